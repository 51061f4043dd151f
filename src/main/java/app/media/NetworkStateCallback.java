/*
 * Turns ConnectivityManager network callbacks into a single boolean signal: onAvailable reports
 * true to the listener, while onLost and onUnavailable both report false.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkListener listener;

    public NetworkStateCallback(NetworkListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // The super call comes first, and the listener then runs on whichever thread delivers the
        // callback. A null listener fails here at the first event.
        super.onAvailable(network);
        this.listener.onConnectionChanged(Boolean.TRUE);
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
        this.listener.onConnectionChanged(Boolean.FALSE);
    }

    @Override
    public final void onUnavailable() {
        super.onUnavailable();
        this.listener.onConnectionChanged(Boolean.FALSE);
    }
}
