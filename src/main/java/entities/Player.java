package entities;

import Global.Global_2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

import u.Uinput;

/**
 * The player. getFrame moves it while the bound direction keys are held and returns the 64x64
 * cell of its state from player.png: standing, walking right, left, up, down, dying.
 */
public class Player extends Sprite {
	public static enum State {STANDING, RIGHT, LEFT, UP, DOWN, DYING};
	public State currentState;

	private TextureRegion[] regions;
	private Texture t1;
	private Sound[] hurt;

	public Color color;
	/**
	 * Units per second.
	 */
	public float speed = 200;
	public Rectangle rect;
	public boolean isDying;
	private int _sw, _sh;

	public Player(float _x, float _y) {
		// The rectangle is the body; GameScreen draws the cell 24 left and 4 below it.
		rect = new Rectangle((int)_x, (int)_y, 16, 48);
		_sw = 64;
		_sh = 64;
		t1 = new Texture(Gdx.files.internal("player.png"));
		regions = new TextureRegion[State.values().length];
		for(int i = 0; i < regions.length; i++) {
			regions[i] = new TextureRegion(t1, i*_sw, 0, _sw, _sh);
		}
		hurt = new Sound[6];
		for(int i = 0; i < hurt.length; i++) {
			hurt[i] = Gdx.audio.newSound(Gdx.files.internal("sfx/hurt" + (i+1) + ".ogg"));
		}
		color = Color.WHITE;
		setBounds(0, 0, _sw, _sh);
		setOriginCenter();
		setRegion(regions[0]);
	}

	public TextureRegion getFrame(float dt, OrthographicCamera camera) {
		currentState = getState();
		if(!isDying) {
			if(Gdx.input.isKeyPressed(Uinput.Left())) rect.x -= speed * dt;
			if(Gdx.input.isKeyPressed(Uinput.Right())) rect.x += speed * dt;
			if(Gdx.input.isKeyPressed(Uinput.Up())) rect.y += speed * dt;
			if(Gdx.input.isKeyPressed(Uinput.Down())) rect.y -= speed * dt;
		}
		return regions[currentState.ordinal()];
	}

	public State getState() {
		if(isDying) return State.DYING;
		else if(Gdx.input.isKeyPressed(Uinput.Right())) return State.RIGHT;
		else if(Gdx.input.isKeyPressed(Uinput.Left())) return State.LEFT;
		else if(Gdx.input.isKeyPressed(Uinput.Up())) return State.UP;
		else if(Gdx.input.isKeyPressed(Uinput.Down())) return State.DOWN;
		else return State.STANDING;
	}

	/**
	 * Picks a value from 1 to numberOfSounds and plays that hurt sound; values above the six
	 * loaded play nothing.
	 */
	public void playRandomHurtSound(int numberOfSounds) {
		int randomSound = MathUtils.random(1, numberOfSounds);
		if(!Global_2.SetVolumeToZero && randomSound <= hurt.length) {
			hurt[randomSound - 1].play();
		}
	}

	public void dispose() {
		t1.dispose();
		for(Sound s : hurt) s.dispose();
	}
}
