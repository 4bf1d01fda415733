/*
 * Tests the pause menu through key presses and clicks on its rows. Escape freezes goalTimer and
 * leaves the batch ended. Rows 2 and 3 switch the music and the sound. On the key-bindings page a
 * clicked binding takes the next key, stores it in the preferences and reloads Uinput. Escape
 * steps back from set-key mode to the page, to the menu, then out of the pause.
 */
package com.jalnetor.hd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import Global.Global_2;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;

import entities.PausePerson;
import entities.Player;

import org.junit.jupiter.api.Test;

import u.Uinput;

class PauseMenuTest {

	/** Clicks row n of the menu, counted from the title row 0. */
	private static void row(Play play, int n) {
		PausePerson pp = play.get("pp");
		// PausePerson draws row n with its top at rect.y - 10 - n*40 and counts the mouse as over
		// it from 30 below that top to 6 above. Aiming 12 below the top lands inside, and 100 to
		// the right stays within the person's width.
		play.click(pp.rect.x + 100, pp.rect.y - 10 - n * 40 - 12);
	}

	@Test
	void escapePausesTheWorldAndResumesIt() {
		Play play = new Play().loaded();
		play.key(Input.Keys.ESCAPE);
		assertTrue(Global_2.IsPaused);
		int goal = play.get("goalTimer");
		play.frames(10);
		assertEquals(goal, (int)play.get("goalTimer"));
		// The menu ends the batch that GameScreen began, so nothing is left drawing.
		assertFalse(play.game.batch.isDrawing());

		play.key(Input.Keys.ESCAPE);
		assertFalse(Global_2.IsPaused);
		play.frames(10);
		assertTrue((int)play.get("goalTimer") > goal);
	}

	@Test
	void theMenuSwitchesTheMusicAndTheSound() {
		Play play = new Play().loaded();
		play.key(Input.Keys.ESCAPE);
		row(play, 2);
		assertTrue(Global_2.IsMusicPaused);
		verify(play.music).pause();
		row(play, 2);
		assertFalse(Global_2.IsMusicPaused);
		// Two plays: one when the world first showed, one when the music was switched back on.
		verify(play.music, times(2)).play();

		row(play, 3);
		assertTrue(Global_2.SetVolumeToZero);
		row(play, 3);
		assertFalse(Global_2.SetVolumeToZero);
	}

	@Test
	void aKeySetInTheMenuIsStoredAndMovesThePlayer() {
		Play play = new Play().loaded();
		play.key(Input.Keys.ESCAPE);
		row(play, 1);
		assertTrue(Global_2.IsKeyBindings);
		play.frames(1);
		// Row 1 is "left", so row 2 is "right".
		row(play, 2); // right
		assertTrue(Global_2.IsSetKey);
		play.key(Input.Keys.L);
		assertFalse(Global_2.IsSetKey);
		assertEquals(Input.Keys.L, Uinput.Right());
		// what the next start reads
		assertEquals(Input.Keys.L, new HeadlessPreferences("hd", ".prefs/").getInteger("right_key"));

		play.key(Input.Keys.ESCAPE);
		play.key(Input.Keys.ESCAPE);
		assertFalse(Global_2.IsPaused);
		Player player = play.get("player");
		float x = player.rect.x;
		play.held.add(Input.Keys.L);
		play.frames(30);
		// 30 frames of 1/60 s at 200 units per second move the player 100 units.
		assertEquals(x + 100, player.rect.x, 1);
	}

	@Test
	void escapeLeavesSetKeyModeWithoutStoringThenThePageThenThePause() {
		Play play = new Play().loaded();
		play.key(Input.Keys.ESCAPE);
		row(play, 1);
		play.frames(1);
		row(play, 2);
		// This Escape only leaves set-key mode; the key-bindings page stays open.
		play.key(Input.Keys.ESCAPE);
		assertFalse(Global_2.IsSetKey);
		assertTrue(Global_2.IsKeyBindings);
		play.frames(1);
		// The binding keeps D, so nothing was stored on the way out.
		assertEquals(Input.Keys.D, hd.GameSettings.getInteger("right_key"));
		assertEquals(Input.Keys.D, Uinput.Right());

		play.key(Input.Keys.ESCAPE);
		assertFalse(Global_2.IsKeyBindings);
		assertTrue(Global_2.IsPaused);
		play.key(Input.Keys.ESCAPE);
		assertFalse(Global_2.IsPaused);
	}
}
