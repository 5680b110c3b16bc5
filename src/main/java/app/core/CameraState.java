/*
 * Immutable value pairing a nonzero state type with an optional error, with equality and hashing
 * over both fields.
 */
package app.core;

public final class CameraState {
    public final ErrorState2 error;
    public final int type;

    public CameraState(int i, ErrorState2 errorState2) {
        // A zero type is rejected with NullPointerException, so every instance holds a nonzero
        // type.
        if (i != 0) {
            this.type = i;
            this.error = errorState2;
            return;
        }
        throw new NullPointerException("Null type");
    }

    @Override
    public final boolean equals(Object obj) {
        ErrorState2 errorState2;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CameraState)) {
            return false;
        }
        CameraState cameraState = (CameraState) obj;
        // Errors are compared null-safely, so two null errors match.
        if (!Preconditions2.intsEqual(this.type, cameraState.type) || ((errorState2 = this.error) == null ? cameraState.error != null : !errorState2.equals(cameraState.error))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the type hash with the 1000003 multiplier, then XORs in the error's hash,
        // or 0 when there is no error.
        int hashInt = (Preconditions2.hashInt(this.type) ^ 1000003) * 1000003;
        ErrorState2 errorState2 = this.error;
        return (errorState2 == null ? 0 : errorState2.hashCode()) ^ hashInt;
    }

    @Override
    public final String toString() {
        return "CameraState{type=" + Preconditions2.intToString(this.type) + ", error=" + this.error + "}";
    }
}
