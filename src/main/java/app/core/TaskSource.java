package app.core;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A TaskCompletionSource whose task can also be canceled: task.cancel() cancels the token the
 * source was made with, and with it the source's task.
 */
public class TaskSource extends TaskCompletionSource {
    public final CancellationTokenSource task;

    public TaskSource() {
        this(new CancellationTokenSource());
    }

    private TaskSource(CancellationTokenSource cancellationTokenSource) {
        super(cancellationTokenSource.getToken());
        this.task = cancellationTokenSource;
    }
}
