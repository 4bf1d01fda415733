package com.jalnetor.hd;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in a 1600x900 window. GameScreen's timers count frames, so the frame rate is
 * held at 60.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("hd");
		config.setWindowedMode(1600, 900);
		config.setResizable(false);
		config.setForegroundFPS(60);
		new Lwjgl3Application(new hd(), config);
	}
}
