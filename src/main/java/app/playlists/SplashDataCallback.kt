/*
 * Applies one Firestore result from the splash screen, chosen by kind. Kind 0 copies four remote
 * settings into shared preferences and returns. Any other kind maps the query's documents to
 * PlaylistYt values on the calling thread and writes them one by one on an IO coroutine. Only
 * after the last write does it switch to the main thread to record the fetch time and open the
 * main screen.
 */
package app.playlists

import app.media.PlaylistYt
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.SplashScreen
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * SplashScreen's Firestore results. Kind 0 takes the remote document and keeps its settings in the
 * preferences. Kind 1 saves each playlist document through the playlist view model (insert or
 * update), records the time of this fetch as lastFirebaseCall and goes on to the main screen.
 */
class SplashDataCallback(private val screen: SplashScreen, private val kind: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val preferences = screen.prefs.preferences
        if (kind == 0) {
            val document = result as DocumentSnapshot
            val editor = preferences.edit()
            // Only keys present in the document are written, so a missing one keeps the value
            // stored before.
            document.getLong("nextFetchTime")?.let { editor.putLong("nextFetchTime", it) }
            document.getLong("episodesFetchTime")?.let { editor.putLong("episodesFetchTime", it) }
            document.getBoolean("serve_ads")?.let { editor.putBoolean("serve_ads", it) }
            document.getBoolean("nativePlayer")?.let { editor.putBoolean("nativePlayer", it) }
            editor.apply()
            return
        }
        // The documents are mapped before the coroutine starts, so the snapshot is read on the
        // calling thread.
        val playlists = (result as QuerySnapshot).documents.map { playlistOf(it) }
        val viewModel = screen.playlistViewModel
        // upsertPlaylist reads the table on the calling thread, so the writes run on IO.
        CoroutineScope(Dispatchers.IO).launch {
            for (playlist in playlists) {
                // Each playlist is upserted whole, and every fetched one carries isFavorite false
                // from playlistOf.
                viewModel.upsertPlaylist(playlist)
            }
            withContext(Dispatchers.Main) {
                // The time is taken only after every upsert has finished, so it marks a completed
                // fetch.
                preferences.edit().putLong("lastFirebaseCall", System.currentTimeMillis()).apply()
                // Runs on the main thread because it starts an activity and finishes the splash.
                MainScreenOpener(screen, 3).run()
            }
        }
    }

    /** A playlist document's fields are named like playlist_table's columns; its id is the row id. */
    private fun playlistOf(document: DocumentSnapshot) = PlaylistYt(
        document.id,
        document.getString("playlist_id"),
        document.getString("playlist_name") ?: "",
        document.getString("playlist_thumb") ?: "",
        document.getString("playlist_channel") ?: "",
        document.getString("playlist_lastupdated") ?: "",
        document.getString("playlist_created") ?: "",
        document.getBoolean("playlist_onair") == true,
        false,
        document.getString("playlist_cast") ?: "",
        document.getString("playlist_description") ?: "",
        document.getString("playlist_genre") ?: "",
    )
}
