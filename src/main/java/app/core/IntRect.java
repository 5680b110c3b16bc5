/*
 * Mutable integer rectangle; reversed edges give negative sizes, e.g. left 10 and right 4 give
 * width -6.
 */
package app.core;

public final class IntRect {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public final int width() {
        return this.right - this.left;
    }

    public final int height() {
        return this.bottom - this.top;
    }
}
