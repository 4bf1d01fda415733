package entities;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import levelGen.Core;

/**
 * The charge a hamster wheel sends toward the core during a wave window. It flies like a Ball
 * and also starts again once it touches the core.
 */
public class TeslaCharge extends Ball {

	public TeslaCharge(float _x, float _y) {
		super(_x, _y, "teslaCharge.png");
	}

	@Override
	public TextureRegion getFrame(OrthographicCamera camera, float dt, Core core) {
		if(fired && (move(dt) || rect.overlaps(core.rect))) {
			rect.setPosition(sp.x, sp.y);
		}
		return region;
	}
}
