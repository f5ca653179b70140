/*
 * Shows a full-screen loading image until a background timer's first tick after 500 ms, then
 * switches to the game screen and renders it each frame. The timer thread and the render thread
 * share two volatile flags. The first tick sets loadingReady and clears loadingFirst, and later
 * ticks do nothing. render switches screens once and then clears loadingReady.
 */
package com.valrevel.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Timer;
import java.util.TimerTask;

public class MyGame extends Game {
	SpriteBatch batch;
	Sprite loadingSprite;
	Texture loadingTexture;
	Timer timer;

	volatile boolean loadingReady = false;
	volatile boolean loadingFirst = true;
	GameScreen gameScreen;

	AdHandler handler;

	public MyGame(AdHandler handler)
	{
		this.handler = handler;
	}

	/**
	 * Leaves handler null, so the game screen receives null.
	 */
	public MyGame()
	{
		super();
	}
	
	@Override
	public void create () {
		batch = new SpriteBatch();

		loadingTexture = new Texture("loadingScreen.png");
		loadingSprite = new Sprite(loadingTexture);
		loadingSprite.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

		// Leave the loading screen once the first tick has passed
		timer = new Timer();
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				if(loadingFirst)
				{
					loadingReady = true;
					loadingFirst = false;
				}
			}
		}, 500, 500);

		gameScreen = new GameScreen(handler);
	}

	@Override
	public void render () {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		if(loadingFirst) {
			batch.begin();
			loadingSprite.draw(batch);
			batch.end();
		}
		else
			gameScreen.render(Gdx.graphics.getDeltaTime());

		// Clearing the flag here makes setScreen run only once.
		if(loadingReady) {
			setScreen(gameScreen);
			loadingReady = false;
		}
	}
	
	@Override
	public void dispose () {
		timer.cancel();
		loadingTexture.dispose();
		batch.dispose();
		gameScreen.dispose();
	}
}
