package app.core;

/**
 * A fragment view's pending change: state is the final state MessageFormatter.applyState gives
 * the view (1 removed, 2 visible, 3 gone, 4 invisible).
 */
public class TransitionInfo {
    public int state;
}
