package app.core;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.jvm.internal.Intrinsics;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.qaq.account.R;

import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;

/**
 * Moved out of DispatchRunnable, where the first commit had these task ids (0 to 21): bodies of the
 * libraries' own runnables (fonts, Room invalidation, WorkManager, futures, Firebase messaging,
 * Material date pickers, ...), not the app's. Their library callers create this class.
 */
public final class LibraryDispatchRunnable implements Runnable {
    public final Object payload;
    public final Object target;
    public final int taskId;

    public LibraryDispatchRunnable(Object target, int taskId, Object payload) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskId;
        switch (i) {
            case 0:
                FontCallbackBase fontCallbackBase = (FontCallbackBase) this.target;
                Typeface typeface = (Typeface) this.payload;
                fontCallbackBase.onFontRetrieved(typeface);
                return;
            case 1:
                TransitionInfo transitionInfo = (TransitionInfo) this.target;
                FragmentOperation operation = (FragmentOperation) this.payload;
                Intrinsics.checkNotNullParameter(transitionInfo, "$transitionInfo");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                transitionInfo.completeSpecialEffect();
                if (Log.isLoggable("FragmentManager", 2)) {
                    operation.toString();
                    return;
                }
                return;
            // Rethrows the violation so it surfaces, uncaught, on whichever thread runs this task.
            case 3:
                FragmentException fragmentException = (FragmentException) this.payload;
                ConfigRegistry2 configRegistry2 = StrictModePolicies.defaultPolicy;
                Intrinsics.checkNotNullParameter(fragmentException, "$violation");
                throw fragmentException;
            case 4:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.payload;
                profileInstallerInitializer.getClass();
                // On API 28 and up an async handler is used, so the posted message is not held
                // back behind synchronization barriers.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the delay falls in 5000..5999 ms. For example,
                // nextInt 250 gives 5250 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextRunnable(context, 1), nextInt + 5000);
                return;
            case 5:
                InvalidationCallback invalidationCallback = (InvalidationCallback) this.target;
                String[] tables = (String[]) this.payload;
                int transactionId = InvalidationCallbackStub.transactionId;
                Intrinsics.checkNotNullParameter(invalidationCallback, "this$0");
                Intrinsics.checkNotNullParameter(tables, "$tables");
                RoomDatabaseHolder roomDatabaseHolder = invalidationCallback.databaseHolder;
                // Observers receive a copy, so any change they make to the array never reaches the
                // caller's tables.
                String[] copyOf = Arrays.copyOf(tables, tables.length);
                roomDatabaseHolder.getClass();
                Intrinsics.checkNotNullParameter(copyOf, "tables");
                // Iteration holds the observerMap lock, so observers cannot be added or removed
                // mid-notification. Remote observers are skipped.
                synchronized (roomDatabaseHolder.observerMap) {
                    SafeIterator safeIterator = (SafeIterator) roomDatabaseHolder.observerMap.iterator();
                    while (safeIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) safeIterator.next();
                        Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                        TableObserver tableObserver = (TableObserver) entry.getKey();
                        InvalidationObserver invalidationObserver = (InvalidationObserver) entry.getValue();
                        if (!tableObserver.isRemote()) {
                            invalidationObserver.notifyByTableNames(copyOf);
                        }
                    }
                }
                return;
            case 6:
                Runnable runnable = (Runnable) this.target;
                TransactionExecutor transactionExecutor = (TransactionExecutor) this.payload;
                Intrinsics.checkNotNullParameter(runnable, "$command");
                Intrinsics.checkNotNullParameter(transactionExecutor, "this$0");
                // scheduleNext runs in finally, so the next queued command starts even when this
                // one throws. The exception still propagates.
                try {
                    runnable.run();
                    return;
                } finally {
                    transactionExecutor.scheduleNext();
                }
            case 7:
                WorkerRunner workerRunner = (WorkerRunner) this.target;
                ListenableFuture cancelableFuture = (ListenableFuture) this.payload;
                // The inner future is cancelled only when the result future already holds an
                // OperationResult. Otherwise it is left alone.
                if (workerRunner.resultFuture.value instanceof OperationResult) {
                    cancelableFuture.cancel(true);
                    return;
                }
                return;
            case 8:
                TokenTimeoutTracker tokenTimeoutTracker = (TokenTimeoutTracker) this.target;
                ValueHolder valueHolder = (ValueHolder) this.payload;
                Intrinsics.checkNotNullParameter(tokenTimeoutTracker, "this$0");
                Intrinsics.checkNotNullParameter(valueHolder, "$token");
                tokenTimeoutTracker.launcher.stopWork(valueHolder, 3);
                return;
            case 9:
                List list = (List) this.target;
                ObservableValue observableValue = (ObservableValue) this.payload;
                Intrinsics.checkNotNullParameter(list, "$listenersList");
                Intrinsics.checkNotNullParameter(observableValue, "this$0");
                // observableValue.value is read anew for each listener, so a change during the
                // loop reaches only later listeners.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((ResultDispatcher) it.next()).onValueChanged(observableValue.value);
                }
                return;
            case 10:
                WorkForegroundRunnable workForegroundRunnable = (WorkForegroundRunnable) this.target;
                SettableFuture settableFuture = (SettableFuture) this.payload;
                // If the completer already holds an OperationResult, the foreground-info future is
                // cancelled. Otherwise it is chained to the worker's async foreground info.
                if (workForegroundRunnable.completer.value instanceof OperationResult) {
                    settableFuture.cancel(true);
                    return;
                } else {
                    settableFuture.setFuture(workForegroundRunnable.worker.getForegroundInfoAsync());
                    return;
                }
            case 11:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                ListenableFuture cancelableFuture2 = (ListenableFuture) this.payload;
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                Intrinsics.checkNotNullParameter(cancelableFuture2, "$innerFuture");
                // The choice is made under the lock o. When p is set, the future gets a
                // RetryResult and the inner future is ignored. Otherwise it follows the inner
                // future.
                synchronized (constraintTrackingWorker.o) {
                    if (constraintTrackingWorker.p) {
                        SettableFuture settableFuture2 = constraintTrackingWorker.q_3;
                        Intrinsics.checkNotNullExpressionValue(settableFuture2, "future");
                        int defaultValue = ConstraintTrackingConstants.DEFAULT_VALUE;
                        settableFuture2.set(new RetryResult());
                    } else {
                        constraintTrackingWorker.q_3.setFuture(cancelableFuture2);
                    }
                }
                return;
            case 12:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.payload;
                int serviceFlag = JobInfoSchedulerService.j;
                // wantsReschedule is false, so JobScheduler does not retry this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 13:
                TextWatcherBase textWatcherBase = (TextWatcherBase) this.target;
                String str = (String) this.payload;
                TextInputLayout textInputLayout = textWatcherBase.textInputLayout;
                Context context2 = textInputLayout.getContext();
                String string = context2.getString(R.string.mtrl_picker_invalid_format);
                String string2 = context2.getString(R.string.mtrl_picker_invalid_format_use);
                Object[] objArr = new Object[1];
                // Spaces become non-breaking (char 160) so the expected format and example do not
                // wrap mid-text.
                objArr[0] = str.replace(' ', (char) 160);
                String format = String.format(string2, objArr);
                String string3 = context2.getString(R.string.mtrl_picker_invalid_format_example);
                Object[] objArr2 = new Object[1];
                objArr2[0] = textWatcherBase.dateFormat.format(new Date(CalendarUtils.getTodayCalendar().getTimeInMillis())).replace(' ', (char) 160);
                // The error has three lines: the invalid-format message, the expected format, and
                // today's date as an example.
                textInputLayout.setError(string + "\n" + format + "\n" + String.format(string3, objArr2));
                DateRangeWatcher dateRangeWatcher = (DateRangeWatcher) textWatcherBase;
                int mode = dateRangeWatcher.mode;
                TextInputLayout startInputLayout = dateRangeWatcher.startInputLayout;
                SelectionListener selectionListener = dateRangeWatcher.selectionListener;
                TextInputLayout endInputLayout = dateRangeWatcher.endInputLayout;
                RangeDateSelector selector = dateRangeWatcher.selector;
                // Mode 0 discards the start proposal and any other mode discards the end proposal.
                // The selector is then re-evaluated.
                switch (mode) {
                    case 0:
                        selector.proposedTextStart = null;
                        RangeDateSelector.updateIfValidTextProposal(selector, startInputLayout, endInputLayout, selectionListener);
                        break;
                    default:
                        selector.proposedTextEnd = null;
                        RangeDateSelector.updateIfValidTextProposal(selector, startInputLayout, endInputLayout, selectionListener);
                        break;
                }
                return;
            case 14:
                DelegatingProvider delegatingProvider = (DelegatingProvider) this.target;
                ValueSupplier valueSupplier = (ValueSupplier) this.payload;
                // delegate holds DEFAULT_PRIORITY until the first provide(). A second call throws.
                if (delegatingProvider.delegate != DelegatingProvider.DEFAULT_PRIORITY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                HandlerAction deferredHandler;
                // Taking and clearing the fallback and setting the delegate share one lock, so
                // readers never see a half-done swap.
                synchronized (delegatingProvider) {
                    deferredHandler = delegatingProvider.fallbackHolder;
                    delegatingProvider.fallbackHolder = null;
                    delegatingProvider.delegate = valueSupplier;
                }
                // The waiting handler is handed the new supplier. Throws NullPointerException if no
                // fallback holder was present.
                deferredHandler.handle(valueSupplier);
                return;
            case 15:
                LazySet lazySet = (LazySet) this.target;
                ValueSupplier valueSupplier3 = (ValueSupplier) this.payload;
                // Until actualSet exists, providers are queued. Afterwards the value is resolved
                // at once, under the same lock.
                synchronized (lazySet) {
                    if (lazySet.actualSet == null) {
                        lazySet.providers.add(valueSupplier3);
                    } else {
                        lazySet.actualSet.add(valueSupplier3.get());
                    }
                }
                return;
            case 17:
                NamedThreadFactory3 namedThreadFactory3 = (NamedThreadFactory3) this.target;
                Runnable runnable2 = (Runnable) this.payload;
                // Priority and StrictMode policy apply to the current thread and stay set after
                // the task returns. A null policy keeps the thread's existing one.
                android.os.Process.setThreadPriority(namedThreadFactory3.priority);
                StrictMode.ThreadPolicy threadPolicy = namedThreadFactory3.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable2.run();
                return;
            case 18:
                Callable callable = (Callable) this.target;
                FutureCompleter futureCompleter = (FutureCompleter) this.payload;
                // Only Exception is routed into the future. An Error thrown by call() escapes
                // run().
                try {
                    Object call = callable.call();
                    BaseFuture resultFuture = (ResultFuture) futureCompleter.future;
                    int defaultState = ResultFuture.DEFAULT_STATE;
                    resultFuture.set(call);
                    return;
                } catch (Exception e) {
                    BaseFuture resultFuture2 = (ResultFuture) futureCompleter.future;
                    int defaultState2 = ResultFuture.DEFAULT_STATE;
                    resultFuture2.setException(e);
                    return;
                }
            case 19:
                ((IntentHandler) this.target).handleIntent((Intent) this.payload);
                return;
            case 20:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
                TokenStore tokenStore = FirebaseMessaging.IlI1Il;
                firebaseMessaging.getClass();
                // An Exception from the lookup completes the task source with that exception
                // instead of escaping run().
                try {
                    taskCompletionSource.setResult(firebaseMessaging.Il1lIl());
                    return;
                } catch (Exception e2) {
                    taskCompletionSource.setException(e2);
                    return;
                }
            case 21:
                ValueLoader valueLoader = (ValueLoader) this.target;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.payload;
                valueLoader.getClass();
                // Same pattern: a load failure is delivered through the task source.
                try {
                    taskCompletionSource2.setResult(valueLoader.load());
                    return;
                } catch (Exception e3) {
                    taskCompletionSource2.setException(e3);
                    return;
                }
            default:
                return;
        }
    }
}
