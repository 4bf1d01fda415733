/*
 * Shows a 50 by 50 wheel icon placed relative to the camera, drawn from row 0 of hamsterWheel.png.
 * getFrame checks whether the mouse is over rect, moves rect to follow the camera, and returns
 * either a still frame or a looping two-frame hover animation. The hover timer restarts at zero
 * each time the state changes, and render draws the result at rect.
 */
package entities;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.hd.hd;

import u.UsefulMethods;

public class HamsterWheelIcon extends Sprite{
	public static enum State {MAIN, HOVER};
	public State currentState;
	public State previousState;
	
	private Texture t1;
	private TextureRegion main;
	private Animation<TextureRegion> hover;
	
	public Color color;
	
	public Rectangle rect = new Rectangle();
	private int _sw, _sh;
	private boolean isAnimationOver;
	private float _stateTimer;
	
	public HamsterWheelIcon(float _x, float _y) {
//		Basic Variables
		rect.x = (int)_x;
		rect.y = (int)_y;
		rect.width = 50;
		rect.height = 50;
		
		_sw = 50;
		_sh = 50;
//		Animations
		t1 = new Texture(Gdx.files.internal("hamsterWheel.png"));
		main = new TextureRegion(t1, 0*_sw, 0*_sh, _sw, _sh);
		Array<TextureRegion> frames = new Array<TextureRegion>();
		
		frames.add(new TextureRegion(t1, 0*_sw, 0*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 1*_sw, 0*_sh, _sw, _sh));
		hover = new Animation<TextureRegion>(0.2f, frames, Animation.PlayMode.LOOP);
		frames.clear();
		
		color = Color.WHITE;
//		Bounds
		setBounds(0, 0, _sw, _sh);
		setOriginCenter();
		setRegion(main);
	}
	public TextureRegion getFrame(OrthographicCamera camera, float dt) {
		// The hover test uses rect as left by the previous call, before it is moved below; on the
		// first call that is the constructor position.
		currentState = getState(camera);

        TextureRegion region;
        // Pin the icon to the top-left corner of the camera view
        rect.x = camera.position.x - 800 + 12;
        rect.y = camera.position.y + 450 - 76;
        switch(currentState) {
        case HOVER:
        	// Unlike the still frame, this lookup loops, switching frames every 0.2 seconds while
        	// the mouse stays over the icon.
        	region = hover.getKeyFrame(_stateTimer, true);
        	break;
        default:
            region = main;
            break;
        	}
		if(currentState != previousState) {
			isAnimationOver = false;
		}
		if(isAnimationOver || currentState != previousState) {
			_stateTimer = 0;
		}else {
			_stateTimer = _stateTimer + dt;
		}
		previousState = currentState;
		return region;
	}
	public State getState(OrthographicCamera camera) {
		if(UsefulMethods.IsMouseInsideRectangle(rect, camera)){
			return State.HOVER;
		}else {
			return State.MAIN;
		}
	}
	public void render(hd game, OrthographicCamera camera, float dt) {
		game.batch.setColor(color);
		game.batch.draw(getFrame(camera, dt), rect.x, rect.y);
	}
	/**
	 * Frees the texture this icon loaded, which is separate from the one each HamsterWheel loads.
	 */
	public void dispose() {
		t1.dispose();
	}
}
