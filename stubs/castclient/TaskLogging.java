// Stands in for the Cast framework's task-result logging: logs whether a named call's task
// succeeded, and the failure when it did not.
package castclient;

import android.util.Log;

import com.google.android.gms.tasks.Task;

public final class TaskLogging {
    private TaskLogging() {
    }

    public static void logResult(Object log, String method, Task task) {
        String tag = String.valueOf(log);
        if (task.isSuccessful()) {
            Log.d(tag, method + " succeeded");
        } else {
            Log.w(tag, method + " failed", task.getException());
        }
    }
}
