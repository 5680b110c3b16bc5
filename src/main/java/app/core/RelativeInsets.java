/*
 * Tracks start/end insets and resolves them to physical left/right using the rtl flag. storedLeft
 * and storedRight are not touched by setRelative.
 */
package app.core;

public final class RelativeInsets {
    public int start = 0;
    public int end = 0;
    public int left = 0;
    public int right = 0;
    public int storedLeft;
    public int storedRight;
    public boolean rtl = false;
    public boolean hasValues = false;

    // Integer.MIN_VALUE marks an unset side; start/end map to left/right depending on rtl.
    public final void setRelative(int i, int i2) {
        this.start = i;
        this.end = i2;
        this.hasValues = true;
        // Example: with rtl true, setRelative(8, Integer.MIN_VALUE) sets right to 8 and leaves
        // left as it was; hasValues becomes true even when both sides are unset.
        if (this.rtl) {
            if (i2 != Integer.MIN_VALUE) {
                this.left = i2;
            }
            if (i != Integer.MIN_VALUE) {
                this.right = i;
                return;
            }
            return;
        }
        if (i != Integer.MIN_VALUE) {
            this.left = i;
        }
        if (i2 != Integer.MIN_VALUE) {
            this.right = i2;
        }
    }
}
