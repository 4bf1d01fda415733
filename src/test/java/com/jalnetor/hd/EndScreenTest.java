/*
 * Drives a loaded game through Play until health runs out. With Health at zero the GameScreen
 * stays for 40 frames and hands over on the 41st. It goes to a WinScreen only when goalTimer was
 * set to 5000 and the core kept its health, otherwise to a LoseScreen. Enter there opens a new
 * GameScreen with Health back at 10.
 */
package com.jalnetor.hd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Input;

import levelGen.Core;

import org.junit.jupiter.api.Test;

class EndScreenTest {

	@Test
	void noHealthLeadsAfterTheDeathFramesToTheLoseScreenWhoseKeyStartsAFullGame() {
		Play play = new Play().loaded();
		hd.Health = 0;
		play.frames(40);
		assertTrue(play.game.getScreen() instanceof GameScreen);
		play.frames(1);
		assertTrue(play.game.getScreen() instanceof LoseScreen);
		// WinScreen extends LoseScreen, so the check above alone would also pass for a win.
		assertFalse(play.game.getScreen() instanceof WinScreen);

		play.key(Input.Keys.ENTER);
		assertTrue(play.game.getScreen() instanceof GameScreen);
		assertEquals(10, hd.Health);
	}

	@Test
	void aDeathAfterTheGoalWithTheCoreAliveWinsAndWithADeadCoreLoses() {
		Play play = new Play().loaded();
		play.set("goalTimer", 5000);
		play.frames(100);
		assertTrue(play.game.getScreen() instanceof GameScreen);
		hd.Health = 0;
		play.frames(41);
		assertTrue(play.game.getScreen() instanceof WinScreen);

		play = new Play().loaded();
		((Core)play.get("core")).health = 0;
		play.set("goalTimer", 5000);
		play.frames(5);
		hd.Health = 0;
		play.frames(41);
		assertTrue(play.game.getScreen() instanceof LoseScreen);
		assertFalse(play.game.getScreen() instanceof WinScreen);
	}
}
