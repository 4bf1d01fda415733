/*
 * Draws a fixed 129 by 900 panel from leftUI.png at rect's position. Its state machine has a
 * single MAIN state, so getFrame returns the same region on every call.
 */
package levelGen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.hd.hd;

public class LeftUI extends Sprite{

	public static enum State{MAIN};
	public State currentState;
	public State previousState;

	private TextureRegion main;
	private Texture texture;
	public Color color;
	public Rectangle rect = new Rectangle();

	private int _sw;
	private int _sh;

	public LeftUI(float x, float y){

		rect.x = (int) x;
		rect.y = (int) y;
		rect.width = 129;
		rect.height = 900;
		_sw = 129;
		_sh = 900;

		texture = new Texture(Gdx.files.internal("leftUI.png"));

		// The whole panel is one region starting at the texture's top-left corner.
		main = new TextureRegion(texture, 0 * _sw, 0 * _sh, _sw, _sh);

		color = Color.WHITE;

		// The sprite's own bounds sit at the origin; drawing uses rect's position through the
		// batch.
		setBounds(0, 0, _sw, _sh);
		setOriginCenter();
		setRegion(main);
	}

	public void update(State state){

	}

	public TextureRegion getFrame(OrthographicCamera camera, float dt){
		currentState = getState();
		update(currentState);
		TextureRegion region;
		switch (currentState) {
		case MAIN:
			region = main;
			break;
		default:
			region = main;		
		}
		return region;
	}

	public State getState(){
		return State.MAIN;
	}

	/**
	 * The caller must have begun the batch; the colour set here stays on the batch for later
	 * draws.
	 */
	public void render(hd game, OrthographicCamera camera, float dt) {
		game.batch.setColor(color);
		game.batch.draw(getFrame(camera, dt), rect.x, rect.y);
	}

	/**
	 * Frees the texture; the panel must not be drawn afterwards.
	 */
	public void dispose(){
		texture.dispose();
	}
}
