/*
 * Coroutine body that resets SearchActivity's search results and subscribes to the view model's
 * trending on-air playlists, routing each delivered list through ObserverAdapter to a
 * SearchResultsHandler of kind 1. create binds a fresh instance to the same activity, and invoke
 * builds one and runs its body at once; the body never suspends.
 */
package app.playlist;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.LiveData;

import app.playlists.ObserverAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities.SearchActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModel;
import kotlin.ResultKt;

public final class SearchPlaylistLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SearchActivity activity;
    public SearchPlaylistLoader(SearchActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored, so each run starts with no state beyond the activity.
        SearchPlaylistLoader loader = new SearchPlaylistLoader(activity, continuation);
        return loader;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SearchPlaylistLoader loader = (SearchPlaylistLoader) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly and its result dropped; since the body never suspends,
        // Unit is what it would return anyway.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption rethrows here before any list or view is touched.
        ResultKt.throwOnFailure(result);

        // Clear previous search results to prepare for the new data
        activity.searchResults.clear();

        // Access the ViewModel and observe the LiveData
        PlaylistViewModel playlistViewModel = activity.playlistViewModel;
        // searchResults is already cleared when this check runs, so a missing view model throws
        // and leaves the list empty.
        if (playlistViewModel != null) {
            // Each trending batch goes to a handler of kind 1, whose default branch shows every
            // batch, even an empty one, instead of the empty-state view.
            LiveData trendingData = playlistViewModel.getOnAirPlaylistTrending();

            // Define a callback to handle the search results
            SearchResultsHandler searchResultObserver = new SearchResultsHandler(this.activity, 1);

            // Observe the LiveData from the ViewModel
            activity.observeResults(trendingData, new ObserverAdapter(2, searchResultObserver));

            // Return Unit as the coroutine result
            return Unit.INSTANCE;
        } else {
            // Handle null ViewModel case
            Intrinsics.throwUninitializedPropertyAccessException("playlistViewModel");
            throw null;
        }
    }
}
