/*
 * At class load, picks the kotlin-reflect factory if that class can be loaded, instantiated and
 * cast, and otherwise a plain PlaceholderMarker, so factory is never null. createKotlinClass
 * returns a new ClassReferenceImpl whichever factory was chosen; its getClass call only
 * dereferences factory.
 */
package app.core;

public abstract class ReflectionCompat {

    public static final PlaceholderMarker factory;

    // Uses the kotlin-reflect implementation when it is on the classpath.
    static {
        PlaceholderMarker placeholderMarker = null;
        try {
            // Any of the four caught failures leaves placeholderMarker null and selects the
            // fallback.
            placeholderMarker = (PlaceholderMarker) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        factory = placeholderMarker == null ? new PlaceholderMarker() : placeholderMarker;
    }

    public static ClassReferenceImpl createKotlinClass(Class cls) {
        factory.getClass();
        return new ClassReferenceImpl(cls);
    }
}
