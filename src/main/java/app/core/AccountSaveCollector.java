/*
 * Reacts to each save state emitted for a CreateAccountBottomSheet by updating the sheet's save
 * button, progress bar and toasts. For each state, invoke builds a fresh collector that holds the
 * state in L$0 and runs invokeSuspend once; nothing in it suspends, so invokeSuspend returns Unit
 * when it completes. Idle and SaveError restore the button, and Saving disables it and shows the
 * progress bar. Saved shows a success toast, sends any pending alert kept in the sheet's
 * formHelper, resets the view model to Idle and dismisses the sheet. The sheet's view fields must
 * be set before any state arrives.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.accounts.AccountsViewModel;
import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;

public final class AccountSaveCollector extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Holds the state given to create; invokeSuspend reads it back.
   */
  public Object L$0;
  public final CreateAccountBottomSheet this$0;

  public AccountSaveCollector(
      CreateAccountBottomSheet sheet, Continuation continuation) {
    super(2, continuation);
    this.this$0 = sheet;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    AccountSaveCollector collector = new AccountSaveCollector(this.this$0, continuation);
    collector.L$0 = value;
    return collector;
  }

  @Override
  public final Object invoke(Object state, Object continuation) {
    // The state is cast to SaveState, so a value of any other type fails here with a
    // ClassCastException before any UI work.
    AccountSaveCollector collector = (AccountSaveCollector)this.create((SaveState)state, (Continuation)continuation);
    Unit unit = Unit.INSTANCE;
    collector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    // Rethrows if the resumed result carries a failure; on a normal call the result is Unit.
    AppUtils.throwIfFailed($result);
    SaveState it = (SaveState)this.L$0;
    if(it instanceof Idle) {
      View button0 = this.this$0.saveButton;
      // Each view field may still be unset before the sheet binds its layout; reading it then
      // throws an uninitialized-property error that names the view.
      if(button0 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("btnSaveAccount");
        throw null;
      }
      button0.setEnabled(true);
      // A null accountEntity means a new account, so the button shows the save label; an existing
      // account gets the update label.
      String s = this.this$0.accountEntity == null ? "حفظ الحساب" : "تحديث البيانات";
      TextView button1 = this.this$0.saveButton;
      if(button1 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("btnSaveAccount");
        throw null;
      }
      button1.setText(s);
      View view0 = this.this$0.saveProgressBar;
      if(view0 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("progressBarSave");
        throw null;
      }
      // 8 is View.GONE, which hides the progress bar; Saving uses 0, View.VISIBLE.
      view0.setVisibility(8);
    }
    else if(it instanceof Saving) {
      View button2 = this.this$0.saveButton;
      if(button2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("btnSaveAccount");
        throw null;
      }
      button2.setEnabled(false);
      TextView button3 = this.this$0.saveButton;
      if(button3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("btnSaveAccount");
        throw null;
      }
      // The text stays empty while saving, and Idle or SaveError restores it.
      button3.setText("");
      View view1 = this.this$0.saveProgressBar;
      if(view1 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("progressBarSave");
        throw null;
      }
      view1.setVisibility(0);
    }
    else if(it instanceof Saved) {
      String msg = this.this$0.accountEntity == null ? "تم إنشاء الحساب بنجاح" : "تم تحديث بيانات الحساب بنجاح";
      // Duration 0 is Toast.LENGTH_SHORT; the error toast uses 1, Toast.LENGTH_LONG.
      Toast.makeText(this.this$0.requireContext(), msg, 0).show();
      PendingAlertData pendingAlertData0 = this.this$0.formHelper;
      // Without a pending alert, the sheet only resets and closes.
      if(pendingAlertData0 != null) {
        String selectedType = pendingAlertData0.preferredNotificationType;
        double amount1 = pendingAlertData0.amount;
        String phone = pendingAlertData0.phone;
        boolean isPositive1 = pendingAlertData0.isDebit;
        try {
          // isDebit picks which of the two journal-voucher names is used.
          String docName = isPositive1 ? "سند قيد (عليه)" : "سند قيد (له)";
          String currency = pendingAlertData0.currencyName;
          LinkedHashMap entries = WhatsAppShare.INSTANCE.getWhatsappApps();
          Context applicationContext = this.this$0.requireContext().getApplicationContext();
          Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
          // Formats with digit grouping and two decimals under Locale.US, so 1234.5 gives 1,234.50
          // whatever the device locale.
          String obj = String.format(Locale.US, "%,.2f", Arrays.copyOf(new Object[]{amount1}, 1));
          Intrinsics.checkNotNullExpressionValue(obj, "format(...)");
          String text = docName + " للحساب " + pendingAlertData0.accountName + " بمبلغ " + obj + " " + currency;
          AccountEntity entity = this.this$0.accountEntity;
          // A missing accountEntity sends account id 0.
          WhatsAppShare.INSTANCE.showTransactionNotification(applicationContext, "تم ترحيل السند بنجاح 💵", text, (entity == null ? 0 : entity.getAccountId()), pendingAlertData0.accountName, "");
          String note1 = pendingAlertData0.description;
          // A blank description is replaced by an opening-balance note for the matching side.
          if(TextChecks.isBlank(note1)) {
            note1 = isPositive1 ? "رصيد افتتاحي (عليه)" : "رصيد افتتاحي (له)";
          }
          double amount;
          // A debit keeps the amount positive and a credit negates it, so a credit of 500 becomes
          // -500; the unsigned amount is passed separately.
          if(isPositive1) {
            amount = amount1;
          }
          else {
            amount = -amount1;
          }
          String companyName = AccountingStore.getCompanyName(this.this$0.requireContext());
          // A blank stored company name falls back to a fixed app title.
          String msgText = TextChecks.isBlank(companyName) ? "المحاسب بلاس" : companyName;
          String msg2 = WhatsAppShare.INSTANCE.buildVoucherMessage(msgText, docName, pendingAlertData0.amount, currency, note1, amount, pendingAlertData0.accountName, !isPositive1, null);
          AppSettings prefs = new AppSettings(this.this$0.requireContext());
          boolean isSms;
          // If either global preference is set to SMS, delivery goes by SMS whatever the account's
          // own choice.
          if(Intrinsics.areEqual(prefs.getInstantAlertType(), "SMS") || Intrinsics.areEqual(prefs.getInstantVoucherChannel(), "SMS")) {
            isSms = true;
          }
          else {
            isSms = false;
          }
          boolean isSmsType = Intrinsics.areEqual(selectedType, "SMS");
          boolean isWhatsAppType = Intrinsics.areEqual(selectedType, "WHATSAPP");
          boolean isBothType = Intrinsics.areEqual(selectedType, "BOTH");
          // Sending needs a non-blank phone, plus either the instant voucher preference (read with
          // default true) or some channel choice.
          if((isSms || prefs.getPreferences().getBoolean("enable_instant_voucher_notification", true) || isSmsType || isWhatsAppType || isBothType)
              && !TextChecks.isBlank(phone)) {
            // SMS wins if settings or the account ask for it; otherwise BOTH sends SMS and
            // WhatsApp, and any other case uses WhatsApp alone.
            if(isSms || isSmsType) {
              WhatsAppShare.INSTANCE.sendSms(this.this$0.requireContext(), phone, msg2);
            }
            else if(isBothType) {
              WhatsAppShare.INSTANCE.sendSms(this.this$0.requireContext(), phone, msg2);
              WhatsAppShare.INSTANCE.sendWhatsAppMessage(this.this$0.requireContext(), phone, msg2);
            }
            else {
              WhatsAppShare.INSTANCE.sendWhatsAppMessage(this.this$0.requireContext(), phone, msg2);
            }
          }
        }
        catch(Exception e) {
          e.printStackTrace();
        }
      }
      // Clearing the alert stops a repeated Saved state from sending it again.
      this.this$0.formHelper = null;
      ((AccountsViewModel)this.this$0.accountsViewModel.getValue())._uiState.setValue(Idle.INSTANCE);
      this.this$0.dismiss();
    }
    else if(it instanceof SaveError) {
      View button4 = this.this$0.saveButton;
      if(button4 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("btnSaveAccount");
        throw null;
      }
      button4.setEnabled(true);
      String s1 = this.this$0.accountEntity == null ? "حفظ الحساب" : "تحديث البيانات";
      TextView button5 = this.this$0.saveButton;
      if(button5 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("btnSaveAccount");
        throw null;
      }
      button5.setText(s1);
      View view2 = this.this$0.saveProgressBar;
      if(view2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("progressBarSave");
        throw null;
      }
      view2.setVisibility(8);
      Toast.makeText(this.this$0.requireContext(), ((SaveError)it).message, 1).show();
    }
    return Unit.INSTANCE;
  }
}
