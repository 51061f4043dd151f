// Stands in for the Cast framework's RemoteMediaClient.Callback (onStatusUpdated).
package remote;

public interface ClientCallback {
    void onUpdated();
}
