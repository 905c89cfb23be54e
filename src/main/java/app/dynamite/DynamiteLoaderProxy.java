/*
 * Client-side binder proxy for the remote loader interface named in the descriptor passed to the
 * superclass. Each method gets a parcel from zza(), writes its arguments in a fixed order, passes
 * the parcel to zzB with a distinct number (4, 2, 7 or 8), and reads an IObjectWrapper back from
 * the reply with CommonHelpers.readBinderInterface. The parcel carries no field names, so argument
 * order and types must match the remote side exactly.
 */
package app.dynamite;

import app.callbacks2.CommonHelpers;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderProxy extends zza {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final IObjectWrapper loadVersionedModule(IObjectWrapper objectWrapper, String str, int i) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        Parcel reply = zzB(4, parcel);
        IObjectWrapper readBinderInterface = CommonHelpers.readBinderInterface(reply);
        return readBinderInterface;
    }

    public final IObjectWrapper createModuleContext(IObjectWrapper objectWrapper, String str, int i) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        Parcel reply = zzB(2, parcel);
        IObjectWrapper readBinderInterface = CommonHelpers.readBinderInterface(reply);
        return readBinderInterface;
    }

    public final IObjectWrapper loadModuleByTimestamp(IObjectWrapper objectWrapper, String str, boolean z, long j) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, objectWrapper);
        parcel.writeString(str);
        // The boolean travels as an int: true is written as 1 and false as 0.
        parcel.writeInt(z ? 1 : 0);
        parcel.writeLong(j);
        Parcel reply = zzB(7, parcel);
        IObjectWrapper readBinderInterface = CommonHelpers.readBinderInterface(reply);
        return readBinderInterface;
    }

    public final IObjectWrapper loadModuleWithFallback(IObjectWrapper objectWrapper, String str, int i, IObjectWrapper objectWrapper2) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        // The second wrapper is written last, after the first wrapper, the name and the int, so
        // the remote side reads it in that position.
        zzc.zzf(parcel, objectWrapper2);
        Parcel reply = zzB(8, parcel);
        IObjectWrapper readBinderInterface = CommonHelpers.readBinderInterface(reply);
        return readBinderInterface;
    }
}
