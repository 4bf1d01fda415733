package entities;

import Global.Global_2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.hd.hd;

import u.Uinput;
import u.UsefulMethods;

/**
 * The pause menu: the person at rect and the rows under it, clicked with the fire button. The
 * main page switches to the key bindings and switches the music and the sound; the key-bindings
 * page lists the ten bindings and stores the next key or mouse button GameScreen catches for the
 * one chosen. GameScreen's Escape leaves set-key mode, the page and the pause.
 */
public class PausePerson extends Sprite {
	/**
	 * The bindings as Uinput stores them, each under its name plus "_key".
	 */
	private static final String[] BINDINGS = {"left", "right", "up", "down", "fire", "cancel", "jump", "inventory", "crouch", "sprint"};
	private static final String[] BUTTONS = {"Mouse Left", "Mouse Right", "Mouse Middle", "Mouse Back", "Mouse Forward"};

	/**
	 * Set by GameScreen when it leaves the key-bindings page; cleared here on the way back.
	 */
	public boolean IsSwitchingToKeyBindings;
	public Rectangle rect;
	private Texture t1;
	/**
	 * The binding waiting for its key, or -1.
	 */
	private int selected = -1;

	public PausePerson(float _x, float _y) {
		t1 = new Texture(Gdx.files.internal("pausePerson.png"));
		rect = new Rectangle((int)_x, (int)_y, t1.getWidth(), t1.getHeight());
		setBounds(0, 0, rect.width, rect.height);
		setRegion(t1);
	}

	/**
	 * Draws one frame of the menu and acts on its clicks. GameScreen began the batch; this ends
	 * it.
	 */
	public void RenderEntirePauseMenu(float dt, hd game, BitmapFont font, Music levelMusic, OrthographicCamera camera) {
		game.batch.setProjectionMatrix(camera.combined);
		game.batch.setColor(Color.WHITE);
		game.batch.draw(t1, rect.x, rect.y);
		font.getData().setScale(1.5f);
		font.setColor(Color.WHITE);
		boolean click = Gdx.input.isButtonJustPressed(Uinput.Fire());
		if(IsSwitchingToKeyBindings) {
			IsSwitchingToKeyBindings = false;
			selected = -1;
		}
		if(!Global_2.IsKeyBindings) {
			row(game, font, camera, 0, "Paused. Esc: resume");
			if(row(game, font, camera, 1, "Key bindings") && click) {
				Global_2.IsKeyBindings = true;
			}
			if(row(game, font, camera, 2, "Music: " + (Global_2.IsMusicPaused ? "off" : "on")) && click) {
				Global_2.IsMusicPaused = !Global_2.IsMusicPaused;
				if(Global_2.IsMusicPaused) levelMusic.pause();
				else levelMusic.play();
			}
			if(row(game, font, camera, 3, "Sound: " + (Global_2.SetVolumeToZero ? "off" : "on")) && click) {
				Global_2.SetVolumeToZero = !Global_2.SetVolumeToZero;
			}
		}
		else {
			// A click that sets a key must not choose the row under the mouse as well.
			boolean choosing = !Global_2.IsSetKey;
			if(Global_2.IsSetKey && selected >= 0 && Global_2.KeycodeSet != -1) {
				hd.GameSettings.putInteger(BINDINGS[selected] + "_key", Global_2.KeycodeSet);
				hd.GameSettings.flush();
				Uinput.LoadDefaultInputs();
				Global_2.IsSetKey = false;
			}
			row(game, font, camera, 0, Global_2.IsSetKey ? "Press a key or mouse button. Esc: cancel" : "Click a binding to set it. Esc: back");
			for(int i = 0; i < BINDINGS.length; i++) {
				int code = hd.GameSettings.getInteger(BINDINGS[i] + "_key");
				String name = code >= 0 && code < BUTTONS.length ? BUTTONS[code] : Input.Keys.toString(code);
				if(row(game, font, camera, i + 1, BINDINGS[i] + ": " + (Global_2.IsSetKey && selected == i ? "..." : name)) && click && choosing) {
					selected = i;
					Global_2.KeycodeSet = -1;
					Global_2.IsSetKey = true;
				}
			}
		}
		font.getData().setScale(1f);
		game.batch.end();
	}

	/**
	 * Draws row n under the person; true while the mouse is over it.
	 */
	private boolean row(hd game, BitmapFont font, OrthographicCamera camera, int n, String text) {
		float top = rect.y - 10 - n * 40;
		font.draw(game.batch, text, rect.x, top);
		return UsefulMethods.IsMouseInsideRectangle(new Rectangle(rect.x, top - 30, rect.width, 36), camera);
	}
}
