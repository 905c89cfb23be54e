/*
 * Holds a reply's message text and boolean status as an immutable value, with equality, hashing
 * and a string form over both fields.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkResponse {
    public final String message;
    public final boolean status;

    public NetworkResponse(String message, boolean status) {
        this.message = message;
        this.status = status;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkResponse)) {
            return false;
        }
        NetworkResponse other = (NetworkResponse) o;
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return status == other.status;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the message hash, plus 1 for a true status or 0 for false. For
        // example, "ok" hashes to 3548, so "ok" with true gives 3548*31+1 = 109989.
        int i = message.hashCode() * 31;
        return i + (status ? 1 : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkResponse(message=").append(message).append(", status=")
                .append(status).append(')').toString();
    }
}
