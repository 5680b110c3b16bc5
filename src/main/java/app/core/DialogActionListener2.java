/*
 * One DialogInterface.OnClickListener serves many screens: onClick switches on kind and casts
 * target to the type that branch expects. Kinds 0 to 13 each belong to a specific owner such as an
 * activity, fragment, bottom sheet, context or callback list, and any other kind treats target as
 * a FileRef holding a coroutine Job. Inside the menu-style branches the clicked item index i picks
 * the action. If kind and target type disagree, the cast fails with ClassCastException only when
 * the user clicks.
 */
package app.core;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;
import com.yourname.qaqaccounting.ui.MainActivity;
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity;
import com.yourname.qaqaccounting.ui.inventory.InventorySystemsActivity;
import com.yourname.qaqaccounting.ui.inventory.InventorySystemsFragment;
import com.yourname.qaqaccounting.ui.inventory.StockAlertsActivity;
import com.yourname.qaqaccounting.ui.more.ExcelImportActivity;
import com.yourname.qaqaccounting.ui.notifications.NotificationsBottomSheet;
import com.yourname.qaqaccounting.ui.products.EditProductBottomSheet;
import com.yourname.qaqaccounting.ui.products.ProductCatalogFeedActivity;
import com.yourname.qaqaccounting.ui.products.ProductsListActivity;
import com.yourname.qaqaccounting.ui.security.AboutAppActivity;
import com.yourname.qaqaccounting.ui.security.DeviceProfileActivity;
import com.yourname.qaqaccounting.ui.support.CustomerSupportBottomSheet;
import com.yourname.qaqaccounting.ui.transfer.WarehouseTransferActivity;
import com.yourname.qaqaccounting.ui.users.UsersManagementActivity;
import com.yourname.qaqaccounting.ui.yearend.YearEndClosingActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// Dialog click listener shared by several screens; "kind" selects the screen-specific action.
public final class DialogActionListener2 implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 13 falls into the default branch that
     * cancels a job.
     */
    public final int kind;
  /**
   * Owner object whose runtime type must match kind; it is cast again on every click.
   */
  public final Object target;

  public DialogActionListener2(int i, Object obj) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
      switch (this.kind) {
        case 0:
            // Kind 0: target is a list of no-argument callbacks and the clicked position indexes
            // it directly, so a position past the list size throws IndexOutOfBoundsException.
            List list = (List) this.target;
            boolean setupPromptShown = MainActivity.setupPromptShown;
            Intrinsics.checkNotNullParameter(list, "$actions");
            ((Function0) list.get(i)).invoke();
            return;
        case 1:
            AccountStatementActivity DEFAULT_VALUE = (AccountStatementActivity) this.target;
            int ordinal = AccountStatementActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(DEFAULT_VALUE, "this$0");
            // Item 0 clears the currency filter and shows the all-currencies label; every other
            // item maps to allStatementLines entry i - 1 because the all-currencies row comes
            // first, so i = 3 picks element 2.
            if (i == 0) {
                DEFAULT_VALUE.selectedCurrencyId = null;
                TextView textView = DEFAULT_VALUE.currencyText;
                // A missing view is reported through Intrinsics.throwUninitializedPropertyAccessException; the throw null ends the method if
                // that call returns.
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvStatementCurrency");
                    throw null;
                }
                textView.setText("جميع العملات (شامل الكل)");
            } else {
                CurrencyEntity currencyEntity = (CurrencyEntity) DEFAULT_VALUE.allStatementLines.get(i - 1);
                DEFAULT_VALUE.selectedCurrencyId = currencyEntity.getCurrencyId();
                TextView textView2 = DEFAULT_VALUE.currencyText;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvStatementCurrency");
                    throw null;
                }
                textView2.setText(currencyEntity.getCurrencyName() + " (" + currencyEntity.getCurrencyCode() + ")");
            }
            // Both paths end by re-applying the statement filters with the new selectedCurrencyId,
            // null meaning no currency filter.
            DEFAULT_VALUE.applyFilters(null);
            return;
        case 2:
            // Kinds 2 and 3 both open the products list, one using the activity as context and one
            // using the fragment's requireContext.
            InventorySystemsActivity ordinal2 = (InventorySystemsActivity) this.target;
            Intrinsics.checkNotNullParameter(ordinal2, "this$0");
            ordinal2.startActivity(new Intent(ordinal2, ProductsListActivity.class));
            return;
        case 3:
            InventorySystemsFragment f2 = (InventorySystemsFragment) this.target;
            Intrinsics.checkNotNullParameter(f2, "this$0");
            f2.startActivity(new Intent(f2.requireContext(), ProductsListActivity.class));
            return;
        case 4:
            Context context = (Context) this.target;
            Intrinsics.checkNotNullParameter(context, "$context");
            // Kind 4 hands the activation dialog to LicenseHelper for the given context.
            LicenseHelper.showActivationDialog(context);
            return;
        case 5:
            NotificationsBottomSheet notificationsBottomSheet = (NotificationsBottomSheet) this.target;
            Intrinsics.checkNotNullParameter(notificationsBottomSheet, "this$0");
            // Kind 5 removes only the history key from that preferences file, then refreshes the
            // sheet so the emptied list is shown before the confirmation toast.
            notificationsBottomSheet.requireContext().getSharedPreferences("qaq_server_notifications_prefs", 0).edit().remove("notification_history_json").apply();
            notificationsBottomSheet.refreshNotifications();
            Toast.makeText(notificationsBottomSheet.requireContext(), "تم مسح سجل الإشعارات بنجاح.", 0).show();
            return;
        case 6:
            EditProductBottomSheet editProductBottomSheet = (EditProductBottomSheet) this.target;
            int ordinal5 = EditProductBottomSheet.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(editProductBottomSheet, "this$0");
            // Kind 6 passes the product to the onDeleted callback first and dismisses the sheet
            // afterwards, so the callback runs while the sheet is still attached.
            editProductBottomSheet.onDeleted.invoke(editProductBottomSheet.product);
            editProductBottomSheet.dismiss();
            return;
        case 7:
            ProductCatalogFeedActivity ordinal6 = (ProductCatalogFeedActivity) this.target;
            // Kind 7 skips the null check; it opens the products list and finishes the feed
            // activity so it leaves the back stack.
            ordinal6.startActivity(new Intent(ordinal6, ProductsListActivity.class));
            ordinal6.finish();
            return;
        case 8:
            ProductsListActivity ordinal7 = (ProductsListActivity) this.target;
            int DEFAULT_VALUE3 = ProductsListActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(ordinal7, "this$0");
            // Kind 8 maps menu positions: 0 stock alerts, 1 expiry-alert period chooser, 2 a hint
            // toast about editing prices, 3 reload products, 4 export, 5 Excel import; any other
            // position does nothing.
            if (i == 0) {
                ordinal7.startActivity(new Intent(ordinal7, StockAlertsActivity.class));
            } else if (i == 1) {
                AppSettings appSettings = new AppSettings(ordinal7);
                String[] strArr = {"15 يوماً قبل الانتهاء", "30 يوماً قبل الانتهاء (افتراضي)", "60 يوماً قبل الانتهاء (شهرين)", "90 يوماً قبل الانتهاء (3 أشهر)"};
                MaterialAlertDialogBuilder alertDialogBuilder2 = new MaterialAlertDialogBuilder(ordinal7);
                alertDialogBuilder2.setTitle("إعدادات فترة تنبيه الصلاحية ⏱️");
                // Choosing one of the four periods is handled by DialogClickListener3, built with
                // the settings object and this activity.
                alertDialogBuilder2.setItems(strArr, new DialogClickListener3(appSettings, 15, ordinal7));
                alertDialogBuilder2.setNegativeButton("إلغاء", null);
                alertDialogBuilder2.show();
            } else if (i == 2) {
                Toast.makeText(ordinal7, "تعديل الأسعار متاح بالضغط على الصنف مباشرة ✏️", 0).show();
            } else if (i == 3) {
                ordinal7.loadProducts();
            } else if (i == 4) {
                // The export coroutine runs in the activity's lifecycle scope, so it is cancelled
                // when the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ordinal7), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductsExport(ordinal7, null));
            } else if (i == 5) {
                ordinal7.startActivity(new Intent(ordinal7, ExcelImportActivity.class));
            }
            return;
        case 9:
            final AboutAppActivity appHandler = (AboutAppActivity) this.target;
            Intrinsics.checkNotNullParameter(appHandler, "this$0");
            // Kind 9: positions 0 and 1 open WhatsApp chats and 2 and 3 dial phone numbers; other
            // positions are ignored.
            if (i == 0) {
                appHandler.openWhatsApp("967700000001");
            } else if (i == 1) {
                appHandler.openWhatsApp("967700000002");
            } else if (i == 2) {
                appHandler.dialPhone("700000001");
            } else if (i == 3) {
                appHandler.dialPhone("700000002");
            }
            return;
        case 10:
            CustomerSupportBottomSheet customerSupportBottomSheet = (CustomerSupportBottomSheet) this.target;
            // Kind 10 dismisses the dialog first and then the support sheet.
            dialogInterface.dismiss();
            customerSupportBottomSheet.dismiss();
            return;
        case 11:
            ((WarehouseTransferActivity) this.target).finish();
            return;
        case 12:
            UsersManagementActivity usersManagementActivity = (UsersManagementActivity) this.target;
            Intrinsics.checkNotNullParameter(usersManagementActivity, "this$0");
            // Kind 12 opens the device profile screen from the users screen.
            usersManagementActivity.startActivity(new Intent(usersManagementActivity, DeviceProfileActivity.class));
            return;
        case 13:
            ((YearEndClosingActivity) this.target).finish();
            return;
        default:
            FileRef downloadJob = (FileRef) this.target;
            Intrinsics.checkNotNullParameter(downloadJob, "$downloadJob");
            // Default branch: the Job in the FileRef may be null, in which case nothing is
            // cancelled; the dialog is dismissed either way.
            Job coroutineContextElement = (Job) downloadJob.value;
            if (coroutineContextElement != null) {
                coroutineContextElement.cancel((CancellationException) null);
            }
            dialogInterface.dismiss();
            return;
    }
    }
}
