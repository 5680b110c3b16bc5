package app.core;

import androidx.appcompat.view.menu.MenuBuilder;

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
 * account switcher sheet, kind 1 a device profile activity, and any other kind a coroutine scope
 * holder.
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
        // Cases 0 and 1 always return unit. The default case returns a count.
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object target = this.target;
        CoroutineTask emitterParent = null;
        switch (i) {
            case 0:
                AccountProfile profile = (AccountProfile) obj;
                View anchorView = (View) obj2;
                NullChecks.checkParameter(profile, "profile");
                NullChecks.checkParameter(anchorView, "anchorView");
                AccountSwitcherBottomSheet sheet = (AccountSwitcherBottomSheet) target;
                Context context = sheet.requireContext();
                final PopupMenuHolder popupHelper = new PopupMenuHolder(context, anchorView);
                ((MenuBuilder) popupHelper.menuBuilder).add(0, 1, 0, "✏️ إعادة تسمية الحساب");
                // Delete is offered only for a non-default profile when more than one profile
                // exists. Item 1 is rename and item 2 is delete.
                if (!profile.isDefault && ProfileManager.loadProfiles(context).size() > 1) {
                    ((MenuBuilder) popupHelper.menuBuilder).add(0, 2, 1, "\uD83D\uDDD1️ حذف هذا الحساب نهائياً");
                }
                popupHelper.clickListener = new MenuItemClickListener(sheet, 13, profile);
                MenuPopupController helper2 = (MenuPopupController) popupHelper.popupHelper;
                // A popup that is already showing is not shown again. Showing requires an anchor.
                if (!helper2.isShowing()) {
                    if (helper2.anchor == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    helper2.show(0, 0, false, false);
                }
                return unit;
            case 1:
                boolean zIsSuccess = ((Boolean) obj).booleanValue();
                String message = (String) obj2;
                NullChecks.checkParameter(message, "message");
                DeviceProfileActivity activity = (DeviceProfileActivity) target;
                View pbLicense = activity.pbCheckingLicense;
                if (pbLicense == null) {
                    NullChecks.throwUninitialized("pbCheckingLicense");
                    throw null;
                }
                // Hides the progress view (8 is View.GONE) and re-enables the check button,
                // whether or not the check succeeded.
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
                activity.showLicenseStatus(tvBadge);
                if (zIsSuccess) {
                    int maxUsers = LicenseHelper.getMaxUsers(activity);
                    // Any limit of 999 or more is shown as unlimited.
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
                    // On failure the server message is shown with a retry button.
                    builder2.setPositiveButton("إعادة المحاولة", new DeviceClickListener(activity, 1));
                    builder2.setNegativeButton("إغلاق", null);
                    builder2.show();
                }
                return unit;
            default:
                // Folds one context element into a running count. A matching element adds one.
                int iIntValue = ((Number) obj).intValue();
                ContextElement element = (ContextElement) obj2;
                ContextKey key = element.getKey();
                ContextElement collectElement = ((CoroutineScopeHolder) target).context.get(key);
                if (key == SharedInstances.jobKey) {
                    CoroutineTask expectedParent = (CoroutineTask) collectElement;
                    CoroutineTask current = (CoroutineTask) element;
                    // Walk up the parent chain, skipping scoped tasks, until the expected parent or a non-scoped task
                    while (current != null) {
                        if (current == expectedParent || !(current instanceof ScopedTask)) {
                            emitterParent = current;
                            break;
                        }
                        TaskSupport support = (TaskSupport) current;
                        ParentLink parentLink = (ParentLink) TaskSupport.parentHandle.get(support);
                        if (parentLink != null) {
                            current = parentLink.getParent();
                            continue;
                        }
                        current = null;
                    }
                    // Emitting from any job other than the collector's job throws.
                    if (emitterParent != expectedParent) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emitterParent + ", expected child of " + expectedParent + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A job key adds one only when the collecting context has a job.
                    return expectedParent != null ? iIntValue + 1 : iIntValue;
                }
                // Integer.MIN_VALUE marks an element that differs from the collecting context's.
                return element != collectElement ? Integer.MIN_VALUE : iIntValue + 1;
        }
    }
}
