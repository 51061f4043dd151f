/*
 * Checks the playlist store through PlaylistViewModel, built by its factory over a
 * PlaylistRepository on PakiDatabaseProvider.getDatabase. Rows go in through upsert, which runs
 * upsertPlaylist via suspend; reads use first, or a Watch where the test must wait for a change
 * made by another call. The tests pin each channel, on-air and search query with its order and
 * size limit, what upsert keeps versus what updatePlaylist overwrites, the cutoff rule of
 * getOutdatedPlaylists, and that insertPlaylistCoroutine stores a row without the caller waiting.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels;

import static com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.StoreTestSupport.first;
import static com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.StoreTestSupport.offMain;
import static com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.StoreTestSupport.suspend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.media.PlaylistYt;

import common.PakiDatabaseProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import repositories.PlaylistRepository;

/** The playlist store (playlist_table) through PlaylistViewModel, on Room opened by the provider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaylistStoreTest {
    private PlaylistViewModel viewModel;

    @Before
    public void setUp() {
        PlaylistRepository repository = new PlaylistRepository(PakiDatabaseProvider.getDatabase(RuntimeEnvironment.getApplication()));
        viewModel = new PlaylistViewModelFactory(repository).create(PlaylistViewModel.class);
    }

    @After
    public void tearDown() {
        StoreTestSupport.closeDatabases();
    }

    /**
     * Passes id in both of the first two fields; the thumbnail is derived from it.
     */
    private static PlaylistYt playlist(String id, String name, String channel, String created, boolean onAir, String lastUpdated) {
        return new PlaylistYt(id, id, name, "https://i.ytimg.com/" + id + ".jpg", channel, lastUpdated, created, onAir, false, "cast", "about " + name, "Drama");
    }

    private static List<String> names(Object playlists) {
        List<String> names = new ArrayList<>();
        for (Object playlist : (List<?>) playlists) {
            names.add(((PlaylistYt) playlist).playlistName);
        }
        return names;
    }

    private void upsert(PlaylistYt playlist) throws InterruptedException {
        suspend(continuation -> viewModel.upsertPlaylist(playlist, continuation));
    }

    @Test
    public void eachReadGivesTheRowsItSelects() throws InterruptedException {
        upsert(playlist("PL1", "Mere Humsafar", "ARY Digital HD", "2022-01-01T00:00:00Z", false, ""));
        upsert(playlist("PL2", "Parizaad", "HUM TV", "2021-07-01T00:00:00Z", false, ""));
        upsert(playlist("PL3", "Kuch Ankahi", "ARY Digital HD", "2023-01-01T00:00:00Z", true, ""));
        upsert(playlist("PL4", "Tere Bin", "HAR PAL GEO", "2022-06-01T00:00:00Z", true, ""));
        upsert(playlist("PL5", "Dil Nawaz", "A Plus Entertainment", "2020-01-01T00:00:00Z", false, ""));
        upsert(playlist("PL6", "Mohabbat", "Green TV Entertainment", "2023-05-01T00:00:00Z", true, ""));
        // Sixteen more on-air rows on one channel, days 10 to 25; starting at 10 keeps every day
        // two digits, so "2019-01-10" never sorts as text before a one-digit "2019-01-9".
        for (int i = 10; i < 26; i++) {
            upsert(playlist("PLH" + i, "Hum " + i, "HUM TV", "2019-01-" + i + "T00:00:00Z", true, ""));
        }

        List<String> all = names(first(viewModel.getAllPlaylist()));
        assertEquals(22, all.size());
        // Newest created first: 2023-05, 2023-01, 2022-06, 2022-01, 2021-07, 2020-01, then the
        // 2019 loop rows.
        assertEquals(List.of("Mohabbat", "Kuch Ankahi", "Tere Bin", "Mere Humsafar", "Parizaad", "Dil Nawaz"), all.subList(0, 6));
        assertEquals(List.of("Kuch Ankahi", "Mere Humsafar"), names(first(viewModel.getAllAryPlaylist())));
        // With only two such rows, the few-variant equals the full list.
        assertEquals(List.of("Kuch Ankahi", "Mere Humsafar"), names(first(viewModel.getFewAryPlaylist())));
        assertEquals(List.of("Tere Bin"), names(first(viewModel.getAllGeoPlaylist())));
        assertEquals(List.of("Tere Bin"), names(first(viewModel.getFewGeoPlaylist())));
        assertEquals(List.of("Dil Nawaz"), names(first(viewModel.getAllAPlusPlaylist())));
        assertEquals(List.of("Dil Nawaz"), names(first(viewModel.getFewAPlusPlaylist())));
        assertEquals(List.of("Mohabbat"), names(first(viewModel.getAllGreenPlaylist())));
        List<String> hum = names(first(viewModel.getAllHumPlaylist()));
        // The sixteen loop rows plus the one named row on that channel, which leads with its 2021
        // date.
        assertEquals(17, hum.size());
        assertEquals("Parizaad", hum.get(0));
        // getFewHumPlaylist is the first 15 of the full list, in the same order.
        assertEquals(hum.subList(0, 15), names(first(viewModel.getFewHumPlaylist())));
        List<String> onAir = names(first(viewModel.getOnAirPlaylist()));
        // Three named on-air rows plus the sixteen loop rows.
        assertEquals(19, onAir.size());
        assertEquals(List.of("Mohabbat", "Kuch Ankahi", "Tere Bin"), onAir.subList(0, 3));
        // The trending variant is the first 10 of the on-air list.
        assertEquals(onAir.subList(0, 10), names(first(viewModel.getOnAirPlaylistTrending())));
        assertEquals("Tere Bin", ((PlaylistYt) first(viewModel.getPlaylistById("PL4"))).playlistName);
        assertNull(first(viewModel.getPlaylistById("missing")));
        // The search ignores case and matches text inside the name.
        assertEquals(List.of("Mere Humsafar"), names(first(viewModel.getPlaylistByName("HUMSAF"))));
    }

    @Test
    public void upsertKeepsFavouriteAndStampWhileUpdateAndDeleteChangeTheRow() throws InterruptedException {
        PlaylistYt first = playlist("PL1", "Parizaad", "HUM TV", "2021-07-01T00:00:00Z", true, "");
        upsert(first);
        StoreTestSupport.Watch<Object> watchlist = new StoreTestSupport.Watch<>(viewModel.getMyWatchlistPlaylist());
        // An empty watchlist before the change shows the later match comes from
        // updatePlaylistFavorite.
        watchlist.until(value -> names(value).isEmpty());
        offMain(() -> { viewModel.updatePlaylistFavorite("PL1", true); return null; });
        watchlist.until(value -> names(value).equals(List.of("Parizaad")));

        suspend(continuation -> viewModel.updatePlaylistLastUpdated("PL1", "2024-03-01 10:00:00", continuation));
        upsert(playlist("PL1", "Parizaad (2021)", "HUM TV", "2021-07-01T00:00:00Z", false, ""));
        PlaylistYt stored = (PlaylistYt) first(viewModel.getPlaylistById("PL1"));
        assertEquals("Parizaad (2021)", stored.playlistName);
        assertFalse(stored.playlistOnAir);
        // Upsert took the new name and on-air flag but kept the favourite set above and the stamp
        // written by updatePlaylistLastUpdated.
        assertTrue(stored.isFavorite);
        assertEquals("2024-03-01 10:00:00", stored.playlistLastUpdated);

        suspend(continuation -> viewModel.updatePlaylist(first, continuation));
        stored = (PlaylistYt) first(viewModel.getPlaylistById("PL1"));
        // The stored row equals first again, so unlike upsert this update keeps neither favourite
        // nor stamp.
        assertEquals(first, stored);

        suspend(continuation -> viewModel.delete(first, continuation));
        assertNull(first(viewModel.getPlaylistById("PL1")));
        assertFalse(offMain(() -> viewModel.doesPlaylistExist("PL1")));
    }

    @Test
    public void outdatedPlaylistsAreTheOnAirOnesUpdatedBeforeTheCutoff() throws InterruptedException {
        upsert(playlist("PL1", "Never fetched", "HUM TV", "2021-01-01T00:00:00Z", true, ""));
        upsert(playlist("PL2", "Fetched yesterday", "HUM TV", "2021-01-02T00:00:00Z", true, "2024-03-01 09:00:00"));
        upsert(playlist("PL3", "Fetched just now", "HUM TV", "2021-01-03T00:00:00Z", true, "2024-03-01 09:00:00"));
        upsert(playlist("PL4", "Ended", "HUM TV", "2021-01-04T00:00:00Z", false, ""));
        // PL2's stamp is one second before the cutoff used below; PL3's equals it exactly.
        suspend(continuation -> viewModel.updatePlaylistLastUpdated("PL2", "2024-03-01 09:59:59", continuation));
        suspend(continuation -> viewModel.updatePlaylistLastUpdated("PL3", "2024-03-02 10:00:00", continuation));

        List<String> outdated = names(first(viewModel.getOutdatedPlaylists("2024-03-02 10:00:00")));
        outdated.sort(null);
        // PL3, stamped exactly at the cutoff, is not outdated, so only stamps strictly before
        // count; PL1's empty stamp counts as outdated, and PL4 is left out for not being on air.
        assertEquals(List.of("Fetched yesterday", "Never fetched"), outdated);
    }

    @Test
    public void insertPlaylistCoroutineStoresThePlaylist() throws InterruptedException {
        // The Watch is attached before the insert so the change is seen however soon the
        // background insert finishes.
        StoreTestSupport.Watch<Object> all = new StoreTestSupport.Watch<>(viewModel.getAllPlaylist());
        viewModel.insertPlaylistCoroutine(playlist("PL7", "Sinf-e-Aahan", "ARY Digital HD", "2021-12-01T00:00:00Z", true, ""));
        // insertPlaylistCoroutine returns without waiting, so this wait is the only check; until
        // fails after ten seconds if the row never appears.
        all.until(value -> names(value).equals(List.of("Sinf-e-Aahan")));
    }
}
