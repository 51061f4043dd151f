/*
 * Robolectric tests that drive the detail page through the real app. Each test starts from a
 * seeded database and a local server that answers the app's YouTube playlist-items requests from a
 * stub file. It reaches the page by tapping a home poster, then checks the page's labels, episode
 * list, player intents, back steps, favourite toggle and share intent. Everything asynchronous is
 * awaited with runUntil, which idles the main looper and polls a probe. Rows are written through
 * the app's own write tasks on a worker thread, and tearDown stops the server and drops the static
 * database so the next test opens a fresh one.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.media.Episode;
import app.media.EpisodeWriteTask;
import app.media.PlaylistWriteTask;
import app.media.PlaylistYt;

import common.PrefsHelper;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities.YoutubePlayerActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.PakiDatabase;
import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import youtube.PlaylistItemsServer;

/**
 * The detail page as a user reaches it: a poster on the home screen opens it for that playlist;
 * its Episodes tab lists that playlist's episodes (fetched from the YouTube Data API stand-in when
 * none is stored) and a tap plays one; favourite toggles; share offers the playlist link.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailPageTest {
    /**
     * ONE has no stored episodes, so its Episodes tab must fetch them from the server; TWO gets
     * one stored episode in setUp.
     */
    private static final String ONE = "PLsample-hum-1";
    private static final String TWO = "PLsample-geo-1";
    private Application app;
    private PlaylistItemsServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // WorkManager is initialised for tests before anything in the app asks for it, with one
        // real background thread running its work.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build());
        // Serves the stub playlist-items file at the host the app reads from youtube_api_host; it
        // must be up before a page asks for episodes, and tearDown stops it.
        server = PlaylistItemsServer.start(new File("stubs/youtube/playlist_items.json"),
                app.getString(R.string.youtube_api_host));
        List<Object> rows = new ArrayList<>();
        rows.add(new PlaylistYt(ONE, ONE, "Sample Drama One", "", "HUM TV", "2024-01-05 20:00:00",
                "2023-11-02T18:00:00Z", true, false, "Actor A, Actor B",
                "A family story told over one season.", "Family, Romance"));
        rows.add(new PlaylistYt(TWO, TWO, "Sample Drama Two", "", "HAR PAL GEO", "2024-01-04 20:00:00",
                "2023-09-14T18:00:00Z", false, false, "Actor C, Actor D",
                "Two neighbours and an old feud.", "Drama"));
        // TWO's single stored episode lets the tests check that another playlist's rows stay out
        // of ONE's list.
        rows.add(new Episode("v-geo-1-1", "Sample Drama Two Episode 1", "", "2023-09-14T19:00:00Z", TWO, "N/A", "0.0"));
        // store blocks until every row is written, so each test starts on a filled database.
        store(rows);
    }

    @After
    public void tearDown() {
        server.stop();
        // PakiDatabase.instance is static; closing it and setting it to null makes the next test's
        // app build a new one instead of reusing a closed handle.
        PakiDatabase.instance.close();
        PakiDatabase.instance = null;
    }

    @Test
    public void posterOpensThePageAndItsEpisodesPlay() throws Exception {
        MovieDetailPage page = openFromHome("Sample Drama One");
        assertEquals("Sample Drama One", text(page, R.id.tv_movie_name));
        assertEquals("2023", text(page, R.id.tv_movie_year));
        // The stored genres string is shown with its commas turned into separators: "Family,
        // Romance" becomes "Family | Romance".
        assertEquals("Family | Romance", text(page, R.id.tv_playlist_genre));
        assertEquals("Add List", text(page, R.id.btn_add_to_fav));
        assertEquals("A family story told over one season.", text(page, R.id.tv_movie_description));
        assertEquals("Actor A, Actor B", text(page, R.id.tv_movie_cast));
        assertEquals("Pakistan", text(page, R.id.tv_movie_country));

        page.findViewById(R.id.btn_episodes).performClick();
        // The Episodes button switches the pager to its episode tab; episodes() hands back the
        // list only once rows are bound and the loading shimmer is gone.
        RecyclerView list = runUntil(() -> episodes(page));
        // the sample's 8 episodes of this playlist, newest first; the other playlist's stays out
        assertEquals(9, count("SELECT id FROM video_table"));
        assertEquals(8, list.getAdapter().getItemCount());
        // Child views follow adapter order, so child 0 is the newest episode and child 1 the next
        // one down.
        assertEquals("Episode 8", text(list.getChildAt(0), R.id.episode_title));
        assertEquals("Episode 7", text(list.getChildAt(1), R.id.episode_title));

        // Tapping child 1, Episode 7, starts the in-app player with that episode's id.
        list.getChildAt(1).findViewById(R.id.episode_item).performClick();
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("v-hum-1-7", play.getStringExtra("intentVideoId"));
        // The episode also travels whole as a string extra, in which its id appears as a quoted
        // value.
        assertTrue(play.getStringExtra("intentVideoAsString").contains("\"v-hum-1-7\""));
        // with the nativePlayer switch on, the tap opens the episode's YouTube link instead
        new PrefsHelper(app).getPreferences().edit().putBoolean("nativePlayer", true).apply();
        // The same row is tapped again without rebuilding the list, so the preference takes effect
        // when the row is tapped.
        list.getChildAt(1).findViewById(R.id.episode_item).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The link is the YouTube watch URL with the episode id as its v parameter.
        assertEquals("https://www.youtube.com/watch?v=v-hum-1-7", open.getDataString());

        // back steps: the collapsed header opens again on the overview, then the page closes
        runUntil(() -> page.appBarExpanded ? null : page);
        // The first back, on the episode tab with the header collapsed, returns the pager to tab 0
        // instead of closing.
        page.onBackPressed();
        assertEquals(0, page.detailsViewpager.getCurrentItem());
        // The header expands again asynchronously, and only after that does the next back close
        // the page.
        runUntil(() -> page.appBarExpanded ? page : null);
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void favouriteTogglesBackAndShareOffersTheLink() throws Exception {
        MovieDetailPage page = openFromHome("Sample Drama One");
        MaterialButton favourite = page.findViewById(R.id.btn_add_to_fav);

        favourite.performClick();
        // The button label and the database row change asynchronously and separately, so the probe
        // waits for both before the toast is read.
        runUntil(() -> "Added".contentEquals(favourite.getText()) && favourite(ONE) ? page : null);
        assertEquals("Added to favorites.", toast());
        favourite.performClick();
        // A second click reverses both: the label goes back to Add List and isFavorite back to 0.
        runUntil(() -> "Add List".contentEquals(favourite.getText()) && !favourite(ONE) ? page : null);
        assertEquals("Removed from favorites.", toast());

        page.findViewById(R.id.btn_share).performClick();
        // Share starts a chooser wrapping the actual ACTION_SEND intent, which is read here from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The text joins the playlist name, its channel and the YouTube playlist link built from
        // ONE's id.
        assertEquals("Check out this drama Sample Drama One from HUM TV.\n\n https://www.youtube.com/playlist?list=" + ONE,
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * A stored episode whose upload date does not parse shows the fallback, beside a dated one;
     * recreated on the Episodes tab, as after a rotation, the page lists them again.
     */
    @Test
    public void episodeWithAnUnreadableDateShowsTheFallbackAlsoAfterRecreation() throws Exception {
        // Two extra episodes for ONE: one with a full timestamp and one with a date-only string
        // that the page cannot parse.
        store(List.of(new Episode("v-hum-1-new", "Sample Drama One Episode 9", "", "2030-01-01T19:00:00Z", ONE, "N/A", "0.0"),
                new Episode("v-hum-1-newer", "Sample Drama One Episode 10", "", "2030-01-02", ONE, "N/A", "0.0")));
        ActivityController<MovieDetailPage> controller = open("Sample Drama One");
        // Two passes: the first on the page as opened, the second on the activity that recreate()
        // built; the recreate at the end of the second pass is not checked.
        for (int i = 0; i < 2; i++) {
            // controller.get() is re-read inside the probe because recreate() replaces the
            // activity.
            MovieDetailPage page = runUntil(() -> loaded(controller.get()));
            page.findViewById(R.id.btn_episodes).performClick();
            RecyclerView list = runUntil(() -> episodes(page));
            // The date-only episode sits in the first row, with the fallback text as its age and
            // an empty date.
            assertEquals("Invalid date format", text(list.getChildAt(0), R.id.episode_age));
            assertEquals("", text(list.getChildAt(0), R.id.episode_date));
            // The parseable timestamp is shown as a month-name date in the second row.
            assertEquals("January 1, 2030", text(list.getChildAt(1), R.id.episode_date));
            controller.recreate();
        }
    }

    /** Starts the main screen, taps the poster titled {@code name} and starts the page it asks for. */
    private MovieDetailPage openFromHome(String name) throws Exception {
        return open(name).get();
    }

    /**
     * Builds and fully starts a fresh main screen, then waits for the named poster, since home
     * rows arrive from the database asynchronously. Robolectric only records the intent the click
     * starts, so it is taken from the application shadow and used to build the page. The page is
     * then waited on until loaded. The main activity is left running.
     */
    private ActivityController<MovieDetailPage> open(String name) throws Exception {
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        View poster = runUntil(() -> poster(home.getWindow().getDecorView(), name));
        poster.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Fails here if the poster click started nothing.
        assertNotNull(intent);
        ActivityController<MovieDetailPage> controller = Robolectric.buildActivity(MovieDetailPage.class, intent).setup();
        runUntil(() -> loaded(controller.get()));
        return controller;
    }

    /**
     * Probe for a page that has its playlist, an adapter on its pager and the description view
     * inflated; null means not yet.
     */
    private static MovieDetailPage loaded(MovieDetailPage page) {
        return page.playlist != null && page.detailsViewpager.getAdapter() != null
                && page.findViewById(R.id.tv_movie_description) != null ? page : null;
    }

    /**
     * Depth-first search of the view tree for a tile whose title text equals name. It returns that
     * tile's thumbnail, the view that takes the click. When no tile matches yet it returns null,
     * so runUntil keeps polling.
     */
    private static View poster(View view, String name) {
        if (view.getId() == R.id.relative_layout_tile) {
            TextView title = view.findViewById(R.id.movie_title);
            if (title != null && name.contentEquals(title.getText())) {
                return view.findViewById(R.id.item_thumbnail);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = poster(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Probe for an episode list that has items, has laid out at least one child and whose shimmer
     * placeholder is GONE; checking children as well as the count lets the caller use getChildAt.
     */
    private static RecyclerView episodes(MovieDetailPage page) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        View shimmer = page.findViewById(R.id.shimmer_recycler_view);
        return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.getChildCount() > 0 && shimmer.getVisibility() == View.GONE ? list : null;
    }

    private static String text(MovieDetailPage page, int id) {
        return text(page.getWindow().getDecorView(), id);
    }

    /**
     * Casts the found view to TextView, so an unknown id or a non-text view throws rather than
     * returning a value.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Reads the latest toast's message from its custom view's message_text_view.
     */
    private static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(R.id.message_text_view)).getText().toString();
    }

    /**
     * Reads isFavorite straight from playlist_table; a missing row counts as not favourite.
     */
    private static boolean favourite(String id) {
        try (Cursor cursor = PakiDatabase.instance.getOpenHelper().getReadableDatabase()
                .query("SELECT isFavorite FROM playlist_table WHERE id = ?", new Object[]{id})) {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        }
    }

    /**
     * Row count of whatever the query returns.
     */
    private static int count(String sql) {
        try (Cursor cursor = PakiDatabase.instance.getOpenHelper().getReadableDatabase().query(sql)) {
            return cursor.getCount();
        }
    }

    /** Writes the rows through the app's write tasks, off the main thread as Room requires. */
    private static void store(List<Object> rows) throws Exception {
        BaseApplication application = BaseApplication.instance;
        // A separate single thread does the writes; get() blocks until they finish and rethrows a
        // failed write wrapped in ExecutionException.
        Executors.newSingleThreadExecutor().submit(() -> {
            for (Object row : rows) {
                // Rows are dispatched by type: PlaylistYt goes to the playlist task, and anything
                // else is cast to Episode.
                if (row instanceof PlaylistYt) {
                    new PlaylistWriteTask(application.playlistYTDAO, (PlaylistYt) row, 0).call();
                } else {
                    new EpisodeWriteTask(application.videoYtDao, (Episode) row, 0).call();
                }
            }
            // Returning a value picks submit's Callable form, whose body may throw checked
            // exceptions.
            return null;
        }).get();
    }

    /**
     * A supplier whose null result means keep waiting; any non-null value ends runUntil and is
     * returned.
     */
    private interface Probe<T> {
        T get();
    }

    /** Lets the app run (main looper, background threads) until the probe finds what it waits for. */
    private static <T> T runUntil(Probe<T> probe) throws InterruptedException {
        // A 30 s deadline for the loop. Each round idles the main looper so callbacks posted from
        // background threads run, polls the probe, then sleeps 20 ms so those threads can
        // progress. That allows up to roughly 1500 rounds.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T found = probe.get();
            if (found != null) {
                return found;
            }
            // Fails the test once the deadline has passed without a non-null probe result.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
