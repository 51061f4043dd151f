/*
 * Drives the search screen end to end. StartApp.launch runs the start so the sample playlists are
 * saved, and the home toolbar's search item records an intent that is built into SearchActivity.
 * Queries are then typed into its SearchView, and each check polls the main looper until
 * searchResults and the adapter agree. A playlist inserted through PlaylistViewModel checks that
 * table changes reach only the current query's LiveData. A tap on a result must start the detail
 * page with the right extra. The @After hook resets the static PakiDatabase.instance so the next
 * test class opens a fresh database.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.media.PlaylistYt;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities.SearchActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModel;

import common.PakiDatabaseProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;



import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.PakiDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import repositories.PlaylistRepository;

/** The search screen as the app opens it, from its launcher on the start's sample playlists. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {

    /** The next test class opens its own database (the app's one is static). */
    @After
    public void closeDatabase() {
        if (PakiDatabase.instance != null) {
            PakiDatabase.instance.close();
            PakiDatabase.instance = null;
        }
    }

    @Test
    public void homeSearchShowsOnAirListThenNameMatchesNoDataImageAndOpensTheDetailPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseActivity base = null;
        // Keeps the last BaseActivity among the screens launch reached; if none was reached, base
        // stays null and the toolbar lookup below throws a NullPointerException.
        for (android.app.Activity screen : StartApp.launch()) {
            if (screen instanceof BaseActivity) {
                base = (BaseActivity) screen;
            }
        }
        Toolbar toolbar = base.homeFragment.requireView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.searchMenuBtn, 0);
        // Under Robolectric the menu action only records the started intent, so the activity is
        // built from that intent here and carries the extras the app put on it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();

        // On open: the newest on-air playlists.
        waitFor(search, "Sample Drama Three", "Sample Drama One");

        // Typing part of a name; each query shows just its own matches, also when typed again.
        search.searchView.setQuery("Two", false);
        // waitFor compares both the names in searchResults and the adapter's item count, so a list
        // whose adapter has not caught up still keeps waiting.
        waitFor(search, "Sample Drama Two");
        assertEquals(View.VISIBLE, search.recyclerView.getVisibility());
        search.searchView.setQuery("Six", false);
        waitFor(search, "Sample Drama Six");
        // Keeps the LiveData that the "Six" query observed, so that after switching back to "Two"
        // the test can prove the activity removed its observers from it.
        LiveData sixMatches = search.resultsData;
        search.searchView.setQuery("Two", false);
        waitFor(search, "Sample Drama Two");
        assertFalse("the earlier query's data is no longer watched", sixMatches.hasObservers());

        // A change of the table delivers the data being watched again: still no leftovers.
        PlaylistViewModel playlists = new PlaylistViewModel(new PlaylistRepository(PakiDatabaseProvider.getDatabase(app)));
        // An on-air playlist whose insert changes the table while "Two" is the query; its name
        // does not contain "Two", so the visible results must stay exactly as they were.
        PlaylistYt seven = new PlaylistYt("PLsample-hum-7", "PLsample-hum-7", "Sample Drama Seven", "http://127.0.0.1/thumbs/hum-7.jpg",
                "HUM TV", "2024-01-07 20:00:00", "2024-01-07T18:00:00Z", true, false, "Actor K", "A new season.", "Drama");
        // runBlocking on the IO dispatcher calls the suspend insertPlaylist from Java with the
        // continuation passed explicitly, and returns only once the insert has finished.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> playlists.insertPlaylist(seven, continuation));
        // A fixed settle is used instead of waitUntil: the expected list equals the current one,
        // so polling for it would pass at once, before any stray delivery could arrive.
        settle();
        assertEquals(Arrays.asList("Sample Drama Two"), names(search));

        // No match: the no-data image instead of the list.
        search.searchView.setQuery("zzz", false);
        // Polls for both the visible empty layout and a non-null drawable on noDataImage, so the
        // check fails unless the image was actually set.
        waitUntil(() -> search.emptyListLayout.getVisibility() == View.VISIBLE && search.noDataImage.getDrawable() != null);
        assertEquals(View.GONE, search.recyclerView.getVisibility());

        // Clearing the query brings the on-air list back.
        search.searchView.setQuery("", false);
        // The empty query restores the on-air list, which now includes Seven inserted above; the
        // expected order is Seven, Three, One.
        waitFor(search, "Sample Drama Seven", "Sample Drama Three", "Sample Drama One");
        assertEquals(View.VISIBLE, search.recyclerView.getVisibility());
        assertEquals(View.GONE, search.emptyListLayout.getVisibility());

        // A tap on a result opens its detail page.
        RecyclerView list = search.recyclerView;
        // RecyclerView binds view holders only after measure and layout; without these two calls
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 1 is the second row, Sample Drama Three in the order awaited above; its uuid
        // must come out as the playlistUuid extra.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(MovieDetailPage.class.getName(), detail.getComponent().getClassName());
        assertEquals("PLsample-ary-1", detail.getStringExtra("playlistUuid"));
    }

    /**
     * Reads the activity's searchResults and casts each item to PlaylistYt; an item of any other
     * type throws a ClassCastException.
     */
    private static List<String> names(SearchActivity search) {
        List<String> names = new ArrayList<>();
        for (Object playlist : search.searchResults) {
            names.add(((PlaylistYt) playlist).playlistName);
        }
        return names;
    }

    /**
     * Order matters here, because List.equals compares the names element by element.
     */
    private static void waitFor(SearchActivity search, String... expected) throws InterruptedException {
        List<String> want = Arrays.asList(expected);
        waitUntil(() -> names(search).equals(want) && search.recyclerView.getAdapter().getItemCount() == want.size());
    }

    /**
     * Polls every 10 ms and idles the main looper on each round so posted callbacks run; after 10
     * s of wall time it fails with an AssertionError.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Lets the database and the main thread deliver whatever they still have. */
    private static void settle() throws InterruptedException {
        // Fifty rounds of idle plus a 10 ms sleep, about half a second of wall time, during which
        // background threads can post results to the main looper.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
