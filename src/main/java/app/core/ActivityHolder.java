/*
 * Holds one MainActivity reference, fixed once the holder is constructed.
 */
package app.core;

import com.yourname.qaqaccounting.ui.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
