/*
 * Runs the screen for posting a transfer between accounts. onCreate inflates the layout, sends
 * toolbar navigation to TransferClickListener code 1 and the execute button to code 0, and
 * launches TransferAccountsSetupTask on the lifecycle scope to load accounts in the background.
 * onResume checks the operation limit each time the screen returns to the foreground. The static
 * showTransferSuccessDialog reports the posted document and hands the user's choice to
 * TransferReceiptListener.
 */
package com.yourname.qaqaccounting.ui.transfer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.os.Bundle;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import app.core.AccountingRepository;
import app.core.LicenseHelper;
import app.core.Preconditions2;
import app.core.TransferAccountsSetupTask;
import app.core.TransferClickListener;
import app.core.TransferReceiptListener;

public final class TransferActivity extends Hilt_TransferActivity {

    /**
     * Assigned through TransferActivity_MembersInjector.injectRepository.
     */
    public AccountingRepository repository;

    /**
     * Starts as an empty list rather than null, so code that reads it before the background load
     * finishes sees no accounts.
     */
    public List accounts = EmptyList.INSTANCE;
    public AccountEntity fromAccount;
    public AccountEntity toAccount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);

        ((MaterialToolbar) findViewById(R.id.toolbarTransfer))
                .setNavigationOnClickListener(new TransferClickListener(this, 1));

        // تحميل الحسابات في الخلفية
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TransferAccountsSetupTask(this, null));

        ((MaterialButton) findViewById(R.id.btnExecuteTransfer)).setOnClickListener(new TransferClickListener(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, not only on creation, so the activation dialog reappears
        // whenever the user returns while the limit is reached.
        if (LicenseHelper.OperationCounter.isLimitReached(this, 0)) {
            LicenseHelper.showActivationDialog(this);
        }
    }

    /**
     * يعرض حوار نجاح الحوالة مع خيارات مشاركة الإشعار
     */
    public static final void showTransferSuccessDialog(TransferActivity activity, String docNo, double amount, String notes) {
        String[] options = {"مشاركة إشعار الحوالة كصورة \uD83D\uDDBC\uFE0F", "إرسال SMS للمستلم \uD83D\uDCE9", "إنهاء والعودة \u2705"};
        
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        builder.setTitle("تم ترحيل الحوالة بنجاح! \uD83D\uDCB8");
        // Locale.US keeps Latin digits and comma grouping whatever the device locale is, so an
        // amount of 1234.5 under "%,.2f" reads 1,234.50.
        Locale locale = Locale.US;
        builder.setMessage(Preconditions2.builderOf("رقم العملية: ", docNo,
                "\nالمبلغ: ",
                Preconditions2.format(new Object[]{amount}, 1, locale, "%,.2f", "format(...)"),
                "\nالبيان: ").append(notes).toString());

        // The listener receives the document number, amount and notes so that each option can
        // build the receipt or message from them.
        builder.setItems((CharSequence[]) options, new TransferReceiptListener(activity, docNo, amount, notes));
        // Back presses and outside taps do not dismiss the dialog, so the user must choose one of
        // the three options.
        builder.setCancelable(false);
        builder.show();
    }
}
