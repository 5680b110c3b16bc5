package app.core;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

/** Two ints and two longs stored together in a small binary file. */
public final class CacheHeader {
    public final int version;

    public final int size;

    public final long timestamp;

    public final long expiry;

    public CacheHeader(int version, int size, long timestamp, long expiry) {
        this.version = version;
        this.size = size;
        this.timestamp = timestamp;
        this.expiry = expiry;
    }

    /**
     * Reads the fields in the same order write stores them: two ints, then two longs, big-endian
     * as DataInputStream defines. The file must hold at least 24 bytes, or an EOFException is
     * thrown.
     */
    public static CacheHeader read(File file) throws IOException {
        try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
            return new CacheHeader(
                    dataInputStream.readInt() /* @see CacheHeader#version */,
                    dataInputStream.readInt() /* @see CacheHeader#size */,
                    dataInputStream.readLong() /* @see CacheHeader#timestamp */,
                    dataInputStream.readLong() /* @see CacheHeader#expiry */);
        }
    }

    /**
     * Deletes the file and writes the four values to it.
     *
     * @param file Instance of java.io.File on which operation should be performed.
     * @throws IOException if an I/O error has occurred
     */
    public final void write(File file) throws IOException {
        // The result of delete is ignored. Opening a FileOutputStream truncates an existing file
        // anyway, so the old contents never survive a successful write.
        file.delete();

        // This write order must match the read order in read().
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file))) {
            dataOutputStream.writeInt(version);
            dataOutputStream.writeInt(size);
            dataOutputStream.writeLong(timestamp);
            dataOutputStream.writeLong(expiry);
        }
    }

    /**
     * Override on equals to perform comparisons using the members of this class.
     *
     * @param obj The reference object with which to compare.
     * @return {@code true} if this object is the same as obj of CacheHeader type, otherwise {@code
     * false}.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || !(obj instanceof CacheHeader)) {
            return false;
        }

        CacheHeader other = (CacheHeader) obj;

        // All four fields take part, and hashCode uses the same four, so equal headers always hash
        // equally.
        return size == other.size
                && timestamp == other.timestamp
                && version == other.version
                && expiry == other.expiry;
    }

    /**
     * Override on hashCode() to check for the sameness of objects using the members of this class.
     *
     * @return hash value of the object.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(size, timestamp, version, expiry);
    }
}
