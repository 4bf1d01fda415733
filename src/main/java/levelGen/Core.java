/*
 * Draws the base the player defends and reacts to its health. Each frame, getFrame asks getState
 * to map health to a ten-point band, lets update play the damage or death sound, then picks that
 * band's animation and advances or resets a shared state timer. render passes that frame to the
 * game's sprite batch at rect's position, and dispose releases the texture and both sounds. Health
 * is a public field that outside code lowers, and nothing here changes it.
 */
package levelGen;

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
import com.badlogic.gdx.utils.Array;
import com.jalnetor.hd.hd;

import u.Assets;

public class Core extends Sprite{

	/**
	 * getState picks one of these from health; DEATH covers zero and below.
	 */
	public static enum State{MAIN, ONEHUNDRED, NINETY, EIGHTY, SEVENTY, SIXTY, FIFTY, FOURTY, THIRTY, TWENTY, TEN, DEATH};
	/**
	 * Compared with previousState to decide whether the timer keeps running or restarts.
	 */
	public State currentState;
	/**
	 * Holds the state from the last getFrame call.
	 */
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
	private Texture texture;
	public Color color;
	/**
	 * Starts at 100, which getState maps to ONEHUNDRED.
	 */
	public int health = 100;

	public float speed;

	public Rectangle rect;
	/**
	 * Seconds spent in the current state, fed to getKeyFrame; reset to 0 on every state change.
	 */
	private float _stateTimer;
	private int _sw;
	private int _sh;
	/**
	 * Seconds per frame in every animation, so each of the two frames lasts 0.2 s.
	 */
	private float aSpd = 0.2f;
	private boolean isAnimationOver;
	/**
	 * Latches after the death sound plays, so that sound plays once per Core.
	 */
	private boolean oneSound;
	/**
	 * Set by getState whenever health is below 90, and cleared by update when it handles the
	 * damage sound.
	 */
	public boolean damageSound;
	private Sound coreDeath;
	public Sound coreDamage;
	/**
	 * Latch for the damage sound; nothing here clears it, so the damage sound plays at most once
	 * per Core, on the first frame health is below 90.
	 */
	private boolean one;

	public Core(float x, float y, Assets assets){

		rect = new Rectangle();
		// The cast truncates the position to whole pixels, e.g. 120.7 becomes 120.0.
		rect.x = (int) x;
		rect.y = (int) y;
		rect.width = 100;
		rect.height = 100;
		_sw = 100;
		_sh = 100;

		// Each Core loads its own sounds and texture, so each instance needs its own dispose call.
		coreDeath = Gdx.audio.newSound(Gdx.files.internal("sfx/coreDeath.ogg"));
		coreDamage = Gdx.audio.newSound(Gdx.files.internal("sfx/damageCore.ogg"));

		texture = new Texture(Gdx.files.internal("core.png"));

		// One Array is reused for every animation; it is cleared and refilled between them.
		Array<TextureRegion> frames = new Array<TextureRegion>();
		// Frames are 100 by 100 cells from the top row of core.png, at x 0 and x 100.
		frames.add(new TextureRegion(texture, 0 * _sw, 0 * _sh, _sw, _sh));
		frames.add(new TextureRegion(texture, 1 * _sw, 0 * _sh, _sw, _sh));
		main = new Animation<TextureRegion>(aSpd, frames, Animation.PlayMode.LOOP);
		frames.clear();

		// Every state's animation below reuses these same two cells of the sheet.
		frames.add(new TextureRegion(texture, 0 * _sw, 0 * _sh, _sw, _sh));
		frames.add(new TextureRegion(texture, 1 * _sw, 0 * _sh, _sw, _sh));
		onehundred = new Animation<TextureRegion>(aSpd, frames, Animation.PlayMode.LOOP);
		frames.clear();
		frames.add(new TextureRegion(texture, 0 * _sw, 0 * _sh, _sw, _sh));
		frames.add(new TextureRegion(texture, 1 * _sw, 0 * _sh, _sw, _sh));
		ninety= new Animation<TextureRegion>(aSpd, frames, Animation.PlayMode.LOOP);
		frames.clear();
		frames.add(new TextureRegion(texture, 0 * _sw, 0 * _sh, _sw, _sh));
		frames.add(new TextureRegion(texture, 1 * _sw, 0 * _sh, _sw, _sh));
		eighty = new Animation<TextureRegion>(aSpd, frames, Animation.PlayMode.LOOP);
		frames.clear();
		frames.add(new TextureRegion(texture, 0 * _sw, 0 * _sh, _sw, _sh));
		frames.add(new TextureRegion(texture, 1 * _sw, 0 * _sh, _sw, _sh));
		seventy = new Animation<TextureRegion>(aSpd, frames, Animation.PlayMode.LOOP);
		frames.clear();
		frames.add(new TextureRegion(texture, 0 * _sw, 0 * _sh, _sw, _sh));
		frames.add(new TextureRegion(texture, 1 * _sw, 0 * _sh, _sw, _sh));
		sixty = new Animation<TextureRegion>(aSpd, frames, Animation.PlayMode.LOOP);
		frames.clear();
		frames.add(new TextureRegion(texture, 0 * _sw, 0 * _sh, _sw, _sh));
		frames.add(new TextureRegion(texture, 1 * _sw, 0 * _sh, _sw, _sh));
		fifty = new Animation<TextureRegion>(aSpd, frames, Animation.PlayMode.LOOP);
		frames.clear();
		frames.add(new TextureRegion(texture, 0 * _sw, 0 * _sh, _sw, _sh));
		frames.add(new TextureRegion(texture, 1 * _sw, 0 * _sh, _sw, _sh));
		fourty= new Animation<TextureRegion>(aSpd, frames, Animation.PlayMode.LOOP);
		frames.clear();
		frames.add(new TextureRegion(texture, 0 * _sw, 0 * _sh, _sw, _sh));
		frames.add(new TextureRegion(texture, 1 * _sw, 0 * _sh, _sw, _sh));	
		thirty= new Animation<TextureRegion>(aSpd, frames, Animation.PlayMode.LOOP);
		frames.clear();
		frames.add(new TextureRegion(texture, 0 * _sw, 0 * _sh, _sw, _sh));
		frames.add(new TextureRegion(texture, 1 * _sw, 0 * _sh, _sw, _sh));
		twenty= new Animation<TextureRegion>(aSpd, frames, Animation.PlayMode.LOOP);
		frames.clear();
		frames.add(new TextureRegion(texture, 0 * _sw, 0 * _sh, _sw, _sh));
		frames.add(new TextureRegion(texture, 1 * _sw, 0 * _sh, _sw, _sh));	
		ten= new Animation<TextureRegion>(aSpd, frames, Animation.PlayMode.LOOP);
		frames.clear();
		frames.add(new TextureRegion(texture, 0 * _sw, 0 * _sh, _sw, _sh));
		frames.add(new TextureRegion(texture, 1 * _sw, 0 * _sh, _sw, _sh));
		death = new Animation<TextureRegion>(aSpd, frames, Animation.PlayMode.LOOP);
		frames.clear();

		// Color.WHITE is the libGDX shared constant, so assign a new Color here instead of
		// changing this one's components.
		color = Color.WHITE;

		// The sprite's own bounds sit at the origin; drawing goes through the batch at rect's
		// position, not through the sprite's position.
		setBounds(0, 0, _sw, _sh);
		setOriginCenter();
		// Shows the first frame before any getFrame call.
		setRegion(main.getKeyFrame(_stateTimer, true));
	}

