/*
 * Base for reading a table out of a ByteBuffer, where a field is found through a vtable slot read
 * relative to tableOffset. The constructor first creates the shared WorkDatabaseFactory instance
 * if none exists.
 */
package app.core;

import java.nio.ByteBuffer;

public abstract class FlatBufferTable {
    public ByteBuffer buffer;
    public int minimumSize;
    public int tableOffset;
    public int vtableLength;

    public FlatBufferTable() {
        if (WorkDatabaseFactory.instance == null) {
            WorkDatabaseFactory.instance = new WorkDatabaseFactory(6);
        }
    }

    // Returns 0 for fields beyond the vtable
    public final int getFieldOffset(int vtableOffset) {
        if (vtableOffset < this.vtableLength) {
            // Reads the 16-bit slot at tableOffset plus vtableOffset and widens it, sign included,
            // to int.
            return this.buffer.getShort(this.tableOffset + vtableOffset);
        }
        return 0;
    }
}
