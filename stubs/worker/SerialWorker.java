// Stands in for Crashlytics' CrashlyticsWorker: tasks run one after another on its executor,
// each chained after the tail under the lock.
package worker;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class SerialWorker {
    public final Object lock = new Object();
    public Task tail = Tasks.forResult(null);
    public final Executor executor;

    public SerialWorker(Executor executor) {
        this.executor = executor;
    }
}
