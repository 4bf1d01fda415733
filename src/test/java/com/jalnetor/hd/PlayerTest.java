/*
 * Checks player control on a freshly loaded Play: key codes added to its held set act as pressed
 * keys, frames(n) steps the game n times, and the camera is read back by name.
 */
package com.jalnetor.hd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;

import entities.Player;

import org.junit.jupiter.api.Test;

class PlayerTest {

	@Test
	void theBoundRightKeyMovesThePlayerAndTheCameraFollows() {
		Play play = new Play().loaded();
		Player player = play.get("player");
		float x = player.rect.x;
		play.held.add(Input.Keys.D);
		play.frames(30);
		// Thirty frames with D held should move the player 100 units right, give or take one unit.
		assertEquals(x + 100, player.rect.x, 1);
		// The camera's x is expected within 4 of the player's x truncated to an int.
		assertEquals((int)player.rect.x, ((OrthographicCamera)play.get("camera")).position.x, 4);
	}

	@Test
	void aKeyThatIsNotBoundOrADyingPlayerMovesNothing() {
		Play play = new Play().loaded();
		Player player = play.get("player");
		float x = player.rect.x;
		play.held.add(Input.Keys.L);
		play.frames(10);
		assertEquals(x, player.rect.x);

		play.held.add(Input.Keys.D);
		// D stays held here, so only the dying flag keeps the player still.
		player.isDying = true;
		play.frames(10);
		assertEquals(x, player.rect.x);
		assertTrue(player.getState() == Player.State.DYING);
	}
}
