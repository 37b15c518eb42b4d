/*
 * Stand-in for the Google Mobile Ads SDK's banner: an empty View that the layouts hold. There is
 * no ad network, so loadAd shows nothing; resume, pause and destroy have nothing to do.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
