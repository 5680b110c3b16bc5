/*
 * Immutable holder bundling a payload byte array with its owner, store, sync state, prefix policy,
 * version number, label and metadata.
 */
package app.core;

import java.util.Arrays;

public final class SealedRecord {
    public final String label;
    public final RecordMeta meta;
    public final Object owner;
    public final PrefixKind policy;
    public final Object store;
    public final SyncState sync;
    public final int version;
    public final byte[] data;

    public SealedRecord(RecordOwner owner, Object obj, byte[] payload, SyncState sync, PrefixKind policy, int i, String str, RecordMeta meta) {
        this.owner = owner;
        this.store = obj;
        // The payload is copied, so later changes to the caller's array do not reach this record;
        // a null payload throws NullPointerException.
        this.data = Arrays.copyOf(payload, payload.length);
        this.sync = sync;
        this.policy = policy;
        this.version = i;
        this.label = str;
        this.meta = meta;
    }
}
