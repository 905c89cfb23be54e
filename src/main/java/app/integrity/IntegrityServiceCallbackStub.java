/*
 * Receiving side of the integrity callback: incoming binder calls reach dispatchTransaction, which
 * unpacks a Bundle and passes it to onIntegrityResult for subclasses to handle.
 */
package app.integrity;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.callbacks2.CommonHelpers;

public abstract class IntegrityServiceCallbackStub extends BinderStub implements IntegrityServiceCallback {
    public IntegrityServiceCallbackStub() {
        super("com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 2) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;

            Bundle result;
            // A leading int says whether a Bundle follows, and 0 means the sender wrote null, so
            // result stays null.
            if (data.readInt() != 0) {
                result = creator.createFromParcel(data);
            } else {
                result = null;
            }
            int unread = data.dataAvail();
            // Leftover bytes after the Bundle mean the layout does not match, so the call fails
            // rather than delivering a partial result.
            if (unread > 0) {
                throw new BadParcelableException(CommonHelpers.concatInt("Parcel data not fully consumed, unread size: ", unread));
            } else {
                this.onIntegrityResult(result);
                return true;
            }
        } else {
            // Returning false tells the caller that codes other than 2 are not handled here.
            return false;
        }
    }
}
