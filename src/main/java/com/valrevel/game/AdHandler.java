/*
 * Lets game code ask the platform layer to show or hide an ad.
 */
package com.valrevel.game;

public interface AdHandler
{
    public void showBannerAd(boolean show);
}
