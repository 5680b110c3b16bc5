/*
 * Compares android.util.Size values by width times height.
 */
package app.core;

import android.util.Size;

import java.util.Comparator;

// Orders sizes by area, largest first when descending is set
public final class SizeAreaComparator implements Comparator {
    public final boolean descending;

    public SizeAreaComparator(boolean reverseOrder) {
        this.descending = reverseOrder;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        Size first = (Size) lhs;
        Size size = (Size) rhs;
        // Areas are computed as long, so large sizes cannot overflow int. For example, 1920x1080
        // (2073600) against 1280x720 (921600) gives 1, which becomes -1 when descending.
        int signum = Long.signum((((long) first.getWidth()) * first.getHeight()) - (((long) size.getWidth()) * ((long) size.getHeight())));
        return this.descending ? signum * (-1) : signum;
    }
}
