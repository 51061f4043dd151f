// Stands in for play-services-base's RemoteCall (accept(client, taskCompletionSource)) under the
// minifier's name t_2.
package com.google.android.gms.common.api.internal;

public interface t_2 {
    void accept(Object client, Object taskCompletionSource);
}
