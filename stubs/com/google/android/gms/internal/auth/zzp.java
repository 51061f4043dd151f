// Stands in for play-services-auth-base's auth service binder interface (zzp).
package com.google.android.gms.internal.auth;

import android.os.IInterface;
import android.os.RemoteException;

import requests.ServiceRequest;

interface zzp extends IInterface {
    void zze(zzz callback, ServiceRequest request) throws RemoteException;
}
