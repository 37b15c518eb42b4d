/*
 * Stand-in for the Google Mobile Ads SDK's full-screen ad. There is no ad network, so nothing ever
 * loads: a() (an ad is loaded) stays false, b() (show it) has nothing to show and the listener is
 * never called.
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

    public boolean a() {
        return false;
    }

    public void b() {
    }
}
