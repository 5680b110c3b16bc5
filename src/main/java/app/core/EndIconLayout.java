package app.core;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;

/**
 * The end part of a text field that holds its end icon; its touch exploration listener is
 * registered with the accessibility manager while the layout is attached.
 */
public class EndIconLayout extends LinearLayout {
    public static int initMarker;
    public TouchStateListener touchListener;
    public AccessibilityManager accessibilityManager;

    public EndIconLayout(Context context) {
        super(context);
    }
}
