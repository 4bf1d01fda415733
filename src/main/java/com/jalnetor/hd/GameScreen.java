/*
 * Runs one round of play in libGDX, with the player, the core, weasels, hamster wheels and
 * turrets, and charges hd.HamsterPower when the player buys a wheel or turret. The constructor
 * loads the sounds and music, and show installs the input handler for pausing and key binding.
 * Each render call does one of three things: it draws the pause menu, or it builds the level in
 * timed loading steps, or it draws everything, runs the collision checks, may switch to a restart,
 * lose or win screen, and then calls update. update moves the camera, spawns weasel waves when the
 * ten-second cycle in setGameTimer fires, and turns icon clicks into hover objects that are then
 * placed. Timers count frames, not seconds, and delayTimer is shared by the loading steps and the
 * wave cycle.
 */
package com.jalnetor.hd;

import Global.Global_2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import entities.HamsterWheel;
import entities.HamsterWheelIcon;
import entities.PausePerson;
import entities.Player;
import entities.Turret;
import entities.TurretIcon;
import entities.Weasel;

import java.util.Iterator;

import levelGen.Core;
import levelGen.HoverHamsterWheel;
import levelGen.HoverTurret;
import levelGen.LeftUI;

import u.Assets;
import u.Uinput;
import u.UsefulMethods;

/**
 * As a libGDX Screen, this class gets show when it becomes the active screen, render once per
 * frame, and resize when the window changes. It calls its own dispose before it hands control to
 * another screen.
 */
public class GameScreen implements Screen 
{

	/**
	 * Supplies the batch and font that do all drawing here, and the setScreen call used for
	 * restart, lose and win.
	 */
	final hd game;
	/**
	 * Loaded and set to loop in the constructor, started in show, handed to the pause menu, and
	 * released in dispose.
	 */
	private Music levelMusic;
	private OrthographicCamera camera;
	/**
	 * A FitViewport of sw by sh world units around camera; resize passes new window sizes to it.
	 */
	private Viewport vport;
	/**
	 * Stays null until the player loading step in render, so update and every collision check may
	 * only run after loading has finished.
	 */
	private Player player;
	 
    int currentFrame = 1;
    int MAX_FRAMES   = 5;
    /**
     * The world width and height for the viewport. The fixed offsets 800 and 450 in render are
     * half of these, so they mark the view's left and top edges. They also set the x and y spread
     * of weasel respawns.
     */
    public int sw = 1600;
    public int sh = 900;
    /**
     * The number of frames the camera is moved at random once the player is dying; at zero, the
     * camera stays where it was left.
     */
    private int cameraMoveTimer = 25;
    
	/**
	 * Created during the weasel loading step and still null before it; both update and render add
	 * to it after that.
	 */
	private Array<Weasel> weasels;
	private Array<HamsterWheel> hamsterWheels;
	private Array<Turret> turrets;
	/**
	 * The mouse position in world units. render recomputes it each loaded frame before update uses
	 * it to place wheels and turrets.
	 */
	private Vector3 mousePos;
	private PausePerson pp;
	private Core core;
	private LeftUI leftUI;
	private HamsterWheel hamsterWheel;
	private HamsterWheelIcon hamsterWheelIcon;
	private HoverHamsterWheel hoverHamsterWheel;
	private Turret turret;
	private TurretIcon turretIcon;
	private HoverTurret hoverTurret;
	private Sound enter;
	private Sound enter2;
	private Sound hit;
	private Sound clunk;
	private Sound death;
	/**
	 * Frames of death sound and dying state after hd.Health reaches zero, before the lose screen
	 * appears.
	 */
	private int isDeadTimer = 40;
	/**
	 * The whole seconds left in the wave countdown, from 10 down to 0, set by setGameTimer from
	 * translateTimer and drawn in the "10s:" label.
	 */
	private int gameTimer=0;
	/**
	 * Frame countdown for the wave cycle: it starts at 600, and update lowers it by one per frame.
	 */
	private int translateTimer=600;
	/**
	 * Set once goalTimer passes 5000 while the core lives; it also keeps the lose branch in render
	 * from firing.
	 */
	private boolean goal;
	private Assets assets;
	
	/**
	 * isEverythingLoaded together with the is...Added flags below records which loading steps in
	 * render are done; each step runs only once because its flag is set.
	 */
	private boolean isEverythingLoaded;
	private String whatIsLoading;
	/**
	 * Shared countdown. During loading it spaces the steps apart; after loading, setGameTimer
	 * reuses it as the 60-frame hold at the end of each wave cycle. Loading only ends when it is
	 * at zero, so the two uses don't overlap.
	 */
	private int delayTimer;
	/**
	 * Frames between loading steps. A step sets delayTimer to 2 and the same frame lowers it to 1.
	 * The next frame lowers it to 0, and the frame after that runs the next step, so steps run
	 * every second frame.
	 */
	private int DTSpd=2;
	private boolean leftLoop;
	private boolean isLevelAdded;
	private boolean isPlayerAdded;
	private Sound click;
	private Sound click2;
	private Sound click3;
	private Sound click4;
	private Sound click5;
	private Sound click6;
	private Sound click7;
	private Sound click8;
	private Sound stampLight;
	private boolean isCoreAdded;
	private boolean coreLoop;
	/**
	 * isDelayTimerActive makes setGameTimer start the 60-frame hold only once per cycle;
	 * masterSwitch makes it raise hd.IsTenSecondsActive only once per hold.
	 */
	private boolean isDelayTimerActive;
	private boolean masterSwitch;
	// weasel wave stuff
	private boolean weaselLoop;
	/**
	 * isWeaselsAdded marks the loading step as done. isWeaselAdded on the next line blocks a
	 * second wave while addTimer runs.
	 */
	private boolean isWeaselsAdded;
	private boolean isWeaselAdded;
	/**
	 * Frames that must pass after a wave spawns before isWeaselAdded is cleared again.
	 */
	private int addTimer;
	
