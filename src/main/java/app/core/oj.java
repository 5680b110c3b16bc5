package app.core;

/**
 * Value object pairing an int type with an optional ErrorState2.
 */
public final class oj {
    public final ErrorState2 IlI1lI;
    public final int Il1lIl;

    public oj(int i, ErrorState2 errorState2) {
        // A type of 0 is rejected as "Null type"; the error part may be null.
        if (i != 0) {
            this.Il1lIl = i;
            this.IlI1lI = errorState2;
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
        if (!(obj instanceof oj)) {
            return false;
        }
        oj cameraState = (oj) obj;
        // The error parts compare null-safely: two nulls are equal.
        if (!Preconditions2.intsEqual(this.Il1lIl, cameraState.Il1lIl) || ((errorState2 = this.IlI1lI) == null ? cameraState.IlI1lI != null : !errorState2.equals(cameraState.IlI1lI))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the type and the error hash with the 1000003 multiplier; a null error adds 0.
        int hashInt = (Preconditions2.hashInt(this.Il1lIl) ^ 1000003) * 1000003;
        ErrorState2 errorState2 = this.IlI1lI;
        return (errorState2 == null ? 0 : errorState2.hashCode()) ^ hashInt;
    }

    @Override
    public final String toString() {
        return "CameraState{type=" + Preconditions2.intToString(this.Il1lIl) + ", error=" + this.IlI1lI + "}";
    }
}
