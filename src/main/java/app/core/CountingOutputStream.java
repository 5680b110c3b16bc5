/*
 * Measures how many bytes a writer produces by throwing the data away and only adding to a running
 * total. Each of the three write overloads adds its byte count to the public count field. The
 * bounded overload first checks the offset and length the way a normal stream does. The mode
 * chosen at construction picks a switch branch, but every branch does the same work, so the counts
 * never depend on it.
 */
package app.core;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    /**
     * Running byte total, read directly by callers; it is a long, so totals past the int range do
     * not wrap.
     */
    public long count = 0;
    public final int mode;

    public CountingOutputStream(int i) {
        this.mode = i;
    }

    /**
     * A single byte always adds exactly one, whatever the mode.
     */
    @Override // java.io.OutputStream
    public final void write(int i) {
        switch (this.mode) {
            case 0:
                this.count++;
                return;
            case 1:
                this.count++;
                return;
            case 2:
                this.count++;
                return;
            default:
                this.count++;
                return;
        }
    }

    /**
     * Adds the whole array length; a null array throws NullPointerException when its length is
     * read.
     */
    @Override // java.io.OutputStream
    public final void write(byte[] bArr) {
        switch (this.mode) {
            case 0:
                this.count = bArr.length + this.count;
                return;
            case 1:
                this.count = bArr.length + this.count;
                return;
            case 2:
                this.count = bArr.length + this.count;
                return;
            default:
                this.count = bArr.length + this.count;
                return;
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) {
        switch (this.mode) {
            case 0:
                // Rejects a negative offset, a negative length, or an offset past the end; an
                // offset equal to the array length is allowed for an empty write.
                if (i < 0 || i > bArr.length || i2 < 0) {
                    throw new IndexOutOfBoundsException();
                }
                // The end index is checked both for exceeding the array and for going negative,
                // which catches int overflow such as offset 4 with length Integer.MAX_VALUE. With
                // a 10-byte array, offset 4 and length 6 end at 10 and add 6; length 7 ends at 11
                // and throws.
                int i3 = i + i2;
                if (i3 > bArr.length || i3 < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.count += i2;
                return;
            case 1:
                if (i < 0 || i > bArr.length || i2 < 0) {
                    throw new IndexOutOfBoundsException();
                }
                int i4 = i + i2;
                if (i4 > bArr.length || i4 < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.count += i2;
                return;
            case 2:
                if (i < 0 || i > bArr.length || i2 < 0) {
                    throw new IndexOutOfBoundsException();
                }
                int i5 = i + i2;
                if (i5 > bArr.length || i5 < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.count += i2;
                return;
            default:
                if (i < 0 || i > bArr.length || i2 < 0) {
                    throw new IndexOutOfBoundsException();
                }
                int i6 = i + i2;
                if (i6 > bArr.length || i6 < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.count += i2;
                return;
        }
    }
}
