/*
 * Immutable value pairing a work spec ID with a generation number. equals and hashCode use both
 * fields, so the same ID at different generations stays distinct.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class WorkGenerationalId2 {
    public final String workSpecId;
    public final int generation;

    /**
     * The constructor takes the generation first, unlike the order toString prints.
     */
    public WorkGenerationalId2(int i, String workSpecId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkGenerationalId2)) {
            return false;
        }
        WorkGenerationalId2 id = (WorkGenerationalId2) other;
        return !Intrinsics.areEqual(this.workSpecId, id.workSpecId) ? false : this.generation == id.generation;
    }

    @Override
    public final int hashCode() {
        // For example, an ID of "a" (hash 97) at generation 2 gives 97 * 31 + 2 = 3009.
        int hash = this.workSpecId.hashCode() * 31;
        return Integer.hashCode(this.generation) + hash;
    }

    @Override
    public final String toString() {
        return "WorkGenerationalId(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ')';
    }
}
