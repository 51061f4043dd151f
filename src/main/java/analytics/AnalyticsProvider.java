package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import platform.AppInstance;

import runtime.NullChecks;

/**
 * Holds one lazily created FirebaseAnalytics instance, shared by every caller.
 */
public abstract class AnalyticsProvider {

    /**
     * Volatile so a thread that skips the lock still sees a fully set instance.
     */
    public static volatile FirebaseAnalytics analyticsInstance;

    public static final Object lock = new Object();

    // Lazily creates the shared instance using double-checked locking
    public static final FirebaseAnalytics getAnalytics() {
        if (analyticsInstance == null) {
            synchronized (lock) {
                if (analyticsInstance == null) {
                    AppInstance app = AppInstance.getDefault();
                    app.checkNotDeleted();
                    analyticsInstance = FirebaseAnalytics.getInstance(app.applicationContext);
                }
            }
        }
        // Reads the volatile field once, so the check and the return use the same value.
        FirebaseAnalytics analytics = analyticsInstance;
        NullChecks.checkNotNull(analytics);
        return analytics;
    }
}
