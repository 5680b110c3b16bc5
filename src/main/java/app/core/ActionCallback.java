/*
 * Packs many small one-argument callbacks into one Kotlin Function1. classId, fixed at
 * construction, picks the behaviour, and the untyped references first and second hold what that
 * behaviour needs, cast on use. invoke casts its argument by classId and either routes it to one
 * of four helpers (error, device found, account chosen, barcode scanned) or handles ids 7 and 11
 * itself. Each helper switches on classId again, so first and second must hold exactly the types
 * that id's branch casts to. Slow work such as printing to a Bluetooth device or saving user
 * permissions runs as a coroutine in the owning activity's lifecycle scope.
 */
package app.core;

import kotlinx.coroutines.Job;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.os.CancellationSignal;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.UserEntity;
import com.yourname.qaqaccounting.ui.inventory.StockAlertsActivity;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;
import com.yourname.qaqaccounting.ui.more.AccountSwitcherBottomSheet;
import com.yourname.qaqaccounting.ui.products.EditProductBottomSheet;
import com.yourname.qaqaccounting.ui.products.ProductsListActivity;
import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportDetailActivity;
import com.yourname.qaqaccounting.ui.users.UsersManagementActivity;

public final class ActionCallback extends Lambda implements Function1 {
    /**
     * Read by every switch below; invoke routes ids 2 to 12 to specific handlers and sends any
     * other value to onError.
     */
    public final int classId;
    public final Object first;
    public final Object second;

    public ActionCallback(Object first, int classId, Object second) {
        // Arity 1 matches Function1: invoke takes exactly one argument.
        super(1);
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    /**
     * Writes the scanned code into a text field and confirms it with a short toast. Id 8 writes
     * into a TextInputEditText and takes the toast context from an EditProductBottomSheet; any
     * other id (9 from invoke) uses a plain EditText and a ProductsListActivity.
     */
    public final void onBarcodeScanned(String scannedBarcode) {
        int i = this.classId;

        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 8:
                Intrinsics.checkNotNullParameter(scannedBarcode, "scannedBarcode");
                ((TextInputEditText) first).setText(scannedBarcode);
                Toast.makeText(((EditProductBottomSheet) second).requireContext(), "تم قراءة الباركود: ".concat(scannedBarcode), 0).show();
                return;
            default:
                Intrinsics.checkNotNullParameter(scannedBarcode, "scannedBarcode");
                ((EditText) first).setText(scannedBarcode);
                Toast.makeText((ProductsListActivity) second, "تم مسح الباركود: ".concat(scannedBarcode), 0).show();
                return;
        }
    }

