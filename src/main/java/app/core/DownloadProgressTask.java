/*
 * Coroutine step that shows download progress on an activity's progress bar and two text views.
 * Every value it shows is captured at construction. create copies all of them into a new instance
 * bound to the continuation and ignores the scope argument. invokeSuspend passes its argument to
 * AppUtils.throwIfFailed, then writes the views, but skips every update once the activity is
 * finishing or destroyed.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class DownloadProgressTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final ProgressBar progressBar;
    public final int progress;
    public final TextView percentView;
    public final TextView statusView;
    public final String downloadedSize;
    public final String totalSize;

    public DownloadProgressTask(Activity activity, ProgressBar progressBar, int i, TextView textView, TextView textView2, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.progressBar = progressBar;
        this.progress = i;
        this.percentView = textView;
        this.statusView = textView2;
        this.downloadedSize = str;
        this.totalSize = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadProgressTask(activity, progressBar, progress, percentView, statusView, downloadedSize, totalSize, continuation);
    }

    /**
     * Builds a fresh copy bound to the given continuation and runs it at once, returning
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        DownloadProgressTask task = (DownloadProgressTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailed(obj);
        Activity activity = this.activity;
        // Views of an activity that is closing are not written; the task simply returns Unit.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        this.progressBar.setProgress(this.progress);
        // Progress 42 is shown as "42%"; the empty-string prefix turns the int into text.
        this.percentView.setText("" + this.progress + "%");
        // The status line joins fixed Arabic labels with the downloaded and total size strings
        // exactly as given, with no formatting.
        this.statusView.setText(Preconditions2.appendAndBuild(new StringBuilder("تم تنزيل: ").append(this.downloadedSize)
                .append(" من "), this.totalSize, " ميجابايت"));
        return Unit.INSTANCE;
    }
}
