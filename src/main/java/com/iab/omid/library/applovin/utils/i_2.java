/*
 * Removes or adds a named web message listener on a WebView through WebViewCompat.
 */
package com.iab.omid.library.applovin.utils;

import androidx.webkit.WebViewFeature;

import androidx.webkit.WebViewCompat;

import android.webkit.WebView;

import java.util.Set;

public class i_2 {
    /**
     * Removal throws UnsupportedOperationException before touching the WebView when
     * WEB_MESSAGE_LISTENER is not supported.
     */
    public void a(WebView webView, String name) {
        if (!WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        WebViewCompat.removeWebMessageListener(webView, name);
    }

    public void a(WebView webView, String name, Set<String> allowedOrigins, WebViewCompat.WebMessageListener listener) {
        // Adding has no feature check of its own here and goes straight to WebViewCompat.
        WebViewCompat.addWebMessageListener(webView, name, allowedOrigins, listener);
    }
}
