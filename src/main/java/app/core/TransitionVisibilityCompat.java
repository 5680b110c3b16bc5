package app.core;

import android.graphics.Matrix;
import android.view.View;

/**
 * View calls that transitions make through one object, so an implementation can pick how each is
 * done on the running API level.
 */
public abstract class TransitionVisibilityCompat {
    public abstract void setLeftTopRightBottom(View view, int left, int top, int right, int bottom);

    public abstract void setTransitionVisibility(View view, int visibility);

    public abstract void transformMatrixToGlobal(View view, Matrix matrix);

    public abstract void transformMatrixToLocal(View view, Matrix matrix);

    public abstract float getTransitionAlpha(View view);

    public abstract void setTransitionAlpha(View view, float alpha);
}
