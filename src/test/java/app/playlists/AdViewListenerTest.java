package app.playlists;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;

import app.home.EpisodesFragment;
import app.home.HomeFragment;
import app.home.OverviewFragment;
import app.media.PlaylistYt;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.mediation.MaxErrorCode;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.PlaylistsGridActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities.SearchActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities.YoutubePlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import home.PlaylistsFragment;

/** A failed ad load raises its host's counter and posts the retry after 2^n s, at most 64 s. */
@RunWith(RobolectricTestRunner.class)
public class AdViewListenerTest {

    private static int counter(Object host) {
        if (host instanceof PlaylistsGridActivity) return ((PlaylistsGridActivity) host).retryCount;
        if (host instanceof SearchActivity) return ((SearchActivity) host).adRetryAttempt;
        if (host instanceof YoutubePlayerActivity) return ((YoutubePlayerActivity) host).adRetryAttempt;
        if (host instanceof EpisodesFragment) return ((EpisodesFragment) host).savedPosition;
        if (host instanceof HomeFragment) return ((HomeFragment) host).pendingCount;
        if (host instanceof OverviewFragment) return ((OverviewFragment) host).savedPosition;
        return ((PlaylistsFragment) host).retryCount;
    }

    @Test
    public void everyHostKindCountsFailuresAndBacksOffUpTo64Seconds() {
        PlaylistYt playlist = new PlaylistYt("1", "PL1", "Drama", "", "HUM", "", "2024-01-01T00:00:00Z",
                true, false, "", "", "Drama");
        Object[] hosts = {
                Robolectric.buildActivity(PlaylistsGridActivity.class).get(),
                Robolectric.buildActivity(SearchActivity.class).get(),
                Robolectric.buildActivity(YoutubePlayerActivity.class).get(),
                new EpisodesFragment(playlist),
                new HomeFragment(),
                new OverviewFragment(),
                new PlaylistsFragment(),
        };
        long[] expectedSeconds = {2, 4, 8, 16, 32, 64, 64};
        for (int kind = 0; kind < hosts.length; kind++) {
            AdViewListener listener = new AdViewListener(hosts[kind], kind);
            for (int n = 1; n <= expectedSeconds.length; n++) {
                listener.onAdLoadFailed("unit", new MaxErrorImpl(MaxErrorCode.NO_NETWORK, "offline"));
                assertEquals("kind " + kind, n, counter(hosts[kind]));
                long delay = shadowOf(getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
                assertEquals("kind " + kind + " failure " + n, expectedSeconds[n - 1] * 1000, delay);
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(64));
            }
        }
    }
}
