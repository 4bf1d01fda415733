/*
 * Draws a 50 by 50 wheel whose animation row in hamsterWheel.png is picked from its health, in
 * bands of ten points. It also plays sounds and drives a TeslaCharge while a global flag on hd is
 * set. Each render calls getFrame, which derives the state from health, runs update for the sound
 * and charge side effects, looks up the key frame for that state, then advances or resets the
 * state timer. Other code drives it by changing health and setting damageSound. The draw position
 * comes from rect, not from the Sprite bounds.
 */
package entities;

import Global.Global_2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.hd.hd;

import levelGen.Core;

import u.UsefulMethods;

public class HamsterWheel extends Sprite{
	/**
	 * RED and GREEN map to single still regions on row 13 of the sheet. DEATH has six frames and
	 * every other state has two.
	 */
	public static enum State {MAIN, ONEHUNDRED, NINETY, EIGHTY, SEVENTY, SIXTY, FIFTY, FOURTY, THIRTY, TWENTY, TEN, DEATH, GREEN, RED};
	public State currentState;
	public State previousState;
	
	private Animation<TextureRegion> main;
	private Animation<TextureRegion> onehundred;
	private Animation<TextureRegion> ninety;
	private Animation<TextureRegion> eighty;
	private Animation<TextureRegion> seventy;
	private Animation<TextureRegion> sixty;
	private Animation<TextureRegion> fifty;
	private Animation<TextureRegion> fourty;
	private Animation<TextureRegion> thirty;
	private Animation<TextureRegion> twenty;
	private Animation<TextureRegion> ten;
	private Animation<TextureRegion> death;
	private TextureRegion red;
	private TextureRegion green;
	
	private Texture t1;
	
	public Color color;
	
	/**
	 * Starts at 100; getState turns it into a display state, and any value at or below zero gives
	 * DEATH.
	 */
	public int health = 100;
	public float speed;
	public Rectangle rect;
	private float _stateTimer;
	private int _sw, _sh;
	private float aSpd = 0.2f;
	private boolean isAnimationOver;
	/**
	 * oneSound latches after the death sound plays so it is heard only once; damageSound is a
	 * one-shot request that update clears after playing.
	 */
	public boolean oneSound;
	public boolean damageSound;
	private Sound coreDeath;
	private Sound coreDamage;
	public TeslaCharge teslaCharge;
	/**
	 * Latch so the charge path is computed only on the first update of each period in which
	 * hd.IsTenSecondsActive is set.
	 */
	private boolean one;
	public boolean isPlaced;
	
