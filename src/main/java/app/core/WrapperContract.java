package app.core;

import java.security.GeneralSecurityException;

/**
 * Wraps a set of primitives (a StateStore of entries with its primary) into one primitive of
 * getPrimitiveClass, built from primitives of getInputPrimitiveClass.
 */
public interface WrapperContract {
    Class getInputPrimitiveClass();

    Class getPrimitiveClass();

    Object getPrimitive(StateStore store) throws GeneralSecurityException;
}
