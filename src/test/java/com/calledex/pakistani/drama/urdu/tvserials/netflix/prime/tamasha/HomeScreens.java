/*
 * Shared helpers for the Home, grid and favourites tests. start closes any static database left by
 * an earlier test, launches the app and returns its main activity. await idles the main looper
 * until a condition holds, and names turns a playlist list into its titles for comparison. Callers
 * close the databases again in their tearDown.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.media.PlaylistYt;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.MSTVDatabase;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.PakiDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the Home, grid and favourites tests share: the main screen after the app's own start. */
final class HomeScreens {
    private HomeScreens() {
    }

    /** Starts the app from its launcher on the start's sample playlists; returns its main screen. */
    static BaseActivity start() throws Exception {
        // Closing first makes the launch open fresh databases instead of reusing a static instance
        // from an earlier test.
        closeDatabases();
        BaseActivity main = null;
        // The last BaseActivity among the launched screens is returned, or null if the launch
        // reached none.
        for (Activity screen : StartApp.launch()) {
            if (screen instanceof BaseActivity) {
                main = (BaseActivity) screen;
            }
        }
        return main;
    }

    /** The app's databases are static: each test class opens its own files. */
    static void closeDatabases() {
        if (PakiDatabase.instance != null) {
            PakiDatabase.instance.close();
            PakiDatabase.instance = null;
        }
        if (MSTVDatabase.instance != null) {
            MSTVDatabase.instance.close();
            MSTVDatabase.instance = null;
        }
    }

    /** Runs the main looper (Room answers on its own threads) until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of idling plus a 10 ms sleep, about 5 s. A final idle and check follow,
        // so a condition met during the last idle still passes and one never met fails with timed
        // out.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    static List<String> names(List<?> playlists) {
        List<String> names = new ArrayList<>();
        for (Object playlist : playlists) {
            // Each element must be a PlaylistYt; anything else throws ClassCastException.
            names.add(((PlaylistYt) playlist).playlistName);
        }
        return names;
    }
}
