/*
 * Backports key-event dispatch for activities, dialogs and other window callbacks on API levels
 * below 28, and on 28 or above hands the event straight to the component's super dispatch.
 * dispatchKeyEventCompat tries, in order, the action bar's menu-key handler, the window's normal
 * dispatch, a per-root-view unhandled-key manager, and finally KeyEvent.dispatch on the host. The
 * reflective lookups of the action bar's onMenuKeyEvent method and Dialog's mOnKeyListener field
 * each run at most once, guarded by static flags. Their results are cached in static fields shared
 * by all callers.
 */
package app.core;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.qaq.account.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

import androidx.core.view.KeyEventDispatcher;
import androidx.core.view.ViewCompat;

public abstract class KeyEventHelper {
    /**
     * These are cached reflective handles; a null handle whose lookup flag is set means the lookup
     * failed and will not be retried.
     */
    public static Field onKeyListenerField;
    public static boolean methodLookupDone;
    public static Method onMenuKeyEventMethod;
    public static boolean fieldLookupDone;

    /**
     * Returns true when the root view's unhandled-key manager has a view recorded for this key
     * code. The manager is created on first use and stored as a tag on the root view, so each view
     * hierarchy keeps its own key-code-to-view table.
     */
    public static boolean dispatchUnhandledKeyEvent(View rootView, KeyEvent event) {
        WeakHashMap viewMap = ViewSupport.viewMap;
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        ArrayList trackedViews = UnhandledKeyDispatcher.globalListeners;
        UnhandledKeyDispatcher manager = (UnhandledKeyDispatcher) rootView.getTag(R.id.tag_unhandled_key_event_manager);
        if (manager == null) {
            manager = new UnhandledKeyDispatcher();
            manager.attachedViews = null;
            manager.tagStore = null;
            manager.hostRef = null;
            rootView.setTag(R.id.tag_unhandled_key_event_manager, manager);
        }
        Reference lastEvent = manager.hostRef;
        // The manager keeps a weak reference to the last event it handled; if the same KeyEvent
        // object arrives again it skips the lookup and returns false, and the event itself can
        // still be garbage-collected.
        if (lastEvent == null || lastEvent.get() != event) {
            manager.hostRef = new WeakReference<>(event);
            if (manager.tagStore == null) {
                manager.tagStore = new SparseArray<>();
            }
            SparseArray sparseArray = manager.tagStore;
            WeakReference weakReference = null;
            // On key up (action 1, ACTION_UP) the entry for that key code is removed, so a down/up
            // pair uses the recorded view and then clears it.
            if (event.getAction() == 1) {
                int keyCode = event.getKeyCode();
                int indexOfKey = sparseArray.indexOfKey(keyCode);
                if (indexOfKey >= 0) {
                    weakReference = (WeakReference) sparseArray.valueAt(indexOfKey);
                    sparseArray.removeAt(indexOfKey);
                }
            }
            // For other actions, or when key up found no entry, the table is read without removing
            // anything.
            if (weakReference == null) {
                weakReference = (WeakReference) sparseArray.get(event.getKeyCode());
            }
            if (weakReference != null) {
                View view = (View) weakReference.get();
                // Any recorded entry leads to true below, even when its view has been collected or
                // detached, so the event is still treated as consumed.
                if (view != null && ViewCompat.isAttachedToWindow(view)) {
                    ArrayList listeners = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
                    if (listeners != null) {
                        for (int size = listeners.size() - 1; size >= 0; size--) {
                            Outlines.unexpectedValue(listeners.get(size));
                            throw null;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a null component; otherwise it returns true when some stage consumes the
     * event.
     */
    public static boolean dispatchKeyEventCompat(KeyEventDispatcher.Component component, View view, Window.Callback callback, KeyEvent event) {
        DialogInterface.OnKeyListener onKeyListener;
        if (component == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return component.superDispatchKeyEvent(event);
        }
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            // User interaction is reported to the activity before any handler sees the event.
            activity.onUserInteraction();
            Window window = activity.getWindow();
            // Feature 8 is Window.FEATURE_ACTION_BAR; only with an action bar can the menu key be
            // offered to it.
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null) {
                    if (!methodLookupDone) {
                        try {
                            onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException ignored) {
                        }
                        methodLookupDone = true;
                    }
                    Method method = onMenuKeyEventMethod;
                    if (method != null) {
                        try {
                            Object invoke = method.invoke(actionBar, event);
                            // Only a returned Boolean true consumes the event; a false, null or
                            // reflective failure falls through to window dispatch.
                            if (invoke != null && ((Boolean) invoke).booleanValue()) {
                                return true;
                            }
                        } catch (IllegalAccessException | InvocationTargetException ignored) {
                        }
                    }
                }
            }
            if (window.superDispatchKeyEvent(event)) {
                return true;
            }
            View decorView = window.getDecorView();
            if (dispatchUnhandledKeyEvent(decorView, event)) {
                return true;
            }
            // As a last resort the event goes to the activity's own key callbacks, using the decor
            // view's dispatcher state so long presses are tracked; a null decor view passes null
            // state.
            return event.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : null, activity);
        } else if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            if (!fieldLookupDone) {
                try {
                    // Dialog has no getter for its key listener, so the private field is read by
                    // reflection.
                    onKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                    onKeyListenerField.setAccessible(true);
                } catch (NoSuchFieldException ignored) {
                }
                fieldLookupDone = true;
            }
            Field field = onKeyListenerField;
            if (field != null) {
                try {
                    onKeyListener = (DialogInterface.OnKeyListener) field.get(dialog);
                } catch (IllegalAccessException ignored) {
                    onKeyListener = null;
                }
            } else {
                onKeyListener = null;
            }
            // A listener that returns true consumes the event; with no listener, or one that
            // declines, the dialog follows the same window, unhandled-key and dispatch chain as an
            // activity.
            if (onKeyListener == null || !onKeyListener.onKey(dialog, event.getKeyCode(), event)) {
                Window window2 = dialog.getWindow();
                if (window2.superDispatchKeyEvent(event)) {
                    return true;
                }
                View decorView2 = window2.getDecorView();
                if (dispatchUnhandledKeyEvent(decorView2, event)) {
                    return true;
                }
                return event.dispatch(dialog, decorView2 != null ? decorView2.getKeyDispatcherState() : null, dialog);
            }
            return true;
        } else if (view != null ? !dispatchUnhandledKeyEvent(view, event) : true) {
            if (!component.superDispatchKeyEvent(event)) {
                return false;
            }
        }
        return true;
    }
}
