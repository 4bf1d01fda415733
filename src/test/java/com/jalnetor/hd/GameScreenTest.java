/*
 * Checks the first GameScreen through Play's reflective field access. A fresh screen passes four
 * distinct loading stages and then shows the world. Buying from an icon costs HamsterPower and
 * adds Score, and the next click places the bought piece only off the core. Q replaces the screen,
 * also on the last death frame, and each countdown adds four weasels. HamsterPower starts at 0 in
 * Play, so the 2000 after loading is what the stages give.
 */
package com.jalnetor.hd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

import entities.HamsterWheel;
import entities.HamsterWheelIcon;
import entities.Turret;
import entities.TurretIcon;
import entities.Weasel;

import java.util.LinkedHashSet;
import java.util.Set;

import levelGen.Core;

import org.junit.jupiter.api.Test;

class GameScreenTest {

	@Test
	void aFreshGamePassesItsLoadingStagesAndShowsTheWorld() {
		Play play = new Play();
		Set<String> stages = new LinkedHashSet<>();
		// The 100-frame bound makes a stage that never ends fail the count instead of hanging. The
		// set keeps each stage name once, in order.
		for(int i = 0; i < 100 && !(boolean)play.get("isEverythingLoaded"); i++) {
			play.frames(1);
			stages.add(play.get("whatIsLoading"));
		}
		assertEquals(4, stages.size(), stages.toString());
		assertNotNull(play.get("player"));
		assertEquals(0, ((Core)play.get("core")).rect.x);
		assertEquals(1, ((Array<Weasel>)play.get("weasels")).size);
		assertEquals(2000, hd.HamsterPower);
		// Music is only checked after one more frame, the first one that draws the world.
		play.frames(1); // the world and its HUD
		verify(play.music).play();
	}

	@Test
	void aWheelCosts200AndAScoreAndIsPlacedOnlyOnAFreeSpot() {
		Play play = new Play().loaded();
		Rectangle icon = ((HamsterWheelIcon)play.get("hamsterWheelIcon")).rect;
		// Clicking the icon's middle buys a wheel: 2000 minus 200 leaves 1800, and Score rises by
		// one.
		play.click(icon.x + 25, icon.y + 25);
		assertEquals(1800, hd.HamsterPower);
		assertEquals(1, hd.Score);

		// The core stands at 0, so a point 20 units in lies over it and nothing is placed.
		play.click(20, 20); // over the core
		Array<HamsterWheel> wheels = play.get("hamsterWheels");
		assertEquals(0, wheels.size);
		play.click(300, -300);
		assertEquals(1, wheels.size);
		// The delta of 1 allows for float rounding of the placed position.
		assertEquals(300, wheels.get(0).rect.x, 1);

		// 150 is below the 200 a wheel costs, so the click changes neither counter.
		hd.HamsterPower = 150;
		play.click(icon.x + 25, icon.y + 25);
		assertEquals(150, hd.HamsterPower);
		assertEquals(1, hd.Score);
	}

	@Test
	void aTurretCosts500AndFiveScoreAndIsPlacedOnlyOnAFreeSpot() {
		Play play = new Play().loaded();
		Rectangle icon = ((TurretIcon)play.get("turretIcon")).rect;
		play.click(icon.x + 25, icon.y + 25);
		assertEquals(1500, hd.HamsterPower);
		assertEquals(5, hd.Score);

		play.click(20, 20);
		Array<Turret> turrets = play.get("turrets");
		assertEquals(0, turrets.size);
		play.click(-300, 300);
		assertEquals(1, turrets.size);

		hd.HamsterPower = 499;
		play.click(icon.x + 25, icon.y + 25);
		assertEquals(499, hd.HamsterPower);
	}

	@Test
	void qStartsAFreshGame() {
		Play play = new Play().loaded();
		hd.Score = 7;
		hd.HamsterPower = 100;
		GameScreen first = play.screen();
		play.key(Input.Keys.Q);
		assertNotSame(first, play.screen());
		assertEquals(0, hd.Score);
		// 2100 is 2000 more than the 100 set before Q.
		assertEquals(2100, hd.HamsterPower);

		// Q on the frame the death frames end: the screen is released once and the new game stays
		play = new Play().loaded();
		// A mocked death sound lets the test verify that the old screen is released exactly once.
		Sound death = mock(Sound.class);
		play.set("death", death);
		hd.Health = 0;
		// After 40 frames at zero health the screen is still the GameScreen. The 41st frame would
		// bring the LoseScreen, so Q lands on the last death frame.
		play.frames(40);
		first = play.screen();
		play.key(Input.Keys.Q);
		verify(death).dispose();
		assertTrue(play.game.getScreen() instanceof GameScreen);
		assertNotSame(first, play.game.getScreen());
	}

	@Test
	void eachCountdownAddsOneGroupOfFourWeasels() {
		Play play = new Play().loaded();
		Array<Weasel> weasels = play.get("weasels");
		// Setting translateTimer to 1 ends the countdown at once. Within 130 frames one group
		// arrives: 1 weasel plus 4 makes 5, then 9 after the next countdown.
		play.set("translateTimer", 1);
		play.frames(130);
		assertEquals(5, weasels.size);
		play.set("translateTimer", 1);
		play.frames(130);
		assertEquals(9, weasels.size);
	}
}
