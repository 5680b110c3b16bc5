package app.core;

/**
 * A guideline widget, which LayoutAnchor lets connect to center anchors as well.
 */
public class GuidelineWidget extends LayoutWidget {
}