	/**
	 * Only plays sounds; state is the value getState just returned, and the damage flag it reads
	 * was set by that same call.
	 */
	public void update(State states){

		if(states == State.DEATH){
			if(!oneSound){
				oneSound = true;
				coreDeath.play();
			}
		}

		if(damageSound){
			if(!one){
				one = true;
				damageSound = false;
				// The empty branch skips playback while Global_2.SetVolumeToZero is true, but the
				// latch and flag are still consumed, so a muted hit is not replayed later.
				if(Global_2.SetVolumeToZero){}
				else coreDamage.play();
			}
		}
	}

	/**
	 * Call once per rendered frame: besides returning the region, it computes state, may trigger
	 * sounds and advances the timer by dt; camera is not read.
	 */
	public TextureRegion getFrame(OrthographicCamera camera, float dt){
		currentState = getState();
		update(currentState);
		TextureRegion region;
		switch (currentState) {
		case MAIN:
			// Passing false makes libGDX play the animation once. With 0.2 s frames, a timer of
			// 0.1 gives frame 0, and anything from 0.2 on holds frame 1.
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
		}

		// On a state change the timer restarts. For example, health falling from 90 to 85 moves
		// ONEHUNDRED to NINETY, and the timer goes to 0 so the new animation starts at its first
		// frame; the next call with dt 0.016 makes it 0.016.
		if(currentState != previousState){
			isAnimationOver = false;
		}
		if(!isAnimationOver){
			if(currentState == previousState)_stateTimer = _stateTimer + dt;
			else _stateTimer = 0;
		}else _stateTimer = 0;
		// Stored so the next call can detect a change.
		previousState = currentState;
		return region;
	}

	public State getState(){

		// 90 and above is ONEHUNDRED, and each lower band of ten maps to the next state. For
		// example, 85 gives NINETY, 5 gives TEN, and 0 or below gives DEATH. Every band below 90
		// also sets damageSound.
		if(health >= 90)return State.ONEHUNDRED;
		else if(health <= 89 && health >= 80){
			damageSound = true;
			return State.NINETY;
		}
		else if(health <= 79 && health >= 70){
			damageSound = true;
			return State.EIGHTY;
		}else if(health <= 69 && health >= 60){
			damageSound = true;
			return State.SEVENTY;
		}else if(health <= 59 && health >= 50){
			damageSound = true;
			return State.SIXTY;
		}else if(health <= 49 && health >= 40){
			damageSound = true;
			return State.FIFTY;
		}else if(health <= 39 && health >= 30){
			damageSound = true;
			return State.FOURTY;
		}else if(health <= 29 && health >= 20){
			damageSound = true;
			return State.THIRTY;
		}else if(health <= 19 && health >= 10){
			damageSound = true;
			return State.TWENTY;
		}else if(health <= 9 && health > 0){
			damageSound = true;
			return State.TEN;
		}		
		else if(health <= 0){
			damageSound = true;
			return State.DEATH;
		}
		else return State.MAIN;
	}

	/**
	 * The caller must have begun the batch; the colour tints this draw and stays set on the batch
	 * for later draws.
	 */
	public void render(hd game, OrthographicCamera camera, float dt) {
		game.batch.setColor(color);
		game.batch.draw(getFrame(camera, dt), rect.x, rect.y);
	}

	/**
	 * Frees both sounds and the texture; the Core must not be rendered afterwards.
	 */
	public void dispose(){
		coreDeath.dispose();
		coreDamage.dispose();
		texture.dispose();
	}

}
