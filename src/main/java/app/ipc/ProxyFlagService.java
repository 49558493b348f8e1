/*
 * Wraps a remote IBinder, passing it with a descriptor and kind to the base class, and exposes one
 * remote call, isEnabled, as a boolean.
 */
package app.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.q5_2;

public final class ProxyFlagService extends q5_2 implements FlagService {
    // Sends transaction 7 and reads the boolean reply.
    public final boolean isEnabled() throws RemoteException {
        Parcel parcel = R(T(), 7);
        boolean enabled = false;
        // Any nonzero int counts as true; the parcel is recycled only after this read and must not
        // be used afterwards.
        if (parcel.readInt() != 0) {
            enabled = true;
        }
        parcel.recycle();
        return enabled;
    }

    public ProxyFlagService(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
