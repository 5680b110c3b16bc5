/*
 * Supplies lazily built objects, choosing what to build from providerId when get is called. Id 0
 * builds a DataCollectionConfig from a FirebaseApp and a context. Id 1 sorts a component
 * definition's dependencies into sets, wraps them in a DependencyGraph and hands it to the
 * definition's factory. Any other id builds a SettingsStore from a context and file name. The two
 * stored arguments mean different things per id and are cast inside each branch, so a wrong
 * pairing fails only when get runs.
 */
package app.core;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ServiceProvider implements ValueSupplier {

    public final int providerId;
    public final Object firstArg;
    public final Object secondArg;

    public ServiceProvider(Context context, String fileName) {
        // Id 2 falls to the default branch, so this constructor always yields a SettingsStore
        // supplier.
        this.providerId = 2;
        this.firstArg = context;
        this.secondArg = fileName;
    }

    /**
     * The argument order is second, id, first. get casts firstArg and secondArg per branch, so
     * swapped arguments throw ClassCastException.
     */
    public ServiceProvider(Object second, int id, Object first) {
        this.providerId = id;
        this.secondArg = second;
        this.firstArg = first;
    }

    @Override
    public final Object get() {
        Object first = this.firstArg;
        int id = this.providerId;
        Object second = this.secondArg;
        switch (id) {
            case 0:
                com.google.firebase.FirebaseApp app = (com.google.firebase.FirebaseApp) second;
                Context applicationContext = (Context) first;
                String key = app.lI1IlI();
                CallbackMarkerA publisher = (CallbackMarkerA) app.Il1IlI.IlI1lI(CallbackMarkerA.class);
                return new DataCollectionConfig(applicationContext, key);
            case 1:
                ComponentRegistry registry = (ComponentRegistry) second;
                ComponentDefinition registerFactory = (ComponentDefinition) first;
                // getClass() is used only to throw NullPointerException early if the registry is
                // null.
                registry.getClass();
                ResultTransformer factory = registerFactory.factory;
                DependencyGraph dependencyGraph = new DependencyGraph();
                HashSet hashSet = new HashSet();
                HashSet hashSet2 = new HashSet();
                HashSet hashSet3 = new HashSet();
                HashSet hashSet4 = new HashSet();
                HashSet hashSet5 = new HashSet();
                Iterator it = ((Set) registerFactory.dependencies).iterator();
                while (it.hasNext()) {
                    DependencyEntry dependencyEntry = (DependencyEntry) it.next();
                    // Kind 0 with cardinality 2 goes to setInstances, and kind 0 otherwise goes to
                    // instances. Kind 2 goes to providers whatever its cardinality. Any other kind
                    // goes to setProviders with cardinality 2 and to deferred otherwise. For
                    // example, kind 1 with cardinality 2 lands in setProviders.
                    boolean z = dependencyEntry.kind == 0;
                    boolean z2 = dependencyEntry.cardinality == 2;
                    KeyReference mDeps = dependencyEntry.key;
                    if (z) {
                        if (z2) {
                            hashSet4.add(mDeps);
                        } else {
                            hashSet.add(mDeps);
                        }
                    } else if (dependencyEntry.kind == 2) {
                        hashSet3.add(mDeps);
                    } else if (z2) {
                        hashSet5.add(mDeps);
                    } else {
                        hashSet2.add(mDeps);
                    }
                }
                Set pubDeps = registerFactory.exportedTypes;
                // A definition that exports any types also depends on the CallbackMarkerA key as a
                // direct instance.
                if (!pubDeps.isEmpty()) {
                    hashSet.add(KeyReference.forClass(CallbackMarkerA.class));
                }
                // The five sorted sets are exposed read-only. exportedTypes is passed through as
                // the definition's own set, not wrapped.
                dependencyGraph.instances = Collections.unmodifiableSet(hashSet);
                dependencyGraph.deferred = Collections.unmodifiableSet(hashSet2);
                dependencyGraph.providers = Collections.unmodifiableSet(hashSet3);
                dependencyGraph.setInstances = Collections.unmodifiableSet(hashSet4);
                dependencyGraph.setProviders = Collections.unmodifiableSet(hashSet5);
                dependencyGraph.exportedTypes = pubDeps;
                dependencyGraph.owner = registry;
                // The factory builds the component from this graph, and its result is what get
                // returns.
                return factory.transform(dependencyGraph);
            default:
                Context context = (Context) first;
                String fileName = (String) second;
                return new SettingsStore(context, fileName);
        }
    }
}
