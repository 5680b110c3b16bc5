/*
 * Holds the owning ComponentDefinition and two separate raw HashSets, observers and listeners. A
 * duplicate entry in either set is stored only once.
 */
package app.core;

import java.util.HashSet;

public final class ObserverRegistry {
    public final ComponentDefinition owner;
    public final HashSet observers = new HashSet();
    public final HashSet listeners = new HashSet();

    public ObserverRegistry(ComponentDefinition componentDefinition) {
        this.owner = componentDefinition;
    }
}
