// Stands in for Crashlytics' CrashlyticsWorker.submitTask continuation: once the previous task is
// done, runs the queued handling and gives its task.
package taskchain;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import crashcore.UncaughtExceptionTask;

public class ChainedContinuation implements Continuation<Object, Task<Object>> {
    public final UncaughtExceptionTask task;
    public final int kind;

    public ChainedContinuation(UncaughtExceptionTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<Object> previous) {
        return task.call();
    }
}
