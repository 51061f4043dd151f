/*
 * Turns MAX ad-view events into log lines and turns load failures into a delayed follow-up task
 * whose wait grows with a failure counter kept on the host. One instance serves one screen: the
 * constructor fixes kind and host, and onAdLoadFailed casts host to the type kind selects, so the
 * pair must agree or that cast throws ClassCastException. The counter is a field of the host
 * rather than of this listener, so listeners built for the same host add to one shared count.
 * Every other callback only checks that its arguments are non-null and writes a fixed message
 * under the ADLOVIN tag.
 */
package app.playlists;

import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.PlaylistsGridActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities.SearchActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities.YoutubePlayerActivity;

import java.util.concurrent.TimeUnit;

import home.PlaylistsFragment;
import app.home.EpisodesFragment;
import app.home.HomeFragment;
import app.home.OverviewFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives MAX ad-view callbacks for several screens. kind picks the host type, and only
 * onAdLoadFailed uses it: 0 PlaylistsGridActivity, 1 SearchActivity, 2 YoutubePlayerActivity, 3
 * EpisodesFragment, 4 HomeFragment, 5 OverviewFragment, and any other value PlaylistsFragment (the list tab).
 */
public final class AdViewListener implements MaxAdViewAdListener {
    /**
     * Fixed at construction and never checked; a value outside 0 to 5 is not rejected but takes
     * the default branch of every switch, including the PlaylistsFragment cast.
     */
    public final int kind;
    /**
     * Typed as Object so one field can hold either an activity or a fragment; it is read only
     * inside onAdLoadFailed, so a host that does not match kind goes unnoticed until the first
     * load failure.
     */
    public final Object host;

