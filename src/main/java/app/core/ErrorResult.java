/*
 * Error outcome carrying a required message; two results are equal exactly when their messages are
 * equal, and hashCode uses the message alone so it stays consistent with equals.
 */
package app.core;

public final class ErrorResult extends BaseAbstractConfig {
    public final String message;

    public ErrorResult(String message) {
        super();
        // A null message is rejected here, so hashCode can call message.hashCode() without its own
        // null check.
        NullChecks.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorResult)) {
            return false;
        } else {
            ErrorResult result = (ErrorResult) other;
            return NullChecks.areEqual(this.message, result.message);
        }
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return Preconditions2.appendAndBuild(new StringBuilder("Error(message="), this.message, ")");
    }
}
