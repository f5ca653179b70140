/*
 * A single started game is shared by the whole class, and each test calls GameScreen's rule
 * methods directly on its render thread. The tests cover fitting the game area to 9 by 16,
 * first-run seeding and money per level, mood bounds and locks, the die roll, spin speeds by score
 * band, and the free upgrade draw. The tests change fields on the shared screen and do not restore
 * them.
 */
package com.valrevel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Preferences;

import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The rules the game rests on, run on the screen of a started game. */
public class RulesTest {
    /**
     * One window serves every test, and it is opened once before them all.
     */
    private static GameRunner runner;
    private static GameScreen screen;

    @BeforeClass
    public static void start() throws Exception {
        runner = new GameRunner(0);
        screen = runner.screen();
    }

    @AfterClass
    public static void stop() throws Exception {
        runner.stop();
    }

    /**
     * Runs the work on the render thread and waits for its result.
     */
    private static <T> T on(Callable<T> work) throws Exception {
        return runner.onRender(work);
    }

    @Test
    public void theGameAreaIsFittedToNineBySixteenAndCentred() throws Exception {
        // The window is 540 x 960. A taller area loses height, a wider one loses width.
        on(() -> { screen.zeroX = 0; screen.zeroY = 0; screen.gameWidth = 540; screen.gameHeight = 1200; screen.calculateWidthHeight(); return null; });
        // Traced: 540/1200 is narrower than 9/16, so the height becomes 540 * 16 / 9 = 960 and the
        // width stays 540. Centring that height in the 960-high window leaves zeroY at 0.
        assertEquals(960, on(() -> screen.gameHeight), 0.05f);
        assertEquals(540, on(() -> screen.gameWidth), 0.05f);
        assertEquals(0, on(() -> screen.zeroY), 0.05f);

        on(() -> { screen.zeroX = 0; screen.zeroY = 0; screen.gameWidth = 540; screen.gameHeight = 800; screen.calculateWidthHeight(); return null; });
        // Traced: 540/800 is wider than 9/16, so the width becomes 800 * 9 / 16 = 450, and zeroX
        // becomes (540 - 450) / 2 = 45.
        assertEquals(450, on(() -> screen.gameWidth), 0.05f);
        assertEquals(45, on(() -> screen.zeroX), 0.05f);
    }

    @Test
    public void theFirstRunSeedsLevelsAndLevelsGiveMoney() throws Exception {
        // The game was started on a save holding only money, so its first run seeded the file.
        Preferences saved = runner.savedPrefs();
        assertTrue(saved.getBoolean("first and only"));
        assertEquals(1, saved.getInteger("lvlAgricultura"));
        assertEquals(4, saved.getInteger("moodAgricultura"));

        on(() -> {
            screen.prefs.putInteger("lvlSport", 10);
            screen.prefs.putInteger("lvlEconomie", 25);
            screen.prefs.putInteger("moodSport", 2);
            screen.setMoneyLevels();
            return null;
        });
        // Level 10 pays 1000, and the mood is read back from prefs as 2.
        assertEquals(1000, (int) on(() -> screen.moneySport));
        assertEquals(2, (int) on(() -> screen.moodSport));
        // Only levels below 20 are priced: level 25 keeps the money it had.
        assertEquals(0, (int) on(() -> screen.moneyEconomie));
        assertEquals(15000, (int) on(() -> screen.moneyToBuyLvl[25]));
        // The file still holds sanatate's first-run level 1.
        assertEquals(1, runner.savedPrefs().getInteger("lvlSanatate"));
    }

    @Test
    public void moodsStayWithinTheirBoundsAndLocks() throws Exception {
        // Moods are numbered 1 for sanatate through 6 for agricultura. Traced: drumuri at 4 stays
        // 4, the top bound. Educatie is locked and stays 2, sport rises from 3 to 4, economie is
        // locked good and stays 3, and agricultura falls from 3 to 2.
        on(() -> {
            screen.moodDrumuri = 4;
            screen.addMood(3);
            screen.moodEducatie = 2;
            screen.prefs.putBoolean("moodEducatieLocked", true);
            screen.addMood(2);
            screen.moodSport = 3;
            screen.addMood(4);
            screen.moodEconomie = 3;
            screen.prefs.putBoolean("moodEconomieLockedGood", true);
            screen.modifyMood(5);
            screen.moodAgricultura = 3;
            screen.modifyMood(6);
            return null;
        });
        assertEquals(4, (int) on(() -> screen.moodDrumuri));
        assertEquals(2, (int) on(() -> screen.moodEducatie));
        assertEquals(4, (int) on(() -> screen.moodSport));
        assertEquals(3, (int) on(() -> screen.moodEconomie));
        assertEquals(2, (int) on(() -> screen.moodAgricultura));
        // No mood reached zero, so the game is not lost.
        assertFalse(on(() -> screen.gameLostIndication));
    }

    @Test
    public void aNewDieNeverRepeatsTheOldOne() throws Exception {
        for (int k = 0; k < 200; k++) {
            // Cycles through each old value from 1 to 6.
            int old = k % 6 + 1;
            int die = on(() -> screen.getRandomInt(old));
            assertNotEquals(old, die);
            assertTrue(die >= 1 && die <= 6);
        }
    }

    @Test
    public void theSpinFollowsTheScoreBands() throws Exception {
        int[] scores = {4, 5, 10, 15, 20, 25, 27};
        // The expected rotationStep for each score above, at the same index.
        float[] steps = {1f, -1f, 1.5f, -1.8f, 1.8f, -1.8f, -1.8f};
        for (int k = 0; k < scores.length; k++) {
            int score = scores[k];
            float step = on(() -> {
                screen.score = score;
                float before = screen.valveRotation;
                screen.calculateSpinnings();
                // calculateSpinnings subtracts rotationStep from valveRotation.
                assertEquals(-screen.rotationStep, screen.valveRotation - before, 0.0001f);
                return screen.rotationStep;
            });
            assertEquals("score " + score, steps[k], step, 0.0001f);
        }
    }

    @Test
    public void atMostOneUpgradeIsFree() throws Exception {
        int free = 0;
        for (int k = 0; k < 200; k++) {
            // One draw of the free upgrade, counting how many of the six flags it set.
            int flags = on(() -> {
                screen.getFreeBonus();
                boolean[] all = {screen.freeBonusUpgrade1, screen.freeBonusUpgrade2, screen.freeBonusUpgrade3,
                        screen.freeBonusUpgrade4, screen.freeBonusUpgrade5, screen.freeBonusUpgrade6};
                int count = 0;
                for (boolean flag : all) if (flag) count++;
                return count;
            });
            assertTrue(flags <= 1);
            free += flags;
        }
        // Across 200 draws, some upgrades were free but not all of them.
        assertTrue(free > 0 && free < 200);
    }
}
