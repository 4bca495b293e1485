/*
 * Shows a full-screen WebView with JavaScript enabled and loads the URL from the launching
 * intent's "matche" extra.
 */
package com.norvifen.magedsh.korasport;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Plays the stream that MatchDetailsActivity passes under the extra "matche".
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("matche"));
    }
}
