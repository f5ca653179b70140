/*
 * The invest menu is played through GameRunner, each test starting a fresh game on a save written
 * before launch. The tests cover buying a sanatate level, the end of the price table, the
 * level-five decision with its Da and Nu buttons, losing when a mood reaches zero, and the info
 * pages. Results are read both from screen fields on the render thread and from a fresh read of
 * the saved file. Each game is stopped in a finally block, so a failed assertion still closes its
 * window.
 */
package com.valrevel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import org.junit.Test;

public class InvestTest {
    /**
     * These names are joined to "lvl" and "mood" to form the save keys, for example "lvlDrumuri".
     */
    private static final String[] DOMAINS = {"Sanatate", "Educatie", "Drumuri", "Sport", "Economie", "Agricultura"};

    /** A save past the first run: every level and mood as given, sanatate's level apart. */
    private static Consumer<Preferences> save(int money, int lvlSanatate, int mood) {
        return prefs -> {
            prefs.putInteger("money", money);
            // The game itself leaves this flag true after seeding a first run.
            prefs.putBoolean("first and only", true);
            for (String domain : DOMAINS) {
                prefs.putInteger("lvl" + domain, 1);
                prefs.putInteger("mood" + domain, mood);
            }
            // This is written after the loop, so it overrides the level 1 the loop gave sanatate.
            prefs.putInteger("lvlSanatate", lvlSanatate);
        };
    }

    private static GameRunner openInvest(Consumer<Preferences> save) throws Exception {
        GameRunner runner = new GameRunner(save);
        // With this seed the first purchase brings no free upgrade, so it costs its price.
        runner.onRender(() -> runner.screen().rand = new Random(3));
        // The seed is set before this tap, so the purchase that follows draws from it.
        runner.tap(runner.screen().investButton);
        return runner;
    }

    @Test
    public void aLevelCostsItsPriceAndTooLittleMoneyChangesNothing() throws Exception {
        GameRunner runner = openInvest(save(200, 1, 4));
        try {
            GameScreen screen = runner.screen();
            assertTrue(runner.onRender(() -> screen.investMenuShow && screen.sanatateButton.isVisible()));
            runner.tap(screen.sanatateButton);
            // The price comes out as 200 - 50 = 150 for level 2, and level 2 pays 50 to sanatate.
            assertEquals(50, runner.savedPrefs().getInteger("money"));
            assertEquals(2, runner.savedPrefs().getInteger("lvlSanatate"));
            assertEquals(50, (int) runner.onRender(() -> screen.moneySanatate));

            // Only 50 is left, which is less than the 150 the next level costs, so money and level
            // both stay as they were.
            runner.tap(screen.sanatateButton);
            assertEquals(50, (int) runner.onRender(() -> screen.money));
            assertEquals(2, runner.savedPrefs().getInteger("lvlSanatate"));
        } finally {
            runner.stop();
        }
    }

    @Test
    public void theLastLevelOfThePriceTableIsNotBoughtPast() throws Exception {
        GameRunner runner = openInvest(save(20000, 49, 4));
        try {
            runner.tap(runner.screen().sanatateButton);
            // The extra frames let any late change reach the file before it is read.
            runner.frames(2);
            assertEquals(49, runner.savedPrefs().getInteger("lvlSanatate"));
            assertEquals(20000, runner.savedPrefs().getInteger("money"));
        } finally {
            runner.stop();
        }
    }

