package app.core;

/**
 * The horizontal kind of Activity2 run.
 */
public abstract class HorizontalVariant extends Activity2 {
    public HorizontalVariant(LayoutWidget widget) {
        super(widget);
    }
}
