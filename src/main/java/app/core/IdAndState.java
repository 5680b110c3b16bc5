/*
 * A value pair of an item id and a WorkState, compared and hashed on both fields.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A pair of an id and its state.
 */
public final class IdAndState {
    /**
     * The id.
     */
    @NonNull
    public String itemId;
    /**
     * The state belonging to the id.
     */
    @NonNull
    public WorkState state;

    @NonNull
    @Override
    public final String toString() {
        return "IdAndState(id=" + itemId + ", state=" + state + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof IdAndState)) return false;

        IdAndState o = (IdAndState) other;
        if (!NullChecks.areEqual(itemId, o.itemId)) {
            return false;
        }

        // The state is compared with != on references, not with equals.
        if (state != o.state) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal pairs give equal hashes. Both fields must
        // be non-null, or this throws NullPointerException.
        int result = itemId.hashCode();
        result = 31 * result + state.hashCode();
        return result;
    }
}
