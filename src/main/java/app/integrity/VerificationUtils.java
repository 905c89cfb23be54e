/*
 * Holds one shared IntegrityLogger created with a fixed tag.
 */
package app.integrity;

public final class VerificationUtils {
    public final static IntegrityLogger logger = new IntegrityLogger("PhoneskyVerificationUtils");


}
