/*
 * Declares the single remote call of the integrity service, which takes a request Bundle and a
 * callback for the answer.
 */
package app.integrity;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IntegrityService extends IInterface {

    void requestIntegrityToken(Bundle bundle, IntegrityServiceCallback integrityServiceCallback) throws RemoteException;
}
