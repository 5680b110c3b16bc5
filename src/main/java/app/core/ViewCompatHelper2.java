/*
 * Static helpers for view accessibility, content receiving, window insets, key dispatch and
 * offsets. Each helper uses a platform call on newer SDK levels and falls back to view tags or
 * reflection on older ones. Per-view state lives in view tags, such as the actions list,
 * unhandled-key dispatcher, receive-content listener and mime types. Offset helpers sit in a
 * WeakHashMap keyed by view, so they go away with their views. setAccessibilityAction ties
 * together getAccessibilityDelegate, setAccessibilityDelegateCompat, the actions list and
 * notifyAccessibilityEvent. The reflection cache is shared static state with no locking.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.qaq.account.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.core.c13;
import app.core.cu1;
import app.core.f60;
import app.core.h13;

public abstract class ViewCompatHelper2 {
    static {
        new AtomicInteger(1);
    }

    /**
     * Cached reflective handle to View's mAccessibilityDelegate, filled on first use below SDK 29.
     */
    public static Field accessibilityDelegateField = null;
    /**
     * Once set, getAccessibilityDelegate returns null for every view on older SDKs and never tries
     * reflection again.
     */
    public static boolean accessibilityDelegateReadFailed = false;
    /**
     * Thirty-two tag ids, accessibility_custom_action_0 through accessibility_custom_action_31.
     */
    public static final int[] customActionTagIds = {R.id.accessibility_custom_action_0, R.id.accessibility_custom_action_1, R.id.accessibility_custom_action_2, R.id.accessibility_custom_action_3, R.id.accessibility_custom_action_4, R.id.accessibility_custom_action_5, R.id.accessibility_custom_action_6, R.id.accessibility_custom_action_7, R.id.accessibility_custom_action_8, R.id.accessibility_custom_action_9, R.id.accessibility_custom_action_10, R.id.accessibility_custom_action_11, R.id.accessibility_custom_action_12, R.id.accessibility_custom_action_13, R.id.accessibility_custom_action_14, R.id.accessibility_custom_action_15, R.id.accessibility_custom_action_16, R.id.accessibility_custom_action_17, R.id.accessibility_custom_action_18, R.id.accessibility_custom_action_19, R.id.accessibility_custom_action_20, R.id.accessibility_custom_action_21, R.id.accessibility_custom_action_22, R.id.accessibility_custom_action_23, R.id.accessibility_custom_action_24, R.id.accessibility_custom_action_25, R.id.accessibility_custom_action_26, R.id.accessibility_custom_action_27, R.id.accessibility_custom_action_28, R.id.accessibility_custom_action_29, R.id.accessibility_custom_action_30, R.id.accessibility_custom_action_31};
    public static final DefaultReceiveContentHandler sDefaultContentReceiver = new DefaultReceiveContentHandler();
    /**
     * Shared listener that tracks, per view, whether a titled pane is visible; setPaneTitle
     * registers and unregisters views with it.
     */
    public static final PaneVisibilityListener sPaneDisplayTracker = new PaneVisibilityListener();
    /**
     * Created lazily by getViewOffsetHelper; its weak keys let views be garbage-collected with
     * their helpers.
     */
    public static WeakHashMap viewOffsetHelpers = null;

    /**
     * Only SDK 29 and above forward the attribute data, with 0 as the last argument; on older
     * levels nothing happens.
     */
    public static void saveAttributeData(View view, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        if (Build.VERSION.SDK_INT >= 29) {
            AccessibilityDelegateHelper29.saveAttributeDataForStyleable(view, context, iArr, attributeSet, typedArray, i, 0);
        }
    }

    /**
     * Below SDK 30 it walks the ContextWrapper chain to the first Activity. For example, a view
     * inflated with a theme wrapper around an Activity unwraps once and uses that Activity's
     * window. It returns null when no Activity is found or the window is null.
     */
    public static h13 getWindowInsetsController(View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            return WindowInsetsControllerApi30.getWindowInsetsController(view);
        }
        Context context = view.getContext();
        // A context that is not a ContextWrapper ends the walk.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                Window window = ((Activity) context).getWindow();
                return window != null ? new h13(window, view) : null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void setPaneTitle(View view, CharSequence charSequence) {
        new ViewAttributeAdapter(R.id.tag_accessibility_pane_title, 8, 28, 1).set(view, charSequence);
        PaneVisibilityListener paneVisibilityListener = sPaneDisplayTracker;
        if (charSequence != null) {
            // The starting visibility is recorded as shown with window visibility 0
            // (View.VISIBLE).
            paneVisibilityListener.paneVisibility.put(view, Boolean.valueOf(view.isShown() && view.getWindowVisibility() == 0));
            view.addOnAttachStateChangeListener(paneVisibilityListener);
            // A detached view only gets the attach-state listener here; the layout listener is
            // added only when the view is already attached.
            if (ViewCompatHelper.isAttached(view)) {
                view.getViewTreeObserver().addOnGlobalLayoutListener(paneVisibilityListener);
                return;
            }
            return;
        }
        // A null title removes the view from the visibility map and drops both listeners.
        paneVisibilityListener.paneVisibility.remove(view);
        view.removeOnAttachStateChangeListener(paneVisibilityListener);
        ViewAccessibilityHelper.removeOnGlobalLayoutListener(view.getViewTreeObserver(), paneVisibilityListener);
    }

    /**
     * Below SDK 29 the delegate is read from View's private field by reflection. Any failure,
     * whether finding the field or reading it, sets the failure flag for good.
     */
    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        if (Build.VERSION.SDK_INT >= 29) {
            return AccessibilityDelegateHelper29.getAccessibilityDelegate(view);
        }
        if (accessibilityDelegateReadFailed) {
            return null;
        }
        if (accessibilityDelegateField == null) {
            try {
                Field declaredField = View.class.getDeclaredField("mAccessibilityDelegate");
                accessibilityDelegateField = declaredField;
                declaredField.setAccessible(true);
            } catch (Throwable unused) {
                accessibilityDelegateReadFailed = true;
                return null;
            }
        }
        try {
            Object obj = accessibilityDelegateField.get(view);
            // A value that is not an AccessibilityDelegate, null included, gives null.
            if (obj instanceof View.AccessibilityDelegate) {
                return (View.AccessibilityDelegate) obj;
            }
            return null;
        } catch (Throwable unused2) {
            accessibilityDelegateReadFailed = true;
            return null;
        }
    }

    public static f60 onReceiveContent(View view, f60 contentInfoCompat) {
        if (Log.isLoggable("ViewCompat", 3)) {
            Objects.toString(contentInfoCompat);
            view.getClass();
            view.getId();
        }
        // Below SDK 31, a listener stored in the view's tag sees the content first. A null result
        // means it took everything, so the mediator is skipped. Otherwise the remainder goes to
        // the view itself if it implements ResultTransformer2, or else to the default handler.
        if (Build.VERSION.SDK_INT >= 31) {
            return ContentReceiverApi31.performReceiveContent(view, contentInfoCompat);
        }
        cu1 onReceiveContentListener = (cu1) view.getTag(R.id.tag_on_receive_content_listener);
        ResultTransformer2 onReceiveContentMediator = view instanceof ResultTransformer2 ? (ResultTransformer2) view : sDefaultContentReceiver;
        if (onReceiveContentListener == null) {
            return onReceiveContentMediator.transform(contentInfoCompat);
        }
        f60 result = ((OnReceiveContentListenerImpl) onReceiveContentListener).Il1lIl(view, contentInfoCompat);
        if (result == null) {
            return null;
        }
        return onReceiveContentMediator.transform(result);
    }

    /**
     * Returns the single ViewOffsetUpdater for the view, creating the map and the helper on first
     * request.
     */
    public static ViewOffsetUpdater getViewOffsetHelper(View view) {
        if (viewOffsetHelpers == null) {
            viewOffsetHelpers = new WeakHashMap();
        }
        ViewOffsetUpdater viewOffsetHelper = (ViewOffsetUpdater) viewOffsetHelpers.get(view);
        if (viewOffsetHelper != null) {
            return viewOffsetHelper;
        }
        ViewOffsetUpdater viewOffsetHelper2 = new ViewOffsetUpdater(view);
        viewOffsetHelpers.put(view, viewOffsetHelper2);
        return viewOffsetHelper2;
    }

    /**
     * Removes only the first action whose id matches and stops there; the list comes from
     * getAccessibilityActions, which creates an empty one if none exists.
     */
    public static void removeAccessibilityAction(View view, int i) {
        List<AccessibilityActionCompat> accessibilityActions = getAccessibilityActions(view);
        for (int i2 = 0; i2 < accessibilityActions.size(); i2++) {
            if (accessibilityActions.get(i2).getId() == i) {
                accessibilityActions.remove(i2);
                return;
            }
        }
    }

    /**
     * Works only when the compat object wraps platform insets. If the view's dispatch returns
     * different insets, c13.lIl1Il gets the view and the new insets.
     */
    public static void applyWindowInsets(View view, c13 windowInsetsCompat) {
        WindowInsets insets = windowInsetsCompat.IlIl1l();
        if (insets != null) {
            WindowInsets result = WindowInsetsHelper.dispatchApplyWindowInsets(view, insets);
            if (!result.equals(insets)) {
                c13.lIl1Il(view, result);
            }
        }
    }

    /**
     * The list lives in the view's tag and is returned live, so edits to it change the view's
     * actions.
     */
    public static ArrayList getAccessibilityActions(View view) {
        ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_accessibility_actions);
        if (arrayList != null) {
            return arrayList;
        }
        ArrayList arrayList2 = new ArrayList();
        view.setTag(R.id.tag_accessibility_actions, arrayList2);
        return arrayList2;
    }

    public static CharSequence getPaneTitle(View view) {
        return (CharSequence) new ViewAttributeAdapter(R.id.tag_accessibility_pane_title, 8, 28, 1).get(view);
    }

    /**
     * From SDK 28 it returns false at once. Below that, on ACTION_DOWN (0) it rebuilds the set of
     * views registered in globalListeners plus their ancestors. Then it finds a target and, for a
     * non-modifier key down, remembers that target under the key code in tagStore.
     */
    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        List list = UnhandledKeyDispatcher.globalListeners;
        UnhandledKeyDispatcher unhandledKeyDispatcher = (UnhandledKeyDispatcher) view.getTag(R.id.tag_unhandled_key_event_manager);
        if (unhandledKeyDispatcher == null) {
            unhandledKeyDispatcher = new UnhandledKeyDispatcher();
            unhandledKeyDispatcher.attachedViews = null;
            unhandledKeyDispatcher.tagStore = null;
            unhandledKeyDispatcher.hostRef = null;
            // The dispatcher is created once per view and kept in a tag, so its maps persist
            // between key events.
            view.setTag(R.id.tag_unhandled_key_event_manager, unhandledKeyDispatcher);
        }
        if (keyEvent.getAction() == 0) {
            WeakHashMap weakHashMap = unhandledKeyDispatcher.attachedViews;
            if (weakHashMap != null) {
                weakHashMap.clear();
            }
            List list2 = UnhandledKeyDispatcher.globalListeners;
            if (!list2.isEmpty()) {
                synchronized (list2) {
                    if (unhandledKeyDispatcher.attachedViews == null) {
                        unhandledKeyDispatcher.attachedViews = new WeakHashMap();
                    }
                    // The loop runs backwards so remove(size) on a cleared weak reference does not
                    // shift entries still to be visited.
                    for (int size = list2.size() - 1; size >= 0; size--) {
                        List list3 = UnhandledKeyDispatcher.globalListeners;
                        View view2 = (View) ((WeakReference) list3.get(size)).get();
                        if (view2 == null) {
                            list3.remove(size);
                        } else {
                            unhandledKeyDispatcher.attachedViews.put(view2, Boolean.TRUE);
                            // Ancestors are added up to the first parent that is not a View.
                            for (ViewParent parent = view2.getParent(); parent instanceof View; parent = parent.getParent()) {
                                unhandledKeyDispatcher.attachedViews.put((View) parent, Boolean.TRUE);
                            }
                        }
                    }
                }
            }
        }
        View findUnhandledTarget = unhandledKeyDispatcher.findUnhandledTarget(view);
        if (keyEvent.getAction() == 0) {
            int keyCode = keyEvent.getKeyCode();
            if (findUnhandledTarget != null && !KeyEvent.isModifierKey(keyCode)) {
                if (unhandledKeyDispatcher.tagStore == null) {
                    unhandledKeyDispatcher.tagStore = new SparseArray();
                }
                unhandledKeyDispatcher.tagStore.put(keyCode, new WeakReference(findUnhandledTarget));
            }
        }
        return findUnhandledTarget != null;
    }

    public static void setAccessibilityAction(View view, AccessibilityActionCompat accessibilityAction, AccessibilityActionCallback accessibilityActionCallback) {
        // A null callback means removal: the action with that id is dropped and an event is sent.
        if (accessibilityActionCallback == null) {
            removeAccessibilityAction(view, accessibilityAction.getId());
            notifyAccessibilityEvent(view, 0);
            return;
        }
        // The new action copies the id and argumentsClass and takes the given callback.
        AccessibilityActionCompat accessibilityAction2 = new AccessibilityActionCompat(null, accessibilityAction.getId(), null, accessibilityActionCallback, accessibilityAction.argumentsClass);
        View.AccessibilityDelegate accessibilityDelegate = getAccessibilityDelegate(view);
        // An existing bridge gives back its own wrapper, a foreign delegate gets wrapped, and no
        // delegate means a fresh wrapper.
        AccessibilityDelegateWrapper wrapper = accessibilityDelegate == null ? null : accessibilityDelegate instanceof AccessibilityDelegateBridge ? ((AccessibilityDelegateBridge) accessibilityDelegate).wrapper : new AccessibilityDelegateWrapper(accessibilityDelegate);
        if (wrapper == null) {
            wrapper = new AccessibilityDelegateWrapper();
        }
        setAccessibilityDelegateCompat(view, wrapper);
        // Removing before adding keeps at most one action per id.
        removeAccessibilityAction(view, accessibilityAction2.getId());
        getAccessibilityActions(view).add(accessibilityAction2);
        notifyAccessibilityEvent(view, 0);
    }

    public static String[] getReceiveContentMimeTypes(View view) {
        if (Build.VERSION.SDK_INT >= 31) {
            return ContentReceiverApi31.getReceiveContentMimeTypes(view);
        }
        return (String[]) view.getTag(R.id.tag_on_receive_content_mime_types);
    }

    public static void notifyAccessibilityEvent(View view, int i) {
        // Nothing is sent while accessibility is disabled.
        AccessibilityManager accessibilityManager = (AccessibilityManager) view.getContext().getSystemService("accessibility");
        if (!accessibilityManager.isEnabled()) {
            return;
        }
        // True only when the view has a pane title and is shown with window visibility 0.
        boolean z = getPaneTitle(view) != null && view.isShown() && view.getWindowVisibility() == 0;
        // Live regions and visible panes send an event from the view: 32 (window state changed)
        // for a pane, otherwise 2048 (window content changed). A change type of 32, pane
        // disappeared, goes straight through the manager. Any other change notifies the parent of
        // a subtree change.
        if (ViewCompatHelper.getAccessibilityLiveRegion(view) != 0 || z) {
            AccessibilityEvent obtain = AccessibilityEvent.obtain();
            obtain.setEventType(!z ? 2048 : 32);
            ViewCompatHelper.setContentChangeTypes(obtain, i);
            if (z) {
                obtain.getText().add(getPaneTitle(view));
                if (ViewAccessibilityHelper.getImportantForAccessibility(view) == 0) {
                    ViewAccessibilityHelper.setImportantForAccessibility(view, 1);
                }
            }
            view.sendAccessibilityEventUnchecked(obtain);
        } else if (i == 32) {
            AccessibilityEvent obtain2 = AccessibilityEvent.obtain();
            view.onInitializeAccessibilityEvent(obtain2);
            obtain2.setEventType(32);
            ViewCompatHelper.setContentChangeTypes(obtain2, i);
            obtain2.setSource(view);
            view.onPopulateAccessibilityEvent(obtain2);
            obtain2.getText().add(getPaneTitle(view));
            accessibilityManager.sendAccessibilityEvent(obtain2);
        } else if (view.getParent() != null) {
            ViewParent parent = view.getParent();
            try {
                ViewCompatHelper.notifySubtreeAccessibilityStateChanged(parent, view, view, i);
            } catch (AbstractMethodError unused) {
                view.getParent().getClass();
            }
        }
    }

    public static void setAccessibilityDelegateCompat(View view, AccessibilityDelegateWrapper accessibilityDelegateWrapper) {
        // A null wrapper normally clears the delegate, but when the current delegate is a bridge a
        // fresh wrapper replaces it instead.
        if (accessibilityDelegateWrapper == null && (getAccessibilityDelegate(view) instanceof AccessibilityDelegateBridge)) {
            accessibilityDelegateWrapper = new AccessibilityDelegateWrapper();
        }
        // Importance 0 (auto) is raised to 1 (yes) so the delegate is used.
        if (ViewAccessibilityHelper.getImportantForAccessibility(view) == 0) {
            ViewAccessibilityHelper.setImportantForAccessibility(view, 1);
        }
        view.setAccessibilityDelegate(accessibilityDelegateWrapper != null ? accessibilityDelegateWrapper.bridge : null);
    }
}
