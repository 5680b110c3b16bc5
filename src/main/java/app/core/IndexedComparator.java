package app.core;

import java.util.Comparator;

/** The sort order of a compiled sortedWith call, by kind: 17 orders the Drive folder's backups oldest first. */
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((DocumentEntry) a).lastModified(), ((DocumentEntry) b).lastModified());
    }
}
