// Stand-in for Play Services Ads' InterstitialAd, which no package registry here serves (ad services
// are not rebuilt): a plain ad that loadAd makes loaded and show shows once, logging that it did.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private static final String TAG = "InterstitialAd";

    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            Log.i(TAG, "Interstitial " + adUnitId + " shown.");
        }
    }
}
