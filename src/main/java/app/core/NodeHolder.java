/*
 * Holds one optional CreationExtras reference and is empty while it is null.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class NodeHolder {
    public CreationExtras next;

    public final boolean isEmpty() {
        return next == null;
    }
}
