// Stands in for firebase-measurement-connector's AnalyticsConnector under the name
// connector.EventConnector.
package connector;

import android.os.Bundle;

public interface EventConnector {
    void logEvent(String origin, String name, Bundle params);
}
