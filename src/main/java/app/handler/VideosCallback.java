/*
 * Handles each new list of stored episodes for one playlist. An empty list schedules a one-off
 * fetch. Otherwise the rows are copied into the fragment's list and its adapter is refreshed. The
 * fetch worker gets only the playlist id as input, and its inserts produce a new list that comes
 * back through this same callback.
 */
package app.handler;

import android.content.Context;
import android.util.Log;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.services.EpisodesFetchWorker;

import java.util.List;

import app.home.EpisodesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the stored episodes of one playlist for the Episodes tab (kind 1). A playlist with no
 * stored episode yet has them fetched by EpisodesFetchWorker, whose inserts bring the list here
 * again; otherwise the tab's list takes the episodes and the loading rows go away.
 */
public final class VideosCallback extends Lambda implements Function1 {
    public final int kind;
    public final EpisodesFragment fragment;
    public final String playlistId;

    public VideosCallback(int kind, EpisodesFragment fragment, String playlistId) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
        this.playlistId = playlistId;
    }

    @Override
    public final Object invoke(Object value) {
        List episodes = (List) value;
        Log.e(fragment.className, "episodes of " + playlistId + ": " + episodes.size());
        // An empty list means nothing is stored yet, and the early return leaves the shimmer
        // showing until a later, non-empty list arrives.
        if (episodes.isEmpty()) {
            Context context = fragment.requireContext().getApplicationContext();
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(EpisodesFetchWorker.class)
                    .setInputData(new Data.Builder().putString("input_data_playlist_id", playlistId).build())
                    .build();
            // Each playlist has its own unique work name, "episodes_" followed by its id. KEEP
            // leaves a fetch already queued or running for it in place, so repeated empty lists
            // start no second one.
            WorkManager.getInstance(context)
                    .enqueueUniqueWork("episodes_" + playlistId, ExistingWorkPolicy.KEEP, request);
            return Unit.INSTANCE;
        }
        // The list is cleared before addAll so that it is replaced rather than appended to.
        fragment.episodeList.clear();
        fragment.episodeList.addAll(episodes);
        fragment.episodesAdapter.notifyDataSetChanged();
        fragment.shimmerRecyclerView.hideShimmerAdapter();
        return Unit.INSTANCE;
    }
}
