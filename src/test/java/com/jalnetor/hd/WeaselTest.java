/*
 * Checks weasel behaviour in a loaded Play: touching the player, removing worn-out wheels and
 * turrets, dying and respawning, turning at the edge of the area, and its enemy ball hitting the
 * player or the core. Tests that wait for an event step one frame at a time and stop as soon as it
 * happens. This keeps later checks on the frame right after it.
 */
package com.jalnetor.hd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;

import com.badlogic.gdx.utils.Array;

import entities.HamsterWheel;
import entities.Player;
import entities.Turret;
import entities.Weasel;

import levelGen.Core;

import org.junit.jupiter.api.Test;

class WeaselTest {

	@Test
	void aWeaselTouchingThePlayerCostsOneHealthAndTwoScoreOnce() {
		Play play = new Play().loaded();
		Player player = play.get("player");
		player.rect.setPosition(400, -300);
		Weasel weasel = ((Array<Weasel>)play.get("weasels")).get(0);
		weasel.rect.setPosition(400, -300);
		// Thirty frames of overlap must still cost only one health and two score, with the weasel
		// left dying.
		play.frames(30);
		assertEquals(9, hd.Health);
		assertEquals(-2, hd.Score);
		assertTrue(weasel.isDying);
	}

	@Test
	void everyWornOutWheelAndTurretAWeaselTouchesIsRemoved() {
		Play play = new Play().loaded();
		Weasel weasel = ((Array<Weasel>)play.get("weasels")).get(0);
		weasel.speed = 0;
		weasel.rect.setPosition(400, -300);
		Array<HamsterWheel> wheels = play.get("hamsterWheels");
		Array<Turret> turrets = play.get("turrets");
		// Two wheels and two turrets sit on the weasel's spot at zero health; one frame must
		// remove all four, including neighbours in the same array.
		for(int i = 0; i < 2; i++) {
			wheels.add(new HamsterWheel(400, -300));
			turrets.add(new Turret(400, -300));
			wheels.get(i).health = 0;
			turrets.get(i).health = 0;
		}
		play.frames(1);
		assertEquals(0, wheels.size);
		assertEquals(0, turrets.size);
	}

	@Test
	void aDyingWeaselBecomesDeadAndIsRespawnedAlive() {
		Play play = new Play().loaded();
		// Set far off so that the respawn position can be told apart from where the weasel was.
		Global_2.P.set(5000, 5000);
		Weasel weasel = ((Array<Weasel>)play.get("weasels")).get(0);
		weasel.isDying = true;
		// A hundred frames leave the weasel and its ball dead; the next single frame brings both
		// back, with the timer at 100 again.
		play.frames(100);
		assertTrue(weasel.isDead);
		assertTrue(weasel.enemyBall.isDead);
		play.frames(1);
		assertFalse(weasel.isDead);
		assertFalse(weasel.isDying);
		assertEquals(100, weasel.isDyingTimer);
		assertTrue(weasel.rect.x >= 5000 && weasel.rect.y >= 5000);
		assertFalse(weasel.enemyBall.isDead);
	}

	@Test
	void aWeaselTurnsBackAtTheEdgeOfThePlayArea() {
		Play play = new Play().loaded();
		Weasel weasel = ((Array<Weasel>)play.get("weasels")).get(0);
		// Five units inside the x 1550 limit that the test checks against.
		weasel.rect.setPosition(1545, 500);
		play.frames(10);
		assertEquals("left", weasel.direction);
		assertTrue(weasel.rect.x < 1550);
	}

	@Test
	void anEnemyBallHitsWhatItReachesAndStartsAgainFromItsWeasel() {
		Play play = new Play().loaded();
		Player player = play.get("player");
		player.rect.setPosition(400, -300);
		Weasel weasel = ((Array<Weasel>)play.get("weasels")).get(0);
		weasel.speed = 0;
		weasel.rect.setPosition(600, -300);
		// Clearing fired lets the ball be launched afresh from the weasel.
		weasel.enemyBall.fired = false;
		for(int i = 0; i < 300 && hd.Health == 10; i++) play.frames(1);
		assertEquals(9, hd.Health);
		play.frames(1);
		// One frame after the hit, the ball is back at its weasel's x of 600, within 2.
		assertEquals(600, weasel.enemyBall.rect.x, 2);

		// aimed at a player behind the core, it hits the core on its way
		Core core = play.get("core");
		weasel.rect.setPosition(300, 30);
		player.rect.setPosition(-300, 30);
		weasel.enemyBall.fired = false;
		// Waiting stops on the frame the core first drops below 100.
		for(int i = 0; i < 300 && core.health == 100; i++) play.frames(1);
		assertEquals(99, core.health);
	}
}
