/*
 * Shows a web page like AutoWebViewActivity1 and puts each page title the WebView reports into the
 * title bar through setTitleName.
 */
package com.by.yuquan.app.webview;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A web page whose title shows in the title bar.
 */
public class AutoTitleWebViewActivity1 extends AutoWebViewActivity1 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, because that is where webView is assigned.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitleName(title);
            }
        });
    }
}
