/*
 * Draws a turret icon held at a fixed offset near the top-left of the camera view that animates
 * while the mouse is over it. Each render calls getFrame, which tests the hover through getState,
 * moves rect to follow the camera, then returns either the still frame or the looping two-frame
 * hover animation, resetting the timer whenever the state changes.
 */
package entities;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.hd.hd;

import u.UsefulMethods;

public class TurretIcon extends Sprite {
	
	public enum State{MAIN, HOVER}
	public State currentState;
	public State previousState;
		
	private Texture t1;
	public Color color;
		
	private TextureRegion main;
	private Animation<TextureRegion> hover;
	
	/**
	 * Serves as both the draw position and the hover hit area; getFrame overwrites it every frame.
	 */
	public Rectangle rect = new Rectangle();
	
	private int _sw;
	private int _sh;
	
	private boolean isAnimationOver;
	private float _stateTimer;
	
	public TurretIcon(float _x, float _y) {
		rect.x = (int)_x;
		rect.y = (int)_y;
		rect.width = 50;
		rect.height = 50;
		_sw = 50;
		_sh = 50;
		
		t1 = new Texture(Gdx.files.internal("turret.png"));
		// The still frame is the first hover frame, column 2 row 0, the same cell Turret uses for
		// its right-facing region.
		main = new TextureRegion(t1, 2*_sw, 0*_sh, _sw, _sh);
	
		Array<TextureRegion> frames = new Array<TextureRegion>();
		frames.add(new TextureRegion(t1, 2*_sw, 0*_sh, _sw, _sh));
		frames.add(new TextureRegion(t1, 3*_sw, 0*_sh, _sw, _sh));
		// 0.2 s per frame, so the hover loop repeats every 0.4 s.
		hover = new Animation<TextureRegion>(0.2f, frames, PlayMode.LOOP);
		frames.clear();
		
		color = Color.WHITE;
		this.setBounds(0, 0, _sw,_sh);
		this.setOriginCenter();
		this.setRegion(main);
	
	}
		
	public TextureRegion getFrame(OrthographicCamera camera,float dt)
	{
		// Hover is tested before rect is moved, so it uses the previous frame's position; the
		// first call tests the constructor's position.
		currentState = getState(camera);
		// Keep the icon pinned near the top-left corner of the view
		rect.x = (camera.position.x - 800) + 12;
		// With the camera at (800, 450) the icon lands at (12, 772).
		rect.y = (camera.position.y + 450)-128;
		TextureRegion region;
		switch(currentState)
		{
		case HOVER:
			region = hover.getKeyFrame(_stateTimer, true);
			break;
		default:
			region = main;
			break;
		}
		// Entering or leaving hover resets the timer, so the hover loop always starts on its first
		// frame.
		if(currentState != previousState)
			isAnimationOver = false;
		if(isAnimationOver == false &&currentState == previousState)
			_stateTimer += dt;
			else 
				_stateTimer = 0;
		previousState = currentState;
		return region;
	}
	
	public State getState(OrthographicCamera camera)
	{
		if(UsefulMethods.IsMouseInsideRectangle (rect, camera)) return State.HOVER;
		else return State.MAIN;
	}
	
	/**
	 * Drawing also moves the icon, so rect is current only after this has run for the frame.
	 */
	public void render(hd game, OrthographicCamera camera, float dt)
	{
		game.batch.setColor(color);
		game.batch.draw(this.getFrame(camera,dt), rect.x, rect.y);
	}
	
	public void dispose(){t1.dispose();}

}
