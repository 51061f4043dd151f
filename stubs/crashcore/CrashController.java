// Stands in for Crashlytics' CrashlyticsController with its workers, whose uncaught-exception
// handling core.MultiTypeHolder queues. Nothing in the app creates one.
package crashcore;

public class CrashController {
    public final CrashWorkers workers;

    public CrashController(CrashWorkers workers) {
        this.workers = workers;
    }
}
