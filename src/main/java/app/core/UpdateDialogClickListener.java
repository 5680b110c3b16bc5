/*
 * Click listener for an app update dialog whose behaviour depends on which constructor built it.
 * Built with (activity, info), clickAction is 0, and a click shows a progress dialog and launches
 * a background coroutine that runs the APK download task with that dialog's views. Built with
 * (info, activity), clickAction is 1, and a click opens the download URL with an ACTION_VIEW
 * intent, showing a toast if that fails.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    public final int clickAction;
    public final Activity activity;
    public final AppUpdateInfo updateInfo;

    public UpdateDialogClickListener(Activity activity, AppUpdateInfo appUpdateInfo) {
        this.clickAction = 0;
        this.activity = activity;
        this.updateInfo = appUpdateInfo;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.clickAction;
        Activity activity = this.activity;
        AppUpdateInfo appUpdateInfo = this.updateInfo;
        // Case 0 is the in-app download; 1, like any other value, falls to the default branch,
        // which hands the URL to another app.
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(appUpdateInfo, "$updateInfo");
                // Skips the whole click when the activity is finishing or destroyed, so no dialog
                // or download starts for a screen that is going away.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // A blank URL stops before any dialog is built and only shows a long toast.
                if (StringUtils.isBlank(appUpdateInfo.downloadUrl)) {
                    Toast.makeText(activity, "رابط التحميل غير متوفر في السيرفر حالياً!", 1).show();
                    return;
                }
                LinearLayout linearLayout = new LinearLayout(activity);
                // 1 is LinearLayout.VERTICAL, which stacks the status text, progress bar and
                // percentage label.
                linearLayout.setOrientation(1);
                linearLayout.setPadding(50, 40, 50, 20);
                TextView textView = new TextView(activity);
                textView.setText("جاري الاتصال بالسيرفر لبدء التحميل...");
                textView.setTextSize(14.0f);
                textView.setTextColor(Color.parseColor(""));
                textView.setPadding(0, 0, 0, 20);
                linearLayout.addView(textView);
                // The horizontal style with indeterminate off gives a bar that setProgress fills
                // from 0 up to the max of 100.
                ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                progressBar.setIndeterminate(false);
                progressBar.setMax(100);
                progressBar.setProgress(0);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the bar spans the
                // dialog.
                progressBar.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                linearLayout.addView(progressBar);
                TextView textView2 = new TextView(activity);
                textView2.setText("0%");
                textView2.setTextSize(13.0f);
                // 8388613 is Gravity.END, which aligns the percentage text to the end edge.
                textView2.setGravity(8388613);
                textView2.setTextColor(Color.parseColor(""));
                textView2.setPadding(0, 10, 0, 0);
                linearLayout.addView(textView2);
                // Holder for the download Job; the cancel button's lambda is created before the
                // job exists, so it reads the job through this object.
                FileRef fileRef = new FileRef();
                MaterialAlertDialogBuilder alertDialogBuilder2 = new MaterialAlertDialogBuilder(activity);
                alertDialogBuilder2.setTitle("تنزيل تحديث المحاسب بلاس (" + appUpdateInfo.versionName + ")");
                alertDialogBuilder2.setView(linearLayout);
                // A forced update makes the dialog non-cancelable, so pressing back or tapping
                // outside does not close it.
                alertDialogBuilder2.setCancelable(!appUpdateInfo.isForceUpdate);
                alertDialogBuilder2.setNegativeButton("إلغاء التنزيل", (dialog, which) -> { // as DialogActionListener2 kind 14, which waits on most screens
                    // value stays null only until the launch below stores the job; cancellation is
                    // requested before the dialog is dismissed.
                    if (fileRef.value != null) ((Job) fileRef.value).cancel(null);
                    dialog.dismiss();
                });
                // The dialog is created and shown before the launch, so the task receives a dialog
                // already on screen.
                AlertDialog flexAlertDialog = alertDialogBuilder2.create();
                flexAlertDialog.show();
                // Runs the download in a new scope on the default dispatcher; the task gets both
                // text views, the bar and the dialog to update as it goes.
                fileRef.value = BuildersKt.launch(RtlUtils.createScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ApkDownloadTaskKt.apkDownloadTask(activity, appUpdateInfo, progressBar, textView2, textView, flexAlertDialog, continuation));
                break;
            default:
                try {
                    // Default branch: asks the system for an app that can view the download URL.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(appUpdateInfo.downloadUrl)));
                } catch (Exception unused) {
                    Toast.makeText(activity, "تعذر فتح المتصفح!", 0).show();
                    break;
                }
                break;
        }
    }

    public UpdateDialogClickListener(AppUpdateInfo appUpdateInfo, Activity activity) {
        // This argument order selects clickAction 1, the path that opens the URL in a browser.
        this.clickAction = 1;
        this.updateInfo = appUpdateInfo;
        this.activity = activity;
    }
}
