/*
 * Turns one page of playlist-items JSON into Episode objects with parseEpisodes, then walks the
 * playlist page by page. While a page carries a nextPageToken, the worker's fetchPlaylistPage is
 * called with that token; a page with an empty token ends the walk. The constructor supplies the
 * worker, the holder of stored episodes and the playlist id, and kind decides which worker type
 * the Any is cast to. Kind 3 collects its finds in the worker's newEpisodes list, so that list
 * holds every earlier page's finds when the last page is handled.
 */
package listeners

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.media.Episode
import app.media.AppUtils
import app.sync.saveAllEpisodes
import app.sync.saveVideosAndNotify
import app.sync.updatePlaylistAfterEpisodes
import com.android.volley.Response
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.services.EpisodesFetchWorker
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.services.PlaylistVideosFetchWorker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Volley listener of one YouTube `playlistItems` page; the worker's type depends on kind.
 * Kind 2 (EpisodesFetchWorker): saves the page's episodes, then asks for the next page, and after
 * the last page stamps the playlist.
 * Kind 3 (PlaylistVideosFetchWorker): keeps the page's episodes that the playlist does not have
 * yet (its stored episodes are in the holder the page block filled) in the worker's pending list
 * and asks for the next page; after the last page, saveVideosAndNotify saves them, stamps the
 * playlist, announces the newest and moves the worker on to the next playlist.
 */
class PlaylistResponseListener(
    private val worker: Any,
    private val storedEpisodesRef: Ref.ObjectRef<Any?>,
    private val playlistId: String,
    private val kind: Int
) : Response.Listener<String> {

    /**
     * new JSONObject throws JSONException on text that is not a JSON object, before any episode is
     * saved or any page is requested.
     */
    override fun onResponse(response: String) {
        val page = JSONObject(response)
        val episodes = parseEpisodes(page)
        // optString gives "" for a missing key, so a page without nextPageToken counts as the last
        // page.
        val nextPageToken = page.optString("nextPageToken")
        if (kind == 2) {
            val episodesWorker = worker as EpisodesFetchWorker
            // Inside the coroutine the steps run in order, so the next page is requested only
            // after saveAllEpisodes returns for this one.
            CoroutineScope(Dispatchers.IO).launch {
                saveAllEpisodes(episodes, episodesWorker)
                if (nextPageToken.isNotEmpty()) {
                    episodesWorker.fetchPlaylistPage(playlistId, nextPageToken)
                } else {
                    updatePlaylistAfterEpisodes(episodesWorker, playlistId)
                    episodesWorker.fetchDone.countDown()
                }
            }
            // Without this return, a kind 2 worker would reach the PlaylistVideosFetchWorker cast
            // below and throw ClassCastException.
            return
        }
        val videosWorker = worker as PlaylistVideosFetchWorker
        // The holder's LiveData is used when it is set; otherwise the playlist's stored episodes
        // are loaded from videoDao.
        val stored = storedEpisodesRef.element as LiveData<*>?
            ?: videosWorker.videoDao.loadVideosByPlaylist(playlistId)
        AppUtils.observeOnce(stored, Observer<Any?> { storedEpisodes ->
            val storedIds = (storedEpisodes as List<*>).map { (it as Episode).videoId }.toHashSet()
            @Suppress("UNCHECKED_CAST")
            val newEpisodes = videosWorker.newEpisodes as ArrayList<Any?>
            // filterTo appends to the worker's list and does not replace it, so finds from earlier
            // pages are kept.
            episodes.filterTo(newEpisodes) { it.videoId !in storedIds }
            if (nextPageToken.isNotEmpty()) {
                videosWorker.fetchPlaylistPage(playlistId, nextPageToken)
            } else {
                // map builds a new list, so found no longer follows later changes to newEpisodes.
                val found = newEpisodes.map { it as Episode }
                CoroutineScope(Dispatchers.IO).launch {
                    saveVideosAndNotify(videosWorker, found, playlistId)
                }
            }
        })
    }

    private fun parseEpisodes(page: JSONObject): List<Episode> {
        // A page without items yields no episodes, but its nextPageToken is still followed.
        val items = page.optJSONArray("items") ?: return emptyList()
        val episodes = ArrayList<Episode>()
        for (i in 0 until items.length()) {
            val item = items.getJSONObject(i)
            // Missing snippet or contentDetails objects become empty ones, so the opt calls below
            // return "" and no null checks are needed.
            val snippet = item.optJSONObject("snippet") ?: JSONObject()
            val details = item.optJSONObject("contentDetails") ?: JSONObject()
            // The id comes from contentDetails.videoId, then from snippet.resourceId.videoId, and
            // is "" when neither exists.
            val videoId = details.optString("videoId").ifEmpty {
                snippet.optJSONObject("resourceId")?.optString("videoId").orEmpty()
            }
            // Private and deleted videos come without thumbnails and without videoPublishedAt.
            val thumbnail = snippet.optJSONObject("thumbnails")?.optJSONObject("default")?.optString("url").orEmpty()
            val publishedAt = details.optString("videoPublishedAt").ifEmpty { snippet.optString("publishedAt") }
            // When the item's snippet has no playlistId, the listener's own playlistId is used, so
            // every parsed episode belongs to a playlist.
            episodes.add(
                Episode(videoId, snippet.optString("title"), thumbnail, publishedAt,
                    snippet.optString("playlistId").ifEmpty { playlistId }, "N/A", "0.0")
            )
        }
        return episodes
    }
}
