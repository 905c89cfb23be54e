/*
 * Client proxy for the integrity service. requestIntegrityToken writes the interface descriptor, a
 * presence flag, the Bundle and the callback's binder, then sends them as a one-way call.
 */
package app.integrity;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class IntegrityServiceProxy implements IntegrityService, IInterface {
    public final IBinder binder;

    public IntegrityServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    @Override
    public void requestIntegrityToken(Bundle bundle, IntegrityServiceCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.play.core.integrity.protocol.IIntegrityService");
        // A flag of 1 marks the Bundle as present, so bundle must not be null, or writeToParcel
        // will fail.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder((IBinder)callback);

        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting and no reply
            // parcel is used. The result arrives only through the callback.
            this.binder.transact(2, data, (Parcel)null, 1);
        } finally {
            // The request parcel is recycled even when transact throws.
            data.recycle();
        }

    }
}
