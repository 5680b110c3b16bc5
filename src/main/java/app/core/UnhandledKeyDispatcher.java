/*
 * Searches a view tree depth-first for a view that holds unhandled-key listeners in a tag,
 * visiting only views recorded in attachedViews.
 */
package app.core;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.qaq.account.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
    public static final ArrayList globalListeners = new ArrayList();
    public SparseArray tagStore;
    public WeakReference hostRef;
    public WeakHashMap attachedViews = null;

    public final View findUnhandledTarget(View view) {
        WeakHashMap weakHashMap = this.attachedViews;
        // A null map, or a view not in it, ends this branch with null.
        if (!(weakHashMap != null && weakHashMap.containsKey(view))) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Children are tried from last to first, so the child drawn on top comes first, and
            // the first non-null hit is returned.
            for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                View findUnhandledTarget = findUnhandledTarget(viewGroup.getChildAt(childCount));
                if (findUnhandledTarget != null) {
                    return findUnhandledTarget;
                }
            }
        }
        // No listener list under this tag means this view is not a target.
        ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
        if (arrayList == null) {
            return null;
        }
        // Any registered listener ends in a thrown null.
        for (int size = arrayList.size() - 1; -1 < size; size--) {
            Preconditions2.checkNotNull(arrayList.get(size));
            throw null;
        }
        return null;
    }
}
