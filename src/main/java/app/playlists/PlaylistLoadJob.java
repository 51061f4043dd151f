/*
 * Runs as a coroutine body that empties the activity's playlists and, by playlistCategory,
 * subscribes the activity to the matching PlaylistViewModel source with a PlaylistListCallback for
 * that channel. From then on data flows from the view model's observable into the callback, which
 * refills the list and refreshes the grid. create builds a fresh job per launch, and invoke runs
 * the body straight through because it has no suspension point.
 */
package app.playlists;

import kotlinx.coroutines.CoroutineScope;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.PlaylistsGridActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;

public final class PlaylistLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaylistsGridActivity activity;

    /**
     * Arity 2 matches invoke's scope and continuation arguments.
     */
    public PlaylistLoadJob(PlaylistsGridActivity playlistsGridActivity, Continuation completion) {
        super(2, completion);
        this.activity = playlistsGridActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; each new job shares the same activity.
        return new PlaylistLoadJob(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast to CoroutineScope but not otherwise used, and invokeSuspend's own
        // result is dropped in favour of Unit.
        PlaylistLoadJob job = (PlaylistLoadJob) create((CoroutineScope) scope, (Continuation) completion);
        Object unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure; the Unit passed by invoke lets the
        // body proceed.
        ResultKt.throwOnFailure(result);
        PlaylistsGridActivity playlistsGridActivity = this.activity;
        // Clearing comes before the category check, so even when playlistCategory is missing and
        // the method throws, the list is already empty.
        playlistsGridActivity.playlists.clear();
        String category = playlistsGridActivity.playlistCategory;
        if (category == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playlistCategory");
            throw null;
        }
        // Observe the playlists of the selected channel; an unknown category stays empty.
        switch (category) {
            // A String switch compares with equals, so matching is exact and case-sensitive; "ary
            // dramas" would fall to default.
            case "ARY Dramas":
                // A null view model throws before any observer is added.
                PlaylistViewModel aryViewModel = playlistsGridActivity.playlistViewModel;
                if (aryViewModel != null) {
                    // Each run calls observe again with a new ObserverAdapter, owned by the activity.
                    aryViewModel.getAllAryPlaylist().observe(playlistsGridActivity, new ObserverAdapter(1, new PlaylistListCallback(playlistsGridActivity, 0)));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistViewModel");
                    throw null;
                }
            case "APlus Dramas":
                PlaylistViewModel aPlusViewModel = playlistsGridActivity.playlistViewModel;
                if (aPlusViewModel != null) {
                    // APlus uses callback kind 3 and Green kind 4, so the callback kinds do not
                    // follow the order of these cases.
                    aPlusViewModel.getAllAPlusPlaylist().observe(playlistsGridActivity, new ObserverAdapter(1, new PlaylistListCallback(playlistsGridActivity, 3)));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistViewModel");
                    throw null;
                }
            case "Green Dramas":
                PlaylistViewModel greenViewModel = playlistsGridActivity.playlistViewModel;
                if (greenViewModel != null) {
                    greenViewModel.getAllGreenPlaylist().observe(playlistsGridActivity, new ObserverAdapter(1, new PlaylistListCallback(playlistsGridActivity, 4)));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistViewModel");
                    throw null;
                }
            case "Geo Dramas":
                PlaylistViewModel geoViewModel = playlistsGridActivity.playlistViewModel;
                if (geoViewModel != null) {
                    geoViewModel.getAllGeoPlaylist().observe(playlistsGridActivity, new ObserverAdapter(1, new PlaylistListCallback(playlistsGridActivity, 2)));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistViewModel");
                    throw null;
                }
            case "HUM Dramas":
                PlaylistViewModel humViewModel = playlistsGridActivity.playlistViewModel;
                if (humViewModel != null) {
                    humViewModel.getAllHumPlaylist().observe(playlistsGridActivity, new ObserverAdapter(1, new PlaylistListCallback(playlistsGridActivity, 1)));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistViewModel");
                    throw null;
                }
            default:
                // Adding a new empty ArrayList changes nothing, and no observer is registered, so
                // nothing later refills the list through this job.
                playlistsGridActivity.playlists.addAll(new ArrayList());
                break;
        }
        return Unit.INSTANCE;
    }
}
