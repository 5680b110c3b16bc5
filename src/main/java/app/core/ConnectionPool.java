package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The sessions of one camera: those open (activeTransactions) and those still being created
 * (pendingTransactions). Both sets change only under lock. (LongBundle reads its six values from
 * a LongBundleBuilder, not from this.)
 */
public final class ConnectionPool {
    public final Object lock = new Object();
    public final Set activeTransactions = new LinkedHashSet();
    public final Set pendingTransactions = new LinkedHashSet();
}
