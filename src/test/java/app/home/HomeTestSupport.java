package app.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.testing.WorkManagerTestInitHelper;

import app.media.PlaylistYt;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.ManifestProviders;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.MSTVDatabase;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.PakiDatabase;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import common.PakiDatabaseProvider;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import repositories.PlaylistRepository;

import org.robolectric.RuntimeEnvironment;

/** What the Home, grid and favourites tests share: playlists in the database, waiting for Room. */
public final class HomeTestSupport {
    private HomeTestSupport() {
    }

    /**
     * A fresh database (an earlier test class may leave one open); the manifest's providers as the
     * process start creates them (FirebaseApp, WorkManager), then a test WorkManager.
     */
    public static void setUp() throws Exception {
        tearDown();
        ManifestProviders.start();
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
    }

    /** Each test opens its own database files: the providers' instances are closed and dropped. */
    public static void tearDown() {
        if (PakiDatabase.instance != null) {
            PakiDatabase.instance.close();
            PakiDatabase.instance = null;
        }
        if (MSTVDatabase.instance != null) {
            MSTVDatabase.instance.close();
            MSTVDatabase.instance = null;
        }
    }

    public static PlaylistYt playlist(String id, String name, String channel, String created, boolean onAir) {
        return new PlaylistYt(id, id, name, "http://127.0.0.1/thumbs/" + id + ".jpg", channel, "2024-01-01 20:00:00",
                created, onAir, false, "Cast", "Description", "Drama");
    }

    /** Saves the playlists the way the start does: PlaylistViewModel.upsertPlaylist, off the main thread. */
    public static PlaylistViewModel save(PlaylistYt... playlists) throws Exception {
        PlaylistViewModel viewModel = new PlaylistViewModel(
                new PlaylistRepository(PakiDatabaseProvider.getDatabase(RuntimeEnvironment.getApplication())));
        for (PlaylistYt playlist : playlists) {
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> viewModel.upsertPlaylist(playlist, continuation));
        }
        return viewModel;
    }

    /** Runs the main looper (Room answers on its own threads) until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static List<String> names(List<?> playlists) {
        List<String> names = new ArrayList<>();
        for (Object playlist : playlists) {
            names.add(((PlaylistYt) playlist).playlistName);
        }
        return names;
    }
}
