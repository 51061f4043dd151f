/*
 * Inserts each episode through the worker's video DAO in its own Room transaction, so earlier
 * inserts stay saved if a later one fails. With no DAO nothing is written, though every title is
 * still logged.
 */
package app.sync

import androidx.room.CoroutinesRoom
import android.util.Log
import app.media.Episode
import app.media.EpisodeWriteTask as InsertEpisodeCall
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.services.EpisodesFetchWorker

suspend fun saveAllEpisodes(episodes : List<Episode>, worker: EpisodesFetchWorker){
    for (episode in episodes){

        val videoDao = worker.videoDao
        if (videoDao != null) {
            CoroutinesRoom.execute(videoDao.db, true, InsertEpisodeCall(videoDao, episode, 0))
        }

        Log.e("saveAllVideos", "Video Inserted: " + episode.title)
    }
}