    /**
     * Counts update calls, so it counts frames. Reaching 5001 while the core still has health sets
     * goal.
     */
    private int goalTimer;
    
    
	/**
	 * Builds the screen's audio, camera and arrays only. The player, core, weasels and UI are
	 * created later, in the loading steps of render.
	 */
	public GameScreen(final hd game, Assets _assets)   // Constructor
    {
    	this.game = game;
    	assets = _assets;
    	// The camera is handed to the viewport, so later resize calls change its view size.
    	camera = new OrthographicCamera();
		vport = new FitViewport(sw, sh, camera);
    	
		System.out.println("trying to create all the things!");
    	levelMusic = Gdx.audio.newMusic(Gdx.files.internal("sfx/gameMusic.ogg"));
    	levelMusic.setLooping(true);
    	
    	// Centres the camera on the 1600 by 900 world, at 800, 450, so the loading text and the
    	// icons placed during loading use that frame.
    	camera.position.set(vport.getWorldWidth() / 2, vport.getWorldHeight() / 2, 0);
    	// A new screen, including the Q restart, starts the score at zero. hd.Health is not reset
    	// here.
    	hd.Score = 0;
		
		death = Gdx.audio.newSound(Gdx.files.internal("sfx/death.ogg"));
		click = Gdx.audio.newSound(Gdx.files.internal("sfx/click.ogg"));
		click2 = Gdx.audio.newSound(Gdx.files.internal("sfx/click2.ogg"));
		click3 = Gdx.audio.newSound(Gdx.files.internal("sfx/click3.ogg"));
		click4 = Gdx.audio.newSound(Gdx.files.internal("sfx/click4.ogg"));
		click5 = Gdx.audio.newSound(Gdx.files.internal("sfx/click5.ogg"));
		click6 = Gdx.audio.newSound(Gdx.files.internal("sfx/click6.ogg"));
		click7 = Gdx.audio.newSound(Gdx.files.internal("sfx/click7.ogg"));
		click8 = Gdx.audio.newSound(Gdx.files.internal("sfx/click8.ogg"));
		hit = Gdx.audio.newSound(Gdx.files.internal("sfx/clunk.ogg"));
		clunk = Gdx.audio.newSound(Gdx.files.internal("sfx/clunk2.ogg"));
		stampLight = Gdx.audio.newSound(Gdx.files.internal("sfx/stampLight.ogg"));
		// Placed 210 to the left of the window's horizontal centre and 235 below its top edge,
		// using window pixel sizes rather than world units.
		pp = new PausePerson( (Gdx.graphics.getWidth() / 2) - 210 , Gdx.graphics.getHeight() - 235f);
		enter = Gdx.audio.newSound(Gdx.files.internal("sfx/menuRight2.ogg"));
		enter2 = Gdx.audio.newSound(Gdx.files.internal("sfx/menuClick2.ogg"));
		
		hamsterWheels = new Array<HamsterWheel>();
		turrets = new Array<Turret>();
		// Reads the mouse once so the two hover objects start at its world position.
		mousePos = camera.unproject(new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0));  // mouse position in world coordinates
		hoverHamsterWheel = new HoverHamsterWheel(mousePos.x, mousePos.y);
		hoverTurret = new HoverTurret(mousePos.x, mousePos.y);
		
