package app.core;

/**
 * Holds the owner it is built with (IndexedEffectHolder adds an index).
 */
public class EffectHolder {
    public final EffectOwner effectOwner;

    public EffectHolder(EffectOwner effectOwner) {
        this.effectOwner = effectOwner;
    }
}
