/*
 * Tracks, for each numbered slot, whether it is observed, and reports what changed since the last
 * report, all under the object's monitor. Nothing here sets dirty to true, so a report only
 * happens after other code does.
 */
package app.core;

public final class ChangeTracker {
    public boolean dirty;
    public final long[] timestamps;
    public final boolean[] states;
    public final int[] changes;

    public ChangeTracker(int size) {
        this.timestamps = new long[size];
        this.states = new boolean[size];
        this.changes = new int[size];
    }

    /**
     * Returns null when not dirty. Example: timestamps[i]=5 with states[i]=false gives
     * changes[i]=1 and states[i]=true. A second dirty call at the same timestamp gives 0, and
     * timestamps[i]=0 after that gives 2.
     */
    public final int[] collectChanges() {
        synchronized (this) {
            if (!this.dirty) {
                return null;
            }
            long[] tablesObservedAtTimes = this.timestamps;
            boolean[] tableObservedStates = this.states;
            int[] tableInvalidations = this.changes;
            int length = tablesObservedAtTimes.length;

            for(int i1 = 0; i1 < length; ++i1) {
                boolean isObserved = tablesObservedAtTimes[i1] > 0L;
                if (isObserved != tableObservedStates[i1]) {
                    // 1: became observed, 2: no longer observed
                    tableInvalidations[i1] = isObserved ? 1 : 2;
                } else {
                    tableInvalidations[i1] = 0;
                }

                tableObservedStates[i1] = isObserved;
            }

            this.dirty = false;
            // A clone is returned so the caller cannot alter the internal array, which the next
            // call overwrites.
            int[] result = tableInvalidations.clone();
            return result;
        }
    }
}
