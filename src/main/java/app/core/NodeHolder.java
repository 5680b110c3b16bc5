package app.core;

public final class NodeHolder {
    public ListNode next;

    public final boolean isEmpty() {
        return next == null;
    }
}
