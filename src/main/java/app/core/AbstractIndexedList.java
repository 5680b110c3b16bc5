/*
 * Random-access list base whose subclasses must also supply a boolean flag setter.
 */
package app.core;

import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class AbstractIndexedList extends AbstractList implements RandomAccess, IndexedList {

    public abstract void setFlag(boolean z);
}
