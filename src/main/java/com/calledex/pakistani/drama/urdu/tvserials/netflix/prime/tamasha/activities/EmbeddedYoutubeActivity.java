package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities;

import insets.WindowInsetsCallback;

import functions.UnitCallback;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bumptech.glide.d_2;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;

import edgetoedge.DarkModeDetection;
import edgetoedge.DefaultScrims;
import edgetoedge.EdgeToEdgeApi26;
import edgetoedge.EdgeToEdgeApi28;
import edgetoedge.EdgeToEdgeApi29;
import edgetoedge.EdgeToEdgeApi30;
import edgetoedge.EdgeToEdgeLegacy;
import edgetoedge.SystemBarStyle;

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
        UnitCallback detectDarkMode = DarkModeDetection.DETECTOR;
        // The status bar gets 0 for both scrim colours. The navigation bar gets the library's
        // light and dark default scrims.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, detectDarkMode);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(DefaultScrims.LIGHT_SCRIM, DefaultScrims.DARK_SCRIM, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        // Dark mode is read once for each bar from the decor view's resources. Those values are
        // passed along with the styles.
        boolean statusBarDark = (Boolean) detectDarkMode.invoke(resources);
        Resources resources2 = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
        boolean navigationBarDark = (Boolean) detectDarkMode.invoke(resources2);
        int sdkInt = Build.VERSION.SDK_INT;
        d_2 edgeToEdge;
        // Checks run from the highest API level down, so each device gets exactly one
        // implementation: the newest one it supports.
        if (sdkInt >= 30) {
            edgeToEdge = new EdgeToEdgeApi30();
        } else if (sdkInt >= 29) {
            edgeToEdge = new EdgeToEdgeApi29();
        } else if (sdkInt >= 28) {
            edgeToEdge = new EdgeToEdgeApi28();
        } else if (sdkInt >= 26) {
            edgeToEdge = new EdgeToEdgeApi26();
        } else {
            edgeToEdge = new EdgeToEdgeLegacy();
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        edgeToEdge.C(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        edgeToEdge.a(window2);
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
        webView3.getSettings().setAllowFileAccessFromFileURLs(true);
        WebView webView4 = this.webView;
        if (webView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            webView4 = null;
        }
        webView4.getSettings().setAllowUniversalAccessFromFileURLs(true);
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
