// Stands in for play-services-auth-base's GmsClient of the auth service (zzi); the constructor
// is BaseGmsClient's.
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

abstract class zzi extends BaseGmsClient {
    zzi(Context context, Looper looper, int serviceId, BaseConnectionCallbacks callbacks, BaseOnConnectionFailedListener listener, String tag) { super(context, looper, serviceId, callbacks, listener, tag); }
}
