/*
 * Snapshots the identity of each item in a set as a list, so two snapshots compare by value.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class ItemIdentity
{
    public final ArrayList items = new ArrayList();

    public ItemIdentity(LinkedHashSet set)
    {
        // Iteration follows the set's insertion order, so the same identities in another order
        // give unequal snapshots; every element must be an AppScreenCallbacks.
        for (final Object item : set)
        {
            AppState appState = ((AppScreenCallbacks) item).getState();

            items.add(appState.identity());
        }
    }

    @Override
    public final boolean equals(Object object)
    {
        if (object instanceof ItemIdentity)
        {
            return this.items.equals(((ItemIdentity) object).items);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Equal lists have equal hashes, so scaling by 53 keeps this consistent with equals.
        return this.items.hashCode() * 53;
    }
}
