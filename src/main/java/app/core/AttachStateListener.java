/*
 * Attach/detach callback shared by three kinds of target, chosen by type: 0 for a LayoutPopup, 1
 * for a DropdownPopup, any other value for an EndIconLayout. For the two popups, detaching removes
 * their global layout listener from the view tree and then unregisters this callback, so it fires
 * once. For the end-icon layout, attach and detach add and remove its touch listener on the
 * accessibility manager, and the callback stays registered so it repeats on every reattach.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import java.util.WeakHashMap;

public final class AttachStateListener implements android.view.View.OnAttachStateChangeListener {
    /**
     * Selects the branch in both callbacks; target must be of the matching class or the cast
     * throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public AttachStateListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.type) {
            case 0:
                LayoutPopup popup = (LayoutPopup)this.target;
                ViewTreeObserver popupObserver = popup.treeObserver;
                if(popupObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws when used, so the view's
                    // current observer replaces it before the listener is removed.
                    if(!popupObserver.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            case 1:
                DropdownPopup dropdown = (DropdownPopup)this.target;
                ViewTreeObserver dropdownObserver = dropdown.treeObserver;
                if(dropdownObserver != null) {
                    if(!dropdownObserver.isAlive()) {
                        dropdown.treeObserver = view.getViewTreeObserver();
                    }
                    dropdown.treeObserver.removeGlobalOnLayoutListener(dropdown.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                EndIconLayout layout = (EndIconLayout)this.target;
                int marker = EndIconLayout.initMarker;
                TouchStateListener listener = layout.touchListener;
                // Removal is skipped when either the touch listener or the accessibility manager
                // is null, so a detach never needs an earlier attach.
                if(listener != null) {
                    AccessibilityManager accessibilityManager = layout.accessibilityManager;
                    if(accessibilityManager != null) {
                        AccessibilityListeners.removeListener(accessibilityManager, listener);
                    }
                }
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            default:
                EndIconLayout layout = (EndIconLayout)this.target;
                int marker = EndIconLayout.initMarker;
                if(layout.touchListener == null) {
                    return;
                }
                AccessibilityManager accessibilityManager = layout.accessibilityManager;
                if(accessibilityManager != null) {
                    WeakHashMap map = ViewSupport.viewMap;
                    if(ViewCompatHelper.isAttached(layout)) {
                        AccessibilityListeners.addListener(accessibilityManager, layout.touchListener);
                    }
                }
        }
    }
}
