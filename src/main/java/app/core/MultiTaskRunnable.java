/*
 * Bundles three unrelated background jobs into one Runnable, chosen by taskType; what each Object
 * field holds depends on the job. Type 0 applies animation parameters to a view and starts a
 * ValueAnimator. Type 1 moves a WorkManager job to the foreground and completes a SettableFuture
 * with null, or with the error that was thrown. Type 2 is built by the second constructor. It
 * initializes a DaoHelper once, runs a Callable and hands the result or failure to a
 * TaskCompletionSource, but cancels whenever the primary task is already done.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.work.impl.model.WorkSpec;

import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiTaskRunnable implements Runnable {
    public final int taskType;
    public final Object owner;
    public final Object target;
    public final Object argument;
    public final Object secondArgument;
    public final Object callable;

    // taskType selects the branch taken in run()
    public MultiTaskRunnable(Object owner, Object target, Object argument, Object secondArgument, Object callable, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.target = target;
        this.argument = argument;
        this.secondArgument = secondArgument;
        this.callable = callable;
    }

    // Runs the callable after initializing the helper, honouring cancellation
    public MultiTaskRunnable(DaoHelper helper, TaskListener primaryTask, TaskListener cancellation, Callable callable, TaskCompletionSource completionSource) {
        // Type is fixed to 2, and the completion source is stored in owner, which run() reads back
        // for that branch.
        this.taskType = 2;
        this.target = helper;
        this.argument = primaryTask;
        this.secondArgument = cancellation;
        this.callable = callable;
        this.owner = completionSource;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                // Type 0 reads only target, secondArgument and callable; the parameters are
                // applied to the view before the animator starts.
                View view = (View) this.target;
                AnimationParams params = (AnimationParams) this.secondArgument;
                ViewAnimations.applyAnimationParams(view, params);
                ValueAnimator animator = (ValueAnimator) this.callable;
                animator.start();
                break;
            case 1:
                try {
                    // If the future already holds an OperationResult, the foreground request is
                    // skipped and the future is simply completed with null.
                    boolean isSuccess = ((SettableFuture) this.target).value instanceof OperationResult;
                    if (!isSuccess) {
                        UUID id = (UUID) this.argument;
                        String workId = id.toString();
                        ForegroundUpdater updater = (ForegroundUpdater) this.owner;
                        WorkSpec workSpec = updater.workSpecDao.getWorkSpec(workId);
                        // A missing or finished work spec makes the request throw. The catch below
                        // sets that error on the future, so it does not escape the thread.
                        if (workSpec != null && !workSpec.state.isFinished()) {
                            ForegroundProcessor processor = ((ForegroundUpdater) this.owner).foregroundProcessor;
                            ForegroundDetails foregroundDetails = (ForegroundDetails) this.secondArgument;
                            ForegroundProcessorImpl impl = (ForegroundProcessorImpl) processor;
                            // The processor is told first, and then the service is started with an
                            // intent built from the work's notification and the same foreground
                            // details.
                            impl.startForeground(workId, foregroundDetails);
                            Context context = (Context) this.callable;
                            Intent intent = SystemForegroundIntents.createStartForegroundIntent(context, ObjectsUtil.getWorkNotification(workSpec), (ForegroundDetails) this.secondArgument);
                            context.startService(intent);
                        } else {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                    }
                    ((SettableFuture) this.target).set(null);
                } catch (Throwable t) {
                    ((SettableFuture) this.target).setException(t);
                }
                break;
            default:
                DaoHelper helper = (DaoHelper) this.target;
                TaskListener primaryTask = (TaskListener) this.argument;
                TaskListener cancellation = (TaskListener) this.secondArgument;
                Callable<Object> callable = (Callable) this.callable;
                TaskCompletionSource completionSource = (TaskCompletionSource) this.owner;
                // getClass() only forces a NullPointerException when helper is null.
                helper.getClass();
                // Done is checked before initialization, before the call, after it and on failure,
                // so a finished primary task always leads to cancellation instead of a result.
                if (primaryTask.isDone()) {
                    cancellation.cancel();
                } else {
                    try {
                        Object result;
                        try {
                            AtomicBoolean initialized = (AtomicBoolean) helper.initialized;
                            // The flag is set only after initialize() returns, so an initialize()
                            // that throws is retried on the next run.
                            if (!initialized.get()) {
                                helper.initialize();
                                ((AtomicBoolean) helper.initialized).set(true);
                            }
                            if (primaryTask.isDone()) {
                                cancellation.cancel();
                                return;
                            }
                            result = callable.call();
                        } catch (RuntimeException e) {
                            // Only RuntimeExceptions, including those from initialize(), are
                            // wrapped; checked exceptions from call() reach the outer handler
                            // unchanged.
                            throw new TaskExecutionException("Internal error has occurred when executing ML Kit tasks", e);
                        }
                        if (primaryTask.isDone()) {
                            cancellation.cancel();
                        } else {
                            completionSource.setResult(result);
                        }
                    } catch (Exception e) {
                        // A failure is reported through the completion source unless the primary
                        // task finished in the meantime, in which case cancellation wins.
                        if (primaryTask.isDone()) {
                            cancellation.cancel();
                        } else {
                            completionSource.setException(e);
                        }
                    }
                }
                break;
        }
    }
}
