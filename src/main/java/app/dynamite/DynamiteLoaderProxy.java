package app.dynamite;

import app.callbacks2.CommonHelpers;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import app.dynamic.DynamiteObjectWrapper;
import app.dynamic.ObjectWrapper;

/**
 * Proxy for the remote IDynamiteLoader interface. Each method writes its arguments in a fixed
 * order and sends its own transaction code; both must match what the remote side reads.
 */
public final class DynamiteLoaderProxy extends zza {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final DynamiteObjectWrapper loadVersionedModule(ObjectWrapper objectWrapper, String str, int i) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        Parcel reply = zzB(4, parcel);
        // The reply is read back as a binder interface.
        DynamiteObjectWrapper readBinderInterface = CommonHelpers.readBinderInterface(reply);
        return readBinderInterface;
    }

    public final DynamiteObjectWrapper createModuleContext(ObjectWrapper objectWrapper, String str, int i) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        Parcel reply = zzB(2, parcel);
        DynamiteObjectWrapper readBinderInterface = CommonHelpers.readBinderInterface(reply);
        return readBinderInterface;
    }

    public final DynamiteObjectWrapper loadModuleByTimestamp(ObjectWrapper objectWrapper, String str, boolean z, long j) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, objectWrapper);
        parcel.writeString(str);
        // The boolean is sent as an int: 1 for true, 0 for false.
        parcel.writeInt(z ? 1 : 0);
        parcel.writeLong(j);
        Parcel reply = zzB(7, parcel);
        DynamiteObjectWrapper readBinderInterface = CommonHelpers.readBinderInterface(reply);
        return readBinderInterface;
    }

    public final DynamiteObjectWrapper loadModuleWithFallback(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        // The second wrapper is written after the int, so it is read last.
        zzc.zze(parcel, objectWrapper2);
        Parcel reply = zzB(8, parcel);
        DynamiteObjectWrapper readBinderInterface = CommonHelpers.readBinderInterface(reply);
        return readBinderInterface;
    }
}
