/*
 * Hands out one shared FirebaseAnalytics object for the process. It is built on first request from
 * the default FirebaseApp's application context and reused by every later call.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.FirebaseApp;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnalyticsProvider {

    /**
     * Volatile so that a thread reading outside the lock sees a fully published instance.
     */
    public static volatile FirebaseAnalytics analyticsInstance;

    public static final Object lock = new Object();

    // Lazily creates the shared instance using double-checked locking
    public static final FirebaseAnalytics getAnalytics() {
        if (analyticsInstance == null) {
            synchronized (lock) {
                if (analyticsInstance == null) {
                    FirebaseApp app = FirebaseApp.getInstance();
                    analyticsInstance = FirebaseAnalytics.getInstance(app.getApplicationContext());
                }
            }
        }
        // Read once into a local so the null check and the return use the same value.
        FirebaseAnalytics analytics = analyticsInstance;
        Intrinsics.checkNotNull(analytics);
        return analytics;
    }
}
