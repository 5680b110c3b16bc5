/*
 * Clears every registered ViewModel and then forgets them all: each is marked cleared, its tagged
 * values and closeables are passed to ViewModel.closeValue, and its onCleared hook runs, in the
 * map's insertion order.
 */
package app.core;

import androidx.lifecycle.ViewModel;

import java.io.Closeable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public final LinkedHashMap entries = new LinkedHashMap();

    public final void clear() {
        Iterator it = ((Collection<ViewModel>) this.entries.values()).iterator();
        while (it.hasNext()) {
            ViewModel viewModelBase = (ViewModel) it.next();
            viewModelBase.cleared = true;
            HashMap hashMap = viewModelBase.taggedValues;
            if (hashMap != null) {
                // Iteration runs under the collection's own monitor, so code that also
                // synchronizes on it cannot modify it mid-loop.
                synchronized (hashMap) {
                    Iterator it2 = viewModelBase.taggedValues.values().iterator();
                    while (it2.hasNext()) {
                        ViewModel.closeValue(it2.next());
                    }
                }
            }
            LinkedHashSet linkedHashSet = viewModelBase.closeables;
            if (linkedHashSet != null) {
                synchronized (linkedHashSet) {
                    Iterator it3 = viewModelBase.closeables.iterator();
                    while (it3.hasNext()) {
                        ViewModel.closeValue((Closeable) it3.next());
                    }
                }
            }
            viewModelBase.onCleared();
        }
        // The map is emptied only after every entry is cleared; an exception from onCleared leaves
        // it full.
        this.entries.clear();
    }
}
