/*
 * Robolectric tests for AdViewListener across seven host kinds. The first test calls
 * onAdLoadFailed directly and reads each host's counter and the delay of the retry posted on the
 * main looper. The second checks that HomeAdListener's SDK callback does not throw on a home
 * fragment whose activity is destroyed. The third builds every real screen over a seeded database,
 * finds its ad view and takes the listener out of it by reflection. All tests share the static
 * PakiDatabase, which closeDatabase resets after each one.
 */
package app.playlists;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.work.Configuration;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.home.EpisodesFragment;
import app.home.HomeAdListener;
import app.home.HomeFragment;
import app.home.OverviewFragment;
import app.media.Episode;
import app.media.EpisodeWriteTask;
import app.media.PlaylistWriteTask;
import app.media.PlaylistYt;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.mediation.MaxErrorCode;
import com.applovin.mediation.ads.MaxAdView;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.BaseActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.BaseApplication;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.ManifestProviders;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.MovieDetailPage;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.PlaylistsGridActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities.SearchActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities.YoutubePlayerActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.PakiDatabase;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.Executors;

import home.PlaylistsFragment;

/**
 * Every ad view of the app gets AdViewListener with its host's kind; a failed load raises that
 * host's counter and posts the retry after 2^n s, at most 64 s.
 */
@RunWith(RobolectricTestRunner.class)
public class AdViewListenerTest {

    /** The database is one static instance: close it so later tests start from an empty one. */
    @After
    public void closeDatabase() {
        // A test that never opened the database leaves instance null, and then there is nothing to
        // close.
        if (PakiDatabase.instance != null) {
            PakiDatabase.instance.close();
            PakiDatabase.instance = null;
        }
    }
    private static final PlaylistYt PLAYLIST = new PlaylistYt("PL1", "PL1", "Drama", "", "HUM TV",
            "2024-01-05 20:00:00", "2024-01-01T00:00:00Z", false, false, "", "", "Drama");
    /**
     * EPISODE names PLAYLIST's id as its playlist, so the two seeded rows belong together.
     */
    private static final Episode EPISODE = new Episode("v1", "Drama Episode 1", "", "2024-01-02T00:00:00Z",
            "PL1", "N/A", "0.0");

    /**
     * Host classes name their counter differently (retryCount or adRetryAttempt). The last line's
     * cast makes any unlisted host type fail with ClassCastException.
     */
    private static int counter(Object host) {
        if (host instanceof PlaylistsGridActivity) return ((PlaylistsGridActivity) host).retryCount;
        if (host instanceof SearchActivity) return ((SearchActivity) host).adRetryAttempt;
        if (host instanceof YoutubePlayerActivity) return ((YoutubePlayerActivity) host).adRetryAttempt;
        if (host instanceof EpisodesFragment) return ((EpisodesFragment) host).adRetryAttempt;
        if (host instanceof HomeFragment) return ((HomeFragment) host).adRetryAttempt;
        if (host instanceof OverviewFragment) return ((OverviewFragment) host).adRetryAttempt;
        return ((PlaylistsFragment) host).retryCount;
    }

    @Test
    public void everyHostKindCountsFailuresAndBacksOffUpTo64Seconds() {
        // A host's index is its kind. The activities come from buildActivity().get() without
        // setup, so they have not been created, and the fragments are not attached; the listener
        // works on these bare objects.
        Object[] hosts = {
                Robolectric.buildActivity(PlaylistsGridActivity.class).get(),
                Robolectric.buildActivity(SearchActivity.class).get(),
                Robolectric.buildActivity(YoutubePlayerActivity.class).get(),
                new EpisodesFragment(PLAYLIST),
                new HomeFragment(),
                new OverviewFragment(),
                new PlaylistsFragment(),
        };
        // The delay is 2^n seconds for failures 1 to 6, then capped: the 7th failure would be 128
        // s but expects 64.
        long[] expectedSeconds = {2, 4, 8, 16, 32, 64, 64};
        for (int kind = 0; kind < hosts.length; kind++) {
            AdViewListener listener = new AdViewListener(hosts[kind], kind);
            for (int n = 1; n <= expectedSeconds.length; n++) {
                listener.onAdLoadFailed("unit", new MaxErrorImpl(MaxErrorCode.NO_NETWORK, "offline"));
                // The counter starts at 0 on a fresh host and rises by one per failure.
                assertEquals("kind " + kind, n, counter(hosts[kind]));
                // The next task time and uptimeMillis both come from Robolectric's main-looper
                // clock, so their difference is the posted retry delay in milliseconds.
                long delay = shadowOf(getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
                assertEquals("kind " + kind + " failure " + n, expectedSeconds[n - 1] * 1000, delay);
                // Moves the clock past the longest backoff, so the pending retry runs before the
                // next failure is measured.
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(64));
            }
        }
    }

