package app.core;

/**
 * A guide line widget for LayoutAnchorRule: placed at guideBegin from its parent's start, at
 * guideEnd from its end (-1 when unset), or else at guidePercent of the parent; orientation 1 is
 * vertical.
 */
public class GuideWidget extends LayoutWidget {
    public int guideBegin = -1;
    public int guideEnd = -1;
    public float guidePercent;
    public int orientation;
}
