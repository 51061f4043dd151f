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

/**
 * Shows a page bundled in the app's assets inside a WebView, drawn edge to edge behind the system
 * bars.
 */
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
        // The window is set up edge to edge before the layout is inflated.
        setContentView(R.layout.activity_embedded_youtube);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), new WindowInsetsCallback(22));
        WebView findViewById = findViewById(R.id.webView);
        Intrinsics.checkNotNullExpressionValue(
        findViewById,
        "findViewById(R.id.webView)");
        this.webView = findViewById;
        WebView webView = null;
        // Every setting below is applied before the single loadUrl at the end, so the page starts
        // with all of them in effect.
        findViewById.getSettings().setJavaScriptEnabled(true);

        WebView webView2 = this.webView;
        if (webView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            webView2 = null;
        }
        webView2.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        WebView webView3 = this.webView;
        if (webView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            webView3 = null;
        }
        webView3.getSettings().setAllowFileAccessFromFileURLs(false);
        WebView webView4 = this.webView;
        if (webView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            webView4 = null;
        }
        webView4.getSettings().setAllowUniversalAccessFromFileURLs(false);
        WebView webView5 = this.webView;
        if (webView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            webView5 = null;
        }
        webView5.setWebChromeClient(new WebChromeClient());
        WebView webView6 = this.webView;
        if (webView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            webView6 = null;
        }
        // With a WebViewClient set, links the page follows load inside this WebView instead of
        // being handed to another app.
        webView6.setWebViewClient(new WebViewClient());
        WebView webView7 = this.webView;

        if (webView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
        } else {
            webView = webView7;
        }
        // The path is under android_asset, so the page is read from the APK's assets folder.
        webView.loadUrl("file:///android_asset/embedded_video.html");
    }
}
