/*
 * Runs the same playlist update as the episode path, for a video-fetch worker. It uses a Room
 * transaction stamped with the current date-time, skips the write when the DAO is null, and always
 * logs.
 */
package app.sync

import androidx.room.CoroutinesRoom
import android.util.Log
import app.media.AppUtils
import callables.UpdatePlaylistLastUpdatedCall as PlaylistUpdateLambda
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.services.PlaylistVideosFetchWorker

suspend fun updatePlaylistAfterVideos(worker: PlaylistVideosFetchWorker, playlistId : String){
    val playlistDao = worker.playlistDao
    if (playlistDao != null) {
        CoroutinesRoom.execute(playlistDao.db, true, PlaylistUpdateLambda(4, playlistDao, AppUtils.currentDateTime(), playlistId, false))
    }

    Log.e(worker.tag, "Playlist ID: $playlistId Updated")

}
