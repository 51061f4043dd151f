/*
 * Marks a playlist as updated once its episodes are fetched. It runs the update callable with the
 * current date-time inside a Room transaction, skips that when the worker has no DAO, and logs in
 * every case.
 */
package app.sync

import androidx.room.CoroutinesRoom
import android.util.Log
import app.media.AppUtils
import callables.UpdatePlaylistLastUpdatedCall as PlaylistUpdateLambda
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.services.EpisodesFetchWorker

suspend fun updatePlaylistAfterEpisodes(worker: EpisodesFetchWorker, playlistId : String){
    val playlistDao = worker.playlistDao
    if (playlistDao != null) {
        CoroutinesRoom.execute(playlistDao.db, true, PlaylistUpdateLambda(4, playlistDao, AppUtils.currentDateTime(), playlistId, false))
    }

    Log.e(worker.tag, "Playlist ID: $playlistId Updated")

}
