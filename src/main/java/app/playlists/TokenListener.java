package app.playlists;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.BaseActivity;

/**
 * Completion listener for a Task. It only logs whether the task succeeded, and never reads the
 * task's result.
 */
public final class TokenListener implements U3.i_2, OnCompleteListener {
    public final BaseActivity activity;

    public TokenListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onComplete(Task task) {
        int i = BaseActivity.DEFAULT_INT;
        G6.i_2.e(this.activity, "this$0");
        G6.i_2.e(task, "task");
        // Success and failure each log one fixed message under the activity's tag. Nothing else
        // changes on either path.
        boolean isSuccessful = task.isSuccessful();
        BaseActivity baseActivity = this.activity;
        if (isSuccessful) {
            // The token itself is not written to the log.
            Log.e(baseActivity.tag, "onCreate: token received");
            return;
        }
        Log.e(baseActivity.tag, "onCreate: token failed to receive");
    }
}
