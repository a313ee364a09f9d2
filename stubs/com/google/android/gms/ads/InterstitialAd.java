/*
 * Stand-in for the Mobile Ads interstitial (an ad service is not rebuilt here): loadAd requests
 * nothing and show never shows an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void show() {
    }
}
