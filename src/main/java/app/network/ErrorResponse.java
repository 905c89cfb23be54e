package app.network;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents an error response.
 */
public final class ErrorResponse {
    /**
     * No fields; past the type check equality rests only on Intrinsics.areEqual(null, null).
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorResponse)) {
            return false;
        }
        // the message is always absent on both sides
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashing the absent message fails
        throw new NullPointerException();
    }

    @Override
    public final String toString() {
        return "ErrorResponse(message=null)";
    }
}
