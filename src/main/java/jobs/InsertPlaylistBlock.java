/*
 * Follows the coroutine state-machine shape. invoke builds a fresh instance through create and
 * runs invokeSuspend. In state 0, invokeSuspend calls the view model's suspending upsertPlaylist,
 * and if that suspends it returns COROUTINE_SUSPENDED, to be resumed later in state 1. The
 * upsert's value is not kept, and the block always completes with Unit.
 */
package jobs;

import app.media.PlaylistYt;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine of PlaylistViewModel.insertPlaylistCoroutine: stores the playlist through
 * upsertPlaylist, so a playlist saved again keeps its favourite flag and last-updated stamp.
 */
public final class InsertPlaylistBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The resume point: 0 before the upsert and 1 after it. Any other value means resume was
     * called on an instance that was never started.
     */
    public int label;
    public final PlaylistViewModel viewModel;
    public final PlaylistYt playlist;

    public InsertPlaylistBlock(PlaylistViewModel viewModel, PlaylistYt playlist, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.playlist = playlist;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance, so its label starts at 0.
        return new InsertPlaylistBlock(this.viewModel, this.playlist, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Passes Unit as the starting result; throwOnFailure rethrows only a failure result, so
        // state 0 goes ahead.
        return ((InsertPlaylistBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set first: when upsertPlaylist suspends, its later resume of this continuation
                // must land in case 1 instead of running the upsert again.
                this.label = 1;
                if (this.viewModel.upsertPlaylist(this.playlist, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed upsert arrives here as a failure result and is rethrown to the
                // coroutine that launched this block.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
