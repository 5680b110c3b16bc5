package app.core;

import android.view.ViewTreeObserver;

/**
 * A popup that follows its anchor's layout: the anchor's tree observer and the global layout
 * listener it added there, removed once the anchor leaves the window.
 */
public class LayoutPopup {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
}
