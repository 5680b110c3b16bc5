/*
 * Runs a submitted task inside the activity window's next draw pass. execute stores the task, then
 * either forces a redraw of the decor view once the draw listener is attached, or schedules a
 * DrawRunnable for the next animation frame. onDraw runs and clears the stored task. When the
 * activity's ListenerGroup reports closed, or no task is pending past the deadline, onDraw posts
 * run to detach the listener.
 */
package app.core;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;

import java.util.concurrent.Executor;

public final class ActivityDrawDispatcher implements Executor, ViewTreeObserver.OnDrawListener, Runnable {

    /**
     * Holds only the latest task, so a second execute before the next draw replaces the first.
     */
    public Runnable pendingTask;
    public final ComponentActivity activity;
    public final long deadlineMillis;
    public boolean drawScheduled;

    public ActivityDrawDispatcher(ComponentActivity componentActivity) {
        this.activity = componentActivity;
        // Fixed at ten seconds after construction on the uptime clock, which does not count deep
        // sleep.
        this.deadlineMillis = SystemClock.uptimeMillis() + 10000L;
        this.drawScheduled = false;
    }

    public final void attachDrawListener(final View view) {
        if (!drawScheduled) {
            // The flag is set before registering, so repeated calls add the listener only once.
            drawScheduled = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        pendingTask = runnable;
        final View decorView = activity.getWindow().getDecorView();
        if (drawScheduled) {
            // 判断是否在主线程
            if (android.os.Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            // 在下一帧动画时执行
            decorView.postOnAnimation(new DrawRunnable(1, this));
        }
    }

    @Override
    public final void onDraw() {
        if (pendingTask != null) {
            pendingTask.run();
            pendingTask = null;

            final ListenerGroup listenerGroup = activity.s;
            boolean isFinished;
            synchronized (listenerGroup.lock) {
                isFinished = listenerGroup.closed;
            }

            if (isFinished) {
                // Detaching is posted rather than done here because the platform rejects removing
                // a draw listener from inside its own onDraw dispatch.
                drawScheduled = false;
                // 移除帧监听器
                activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > deadlineMillis) {
            // 已经超过了最大的绘制间隔，不再等待
            drawScheduled = false;
            // 移除帧监听器
            activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        // 移除帧监听器
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().removeOnDrawListener(this);
    }
}
