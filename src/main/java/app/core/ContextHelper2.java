/*
 * Static helpers that smooth over Android version differences for permission checks, the
 * main-thread executor and color state lists.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public abstract class ContextHelper2 {

    public static int checkSelfPermission(Context context, String str) {
        if (str == null) {
            throw new NullPointerException("permission must be non-null");
        }
        // Before API 33, POST_NOTIFICATIONS is not a runtime permission, so the answer comes from
        // whether notifications are enabled: 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED).
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", str)) {
            return androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled() ? 0 : -1;
        }
        // All other permissions are checked against this process's own pid and uid.
        return context.checkPermission(str, Process.myPid(), Process.myUid());
    }

    public static Executor getMainExecutor(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return MainExecutor.mainExecutor(context);
        }
        // Below API 28, an executor is built over a Handler on the context's main looper, so tasks
        // still run on the main thread.
        return androidx.core.os.ExecutorCompat.create(new Handler(context.getMainLooper()));
    }

    public static final Object sColorStateListLock = new Object();
    public static final Object sPermissionLock = new Object();

    public static ColorStateList getColorStateList(Context context, int i) {
        return androidx.core.content.ContextCompat.getColorStateList(context, i);
    }
}
