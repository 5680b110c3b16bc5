/*
 * Runnable that copies two ints into a PairedState and calls onValuesChanged once, but only when
 * at least one of them differed.
 */
package app.core;

public final class PositionUpdater implements Runnable {
    public final PairedState target;
    public final int firstValue;
    public final int secondValue;

    public PositionUpdater(PairedState target, int i, int i2) {
        this.target = target;
        this.firstValue = i;
        this.secondValue = i2;
    }

    @Override
    public final void run() {
        PairedState target = this.target;
        boolean changed;
        if (target.firstValue != this.firstValue) {
            target.firstValue = this.firstValue;
            changed = true;
        } else {
            changed = false;
        }
        // Checked after the first value, so a change to either or both yields exactly one
        // notification; 3,5 written onto 3,7 changes only the second.
        if (target.secondValue != this.secondValue) {
            target.secondValue = this.secondValue;
        } else if (!changed) {
            // nothing changed, no notification needed
            return;
        }
        target.onValuesChanged();
    }
}
