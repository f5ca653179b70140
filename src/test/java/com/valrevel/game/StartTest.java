/*
 * The test starts from a save holding 2300 and checks that the game opens in START with that
 * money, and with its play, select and invest buttons shown.
 */
package com.valrevel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {

    @Test
    public void theLauncherOpensTheMenuWithTheSavedMoney() throws Exception {
        GameRunner runner = new GameRunner(2300);
        try {
            GameScreen screen = runner.screen();
            assertEquals(GameScreen.START, (int) runner.onRender(() -> screen.gameState));
            assertEquals(2300, (int) runner.onRender(() -> screen.money));
            assertTrue(runner.onRender(() -> screen.playButton.isVisible()
                    && screen.selectButton.isVisible() && screen.investButton.isVisible()));
        } finally {
            runner.stop();
        }
    }
}
