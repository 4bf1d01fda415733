/*
 * Draws a stationary 50x50 turret from a sprite sheet and, as a side effect of drawing, aims its
 * Ball at the nearest weasel. Each render call goes through getFrame, which maps health to a band
 * State via getState, runs update with that band, then picks the frame and advances or resets the
 * state timer. getState raises damageSound and update consumes it, so the two must run in that
 * order within the same call. update flips a flag so the ball is launched on one call and marked
 * dead on the next, and dispose frees the sounds and texture the constructor loads.
 */
package entities;

import Global.Global_2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.hd.hd;

import levelGen.Core;

import u.UsefulMethods;

public class Turret extends Sprite
{

	/**
	 * getState returns only ONEHUNDRED through TEN and DEATH; getFrame also maps UP, DOWN, LEFT
	 * and RIGHT to still regions and sends every other value to main.
	 */
	public enum State {MAIN,ONEHUNDRED,NINETY, EIGHTY,SEVENTY,SIXTY,FIFTY,FOURTY,THIRTY,TWENTY,TEN,DEATH,GREEN,RED,UP,RIGHT,LEFT,DOWN,FIRERIGHT,FIRELEFT,FIREUP,FIREDOWN}
	public State currentState;
	/**
	 * Band from the previous getFrame call; null before the first call, so the first frame always
	 * counts as a change and starts the timer at 0.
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
	private Animation<TextureRegion> fireUp;
	private Animation<TextureRegion> fireDown;
	private Animation<TextureRegion> fireLeft;
	private Animation<TextureRegion> fireRight;
	
	private TextureRegion up;
	private TextureRegion down;
	private TextureRegion left;
	private TextureRegion right;
	
	private Texture t1;
	public Color color;
	
	public int health = 100;
	public float speed;
	public Rectangle rect;
	/**
	 * Seconds spent in the current state; getFrame passes it to getKeyFrame and zeroes it whenever
	 * the state changes.
	 */
	private float _stateTimer;
	private int _sw;
	private int _sh;
	/**
	 * Seconds per frame for every turret animation, so the two-frame loops cycle every 0.8 s and
	 * the six-frame death sequence takes 2.4 s.
	 */
	private float aSpd = 0.4f;
	private boolean isAnimationOver;
	/**
	 * Latches after the death sound is handled so it sounds once per turret, not on every DEATH
	 * frame.
	 */
	private boolean oneSound;
	public boolean damageSound;
	private Sound coreDeath;
	private Sound coreDamage;
	public Ball ball;
	/**
	 * Toggle for the fire/reset alternation in update; false means the next update fires.
	 */
	private boolean one;
	public boolean isPlaced;
	/**
	 * Target chosen by getClosestWeasel; after a pick it refers to that weasel's own rect object.
	 */
	private Rectangle r;
	
