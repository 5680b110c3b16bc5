package app.core;

/**
 * A widget heading a chain of widgets: the first widgetCount of widgets, its chain style (0 to 3),
 * whether gone children count, and the margin added to the chain's position.
 */
public class ChainWidget extends LayoutWidget {
    public LayoutWidget[] widgets;
    public int widgetCount;
    public int chainStyle;
    public boolean includeGone;
    public int margin;
}
