// Stands in for firebase-measurement-connector's AnalyticsConnectorImpl: hands an event on to
// Firebase Analytics (the origin is not kept).
package connector;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class EventConnectorImpl implements EventConnector {
    public final FirebaseAnalytics analytics;

    public EventConnectorImpl(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        analytics.logEvent(name, params);
    }
}
