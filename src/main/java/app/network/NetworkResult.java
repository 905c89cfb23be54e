/*
 * Models a network call's outcome as one of three nested cases: Success carries the response
 * value, GenericError carries an optional code, message and endpoint, and NetworkError wraps an
 * IOException. Callers tell the cases apart by type checks. Each case defines equality, hashing
 * and toString over its own fields only, so instances of different cases never compare equal.
 */
package app.network;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public abstract class NetworkResult<T> {
    /**
     * Wraps any response value, including null. A null response hashes to 0 and equals any other
     * Success holding null.
     */
    public static final class Success<T> extends NetworkResult<T> {
        public final T response;

        public Success(T response) {
            this.response = response;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The check is against the raw Success type, so Success objects with different type
            // arguments but equal responses still compare equal.
            if (!(o instanceof Success)) {
                return false;
            }
            Success other = (Success) o;
            if (!Intrinsics.areEqual(response, other.response)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return response == null ? 0 : response.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Success(response=").append(response).append(')').toString();
        }
    }

    /**
     * Describes a failure in which any of code, message and endpoint may be null.
     */
    public static final class GenericError<T> extends NetworkResult<T> {
        public final Integer code;
        public final String errorMessage;
        public final String endPoint;

        public GenericError(Integer code, String errorMessage, String endPoint) {
            this.code = code;
            this.errorMessage = errorMessage;
            this.endPoint = endPoint;
        }

        /**
         * Leaves all three fields null. Two instances built this way are equal and hash to 0.
         */
        public GenericError() {
            this(null, null, null);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GenericError)) {
                return false;
            }
            GenericError other = (GenericError) o;
            if (!Intrinsics.areEqual(code, other.code)) {
                return false;
            }
            if (!Intrinsics.areEqual(errorMessage, other.errorMessage)) {
                return false;
            }
            if (!Intrinsics.areEqual(endPoint, other.endPoint)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds code, errorMessage and endPoint in that order with multiplier 31, counting
            // nulls as 0. For example, code 404 with both strings null gives (404*31)*31 = 388244.
            int i = (code == null ? 0 : code.hashCode()) * 31;
            int i1 = (i + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
            return i1 + (endPoint != null ? endPoint.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return new StringBuilder("GenericError(code=").append(code)
                    .append(", errorMessage=").append(errorMessage).append(", endPoint=").append(endPoint).append(')').toString();
        }
    }

    /**
     * Wraps the IOException that ended the call. The no-arg constructor stores null.
     */
    public static final class NetworkError<T> extends NetworkResult<T> {
        public final IOException throwable;

        public NetworkError(IOException throwable) {
            this.throwable = throwable;
        }

        public NetworkError() {
            this(null);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NetworkError)) {
                return false;
            }
            NetworkError other = (NetworkError) o;
            // Equality falls back to the exception's own equals. Because Throwable does not
            // override it, two different exception objects with the same message are not equal.
            if (!Intrinsics.areEqual(throwable, other.throwable)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return throwable == null ? 0 : throwable.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("NetworkError(throwable=").append(throwable).append(')').toString();
        }
    }
}
