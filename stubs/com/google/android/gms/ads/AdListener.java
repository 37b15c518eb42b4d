/*
 * Stand-in for the Google Mobile Ads SDK's ad listener: onAdLoaded() is called once an ad has
 * loaded, which never happens here, since there is no ad network.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
