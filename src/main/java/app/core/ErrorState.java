/*
 * Immutable error state holding a message, compared and hashed by that message alone.
 */
package app.core;

public final class ErrorState extends BaseRepository {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorState)) {
            return false;
        } else {
            ErrorState state = (ErrorState) other;
            if (!RuntimeChecks.areEqual(this.message, state.message)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null message hashes to 0.
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Error(message=...) with the message between the prefix and the closing
        // parenthesis.
        return Preconditions2.buildString(new StringBuilder("Error(message="), this.message, ")");
    }
}
