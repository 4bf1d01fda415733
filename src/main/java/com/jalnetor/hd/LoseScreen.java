package com.jalnetor.hd;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.ScreenUtils;

import u.Assets;

/**
 * Says the game is lost, with the Score; Enter starts a new game with full health.
 */
public class LoseScreen extends ScreenAdapter {

	final hd game;
	private Assets assets;
	private String message;
	private OrthographicCamera camera;

	public LoseScreen(final hd game, Assets assets) {
		this(game, assets, "You lost: the weasels got you.");
	}

	LoseScreen(final hd game, Assets assets, String message) {
		this.game = game;
		this.assets = assets;
		this.message = message;
		camera = new OrthographicCamera();
		camera.setToOrtho(false, 1600, 900);
	}

	@Override
	public void show() {
		// GameScreen's input processor would still pause on Escape.
		Gdx.input.setInputProcessor(null);
	}

	@Override
	public void render(float delta) {
		ScreenUtils.clear(0.1f, 0.1f, 0.1f, 1f);
		game.batch.setProjectionMatrix(camera.combined);
		game.batch.begin();
		game.font.getData().setScale(2f);
		game.font.setColor(Color.WHITE);
		game.font.draw(game.batch, message, 500, 560);
		game.font.draw(game.batch, "Score: " + hd.Score, 500, 490);
		game.font.draw(game.batch, "Press Enter for a new game", 500, 420);
		game.font.getData().setScale(1f);
		game.batch.end();

		if(Gdx.input.isKeyJustPressed(Input.Keys.ENTER)) {
			// Health starts over, or the new game would be lost at once.
			hd.Health = 10;
			game.setScreen(new GameScreen(game, assets));
		}
	}
}
