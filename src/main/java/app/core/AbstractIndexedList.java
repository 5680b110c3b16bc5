package app.core;

import java.util.RandomAccess;

/**
 * RandomAccess marks indexed access as fast, so generic list algorithms may loop by index.
 */
public abstract class AbstractIndexedList extends ListBase implements RandomAccess, SequenceView {

    public abstract void setFlag(boolean z);
}
