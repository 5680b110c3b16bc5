package app.core;

/**
 * Two values that PositionUpdater sets together, then notifies once if either changed.
 */
public abstract class PairedState {
    public int firstValue;
    public int secondValue;

    public abstract void onValuesChanged();
}
