/*
 * Stand-in for the Google Mobile Ads SDK's full-screen ad. There is no ad network, so nothing ever
 * loads: isLoaded() stays false, show() has nothing to show and the listener is never called.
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

    public void setAdListener(AdListener adListener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
