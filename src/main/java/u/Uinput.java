/*
 * Supplies the key and mouse-button codes for each player action through static getters backed by
 * static fields. LoadDefaultInputs ties those fields to the persisted settings: on a first run it
 * writes the built-in defaults there, and otherwise it replaces the fields with the saved values.
 * It must run before the getters reflect saved bindings.
 */
package u;

import com.badlogic.gdx.Input;
import com.jalnetor.hd.hd;

public class Uinput {
	// default bindings; on the first run they are written to the game settings, afterwards they are read back from there
	private static int left = Input.Keys.A; 
	private static int right = Input.Keys.D;
	private static int up = Input.Keys.W;
	private static int down = Input.Keys.S;
	/**
	 * Fire and cancel hold Input.Buttons codes, not Input.Keys codes. Their numbers overlap key
	 * codes, so callers must test them as mouse buttons, not as keys.
	 */
	private static int fire = Input.Buttons.LEFT;
	private static int jump = Input.Keys.SPACE;
	private static int inventory = Input.Keys.I;
	private static int crouch = Input.Keys.SHIFT_LEFT;
	private static int sprint = Input.Keys.CONTROL_LEFT;
	private static int cancel = Input.Buttons.RIGHT;
	
	public static void LoadDefaultInputs() {
		// True here means the defaults were already written, because the first-run branch below
		// stores true under this name.
		boolean first = hd.GameSettings.getBoolean("IsFirstTimeRunningGame");
		if(!first) {
			hd.GameSettings.putBoolean("IsFirstTimeRunningGame", true);
			
			// These values equal the field initializers, so on a first run the fields already
			// match what is saved and need no assignment.
			hd.GameSettings.putInteger("left_key", Input.Keys.A);
			hd.GameSettings.putInteger("right_key", Input.Keys.D);
			hd.GameSettings.putInteger("up_key", Input.Keys.W);
			hd.GameSettings.putInteger("down_key", Input.Keys.S);
			hd.GameSettings.putInteger("fire_key", Input.Buttons.LEFT);
			hd.GameSettings.putInteger("cancel_key", Input.Buttons.RIGHT);
			hd.GameSettings.putInteger("jump_key", Input.Keys.SPACE);
			hd.GameSettings.putInteger("inventory_key", Input.Keys.I);
			hd.GameSettings.putInteger("crouch_key", Input.Keys.SHIFT_LEFT);
			hd.GameSettings.putInteger("sprint_key", Input.Keys.CONTROL_LEFT);
			// Persists the flag and all bindings in one step, so the next run takes the read-back
			// branch.
			hd.GameSettings.flush();
		}
		else {
			// Replaces every default with the stored value, so bindings changed in settings take
			// effect the next time this method runs.
			left = hd.GameSettings.getInteger("left_key");
			right = hd.GameSettings.getInteger("right_key");
			up = hd.GameSettings.getInteger("up_key");
			down = hd.GameSettings.getInteger("down_key");
			fire = hd.GameSettings.getInteger("fire_key");
			cancel = hd.GameSettings.getInteger("cancel_key");
			jump = hd.GameSettings.getInteger("jump_key");
			inventory = hd.GameSettings.getInteger("inventory_key");
			crouch = hd.GameSettings.getInteger("crouch_key");
			sprint = hd.GameSettings.getInteger("sprint_key");
		}
	}
	
	public static int Left() {
		return left;
	}
	public static int Right() {
		return right;
	}
	public static int Up() {
		return up;
	}
	public static int Down() {
		return down;
	}
	public static int Fire() {
		return fire;
	}
	public static int Cancel() {
		return cancel;
	}
	public static int Jump() {
		return jump;
	}
	public static int Inventory() {
		return inventory;
	}
	public static int Crouch() {
		return crouch;
	}
	public static int Sprint() {
		return sprint;
	}
}
