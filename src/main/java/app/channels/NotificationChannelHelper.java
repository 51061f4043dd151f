/*
 * Builds the new-episode channel in three separate calls: create gives the channel with its id,
 * name and default importance, and configure and finish each set one more property on the channel
 * they are given.
 */
package app.channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The "channel_id" notification channel on which PlaylistVideosFetchWorker announces new episodes
 * (API 26+; the caller checks the version).
 */
public final class NotificationChannelHelper {

    private NotificationChannelHelper() {
    }

    public static NotificationChannel create() {
        return new NotificationChannel("channel_id", "New episodes", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void configure(NotificationChannel channel) {
        channel.setDescription("New episodes of the dramas on air");
    }

    public static void finish(NotificationChannel channel) {
        channel.setShowBadge(true);
    }
}
