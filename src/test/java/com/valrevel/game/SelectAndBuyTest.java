package com.valrevel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SelectAndBuyTest {

    @Test
    public void aLockedCharacterIsBoughtOnlyWithEnoughMoney() throws Exception {
        GameRunner runner = new GameRunner(2000);
        try {
            GameScreen screen = runner.screen();
            runner.tap(screen.selectButton);
            assertTrue(runner.onRender(() -> screen.showSelections && screen.selectIohanisButton.isVisible()));

            // Becali costs 5000: too little money plays the wrong sound and changes nothing.
            runner.tap(screen.selectBecaliButton);
            assertTrue(runner.onRender(() -> screen.cumparaButton.isVisible() && !screen.playButton.isVisible()));
            runner.tap(screen.cumparaButton);
            assertFalse(runner.onRender(() -> screen.becaliUnlocked));
            assertEquals(2000, (int) runner.onRender(() -> screen.money));
            assertFalse(runner.savedPrefs().getBoolean("BecaliCumparat"));

            // Dancila costs 2000: exactly that much is enough.
            runner.tap(screen.selectDancilaButton);
            runner.tap(screen.cumparaButton);
            assertTrue(runner.onRender(() -> screen.dancilaUnlocked && screen.playButton.isVisible()));
            assertEquals(0, (int) runner.onRender(() -> screen.money));
            assertTrue(runner.savedPrefs().getBoolean("DancilaCumparat"));
            assertEquals(0, runner.savedPrefs().getInteger("money"));

            // The first character is free: selecting it offers play at once.
            runner.tap(screen.selectIohanisButton);
            assertTrue(runner.onRender(() -> screen.playButton.isVisible() && !screen.cumparaButton.isVisible()));

            // Play leaves none of the select screen's buttons to be touched during the round.
            runner.tap(screen.playButton);
            assertFalse(runner.onRender(() -> screen.selectIohanisButton.isTouchable()
                    || screen.selectBecaliButton.isTouchable() || screen.backInMenuButton.isTouchable()));
        } finally {
            runner.stop();
        }
    }
}
