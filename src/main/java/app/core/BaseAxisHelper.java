/*
 * Declares the measurements and child shifting that a layout manager needs along one axis, and is
 * bound to the single ItemLayoutManager given at construction; each concrete subclass implements
 * all of them for its own axis.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

/**
 * Answers layout questions of a layout manager along one axis; subclasses pick the axis.
 */
public abstract class BaseAxisHelper {
    public final ItemLayoutManager layoutManager;
    /**
     * One Rect for each helper, made with it and never replaced, so that subclasses can reuse it.
     */
    public final Rect tmpRect = new Rect();

    public BaseAxisHelper(ItemLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedStartBounds(View view);

    public abstract int getDecoratedEndBounds(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getStartAfterPadding();

    public abstract int getEndAfterPadding();

    public abstract int getTotalSpace();

    public abstract void offsetChildren(int amount);
}
