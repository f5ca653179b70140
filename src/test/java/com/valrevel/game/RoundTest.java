/*
 * One round is played through real taps. A tap fires the cannon, and a render-thread task turns
 * the valves to face the fired citizen on the frame it nears the ball. The test then waits for the
 * hit to score and for the cannon to reload, and checks that back returns to the menu with the
 * score cleared.
 */
package com.valrevel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Polygon;

import org.junit.Test;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class RoundTest {

    @Test
    public void aTapFiresTheCannonAndAValveHitScores() throws Exception {
        GameRunner runner = new GameRunner(0);
        try {
            GameScreen screen = runner.screen();
            runner.tap(screen.playButton);
            assertEquals(GameScreen.RUNNING, (int) runner.onRender(() -> screen.gameState));

            // On the first frame the fired citizen nears the ball, turn the first valve to face it.
            float ballBottom = runner.onRender(() -> screen.centerY - screen.spinningBall.bilaSprite.getHeight() / 2);
            // The condition is read once per frame on the render thread. The turn therefore
            // happens on the first frame the ball is ready and ballY has risen above two boxWH
            // below the ball's bottom.
            Future<Object> turn = runner.onRenderWhen(() -> screen.ballReady && screen.ballY > ballBottom - screen.boxWH * 2, () -> {
                SpinningBall ball = screen.spinningBall;
                // The amount needed to bring the first valve to 180 degrees. All six polygons turn
                // by it, so they keep their positions relative to one another, and valveRotation
                // is moved by the same amount.
                float valveTurn = 180 - ball.pValva.getRotation();
                for (Polygon polygon : new Polygon[]{ball.pValva, ball.pValva2, ball.pValva3, ball.pGatValva, ball.pGatValva2, ball.pGatValva3}) {
                    polygon.rotate(valveTurn);
                }
                screen.valveRotation += valveTurn;
                return null;
            });

            int citizen = runner.onRender(() -> screen.counterCetateni);
            // This tap, at a point near the window's top-left corner, fires the cannon.
            runner.tap(20, 20);
            assertFalse(runner.onRender(() -> screen.cannonReady));
            // Firing moves counterCetateni on to another citizen.
            assertNotEquals(citizen, (int) runner.onRender(() -> screen.counterCetateni));

            // Waits until the valve turn has actually run.
            turn.get(10, TimeUnit.SECONDS);
            runner.await(() -> screen.score == 1, 5000);
            runner.await(() -> screen.cannonReady, 5000);
            assertEquals(1, (int) runner.onRender(() -> screen.score));

            // Back ends the round, going to START with the score cleared.
            runner.tap(screen.backButton);
            assertEquals(GameScreen.START, (int) runner.onRender(() -> screen.gameState));
            assertEquals(0, (int) runner.onRender(() -> screen.score));
            assertTrue(runner.onRender(() -> screen.playButton.isVisible()));
        } finally {
            runner.stop();
        }
    }
}
