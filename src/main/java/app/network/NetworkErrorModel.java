/*
 * Immutable value holder for a failed call's message, endpoint and integer code, with equality,
 * hashing and a string form built over all three fields.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkErrorModel {
    public final String message;
    public final String endPoint;
    public final Integer code;
    
    /**
     * The parameter order (code, message, endPoint) differs from the field order, so positional
     * callers must follow the constructor.
     */
    public NetworkErrorModel(Integer code, String message, String endPoint) {
        this.message = message;
        this.endPoint = endPoint;
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkErrorModel)) {
            return false;
        }
        NetworkErrorModel other = (NetworkErrorModel) o;
        // Intrinsics.areEqual compares each field and accepts nulls, so two models whose fields
        // are null in the same places and equal elsewhere are equal.
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(endPoint, other.endPoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(code, other.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds message, then endPoint, then code with multiplier 31. A null endPoint or code
        // contributes 0.
        int i = message.hashCode() * 31;
        int i1 = (i + (endPoint == null ? 0 : endPoint.hashCode())) * 31;
        return i1 + (code != null ? code.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkErrorModel(message=").append(message).append(", endPoint=")
                .append(endPoint).append(", code=").append(code).append(')').toString();
    }
}
