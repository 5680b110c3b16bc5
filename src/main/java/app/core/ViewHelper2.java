/*
 * Holds view helpers: an API 27 flag, a reflected View.computeFitSystemWindows looked up once at
 * class load, and a right-to-left check.
 */
package app.core;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public abstract class ViewHelper2 {
    public static final boolean IS_API_27 = Build.VERSION.SDK_INT >= 27;
    public static final Method computeFitSystemWindowsMethod;

    static {
        Method method = null;
        try {
            method = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
            // Access is granted once at class load so callers can invoke the method without
            // further setup, but they must null-check the field first.
            if(!method.isAccessible()) {
                method.setAccessible(true);
            }
        }
        catch(NoSuchMethodException e) {
            // not available on this platform; the field stays null
        }
        computeFitSystemWindowsMethod = method;
    }

    public static boolean isLayoutRtl(View view) {
        WeakHashMap map = ViewSupport.viewMap;
        return ViewCompat.getLayoutDirection(view) == 1;
    }
}
