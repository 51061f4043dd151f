// Stands in for play-services-auth-base's auth service API client (zzab), a type only here;
// auth-base is not a dependency (its classes zzgp and zzu come from the tree).
package com.google.android.gms.internal.auth;

public class zzab {
}
