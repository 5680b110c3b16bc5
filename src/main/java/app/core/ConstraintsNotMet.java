/*
 * Result value carrying an int reason; two instances are equal exactly when their reasons match.
 */
package app.core;

public final class ConstraintsNotMet extends AbstractResult {
    public final int reason;

    public ConstraintsNotMet(int i) {
        this.reason = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstraintsNotMet) || this.reason != ((ConstraintsNotMet) obj).reason) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only reason, which keeps it consistent with equals.
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return "ConstraintsNotMet(reason=" + this.reason + ')';
    }
}
