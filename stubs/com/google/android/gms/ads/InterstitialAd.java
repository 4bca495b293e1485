package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's interstitial, which no registry here serves. No ad is ever loaded,
 * so isLoaded() answers false and callers go on to their screens.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
