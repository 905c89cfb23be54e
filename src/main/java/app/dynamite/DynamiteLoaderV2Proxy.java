/*
 * Binder proxy for a second loader interface, built on the same pattern as DynamiteLoaderProxy.
 * Each method fills the parcel from zza() with a wrapper, a string, an int and a second wrapper,
 * in that order. It passes the parcel to zzB with 2 or 3 and returns the IObjectWrapper that
 * CommonHelpers.readBinderInterface reads from the reply.
 */
package app.dynamite;

import app.callbacks2.CommonHelpers;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderV2Proxy extends zza {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final IObjectWrapper createModuleContextV2(IObjectWrapper objectWrapper, String str, int i, IObjectWrapper objectWrapper2) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        zzc.zzf(parcel, objectWrapper2);
        // createModuleContextV2 and loadModuleV2 write identical parcels, so only the number given
        // to zzB (2 here, 3 in loadModuleV2) tells the remote side which call is meant.
        Parcel reply = zzB(2, parcel);
        IObjectWrapper readBinderInterface = CommonHelpers.readBinderInterface(reply);
        return readBinderInterface;
    }

    public final IObjectWrapper loadModuleV2(IObjectWrapper objectWrapper, String str, int i, IObjectWrapper objectWrapper2) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        zzc.zzf(parcel, objectWrapper2);
        Parcel reply = zzB(3, parcel);
        IObjectWrapper readBinderInterface = CommonHelpers.readBinderInterface(reply);
        return readBinderInterface;
    }
}
