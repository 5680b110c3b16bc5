/*
 * Coroutine lambda run for each voucher save status emitted to VoucherActivity. It maps the status
 * to screen changes: idle and error restore the save button and hide the progress bar, while
 * loading disables the button and shows the bar. Success updates the balance, posts a system
 * notification, builds the voucher message, sends it by SMS, WhatsApp text or voucher image,
 * resets the status to idle and closes the activity. create copies the emitted value into
 * currentState, and invoke runs the body once on a fresh instance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class VoucherSaveHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted status set by create; invokeSuspend casts it to BaseAdapter2.
     */
    public Object currentState;
    /**
     * Activity whose views and fields the handler reads and writes; its lateinit views throw
     * through Intrinsics when still unset.
     */
    public final VoucherActivity state;

    public VoucherSaveHandler(VoucherActivity voucherActivity, Continuation continuation) {
        super(2, continuation);
        this.state = voucherActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VoucherSaveHandler voucherSaveHandler = new VoucherSaveHandler(this.state, continuation);
        voucherSaveHandler.currentState = obj;
        return voucherSaveHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        Double valueOf;
        // Rethrows if the resumed value is a failure; invoke passes Unit, so this passes.
        ResultKt.throwOnFailure(obj);
        BaseAdapter2 baseAdapter2 = (BaseAdapter2) this.currentState;
        // Label for a new voucher, reused by both the idle and the error branch.
        String str = "تسجيل الحركة";
        if (baseAdapter2 instanceof JournalSaveIdle) {
            View view = this.state.saveButton;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnSaveVoucher");
                throw null;
            }
            view.setEnabled(true);
            TextView textView = this.state.saveButton;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnSaveVoucher");
                throw null;
            }
            textView.setText(this.state.isEditMode ? "تعديل الحركة" : str);
            View view2 = this.state.progressBar;
            if (view2 != null) {
                // 8 is View.GONE, hiding the progress bar once the screen is back to idle.
                view2.setVisibility(8);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("progressBarVoucher");
            throw null;
        } else if (baseAdapter2 instanceof LoadingState) {
            View view3 = this.state.saveButton;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnSaveVoucher");
                throw null;
            }
            // The button is disabled and its text cleared so only the progress bar (0,
            // View.VISIBLE) shows and the button can't be pressed again mid-save.
            view3.setEnabled(false);
            TextView textView2 = this.state.saveButton;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnSaveVoucher");
                throw null;
            }
            textView2.setText("");
            View view4 = this.state.progressBar;
            if (view4 != null) {
                view4.setVisibility(0);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("progressBarVoucher");
            throw null;
        } else if (baseAdapter2 instanceof JournalSaveSuccess) {
            View view5 = this.state.progressBar;
            if (view5 != null) {
                view5.setVisibility(8);
                JournalSaveSuccess journalSaveSuccess = (JournalSaveSuccess) baseAdapter2;
                VoucherActivity voucherActivity = this.state;
                // Balance falls back from updatedBalance to balance to 0.0. Example:
                // updatedBalance null and balance 250.0 give 250.0.
                Double d = journalSaveSuccess.updatedBalance;
                if (d != null) {
                    valueOf = d;
                } else {
                    Double d2 = journalSaveSuccess.balance;
                    if (d2 != null) {
                        valueOf = d2;
                    } else {
                        valueOf = 0.0d;
                    }
                }
                voucherActivity.balanceAmount = valueOf.doubleValue();
                // Verb and success toast text depend on whether an existing voucher was edited.
                String str2 = this.state.isEditMode ? "تعديل" : "ترحيل";
                String str3 = this.state.isEditMode ? "تم تعديل الحركة بنجاح ✅" : "تم تسجيل الحركة بنجاح ✅";
                ArrayList arrayList = new ArrayList();
                Iterator it = journalSaveSuccess.currencyBalances.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Drops near-zero currencies: a balance of 0.0005 is left out, -3.2 is kept.
                    if (Math.abs(((AccountCurrencyBalance) next).balance) > 0.001d) {
                        arrayList.add(next);
                    }
                }
                // A summary joined with "  |  " is only built when more than one non-zero currency
                // remains, each element formatted by a CallbackHandler over the activity;
                // otherwise it stays null.
                String balancesSummary = arrayList.size() > 1 ? CollectionHelper.joinToString(arrayList, "  |  ", null, null, new CallbackHandler(4, this.state), 30) : null;
                VoucherActivity voucherActivity2 = this.state;
                Integer boxInt = Integer.valueOf(voucherActivity2.selectedAccountId);
                // A non-positive selectedAccountId is discarded. The id then comes from the
                // selected account, or from accountId when none is selected.
                if (!(boxInt.intValue() > 0)) {
                    boxInt = null;
                }
                int intValue = boxInt == null ? voucherActivity2.selectedAccount != null ? voucherActivity2.selectedAccount.getAccountId() : voucherActivity2.accountId : boxInt.intValue();
                // The amount is formatted with Locale.US grouping and two decimals, so 1234.5
                // becomes "1,234.50" whatever the device locale.
                WhatsAppShare.INSTANCE.showTransactionNotification(this.state, "تم " + str2 + " السند بنجاح 💵", this.state.voucherType + " للحساب " + this.state.accountNameOverride + " بمبلغ " + String.format(Locale.US, "%,.2f", this.state.amount) + " " + this.state.currencyName, intValue, this.state.accountNameOverride, this.state.referenceNumber);
                String str4 = this.state.accountNameOverride;
                // The name falls back from the override, to the selected account's name, to the
                // account input's text.
                if (StringUtils.isNullOrBlank(str4)) {
                    AccountEntity selectedAccount = voucherActivity2.selectedAccount;
                    if (selectedAccount == null || (str4 = selectedAccount.getAccountName()) == null) {
                        TextInputEditText accountField = voucherActivity2.accountInput;
                        if (accountField == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("etVoucherAccount");
                            throw null;
                        }
                        str4 = Preconditions2.textOf(accountField);
                    }
                }
                String str5 = str4;
                String companyName = AccountingStore.getCompanyName(voucherActivity2);
                if (StringUtils.isNullOrBlank(companyName)) {
                    companyName = "المحاسب بلاس";
                }
                // Built after balanceAmount was updated above, so the message carries the new
                // balance.
                String buildVoucherMessage = WhatsAppShare.INSTANCE.buildVoucherMessage(companyName, voucherActivity2.voucherType, voucherActivity2.amount, voucherActivity2.currencyName, voucherActivity2.memo, voucherActivity2.balanceAmount, str5, voucherActivity2.pendingIsCredit, balancesSummary);
                AppSettings appSettings = new AppSettings(voucherActivity2);
                // z forces the SMS path when either the instant alert type or the voucher channel
                // setting is SMS.
                if (Intrinsics.areEqual(appSettings.getInstantAlertType(), "SMS") || Intrinsics.areEqual(appSettings.getInstantVoucherChannel(), "SMS")) {
                    z = true;
                } else {
                    z = false;
                }
                boolean areEqual = Intrinsics.areEqual(voucherActivity2.notifyChannel, "SMS");
                boolean areEqual2 = Intrinsics.areEqual(voucherActivity2.notifyChannel, "WHATSAPP");
                boolean areEqual3 = Intrinsics.areEqual(voucherActivity2.notifyChannel, "BOTH");
                // Instant notice: SMS, WhatsApp text or voucher image, chosen from settings and the voucher's channel
                if (z || appSettings.getPreferences().getBoolean("enable_instant_voucher_notification", true) || areEqual || areEqual2 || areEqual3) {
                    // The enable_instant_voucher_notification preference defaults to true, so with
                    // no stored value this block runs. A blank phone number sends nothing and
                    // shows a long toast with a note instead.
                    if (StringUtils.isNullOrBlank(voucherActivity2.phoneNumber)) {
                        Toast.makeText(voucherActivity2, str3 + "\n(تنبيه: لم يتم الإرسال الفوري لعدم وجود رقم هاتف مسجل للحساب)", 1).show();
                    } else if (z || (areEqual && !areEqual2)) {
                        // SMS-only branch: taken when a setting forces SMS or the voucher's
                        // channel is SMS.
                        WhatsAppShare.INSTANCE.sendSms(voucherActivity2, voucherActivity2.phoneNumber, buildVoucherMessage);
                        Toast.makeText(voucherActivity2, str3, 0).show();
                    } else if (areEqual3) {
                        // The BOTH channel sends the SMS first, then the voucher image to
                        // WhatsApp. The caption is empty only for the DOC_ONLY format, and any
                        // exception while rendering or sharing falls back to a plain WhatsApp
                        // text.
                        WhatsAppShare.INSTANCE.sendSms(voucherActivity2, voucherActivity2.phoneNumber, buildVoucherMessage);
                        try {
                            Bitmap renderVoucherBitmap = VoucherActivity.buildVoucherBitmap(voucherActivity2);
                            String caption = !Intrinsics.areEqual(appSettings.getWaShareFormat(), "DOC_ONLY") ? buildVoucherMessage : "";
                            VoucherExporter.shareVoucherImage(voucherActivity2, renderVoucherBitmap, voucherActivity2.phoneNumber, caption);
                        } catch (Exception e) {
                            WhatsAppShare.INSTANCE.sendWhatsAppMessage(voucherActivity2, voucherActivity2.phoneNumber, buildVoucherMessage);
                        }
                        Toast.makeText(voucherActivity2, str3, 0).show();
                    } else {
                        // A voucher-level TEXT format overrides the global setting. TEXT sends
                        // plain text, DOC_ONLY sends the image without a caption, and any other
                        // value sends the image captioned with the message.
                        String format = Intrinsics.areEqual(voucherActivity2.shareFormat, "TEXT") ? "TEXT" : appSettings.getWaShareFormat();
                        if (Intrinsics.areEqual(format, "TEXT")) {
                            WhatsAppShare.INSTANCE.sendWhatsAppMessage(voucherActivity2, voucherActivity2.phoneNumber, buildVoucherMessage);
                            Toast.makeText(voucherActivity2, str3, 0).show();
                        } else if (Intrinsics.areEqual(format, "DOC_ONLY")) {
                            try {
                                Bitmap renderVoucherBitmap2 = VoucherActivity.buildVoucherBitmap(voucherActivity2);
                                String phone2 = voucherActivity2.phoneNumber;
                                VoucherExporter.shareVoucherImage(voucherActivity2, renderVoucherBitmap2, phone2, "");
                            } catch (Exception e2) {
                                WhatsAppShare.INSTANCE.sendWhatsAppMessage(voucherActivity2, voucherActivity2.phoneNumber, buildVoucherMessage);
                            }
                            Toast.makeText(voucherActivity2, str3, 0).show();
                        } else {
                            try {
                                Bitmap renderVoucherBitmap3 = VoucherActivity.buildVoucherBitmap(voucherActivity2);
                                String phone3 = voucherActivity2.phoneNumber;
                                VoucherExporter.shareVoucherImage(voucherActivity2, renderVoucherBitmap3, phone3, buildVoucherMessage);
                            } catch (Exception e3) {
                                WhatsAppShare.INSTANCE.sendWhatsAppMessage(voucherActivity2, voucherActivity2.phoneNumber, buildVoucherMessage);
                            }
                            Toast.makeText(voucherActivity2, str3, 0).show();
                        }
                    }
                } else {
                    // With instant notices off and no SMS, WhatsApp or BOTH channel, only the
                    // success toast is shown.
                    Toast.makeText(voucherActivity2, str3, 0).show();
                }
                // Puts the view model's status back to JournalSaveIdle, so the success state is
                // not the last stored value, before the activity closes.
                voucherActivity2.getViewModel()._entryStatus.setValue(JournalSaveIdle.INSTANCE);
                this.state.finish();
                return Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("progressBarVoucher");
                throw null;
            }
        } else if (!(baseAdapter2 instanceof JournalSaveError)) {
            // Any other status type leaves the screen untouched.
            return Unit.INSTANCE;
        } else {
            View view6 = this.state.saveButton;
            if (view6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnSaveVoucher");
                throw null;
            }
            // Error restores the same button and progress state as idle before the message is
            // reported.
            view6.setEnabled(true);
            TextView textView3 = this.state.saveButton;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnSaveVoucher");
                throw null;
            }
            textView3.setText(this.state.isEditMode ? "تعديل الحركة" : str);
            View view7 = this.state.progressBar;
            if (view7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressBarVoucher");
                throw null;
            }
            view7.setVisibility(8);
            // An expired trial, or a message containing "400" or the free-plan word, opens the
            // activation dialog instead of the error toast.
            if (LicenseHelper.OperationCounter.isTrialExpired(this.state, 0) || StringUtils.contains(((JournalSaveError) baseAdapter2).message, "400", false) || StringUtils.contains(((JournalSaveError) baseAdapter2).message, "المجاني", false)) {
                LicenseHelper.showActivationDialog(this.state);
                return Unit.INSTANCE;
            }
            Toast.makeText(this.state, "خطأ: " + ((JournalSaveError) baseAdapter2).message, 1).show();
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs the body synchronously on a fresh instance and always returns Unit, whatever the
        // branch did.
        VoucherSaveHandler voucherSaveHandler = (VoucherSaveHandler) create((BaseAdapter2) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        voucherSaveHandler.invokeSuspend(unit);
        return unit;
    }
}
