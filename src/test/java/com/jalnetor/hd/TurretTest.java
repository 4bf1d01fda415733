/*
 * Checks turrets and hamster wheels in a loaded Play: each test adds its own turret or wheel to
 * the arrays that Play returns by name, steps frames, then reads the turret ball, the damage sound
 * or the static totals on hd. Weasel speeds are zeroed where a fixed target is needed, so
 * positions hold still between frames.
 */
package com.jalnetor.hd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;

import entities.HamsterWheel;
import entities.Turret;
import entities.Weasel;

import org.junit.jupiter.api.Test;

class TurretTest {

	@Test
	void aTurretAimsAtTheClosestWeasel() {
		Play play = new Play().loaded();
		Array<Weasel> weasels = play.get("weasels");
		Weasel near = new Weasel(450, 300, play.screen(), "right", play.get("assets"));
		// The first weasel is moved out to (1500, 800) so that the one added at x 450 is the
		// nearest to a turret at (300, 300).
		weasels.get(0).rect.setPosition(1500, 800);
		weasels.add(near);
		weasels.add(new Weasel(1200, 300, play.screen(), "right", play.get("assets")));
		// With zero speed every weasel stays where it was put, so the aim point can be compared
		// exactly.
		for(Weasel w : weasels) w.speed = 0;
		Turret turret = new Turret(300, 300);
		((Array<Turret>)play.get("turrets")).add(turret);
		play.frames(1);
		assertEquals(near.rect.x, turret.ball.ep.x);
		assertEquals(near.rect.y, turret.ball.ep.y);
		// three quarters of the distance, per second
		assertEquals(112.5f, turret.ball.speed, 0.01f);
	}

	@Test
	void aTurretsBallReachesAWeaselAndKillsIt() {
		Play play = new Play().loaded();
		Weasel weasel = ((Array<Weasel>)play.get("weasels")).get(0);
		weasel.speed = 0;
		weasel.rect.setPosition(500, 300);
		((Array<Turret>)play.get("turrets")).add(new Turret(300, 300));
		// The loop stops on the frame the weasel starts dying, giving the ball up to 600 frames to
		// cover the 200 units to it.
		for(int i = 0; i < 600 && !weasel.isDying; i++) play.frames(1);
		assertTrue(weasel.isDying);
		assertTrue(weasel.isCollidingWithBall);
	}

	@Test
	void aDamagedTurretPlaysItsDamageSoundOncePerHealthBand() {
		Play play = new Play().loaded();
		Sound damage = mock(Sound.class);
		// The stub is set before the turret is built, so that turret gets the mock sound.
		when(Gdx.audio.newSound(any())).thenReturn(damage);
		Turret turret = new Turret(-600, 600);
		((Array<Turret>)play.get("turrets")).add(turret);
		turret.health = 85;
		// At health 85 ten frames must give exactly one play; dropping to 75 must add exactly one
		// more, not one per frame.
		play.frames(10);
		verify(damage, times(1)).play();
		turret.health = 75;
		play.frames(10);
		verify(damage, times(2)).play();
	}

	@Test
	void aWheelMakesPowerAndSendsItsChargeOnlyWhileTheWaveWindowIsOpen() {
		Play play = new Play().loaded();
		HamsterWheel wheel = new HamsterWheel(400, 300);
		((Array<HamsterWheel>)play.get("hamsterWheels")).add(wheel);
		play.frames(10);
		// Before the window opens, ten frames leave power at 2000 and the wheel's charge dead.
		assertEquals(2000, hd.HamsterPower);
		assertTrue(wheel.teslaCharge.isDead);

		play.set("translateTimer", 1);
		play.frames(32);
		// With translateTimer set to 1, 32 frames add 30 power, and the charge has moved left of
		// and below the wheel's position.
		assertEquals(2030, hd.HamsterPower);
		assertTrue(wheel.teslaCharge.rect.x < 400 && wheel.teslaCharge.rect.y < 300);
	}
}
