/*
 * When invoked, wraps the single WorkRequest in a list and builds a WorkTask from the target
 * WorkManagerImpl, the tag, the number 2 and that list. It then calls run on an ActionRunner
 * holding the task and callback, and returns Unit.
 */
package app.core;

import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TaskInvoker extends Lambda implements Function0 {
    public final WorkRequest input;
    public final WorkManagerImpl target;
    public final String tag;
    public final ActionDispatcher callback;

    public TaskInvoker(WorkRequest input, WorkManagerImpl target, String tag, ActionDispatcher callback) {
        super(0);
        this.input = input;
        this.target = target;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        List requests = CollectionsKt.listOf(input);
        WorkTask task = new WorkTask(target, tag, 2, requests);
        (new ActionRunner(task, callback)).run();
        return Unit.INSTANCE;
    }
}
