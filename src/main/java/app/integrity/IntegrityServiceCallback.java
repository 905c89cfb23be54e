/*
 * Callback through which the integrity service hands its result Bundle back.
 */
package app.integrity;

import android.os.Bundle;
import android.os.IInterface;

public interface IntegrityServiceCallback extends IInterface {
    void onIntegrityResult(Bundle result);
}
