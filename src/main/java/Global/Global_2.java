package Global;

import com.badlogic.gdx.math.Vector2;

/**
 * Statics shared between the screens, the pause menu and the level.
 */
public class Global_2 {
	public static boolean IsPaused;
	public static boolean IsKeyBindings;
	public static boolean IsSetKey;
	public static boolean IsMusicPaused;
	public static boolean SetVolumeToZero;
	/**
	 * The key or mouse button caught in set-key mode; -1 while none is caught, since 0 is a
	 * button code.
	 */
	public static int KeycodeSet = -1;
	/**
	 * The player start, written by LevelTmx and read by GameScreen's respawn.
	 */
	public static Vector2 P = new Vector2();
}
