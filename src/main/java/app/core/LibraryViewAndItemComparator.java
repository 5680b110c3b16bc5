package app.core;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Moved out of ViewAndItemComparator, where the first commit had these two types: the RecyclerView
 * library's own prefetch-task order (type 2) and the DocumentFile library's last-modified order
 * (type 17, here the default), not the app's. Nothing in the app creates them.
 */
public final class LibraryViewAndItemComparator implements Comparator {
    public final int type;

    public LibraryViewAndItemComparator(int i) {
        this.type = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 2:
                PrefetchTask task = (PrefetchTask) obj;
                PrefetchTask task2 = (PrefetchTask) obj2;
                RecyclerView recyclerView = task.recyclerView;
                int i3 = 1;
                // Prefetch priority runs in this order. A task with a RecyclerView comes first,
                // then an immediate task, then higher viewVelocity, then smaller distanceToItem.
                if ((recyclerView == null) != (task2.recyclerView == null)) {
                    if (recyclerView != null) {
                        i3 = -1;
                    }
                } else if (task.immediate != task2.immediate) {
                    if (task.immediate) {
                        i3 = -1;
                    }
                } else {
                    // The operands are swapped so larger velocity sorts first. For velocities 30
                    // and 10, the 30 task comes first.
                    int i4 = task2.viewVelocity - task.viewVelocity;
                    if (i4 != 0) {
                        return i4;
                    }
                    int i5 = task.distanceToItem - task2.distanceToItem;
                    if (i5 != 0) {
                        return i5;
                    }
                    return 0;
                }
                return i3;
            default:
                DocumentNode document = (DocumentNode) obj;
                // Two queries run on every comparison, not once per document. 0L is passed as the
                // fallback value.
                Long lastModified = ObjectsUtil.queryForLong(document.context, document.uri, "last_modified", 0L);
                DocumentNode document2 = (DocumentNode) obj2;
                return ComparisonsKt.compareValues(lastModified, ObjectsUtil.queryForLong(document2.context, document2.uri, "last_modified", 0L));
        }
    }
}
