/*
 * Abstract random-access list base that subclasses complete with truncation to a length and
 * removal by index.
 */
package app.core;

import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class AbstractIndexedList2 extends AbstractList implements RandomAccess, IndexedList {

    public abstract void trimTo(int n);

    public abstract void removeAt(int index);
}
