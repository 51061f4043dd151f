/*
 * Has the shape of a Kotlin suspend lambda. create makes a fresh copy bound to the same activity,
 * invoke starts that copy, and invokeSuspend is a state machine that resumes at label. Label 0
 * reads the tracker, builds a VideoViewModel over the PakiDatabase and calls updateVideoDuration.
 * If that call suspends, invokeSuspend is entered again at label 1, which only checks the result.
 */
package tasks;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities.YoutubePlayerActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.VideoViewModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;

import common.PakiDatabaseProvider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import repositories.VideoRepository;

/**
 * Launched when the episode player is destroyed: saves the episode's length and the second it was
 * left at (seconds as text, as the tracker last saw them) into its video_table row, so Home's
 * continue-watching list finds it.
 */
public final class PlayerDestroyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final YoutubePlayerActivity activity;
    /**
     * 0 on the first run, 1 after a suspension; any other value is rejected.
     */
    private int label;

    public PlayerDestroyTask(YoutubePlayerActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlayerDestroyTask(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Every invoke works on a new instance, so each run starts at label 0.
        return ((PlayerDestroyTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                // Rethrows an exception that was passed in as the result.
                ResultKt.throwOnFailure(result);
                // Needs PlayerListener.onReady to have set activity.tracker before the player is
                // destroyed.
                YouTubePlayerTracker tracker = activity.tracker;
                // String.valueOf of a float gives text such as "1520.0" or "312.5", which
                // Float.parseFloat reads back.
                String duration = String.valueOf(tracker.getVideoDuration());
                String watched = String.valueOf(tracker.getCurrentSecond());
                // The view model is built here over the application context's database rather than
                // taken from the activity.
                VideoViewModel videoViewModel = new VideoViewModel(
                        new VideoRepository(PakiDatabaseProvider.getDatabase(activity.getApplicationContext())));
                // label is set before the call, so a resumption continues at case 1.
                label = 1;
                // COROUTINE_SUSPENDED means the result arrives later through resumption; any other
                // value means the update finished at once, and the run breaks out and returns
                // Unit.
                if (videoViewModel.updateVideoDuration(activity.videoId, duration, watched, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
