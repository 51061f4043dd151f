// Stands in for the Cast framework's RemoteMediaClient: its listeners and callbacks.
package remote;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaClient {
    public final List<Object> listeners = new ArrayList<>();
    public final CopyOnWriteArrayList<ClientCallback> callbacks = new CopyOnWriteArrayList<>();
}
