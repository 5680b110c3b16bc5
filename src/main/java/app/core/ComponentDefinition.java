package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Definition of a component: its interfaces, dependencies and factory.
 */
public final class ComponentDefinition {

    /**
     * The interfaces the component provides.
     */
    public final Set interfaces;

    /**
     * The dependencies of the component.
     */
    public final Set dependencies;

    public final int type;

    /**
     * The factory that creates the component.
     */
    public final ResultTransformer factory;

    /**
     * The name of the component.
     */
    public final String name;

    public final int scope;

    public final Set exportedTypes;

    public ComponentDefinition(
            String name,
            Set interfaces,
            Set dependencies,
            int scope,
            int type,
            ResultTransformer factory,
            Set exportedTypes) {

        this.name = name;
        // The sets are wrapped, not copied, so later changes to the passed sets show through these
        // views. A null set throws NullPointerException.
        this.interfaces = Collections.unmodifiableSet(interfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.scope = scope;
        this.type = type;
        this.factory = factory;
        this.exportedTypes = Collections.unmodifiableSet(exportedTypes);
    }

    /**
     * Creates a builder for the passed class.
     *
     * @param  entryClass the class the component provides
     * @return The {@link ComponentBuilder} for the passed type.
     */
    public static ComponentBuilder forClass(Class entryClass) {
        // The builder starts with no additional classes.
        return new ComponentBuilder(entryClass, new Class[0]);
    }

    /**
     * Creates a builder for the passed key.
     *
     * @param  entryTarget the key the component provides
     * @return The {@link ComponentBuilder} for the passed target.
     */
    public static ComponentBuilder forKey(KeyReference entryTarget) {
        return new ComponentBuilder(entryTarget, new KeyReference[0]);
    }

    /**
     * Creates the definition of a component that returns the passed {@code instance} and
     * provides the passed interfaces.
     *
     * @throws NullPointerException if one of {@code otherInterfaces} is {@code null}.
     */
    public static ComponentDefinition build(Object instance, Class interfaceClass, Class... otherInterfaces) {
        // Only otherInterfaces is checked for null here. interfaceClass goes to KeyReference.of as
        // given.
        HashSet interfaces = new HashSet<>();
        HashSet dependencies = new HashSet<>();
        // This stays empty and becomes exportedTypes.
        HashSet scopes = new HashSet<>();
        interfaces.add(KeyReference.of(interfaceClass));

        for (Class otherInterface : otherInterfaces) {
            if (otherInterface == null) {
                throw new NullPointerException("Null interface");
            }
            interfaces.add(KeyReference.of(otherInterface));
        }

        ResultTransformer factory = new ValueFactory(0, instance);
        // Fresh copies are passed, so the unmodifiable views wrap sets no caller holds. The
        // definition has a null name, scope 0, type 0 and no dependencies.
        return new ComponentDefinition(
                null,
                new HashSet<>(interfaces),
                new HashSet<>(dependencies),
                0,
                0,
                factory,
                scopes);
    }

    @Override
    public final String toString() {
        // For example, "Component<[a]>{0, type=0, deps=[]}". The scope is printed without a label.
        return "Component<"
                + Arrays.toString(interfaces.toArray())
                + ">{"
                + scope
                + ", type="
                + type
                + ", deps="
                + Arrays.toString(dependencies.toArray())
                + "}";
    }
}
