/*
 * Kotlin two-argument function whose invoke branches on kind and always returns Unit. Kind 0 takes
 * a profile and an anchor view and opens a popup menu on the account switcher sheet. Other kinds
 * take a success flag and a message after a server license check. They hide the progress bar,
 * re-enable the check button and refresh the status badge. They then show a success dialog with
 * the user limit, or a dialog with the message and a retry button.
 */
package app.core;

import androidx.appcompat.widget.PopupMenu;

import kotlin.Unit;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.yourname.qaqaccounting.ui.more.AccountSwitcherBottomSheet;
import com.yourname.qaqaccounting.ui.security.DeviceProfileActivity;

/**
 * Two-argument callback whose behaviour and target type are chosen by kind. Kind 0 targets an
 * account switcher sheet, and every other kind a device profile activity. (The first commit's
 * other kinds, the coroutine library's flow-context fold on a coroutine scope holder, moved to
 * LibraryProfileActionHandler.)
 */
public final class ProfileActionHandler extends Lambda implements Function2 {

    public final Object target;
    public final int kind;

    public ProfileActionHandler(int i, Object target) {
        super(2);
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both cases always return unit.
        Unit unit = Unit.INSTANCE;
        // The target is cast to a different class per branch, so kind must match the object the
        // handler was built with.
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                AccountProfile profile = (AccountProfile) obj;
                View anchorView = (View) obj2;
                NullChecks.checkParameter(profile, "profile");
                NullChecks.checkParameter(anchorView, "anchorView");
                AccountSwitcherBottomSheet sheet = (AccountSwitcherBottomSheet) target;
                Context context = sheet.requireContext();
                final PopupMenu popupHelper = new PopupMenu(context, anchorView);
                popupHelper.getMenu().add(0, 1, 0, "✏️ إعادة تسمية الحساب");
                // Item 2 is offered only for a non-default profile while more than one profile is
                // stored; the profile list is reloaded from the context on each call.
                if (!profile.isDefault && ProfileManager.loadProfiles(context).size() > 1) {
                    popupHelper.getMenu().add(0, 2, 1, "\uD83D\uDDD1️ حذف هذا الحساب نهائياً");
                }
                // One listener serves both items, and it carries the sheet and the chosen profile.
                popupHelper.setOnMenuItemClickListener(new MenuItemClickListener(sheet, 13, profile));
                // PopupMenu.show leaves a popup that is already showing alone, and throws
                // "MenuPopupHelper cannot be used without an anchor" when it has none.
                popupHelper.show();
                return unit;
            default:
                // Unboxing means a null first argument fails here with a NullPointerException.
                boolean zIsSuccess = ((Boolean) obj).booleanValue();
                String message = (String) obj2;
                NullChecks.checkParameter(message, "message");
                DeviceProfileActivity activity = (DeviceProfileActivity) target;
                View pbLicense = activity.pbCheckingLicense;
                if (pbLicense == null) {
                    NullChecks.throwUninitialized("pbCheckingLicense");
                    // If throwUninitialized returns normally, throw null still aborts with a
                    // NullPointerException.
                    throw null;
                }
                // 8 is View.GONE, so the progress bar also stops taking layout space.
                pbLicense.setVisibility(8);
                View btnCheck = activity.btnCheckServerLicense;
                if (btnCheck == null) {
                    NullChecks.throwUninitialized("btnCheckServerLicense");
                    throw null;
                }
                btnCheck.setEnabled(true);
                TextView tvBadge = activity.tvLicenseStatusBadge;
                if (tvBadge == null) {
                    NullChecks.throwUninitialized("tvLicenseStatusBadge");
                    throw null;
                }
                // The badge is refreshed before either dialog opens, whatever the result.
                activity.showLicenseStatus(tvBadge);
                if (zIsSuccess) {
                    int maxUsers = LicenseHelper.getMaxUsers(activity);
                    // Limits of 999 or more show fixed text instead of a count. For example, 5
                    // shows as "5 " plus a word, while 999 or 1200 show the fixed text.
                    String string = maxUsers >= 999 ? "غير محدود" : maxUsers + " مستخدم";
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("تم التفعيل والاعتماد بنجاح! \uD83D\uDE80");
                    builder.setMessage("تهانينا! تم التحقق من ترخيص نسختك من السيرفر وتفعيلها بالكامل.\nالحد الأقصى للمستخدمين: " + string + ".");
                    builder.setPositiveButton("حسناً", new DeviceClickListener(activity, 0));
                    builder.show();
                } else {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(activity);
                    builder2.setTitle("حالة الترخيص من السيرفر \uD83C\uDF10");
                    builder2.setMessage(message);
                    builder2.setPositiveButton("إعادة المحاولة", new DeviceClickListener(activity, 1));
                    // A null listener means the negative button only dismisses the dialog.
                    builder2.setNegativeButton("إغلاق", null);
                    builder2.show();
                }
                return unit;
        }
    }
}
