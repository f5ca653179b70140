package com.valrevel.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in a portrait desktop window. There are no ads on the desktop, so an ad request
 * is only logged.
 */
public class DesktopLauncher implements AdHandler {

	public static Lwjgl3ApplicationConfiguration configuration() {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Valrevel");
		config.setWindowedMode(540, 960);
		return config;
	}

	public static void main(String[] args) {
		new Lwjgl3Application(new MyGame(new DesktopLauncher()), configuration());
		// The program ends with its window.
		System.exit(0);
	}

	@Override
	public void showBannerAd(boolean show) {
		Gdx.app.log("DesktopLauncher", "Ad requested: " + show);
	}
}