	public Turret(float _x, float _y)
	{
		rect = new Rectangle();
		
		// Position is truncated to whole pixels; the box and drawn frame are a fixed 50x50.
		rect.x = (int)_x;
		rect.y = (int)_y;
		rect.width = 50;
		rect.height = 50;

		_sw =50;
		_sh = 50;
		// The ball starts at the turret's position; update later overwrites its start, end,
		// direction and speed.
		ball = new Ball(_x, _y);
		
		r = new Rectangle();
		
		// Each turret loads its own sounds and texture, so every instance needs dispose called to
		// free them.
		coreDeath = Gdx.audio.newSound(Gdx.files.internal("sfx/coreDeath.ogg"));
		coreDamage = Gdx.audio.newSound(Gdx.files.internal("sfx/damageCore.ogg"));
		t1 = new Texture(Gdx.files.internal("turret.png"));
		// Sheet cells are 50 pixels square: region x is column*_sw and y is row*_sh, so up is
		// column 0, row 1 (x 0, y 50).
		up = new TextureRegion(t1, 0*_sw, 1*_sh, _sw, _sh);
		down = new TextureRegion(t1, 2*_sw, 1*_sh, _sw, _sh);
		left = new TextureRegion(t1, 0*_sw, 0*_sh, _sw, _sh);
		right = new TextureRegion(t1, 2*_sw, 0*_sh, _sw, _sh);
		// One scratch array is refilled for every animation; each Animation keeps its own copy of
		// the frames, so clear() before a refill leaves earlier animations unchanged.
		Array<TextureRegion> frames = new Array<TextureRegion>();
		frames.add(new TextureRegion(t1, 0 * _sw, 1 * _sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1 * _sw, 1 * _sh, _sw, _sh));
		fireUp = new Animation<TextureRegion>(aSpd, frames, PlayMode.LOOP);
		frames.clear();
		frames.add(new TextureRegion(t1, 0*_sw, 0*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 0*_sh, _sw, _sh));
		fireLeft = new Animation<TextureRegion>(aSpd, frames, PlayMode.LOOP);
		frames.clear();
		frames.add(new TextureRegion(t1, 2*_sw, 0*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 3*_sw, 0*_sh, _sw, _sh));
		fireRight = new Animation<TextureRegion>(aSpd, frames, PlayMode.LOOP);
		frames.clear();
		frames.add(new TextureRegion(t1, 2*_sw, 1*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 3*_sw, 1*_sh, _sw, _sh));
		fireDown = new Animation<TextureRegion>(aSpd, frames, PlayMode.LOOP);
		
		// main and onehundred share fireLeft's row 0 cells, and ninety shares fireUp's row 1
		// cells.
		frames.clear();
		frames.add(new TextureRegion(t1, 0*_sw, 0*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 0*_sh, _sw, _sh));
		main = new Animation<TextureRegion>(aSpd, frames, PlayMode.LOOP);
		
		frames.clear();
		frames.add(new TextureRegion(t1, 0*_sw, 0*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 0*_sh, _sw, _sh));
		onehundred = new Animation<TextureRegion>(aSpd, frames, PlayMode.LOOP);
		
		frames.clear();
		frames.add(new TextureRegion(t1, 0*_sw, 1*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 1*_sh, _sw, _sh));
		ninety = new Animation<TextureRegion>(aSpd, frames, PlayMode.LOOP);
		
		// Each lower band moves one row down the sheet, from eighty at row 2 to ten at row 9.
		frames.clear();
		frames.add(new TextureRegion(t1, 0*_sw, 2*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 2*_sh, _sw, _sh));
		eighty = new Animation<TextureRegion>(aSpd, frames, PlayMode.LOOP);
		
		frames.clear();
		frames.add(new TextureRegion(t1, 0*_sw, 3*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 3*_sh, _sw, _sh));
		seventy = new Animation<TextureRegion>(aSpd, frames, PlayMode.LOOP);
		
		frames.clear();
		frames.add(new TextureRegion(t1, 0*_sw, 4*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 4*_sh, _sw, _sh));
		sixty = new Animation<TextureRegion>(aSpd, frames, PlayMode.LOOP);
		
		frames.clear();
		frames.add(new TextureRegion(t1, 0*_sw, 5*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 5*_sh, _sw, _sh));
		fifty = new Animation<TextureRegion>(aSpd, frames, PlayMode.LOOP);
		
		frames.clear();
		frames.add(new TextureRegion(t1, 0*_sw, 6*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 6*_sh, _sw, _sh));
		fourty = new Animation<TextureRegion>(aSpd, frames, PlayMode.LOOP);
		
		frames.clear();
		frames.add(new TextureRegion(t1, 0*_sw, 7*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 7*_sh, _sw, _sh));
		thirty = new Animation<TextureRegion>(aSpd, frames, PlayMode.LOOP);
		
		frames.clear();
		frames.add(new TextureRegion(t1, 0*_sw, 8*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 8*_sh, _sw, _sh));
		twenty = new Animation<TextureRegion>(aSpd, frames, PlayMode.LOOP);
		
		frames.clear();
		frames.add(new TextureRegion(t1, 0*_sw, 9*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 9*_sh, _sw, _sh));
		ten = new Animation<TextureRegion>(aSpd, frames, PlayMode.LOOP);
			
		// The death sequence uses six cells, two per row across rows 10 to 12, left cell then
		// right in each row.
		frames.clear();
		frames.add(new TextureRegion(t1, 0*_sw, 10*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 10*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 0*_sw, 11*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 11*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 0*_sw, 12*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 12*_sh, _sw, _sh));
		death = new Animation<TextureRegion>(aSpd, frames, PlayMode.LOOP);
		
		
		frames.clear();
		color = Color.WHITE;
		
		// The sprite's own bounds stay at the origin; render draws the chosen frame at rect.x,
		// rect.y instead of through Sprite's position.
		this.setBounds(0, 0, _sw,_sh);
		this.setOriginCenter();
		this.setRegion(right);
		
	}
	
