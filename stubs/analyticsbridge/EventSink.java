// Stands in for Crashlytics' analytics event logger (app-exception events) under the name
// analyticsbridge.EventSink, as core.MultiTypeHolder implements it.
package analyticsbridge;

import android.os.Bundle;

public interface EventSink {
    void logAppEvent(Bundle params);
}
