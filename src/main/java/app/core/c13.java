package app.core;

/**
 * The source a HandlerChain falls back to for the slots it has no value for: defaults gives the
 * value for a type bit.
 */
public class c13 {
    public final SlotDefaults defaults = new SlotDefaults();
}
