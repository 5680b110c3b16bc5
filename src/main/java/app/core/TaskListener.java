/*
 * Combines success, failure and cancel listeners in one class, where the int kind decides what the
 * shared target field holds and how each callback treats it. Kind 2 holds a one-count
 * CountDownLatch that success, failure and cancel all count down, so another thread can wait on
 * it. Kind 4 holds a TaskSource whose task is cancelled on cancel. Kind 0 wraps another
 * TaskListener and forwards success to that listener's onCanceled. Each callback casts target to
 * the type its kind is expected to hold.
 */
package app.core;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.CountDownLatch;

public final class TaskListener implements OnSuccessListener, FailureCallback, OnCanceledListener {
    public final int kind;
    public final Object target;

    public TaskListener(int i) {
        this.kind = i;
        // Any kind other than 3 nests a kind-3 listener that holds a SimpleTask. For example, new
        // TaskListener(5) has target TaskListener(3) with a SimpleTask, and await() on it
        // completes that SimpleTask with a null result.
        if (i != 3) {
            this.target = new TaskListener(3);
        } else {
            this.target = new SimpleTask();
        }
    }

    public final void await() {
        try {
            // Requires target to be a TaskListener: either the nested kind-3 listener from the int
            // constructor, or the listener wrapped by kind 0.
            TaskListener inner = (TaskListener) this.target;
            Object innerTarget = inner.target;
            switch (inner.kind) {
                case 2:
                    ((CountDownLatch) innerTarget).await();
                    break;
                default:
                    ((SimpleTask) innerTarget).setResult(null);
                    break;
            }
        } catch (Throwable thrown) {
            // An InterruptedException from the latch, or any other Throwable, escapes undeclared;
            // the throw keyword is only there for the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((TaskListener) target).onCanceled();
                return;
            default:
                ((CountDownLatch) target).countDown();
                return;
        }
    }

    public final boolean isDone() {
        // Expects target to be a SimpleTask, which holds only for listeners built with new
        // TaskListener(3).
        return ((SimpleTask) this.target).isComplete();
    }

    @Override
    public final void onCanceled() {
        switch (this.kind) {
            case 2:
                ((CountDownLatch) this.target).countDown();
                return;
            default:
                ((TaskSource) this.target).task.cancel();
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    public TaskListener(TaskSource taskSource) {
        this.kind = 4;
        this.target = taskSource;
    }

    public TaskListener(TaskListener taskListener) {
        this.kind = 0;
        this.target = taskListener;
    }

    public TaskListener() {
        this.kind = 2;
        this.target = new CountDownLatch(1);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is rethrown as is, without
        // being wrapped.
        throw (T) thrown;
    }
}
