/*
 * One round is forced to a win by setting its score and loading bar, then play runs until the
 * results show. The test checks the doubled and capped score, how the chart heights split, the
 * money paid and saved, the single ad request, and a fresh round from play again. Every screen
 * field is read on the render thread.
 */
package com.valrevel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class ResultsTest {

    @Test
    public void aWonRoundPaysOnceRequestsTheAdAndCanBePlayedAgain() throws Exception {
        GameRunner runner = new GameRunner(1000);
        try {
            GameScreen screen = runner.screen();
            runner.tap(screen.playButton);
            // 35 hits: the scoring caps them at 29 and doubles that, which wins over both others.
            runner.onRender(() -> {
                screen.score = 35;
                // With the bar set to a twentieth of boxWH, GAMEOVER arrives within the
                // five-second wait below.
                screen.loadingBarWidth = screen.boxWH / 20;
                return null;
            });
            runner.await(() -> screen.gameState == GameScreen.GAMEOVER, 5000);
            runner.await(() -> screen.showResults, 5000);

            // The three bars share this full height. The first gets 58 parts of 60, so the other
            // two together get the remaining 2.
            float full = runner.onRender(() -> screen.gameHeight / 3.2f);
            assertEquals(58, (int) runner.onRender(() -> screen.score));
            assertEquals(full * 58 / 60, runner.onRender(() -> screen.maxChartSize), 0.01f);
            assertEquals(full, runner.onRender(() -> screen.maxChartSize + screen.maxChartSize2 + screen.maxChartSize3), 0.01f);

            runner.await(() -> screen.drawText && screen.playAgainButton.isVisible(), 10000);
            // By the time the text and play-again button show, the growing bar has passed its
            // target height.
            assertTrue(runner.onRender(() -> screen.chartSize > screen.maxChartSize));
            // Ten more frames would reveal any second payment or second ad request.
            runner.frames(10);
            int earned = runner.onRender(() -> screen.moneyOficiu + screen.moneySanatate + screen.moneyEducatie
                    + screen.moneyDrumuri + screen.moneySport + screen.moneyEconomie + screen.moneyAgricultura);
            assertEquals(1000 + earned, (int) runner.onRender(() -> screen.money));
            assertEquals(1000 + earned, runner.savedPrefs().getInteger("money"));
            // Exactly one request, with true, came from the whole results sequence.
            assertEquals(Arrays.asList(true), runner.adRequests);

            runner.tap(screen.playAgainButton);
            assertEquals(GameScreen.RUNNING, (int) runner.onRender(() -> screen.gameState));
            assertEquals(0, (int) runner.onRender(() -> screen.score));
        } finally {
            runner.stop();
        }
    }
}
