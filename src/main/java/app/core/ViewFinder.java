package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.animation.AnimatorSetCompat;

import java.util.List;

/**
 * View lookups for the view-binding classes (a child of the root with the given id, or null, as
 * androidx.viewbinding.ViewBindings finds it), and a few small helpers other code shares:
 * completing a Play services task from a Status, playing animators together, and a list
 * position check.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findRequiredView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Sets the result on success, else fails the task with the status's ApiException. */
    public static <R> void completeTask(Status status, R result, TaskCompletionSource<R> source) {
        TaskUtil.setResultOrApiException(status, result, source);
    }

    public static <R> void setResultOrException(Status status, R result, TaskCompletionSource<R> source) {
        TaskUtil.setResultOrApiException(status, result, source);
    }

    /** As setResultOrException, but returns false when the task was already complete. */
    public static <R> boolean trySetResultOrException(Status status, R result, TaskCompletionSource<R> source) {
        return TaskUtil.trySetResultOrApiException(status, result, source);
    }

    public static void playTogether(AnimatorSet animatorSet, List<Animator> animators) {
        AnimatorSetCompat.playTogether(animatorSet, animators);
    }

    /** A position for an iterator or insertion: 0 through size inclusive. */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
