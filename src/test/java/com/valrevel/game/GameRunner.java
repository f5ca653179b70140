package com.valrevel.game;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3FileHandle;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Preferences;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Starts the game as DesktopLauncher does, in a real window, with its preferences in a temporary
 * folder, and plays it from the test thread through the render thread.
 */
class GameRunner extends DesktopLauncher {
    final MyGame game = new MyGame(this);
    final List<Boolean> adRequests = new CopyOnWriteArrayList<>();
    final File prefsDir;
    private final Thread thread;

    GameRunner(int money) throws Exception {
        this(prefs -> prefs.putInteger("money", money));
    }

    /** Starts the game on a save that the given code writes first. */
    GameRunner(Consumer<Preferences> save) throws Exception {
        prefsDir = java.nio.file.Files.createTempDirectory("prefs").toFile();
        Preferences prefs = savedPrefs();
        save.accept(prefs);
        prefs.flush();
        Lwjgl3ApplicationConfiguration config = DesktopLauncher.configuration();
        config.setPreferencesConfig(prefsDir.getPath(), Files.FileType.Absolute);
        thread = new Thread(() -> new Lwjgl3Application(game, config));
        thread.start();
        long end = System.currentTimeMillis() + 30000;
        while (game.getScreen() != game.gameScreen || game.gameScreen == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the menu never showed");
            Thread.sleep(50);
        }
        frames(2);
    }

    /** The saved preferences as a fresh read of the file the game writes. */
    Preferences savedPrefs() {
        return new Lwjgl3Preferences(new Lwjgl3FileHandle(new File(prefsDir, "CODE"), Files.FileType.Absolute));
    }

    GameScreen screen() {
        return game.gameScreen;
    }

    <T> T onRender(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        Gdx.app.postRunnable(task);
        return task.get(20, TimeUnit.SECONDS);
    }

    void frames(int count) throws Exception {
        for (int i = 0; i < count; i++) onRender(() -> null);
    }

    /** Renders frames until the condition, read on the render thread, holds. */
    void await(BooleanSupplier condition, long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!onRender(condition::getAsBoolean)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    /**
     * Posts the work to run on the render thread on the first frame the condition holds there. The
     * condition is read once a frame, between frames, however late the test thread runs.
     */
    <T> Future<T> onRenderWhen(BooleanSupplier condition, Callable<T> work) {
        FutureTask<T> task = new FutureTask<>(work);
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                if (condition.getAsBoolean()) task.run();
                else Gdx.app.postRunnable(this);
            }
        });
        return task;
    }

    /** A tap at a screen point, sent through the input processor the game installed. */
    void tap(float screenX, float screenY) throws Exception {
        onRender(() -> {
            Gdx.input.getInputProcessor().touchDown((int) screenX, (int) screenY, 0, 0);
            Gdx.input.getInputProcessor().touchUp((int) screenX, (int) screenY, 0, 0);
            return null;
        });
        frames(1);
    }

    /** A tap in the middle of an actor, as a player's finger would land on it. */
    void tap(Actor actor) throws Exception {
        Vector2 point = onRender(() -> actor.getStage().stageToScreenCoordinates(
                actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2))));
        tap(point.x, point.y);
    }

    @Override
    public void showBannerAd(boolean show) {
        adRequests.add(show);
        super.showBannerAd(show);
    }

    void stop() throws Exception {
        Gdx.app.exit();
        thread.join(20000);
    }
}
