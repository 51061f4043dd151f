// Stands in for Crashlytics' CrashlyticsWorkers: the common serial worker.
package crashcore;

import worker.SerialWorker;

public class CrashWorkers {
    public final SerialWorker common;

    public CrashWorkers(SerialWorker common) {
        this.common = common;
    }
}
