package com.jalnetor.hd;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import Global.Global_2;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;

import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.util.HashSet;
import java.util.Set;

/**
 * Runs the game frame by frame on the headless backend, with a mocked GL, graphics, audio and
 * input, the way the launcher joins it: hd.create(), then hd.render() per frame.
 */
class Play {
	static {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.updatesPerSecond = -1; // sets up Gdx.app and Gdx.files; the frames are ours
		new HeadlessApplication(new ApplicationAdapter() {}, config);
	}

	final hd game = new hd();
	final Music music = mock(Music.class);
	final Set<Integer> held = new HashSet<>();
	final Set<Integer> pressed = new HashSet<>();
	final Set<Integer> clicked = new HashSet<>();
	int mouseX, mouseY;
	InputProcessor processor;

	Play() {
		hd.Score = 0;
		hd.HamsterPower = 0;
		hd.Health = 10;
		hd.IsTenSecondsActive = false;
		Global_2.IsPaused = Global_2.IsKeyBindings = Global_2.IsSetKey = false;
		Global_2.IsMusicPaused = Global_2.SetVolumeToZero = false;
		Global_2.KeycodeSet = -1;
		Global_2.P.set(0, 0);

		GL20 gl = mock(GL20.class, withSettings().stubOnly());
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(a -> ((IntBuffer)a.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
		doAnswer(a -> ((IntBuffer)a.getArgument(2)).put(0, (int)a.getArgument(1) == GL20.GL_LINK_STATUS ? 1 : 0))
			.when(gl).glGetProgramiv(anyInt(), anyInt(), any());
		Gdx.gl = Gdx.gl20 = gl;

		Graphics graphics = mock(Graphics.class, withSettings().stubOnly());
		when(graphics.getWidth()).thenReturn(1600);
		when(graphics.getHeight()).thenReturn(900);
		when(graphics.getDeltaTime()).thenReturn(1 / 60f);
		Gdx.graphics = graphics;

		Audio audio = mock(Audio.class, withSettings().stubOnly());
		when(audio.newSound(any())).thenAnswer(a -> mock(Sound.class, withSettings().stubOnly()));
		when(audio.newMusic(any())).thenReturn(music);
		Gdx.audio = audio;

		Input input = mock(Input.class, withSettings().stubOnly());
		when(input.getX()).thenAnswer(a -> mouseX);
		when(input.getY()).thenAnswer(a -> mouseY);
		when(input.isKeyPressed(anyInt())).thenAnswer(a -> held.contains(a.getArgument(0)));
		when(input.isKeyJustPressed(anyInt())).thenAnswer(a -> pressed.contains(a.getArgument(0)));
		when(input.isButtonJustPressed(anyInt())).thenAnswer(a -> clicked.contains(a.getArgument(0)));
		doAnswer(a -> processor = a.getArgument(0)).when(input).setInputProcessor(any());
		Gdx.input = input;

		// a first run: no stored settings, then the defaults read back as on every later run
		Gdx.app.getPreferences("hd").clear();
		Gdx.app.getPreferences("hd").flush();
		game.create();
		u.Uinput.LoadDefaultInputs();
	}

	void frames(int n) {
		for(int i = 0; i < n; i++) {
			game.render();
			pressed.clear();
			clicked.clear();
		}
	}

	/**
	 * Runs frames until the first screen has finished its loading stages, then two more, so the
	 * camera follows the player and the icons stand where it shows them.
	 */
	Play loaded() {
		for(int i = 0; i < 100 && !(boolean)get("isEverythingLoaded"); i++) frames(1);
		frames(2);
		return this;
	}

	/** A key press as the backend delivers it: the event first, then the frame that polls it. */
	void key(int keycode) {
		if(processor != null) processor.keyDown(keycode);
		pressed.add(keycode);
		frames(1);
	}

	void mouseAt(float worldX, float worldY) {
		Vector3 v = ((OrthographicCamera)get("camera")).project(new Vector3(worldX, worldY, 0));
		mouseX = (int)v.x;
		mouseY = (int)(900 - v.y);
	}

	/** A click with the fire button at a world point. */
	void click(float worldX, float worldY) {
		mouseAt(worldX, worldY);
		clicked.add(u.Uinput.Fire());
		frames(1);
	}

	GameScreen screen() {
		return (GameScreen)game.getScreen();
	}

	@SuppressWarnings("unchecked")
	<T> T get(String field) {
		try {
			Field f = GameScreen.class.getDeclaredField(field);
			f.setAccessible(true);
			return (T)f.get(screen());
		} catch(ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	void set(String field, Object value) {
		try {
			Field f = GameScreen.class.getDeclaredField(field);
			f.setAccessible(true);
			f.set(screen(), value);
		} catch(ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
