/*
 * Ties the network callback to observation. onActive registers it when the LiveData gets its first
 * active observer, and onInactive removes it when the last one goes, so the callback is registered
 * only while someone is listening. The callback reports through onConnectionChanged, which posts
 * the new value to observers.
 */
package helpers;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.lifecycle.LiveData;

import app.media.NetworkListener;
import app.media.NetworkStateCallback;

/**
 * Live connectivity state: while observed, a NetworkStateCallback on the default network posts
 * TRUE when a network becomes available and FALSE when it is lost.
 */
public final class ConnectivityMonitor extends LiveData<Boolean> implements NetworkListener {
    public final ConnectivityManager connectivityManager;
    private final NetworkStateCallback networkCallback = new NetworkStateCallback(this);

    public ConnectivityMonitor(Application application) {
        this.connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public void onConnectionChanged(Boolean isConnected) {
        // postValue rather than setValue, because ConnectivityManager calls its network callbacks
        // off the main thread.
        postValue(isConnected);
    }

    @Override
    protected void onActive() {
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    protected void onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }
}
