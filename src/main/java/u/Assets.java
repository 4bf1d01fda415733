/*
 * Holds the game's graphics handles in one place: an AssetManager created with the object, plus
 * public texture-region and animation fields that other code reads directly. Nothing in this class
 * assigns those fields, so each stays null until outside code sets it. The load methods leave
 * every field as it is. The only call order that matters is that dispose runs last, since it
 * releases whatever the manager holds.
 */
package u;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets {

	/**
	 * Created with each Assets instance, so every instance owns its own manager. Anything loaded
	 * through it should not be used after dispose.
	 */
	public AssetManager manager = new AssetManager();
	
	/**
	 * Regions taken from an atlas share its texture, so they stay drawable only while that atlas
	 * is alive.
	 */
	public TextureAtlas atlas;
	/**
	 * These are eight directional regions. Each direction has a matching ten-step crack series
	 * below, and all but down also have a five-step shatter series.
	 */
	public TextureRegion up;
	public TextureRegion right;
	public TextureRegion left;
	public TextureRegion down;
	public TextureRegion upperLeft;
	public TextureRegion upperRight;
	public TextureRegion bottomLeft;
	public TextureRegion bottomRight;

	/**
	 * Each direction has a series of ten separate fields: the first has no suffix, then suffixes 2
	 * to 10 follow, so crackUp3 is the third. They are not an array, so code that steps through a
	 * series must name each field.
	 */
	public TextureRegion crackUp;
	public TextureRegion crackUp2;
	public TextureRegion crackUp3;
	public TextureRegion crackUp4;
	public TextureRegion crackUp5;
	public TextureRegion crackUp6;
	public TextureRegion crackUp7;
	public TextureRegion crackUp8;
	public TextureRegion crackUp9;
	public TextureRegion crackUp10;
	
	public TextureRegion crackDown;
	public TextureRegion crackDown2;
	public TextureRegion crackDown3;
	public TextureRegion crackDown4;
	public TextureRegion crackDown5;
	public TextureRegion crackDown6;
	public TextureRegion crackDown7;
	public TextureRegion crackDown8;
	public TextureRegion crackDown9;
	public TextureRegion crackDown10;

	public TextureRegion crackRight;
	public TextureRegion crackRight2;
	public TextureRegion crackRight3;
	public TextureRegion crackRight4;
	public TextureRegion crackRight5;
	public TextureRegion crackRight6;
	public TextureRegion crackRight7;
	public TextureRegion crackRight8;
	public TextureRegion crackRight9;
	public TextureRegion crackRight10;
	
	public TextureRegion crackLeft;
	public TextureRegion crackLeft2;
	public TextureRegion crackLeft3;
	public TextureRegion crackLeft4;
	public TextureRegion crackLeft5;
	public TextureRegion crackLeft6;
	public TextureRegion crackLeft7;
	public TextureRegion crackLeft8;
	public TextureRegion crackLeft9;
	public TextureRegion crackLeft10;
	
	public TextureRegion crackUpperLeft;
	public TextureRegion crackUpperLeft2;
	public TextureRegion crackUpperLeft3;
	public TextureRegion crackUpperLeft4;
	public TextureRegion crackUpperLeft5;
	public TextureRegion crackUpperLeft6;
	public TextureRegion crackUpperLeft7;
	public TextureRegion crackUpperLeft8;
	public TextureRegion crackUpperLeft9;
	public TextureRegion crackUpperLeft10;
	
	public TextureRegion crackUpperRight;
	public TextureRegion crackUpperRight2;
	public TextureRegion crackUpperRight3;
	public TextureRegion crackUpperRight4;
	public TextureRegion crackUpperRight5;
	public TextureRegion crackUpperRight6;
	public TextureRegion crackUpperRight7;
	public TextureRegion crackUpperRight8;
	public TextureRegion crackUpperRight9;
	public TextureRegion crackUpperRight10;
	
	public TextureRegion crackBottomLeft;
	public TextureRegion crackBottomLeft2;
	public TextureRegion crackBottomLeft3;
	public TextureRegion crackBottomLeft4;
	public TextureRegion crackBottomLeft5;
	public TextureRegion crackBottomLeft6;
	public TextureRegion crackBottomLeft7;
	public TextureRegion crackBottomLeft8;
	public TextureRegion crackBottomLeft9;
	public TextureRegion crackBottomLeft10;
	
	public TextureRegion crackBottomRight;
	public TextureRegion crackBottomRight2;
	public TextureRegion crackBottomRight3;
	public TextureRegion crackBottomRight4;
	public TextureRegion crackBottomRight5;
	public TextureRegion crackBottomRight6;
	public TextureRegion crackBottomRight7;
	public TextureRegion crackBottomRight8;
	public TextureRegion crackBottomRight9;
	public TextureRegion crackBottomRight10;
	
	/**
	 * These five-step series use the same naming as the crack fields and cover seven directions,
	 * with no down series.
	 */
	public TextureRegion shatterBottomLeft;
	public TextureRegion shatterBottomLeft2;
	public TextureRegion shatterBottomLeft3;
	public TextureRegion shatterBottomLeft4;
	public TextureRegion shatterBottomLeft5;

	public TextureRegion shatterBottomRight;
	public TextureRegion shatterBottomRight2;
	public TextureRegion shatterBottomRight3;
	public TextureRegion shatterBottomRight4;
	public TextureRegion shatterBottomRight5;

	public TextureRegion shatterLeft;
	public TextureRegion shatterLeft2;
	public TextureRegion shatterLeft3;
	public TextureRegion shatterLeft4;
	public TextureRegion shatterLeft5;

	public TextureRegion shatterRight;
	public TextureRegion shatterRight2;
	public TextureRegion shatterRight3;
	public TextureRegion shatterRight4;
	public TextureRegion shatterRight5;
	
	public TextureRegion shatterUpperLeft;
	public TextureRegion shatterUpperLeft2;
	public TextureRegion shatterUpperLeft3;
	public TextureRegion shatterUpperLeft4;
	public TextureRegion shatterUpperLeft5;

	public TextureRegion shatterUpperRight;
	public TextureRegion shatterUpperRight2;
	public TextureRegion shatterUpperRight3;
	public TextureRegion shatterUpperRight4;
	public TextureRegion shatterUpperRight5;
	
	public TextureRegion shatterUp;
	public TextureRegion shatterUp2;
	public TextureRegion shatterUp3;
	public TextureRegion shatterUp4;
	public TextureRegion shatterUp5;
	
	//furbal
	private TextureAtlas atlasFurbal;
	
	/**
	 * A caller picks the current frame with getKeyFrame and its own elapsed time, so each user of
	 * an animation keeps its own timer.
	 */
	public Animation<TextureRegion> walkRightFurbal;
	public Animation<TextureRegion> walkLeftFurbal;
	public Animation<TextureRegion> walkUpFurbal;
	public Animation<TextureRegion> walkDownFurbal;
	
	public Animation<TextureRegion> jumpRightFurbal;
	public Animation<TextureRegion> jumpLeftFurbal;
	public Animation<TextureRegion> jumpUpFurbal;
	public Animation<TextureRegion> jumpDownFurbal;
	
	/**
	 * Single still frames for standing, pressed and dying poses, drawn without any state time.
	 */
	public TextureRegion standRightFurbal;
	public TextureRegion standLeftFurbal;
	public TextureRegion standUpFurbal;
	public TextureRegion standDownFurbal;
	
	public TextureRegion pressedUpFurbal;
	public TextureRegion pressedDownFurbal;
	public TextureRegion pressedRightFurbal;
	public TextureRegion pressedLeftFurbal;
	
	public TextureRegion dyingFurbal;
	
	public TextureRegion walkRight1;
	public TextureRegion walkRight2;
	
	public TextureRegion jumpRight1;
	public TextureRegion jumpRight2;
	public TextureRegion jumpRight3;
	
	/**
	 * Loads nothing; only the manager initializer runs, so every region and animation field is
	 * null right after construction.
	 */
	public Assets() {
		
	}
	
	/**
	 * Changes no field, so callers must still treat regions as possibly null before drawing.
	 */
	public void loadImages() {
		
	}
	
	public void loadFonts() {
		
	}
	
	public void loadParticleEffects() {
		
	}

	public void loadSounds() {
		
	}
	
	public void loadMusic() {
		
	}

	/**
	 * Only prints to standard output; it loads nothing and sets no field.
	 */
	public void loadSkins() {
		System.out.println("sorry no skins yet. hahaha, go and learn how to do skins you goof.");
	}
	
	/**
	 * Releases every asset the manager has loaded. Call it once at shutdown; after that, regions
	 * from manager-loaded atlases must not be drawn.
	 */
	public void dispose() {
		manager.dispose();
	}
}
