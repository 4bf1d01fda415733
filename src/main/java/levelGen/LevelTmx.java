/*
 * Loads the Tiled map at tilemaps/tilemap.tmx when constructed and draws it through an orthogonal
 * renderer aligned to the caller's camera. The w and h given at construction size a byte array and
 * per-tile grids. getMap walks every layer cell by cell and, once across all instances, sets the
 * shared player start in Global_2.
 */
package levelGen;

import Global.Global_2;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.hd.GameScreen;
import com.jalnetor.hd.hd;

import java.util.HashMap;

import u.Assets;

public class LevelTmx {

	public int w;
	public int h;
	public byte[] tiles;
	public byte[] data;
	public byte[][] realTiles;
	public Rectangle[][] rectangles;
	public Boolean[][] isBroke;
	private int tileSizeX = 64;
	private int tileSizeY = 64;
	/**
	 * Static, so one map instance is shared by every LevelTmx.
	 */
	public static HashMap<String, Integer> Map = new HashMap<String, Integer>();
	/**
	 * Static latch: once true, later getMap calls on any instance leave Global_2.P alone.
	 */
	public static boolean isPlayerXYGotten;

	private TmxMapLoader maploader;
	private TiledMap map;
	private OrthogonalTiledMapRenderer renderer;

	public LevelTmx(int w, int h, final GameScreen screen, Assets assets){
		this.w = w;
		this.h = h;
		// The size is w times h, so w 20 and h 10 give 200 bytes; a negative product throws
		// NegativeArraySizeException.
		tiles = new byte[w * h];
		rectangles = new Rectangle[w][h];
		isBroke = new Boolean[w][h];
		
		maploader = new TmxMapLoader();
		map = maploader.load("tilemaps/tilemap.tmx");
		renderer = new OrthogonalTiledMapRenderer(map);
		
		System.out.println("Coords h: "+h);
		System.out.println("Coords w: "+w);
	}


	public byte[] getMap(int w, int h, TiledMap tileMap){

		// A new zeroed array of w times h bytes is allocated on each call, independent of the
		// field of the same name.
		byte[] map = new byte[w * h];
		System.out.println("All Layers: " + tileMap.getLayers().size());
		for (int layer = 0; layer < tileMap.getLayers().size(); layer++) {
			System.out.println("layer: " + layer);
			// The cast throws ClassCastException if a layer is not a tile layer, such as an object
			// layer.
			TiledMapTileLayer tileLayer = (TiledMapTileLayer) tileMap.getLayers().get(layer);
			for(int y = 0; y < h; y++){
				for(int x = 0; x < w; x++){
					// the player start position is only set once
					if(!isPlayerXYGotten){
						isPlayerXYGotten = true;
						Global_2.P.x = 0;
						Global_2.P.y = 0;
						System.out.println("x: "+Global_2.P.x);
						System.out.println("y: "+Global_2.P.y);
					}
					System.out.println("val: ");
				}
			}
		}
		
		return map;
	}

	public void render(hd game, OrthographicCamera camera, float dt) {
		// setView must come first so the renderer positions and culls tiles for this camera.
		renderer.setView(camera);
		renderer.render();
	}

	public void dispose() {
		// Frees the map's textures and the renderer's batch; the level must not be rendered
		// afterwards.
		map.dispose();
		renderer.dispose();
	}

}
