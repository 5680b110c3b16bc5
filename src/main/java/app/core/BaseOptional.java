package app.core;

import java.io.Serializable;

/**
 * An optional value: PresentOptional holds one, AbsentConfig holds none.
 */
public abstract class BaseOptional implements Serializable {
    /** The held value; an absent optional throws. */
    public abstract Object get();

    public abstract boolean isPresent();
}
