/*
 * Wraps one SharedPreferences file, "app_prefs", which is opened at construction; callers read and
 * write it through getPreferences.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences: the fetch times (lastFirebaseCall in ms, nextFetchTime in hours,
 * episodesFetchTime in minutes) and the remote switches serve_ads and nativePlayer.
 */
public final class PrefsHelper {

    private final SharedPreferences preferences;

    public PrefsHelper(Context context) {
        // MODE_PRIVATE makes the file accessible only to this app.
        this.preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return this.preferences;
    }
}
