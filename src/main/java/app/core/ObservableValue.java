package app.core;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class ObservableValue {

    // Simple solution to lock the state while the value is changing.
    public final Object lock;

    public final Context appContext;

    public final TaskExecutor taskExecutor;

    public Object value;

    public final LinkedHashSet listeners;

    public ObservableValue(Context context, TaskExecutor taskExecutor) {
        NullChecks.checkParameter(taskExecutor, "taskExecutor");
        this.taskExecutor = taskExecutor;
        // Keeping the application context, not the passed one, avoids holding on to a
        // shorter-lived context.
        Context applicationContext = context.getApplicationContext();
        NullChecks.checkExpression(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
        this.lock = new Object();
        this.listeners = new LinkedHashSet<>();
    }

    public abstract Object computeValue();

    public abstract void start();

    public abstract void stop();

    /**
     * Stores a new value and notifies a snapshot of the listeners, unless the value is unchanged.
     */
    public final void setValue(Object newValue) {
        synchronized (lock) {
            // A null current value never counts as unchanged. So the first call, or a call while
            // the value is null, always notifies.
            if (value != null && NullChecks.areEqual(value, newValue)) {
                return;
            }
            value = newValue;

            // The copy is taken under the lock, so listener changes made after this point do not
            // affect this dispatch.
            List snapshot = ListUtils.toList(listeners);
            taskExecutor.mainThreadExecutor.execute(new LibraryDispatchRunnable(snapshot, 9, this));
        }
    }
}
