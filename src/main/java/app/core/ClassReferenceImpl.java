/*
 * Wraps a Java Class as a ClassProvider. equals and hashCode come only from the wrapped class, so
 * two wrappers of the same Class are equal and act as one map key.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReferenceImpl implements ClassProvider {
    public final Class jClass;

    public ClassReferenceImpl(Class cls) {
        // A null class is rejected here, naming the parameter "jClass".
        Intrinsics.checkNotNullParameter(cls, "jClass");
        this.jClass = cls;
    }

    @Override
    public final Class getType() {
        return this.jClass;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ClassReferenceImpl) {
            Class<?> cls = ((ClassReferenceImpl) obj).jClass;
            if (Intrinsics.areEqual(this.jClass, cls)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.jClass.hashCode();
    }

    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
