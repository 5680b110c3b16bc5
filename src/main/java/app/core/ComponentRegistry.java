package app.core;

import java.util.ArrayList;
import java.util.Collection;

public final class ComponentRegistry {
    public final ArrayList<ComponentMarker> instances;

    /**
     * The list is copied, so later changes to the argument do not reach instances. Elements are
     * cast to ComponentMarker without a check.
     */
    public ComponentRegistry(ArrayList components) {
        this.instances = new ArrayList<>((Collection<? extends ComponentMarker>)components);
    }

    /**
     * Accepts subclasses and implementations, so this can be true while findByClass returns null.
     */
    public final boolean hasInstanceOf(Class kclass) {
        for (ComponentMarker item : this.instances) {
            if (!kclass.isAssignableFrom(item.getClass())) continue;
            return true;
        }
        return false;
    }

    /**
     * Only an exact class match counts, and the first one wins. Returns null when nothing matches.
     */
    public final ComponentMarker findByClass(Class kclass) {
        for (ComponentMarker item : this.instances) {
            if (item.getClass() != kclass) continue;
            return item;
        }
        return null;
    }
}
