/*
 * Fixes a flag value at class load: 33554432 on API level 31 and above, otherwise 0.
 */
package app.core;

import android.os.Build;

public abstract class PendingIntentFlags2 {
    public static final int MUTABLE_FLAG;

    static {
        MUTABLE_FLAG = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
    }
}
