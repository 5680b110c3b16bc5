package app.core;

/**
 * A widget being laid out: its parent, its four side anchors, its horizontal and vertical runs
 * (read as horizontal/vertical or horizontalRun/verticalRun), its visibility (8 is gone), debug
 * name, whether it has a baseline, and its solved position.
 */
public class LayoutWidget {
    public LayoutWidget parent;
    public LayoutAnchor left;
    public LayoutAnchor top;
    public LayoutAnchor right;
    public LayoutAnchor bottom;
    public LayoutRun horizontal;
    public LayoutRun vertical;
    public LayoutRun horizontalRun;
    public LayoutRun verticalRun;
    public int visibility;
    public boolean hasBaseline;
    public String debugName;
    public int horizontalPosition;
    public int verticalPosition;
    public int positionX;
    public int positionY;
}