    @Test
    public void levelFiveOpensTheDecisionWithItsPicture() throws Exception {
        GameRunner runner = openInvest(save(5000, 4, 4));
        try {
            GameScreen screen = runner.screen();
            AtomicInteger drawn = new AtomicInteger();
            // The subclass counts each draw call, so the test can tell whether the decision
            // picture was drawn at all.
            runner.onRender(() -> screen.alegereSanatate5BunaSprite = new Sprite(screen.alegereSanatate5BunaSprite) {
                @Override
                public void draw(Batch batch) {
                    drawn.incrementAndGet();
                    super.draw(batch);
                }
            });
            runner.tap(screen.sanatateButton);
            assertEquals(5, runner.savedPrefs().getInteger("lvlSanatate"));
            // Level five opens the decision: both buttons show, and domeniul holds 1, the number
            // modifyMood also uses for sanatate.
            assertTrue(runner.onRender(() -> screen.buttonDa.isVisible() && screen.buttonNu.isVisible() && screen.domeniul == 1));
            // Forcing 1 selects the good picture that the counting sprite wraps.
            runner.onRender(() -> screen.bunRauPicked = 1);
            runner.frames(2);
            assertTrue(drawn.get() > 0);

            int money = runner.onRender(() -> screen.money);
            runner.tap(screen.buttonDa);
            // Da costs 2000, saves the good lock for sanatate, and leaves its mood at 4.
            assertEquals(money - 2000, runner.savedPrefs().getInteger("money"));
            assertTrue(runner.savedPrefs().getBoolean("moodSanatateLockedGood"));
            assertEquals(4, runner.savedPrefs().getInteger("moodSanatate"));
            assertFalse(runner.onRender(() -> screen.buttonDa.isVisible()));

            // The locked good mood no longer falls.
            runner.onRender(() -> { screen.modifyMood(1); return null; });
            assertEquals(4, (int) runner.onRender(() -> screen.moodSanatate));

            // Nu closes a decision.
            runner.onRender(() -> {
                // checkTriggerAlegeri reopens the decision for domain 1, so Nu has something to
                // close.
                screen.domeniul = 1;
                screen.checkTriggerAlegeri();
                return null;
            });
            runner.tap(screen.buttonNu);
            assertFalse(runner.onRender(() -> screen.buttonDa.isVisible() || screen.buttonNu.isVisible()));
            // Nu also resets the pick to 0.
            assertEquals(0, (int) runner.onRender(() -> screen.bunRauPicked));
        } finally {
            runner.stop();
        }
    }

    @Test
    public void aMoodAtZeroLosesTheGameAndResetsTheSave() throws Exception {
        // Every mood starts at 1, so any mood drop reaches zero.
        GameRunner runner = openInvest(save(5000, 3, 1));
        try {
            GameScreen screen = runner.screen();
            // Buying lowers another domain's mood, which was at 1.
            runner.tap(screen.sanatateButton);
            assertTrue(runner.onRender(() -> screen.gameLostIndication && screen.startFromLostButton.isVisible()));
            Preferences saved = runner.savedPrefs();
            // The loss rewrites the save: money 0, and each domain back to level 1 and mood 4.
            assertEquals(0, saved.getInteger("money"));
            for (String domain : DOMAINS) {
                assertEquals(1, saved.getInteger("lvl" + domain));
                assertEquals(4, saved.getInteger("mood" + domain));
            }

            runner.tap(screen.startFromLostButton);
            // The restart button clears both the loss and the invest menu.
            assertFalse(runner.onRender(() -> screen.gameLostIndication || screen.investMenuShow));
            assertTrue(runner.onRender(() -> screen.playButton.isVisible()));
        } finally {
            runner.stop();
        }
    }

    @Test
    public void theInfoPagesRunFromOneToSixAndBackLeadsToTheMenu() throws Exception {
        // No money is needed, since only the info and back buttons are tapped.
        GameRunner runner = openInvest(save(0, 1, 4));
        try {
            GameScreen screen = runner.screen();
            runner.tap(screen.infoInvestButton);
            assertEquals(1, (int) runner.onRender(() -> screen.showInfoInvest));
            for (int page = 2; page <= 6; page++) {
                runner.tap(screen.nextInfoButton);
                assertEquals(page, (int) runner.onRender(() -> screen.showInfoInvest));
            }
            // On page 6, the last page, next is hidden.
            assertFalse(runner.onRender(() -> screen.nextInfoButton.isVisible()));
            runner.tap(screen.closeInfoButton);
            assertEquals(0, (int) runner.onRender(() -> screen.showInfoInvest));

            runner.tap(screen.backInMenuButton);
            assertFalse(runner.onRender(() -> screen.investMenuShow));
            assertTrue(runner.onRender(() -> screen.playButton.isVisible() && screen.investButton.isVisible()));
        } finally {
            runner.stop();
        }
    }
}
