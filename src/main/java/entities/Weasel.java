package entities;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.hd.GameScreen;
import com.jalnetor.hd.hd;

import levelGen.Core;

import u.Assets;

/**
 * A weasel walks in its direction and turns back at the edges of the screen's sw x sh play area
 * from the origin, firing its enemy ball at the player. Once isDying is set it stops, shows its
 * dying cell and counts isDyingTimer down; at 0 it is dead and GameScreen respawns it. Cells of
 * weasel.png, 50x50: right, left, up, down, dying.
 */
public class Weasel extends Sprite {
	public static enum State {RIGHT, LEFT, UP, DOWN, DYING};
	public State currentState;

	private TextureRegion[] regions;
	private Texture t1;
	public Color color;
	/**
	 * Units per second.
	 */
	public float speed = 60;
	public Rectangle rect;
	public String direction;
	public boolean isDead;
	public boolean isDying;
	/**
	 * Frames a dying weasel stays before it is dead.
	 */
	public int isDyingTimer = 100;
	public boolean isCollidingWithHamsterWheel;
	public boolean isCollidingWithTurret;
	public boolean isCollidingWithBall;
	public Ball enemyBall;
	private GameScreen screen;
	private int _sw, _sh;

	public Weasel(int _x, int _y, GameScreen screen, String direction, Assets assets) {
		this.screen = screen;
		this.direction = direction;
		_sw = 50;
		_sh = 50;
		rect = new Rectangle(_x, _y, _sw, _sh);
		enemyBall = new Ball(_x, _y);
		t1 = new Texture(Gdx.files.internal("weasel.png"));
		regions = new TextureRegion[State.values().length];
		for(int i = 0; i < regions.length; i++) {
			regions[i] = new TextureRegion(t1, i*_sw, 0, _sw, _sh);
		}
		color = Color.WHITE;
		setBounds(0, 0, _sw, _sh);
		setOriginCenter();
		setRegion(regions[0]);
	}

	public void SpawnWeasel(int x, int y) {
		rect.x = x;
		rect.y = y;
		isCollidingWithHamsterWheel = false;
		isCollidingWithTurret = false;
		isCollidingWithBall = false;
	}

	public void update(float dt) {
		// While dying its ball is dead, and it is fired anew once the weasel lives again.
		enemyBall.isDead = isDying;
		if(isDying) {
			enemyBall.fired = false;
			isDyingTimer--;
			if(isDyingTimer <= 0) {
				isDead = true;
			}
			return;
		}
		if(direction.equals("right") && rect.x + rect.width >= screen.sw) direction = "left";
		else if(direction.equals("left") && rect.x <= 0) direction = "right";
		else if(direction.equals("up") && rect.y + rect.height >= screen.sh) direction = "down";
		else if(direction.equals("down") && rect.y <= 0) direction = "up";

		if(direction.equals("right")) rect.x += speed * dt;
		else if(direction.equals("left")) rect.x -= speed * dt;
		else if(direction.equals("up")) rect.y += speed * dt;
		else rect.y -= speed * dt;
	}

	public State getState() {
		if(isDying) return State.DYING;
		else if(direction.equals("right")) return State.RIGHT;
		else if(direction.equals("left")) return State.LEFT;
		else if(direction.equals("up")) return State.UP;
		else return State.DOWN;
	}

	public void render(hd game, float dt, Array<HamsterWheel> hamsterWheels, Array<Turret> turrets, Core core) {
		update(dt);
		currentState = getState();
		game.batch.draw(regions[currentState.ordinal()], rect.x, rect.y);
	}
}
