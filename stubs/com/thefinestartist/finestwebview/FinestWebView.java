/*
 * Stand-in for the FinestWebView library, which is not served here: Builder.show(url) opens the
 * URL in FinestWebViewActivity, an in-app WebView screen.
 */
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Intent;

public class FinestWebView {

    public static class Builder {
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public void show(String url) {
            activity.startActivity(new Intent(activity, FinestWebViewActivity.class)
                    .putExtra(FinestWebViewActivity.EXTRA_URL, url));
        }
    }
}
