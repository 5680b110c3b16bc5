/*
 * Wraps an effect owner together with an integer index, keeping the owner here as well as in the
 * base holder.
 */
package app.core;

public final class IndexedEffectHolder extends EffectHolder {
    public final int index;
    public final EffectOwner owner;

    public IndexedEffectHolder(EffectOwner owner, int i) {
        super(owner);
        this.index = i;
        this.owner = owner;
    }
}
