package app.core;

import android.view.KeyEvent;
import android.view.View;

import java.util.WeakHashMap;

/**
 * The view helpers KeyEventHelper reaches: Il1lIl is the shared per-view animator map
 * (ViewSupport.viewMap), lI1IlI gives a key event to the root view's unhandled-key manager first.
 */
public final class sv2 {
    public static final WeakHashMap Il1lIl = ViewSupport.viewMap;

    public static boolean lI1IlI(View root, KeyEvent event) {
        return KeyEventHelper.dispatchUnhandledKeyEvent(root, event);
    }
}
