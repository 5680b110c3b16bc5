/*
 * A Runnable that picks its action from an integer type tag set at construction, so one class can
 * stand for several deferred jobs. Tag 0 fades an AnimatorState's animator back to zero. Any other
 * tag asks a StaggeredGridLayoutManager to check for gaps.
 */
package app.core;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class DeferredTask3 implements Runnable {
    public final Object target;
    public final int type;

    public DeferredTask3(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int taskType = this.type;
        Object obj = this.target;
        switch (taskType) {
            case 0:
                AnimatorState animatorState = (AnimatorState) obj;
                int state = animatorState.state;
                ValueAnimator valueAnimator = animatorState.animator;
                // Only states 1 and 2 go on; state 1 first cancels the running animation, and any
                // other state leaves everything untouched.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                animatorState.state = 3;
                // The fade starts from the current animated value so there is no jump, e.g. from
                // 0.6 down to 0 over 500 ms.
                valueAnimator.setFloatValues((float) ((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            default:
                ((StaggeredGridLayoutManager) obj).checkForGaps();
                return;
        }
    }
}
