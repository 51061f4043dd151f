/*
 * Robolectric tests of the in-app episode player and the embedded page player, run after the app's
 * own start. tapEpisode stores one episode through the app's view model, opens its drama's detail
 * page, taps the episode and returns the player intent. The tests build the player from that
 * intent, move its clock past the full-screen countdown and rotate it. They then feed it the
 * player library's ready, duration and time events and check what leaving it writes to the
 * database. The static database is closed after each test so the next class opens its own.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.media.Episode;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities.EmbeddedYoutubeActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities.YoutubePlayerActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.VideoViewModel;
import com.google.android.material.button.MaterialButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

import common.PakiDatabaseProvider;

import java.io.InputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;



import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.PakiDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import repositories.VideoRepository;

/** The episode player and the embedded player as the app opens them, on the start's sample data. */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {

    /** The next test class opens its own database (the app's one is static). */
    @After
    public void closeDatabase() {
        if (PakiDatabase.instance != null) {
            PakiDatabase.instance.close();
            PakiDatabase.instance = null;
        }
    }

    @Test
    public void episodeTapPlaysItCountsDownTurnsAndLeavingSavesTheWatchedTimeForHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseActivity base = null;
        // Launches the app and keeps its main activity, whose Home fragment later shows the
        // watched episode.
        for (android.app.Activity screen : StartApp.launch()) {
            if (screen instanceof BaseActivity) {
                base = (BaseActivity) screen;
            }
        }
        assertNotNull("the app reaches its main screen", base);
        Intent play = tapEpisode(app);

        // setup() takes the player through create, start and resume with the intent the tap
        // produced.
        ActivityController<YoutubePlayerActivity> controller = Robolectric.buildActivity(YoutubePlayerActivity.class, play).setup();
        YoutubePlayerActivity player = controller.get();
        assertEquals("vid-hum-1-01", player.videoId);
        // The player loads the tapped episode's row, so its title matches what tapEpisode stored.
        assertEquals("Sample Drama One Episode 1", player.videoYt.title);

        // Full Screen counts down 30 s, then turns the screen; the rotation resizes the player.
        MaterialButton fullScreen = player.getBtnToggleFullscreen();
        // The button starts disabled while the countdown runs.
        assertFalse(fullScreen.isEnabled());
        // Advancing the main looper's clock 10 s leaves 30 − 10 = 20 s; 19 is also accepted,
        // depending on where the countdown tick falls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(fullScreen.getText().toString(), fullScreen.getText().toString().matches("Full Screen in (19|20)s"));
        // 21 more seconds take the clock to 31 s, past the 30 s countdown, so the label and
        // enabled state are final.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals("Full Screen", fullScreen.getText().toString());
        assertTrue(fullScreen.isEnabled());
        fullScreen.performClick();
        // The click only requests landscape; the change itself is delivered below through the
        // controller, as a rotation would deliver it.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        Configuration landscape = new Configuration(player.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        assertEquals(View.GONE, fullScreen.getVisibility());
        // In landscape the button is hidden and the player's height is set to the full display
        // height.
        assertEquals(Resources.getSystem().getDisplayMetrics().heightPixels, player.getYouTubePlayerView().getLayoutParams().height);

        // The library's part: the player page reports it is ready, the video's length and the second played.
        YouTubePlayerBridge bridge = new YouTubePlayerBridge(find(player.getYouTubePlayerView(), WebViewYouTubePlayer.class));
        bridge.sendReady();
        // Values are strings as the page sends them; the stored episode later shows 1200 as 1200.0
        // and keeps 300.5.
        bridge.sendVideoDuration("1200");
        bridge.sendVideoCurrentTime("300.5");
        shadowOf(Looper.getMainLooper()).idle();
        // The ready event hands the player object to the activity.
        assertNotNull(player.mYouTubePlayer);

        // Leaving the player stores the watched position, which Home's continue-watching then shows.
        BaseActivity home = base;
        // Destroying the player is what stores the watched time; Home's continue-watching list
        // then picks the row up asynchronously.
        controller.pause().stop().destroy();
        waitUntil(() -> home.homeFragment.videos.size() == 1);
        Episode watched = (Episode) home.homeFragment.videos.get(0);
        assertEquals("vid-hum-1-01", watched.videoId);
        assertEquals("300.5", watched.watchedTime);
        assertEquals("1200.0", watched.duration);
    }

    @Test
    public void backBeforeThePlayerIsReadyLeavesWithoutThrowingOrSavingAWatchedTime() throws Exception {
        // Only the launch's side effects are needed here: the app has started and its database is
        // open.
        StartApp.launch();
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<YoutubePlayerActivity> controller = Robolectric.buildActivity(YoutubePlayerActivity.class, tapEpisode(app)).setup();
        // Back comes before any ready event, so no player object exists yet, and the activity must
        // still finish.
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the stored row directly: with no duration or time event, resume_duration keeps the
        // 0.0 the episode was stored with.
        try (Cursor stored = PakiDatabase.instance.getOpenHelper().getReadableDatabase()
                .query("SELECT resume_duration FROM video_table WHERE id = ?", new Object[] {"vid-hum-1-01"})) {
            assertTrue(stored.moveToFirst());
            assertEquals("0.0", stored.getString(0));
        }
    }

    @Test
    public void embeddedPlayerOpensOnItsAssetPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Started with a bare intent, since the embedded page needs no extras.
        EmbeddedYoutubeActivity embedded = Robolectric.buildActivity(EmbeddedYoutubeActivity.class,
                new Intent(app, EmbeddedYoutubeActivity.class)).setup().get();
        // The page is loaded from the app's assets through a file URL.
        assertEquals("file:///android_asset/embedded_video.html", shadowOf(embedded.webView).getLastLoadedUrl());
        assertTrue(embedded.webView.getSettings().getJavaScriptEnabled());
        // the page's script reaches no other file or origin through its file URL
        assertFalse(embedded.webView.getSettings().getAllowFileAccessFromFileURLs());
        assertFalse(embedded.webView.getSettings().getAllowUniversalAccessFromFileURLs());
        // The asset page itself refers to YouTube's embed URL.
        try (InputStream page = app.getAssets().open("embedded_video.html")) {
            String html = new String(page.readAllBytes(), "UTF-8");
            assertTrue(html.contains("https://www.youtube.com/embed/"));
        }
    }

    /** Stores the sample episode, opens its drama's Episodes tab and taps it; the player's intent. */
    private static Intent tapEpisode(Application app) throws Exception {
        // A view model on the same database the app uses, reached through the app's provider.
        VideoViewModel videos = new VideoViewModel(new VideoRepository(PakiDatabaseProvider.getDatabase(app)));
        Episode episode = new Episode("vid-hum-1-01", "Sample Drama One Episode 1", "http://127.0.0.1/thumbs/e1.jpg",
                "2024-01-05T18:00:00Z", "PLsample-hum-1", "0.0", "0.0");
        // runBlocking on the IO dispatcher waits until the suspend insert has finished; the lambda
        // passes its continuation straight to insertVideo.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> videos.insertVideo(episode, continuation));

        // The detail page's Episodes tab, and a tap on the episode.
        Intent open = new Intent(app, MovieDetailPage.class).putExtra("playlistUuid", "PLsample-hum-1");
        MovieDetailPage page = Robolectric.buildActivity(MovieDetailPage.class, open).setup().get();
        // Either sign that the page has its playlist is enough before the Episodes button is
        // clicked.
        waitUntil(() -> page.findViewById(R.id.btn_episodes).isEnabled() || page.playlist != null);
        page.findViewById(R.id.btn_episodes).performClick();
        // A one-element array lets the lambda hand back the list it found.
        RecyclerView[] episodes = new RecyclerView[1];
        waitUntil(() -> {
            episodes[0] = page.findViewById(R.id.recyclerView);
            // Exactly one item: the single episode stored above.
            return episodes[0] != null && episodes[0].getAdapter() != null && episodes[0].getAdapter().getItemCount() == 1;
        });
        RecyclerView list = episodes[0];
        // The list is measured and laid out by hand at 1080 × 1920 so that position 0 has a view
        // holder to click; without a layout pass, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.episode_item).performClick();
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());
        return play;
    }

    /**
     * Depth-first search for the first view of the given type, or null if there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Checks the condition before each round, idles the main looper and sleeps 10 ms, and fails
     * after 10 s.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
