package u;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class UsefulMethods {
	
	/** returns a normalized direction vector2 from point start to end. Note that endPoint itself is modified and returned.
	 * @param startPoint startpoint vector2
	 * @param endPoint endpoint vector2*/
	public static Vector2 GetDirection(Vector2 startPoint, Vector2 endPoint)
	{
		// If both points are equal, the result is the zero vector, not a unit vector.
		return endPoint.sub(startPoint).nor();
	}
	
	/** returns the distance between the two points
	 * @param startPoint startpoint vector2
	 * @param endPoint endpoint vector2*/
	public static float GetDistance(Vector2 startPoint, Vector2 endPoint)
	{
		return Vector2.dst(startPoint.x, startPoint.y, endPoint.x, endPoint.y);
	}
	
	
	/**Check whether the mouse is inside of a rectangle shape. Usefull for buttons/checkboxes etc.
	 * @param r The rectangle shape that is usually representing the button itself.
	 * @param camera The camera
	 * @return true if the mouse position, in world coordinates, lies inside the rectangle
	 */
	public static boolean IsMouseInsideRectangle(Rectangle r, OrthographicCamera camera) {
		// convert the screen position of the mouse to world coordinates
		Vector3 touchPos = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0);
		// unproject flips y, because screen y grows downward and world y upward. It assumes the
		// viewport spans the whole window.
		camera.unproject(touchPos);
				
		if(r.contains(touchPos.x, touchPos.y)) return true;
		
		else return false;
		
	}
	
	public static int MoveCameraAroundRandomly(OrthographicCamera camera) {
		// default jitter range
		MoveCameraAroundRandomly(camera, 4, 5);
			return 0;
	}
	
	/** pass in different values to intensive the shake or moderate it.
	 * @param camera the camera to move
	 * @param minJitter smallest offset applied
	 * @param maxJitter largest offset applied
	 */
	public static void MoveCameraAroundRandomly(OrthographicCamera camera, int minJitter, int maxJitter) {
		// Both bounds are inclusive, giving five outcomes: four single-axis moves and one move
		// along +x and +y.
		int randomDir = MathUtils.random(0, 4);
		
		if(randomDir == 0) {
			// Offsets accumulate and are never undone, so repeated calls drift the camera.
			// camera.update() is not called, so the move shows only once the caller updates it.
			// With the 4 and 5 defaults, each step is 4 or 5 units.
			camera.position.x += MathUtils.random(minJitter, maxJitter);
		}
		else if(randomDir == 1) {
			camera.position.x -= MathUtils.random(minJitter, maxJitter);
		}
		else if(randomDir == 2) {
			camera.position.y+= MathUtils.random(minJitter, maxJitter);
		}
		else if(randomDir == 3) {
			camera.position.y -= MathUtils.random(minJitter, maxJitter);
		}
		else if(randomDir == 4) {
			camera.position.x += MathUtils.random(minJitter, maxJitter);
			camera.position.y += MathUtils.random(minJitter, maxJitter);
		}
		else {
			camera.position.x += MathUtils.random(minJitter, maxJitter);
			camera.position.y -= MathUtils.random(minJitter, maxJitter);
		}
	}
}