	/**
	 * Runs once per getFrame with the band just computed; previousState still holds the last
	 * frame's band while this runs.
	 */
	public void update(State cs, Core core, OrthographicCamera camera, Array<Weasel> weasels)
	{
		if(cs == State.DEATH)
			{
			if(oneSound == false) 
			{
				oneSound = true;
				// The sound is skipped while the global mute flag is set, yet oneSound is still
				// latched, so unmuting later does not replay it.
				if(Global_2.SetVolumeToZero == false) coreDeath.play();
			}
			}
		
		// damageSound is set by getState, which getFrame calls just before this, so the flag is
		// consumed in the same frame it is raised. The sound plays only on the frame the health
		// band changes, since previousState still holds the last frame's band here.
		if(damageSound == true) {
			damageSound = false;
			if(Global_2.SetVolumeToZero == false && cs != previousState)coreDamage.play();
		}
		
		
		// The ball is fired on every other update and reset on the next one
		if(one == false)
		{
			one = true;
			// Start point is the turret's lower-left corner, copied into a new vector each shot.
			ball.sp = new Vector2(rect.x, rect.y);
			// With no weasels the target is a fresh Rectangle, so the ball aims at the origin (0,
			// 0).
			r = getClosestWeasel(weasels,ball.sp);
			ball.ep = new Vector2(r.x, r.y);
			ball.dir = UsefulMethods.GetDirection(ball.sp, ball.ep.cpy());
			ball.speed = UsefulMethods.GetDistance(ball.sp, ball.ep);
			// Speed becomes three quarters of the distance: a target 200 units away gives 200 - 50
			// = 150.
			ball.speed = ball.speed-(ball.speed/4);
			ball.isDead = false;
			ball.fired = true;
		} else {

			// On the following update the ball is stopped and marked dead, so each shot lasts a
			// single update.
			one = false;
			ball.fired = false;
			ball.isDead = true;
		}
	}
	
	/**
	 * Linear scan returning the rect of the weasel nearest the given point, measured to each
	 * rect's corner.
	 */
	private Rectangle getClosestWeasel(Array<Weasel> weasels, Vector2 ball)
	{
		
		float dist = 0;
		float closestDistance = 0;
		Rectangle rec = new Rectangle();
		for (Weasel w : weasels)
		{
			Vector2 wV = new Vector2(w.rect.x, w.rect.y);
			dist = UsefulMethods.GetDistance(ball, wV);
			// 0 stands for no candidate yet, so the first weasel seeds the minimum; because the
			// test is <=, a tie goes to the later weasel, and a weasel at distance 0 leaves the
			// minimum at 0 so the next weasel replaces it.
			if(closestDistance == 0) closestDistance = dist;
			if(dist <= closestDistance) 
				{
				closestDistance = dist;
				rec = w.rect;
				}
		}
		
		return rec;
	}
	
