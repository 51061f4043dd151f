/*
 * Shows a web page bundled in the app's assets inside a WebView that fills the activity. onCreate
 * lays the window out edge to edge and passes the root view's window insets to
 * WindowInsetsCallback. It then looks up the WebView, stores it in the webView field and sets it
 * up: JavaScript is on, scripts may open windows, and file URLs get no extra access. Default
 * chrome and page clients are attached before the page is loaded.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities;

import insets.WindowInsetsCallback;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;

public final class EmbeddedYoutubeActivity extends AppCompatActivity {
    public WebView webView;

    public EmbeddedYoutubeActivity() {
        String className = EmbeddedYoutubeActivity.class.toString();
        Intrinsics.checkNotNullExpressionValue(className, "EmbeddedYoutubeActivity::class.java.toString()");
    }

    public static final int DEFAULT_INT = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws the activity edge to edge behind the system bars
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_embedded_youtube);
        // The insets listener is set on root_view right after the layout is inflated, before the
        // WebView is looked up.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), new WindowInsetsCallback(22));
        WebView foundWebView = findViewById(R.id.webView);
        Intrinsics.checkNotNullExpressionValue(
        foundWebView,
        "findViewById(R.id.webView)");
        this.webView = foundWebView;
        WebView webView = null;
        // All settings and clients are applied before loadUrl at the end, so the first page load
        // already runs with them.
        foundWebView.getSettings().setJavaScriptEnabled(true);

        WebView webViewForPopups = this.webView;
        if (webViewForPopups == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            webViewForPopups = null;
        }
        webViewForPopups.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        WebView webViewForFileUrls = this.webView;
        if (webViewForFileUrls == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            webViewForFileUrls = null;
        }
        webViewForFileUrls.getSettings().setAllowFileAccessFromFileURLs(false);
        WebView webViewForUniversalAccess = this.webView;
        if (webViewForUniversalAccess == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            webViewForUniversalAccess = null;
        }
        webViewForUniversalAccess.getSettings().setAllowUniversalAccessFromFileURLs(false);
        WebView webViewForChromeClient = this.webView;
        if (webViewForChromeClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            webViewForChromeClient = null;
        }
        webViewForChromeClient.setWebChromeClient(new WebChromeClient());
        WebView webViewForPageClient = this.webView;
        if (webViewForPageClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            webViewForPageClient = null;
        }
        // With a WebViewClient set, links the page opens load inside this WebView rather than
        // being handed to another app.
        webViewForPageClient.setWebViewClient(new WebViewClient());
        WebView webViewToLoad = this.webView;

        if (webViewToLoad == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
        } else {
            webView = webViewToLoad;
        }
        webView.loadUrl("file:///android_asset/embedded_video.html");
    }
}
