/*
 * Plays one episode in a YouTubePlayerView. onCreate hides the system bars and loads an
 * auto-refreshing MREC ad. It reads the video id and a JSON-encoded Episode from the launching
 * intent and logs an "episode_watched" analytics event with the episode title. The player starts
 * at a third of the screen height, and the fullscreen toggle starts disabled with FullScreenTimer
 * running. onConfigurationChanged resizes the player and shows or hides the toggle by orientation,
 * and back in landscape returns to portrait first. mYouTubePlayer and tracker are never assigned
 * in this class; while they are null, onPause and onDestroy skip the player work.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonParser;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import com.google.gson.reflect.TypeToken;

import app.playlist.ClickHandler;
import app.playlist.FullScreenTimer;
import tasks.PlayerDestroyTask;

import com.google.gson.stream.JsonToken;



import app.media.Episode;
import app.media.EpisodeStore;

import app.media.AppUtils;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import player.PlayerListener;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.playlists.AdViewListener;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.BaseApplication;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;

import common.PrefsHelper;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.StringReader;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import android.view.WindowManager;
import android.graphics.Color;
import android.view.Gravity;
import java.util.Objects;

public final class YoutubePlayerActivity extends AppCompatActivity {
    public MaterialButton btnToggleFullscreen;
    public YouTubePlayerTracker tracker;
    public Episode videoYt;
    /**
     * Final and taken from the application at construction, so the activity cannot be built
     * without it.
     */
    public final EpisodeStore videoYtDao;
    public MaxAdView adView;
    public FirebaseAnalytics firebaseAnalytics;
    public YouTubePlayer mYouTubePlayer;
    /**
     * Not read or written by any method of this class.
     */
    public int adRetryAttempt;
    public String videoId;

    public YouTubePlayerView youTubePlayerView;

    public final String className;

    public YoutubePlayerActivity() {
        String className = YoutubePlayerActivity.class.toString();
        Intrinsics.checkNotNullExpressionValue(
        className,
        "YoutubePlayerActivity::class.java.toString()");
        this.className = className;
        new BaseApplication();
        // If the static application instance is null, checkNotNull below throws
        // NullPointerException. If it exists but its videoYtDao is unset, the Intrinsics call
        // throws first.
        BaseApplication appInstance = BaseApplication.instance;
        EpisodeStore episodeStore = null;
        if (appInstance != null) {
            episodeStore = appInstance.videoYtDao;
            if (episodeStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoYtDao");
                episodeStore = null;
            }
        }
        Intrinsics.checkNotNull(episodeStore);
        this.videoYtDao = episodeStore;
        // Placeholder until onCreate replaces it with the intent extra.
        this.videoId = "";
    }

    /**
     * Throws if called before onCreate has looked up the player view, which the configuration and
     * lifecycle callbacks below rely on.
     */
    public final YouTubePlayerView getYouTubePlayerView() {
        YouTubePlayerView view = this.youTubePlayerView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("youTubePlayerView");
            view = null;
        }

        return view;
    }

    /**
     * Like the player view getter, this throws until onCreate assigns the button.
     */
    public final MaterialButton getBtnToggleFullscreen() {
        MaterialButton button = this.btnToggleFullscreen;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnToggleFullscreen");
            button = null;
        }

        return button;
    }

    public static final int DEFAULT_INT = 0;

    @Override
    public final void onBackPressed() {
        // In landscape, back first returns to portrait and disables the toggle
        // until FullScreenTimer is started. Only in portrait does back leave the activity.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            this.getBtnToggleFullscreen().setEnabled(false);
            this.getBtnToggleFullscreen().setTextColor(Color.GRAY);
            this.getBtnToggleFullscreen().setBackgroundColor(Color.LTGRAY);
            (new FullScreenTimer(this)).start();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        String message = "onConfigurationChanged: " + newConfig.orientation;
        // Logged at error level under the class-name tag.
        Log.e(this.className, message);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Display metrics from Resources.getSystem() give the current display size. On a
            // 1080x2400 portrait screen the player becomes 1080 wide and 2400 / 3 = 800 px tall,
            // the same height onCreate sets.
            this.getYouTubePlayerView().getLayoutParams().height = Resources.getSystem().getDisplayMetrics().heightPixels / 3;
            this.getYouTubePlayerView().getLayoutParams().width = Resources.getSystem().getDisplayMetrics().widthPixels;
            this.getBtnToggleFullscreen().setVisibility(View.VISIBLE);
        }

        // In landscape the player fills the display and the toggle is hidden.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.getYouTubePlayerView().getLayoutParams().height = Resources.getSystem().getDisplayMetrics().heightPixels;
            this.getYouTubePlayerView().getLayoutParams().width = Resources.getSystem().getDisplayMetrics().widthPixels;
            this.getBtnToggleFullscreen().setVisibility(View.GONE);
        }

        // The superclass is called after the layout params change, so the new sizes are in place
        // for the next layout pass.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_youtube_player);
        // Android 11 (R) and later hide the bars through WindowInsetsController. Older versions
        // use the deprecated system UI flags in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = this.getWindow().getInsetsController();
            if (insetsController != null) {
                // With this behaviour a swipe from the edge shows the hidden bars only briefly and
                // they hide again.
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                this.getWindow().setNavigationBarColor(this.getColor(R.color.black));
                insetsController.hide(WindowInsets.Type.systemBars());
            }
        } else {
            // IMMERSIVE keeps the bars hidden through touches, and the LAYOUT flags let content
            // draw where the bars would be.
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // An MREC unit from string resources, not the native banner unit used elsewhere.
        String adUnitId = this.getResources().getString(R.string.max_mrec_ad_unit_id);
        MaxAdView maxAdView = new MaxAdView(adUnitId, this);
        this.adView = maxAdView;
        AdViewListener adViewListener = new AdViewListener(this, 2);
        maxAdView.setListener(adViewListener);
        // The MREC size is 300x250 dp, converted to pixels for this screen's density and centred
        // (Gravity.CENTER).
        int widthPx = AppLovinSdkUtils.dpToPx(this, 300);
        int heightPx = AppLovinSdkUtils.dpToPx(this, 250);
        MaxAdView styledAdView = this.adView;
        if (styledAdView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            styledAdView = null;
        }

        styledAdView.setLayoutParams(new FrameLayout.LayoutParams(widthPx, heightPx, Gravity.CENTER));
        styledAdView = this.adView;
        if (styledAdView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            styledAdView = null;
        }

        styledAdView.setBackgroundColor(Color.WHITE);
        View bannerView = this.findViewById(R.id.activity_youtube_player_ad_banner);
        Intrinsics.checkNotNullExpressionValue(
          bannerView,
          "findViewById(R.id.activi…youtube_player_ad_banner)");
        LinearLayout adContainer = (LinearLayout) bannerView;
        MaxAdView runningAdView = this.adView;
        if (runningAdView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            runningAdView = null;
        }

        adContainer.addView(runningAdView);
        runningAdView = this.adView;
        if (runningAdView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            runningAdView = null;
        }

        runningAdView.loadAd();
        runningAdView = this.adView;
        if (runningAdView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            runningAdView = null;
        }

        // After the first load the ad keeps reloading on its own until the view is released.
        runningAdView.startAutoRefresh();
        Intrinsics.checkNotNullExpressionValue(this.getApplicationContext(), "applicationContext");
        Context applicationContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        new PrefsHelper(applicationContext).getPreferences().getBoolean("serve_ads", false);
        String videoIdExtra = this.getIntent().getStringExtra("intentVideoId");
        // String.valueOf turns a missing extra into the text "null", so videoId is never a null
        // reference.
        this.videoId = String.valueOf(videoIdExtra);
        String message = "onCreate: videoId: " + this.videoId;
        Log.e(this.className, message);
        String videoJson = this.getIntent().getStringExtra("intentVideoAsString");
        // A missing intentVideoAsString extra makes StringReader throw NullPointerException here,
        // before any parsing.
        StringReader reader = new StringReader(videoJson);
        JsonElement element;
        // Parses exactly one JSON value and rejects trailing text: "{...} x" fails with "Did not
        // consume the entire document." Every parse error is rethrown as the unchecked
        // JsonSyntaxException, so a bad extra ends onCreate.
        try {
            JsonReader jsonReader = new JsonReader(reader);
            element = JsonParser.parseReader(jsonReader);
            Objects.requireNonNull(element);
            if (!(element instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
        } catch (MalformedJsonException malformed) {
            throw new JsonSyntaxException(malformed);
        } catch (IOException ioException) {
            throw new JsonSyntaxException(ioException);
        } catch (NumberFormatException numberFormatException) {
            throw new JsonSyntaxException(numberFormatException);
        }

        // Throws IllegalStateException if the top-level value is not an object, such as an array
        // or the null literal.
        JsonObject jsonObject = element.getAsJsonObject();
        Object defaultOptions = AppUtils.defaultOptions;
        Gson gson = new Gson();
        Class resultType = Episode.class;
        // Gson fills Episode's fields from JSON members with matching names.
        Object parsed = gson.fromJson(jsonObject, TypeToken.get(Episode.class));
        // Primitive target types are cast through their wrapper classes
        if (resultType == int.class) {
            resultType = Integer.class;
        } else if (resultType == float.class) {
            resultType = Float.class;
        } else if (resultType == byte.class) {
            resultType = Byte.class;
        } else if (resultType == double.class) {
            resultType = Double.class;
        } else if (resultType == long.class) {
            resultType = Long.class;
        } else if (resultType == char.class) {
            resultType = Character.class;
        } else if (resultType == boolean.class) {
            resultType = Boolean.class;
        } else if (resultType == short.class) {
            resultType = Short.class;
        } else if (resultType == void.class) {
            resultType = Void.class;
        }
        // resultType is Episode.class here, so none of the branches above applies and the cast
        // goes straight to Episode.
        Object episodeObject = resultType.cast(parsed);
        Intrinsics.checkNotNullExpressionValue(episodeObject,
          "gson.fromJson(this, VideoYT::class.java)");
        // The parsed episode is also kept in videoYt, where the rest of the activity can reach it.
        Episode episode = this.videoYt = (Episode) episodeObject;
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(this)");
        this.firebaseAnalytics = analytics;
        Bundle params = new Bundle();
        // The title is the only parameter sent with the event.
        params.putString("drama_episode", episode.title);
        analytics = this.firebaseAnalytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            analytics = null;
        }

        analytics.logEvent("episode_watched", params);

        View playerView = this.findViewById(R.id.youtube_player_view);
        Intrinsics.checkNotNullExpressionValue(playerView,
          "findViewById<YouTubePlay\u2026R.id.youtube_player_view)");
        this.youTubePlayerView = (YouTubePlayerView) playerView;
        // Only the height is set here; the width stays as the layout gives it until the first
        // orientation change.
        this.getYouTubePlayerView().getLayoutParams().height = Resources.getSystem().getDisplayMetrics().heightPixels / 3;
        YouTubePlayerView youTubePlayerView = this.getYouTubePlayerView();
        PlayerListener playerListener = new PlayerListener(this, 2);
        youTubePlayerView.addYouTubePlayerListener(playerListener);
        View toggleView = this.findViewById(R.id.btn_toggle_fullscreen);
        Intrinsics.checkNotNullExpressionValue(toggleView,
          "findViewById(R.id.btn_toggle_fullscreen)");
        this.btnToggleFullscreen = (MaterialButton) toggleView;
        // The toggle starts disabled and grey, just as after back in landscape, with
        // FullScreenTimer started right after.
        this.getBtnToggleFullscreen().setEnabled(false);
        this.getBtnToggleFullscreen().setTextColor(Color.GRAY);
        this.getBtnToggleFullscreen().setBackgroundColor(Color.LTGRAY);
        (new FullScreenTimer(this)).start();
        this.getBtnToggleFullscreen().setOnClickListener(new ClickHandler(this, 0));
        YouTubePlayerView lifecyclePlayerView = this.getYouTubePlayerView();
        // Registering the view as a lifecycle observer ties the player to this activity's
        // lifecycle events.
        getLifecycle().addObserver(lifecyclePlayerView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        String tag = this.className;
        // Like the other lifecycle logs, this one uses error level.
        Log.e(tag, "onDestroy");
        StringBuilder builder = (new StringBuilder()).append("videoDuration: ");
        // Without a tracker (the player never became ready) nothing was watched: only the view is released.
        YouTubePlayerTracker playbackTracker = this.tracker;
        if (playbackTracker == null) {
            this.getYouTubePlayerView().release();
            return;
        }

        // The duration is read from the tracker only to build this log line.
        builder = builder.append(playbackTracker.getVideoDuration());
        Log.e(tag, builder.toString());
        // This scope is not bound to the activity, so PlayerDestroyTask still runs after
        // destruction. Because the main dispatcher dispatches, its body starts after release()
        // below has already run.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerDestroyTask(this, null));
        this.getYouTubePlayerView().release();
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.e(this.className, "onPause");
        // Before the player is ready there is nothing to pause. The video is paused
        // by calling the player function "pauseVideo" with no arguments.
        YouTubePlayer player = this.mYouTubePlayer;
        if (player == null) {
            return;
        }

        String function = "pauseVideo";
        Object[] args = new Object[0];
        // Pauses through the player field, which stays null if the player never became ready.
        player.pause();
    }
}
