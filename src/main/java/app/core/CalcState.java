package app.core;

/**
 * The order dialog's recalculation guard: running is true while OrderTotalsUpdater writes its own
 * fields, so the text watchers it triggers do not start a second update.
 */
public final class CalcState {
    public boolean running;
}
