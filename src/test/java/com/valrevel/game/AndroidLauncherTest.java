/*
 * AndroidLauncher is run under Robolectric and its ad flow is checked through the log lines it
 * writes. Each test gets a launcher whose activity has been through create, with the log cleared
 * afterwards. The tests then call showBannerAd, drain the main looper, and count matching log
 * lines. They also check whether the launcher's InterstitialAd is loaded afterwards. The tests
 * cover three cases: true with a loaded ad, true with an unloaded one, and false.
 */
package com.valrevel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    private AndroidLauncher launcher;

    @Before
    public void create() {
        launcher = Robolectric.buildActivity(AndroidLauncher.class).create().get();
        // Clearing here keeps lines logged during onCreate out of every count the tests make.
        ShadowLog.clear();
    }

    private long logged(String tag, String text) {
        // Keeps a line only if its tag matches exactly and its message contains the text. For
        // example, a shown ad logs "Interstitial <id> shown." under the tag InterstitialAd, which
        // "shown" matches.
        return ShadowLog.getLogs().stream().filter(log -> log.tag.equals(tag) && log.msg.contains(text)).count();
    }

    @Test
    public void onCreateStartsTheGameAndRequestsTheFirstAd() {
        assertSame(launcher, Gdx.app);
        assertTrue(Gdx.app.getApplicationListener() instanceof MyGame);
        assertTrue(launcher.mInterstitialAd.isLoaded());
    }

    @Test
    public void aLoadedAdIsShownOnTheMainThreadAndTheNextOneRequested() {
        launcher.showBannerAd(true);
        // Nothing is shown before the main looper runs, so showBannerAd hands its work to the main
        // thread rather than doing it in place.
        assertEquals(0, logged("InterstitialAd", "shown"));

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logged("InterstitialAd", "shown"));
        // The ad was consumed by show, so it reads as loaded again only because the launcher
        // called loadAd once more.
        assertTrue(launcher.mInterstitialAd.isLoaded());
    }

    @Test
    public void withNoAdLoadedNothingShowsAndOneIsRequested() {
        // A new ad that has never had loadAd called is not loaded; it replaces the one onCreate
        // loaded.
        launcher.mInterstitialAd = new InterstitialAd(launcher);

        launcher.showBannerAd(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, logged("InterstitialAd", "shown"));
        assertEquals(1, logged(AndroidLauncher.TAG, "not loaded"));
        assertTrue(launcher.mInterstitialAd.isLoaded());
    }

    @Test
    public void falseOnlyLogs() {
        launcher.mInterstitialAd = new InterstitialAd(launcher);

        launcher.showBannerAd(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, logged("InterstitialAd", "shown"));
        assertEquals(1, logged(AndroidLauncher.TAG, "wasn't received"));
        // With false the new ad stays unloaded, so no load was requested.
        assertFalse(launcher.mInterstitialAd.isLoaded());
    }
}
