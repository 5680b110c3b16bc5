/*
 * A ByteArrayOutputStream whose getBuffer returns the internal array itself, so callers avoid the
 * copy made by toByteArray. That array can be longer than size().
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;

public final class ExposedByteStream extends ByteArrayOutputStream {
    public final byte[] getBuffer() {
        byte[] bArr = this.buf;
        Intrinsics.checkNotNullExpressionValue(bArr, "buf");
        return bArr;
    }

    public ExposedByteStream(int i) {
        super(i);
    }
}
