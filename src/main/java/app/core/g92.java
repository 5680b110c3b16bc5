package app.core;

/**
 * A saved-state handle: l1IlIl is the provider of its state.
 */
public final class g92 {
    public o92 l1IlIl;
}
