/*
 * Helpers for list fields reached by raw offset: one freezes a field's list, and the other merges
 * one object's list into another's.
 */
package app.core;

public final class UnsafeListHelper extends ListFieldSchema {
    @Override
    public final void clearFlag(long j, Object obj) {
        AbstractProtoList list = (AbstractProtoList) UnsafeUtils.getObject(j, obj);
        // Only a list still marked mutable is changed; clearing the flag leaves it marked
        // immutable.
        if (list.mutable) {
            list.mutable = false;
        }
    }

    @Override
    public final void mergeLists(long j, Object obj, Object obj2) {
        ProtoList list = (ProtoList) UnsafeUtils.getObject(j, obj);
        ProtoList list2 = (ProtoList) UnsafeUtils.getObject(j, obj2);
        int size = list.size();
        int size2 = list2.size();
        // A copy is made only when both lists have items. An immutable target becomes a copy sized
        // for both before addAll; for example, 2 and 3 items give capacity 5.
        if (size > 0 && size2 > 0) {
            if (!((AbstractProtoList) list).mutable) {
                list = list.mutableCopyWithCapacity(size2 + size);
            }
            list.addAll(list2);
        }
        // If the target was empty, its field is pointed at the source list object itself, so the
        // two objects share that list. A non-empty target keeps its own list, which may be the new
        // copy.
        if (size > 0) {
            list2 = list;
        }
        UnsafeUtils.putObject(j, obj, list2);
    }
}
