/*
 * Shows a turret placement preview that follows the mouse until isPlaced is set. It switches
 * between a green and a red cell of its sheet. Outside code sets the four collision flags;
 * getState turns any true flag into RED, and getFrame returns the matching region for render to
 * draw at rect.
 */
package levelGen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.jalnetor.hd.hd;

public class HoverTurret extends Sprite{

	public static enum State{GREEN, RED};
	public State currentState;
	public State previousState;

	private TextureRegion red;
	private TextureRegion green;
	private Texture texture;
	public Color color;
	public Rectangle rect = new Rectangle();

	private int _sw;
	private int _sh;
	public boolean isPlaced;
	public boolean isVisible;
	private Vector3 mousePos;  
	public boolean isCollidingWithPlayer;
	public boolean isCollidingWithCore;
	public boolean isCollidingWithHamsterWheels;
	public boolean isCollidingWithTurrets;

	public HoverTurret(float x, float y){

		rect.x = (int) x;
		rect.y = (int) y;
		rect.width = 50;
		rect.height = 50;
		_sw = 50;
		_sh = 50;

		texture = new Texture(Gdx.files.internal("turret.png"));

		// Both cells sit in row 3 of a 50-pixel grid in turret.png: green at x 100 and red at x
		// 150, both at y 150.
		red = new TextureRegion(texture, 3 * _sw, 3 * _sh, _sw, _sh);
		green= new TextureRegion(texture, 2 * _sw, 3 * _sh, _sw, _sh);

		color = Color.WHITE;

		setBounds(0, 0, _sw, _sh);
		setOriginCenter();
		setRegion(green);
	}

	/**
	 * Has an empty body; getFrame calls it with the state it just chose.
	 */
	public void update(State state, Core core, OrthographicCamera camera){

	}

	public TextureRegion getFrame(Core core, OrthographicCamera camera, float dt){
		currentState = getState();
		update(currentState, core, camera);
		TextureRegion region;
		switch (currentState) {
		case RED:
			region = red;
			break;
		case GREEN:
			region = green;
			break;
		default:
			region = green;		
		}
		return region;
	}

	/**
	 * GREEN only when no flag is set; for example, overlapping another turret alone gives RED.
	 */
	public State getState(){
		if(!isCollidingWithPlayer && !isCollidingWithCore && !isCollidingWithHamsterWheels && !isCollidingWithTurrets) return State.GREEN;
		else return State.RED;
	}

	public void render(hd game, OrthographicCamera camera, Core core, float dt) {	
		if(!isPlaced){
			// unproject turns window coordinates, where y runs downward, into world coordinates
			// for this camera, so the preview's lower-left corner sits at the cursor.
			mousePos = camera.unproject(new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0));
			rect.x = mousePos.x;
			rect.y = mousePos.y;
		} 
		// The colour stays set on the batch for later draws.
		game.batch.setColor(color);
		game.batch.draw(getFrame(core, camera, dt), rect.x, rect.y);
	}

	/**
	 * Frees the sheet; the preview must not be drawn afterwards.
	 */
	public void dispose(){
		texture.dispose();
	}

}
