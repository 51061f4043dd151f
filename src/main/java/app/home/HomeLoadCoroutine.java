/*
 * Rebuilds a HomeFragment's home-screen data inside a coroutine. It empties the fragment's
 * category rows and registers observers for all playlists and for videos by resume time. It then
 * rebuilds the fragment's flat item list from the rows and videos the fragment holds at that
 * moment. invokeSuspend runs straight through without suspending, so invoke returns only after the
 * whole sequence is done. The fragment's playlistViewModel and videoViewModel must be assigned
 * before launch, or Kotlin's uninitialized-property exception is thrown.
 */
package app.home;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import app.items.ListItem;

import app.media.Episode;

import app.media.AppUtils;

import app.models.CategoryModel;

import app.playlists.ObserverAdapter;

import app.text.DispatchFunction;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModel;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.VideoViewModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HomeLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fragment whose rows, video list and view models are read and rewritten; create passes it on
     * to each new instance.
     */
    public final HomeFragment fragment;

    public HomeLoadCoroutine(HomeFragment homeFragment, Continuation completion) {
        // The 2 given to SuspendLambda is the lambda's arity, matching Function2.
        super(2, completion);
        this.fragment = homeFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; a new instance shares only the fragment with this one.
        return new HomeLoadCoroutine(this.fragment, completion);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance with its own continuation; the casts throw
        // ClassCastException if the arguments are not a scope and a continuation.
        HomeLoadCoroutine coroutine = (HomeLoadCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Object unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped and Unit is returned, since the body never
        // suspends.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure the coroutine was resumed with, before any fragment state is touched.
        ResultKt.throwOnFailure(result);
        // Emptying the rows first means the playlist observer appends to an empty list, so
        // repeated loads do not stack a second set of rows.
        this.fragment.categoryRows.clear();
        Object defaultOptions = AppUtils.defaultOptions;
        PlaylistViewModel playlistViewModel = this.fragment.playlistViewModel;
        if (playlistViewModel == null) {
            // This call throws, so the throw null after it is never reached; it only marks the
            // path as ending for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("playlistViewModel");
            throw null;
        }
        AppUtils.observeOnce(playlistViewModel.getAllPlaylist(), new PlaylistObserver(this.fragment, 0));
        VideoViewModel videoViewModel = this.fragment.videoViewModel;
        if (videoViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoViewModel");
            throw null;
        }
        // This observer is tied to the fragment's view lifecycle owner rather than to the fragment
        // itself.
        videoViewModel.getVideoByResumeTime().observe(this.fragment.getViewLifecycleOwner(), new ObserverAdapter(4, new DispatchFunction(this.fragment, 6)));
        HomeFragment homeFragment = this.fragment;
        ArrayList categories = homeFragment.categoryRows;
        ArrayList videos = homeFragment.videos;
        Intrinsics.checkNotNullParameter(categories, "playlists");
        Intrinsics.checkNotNullParameter(videos, "videos");
        // one list item for every category and for every video
        ArrayList items = new ArrayList<>();
        // Only rows added since the clear above are counted. For example, 6 rows and 3 videos give
        // 9 items, and 0 rows with 3 videos give 3.
        for (CategoryModel categoryModel : (ArrayList<CategoryModel>) categories) {
            items.add(new ListItem(14));
        }
        for (Episode episode : (ArrayList<Episode>) videos) {
            items.add(new ListItem(14));
        }
        // Replaces the fragment's list reference instead of changing the old list in place.
        homeFragment.listItems = items;
        return Unit.INSTANCE;
    }
}
