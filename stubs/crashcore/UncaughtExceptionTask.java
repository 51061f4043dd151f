// Stands in for Crashlytics' handling of one uncaught exception (the callable queued on the common
// worker): records the crash with its thread and time, and gives a finished task.
package crashcore;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

import settings.SettingsSource;

public class UncaughtExceptionTask implements Callable<Task> {
    public final CrashController controller;
    public final long timeMillis;
    public final Throwable throwable;
    public final Thread thread;
    public final SettingsSource settings;

    public UncaughtExceptionTask(CrashController controller, long timeMillis, Throwable throwable,
            Thread thread, SettingsSource settings) {
        this.controller = controller;
        this.timeMillis = timeMillis;
        this.throwable = throwable;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Task call() {
        // Only logs the crash and gives a finished task, ignoring settings; Crashlytics itself
        // also persists a fatal crash report.
        Log.e("FirebaseCrashlytics", "Fatal exception on " + thread.getName() + " at " + timeMillis, throwable);
        return Tasks.forResult(null);
    }
}
