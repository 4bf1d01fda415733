package com.jalnetor.hd;

import u.Assets;

/**
 * Says the game is won, with the Score; it starts a new game the same way as LoseScreen.
 */
public class WinScreen extends LoseScreen {

	public WinScreen(final hd game, Assets assets) {
		super(game, assets, "You won: the core held out past the goal.");
	}
}
