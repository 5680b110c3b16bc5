/*
 * Base class for observers of the named tables. Subclasses receive the set of invalidated table
 * names, and isRemote returns false unless overridden.
 */
package app.core;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class TableObserver {
    public final String[] tableNames;

    public TableObserver(String[] tableNames) {
        Intrinsics.checkNotNullParameter(tableNames, "tables");
        this.tableNames = tableNames;
    }

    public abstract void onTablesInvalidated(Set<String> tables);

    public boolean isRemote() {
        return false;
    }
}
