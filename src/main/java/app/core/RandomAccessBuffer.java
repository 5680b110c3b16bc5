/*
 * Abstract random-access list base adding resize and setLength hooks for subclasses.
 */
package app.core;

import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class RandomAccessBuffer extends AbstractList implements RandomAccess, IndexedList {
    public abstract void resize(int i);

    public abstract void setLength(long j);
}