	public HamsterWheel(float _x, float _y) {
//		Basic Variables
		rect = new Rectangle();
		// Position is truncated to whole pixels, so 12.7 becomes 12; the TeslaCharge below still
		// gets the untruncated coordinates.
		rect.x = (int)_x;
		rect.y = (int)_y;
		rect.width = 50;
		rect.height = 50;
		_sw = 50;
		_sh = 50;
//		Classes
		teslaCharge = new TeslaCharge(_x, _y);
//		Sounds
		coreDeath = Gdx.audio.newSound(Gdx.files.internal("sfx/coreDeath.ogg"));
		coreDamage = Gdx.audio.newSound(Gdx.files.internal("sfx/damageCore.ogg"));
//		Animations
		t1 = new Texture(Gdx.files.internal("hamsterWheel.png"));
		// Regions are cut at column times _sw and row times _sh pixels, so row 13 starts at y =
		// 650. Each health band below uses its own row, from row 0 for MAIN and ONEHUNDRED down to
		// row 9 for TEN.
		red = new TextureRegion(t1, 0*_sw, 13*_sh, _sw, _sh);
		green = new TextureRegion(t1, 1*_sw, 13*_sh, _sw, _sh);
		Array<TextureRegion> frames = new Array<TextureRegion>();
		frames.add(new TextureRegion(t1, 0*_sw, 0*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 0*_sh, _sw, _sh));
		main = new Animation<TextureRegion>(aSpd, frames, Animation.PlayMode.LOOP);
		// The shared frames Array is cleared after each Animation is built so the next one starts
		// from an empty list.
		frames.clear();

		frames.add(new TextureRegion(t1, 0*_sw, 0*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 0*_sh, _sw, _sh));
		onehundred = new Animation<TextureRegion>(aSpd, frames, Animation.PlayMode.LOOP);
		frames.clear();
		
		frames.add(new TextureRegion(t1, 0*_sw, 1*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 1*_sh, _sw, _sh));
		ninety = new Animation<TextureRegion>(aSpd, frames, Animation.PlayMode.LOOP);
		frames.clear();
		
		frames.add(new TextureRegion(t1, 0*_sw, 2*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 2*_sh, _sw, _sh));
		eighty = new Animation<TextureRegion>(aSpd, frames, Animation.PlayMode.LOOP);
		frames.clear();
		
		frames.add(new TextureRegion(t1, 0*_sw, 3*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 3*_sh, _sw, _sh));
		seventy = new Animation<TextureRegion>(aSpd, frames, Animation.PlayMode.LOOP);
		frames.clear();
		
		frames.add(new TextureRegion(t1, 0*_sw, 4*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 4*_sh, _sw, _sh));
		sixty = new Animation<TextureRegion>(aSpd, frames, Animation.PlayMode.LOOP);
		frames.clear();
		
		frames.add(new TextureRegion(t1, 0*_sw, 5*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 5*_sh, _sw, _sh));
		fifty = new Animation<TextureRegion>(aSpd, frames, Animation.PlayMode.LOOP);
		frames.clear();
		
		frames.add(new TextureRegion(t1, 0*_sw, 6*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 6*_sh, _sw, _sh));
		fourty = new Animation<TextureRegion>(aSpd, frames, Animation.PlayMode.LOOP);
		frames.clear();
		
		frames.add(new TextureRegion(t1, 0*_sw, 7*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 7*_sh, _sw, _sh));
		thirty = new Animation<TextureRegion>(aSpd, frames, Animation.PlayMode.LOOP);
		frames.clear();
		
		frames.add(new TextureRegion(t1, 0*_sw, 8*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 8*_sh, _sw, _sh));
		twenty = new Animation<TextureRegion>(aSpd, frames, Animation.PlayMode.LOOP);
		frames.clear();

		frames.add(new TextureRegion(t1, 0*_sw, 9*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 9*_sh, _sw, _sh));
		ten = new Animation<TextureRegion>(aSpd, frames, Animation.PlayMode.LOOP);
		frames.clear();
		
		// The death animation spans rows 10 to 12, two frames each, giving six frames at 0.2
		// seconds, or 1.2 seconds in total.
		frames.add(new TextureRegion(t1, 0*_sw, 10*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 10*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 0*_sw, 11*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 11*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 0*_sw, 12*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 12*_sh, _sw, _sh));
		death = new Animation<TextureRegion>(aSpd, frames, Animation.PlayMode.LOOP);
		frames.clear();
		
		// WHITE leaves the texture untinted when passed to the batch. The field points at the
		// shared Color.WHITE constant, so assign a new Color rather than changing this one in
		// place.
		color = Color.WHITE;
//		Bounds
		setBounds(0, 0, _sw, _sh);
		setOriginCenter();
		setRegion(main.getKeyFrame(_stateTimer, false));
	}
	/**
	 * Called by getFrame once per rendered frame with the state just computed; camera is not used
	 * here.
	 */
	public void update(HamsterWheel.State cs, Core core, OrthographicCamera camera) {
		if(cs == HamsterWheel.State.DEATH && !oneSound) {
			oneSound = true;
			if(!Global_2.SetVolumeToZero) {
				coreDeath.play();
			}
		}
		if(damageSound) {
			damageSound = false;
			if(!Global_2.SetVolumeToZero) {
				// Plays the damage clip at half its full volume.
				coreDamage.play(0.5f);
			}
		}
		// While the flag is set, HamsterPower grows by one per call, so once per rendered frame
		// rather than per second.
		if(hd.IsTenSecondsActive) {
			hd.HamsterPower++;
			if(!one) {
			one = true;
			// Start is this wheel's rect corner and end is the core's rect corner. Both are read
			// once when the period begins, so moving either afterwards does not change the path.
			teslaCharge.sp = new Vector2(rect.x, rect.y);
			teslaCharge.ep = new Vector2(core.rect.x, core.rect.y);
			teslaCharge.dir = UsefulMethods.GetDirection(teslaCharge.sp, teslaCharge.ep.cpy());
			teslaCharge.speed = UsefulMethods.GetDistance(teslaCharge.sp, teslaCharge.ep);
			// Speed is three quarters of the distance: a distance of 400 gives 400 - 100 = 300.
			teslaCharge.speed = teslaCharge.speed-teslaCharge.speed/4f;
			}
			teslaCharge.isDead = false;
			teslaCharge.fired = true;
		}else{
			// Clearing the latch lets the next active period recompute the path from the current
			// positions.
			one = false;
			teslaCharge.fired = false;
			teslaCharge.isDead = true;
		}
	}
	public TextureRegion getFrame(Core core, OrthographicCamera camera, float dt) {
		// State is derived from health on every call, so a change to health shows on the next
		// frame.
		currentState = getState();
		update(currentState, core, camera);

        TextureRegion region;
        // Key frames are looked up before the timer below is reset or advanced, so this frame uses
        // the time accumulated so far.
        switch(currentState) {
        case RED:
        	region = red;
        	break;
        case GREEN:
        	region = green;
        	break;
        case MAIN:
            region = main.getKeyFrame(_stateTimer, false);
            break;
        case ONEHUNDRED:
            region = onehundred.getKeyFrame(_stateTimer, false);
            break;
        case NINETY:
            region = ninety.getKeyFrame(_stateTimer, false);
            break;
        case EIGHTY:
            region = eighty.getKeyFrame(_stateTimer, false);
            break;
        case SEVENTY:
            region = seventy.getKeyFrame(_stateTimer, false);
            break;
        case SIXTY:
            region = sixty.getKeyFrame(_stateTimer, false);
            break;
        case FIFTY:
            region = fifty.getKeyFrame(_stateTimer, false);
            break;
        case FOURTY:
            region = fourty.getKeyFrame(_stateTimer, false);
            break;
        case THIRTY:
            region = thirty.getKeyFrame(_stateTimer, false);
            break;
        case TWENTY:
            region = twenty.getKeyFrame(_stateTimer, false);
            break;
        case TEN:
            region = ten.getKeyFrame(_stateTimer, false);
            break;
        case DEATH:
            region = death.getKeyFrame(_stateTimer, false);
            break;
        default:
            region = main.getKeyFrame(_stateTimer, false);
            break;
        	}
		if(currentState != previousState) {
			 isAnimationOver = false;
		 }
		 // Entering a new state restarts its timer at zero; otherwise the frame time dt is added.
		 if(isAnimationOver || currentState != previousState) {
			 _stateTimer = 0;
		 }else {
			 _stateTimer = _stateTimer + dt;
		 }
		 previousState = currentState;
		 return region;
	}
	/**
	 * Maps health in ten-point bands: 90 or more gives ONEHUNDRED, 75 gives EIGHTY, 5 gives TEN,
	 * and 0 or below gives DEATH.
	 */
	public State getState() {
		if(this.health>=90) {
			return State.ONEHUNDRED;
		}else if(this.health<=89 && this.health >=80) {
			return State.NINETY;
		}else if(this.health<=79 && this.health >=70) {
			return State.EIGHTY;
		}else if(this.health<=69 && this.health >=60) {
			return State.SEVENTY;
		}else if(this.health<=59 && this.health >=50) {
			return State.SIXTY;
		}else if(this.health<=49 && this.health >=40) {
			return State.FIFTY;
		}else if(this.health<=39 && this.health >=30) {
			return State.FOURTY;
		}else if(this.health<=29 && this.health >=20) {
			return State.THIRTY;
		}else if(this.health<=19 && this.health >=10) {
			return State.TWENTY;
		}else if(this.health<=9 && this.health >0) {
			return State.TEN;
		}else if(this.health<=0){
			return State.DEATH;
		}else {
			return State.MAIN;
		}
	}
	/**
	 * getFrame runs inside the draw call, so each render also updates state, sounds and the
	 * charge. It must run between begin and end on the batch.
	 */
	public void render(hd game, OrthographicCamera camera, Core core, float dt) {
		game.batch.setColor(color);
		game.batch.draw(getFrame(core, camera, dt), rect.x, rect.y);
	}
	/**
	 * Releases both sounds and the sprite sheet this instance loaded; do not draw or play sounds
	 * after calling it.
	 */
	public void dispose() {
		coreDeath.dispose();
		coreDamage.dispose();
		t1.dispose();
	}
}
