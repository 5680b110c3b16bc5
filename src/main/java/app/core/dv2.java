package app.core;

import android.view.View;

/**
 * View state checks KeyEventHelper makes: IlI1lI says whether the view is attached to a window.
 */
public final class dv2 {
    public static boolean IlI1lI(View view) {
        return ViewCompatHelper.isAttached(view);
    }
}
