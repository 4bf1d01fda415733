package com.jalnetor.hd;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import u.Assets;
import u.Uinput;

/**
 * The game: it holds the batch and font every screen draws with, the shared counters and the
 * stored settings, and opens on a GameScreen.
 */
public class hd extends Game {

	public SpriteBatch batch;
	public BitmapFont font;

	public static int Score;
	public static int HamsterPower;
	public static int Health = 10;
	/**
	 * Raised by GameScreen.setGameTimer while a wave window is open.
	 */
	public static boolean IsTenSecondsActive;
	public static Preferences GameSettings;

	private Assets assets;

	@Override
	public void create() {
		batch = new SpriteBatch();
		font = new BitmapFont();
		GameSettings = Gdx.app.getPreferences("hd");
		Uinput.LoadDefaultInputs();
		assets = new Assets();
		setScreen(new GameScreen(this, assets));
	}

	@Override
	public void dispose() {
		super.dispose();
		batch.dispose();
		font.dispose();
		assets.dispose();
	}
}
