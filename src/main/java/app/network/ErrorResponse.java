package app.network;

import sb.i_2;

/**
 * Represents an error response.
 */
public final class ErrorResponse {
    /**
     * No fields; past the type check equality rests only on i_2.a(null, null).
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
        if (!i_2.a(null, null)) {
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
