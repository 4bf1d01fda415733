package entities;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.hd.hd;

import levelGen.Core;

import u.UsefulMethods;

/**
 * A shot. While fired, rect moves from where it is along dir at speed units per second, and
 * starts again at sp once it has gone as far as from sp to ep. A turret aims it through sp, ep,
 * dir and speed; a weasel's enemy ball aims itself in the second getFrame.
 */
public class Ball extends Sprite {
	/**
	 * Units per second of a weasel's enemy ball.
	 */
	public static final float ENEMY_SPEED = 100;

	public Vector2 sp;
	public Vector2 ep;
	public Vector2 dir;
	public float speed;
	public boolean fired;
	public boolean isDead;
	public Rectangle rect;
	protected TextureRegion region;

	public Ball(float _x, float _y) {
		this(_x, _y, "ball.png");
	}

	protected Ball(float _x, float _y, String image) {
		rect = new Rectangle((int)_x, (int)_y, 16, 16);
		sp = new Vector2(rect.x, rect.y);
		ep = new Vector2(sp);
		dir = new Vector2();
		region = new TextureRegion(new Texture(Gdx.files.internal(image)));
		setBounds(0, 0, rect.width, rect.height);
		setRegion(region);
	}

	/**
	 * Moves rect one step along dir; true once it is as far from sp as ep is.
	 */
	protected boolean move(float dt) {
		rect.x += dir.x * speed * dt;
		rect.y += dir.y * speed * dt;
		return UsefulMethods.GetDistance(sp, new Vector2(rect.x, rect.y)) >= UsefulMethods.GetDistance(sp, ep);
	}

	public TextureRegion getFrame(OrthographicCamera camera, float dt, Core core) {
		if(fired && move(dt)) {
			rect.setPosition(sp.x, sp.y);
		}
		return region;
	}

	/**
	 * The enemy ball: fired from the weasel at the spot where the player stands at that moment, it
	 * flies straight on. The first thing it touches (the player, the core, a wheel, a turret)
	 * takes the hit; after a hit, or at the spot, it is fired again from the weasel.
	 */
	public TextureRegion getFrame(OrthographicCamera camera, float dt, Core core, Player player, Array<HamsterWheel> hamsterWheels, Array<Turret> turrets, Rectangle weasel) {
		if(!fired) {
			fired = true;
			sp = new Vector2(weasel.x, weasel.y);
			ep = new Vector2(player.rect.x, player.rect.y);
			dir = UsefulMethods.GetDirection(sp, ep.cpy());
			speed = ENEMY_SPEED;
			rect.setPosition(sp.x, sp.y);
		}
		if(move(dt)) {
			fired = false;
		}
		if(rect.overlaps(player.rect)) {
			fired = false;
			if(hd.Health > 0) {
				hd.Health--;
				player.playRandomHurtSound(6);
			}
		}
		else if(rect.overlaps(core.rect)) {
			fired = false;
			if(core.health > 0) {
				core.health--;
			}
		}
		for(HamsterWheel hw : hamsterWheels) {
			if(fired && rect.overlaps(hw.rect)) {
				fired = false;
				hw.health -= 10;
				hw.damageSound = true;
			}
		}
		for(Turret t : turrets) {
			if(fired && rect.overlaps(t.rect)) {
				fired = false;
				t.health -= 10;
			}
		}
		return region;
	}
}
