/*
 * Starts the game with this activity as its ad handler and keeps one interstitial ad loaded.
 * showBannerAd only posts a message. The handler then shows the ad if it has loaded and requests
 * the next one, which relies on onCreate having set mInterstitialAd and builder first.
 */
package com.valrevel.game;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AndroidLauncher extends AndroidApplication implements AdHandler {

	private final int SHOW_BANNER_AD = 1;
	private final int HIDE_BANNER_AD = 0;
	public static final String TAG = "AndroidLauncher";

	AdRequest.Builder builder;
	Handler handler;
	InterstitialAd mInterstitialAd;

	public AndroidLauncher()
	{
		// A no-argument Handler binds to the looper of the thread that runs this constructor, so
		// handleMessage runs on that thread.
		handler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				if(msg.what == SHOW_BANNER_AD)
				{
					if(mInterstitialAd.isLoaded())
					{
						mInterstitialAd.show();
					}
					else
					{
						Log.d(TAG, "The interstitial not loaded.");
					}

					// Reloads whether or not an ad was shown, so a later request has a fresh one
					// ready.
					mInterstitialAd.loadAd(builder.build());
				}
				else
				{
					Log.d(TAG, "The message for the interstitial ad wasn't received.");
				}
			}
		};
	}

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

		initialize(new MyGame(this), config);

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		builder = new AdRequest.Builder();
		mInterstitialAd.loadAd(builder.build());
	}

	@Override
	public void showBannerAd(boolean show)
	{
		handler.sendEmptyMessage(show ? SHOW_BANNER_AD : HIDE_BANNER_AD);
	}

}
