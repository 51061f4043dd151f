// Stands in for play-services-cast's service proxy: zza() starts a request parcel with the
// interface token, zzd(code, parcel) sends it one-way to the bound binder and recycles it.
package castservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class CastService {
    public final IBinder remote;
    public final String descriptor;

    public CastService(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel zza() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public void zzd(int code, Parcel parcel) throws RemoteException {
        try {
            remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }
}