    /**
     * Returns Unit for every id. The argument's type depends on classId: Throwable for 2, 12 and
     * unknown ids; BluetoothDevice for 3, 4 and 10; AccountEntity for 5 and 6; AccountProfile for
     * 7; String for 8 and 9; UserEntity for 11.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;

        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 2:
                onError((Throwable) obj);
                return unit;
            case 3:
                onDeviceFound((BluetoothDevice) obj);
                return unit;
            case 4:
                onDeviceFound((BluetoothDevice) obj);
                return unit;
            case 5:
                onAccountChosen((AccountEntity) obj);
                return unit;
            case 6:
                onAccountChosen((AccountEntity) obj);
                return unit;
            case 7:
                AccountProfile profile = (AccountProfile) obj;
                Intrinsics.checkNotNullParameter(profile, "profile");
                String str = ((AccountProfile) first).id;

                // Choosing the profile already held in first does not switch profiles; it just
                // reloads the list. areEqual treats two null ids as equal.
                if (!Intrinsics.areEqual(profile.id, str)) {
                    AccountSwitcherBottomSheet accountSwitcherBottomSheet = (AccountSwitcherBottomSheet) second;
                    accountSwitcherBottomSheet.switchProfile(profile);
                } else {
                    ((AccountSwitcherBottomSheet) second).loadProfiles();
                }
                return unit;
            case 8:
                onBarcodeScanned((String) obj);
                return unit;
            case 9:
                onBarcodeScanned((String) obj);
                return unit;
            case 10:
                onDeviceFound((BluetoothDevice) obj);
                return unit;
            case 11:
                UserEntity updatedUser = (UserEntity) obj;
                Intrinsics.checkNotNullParameter(updatedUser, "updatedUser");
                UsersManagementActivity usersManagementActivity = (UsersManagementActivity) first;
                // The save runs in the activity's lifecycle scope with the updated user and the
                // user held in second; invoke returns before the save finishes.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(usersManagementActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveUserPermissionsCoroutineKt.saveUserPermissions(usersManagementActivity, updatedUser, (UserEntity) second, continuation));
                return unit;
            case 12:
                onError((Throwable) obj);
                return unit;
            default:
                onError((Throwable) obj);
                return unit;
        }
    }

    /**
     * Launches a print coroutine in the activity's lifecycle scope for the found device, with
     * first as the activity and second as the bitmap. Id 3 runs the stock-alert print task, id 4
     * the invoice print and any other id (10 from invoke) the report print.
     */
    public final void onDeviceFound(BluetoothDevice bluetoothDevice) {
        int i = this.classId;

        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 3:
                Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
                StockAlertsActivity stockAlertsActivity = (StockAlertsActivity) first;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(stockAlertsActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StockAlertPrintTask(bluetoothDevice, (Bitmap) second, stockAlertsActivity, null));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
                InvoiceActivity invoiceActivity = (InvoiceActivity) first;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(invoiceActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PrintInvoiceTaskKt.printInvoice(invoiceActivity, bluetoothDevice, (Bitmap) second, continuation));
                return;
            default:
                Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
                ComprehensiveReportDetailActivity comprehensiveReportDetailActivity = (ComprehensiveReportDetailActivity) first;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(comprehensiveReportDetailActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ReportPrintTaskKt.printReport(bluetoothDevice, (Bitmap) second, comprehensiveReportDetailActivity, continuation));
                return;
        }
    }

    /**
     * The Throwable is ignored in every branch; only classId decides what happens. (Id 12 and the
     * remaining ids, the kotlinx handler-context and callback-delivery bodies of the libraries,
     * moved to LibraryActionCallback.)
     */
    public final void onError(Throwable th) {
        // Only id 2 has a branch; id 12 and any other id leave the switch with no effect.
        int i = this.classId;

        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 2:
                // The signal may be null and is then skipped, but the Job in second is cancelled
                // either way.
                CancellationSignal cancellationSignal = (CancellationSignal) first;
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                ((Job) second).cancel(null);
                return;
        }
    }

    /**
     * Applies the chosen account, closes the picker sheet held in second and shows a short toast
     * with the account's name. Id 5 selects the party on an InvoiceActivity. Any other id (6 from
     * invoke) selects the account on a VoucherActivity and then updates the voucher's currency.
     */
    public final void onAccountChosen(AccountEntity accountEntity) {
        int i = this.classId;

        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 5:
                Intrinsics.checkNotNullParameter(accountEntity, "chosen");
                InvoiceActivity invoiceActivity = (InvoiceActivity) first;
                int defaultValue = InvoiceActivity.DEFAULT_ZERO;
                invoiceActivity.selectParty(accountEntity);
                ((BottomSheetDialog) second).dismiss();
                Toast.makeText(invoiceActivity, "تم اختيار: " + accountEntity.getAccountName() + " ✅", 0).show();
                return;
            default:
                Intrinsics.checkNotNullParameter(accountEntity, "chosen");
                VoucherActivity voucherActivity = (VoucherActivity) first;
                VoucherActivity.selectAccount(voucherActivity, accountEntity);
                ((BottomSheetDialog) second).dismiss();
                Toast.makeText(voucherActivity, "تم اختيار: " + accountEntity.getAccountName() + " ✅", 0).show();
                voucherActivity.updateCurrencyForAccount();
                return;
        }
    }
}
