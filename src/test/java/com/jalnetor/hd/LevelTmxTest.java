/*
 * Exercises LevelTmx on a 4x4 map. getMap returns one entry per cell and writes the player start
 * into Global_2.P. It does so only while LevelTmx.isPlayerXYGotten is clear, so a second call
 * keeps the 7 placed before it. Rendering once must not fail, and disposing a level must release
 * the one managed texture it created.
 */
package com.jalnetor.hd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.when;

import Global.Global_2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;

import levelGen.LevelTmx;

import org.junit.jupiter.api.Test;

class LevelTmxTest {

	@Test
	void theLevelLoadsItsMapWalksItAndSetsThePlayerStartOnce() {
		Play play = new Play();
		LevelTmx level = new LevelTmx(4, 4, play.screen(), null);
		// The static flag survives from earlier levels, so it is cleared here to make this call
		// count as the first.
		LevelTmx.isPlayerXYGotten = false;
		Global_2.P.set(7, 7);
		assertEquals(16, level.getMap(4, 4, new TmxMapLoader().load("tilemaps/tilemap.tmx")).length);
		assertEquals(0, Global_2.P.x);
		assertEquals(0, Global_2.P.y);

		Global_2.P.set(7, 7);
		level.getMap(4, 4, new TmxMapLoader().load("tilemaps/tilemap.tmx"));
		assertEquals(7, Global_2.P.x);

		OrthographicCamera camera = new OrthographicCamera(1600, 900);
		camera.update();
		level.render(play.game, camera, 1 / 60f);

		// dispose releases the map's tile texture
		when(Gdx.gl.glGenTexture()).thenReturn(1);
		int textures = Texture.getNumManagedTextures();
		LevelTmx other = new LevelTmx(4, 4, play.screen(), null);
		// Building a level adds exactly one managed texture, and dispose brings the count back.
		assertEquals(textures + 1, Texture.getNumManagedTextures());
		other.dispose();
		assertEquals(textures, Texture.getNumManagedTextures());
	}
}