	/**
	 * State is computed and update run before the frame is chosen, so sounds and firing happen on
	 * every call whether or not the returned region is drawn.
	 */
	public TextureRegion getFrame(Core core, OrthographicCamera camera, float dt, Array<Weasel> weasels)
	{
		currentState = getState();

		update(currentState,core,camera,weasels);
		
		TextureRegion region;
		switch(currentState)
		{
		case UP:
			region = up;
			break;
		case DOWN:
			region = down;
			break;
		case LEFT:
			region = left;
			break;
		case RIGHT:
			region = right;
			break;
		case MAIN:
			region = main.getKeyFrame(_stateTimer,false);
			break;
		case ONEHUNDRED:
			region = onehundred.getKeyFrame(_stateTimer,false);
			break;
		case NINETY:
			region = ninety.getKeyFrame(_stateTimer,false);
			break;
		case EIGHTY:
			region = eighty.getKeyFrame(_stateTimer,false);
			break;
		case SEVENTY:
			region = seventy.getKeyFrame(_stateTimer,false);
			break;
		case SIXTY:
			region = sixty.getKeyFrame(_stateTimer,false);
			break;
		case FIFTY:
			region = fifty.getKeyFrame(_stateTimer,false);
			break;
		case FOURTY:
			region = fourty.getKeyFrame(_stateTimer,false);
			break;
		case THIRTY:
			region = thirty.getKeyFrame(_stateTimer,false);
			break;
		case TWENTY:
			region = twenty.getKeyFrame(_stateTimer,false);
			break;
		case TEN:
			region = ten.getKeyFrame(_stateTimer,false);
			break;
		case DEATH:
			region = death.getKeyFrame(_stateTimer,false);
			break;
		default:
			region = main.getKeyFrame(_stateTimer,false);
			break;
		}

		// A state change clears isAnimationOver and, through the else branch, resets the timer to
		// 0 so the new animation starts on its first frame; otherwise dt is added, e.g. 0.016 per
		// frame at 60 fps.
		if(currentState != previousState)
			isAnimationOver = false;
		if(isAnimationOver == false &&currentState == previousState)
			_stateTimer += dt;
			else 
				_stateTimer = 0;
		// Stored after update has run, so update always compares against the prior frame's band.
		previousState = currentState;
		return region;
	}
	
	/**
	 * Maps health in steps of ten: 90 and above gives ONEHUNDRED, 89-80 NINETY, down to 9-1 TEN
	 * and 0 or below DEATH; health 45 gives FIFTY.
	 */
	public State getState()
	{
		
		if(health >= 90) return State.ONEHUNDRED;
		else if (health <= 89 && health >= 80) {damageSound = true; return State.NINETY;}
		else if (health <= 79 && health >= 70) {damageSound = true; return State.EIGHTY;}
		else if (health <= 69 && health >= 60) {damageSound = true;return State.SEVENTY;}
		else if (health <= 59 && health >= 50) {damageSound = true;return State.SIXTY;}
		else if (health <= 49 && health >= 40) {damageSound = true;return State.FIFTY;}
		else if (health <= 39 && health >= 30) {damageSound = true;return State.FOURTY;}
		else if (health <= 29 && health >= 20) {damageSound = true;return State.THIRTY;}
		else if (health <= 19 && health >= 10) {damageSound = true;return State.TWENTY;}
		else if (health <= 9 && health > 0) {damageSound = true;return State.TEN;}
		else if (health <= 0) {damageSound = true;return State.DEATH;}
		else return State.MAIN;
	}
	
	/**
	 * Each call advances game logic through getFrame, so it should run once per frame; a second
	 * call would flip the ball's fire/reset an extra time.
	 */
	public void render(hd game, OrthographicCamera camera,Core core,float dt, Array<Weasel> weasels)
	{
		// The tint (white by default, leaving the frame untinted) stays set on the batch after
		// this draw.
		game.batch.setColor(color);
		game.batch.draw(this.getFrame(core,camera,dt,weasels), rect.x, rect.y);
	}
	
	public void dispose()
	{
		coreDeath.dispose();
		coreDamage.dispose();
		t1.dispose();
		
		}
}
