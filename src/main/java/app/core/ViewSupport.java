package app.core;

import java.util.WeakHashMap;

/**
 * Per-view state shared by the view helpers: the property animators started on views, held
 * weakly so a detached view can be collected.
 */
public final class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
