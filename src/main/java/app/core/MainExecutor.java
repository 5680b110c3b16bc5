/*
 * Returns the context's main-thread executor through Context.getMainExecutor, which the platform
 * provides from API level 28.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public abstract class MainExecutor {
    public static Executor mainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
