// Stands in for play-services-auth-base's service callback (zzz), tied to one call's
// TaskCompletionSource.
package com.google.android.gms.internal.auth;

import com.google.android.gms.tasks.TaskCompletionSource;

class zzz {
    final zzab api;
    final TaskCompletionSource source;

    zzz(zzab api, TaskCompletionSource source) { this.api = api; this.source = source; }
}
