package app.core;

import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.Collection;

public final class ComponentRegistry {
    public final ArrayList<Quirk> instances;

    /**
     * The list is copied, so later changes to the argument do not reach instances. Elements are
     * cast to Quirk without a check.
     */
    public ComponentRegistry(ArrayList components) {
        this.instances = new ArrayList<>((Collection<? extends Quirk>)components);
    }

    /**
     * Accepts subclasses and implementations, so this can be true while findByClass returns null.
     */
    public final boolean hasInstanceOf(Class kclass) {
        for (Quirk item : this.instances) {
            if (!kclass.isAssignableFrom(item.getClass())) continue;
            return true;
        }
        return false;
    }

    /**
     * Only an exact class match counts, and the first one wins. Returns null when nothing matches.
     */
    public final Quirk findByClass(Class kclass) {
        for (Quirk item : this.instances) {
            if (item.getClass() != kclass) continue;
            return item;
        }
        return null;
    }
}
