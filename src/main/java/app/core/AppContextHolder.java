/*
 * Keeps the generated application object passed at construction as a final Context reference.
 */
package app.core;

import android.content.Context;

import com.yourname.qaqaccounting.Hilt_QaqApplication;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Hilt_QaqApplication hilt_QaqApplication) {
        this.context = hilt_QaqApplication;
    }
}