        	// Tops up power only when it is below 2000: 500 becomes 2500, while 2100 stays 2100.
        	if(hd.HamsterPower < 2000)
        	{
        		hd.HamsterPower += 2000;
        	}
    }
    
	/**
	 * Called only from the loaded branch of render, after drawing and collisions, so player, core,
	 * weasels and the icons all exist by then.
	 */
	public void update(float dt)
    {
        
        // While the player is dying, the camera drifts at random for cameraMoveTimer frames and
        // then stops. Otherwise it follows the player, floored to whole units.
        if(player.isDying == true)
		{
            if(cameraMoveTimer>0)
            {
                cameraMoveTimer--;
            UsefulMethods.MoveCameraAroundRandomly(camera);
            }
		}
		else
		{
			camera.position.x = (int) Math.floor(player.rect.x);   //Normal
			camera.position.y = (int) Math.floor(player.rect.y);
		
		}
        
        // hd.IsTenSecondsActive is raised by setGameTimer during the hold. The spawn happens here
        // on the next update, because this check runs before setGameTimer is called below.
        if(hd.IsTenSecondsActive && !isWeaselAdded)
        {
            
            isWeaselAdded = true;
            
            float locationx = 0;
            float locationy = 0;
            
            
            // One of four corner regions is picked, with x and y drawn separately.
            // MathUtils.random(start, end) returns start + u × (end − start), so the reversed
            // bounds still give 0 to 1700 for case 2 and 1000 to 1700 for case 4. Case 1 gives
            // −100 to 0 and case 3 gives 0 to 1000.
            int r = MathUtils.random(1,4);
            if(r==1)
            {
                locationx = MathUtils.random(-100f,0f);
                locationy = MathUtils.random(-100f,0f);
            }
            else if(r==2)
            {
                locationx = MathUtils.random(1700f,0f);
                locationy = MathUtils.random(1700f,0f);
            }
            else if(r==3)
            {
                locationx = MathUtils.random(0f,1000f);
                locationy = MathUtils.random(0f,1000f);
            }
            else if(r==4)
            {
                locationx = MathUtils.random(1700f,1000f);
                locationy = MathUtils.random(1700f,1000f);
            }
            
        
            // Four weasels share one spawn point and differ only in the direction string passed to
            // each.
            weasels.add(new Weasel( (int) locationx, (int) locationy,  this,"right", assets) );
            weasels.add(new Weasel( (int) locationx, (int) locationy,  this,"left", assets) );
            weasels.add(new Weasel( (int) locationx, (int) locationy,  this,"up", assets) );
            weasels.add(new Weasel( (int) locationx, (int) locationy, this, "down", assets) );
            
            
            // 120 frames is longer than the 60-frame hold, so at most one wave spawns per hold:
            // isWeaselAdded stays true until the hold and the flag are gone.
            addTimer = 120;
        }
        if(addTimer<=0)
        {
            isWeaselAdded = false;
        }
        if(addTimer>0)
        {
            addTimer--;
        }
        
		// Runs every frame. It reads mousePos from this frame's render and the libGDX just-pressed
		// state, so a click is seen in one frame only.
		isMouseClickingOnIcons();   //CONSTANTLY CHECKING FOR A MOUSE CLICK ---> for ICON
		
		// setGameTimer reads translateTimer before the decrement below, so on the frame it first
		// sees zero the countdown has already run 600 updates.
		setGameTimer();
		
		goalTimer++;
		translateTimer--;
		
		
		// Applies the follow or shake position set above; the next render uses this matrix.
		camera.update();
    }

    /**
     * Runs each time this screen becomes active, and replaces any input processor set before.
     */
    @Override
    public void show() 
    {
    	// The handler changes only Global_2 flags, pp.IsSwitchingToKeyBindings and KeycodeSet; the
    	// pause menu and render read them later.
    	Gdx.input.setInputProcessor(new InputAdapter()
    	{
			@Override
			public boolean keyDown(int keyCode) 
			{
				// The Escape branches are tested from most to least specific, so one press backs
				// out one level: while setting a key it only cancels that, inside key bindings it
				// leaves them, and otherwise it toggles pause.
				if(keyCode == Input.Keys.ESCAPE && Global_2.IsPaused == false)    //<----- script for pausing the game
				{
					if(!Global_2.SetVolumeToZero)
					{
						enter.play(2f); //plays this certain sound when user pauses the game
					}
					Global_2.IsPaused = true;
				}
				else if(keyCode == Input.Keys.ESCAPE && Global_2.IsPaused == true && Global_2.IsKeyBindings == true && Global_2.IsSetKey == true)
				{
					// This branch clears IsSetKey before the capture below, so the Escape that
					// cancels is never stored as the new key.
					if(!Global_2.SetVolumeToZero)
					{
						enter2.play(2f);
					}
					Global_2.IsSetKey = false;
				}
				else if(keyCode == Input.Keys.ESCAPE && Global_2.IsPaused == true && Global_2.IsKeyBindings == true)
				{
					if(!Global_2.SetVolumeToZero)
					{
						enter2.play(2f);
					}
					Global_2.IsKeyBindings = false;
					pp.IsSwitchingToKeyBindings = true;
				}
				else if(keyCode == Input.Keys.ESCAPE && Global_2.IsPaused == true)
				{
					if(!Global_2.SetVolumeToZero)
					{
						enter2.play(2f);
					}
					Global_2.IsPaused = false;
				}
				
				// While a key is being set, every key press, Escape included when not caught
				// above, is stored as the chosen code.
				if(Global_2.IsSetKey == true)
				{
					Global_2.KeycodeSet = keyCode;
				}
				
				return true;
			}
			
			@Override
			public boolean touchDown(int x, int y, int pointer, int button) 
			{ 
				// Stores the mouse button number in KeycodeSet, so a binding can be a button as
				// well as a key. Returning true consumes every touch.
				if(Global_2.IsSetKey == true && Global_2.IsPaused == true)
				{
					Global_2.KeycodeSet = button;
				}
			      return true; 
			} 

			
    	});	
		// Volume is set before play so the track does not start louder. If Global_2.IsMusicPaused
		// is set, the track is not started at all.
		levelMusic.setVolume(0.7f);
        if(Global_2.IsMusicPaused){}else{levelMusic.play();  } 		
        
    }

    /**
     * The order matters: it draws, ends the batch, runs collisions and screen switches, and only
     * then calls update. A switch returns at once, so update never runs on a disposed screen.
     */
    @Override
    public void render(float delta) {

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);  //Clean Screen
        

        ScreenUtils.clear(0.25f, 0.2f, 0.1f, 1f);
        
		// The camera matrix from the previous frame's update sets where everything in this batch
		// is drawn.
		game.batch.setProjectionMatrix(camera.combined );
		
        game.batch.begin();	
         
            // <-------------------------------- START OF PAUSE GAME



            	            if(Global_2.IsPaused == true)
            	            {	  
                	           	// While paused, the camera is moved to the window centre for the
                	           	// menu. update does not run in this state, and on resume it moves
                	           	// the camera back to the player.
                	           	camera.position.y = Gdx.graphics.getHeight() * 0.5f;           	            	
                	        	camera.position.x = Gdx.graphics.getWidth() * 0.5f;
                        		camera.update();
                            			
                        		pp.RenderEntirePauseMenu(delta, game, game.font, levelMusic, camera);

            	            }
            // <--------------------------------------------------------- END OF PAUSE GAME

            else
            {
                    // Each frame draws the loading text and runs at most one step. While
                    // delayTimer is above zero no step condition holds, so the final else branch
                    // runs instead.
                    if(!isEverythingLoaded)
                    {
                        game.font.setColor(Color.BLUE);
                        game.font.draw(game.batch, "Loading: " + whatIsLoading, (camera.position.x-800) + 520, (camera.position.y+450) - 247);
                        game.font.setColor(Color.WHITE);
                        game.font.draw(game.batch, "Loading: " + whatIsLoading, (camera.position.x-800) + 518, (camera.position.y+450) - 245);
                    
                    
                        // The level step only changes the label text and sets delayTimer before
                        // the player step.
                        if(isLevelAdded==false && delayTimer<=0)
                        {
                            System.out.println("doing the level");
                            whatIsLoading = "leveling the entire world into a flat 2d plain actually there is no world you are in a void nothing exists";
                            isLevelAdded = true;  
                            delayTimer = DTSpd;
                        }
                        else if(isPlayerAdded==false && delayTimer<=0)
                        {
                            System.out.println("doing the Player");
                            whatIsLoading = "Constructing player";
                            // The player spawns at 0,0 in world units, the same origin as the core
                            // created in the next step.
                            player = new Player(0, 0);                 // spawn the player
                            delayTimer = DTSpd;
                            isPlayerAdded = true;
                            
                            
                            // Arms the core step so it runs on a later frame, once delayTimer is
                            // back to zero.
                            coreLoop = true;
                        }
                        else if(isCoreAdded==false && delayTimer<=0)
                        {
                            System.out.println("doing the core");
                            whatIsLoading = "The Core";
                            
                            if(coreLoop && delayTimer<=0)
                            {
                            // The core is made together with the left UI and both icons. They are
                            // built from the camera position, which is still the world centre
                            // because update has not run yet.
                            core = new Core(0f, 0f, assets); // spawn the core
                            
                            
                            hamsterWheelIcon = new HamsterWheelIcon(camera.position.x+8, camera.position.y+16);
                            turretIcon = new TurretIcon(camera.position.x+8, camera.position.y+16);
                            leftUI = new LeftUI(camera.position.x+8, camera.position.y+16);
                    
                            
                            isCoreAdded = true;  
                            weaselLoop = true;
                            delayTimer = DTSpd;
                            }
                        }
                        else if(isWeaselsAdded==false && delayTimer<=0)
                        {
                            System.out.println("doing the weasels");
                            
                            if(weaselLoop && delayTimer<=0)
                            {
                                whatIsLoading = "Those weasels, they came from, out of, well, nowhere!";
                                System.out.println("weasels added (at least one!)");
                                // The array is created here, not in the constructor, so weasels is
                                // null until this step.
                                weasels = new Array<Weasel>();
                                // The loop runs once and places a single starting weasel at 500,
                                // 500. Its x == 0 pass sets the done flag and the delay.
                                for(int x=0; x < 1; x++)
                                {                
                                    weasels.add(new Weasel(500, 500, this, "right", assets) );
                                    
                                    if((x+1)==1)
                                    {
                                        isWeaselsAdded = true;
                                        delayTimer = DTSpd;
                                    }
                                }
                            }
                        }
                        
                        else{System.out.println("why is this appearing ??");}
                    

                        // Loading counts as complete only after the weasel step and a finished
                        // delay, which also leaves delayTimer at zero for setGameTimer.
                        if(isWeaselsAdded==true && delayTimer<=0)
                        {
                            System.out.println("now everything is done");
                            isEverythingLoaded=true;
                        }

                        if(delayTimer>0)
                        {
                            delayTimer--;
                        }
                    
                        // The loading branch ends the batch itself, because the loaded branch
                        // below has its own end call.
                        game.batch.end();
                    }                    
                    else
                    {            

                        // The player's draw position is moved 24 left and 4 down from its hitbox
                        // corner.
                        game.batch.setColor(player.color);    //             player
                        mousePos = camera.unproject(new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0));  
		        game.batch.draw(player.getFrame(delta, camera), player.rect.x-24, player.rect.y-4);   // <----------------- DRAW THE PLAYER!

		game.batch.draw(core.getFrame(camera, delta),0,0);  // <----- DRAW THE CORE

            // The hover objects draw only while a purchase is waiting to be placed.
            if(hoverHamsterWheel.isVisible==true)
            {
                hoverHamsterWheel.render(game, camera, core, delta);
            }
            if(hoverTurret.isVisible==true)
            {
                hoverTurret.render(game, camera, core, delta);
            }
            
            
		// Each wheel draws with its own tint, and its teslaCharge draws on top while not dead.
		for(int d = 0; d < hamsterWheels.size; d++)
		{

			game.batch.setColor(hamsterWheels.get(d).color);
			hamsterWheels.get(d).render(game, camera, core, delta);
                        
                        
			if(!hamsterWheels.get(d).teslaCharge.isDead)
			{
				
				game.batch.draw(hamsterWheels.get(d).teslaCharge.getFrame(camera,delta, core ),hamsterWheels.get(d).teslaCharge.rect.x,hamsterWheels.get(d).teslaCharge.rect.y);
			}
		}
		// Turrets get the weasel list when they render, and each turret's ball draws while not
		// dead.
		for(int d = 0; d < turrets.size; d++)
		{
			game.batch.setColor(turrets.get(d).color);
			turrets.get(d).render(game, camera, core, delta, weasels);
                        
			if(!turrets.get(d).ball.isDead)
			{
				game.batch.draw(turrets.get(d).ball.getFrame(camera, delta, core), turrets.get(d).ball.rect.x,turrets.get(d).ball.rect.y);}
                        }
		
            
		// Dead weasels are handled before they draw, so a weasel killed in the last collision pass
		// appears at its new spot this frame.
		for(int d = 0; d < weasels.size; d++)
		{
                    if(weasels.get(d).isDead)
                    {
                        
                        weasels.get(d).isDead = false;
                        weasels.get(d).isDying = false;
                        weasels.get(d).isDyingTimer = 100;
                        
                        // Dead weasels are reset and moved rather than removed, so the weasels
                        // array only grows: one at load plus four per wave. The new spot is offset
                        // from Global_2.P by up to sw in x and sh in y, both positive.
                        weasels.get(d).SpawnWeasel(  (int) Global_2.P.x + MathUtils.random(0,sw),  (int) Global_2.P.y + MathUtils.random(0,sh) );  // <------------ THIS WEASEL DIED, SO CREATE ANOTHER
                    }
                        
			game.batch.setColor(weasels.get(d).color);
			weasels.get(d).render(game, delta, hamsterWheels, turrets, core);
                        
			if(!weasels.get(d).enemyBall.isDead)
			{
				game.batch.draw(weasels.get(d).enemyBall.getFrame(camera, delta, core, player, hamsterWheels, turrets, weasels.get(d).rect), weasels.get(d).enemyBall.rect.x,weasels.get(d).enemyBall.rect.y);}
		}
                
                // The UI is anchored to the view's bottom-left corner, camera.position minus 800
                // and 450, and is drawn after the world so it stays on top.
                game.batch.draw(leftUI.getFrame(camera, delta), camera.position.x-800, camera.position.y-450);  // <---- Draw Left UI
                // The icons hang from the top-left corner. The wheel icon sits 12 in from the left
                // and 76 down from the top, and the turret icon 128 down, just below it.
                game.batch.draw(hamsterWheelIcon.getFrame(camera, delta),   (camera.position.x-800) + 12, (camera.position.y+450) - 64  - 12   );  // <---- Draw HamsterWheelIcon
                game.batch.draw(turretIcon.getFrame(camera, delta),   (camera.position.x-800) + 12, (camera.position.y+450) - 64 - 64   );  // <---- Draw TurretIcon
            
                //TEXT REGARDING BUTTONS
                            
		game.font.getData().setScale(1f);
		game.font.setColor(Color.BLACK);
		// Each label is drawn twice: a dark copy 2 units right and 2 down, then the coloured copy
		// over it, giving a drop shadow.
		game.font.draw(game.batch, "Score: " + hd.Score, (camera.position.x-800) + 142, (camera.position.y+450) - 16); // Here TEXT
		game.font.setColor(Color.WHITE);
		game.font.draw(game.batch, "Score: " + hd.Score, (camera.position.x-800) + 140, (camera.position.y+450) - 14); // Here TEXT	

		game.font.getData().setScale(0.4f);
                game.font.setColor(Color.MAROON);
		// The health number follows the player in world units and is drawn three times, one unit
		// apart, in maroon, red and white.
		game.font.draw(game.batch, "" + hd.Health, player.rect.x - 10, player.rect.y + 60);  // Player Health
                game.font.setColor(Color.RED);
		game.font.draw(game.batch, "" + hd.Health, player.rect.x - 11, player.rect.y + 61);  // Player Health
                game.font.setColor(Color.WHITE);
		game.font.draw(game.batch, "" + hd.Health, player.rect.x - 12, player.rect.y + 62);  // Player Health
                
                game.font.setColor(Color.RED); 
		// Core health is drawn 22 left of and 100 above the core rectangle's corner.
		game.font.draw(game.batch, "" + core.health, core.rect.x - 21, core.rect.y + 99);  // Core Health
                game.font.setColor(Color.WHITE); 
		game.font.draw(game.batch, "" + core.health, core.rect.x - 22, core.rect.y + 100);  // Core Health

		game.font.getData().setScale(1f);
		game.font.setColor(Color.BLACK);
		game.font.draw(game.batch, "10s: " + gameTimer, (camera.position.x) + 120, (camera.position.y+450) - 16);  // 10s: timer
		game.font.setColor(Color.BLUE);
		game.font.draw(game.batch, "10s: " + gameTimer, (camera.position.x) + 118, (camera.position.y+450) - 14);  // 10s: timer
		game.font.setColor(Color.BLACK);
		game.font.draw(game.batch, "Goal: " + goalTimer, (camera.position.x) + 520, (camera.position.y+450) - 16);  // Goal: timer
                // The label turns yellow once goalTimer passes 5000, the same point at which goal
                // is set below.
                if(goalTimer > 5000)
                {
        		game.font.setColor(Color.YELLOW);
                }
                else
                {
                    game.font.setColor(Color.PURPLE);
                }
		game.font.draw(game.batch, "Goal: " + goalTimer, (camera.position.x) + 518, (camera.position.y+450) - 14);  // Goal: timer
                
		game.font.setColor(Color.BLACK);
		game.font.draw(game.batch, "HamsterPower: " + hd.HamsterPower, (camera.position.x) - 440, (camera.position.y+450) - 16);  // HamsterPower
                // The power label turns red at zero or below and green otherwise.
                if(hd.HamsterPower <= 0)
                {
        		game.font.setColor(Color.RED);
                }
                else
                {
                    game.font.setColor(Color.GREEN);
                }
		game.font.draw(game.batch, "HamsterPower: " + hd.HamsterPower, (camera.position.x) - 442, (camera.position.y+450) - 14);  // HamsterPower

                game.font.setColor(Color.BROWN);
		game.font.getData().setScale(0.6f);
		// These labels show the wheel and turret prices. They must stay equal to the 200 and 500
		// checked in isMouseClickingOnIcons.
		game.font.draw(game.batch, "" + 200, (camera.position.x-800) + 72, (camera.position.y+450) - 46); // Here TEXT
		game.font.setColor(Color.WHITE);
		game.font.draw(game.batch, "" + 200, (camera.position.x-800) + 71, (camera.position.y+450) - 45); // Here TEXT
                
                
                game.font.setColor(Color.BROWN);
		game.font.draw(game.batch, "" + 500, (camera.position.x-800) + 72, (camera.position.y+450) - 96); // Here TEXT
		game.font.setColor(Color.WHITE);
		game.font.draw(game.batch, "" + 500, (camera.position.x-800) + 71, (camera.position.y+450) - 95); // Here TEXT
                
                game.font.getData().setScale(1f);
            	game.font.setColor(Color.BLACK);
		// The frame rate is drawn near the bottom-right of the view, 420 below the camera centre.
		game.font.draw(game.batch, "FPS: " + Gdx.graphics.getFramesPerSecond(), (camera.position.x) + 650, (camera.position.y) - 420); // Here TEXT
                game.font.setColor(Color.WHITE);
		game.font.draw(game.batch, "FPS: " + Gdx.graphics.getFramesPerSecond(), (camera.position.x) + 648, (camera.position.y) - 420); // Here TEXT
		


		game.batch.end();
		
		// Collisions run after the batch has ended, so a health change or removal shows on the
		// next frame.
		checkHamsterWheelCollisions(hamsterWheels);
		checkTurretCollisions(turrets);
		checkWeaselCollisions(weasels);  // <----- all the collision code for weasel
                
                if(hoverHamsterWheel.isVisible==true)
                {
                    checkHoverHamsterWheelCollisions();
                }
                if(hoverTurret.isVisible==true)
                {
                    checkHoverTurretCollisions();
                }
                
		// Q disposes this screen's audio and player and then starts a fresh GameScreen with the
		// same assets; the return stops the rest of the frame.
		if(Gdx.input.isKeyJustPressed(Input.Keys.Q))
		{
			System.out.println("\r\r\r\r\r\r\r");
			dispose();
			camera.position.y = 0;
			camera.position.x = 0;
			camera.update();
			game.setScreen(new GameScreen(game, assets));
			return;
		}
		// The lose screen opens only after the 40 death frames and only if goal was not reached
		// first.
		if(hd.Health <= 0 && isDeadTimer <= 0 && !goal)
		{
			camera.position.y = 0;
			camera.position.x = 0;
			camera.update();
			dispose();
			game.setScreen(new LoseScreen(game, assets));
			return;
		}
		// Runs every frame of the countdown, so the death sound is started up to 40 times, and it
		// marks the player as dying for the camera shake in update.
		if(hd.Health <= 0 && isDeadTimer > 0)
		{
			isDeadTimer--;
			death.play();
			player.isDying = true;
		}
		// Example: on the frame goalTimer reads 5001 with core.health above 0, goal becomes true
		// and stays true.
		if(goalTimer>=5001 && core.health>0)
		 {
			goal = true;
		 }
		if(goal && isDeadTimer <= 0)
		{
			camera.position.y = 0;
			camera.position.x = 0;
			camera.update();
			dispose();
			game.setScreen(new WinScreen(game, assets));
			return;
		}
		// Runs last, so icon clicks use this frame's mousePos and timers advance only for fully
		// drawn frames.
		update(delta);
            }
        }
    }

	/**
	 * Each weasel is tested against every wheel, every turret and turret ball, the player and the
	 * core. Health and score change here, and the weasel is flagged dying.
	 */
	public void checkWeaselCollisions(Array<Weasel> weasels) {
            
		Iterator<Weasel>iter  = weasels.iterator();

		while(iter.hasNext())
		{
                        Weasel w = iter.next();
                        Iterator<HamsterWheel>iter2 = hamsterWheels.iterator();   
                        while(iter2.hasNext())
                        { 
                            HamsterWheel hw = iter2.next();
                            // A touching weasel takes 2 off the wheel's health while it is
                            // positive and dies. A wheel at 0 or below is removed on the next
                            // overlap, so health 3 goes to 1, then −1, then the wheel is removed.
                            if(w.rect.overlaps(hw.rect))
                            {
                                w.isCollidingWithHamsterWheel=true;
                                w.isDying=true;
                                if(hw.health>0)
                                {
                                    hw.health -= 2;// <--- HAMSTER WHEEL HIT!
                                }
                                else
                                {
                                    iter2.remove();
                                }
                            }
                        }
                        
                        Iterator<Turret>iter21 = turrets.iterator();   
                        while(iter21.hasNext())
                        { 
                            Turret t = iter21.next();
                            // Touching a turret body wears the turret down by the same rule but
                            // does not flag the weasel dying; only its ball does that.
                            if(w.rect.overlaps(t.rect))
                            {
                                w.isCollidingWithTurret=true;
                                if(t.health>0)
                                {
                                    t.health -= 2;
                                }
                                else
                                {
                                    iter21.remove();
                                }
                            }
                            
                            
                            if(w.rect.overlaps(t.ball.rect))
                            {
                                w.isCollidingWithBall=true;
                                w.isDying=true;
                            }
                            
                        }
                        
                        // Damage is dealt only by a weasel not yet dying. Since the weasel is then
                        // flagged, each weasel costs 1 health and 2 score at most once. A weasel
                        // that touched a wheel earlier in this pass deals no damage.
                        if(hd.Health > 0)
                        {
                            if(w.rect.overlaps(player.rect) )
                            {
                                if(w.isDying==false)
                                {
                                    hd.Health--;
                                    if(!Global_2.SetVolumeToZero)
                                    {
                                        player.playRandomHurtSound(6);
                                    }
                                    hd.Score-=2;
                                }                                                                   
                                w.isDying=true;
                            }

                        }
                        
                        // The core uses the same once-per-weasel rule: it loses 1 health and the
                        // score loses 2.
                        if(core.health > 0)
                        {
                            if(w.rect.overlaps(core.rect))
                            {                                                           
                                if(w.isDying==false)
                                {
                                    core.health--;
                                    hd.Score-=2;
                                }
                                w.isDying=true;                                
                            }
                        }
			
		}
	}
	
	public void checkHamsterWheelCollisions(Array<HamsterWheel> hamsterWheels) {
            
		Iterator<HamsterWheel>iter  = hamsterWheels.iterator();
		while(iter.hasNext())
		{
                        HamsterWheel wheel = iter.next();
		}
	}
	
	public void checkTurretCollisions(Array<Turret> turrets) {
            
		Iterator<Turret>iter  = turrets.iterator();
		while(iter.hasNext())
		{
                        Turret turret = iter.next();
		}
	}
        
	/**
	 * Handles the two buy-and-place chains. Within the wheel chain, the else-ifs mean the click
	 * that buys a wheel cannot also place it in the same frame.
	 */
	public void isMouseClickingOnIcons() {   //CONSTANTLY CHECKING FOR A MOUSE CLICK
		// Buying costs 200 power and adds 1 score. The hover object is shown unplaced, and the
		// next click in free space places it.
		if((hoverHamsterWheel.isVisible==false) && UsefulMethods.IsMouseInsideRectangle(hamsterWheelIcon.rect, camera) && Gdx.input.isButtonJustPressed(Uinput.Fire()) && (hd.HamsterPower)>=200)
		{
			System.out.println("CREATE A HOVER HAMSTER WHEEL. BRING IT TO LIFE!");
			hd.HamsterPower -= 200;
                        hd.Score+=1;
			if(!Global_2.SetVolumeToZero)
			{
				playRandomClickSound(8);
			}
                        
                        hoverHamsterWheel.isPlaced=false;
                        hoverHamsterWheel.isVisible=true;
		}
                
                else if(hoverHamsterWheel.isVisible==true)
                {
                    // The wheel is placed at mousePos, the mouse world position taken in render just
                    // before update runs. It is placed only when the hover spot overlaps nothing.
                    if(Gdx.input.isButtonJustPressed(Uinput.Fire()) && hoverHamsterWheel.isPlaced==false &&   ! checkHoverHamsterWheelCollisions(hoverHamsterWheel)   )
                    {
                        System.out.println("---placed---");
                        // The new wheel's position comes straight from mousePos, and placing hides
                        // the hover object again.
                        hamsterWheels.add(new HamsterWheel(mousePos.x, mousePos.y) );
                        hoverHamsterWheel.isPlaced=true;
                        hoverHamsterWheel.isVisible=false;
                        if(!Global_2.SetVolumeToZero)
                        {
                            stampLight.play();
                        }
                    }
                }
                
		else if((hoverHamsterWheel.isVisible==false) && UsefulMethods.IsMouseInsideRectangle(hamsterWheelIcon.rect, camera) && Gdx.input.isButtonJustPressed(Uinput.Fire()) && (hd.HamsterPower)<200)
		{
			if(!Global_2.SetVolumeToZero)
			{
				hit.play();
			}
		}
		 // The turret chain is a separate if, so a click is also tested here after the wheel
		 // chain. Buying costs 500 and adds 5 score.
		 if((hoverTurret.isVisible==false) && UsefulMethods.IsMouseInsideRectangle(turretIcon.rect, camera) && Gdx.input.isButtonJustPressed(Uinput.Fire()) && (hd.HamsterPower)>=500)
		{
			System.out.println("CREATE A TURRET. BRING IT TO LIFE!");
			hd.HamsterPower -= 500;
                        hd.Score+=5;
			if(!Global_2.SetVolumeToZero)
			{
				playRandomClickSound(8);
			}
                        hoverTurret.isPlaced=false;
                        hoverTurret.isVisible=true;
		}
		else if((hoverTurret.isVisible==true))
		{
                    if(Gdx.input.isButtonJustPressed(Uinput.Fire()) && hoverTurret.isPlaced==false && !checkHoverTurretCollisions(hoverTurret))
                    {
                        System.out.println("---placed turret---");
                        turrets.add(new Turret(mousePos.x, mousePos.y) );
                        hoverTurret.isPlaced=true;
                        hoverTurret.isVisible=false;
                        if(!Global_2.SetVolumeToZero)
                        {
                            stampLight.play();
                        }
                    }
		}
		else if((hoverTurret.isVisible==false) && UsefulMethods.IsMouseInsideRectangle(turretIcon.rect, camera) && Gdx.input.isButtonJustPressed(Uinput.Fire()) && (hd.HamsterPower)<500)
		{
			if(!Global_2.SetVolumeToZero)
			{
				clunk.play();
			}
		}
	}
        /**
         * Returns true when the hover wheel is unplaced and overlaps the player, the core, any
         * wheel or any turret; once placed it returns false.
         */
        private boolean checkHoverHamsterWheelCollisions(HoverHamsterWheel hhw) {
            if(hhw.isPlaced==false)
            {
                System.out.println("hover hamster determine and deter collision shop");
                boolean p=false;
                boolean c=false;
                boolean h=false;
                boolean t=false;
                
                
                // All four checks run, with no early exit, so each kind of overlap plays its own
                // click sound.
                p = overlapPlayer(hhw);
                
                c = overlapCore(hhw);
                
                
                h = overlapHamsterWheels(hhw);
                t = overlapTurrets(hhw);
                
                System.out.println("BEFORE p: " + p + " c: " + c + " h: " + h + " t: " + t);
                

                
                if(p==false && c==false && h==false && t==false)
                {
                    System.out.println("AFTER should be false: p: " + p + " c: " + c + " h: " + h + " t: " + t);
                    return false;  // means no one is colliding with me         
                }
                else
                {
                    System.out.println("AFTER should be true: p: " + p + " c: " + c + " h: " + h + " t: " + t);
                    return true;
                }
            }
            else
            {
                System.out.println("false means no one is colliding with me");                                
                return false;
            }
        }
        /**
         * Each overlap helper plays a random click from the first seven choices when it finds a
         * hit, unless sound is muted.
         */
        private boolean overlapPlayer(HoverHamsterWheel hhw) {
            if(hhw.rect.overlaps(player.rect))
            {
                if(!Global_2.SetVolumeToZero)
                {
                    playRandomClickSound(7);                
                }
                return true;
            }
            return false;
        }
        private boolean overlapCore(HoverHamsterWheel hhw) {
            if(hhw.rect.overlaps(core.rect))
            {
                if(!Global_2.SetVolumeToZero)
                {
                    playRandomClickSound(7);                
                }
                return true;
            }
            return false;
        }
        /**
         * Stops at the first overlapping wheel; with no wheels, or none overlapping, it returns
         * false.
         */
        private boolean overlapHamsterWheels(HoverHamsterWheel hhw) {
            System.out.println("hamsterWheels.size: " + hamsterWheels.size);
            Iterator<HamsterWheel>iter2 = hamsterWheels.iterator();   
            while(iter2.hasNext() && hamsterWheels.size>0)
            { 
                HamsterWheel hw = iter2.next();
                if(hhw.rect.overlaps(hw.rect))
                {
                    if(!Global_2.SetVolumeToZero)
                    {
                        playRandomClickSound(7);                
                    }
                    return true;                    
                }
            }
            if(hamsterWheels.size<=0)
            {
                return false;
            }
            return false;
        }
        private boolean overlapTurrets(HoverHamsterWheel hhw) {
            System.out.println("turrets.size: " + turrets.size);
            Iterator<Turret>iter2 = turrets.iterator();   
            while(iter2.hasNext() && turrets.size>0)
            { 
                Turret t = iter2.next();
                if(hhw.rect.overlaps(t.rect))
                {
                    if(!Global_2.SetVolumeToZero)
                    {
                        playRandomClickSound(7);                
                    }
                    return true;                            
                }
            }
            if(turrets.size<=0)
            {
                return false;
            }
            return false;
        }
        
	/**
	 * Called every loaded frame while the hover wheel shows. It stores on the hover object which
	 * kinds of thing it overlaps, and changes nothing else.
	 */
	private void checkHoverHamsterWheelCollisions() {
        if(hoverHamsterWheel.isPlaced == false)
        {
            if(hoverHamsterWheel.rect.overlaps(player.rect) )
            {
                    hoverHamsterWheel.isCollidingWithPlayer = true;
            }
            else
            {
                    hoverHamsterWheel.isCollidingWithPlayer = false;
            }
        
            if(hoverHamsterWheel.rect.overlaps(core.rect) )
            {
                    hoverHamsterWheel.isCollidingWithCore = true;
            }
            else
            {
                    hoverHamsterWheel.isCollidingWithCore = false;
            }
        
        
        // The loop stops at the first overlap with the flag true; each wheel passed before it sets
        // the flag false.
        Iterator<HamsterWheel>iter = hamsterWheels.iterator();                         
        while(iter.hasNext())
        {
            HamsterWheel hw = iter.next();
            if(hoverHamsterWheel.rect.overlaps(hw.rect) )
            {
                hoverHamsterWheel.isCollidingWithHamsterWheels = true;
                break;
            }
            else
            {
                hoverHamsterWheel.isCollidingWithHamsterWheels = false;
            }
        }

        Iterator<Turret>iter1 = turrets.iterator();                         
        while(iter1.hasNext())
        {
            Turret t = iter1.next();
            if(hoverHamsterWheel.rect.overlaps(t.rect) )
            {
                hoverHamsterWheel.isCollidingWithTurrets = true; 
                break;
            }
            else
            {
                hoverHamsterWheel.isCollidingWithTurrets = false;
            }
        }
                                    
        }//is.Placed
                                
	}            
        /**
         * The turret version of the placement test above: same four checks, same sounds, same
         * result when placed.
         */
        private boolean checkHoverTurretCollisions(HoverTurret ht) {
            if(ht.isPlaced==false)
            {
                boolean p=false;
                boolean c=false;
                boolean h=false;
                boolean t=false;
                
                
                p = overlapPlayer(ht);
                
                c = overlapCore(ht);
                
                
                h = overlapHamsterWheels(ht);
                t = overlapTurrets(ht);
                

                
                if(p==false && c==false && h==false && t==false)
                {
                    return false;  // means no one is colliding with me         
                }
                else
                {
                    return true;
                }
            }
            else
            {                                
                return false;
            }
        }
        private boolean overlapPlayer(HoverTurret ht) {
            if(ht.rect.overlaps(player.rect))
            {
                if(!Global_2.SetVolumeToZero)
                {
                    playRandomClickSound(7);                
                }
                return true;
            }
            return false;
        }
        private boolean overlapCore(HoverTurret ht) {
            if(ht.rect.overlaps(core.rect))
            {
                if(!Global_2.SetVolumeToZero)
                {
                    playRandomClickSound(7);                
                }
                return true;
            }
            return false;
        }
        /**
         * Stops at the first overlapping wheel; with none, it returns false.
         */
        private boolean overlapHamsterWheels(HoverTurret ht) {
            Iterator<HamsterWheel>iter2 = hamsterWheels.iterator();   
            while(iter2.hasNext() && hamsterWheels.size>0)
            { 
                HamsterWheel hw = iter2.next();
                if(ht.rect.overlaps(hw.rect))
                {
                    if(!Global_2.SetVolumeToZero)
                    {
                        playRandomClickSound(7);                
                    }
                    return true;                    
                }
            }
            if(hamsterWheels.size<=0)
            {
                return false;
            }
            return false;
        }
        /**
         * Stops at the first overlapping turret; with none, it returns false.
         */
        private boolean overlapTurrets(HoverTurret ht) {
            Iterator<Turret>iter2 = turrets.iterator();   
            while(iter2.hasNext() && turrets.size>0)
            { 
                Turret t = iter2.next();
                if(ht.rect.overlaps(t.rect))
                {
                    if(!Global_2.SetVolumeToZero)
                    {
                        playRandomClickSound(7);                
                    }
                    return true;                            
                }
            }
            if(turrets.size<=0)
            {
                return false;
            }
            return false;
        }
        
	/**
	 * Stores per-kind overlap flags for the hover turret each frame it is shown, in the same way
	 * as the wheel version.
	 */
	private void checkHoverTurretCollisions() {
        if(hoverTurret.isPlaced == false)
        {
            if(hoverTurret.rect.overlaps(player.rect) )
            {
                    hoverTurret.isCollidingWithPlayer = true;
            }
            else
            {
                    hoverTurret.isCollidingWithPlayer = false;
            }
        
            if(hoverTurret.rect.overlaps(core.rect) )
            {
                    hoverTurret.isCollidingWithCore = true;
            }
            else
            {
                    hoverTurret.isCollidingWithCore = false;
            }
        
        
        Iterator<HamsterWheel>iter = hamsterWheels.iterator();                         
        while(iter.hasNext())
        {
            HamsterWheel hw = iter.next();
            if(hoverTurret.rect.overlaps(hw.rect) )
            {
                hoverTurret.isCollidingWithHamsterWheels = true;
                break;
            }
            else
            {
                hoverTurret.isCollidingWithHamsterWheels = false;
            }
        }

        Iterator<Turret>iter1 = turrets.iterator();                         
        while(iter1.hasNext())
        {
            Turret t = iter1.next();
            if(hoverTurret.rect.overlaps(t.rect) )
            {
                hoverTurret.isCollidingWithTurrets = true; 
                break;
            }
            else
            {
                hoverTurret.isCollidingWithTurrets = false;
            }
        }
        
        }//is.Placed
        
	}
	
        /**
         * Maps translateTimer to whole seconds in 60-frame bands: 541 to 600 gives 10, and 450
         * gives 8. At zero it starts a 60-frame hold that raises hd.IsTenSecondsActive for update
         * to spawn a wave, then restarts the countdown at 600.
         */
        public void setGameTimer()
        {
            // 600 frames count down 10 seconds, one second per 60 frames
            
            if(translateTimer>540)
            {
                gameTimer = 10;
            }
            else if(translateTimer>480 && translateTimer<=540)
            {
                gameTimer = 9;
            }
            else if(translateTimer>420 && translateTimer<=480)
            {
                gameTimer = 8;
            }
            else if(translateTimer>360 && translateTimer<=420)
            {
                gameTimer = 7;
            }
            else if(translateTimer>300 && translateTimer<=360)
            {
                gameTimer = 6;
            }
            else if(translateTimer>240 && translateTimer<=300)
            {
                gameTimer = 5;
            }
            else if(translateTimer>180 && translateTimer<=240)
            {
                gameTimer = 4;
            }
            else if(translateTimer>120 && translateTimer<=180)
            {
                gameTimer = 3;
            }
            else if(translateTimer>60 && translateTimer<=120)
            {
                gameTimer = 2;
            }            
            else if(translateTimer>0 && translateTimer<=60)
            {
                gameTimer = 1;
            }
            else if(translateTimer<=0)
            {
                gameTimer = 0;
            }   
            
            
            // Runs once per cycle. The same call then lowers delayTimer to 59, while update keeps
            // pushing translateTimer below zero, which still satisfies these checks.
            if(translateTimer<=0&&isDelayTimerActive==false)
            {
                isDelayTimerActive = true;
                delayTimer = 60;
                if(masterSwitch==false)
                {
                    masterSwitch=true;
                    hd.IsTenSecondsActive = true;
                }
            }
            
            if(translateTimer<=0&&delayTimer>0)
            {
                delayTimer--;
            }
            // Ends the hold. Lowering hd.IsTenSecondsActive lets the next cycle trigger a new wave
            // once addTimer has also run out.
            if(translateTimer<=0&&delayTimer<=0)
            {
                translateTimer = 600;
                isDelayTimerActive = false;
                hd.IsTenSecondsActive = false;
                masterSwitch=false;
            }
        }
        
	/**
	 * Draws a number from 1 to numberOfSounds. Values 1 to 7 play click, click2, click4, click5,
	 * click6, click7 and click8 in that order; muting is checked again here.
	 */
	public void playRandomClickSound(int numberOfSounds) 
	{
		int randomSound = MathUtils.random( 1, numberOfSounds );
		if(!Global_2.SetVolumeToZero)
		{
			if(randomSound == 1)
			{
				click.play();
			}
			else if(randomSound == 2)
			{
				click2.play();  
			}		
			else if(randomSound == 3)
			{
				click4.play();  
			}		
			else if(randomSound == 4)
			{
				click5.play();  
			}	
			else if(randomSound == 5)
			{
				click6.play();  
			}	
			else if(randomSound == 6)
			{
				click7.play();  
			}	
			else if(randomSound == 7)
			{
				click8.play();  
			}	
		}
	}

    /**
     * Releases the sounds, the music and the player. It is called by this class before every
     * screen switch, so none of them may be used after that point.
     */
    @Override
    public void dispose() {
    	enter.dispose();
    	enter2.dispose();
    	levelMusic.dispose();
    	player.dispose();
    	click.dispose();
    	click2.dispose();
    	click3.dispose();
    	click4.dispose();
    	click5.dispose();
    	click6.dispose();
    	click7.dispose();
    	click8.dispose();
    	death.dispose();
    	hit.dispose();
    	clunk.dispose();
    	stampLight.dispose();
    }

    /**
     * Passing true centres the camera on the world. update moves it back to the player on the next
     * loaded frame.
     */
    @Override
    public void resize(int width, int height) {
        vport.update(width, height, true);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }
    

}
