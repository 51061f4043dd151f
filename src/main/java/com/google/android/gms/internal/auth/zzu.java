/*
 * A remote call that, when run with a zzi client and a TaskCompletionSource, wraps the zzab and
 * that source in a zzz and passes it with the stored ServiceRequest to zze on the client's
 * service.
 */
package com.google.android.gms.internal.auth;

import requests.ServiceRequest;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzu implements RemoteCall {

    public final zzab zza;
    public final ServiceRequest zzb;

    public zzu(zzab zza, ServiceRequest zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) {
        try {
            zzab api = this.zza;
            ServiceRequest request = this.zzb;
            // Wrong argument types throw ClassCastException, which the catch rethrows unchanged
            // like any other throwable.
            BaseGmsClient client = (zzi) clientObject;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
            zzz serviceCallback = new zzz(api, taskCompletionSource);
            ((zzp) client.getService()).zze(
                    serviceCallback,
                    request);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the service call without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
