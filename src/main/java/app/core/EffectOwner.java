package app.core;

/**
 * The owner of an EffectHolder.
 */
public class EffectOwner {
}