    /**
     * Stores both values as given with no validation, and keeps a strong reference to host for the
     * listener's lifetime.
     */
    public AdViewListener(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Reports a click: all seven branches run the same two steps, so kind has no effect here.
     * checkNotNullParameter throws for a null ad before anything is logged, and "ad" is only the
     * name reported in that exception.
     */
    @Override
    public final void onAdClicked(MaxAd maxAd) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdClicked");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdClicked");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdClicked");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdClicked");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdClicked");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdClicked");
                return;
            default:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdClicked");
                return;
        }
    }

    /**
     * Every branch runs identical steps; "p0" instead of "ad" changes only the parameter name
     * shown if the null check fails.
     */
    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(maxAd, "p0");
                Log.e("ADLOVIN", "onAdCollapsed");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(maxAd, "p0");
                Log.e("ADLOVIN", "onAdCollapsed");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(maxAd, "p0");
                Log.e("ADLOVIN", "onAdCollapsed");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(maxAd, "p0");
                Log.e("ADLOVIN", "onAdCollapsed");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(maxAd, "p0");
                Log.e("ADLOVIN", "onAdCollapsed");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(maxAd, "p0");
                Log.e("ADLOVIN", "onAdCollapsed");
                return;
            default:
                Intrinsics.checkNotNullParameter(maxAd, "p0");
                Log.e("ADLOVIN", "onAdCollapsed");
                return;
        }
    }

    /**
     * Both arguments are checked in order, ad first, so a null ad throws before error is looked
     * at. Unlike onAdLoadFailed, the error is not included in the log line, so its details are not
     * recorded here.
     */
    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Intrinsics.checkNotNullParameter(maxError, "error");
                Log.e("ADLOVIN", "onAdDisplayFailed");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Intrinsics.checkNotNullParameter(maxError, "error");
                Log.e("ADLOVIN", "onAdDisplayFailed");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Intrinsics.checkNotNullParameter(maxError, "error");
                Log.e("ADLOVIN", "onAdDisplayFailed");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Intrinsics.checkNotNullParameter(maxError, "error");
                Log.e("ADLOVIN", "onAdDisplayFailed");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Intrinsics.checkNotNullParameter(maxError, "error");
                Log.e("ADLOVIN", "onAdDisplayFailed");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Intrinsics.checkNotNullParameter(maxError, "error");
                Log.e("ADLOVIN", "onAdDisplayFailed");
                return;
            default:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Intrinsics.checkNotNullParameter(maxError, "error");
                Log.e("ADLOVIN", "onAdDisplayFailed");
                return;
        }
    }

    /**
     * Validates and logs only; it reads neither host nor any counter, so a display does not change
     * the wait of later retries.
     */
    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdDisplayed");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdDisplayed");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdDisplayed");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdDisplayed");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdDisplayed");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdDisplayed");
                return;
            default:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdDisplayed");
                return;
        }
    }

    /**
     * Same fixed shape for every kind: null-check the ad under the name "p0", then log the event
     * name.
     */
    @Override
    public final void onAdExpanded(MaxAd maxAd) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(maxAd, "p0");
                Log.e("ADLOVIN", "onAdExpanded");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(maxAd, "p0");
                Log.e("ADLOVIN", "onAdExpanded");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(maxAd, "p0");
                Log.e("ADLOVIN", "onAdExpanded");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(maxAd, "p0");
                Log.e("ADLOVIN", "onAdExpanded");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(maxAd, "p0");
                Log.e("ADLOVIN", "onAdExpanded");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(maxAd, "p0");
                Log.e("ADLOVIN", "onAdExpanded");
                return;
            default:
                Intrinsics.checkNotNullParameter(maxAd, "p0");
                Log.e("ADLOVIN", "onAdExpanded");
                return;
        }
    }

    /**
     * Hiding the ad, like every callback except onAdLoadFailed, leaves host untouched; the kind
     * switch selects between identical branches.
     */
    @Override
    public final void onAdHidden(MaxAd maxAd) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdHidden");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdHidden");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdHidden");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdHidden");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdHidden");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdHidden");
                return;
            default:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdHidden");
                return;
        }
    }

    /**
     * Each branch runs the same four steps in order: null-check both arguments, log the error
     * appended straight after the method name with no separator, add one to the host's counter and
     * store it back, then post a WorkRunnable built with 0. The increment happens before the delay
     * is computed, so a counter at 0 already waits 2 s on its first failure, not 1 s.
     */
    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        // Every failure doubles the delay of the follow-up task, capped at 2^6 seconds.
        switch (this.kind) {
            // This host keeps its count in retryCount, not adRetryAttempt as the hosts for kinds 1
            // to 5 do.
            case 0:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(maxError, "error");
                Log.e("ADLOVIN", "onAdLoadFailed".concat(String.valueOf(maxError)));
                PlaylistsGridActivity playlistsGridActivity = (PlaylistsGridActivity) this.host;
                // Worked example: retryCount 2 becomes 3, so the wait is 2^min(6, 3) = 8 s, or
                // 8000 ms; at 9 it becomes 10, min holds the exponent at 6, and the wait stays
                // 64000 ms.
                int playlistsAttempts = playlistsGridActivity.retryCount + 1;
                playlistsGridActivity.retryCount = playlistsAttempts;
                // Math.pow returns a double, but powers of two up to 64 are exact, so the long
                // cast loses nothing before toMillis multiplies by 1000.
                long playlistsDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, playlistsAttempts)));
                // new Handler() binds to the Looper of the calling thread, so this callback must
                // arrive on a thread that has one, or the constructor throws; each failure posts
                // its own task, and nothing here cancels tasks already queued.
                new Handler().postDelayed(new WorkRunnable(0), playlistsDelay);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(maxError, "error");
                Log.e("ADLOVIN", "onAdLoadFailed".concat(String.valueOf(maxError)));
                SearchActivity searchActivity = (SearchActivity) this.host;
                // For this host, SearchActivity.adRetryAttempt serves as the failure counter. Any other
                // write to that field shifts the next wait.
                int searchAttempts = searchActivity.adRetryAttempt + 1;
                searchActivity.adRetryAttempt = searchAttempts;
                // A counter moving from 3 to 4 gives 2^4 = 16 s, posted as 16000 ms.
                long searchDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, searchAttempts)));
                // Posting through a Handler means the follow-up runs later from that thread's
                // queue, not inside this callback.
                new Handler().postDelayed(new WorkRunnable(0), searchDelay);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(maxError, "error");
                Log.e("ADLOVIN", "onAdLoadFailed".concat(String.valueOf(maxError)));
                YoutubePlayerActivity youtubePlayerActivity = (YoutubePlayerActivity) this.host;
                // For this host, YoutubePlayerActivity.adRetryAttempt serves as the failure counter,
                // with the same 2 to 64 s range.
                int playerAttempts = youtubePlayerActivity.adRetryAttempt + 1;
                youtubePlayerActivity.adRetryAttempt = playerAttempts;
                // Going from 5 to 6 gives 2^6 = 64000 ms, the last step that still lengthens the
                // wait; from then on each further failure waits the same 64 s.
                long playerDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, playerAttempts)));
                new Handler().postDelayed(new WorkRunnable(0), playerDelay);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(maxError, "error");
                Log.e("ADLOVIN", "onAdLoadFailed".concat(String.valueOf(maxError)));
                // The cast runs after the log line, so a wrong host for kind 3 still logs the
                // error before throwing ClassCastException.
                EpisodesFragment episodesFragment = (EpisodesFragment) this.host;
                // For this host, EpisodesFragment.adRetryAttempt serves as the failure counter.
                int episodesAttempts = episodesFragment.adRetryAttempt + 1;
                episodesFragment.adRetryAttempt = episodesAttempts;
                // From a counter of 0, the first failure here gives 2^1 = 2000 ms and the second
                // 2^2 = 4000 ms.
                long episodesDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, episodesAttempts)));
                new Handler().postDelayed(new WorkRunnable(0), episodesDelay);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(maxError, "error");
                Log.e("ADLOVIN", "onAdLoadFailed".concat(String.valueOf(maxError)));
                HomeFragment homeFragment = (HomeFragment) this.host;
                // For this host, HomeFragment.adRetryAttempt serves as the failure counter.
                int homeAttempts = homeFragment.adRetryAttempt + 1;
                homeFragment.adRetryAttempt = homeAttempts;
                // Same formula: a counter reaching 7 is held at exponent 6, so the wait is 64000
                // ms rather than 128000 ms.
                long homeDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, homeAttempts)));
                new Handler().postDelayed(new WorkRunnable(0), homeDelay);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(maxError, "error");
                Log.e("ADLOVIN", "onAdLoadFailed".concat(String.valueOf(maxError)));
                OverviewFragment overviewFragment = (OverviewFragment) this.host;
                // For this host, OverviewFragment.adRetryAttempt serves as the failure counter.
                int overviewAttempts = overviewFragment.adRetryAttempt + 1;
                overviewFragment.adRetryAttempt = overviewAttempts;
                // A counter of 1 after the increment gives 2^1 = 2000 ms.
                long overviewDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, overviewAttempts)));
                new Handler().postDelayed(new WorkRunnable(0), overviewDelay);
                return;
            default:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(maxError, "error");
                Log.e("ADLOVIN", "onAdLoadFailed".concat(String.valueOf(maxError)));
                PlaylistsFragment adHostFragment = (PlaylistsFragment) this.host;
                // Any kind outside 0 to 5 lands here, and it requires a PlaylistsFragment host.
                int adHostAttempts = adHostFragment.retryCount + 1;
                // Like PlaylistsGridActivity, this host names its counter retryCount.
                adHostFragment.retryCount = adHostAttempts;
                long adHostDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, adHostAttempts)));
                // Every host gets the same WorkRunnable argument, 0, so the posted task does not
                // vary with kind.
                new Handler().postDelayed(new WorkRunnable(0), adHostDelay);
                return;
        }
    }

    /**
     * A successful load only logs; nothing here resets the host's counter, so a later failure
     * continues from the raised value and waits at least as long as the last one did.
     */
    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdLoaded");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdLoaded");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdLoaded");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdLoaded");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdLoaded");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdLoaded");
                return;
            default:
                Intrinsics.checkNotNullParameter(maxAd, "ad");
                Log.e("ADLOVIN", "onAdLoaded");
                return;
        }
    }
}