    /** The SDK may call back after the user has left the home screen: nothing is built then. */
    @Test
    public void sdkReadyAfterHomeWasLeftDoesNotThrow() throws Exception {
        ManifestProviders.start();
        // Gives WorkManager a test instance whose work runs on one background thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(),
                new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build());
        // setup drives create, start and resume; pause, stop and destroy then take the screen
        // down, detaching its fragment.
        ActivityController<BaseActivity> main = Robolectric.buildActivity(BaseActivity.class).setup();
        HomeFragment home = main.get().homeFragment;
        main.pause().stop().destroy();
        assertFalse(home.isAdded());
        // The test passes when this call returns without an exception.
        new HomeAdListener(home).onSdkInitialized(null);
    }

    @Test
    public void everyScreensAdViewHasItsHostsListenerWhoseFailureRaisesThatHostsCounter() throws Exception {
        ManifestProviders.start();
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(),
                new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build());
        BaseApplication app = BaseApplication.instance;
        // The writes run on another thread and get() waits for them, because Room refuses queries
        // on the main thread; a failed write comes back as ExecutionException and fails the test.
        Executors.newSingleThreadExecutor().submit(() -> {
            new PlaylistWriteTask(app.playlistYTDAO, PLAYLIST, 0).call();
            return new EpisodeWriteTask(app.videoYtDao, EPISODE, 0).call();
        }).get();

        // The main screen starts the ad SDK (HomeFragment); its initialisation callback builds the
        // home banner. The SDK is one static instance per JVM and calls back only for the first
        // initialisation, so the callback is made here as the SDK makes it.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = main.homeFragment;
        new HomeAdListener(home).onSdkInitialized(null);
        // The my-list tab is opened before main.playlistsFragment.requireView() is used below.
        main.findViewById(R.id.bottomNavigationView).findViewById(R.id.nav_my_list).performClick();

        Gson gson = new Gson();
        Activity grid = Robolectric.buildActivity(PlaylistsGridActivity.class,
                new Intent().putExtra("category", "HUM Dramas")).setup().get();
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The player gets the episode's id together with its JSON, and the detail page gets the
        // playlist's id with its JSON, both made by Gson.
        Activity player = Robolectric.buildActivity(YoutubePlayerActivity.class, new Intent()
                .putExtra("intentVideoId", EPISODE.videoId)
                .putExtra("intentVideoAsString", gson.toJson(EPISODE))).setup().get();
        MovieDetailPage page = Robolectric.buildActivity(MovieDetailPage.class, new Intent()
                .putExtra("playlistUuid", PLAYLIST.id)
                .putExtra("playlistItemAsString", gson.toJson(PLAYLIST))).setup().get();
        // The fragments appear only after posted work runs, hence the wait; clicking btn_episodes
        // switches the page to EpisodesFragment.
        OverviewFragment overview = waitForFragment(page, OverviewFragment.class);
        page.findViewById(R.id.btn_episodes).performClick();
        EpisodesFragment episodes = waitForFragment(page, EpisodesFragment.class);

        // Each row pairs the host that should own the listener with the root to search. Activities
        // are searched from their window, fragments from their view. The order matches kinds 0 to
        // 6 in the first test.
        Object[][] screens = {
                {grid, grid}, {search, search}, {player, player}, {episodes, episodes.requireView()},
                {home, home.requireView()}, {overview, overview.requireView()},
                {main.playlistsFragment, main.playlistsFragment.requireView()},
        };
        for (int kind = 0; kind < screens.length; kind++) {
            Object host = screens[kind][0];
            Object root = screens[kind][1];
            MaxAdView adView = adViewIn(root instanceof Activity ? ((Activity) root).getWindow().getDecorView() : (View) root);
            assertNotNull(host.getClass().getSimpleName(), adView);
            AdViewListener listener = listenerOf(adView);
            assertSame(host, listener.host);
            // min(…, 6) counts every kind from 6 up as 6 on both sides. Example: a listener kind
            // of 9 on the last row, kind 6, still passes.
            assertEquals(host.getClass().getSimpleName(), Math.min(kind, 6), Math.min(listener.kind, 6));
            // The counter is read first, not assumed to be 0, because the screen's own load
            // attempts may already have raised it.
            int before = counter(host);
            listener.onAdLoadFailed(adView.getAdUnitId(), new MaxErrorImpl(MaxErrorCode.NO_NETWORK, "offline"));
            assertEquals(host.getClass().getSimpleName(), before + 1, counter(host));
        }
    }

    /** The listener the ad view hands its callbacks to (held by the SDK's view implementation). */
    private static AdViewListener listenerOf(MaxAdView adView) throws IllegalAccessException {
        // Checks every field of MaxAdView and, for each non-null value, the fields of its class
        // and superclasses.
        for (java.lang.reflect.Field field : MaxAdView.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object impl = field.get(adView);
            for (Class<?> type = impl == null ? null : impl.getClass(); type != null; type = type.getSuperclass()) {
                for (java.lang.reflect.Field inner : type.getDeclaredFields()) {
                    inner.setAccessible(true);
                    // Static fields are skipped, since a value shared by all views would not be
                    // this view's listener.
                    if (!java.lang.reflect.Modifier.isStatic(inner.getModifiers()) && inner.get(impl) instanceof AdViewListener) {
                        return (AdViewListener) inner.get(impl);
                    }
                }
            }
        }
        throw new AssertionError("no AdViewListener on " + adView);
    }

    private static MaxAdView adViewIn(View view) {
        // Depth first in child order; the first MaxAdView found wins, and null comes back when
        // there is none, which assertNotNull reports with the host's name.
        if (view instanceof MaxAdView) {
            return (MaxAdView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MaxAdView found = adViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends Fragment> T waitForFragment(MovieDetailPage page, Class<T> type) throws InterruptedException {
        // Polls for up to 30 s of wall time. Each pass runs the main-looper tasks, then looks for
        // an attached fragment of the type that already has a view, so requireView() works on it
        // afterwards.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    return type.cast(fragment);
                }
            }
            // The pause gives work on other threads time to post back to the main looper.
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
