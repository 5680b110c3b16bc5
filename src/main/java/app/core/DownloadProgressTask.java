package app.core;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Re-runnable UI step that pushes a download progress snapshot to a progress bar and two text
 * views; all values are captured at construction.
 */
public final class DownloadProgressTask extends qj2 implements sv0 {
    public final Activity activity;
    public final ProgressBar progressBar;
    public final int progress;
    public final TextView percentView;
    public final TextView statusView;
    public final String downloadedSize;
    public final String totalSize;

    public DownloadProgressTask(Activity activity, ProgressBar progressBar, int i, TextView textView, TextView textView2, String str, String str2, t60 continuation) {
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
    public final t60 I1IlIl(Object obj, t60 continuation) {
        return new DownloadProgressTask(activity, progressBar, progress, percentView, statusView, downloadedSize, totalSize, continuation);
    }

    /**
     * Builds a fresh copy bound to the given continuation and runs it at once, returning
     * pr2.Il1lIl.
     */
    @Override
    public final Object lIlI1l(Object obj, Object obj2) {
        DownloadProgressTask task = (DownloadProgressTask) I1IlIl((r70) obj, (t60) obj2);
        pr2 unit = pr2.Il1lIl;
        task.I1lI1l(unit);
        return unit;
    }

    @Override
    public final Object I1lI1l(Object obj) {
        AppUtils.throwIfFailed(obj);
        Activity activity = this.activity;
        // Views of an activity that is finishing or destroyed must not be touched, so the update
        // is dropped.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return pr2.Il1lIl;
        }
        this.progressBar.setProgress(this.progress);
        // Progress 42 shows as "42%".
        this.percentView.setText("" + this.progress + "%");
        // The status line joins the downloaded size and the total size as given, with no parsing
        // or rounding.
        this.statusView.setText(Preconditions2.appendAndBuild(new StringBuilder("تم تنزيل: ").append(this.downloadedSize)
                .append(" من "), this.totalSize, " ميجابايت"));
        return pr2.Il1lIl;
    }
}
