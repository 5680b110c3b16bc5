/*
 * Holds the same four fields for two unrelated jobs: walking an ObjectHashMap's slots, and reading
 * or writing a typed value kept as a View tag. In the iterator role, the map constructor snapshots
 * modCount and moves to the first usable slot. hasNext then compares the position with the map's
 * size, and remove deletes the slot last handed out and resyncs the snapshot. In the tag role,
 * subclasses supply the framework accessors and the equality test. The base class falls back to
 * plain View tags on platforms below a stored minimum SDK level.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.view.View;

import java.io.Serializable;
import java.util.ConcurrentModificationException;

/**
 * Shared base for two roles: an iterator over an {@link ObjectHashMap} and an accessor for a
 * typed view tag. The fields are reused by both roles.
 */
public abstract class KeyedTagIterator {
    /**
     * Holds the ObjectHashMap in the iterator role and the expected tag Class in the tag role;
     * each method casts it to the type its role needs.
     */
    public final Serializable map;
    /**
     * Current slot position when iterating; the View tag key in the tag role.
     */
    public int index;
    /**
     * Slot eligible for remove, or -1 when none is; in the tag role, the minimum SDK from which
     * the subclass accessors are used.
     */
    public int lastIndex;
    /**
     * Snapshot of the map's modCount when iterating; the accessibility content-change type passed
     * on after a tag write in the tag role.
     */
    public int expectedModCount;

    public KeyedTagIterator(ObjectHashMap objectHashMap) {
        Intrinsics.checkNotNullParameter(objectHashMap, "map");
        this.map = objectHashMap;
        this.lastIndex = -1;
        this.expectedModCount = objectHashMap.modCount;
        skipInvalid();
    }

    public abstract void setKeyedTag(View view, Object obj);

    public abstract Object getKeyedTag(View view);

    public abstract boolean valuesEqual(Object obj, Object obj2);

    public final Object getTagValue(View view) {
        // At or above the stored SDK level the subclass accessor decides; below it, the tag is
        // read by key and returned only when it is an instance of the stored class, otherwise
        // null.
        if (Build.VERSION.SDK_INT >= this.lastIndex) {
            return getKeyedTag(view);
        }
        Object tag = view.getTag(this.index);
        if (((Class) this.map).isInstance(tag)) {
            return tag;
        }
        return null;
    }

    public final void checkForComodification() {
        if (((ObjectHashMap) this.map).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public final void setTagValue(View view, Object obj) {
        AccessibilityDelegateWrapper accessibilityDelegateWrapper;
        if (Build.VERSION.SDK_INT >= this.lastIndex) {
            setKeyedTag(view, obj);
        } else if (valuesEqual(getTagValue(view), obj)) {
            // Before writing the tag, the view gets a compat accessibility delegate: the existing
            // bridge's wrapper is reused, a plain framework delegate is wrapped, and an empty
            // wrapper is created when there is none.
            View.AccessibilityDelegate accessibilityDelegate = ViewCompatHelper2.getAccessibilityDelegate(view);
            if (accessibilityDelegate == null) {
                accessibilityDelegateWrapper = null;
            } else if (accessibilityDelegate instanceof AccessibilityDelegateBridge) {
                accessibilityDelegateWrapper = ((AccessibilityDelegateBridge) accessibilityDelegate).wrapper;
            } else {
                accessibilityDelegateWrapper = new AccessibilityDelegateWrapper(accessibilityDelegate);
            }
            if (accessibilityDelegateWrapper == null) {
                accessibilityDelegateWrapper = new AccessibilityDelegateWrapper();
            }
            ViewCompatHelper2.setAccessibilityDelegateCompat(view, accessibilityDelegateWrapper);
            view.setTag(this.index, obj);
            // The content-change type stored in expectedModCount is sent as the accessibility
            // event for this view.
            ViewCompatHelper2.notifyAccessibilityEvent(view, this.expectedModCount);
        }
    }

    public final boolean hasNext() {
        return this.index < ((ObjectHashMap) this.map).size;
    }

    public final void skipInvalid() {
        while (true) {
            int i = this.index;
            ObjectHashMap objectHashMap = (ObjectHashMap) this.map;
            if (i < objectHashMap.size) {
                int[] keyTypeBits = objectHashMap.keys;
                // Slots whose keys entry is negative are passed over; the loop stops at the first
                // non-negative entry or at size.
                if (keyTypeBits[i] < 0) {
                    this.index = i + 1;
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }

    public final void remove() {
        checkForComodification();
        if (this.lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.".toString());
        }
        ObjectHashMap objectHashMap = (ObjectHashMap) this.map;
        objectHashMap.checkIsMutable();
        objectHashMap.removeAt(this.lastIndex);
        this.lastIndex = -1;
        // Resyncing with the map's new modCount lets iteration continue after this iterator's own
        // removal without a ConcurrentModificationException.
        this.expectedModCount = objectHashMap.modCount;
    }

    // View-tag role: tag key, value type, accessibility content-change type and minimum SDK
    // from which the framework implementation is used.
    public KeyedTagIterator(int tagKey, Class type, int contentChangeType, int frameworkMinSdk) {
        this.index = tagKey;
        this.map = type;
        this.expectedModCount = contentChangeType;
        this.lastIndex = frameworkMinSdk;
    }
}
