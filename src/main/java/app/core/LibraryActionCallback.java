package app.core;

/**
 * Moved out of ActionCallback, where the first commit had these onError branches (id 12 and the
 * remaining ids): the libraries' own bodies (kotlinx's handler-context cancellation and a result
 * callback's delivery), not the app's. Their library callers create this class.
 */
public final class LibraryActionCallback {
    public final int classId;
    public final Object first;
    public final Object second;

    public LibraryActionCallback(Object first, int classId, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    public final void onError(Throwable th) {
        int i = this.classId;

        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 12:
                ((Event) first).view.removeCallbacks((Runnable) second);
                return;
            default:
                ((ResultCallback) first).deliver(second);
                return;
        }
    }
}
