/*
 * An accessibility listener that reacts when touch exploration turns on or off. It then sets the
 * accessibility importance of the content's viewId view, but only while the delegate's TextView
 * exists with input type 0. Equality and hash code follow the delegate, so listeners wrapping
 * equal delegates match when added to or removed from an AccessibilityManager.
 */
package app.core;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class TouchExplorationListener
implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final ExplorationDelegate delegate;

    public TouchExplorationListener(ExplorationDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TouchExplorationListener)) {
            return false;
        }
        object = (TouchExplorationListener)object;
        return this.delegate.equals(((TouchExplorationListener)object).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean bl) {
        ContentState contentState = (ContentState)((ExplorationDelegate)this.delegate).content;
        TextView textView = contentState.textView;
        if (textView != null && textView.getInputType() == 0) {
            // Importance 2 (no) while exploring, 1 (yes) otherwise.
            int n = bl ? 2 : 1;
            WeakHashMap map = ViewSupport.viewMap;
            ViewCompat.setImportantForAccessibility(contentState.viewId, n);
        }
    }
}
