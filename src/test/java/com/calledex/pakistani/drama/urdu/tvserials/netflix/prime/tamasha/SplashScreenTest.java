/*
 * Asserts the start path by screen class names and saved rows. The first launch must reach
 * SplashScreen then BaseActivity and store six playlists, read back sorted by channel then name. A
 * second launch in the same test must leave lastFirebaseCall unchanged, which shows the fetch was
 * skipped. The failure case points the firestore.data system property at a missing file and
 * expects the stamp to stay at 0 while the app still moves on.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: a fetch is due on the first start, so the sample's playlists are saved and the app
 * goes on to the main screen; a second start within the interval skips the fetch and goes on too.
 * When the playlists cannot be read, the app still goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void fetchesWhenDueThenSkipsWithinTheInterval() throws Exception {
        assertEquals(Arrays.asList("SplashScreen", "BaseActivity"), names(StartApp.launch()));
        assertEquals(Arrays.asList(
                "A Plus Entertainment: Sample Drama Four", "ARY Digital HD: Sample Drama Three",
                "Green TV Entertainment: Sample Drama Five", "HAR PAL GEO: Sample Drama Two",
                "HUM TV: Sample Drama One", "HUM TV: Sample Drama Six"), StartApp.playlistRows());
        // The stamp written by the first start, compared after the second start.
        long fetched = StartApp.lastFirebaseCall();

        assertEquals(Arrays.asList("SplashScreen", "BaseActivity"), names(StartApp.launch()));
        assertEquals(fetched, StartApp.lastFirebaseCall());
    }

    @Test
    public void goesOnWhenThePlaylistsCannotBeRead() throws Exception {
        String data = System.getProperty("firestore.data");
        // Appending a suffix gives a path that does not exist; the finally block restores the
        // property so later tests in the same JVM read the sample data again.
        System.setProperty("firestore.data", data + ".missing");
        try {
            assertEquals(Arrays.asList("SplashScreen", "BaseActivity"), names(StartApp.launch()));
            // 0 is the default lastFirebaseCall returns for an absent key, so it means the stamp
            // was never written.
            assertEquals(0L, StartApp.lastFirebaseCall());
        } finally {
            System.setProperty("firestore.data", data);
        }
    }

    private static List<String> names(List<Activity> screens) {
        return screens.stream().map(screen -> screen.getClass().getSimpleName()).toList();
    }
}
