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
 * Proxy for IDynamiteLoaderV2. Both methods write the same layout (wrapper, string, int, wrapper);
 * reordering the writes breaks the remote read.
 */
public final class DynamiteLoaderV2Proxy extends zza {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final DynamiteObjectWrapper createModuleContextV2(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        zzc.zze(parcel, objectWrapper2);
        // Only the transaction code tells the two calls apart: 2 here, 3 for loadModuleV2.
        Parcel reply = zzB(2, parcel);
        DynamiteObjectWrapper readBinderInterface = CommonHelpers.readBinderInterface(reply);
        return readBinderInterface;
    }

    public final DynamiteObjectWrapper loadModuleV2(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        zzc.zze(parcel, objectWrapper2);
        Parcel reply = zzB(3, parcel);
        DynamiteObjectWrapper readBinderInterface = CommonHelpers.readBinderInterface(reply);
        return readBinderInterface;
    }
}
