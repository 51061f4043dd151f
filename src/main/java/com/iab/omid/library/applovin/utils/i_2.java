package com.iab.omid.library.applovin.utils;

import webfeatures.WebViewFeatures;

import webkit.WebMessageCallback;
import webkit.WebViewCompatBridge;

import android.webkit.WebView;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class i_2 {
    public void a(WebView webView, String name) {
        int state = WebViewCompatBridge.state;
        // Removal needs WEB_MESSAGE_LISTENER support and throws UnsupportedOperationException when
        // it is missing, rather than doing nothing.
        if (!WebViewFeatures.WEB_MESSAGE_LISTENER.isSupported()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        ((WebViewProviderBoundaryInterface) WebViewCompatBridge.getProvider(webView).impl).removeWebMessageListener(name);
    }

    public void a(WebView webView, String name, Set<String> allowedOrigins, WebMessageCallback listener) {
        // Adding has no feature check of its own here and goes straight to WebViewCompatBridge.
        WebViewCompatBridge.addWebMessageListener(webView, name, allowedOrigins, listener);
    }
}
