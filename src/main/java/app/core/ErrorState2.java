/*
 * Immutable value that pairs an integer code with an optional Throwable and compares by both
 * fields.
 */
package app.core;

public final class ErrorState2 {
    public final int code;
    public final Throwable cause;

    public ErrorState2(int i, Throwable th) {
        this.code = i;
        this.cause = th;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ErrorState2)) {
            return false;
        }
        ErrorState2 stateError = (ErrorState2) obj;
        if (this.code != stateError.code) {
            return false;
        }
        Throwable th = this.cause;
        // A null cause equals only another null cause; otherwise Throwable.equals decides.
        if (th == null) {
            return stateError.cause == null;
        }
        return th.equals(stateError.cause);
    }

    public int hashCode() {
        // Mixes the code with the prime 1000003 and XORs in the cause hash, using 0 for null, so
        // objects that are equal under equals share a hash.
        int i = (this.code ^ 1000003) * 1000003;
        Throwable th = this.cause;
        return i ^ (th == null ? 0 : th.hashCode());
    }

    public String toString() {
        return "StateError{code=" + this.code + ", cause=" + this.cause + "}";
    }
}
