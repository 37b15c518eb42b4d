/*
 * Stand-in for the FinestWebView library's screen: a WebView that loads the URL it is given.
 */
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class FinestWebViewActivity extends Activity {
    static final String EXTRA_URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
