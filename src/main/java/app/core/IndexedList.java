/*
 * A list that supports fast index access and returns sublists from an index.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
    IndexedList sliceFrom(int i);
}
