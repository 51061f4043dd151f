/*
 * Connects the android-youtube-player callbacks to YoutubePlayerActivity. onReady has to come
 * first, because it creates the tracker. The state, second, duration and id callbacks forward to
 * the tracker only when it is non-null, so anything that arrives before readiness is dropped. The
 * activity's mYouTubePlayer and tracker fields are the state shared with PlayerDestroyTask, which
 * reads the tracker.
 */
package player;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities.YoutubePlayerActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;

/**
 * The episode player's listener (kind 2, the only kind created). When the player is ready it keeps
 * the player and a tracker in the activity and loads the episode's video from the watched second
 * (cued instead while the activity is not resumed). The player's progress reports are handed on to
 * the tracker, whose position and length the activity saves when it is destroyed.
 */
public final class PlayerListener extends AbstractYouTubePlayerListener {
    /**
     * Every callback casts target to YoutubePlayerActivity, so any other target throws
     * ClassCastException. kind is stored but not read here.
     */
    public final Object target;
    public final int kind;

    public PlayerListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        YoutubePlayerActivity activity = (YoutubePlayerActivity) target;
        activity.mYouTubePlayer = youTubePlayer;
        activity.tracker = new YouTubePlayerTracker();
        // loadOrCueVideo uses the activity's lifecycle to decide between load and cue. The start
        // second comes from the saved text; for example "125.5" starts at 125.5 s.
        YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, activity.getLifecycle(), activity.videoId, watchedSecond(activity));
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        YouTubePlayerTracker tracker = ((YoutubePlayerActivity) target).tracker;
        // Skips reports that arrive before onReady has set the tracker.
        if (tracker != null) {
            tracker.onStateChange(youTubePlayer, state);
        }
    }

    @Override
    public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        YouTubePlayerTracker tracker = ((YoutubePlayerActivity) target).tracker;
        if (tracker != null) {
            tracker.onCurrentSecond(youTubePlayer, second);
        }
    }

    @Override
    public void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
        YouTubePlayerTracker tracker = ((YoutubePlayerActivity) target).tracker;
        if (tracker != null) {
            tracker.onVideoDuration(youTubePlayer, duration);
        }
    }

    @Override
    public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
        YouTubePlayerTracker tracker = ((YoutubePlayerActivity) target).tracker;
        if (tracker != null) {
            tracker.onVideoId(youTubePlayer, videoId);
        }
    }

    /** The second the episode was left at ("0.0" for an unwatched one; unreadable text starts at 0). */
    private static float watchedSecond(YoutubePlayerActivity activity) {
        try {
            return Float.parseFloat(activity.videoYt.watchedTime);
        } catch (NumberFormatException | NullPointerException e) {
            return 0f;
        }
    }
}
