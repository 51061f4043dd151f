/*
 * Starts observing the detail page's playlist record. It looks up a LiveData by the page's movieId
 * through the playlist view model and registers an observer bound to the page's lifecycle. Each
 * emitted value goes through a LiveDataObserver that wraps the same LiveData and a
 * DispatchFunction built from the page and the argument 4.
 */
package app.playlists;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.LiveData;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.MovieDetailPage;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModel;

import app.media.AppUtils;
import app.media.LiveDataObserver;
import app.text.DispatchFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlaylistObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MovieDetailPage page;

    public PlaylistObserverCoroutine(MovieDetailPage movieDetailPage, Continuation continuation) {
        super(2, continuation);
        this.page = movieDetailPage;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return new PlaylistObserverCoroutine(this.page, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((PlaylistObserverCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DispatchFunction dispatchFunction = new DispatchFunction(this.page, 4);
        PlaylistViewModel playlistViewModel = this.page.viewModel;
        if (playlistViewModel != null) {
            LiveData playlistById = playlistViewModel.getPlaylistById(this.page.movieId);
            // Fails fast with a Kotlin null check if the view model returns no LiveData.
            Intrinsics.checkNotNullParameter(playlistById, "<this>");
            // With the page as lifecycle owner, LiveData delivers values only while the page is at
            // least started and drops the observer once it is destroyed.
            playlistById.observe(this.page, new LiveDataObserver(playlistById, dispatchFunction));
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("playlistViewModel");
            throw null;
        }
    }
}
