package app.playlists;

import kotlinx.coroutines.CoroutineScope;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.PlaylistsGridActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModel;

import java.util.ArrayList;

import F6.p_2;
import kotlin.coroutines.Continuation;
import y6.i_2;

/**
 * Clears the grid's playlists and registers the observer that matches playlistCategory.
 */
public final class PlaylistLoadJob extends i_2 implements p_2 {
    public final PlaylistsGridActivity activity;

    public PlaylistLoadJob(PlaylistsGridActivity playlistsGridActivity, Continuation completion) {
        super(2, completion);
        this.activity = playlistsGridActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PlaylistLoadJob(this.activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh job through create and runs its body at once with the unit
        // value.
        PlaylistLoadJob job = (PlaylistLoadJob) create((CoroutineScope) obj, (Continuation) obj2);
        Object unit = s6.i_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.L(obj);
        PlaylistsGridActivity playlistsGridActivity = this.activity;
        // Playlists is cleared before the category check, so even a null category leaves the grid
        // empty.
        playlistsGridActivity.playlists.clear();
        String str = playlistsGridActivity.playlistCategory;
        if (str == null) {
            G6.i_2.k("playlistCategory");
            throw null;
        }
        // Observe the playlists of the selected channel; an unknown category stays empty.
        switch (str) {
            // Category matching is exact and case-sensitive. Each case must pass the kind that
            // PlaylistListCallback expects: ARY 0, HUM 1, Geo 2, APlus 3, Green 4.
            case "ARY Dramas":
                PlaylistViewModel aryViewModel = playlistsGridActivity.playlistViewModel;
                if (aryViewModel != null) {
                    // Each run calls d again with a new ObserverAdapter, owned by the activity.
                    aryViewModel.getAllAryPlaylist().observe(playlistsGridActivity, new ObserverAdapter(1, new PlaylistListCallback(playlistsGridActivity, 0)));
                    break;
                } else {
                    // A missing view model is reported by field name before any observer is
                    // attached.
                    G6.i_2.k("playlistViewModel");
                    throw null;
                }
            case "APlus Dramas":
                PlaylistViewModel aPlusViewModel = playlistsGridActivity.playlistViewModel;
                if (aPlusViewModel != null) {
                    aPlusViewModel.getAllAPlusPlaylist().observe(playlistsGridActivity, new ObserverAdapter(1, new PlaylistListCallback(playlistsGridActivity, 3)));
                    break;
                } else {
                    G6.i_2.k("playlistViewModel");
                    throw null;
                }
            case "Green Dramas":
                PlaylistViewModel greenViewModel = playlistsGridActivity.playlistViewModel;
                if (greenViewModel != null) {
                    greenViewModel.getAllGreenPlaylist().observe(playlistsGridActivity, new ObserverAdapter(1, new PlaylistListCallback(playlistsGridActivity, 4)));
                    break;
                } else {
                    G6.i_2.k("playlistViewModel");
                    throw null;
                }
            case "Geo Dramas":
                PlaylistViewModel geoViewModel = playlistsGridActivity.playlistViewModel;
                if (geoViewModel != null) {
                    geoViewModel.getAllGeoPlaylist().observe(playlistsGridActivity, new ObserverAdapter(1, new PlaylistListCallback(playlistsGridActivity, 2)));
                    break;
                } else {
                    G6.i_2.k("playlistViewModel");
                    throw null;
                }
            case "HUM Dramas":
                PlaylistViewModel humViewModel = playlistsGridActivity.playlistViewModel;
                if (humViewModel != null) {
                    humViewModel.getAllHumPlaylist().observe(playlistsGridActivity, new ObserverAdapter(1, new PlaylistListCallback(playlistsGridActivity, 1)));
                    break;
                } else {
                    G6.i_2.k("playlistViewModel");
                    throw null;
                }
            default:
                playlistsGridActivity.playlists.addAll(new ArrayList());
                break;
        }
        return s6.i_2.a;
    }
}
