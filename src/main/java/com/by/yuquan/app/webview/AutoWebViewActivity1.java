/*
 * Loads the URL passed as the "url" extra in a WebView with JavaScript and DOM storage turned on;
 * openH5 builds that extra from Url's BASE_HTML_URL and a route. The back key walks the page
 * history before it closes the screen.
 */
package com.by.yuquan.app.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.Url;

/**
 * Shows the web page at the intent's "url".
 */
public class AutoWebViewActivity1 extends BaseActivity {
    protected WebView webView;

    /**
     * Opens the H5 page of a feature that has no screen in the app.
     */
    public static void openH5(Context context, String route) {
        // The route is appended after a single slash, so a route "a" yields BASE_HTML_URL + "/a".
        context.startActivity(new Intent(context, AutoWebViewActivity1.class).putExtra("url", Url.getInstance().BASE_HTML_URL + "/" + route));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_layout);
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With a WebViewClient set, links the page follows load in this WebView instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
    }
}
