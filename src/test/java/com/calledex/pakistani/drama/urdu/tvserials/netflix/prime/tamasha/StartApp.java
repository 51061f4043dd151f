/*
 * Runs both as a printable start and as shared helpers for the other tests. start launches the app
 * twice against a local PlaylistItemsServer and prints each reached screen's visible texts, the
 * preferences sorted by key, and the playlist rows. launch, lastFirebaseCall and playlistRows are
 * package-private statics used by SplashScreenTest and SearchScreenTest. playlistRows reads
 * through BaseApplication.instance, so it needs a launch first to have opened the app's database.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import common.PrefsHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.junit.Test;
import youtube.PlaylistItemsServer;
import java.io.File;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command, {@code mvn -B test -Dtest=StartApp}: starts the app under Robolectric
 * as a user does, from its launcher entry, on the Firestore stand-in's sample data (the pom's
 * firestore.data), twice, and prints the screens reached, the texts on them, the app's preferences
 * (the fetched settings and lastFirebaseCall) and the saved playlists.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The YouTube Data API stand-in that the app's background sync asks, on its sample data.
        PlaylistItemsServer api = PlaylistItemsServer.start(new File("stubs/youtube/playlist_items.json"),
                RuntimeEnvironment.getApplication().getString(R.string.youtube_api_host));
        // The second run shares the sandbox's preferences and database with the first, so it shows
        // the state the first start left behind.
        for (int run = 1; run <= 2; run++) {
            System.out.println("== start " + run);
            for (Activity screen : launch()) {
                System.out.println("screen: " + screen.getClass().getSimpleName());
                for (String text : texts(screen.getWindow().getDecorView(), new ArrayList<>())) {
                    System.out.println("    " + text);
                }
            }
            // TreeMap sorts the preference entries by key, so the printed output keeps the same
            // order between runs.
            System.out.println("preferences: " + new TreeMap<>(
                    new PrefsHelper(RuntimeEnvironment.getApplication()).getPreferences().getAll()));
            System.out.println("playlist_table:");
            for (String row : playlistRows()) {
                System.out.println("    " + row);
            }
        }
        api.stop();
    }

    /**
     * Starts the launcher activity and follows the screens it opens, through 10 s of the app's
     * time, letting its background work run meanwhile.
     */
    static List<Activity> launch() throws Exception {
        // The manifest's providers (Firebase, WorkManager), as Android starts them with the process.
        ManifestProviders.start();
        Application app = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest's launcher entry, so the first screen follows the
        // manifest without any change here.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<Activity> screens = new ArrayList<>();
        screens.add(Robolectric.buildActivity(activityClass(intent), intent).setup().get());
        // 100 steps of 100 ms of looper time make the 10 s of app time; the 20 ms real sleep lets
        // background threads post their results. Each step takes at most one started intent, so a
        // second one waits for a later step, and any intent still queued after the last step is
        // dropped.
        for (int step = 0; step < 100; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                // setup runs create, start, postCreate, resume and visible, so each followed
                // screen reaches the same state a shown activity would.
                screens.add(Robolectric.buildActivity(activityClass(next), next).setup().get());
            }
        }
        return screens;
    }

    static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // asSubclass throws a ClassCastException if the named class is not an Activity; an intent
        // without a component throws a NullPointerException.
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    static long lastFirebaseCall() {
        return new PrefsHelper(RuntimeEnvironment.getApplication()).getPreferences().getLong("lastFirebaseCall", 0L);
    }

    static List<String> playlistRows() {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = BaseApplication.instance.pakiDatabase.getOpenHelper().getReadableDatabase()
                .query("SELECT playlist_channel, playlist_name FROM playlist_table ORDER BY playlist_channel, playlist_name")) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + ": " + cursor.getString(1));
            }
        }
        return rows;
    }

    private static List<String> texts(View view, List<String> texts) {
        // Collects only shown, non-empty TextViews (buttons count too, since Button extends
        // TextView), depth-first in view-tree order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }
}
