/*
 * Runs once an update lookup finishes, and only on a live activity: it dismisses the dialog in
 * dialogHolder, then compares the fetched version code with the installed one. A newer version is
 * either handed to onInstall or, when there is no callback, shown in an update dialog whose
 * install button goes to UpdateDialogClickListener. Without a newer version, an up-to-date dialog
 * appears only if forced is set. The body has no suspension points, so one invokeSuspend call runs
 * it to the end.
 */
package app.core;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import android.app.Activity;

public final class UpdateCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final FileRef dialogHolder;
    public final AppUpdateInfo updateInfo;
    public final Function1 onInstall;
    public final boolean forced;

    public UpdateCheckJob(Activity activity, FileRef dialogHolder, AppUpdateInfo updateInfo, Function1 onInstall, boolean forced, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.dialogHolder = dialogHolder;
        this.updateInfo = updateInfo;
        this.onInstall = onInstall;
        this.forced = forced;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured values into a new instance bound to the given continuation; invoke
        // uses this and runs the copy's body with Unit.
        return new UpdateCheckJob(this.activity, this.dialogHolder, this.updateInfo, this.onInstall, this.forced, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateCheckJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure rather than a value.
        ResultKt.throwOnFailure(obj);
        Activity activity = this.activity;
        // Showing a dialog on a finishing or destroyed activity can fail, so nothing is done in
        // that case.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        AppCompatDialog baseDialogFragment = (AppCompatDialog) this.dialogHolder.value;
        if (baseDialogFragment != null) {
            baseDialogFragment.dismiss();
        }
        int appVersionCode = LicenseHelper.getAppVersionCode(activity);
        String appVersionName = LicenseHelper.getAppVersionName(activity);
        AppUpdateInfo appUpdateInfo = this.updateInfo;
        // Only a strictly higher code counts: 12 against an installed 11 offers the update, while
        // 11 against 11, or a null info, goes to the forced branch.
        if (appUpdateInfo != null && appUpdateInfo.versionCode > appVersionCode) {
            Function1 accountClickHandler = this.onInstall;
            // A caller-supplied callback takes over entirely and no dialog is shown.
            if (accountClickHandler != null) {
                accountClickHandler.invoke(appUpdateInfo);
                return Unit.INSTANCE;
            }
            if (activity.isFinishing() || activity.isDestroyed()) {
                return Unit.INSTANCE;
            }
            appVersionCode = LicenseHelper.getAppVersionCode(activity);
            appVersionName = LicenseHelper.getAppVersionName(activity);
            StringBuilder sb = new StringBuilder("يتوفر إصدار جديد لنظام المحاسب بلاس:\n\n• رقم الإصدار الجديد: ");
            String str = appUpdateInfo.versionName;
            sb.append(str + " (كود " + appUpdateInfo.versionCode + ")\n");
            sb.append("• الإصدار الحالي لديك: " + appVersionName + " (كود " + appVersionCode + ")\n");
            String str2 = appUpdateInfo.fileSize;
            // Size and release date lines are added only when they are not blank; the changelog is
            // appended as it is.
            if (!StringUtils.isBlank(str2)) {
                sb.append("• حجم التحديث: " + str2 + "\n");
            }
            String str3 = appUpdateInfo.releaseDate;
            if (!StringUtils.isBlank(str3)) {
                sb.append("• تاريخ التحديث: " + str3 + "\n");
            }
            sb.append("\n🌟 الجديد في هذا الإصدار:\n");
            sb.append(appUpdateInfo.changelog);
            String sb2 = sb.toString();
            RuntimeChecks.checkNotNullExpressionValue(sb2, "toString(...)");
            MaterialAlertDialogBuilder title = new MaterialAlertDialogBuilder(activity);
            title.setTitle(MessageFormatter.format(appUpdateInfo.isForceUpdate ? "⚠️ تحديث إجباري مطلوب (" : "🚀 تحديث جديد متوفر (", str, ")"));
            title.setMessage(sb2);
            // A forced update cannot be cancelled and gets no later button, which leaves install
            // as the only button.
            title.setCancelable(!appUpdateInfo.isForceUpdate);
            title.setPositiveButton("تحديث وتثبيت الآن 🚀", new UpdateDialogClickListener(activity, appUpdateInfo));
            if (!appUpdateInfo.isForceUpdate) {
                title.setNegativeButton("لاحقاً", null);
            }
            title.show();
        } else if (this.forced) {
            MaterialAlertDialogBuilder title2 = new MaterialAlertDialogBuilder(activity);
            title2.setTitle("أحدث إصدار متوفر ✅");
            title2.setMessage("أنت تستخدم بالفعل أحدث إصدار من نظام المحاسب بلاس:\n\n• الإصدار الحالي: "
                    + appVersionName + " (كود " + appVersionCode
                    + ")\n• حالة المنظومة: محدثة ومستقرة.");
            title2.setPositiveButton("حسناً", null);
            title2.show();
        }
        return Unit.INSTANCE;
    }
}
