/*
 * Handles clicks for several LoginActivity views through one class, with actionId choosing the
 * behavior. Action 0 starts a username-and-password login in a coroutine, 1 opens the biometric
 * prompt, 2 shows a password-recovery notice, 3 opens the terms dialog, 4 shows an about dialog,
 * and any other value pops up an options menu on the clicked view. Unset activity fields throw
 * UninitializedPropertyAccessException naming the field.
 */
package app.core;

import androidx.appcompat.widget.PopupMenu;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.yourname.qaqaccounting.ui.security.LoginActivity;

public final class LoginClickListener implements View.OnClickListener {
   /**
    * Fixed at construction. Any value outside 0 to 4 falls to the popup-menu branch.
    */
   public final int actionId;
   public final LoginActivity activity;

   public LoginClickListener(LoginActivity activity, int actionId) {
      this.actionId = actionId;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int actionId = this.actionId;
      LoginActivity activity = this.activity;
      switch (actionId) {
         case 0: {
            int initialState = LoginActivity.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            EditText usernameField = activity.etUsernameOrEmail;
            if (usernameField == null) {
               Intrinsics.throwUninitializedPropertyAccessException("etUsernameOrEmail");
               throw null;
            }

            // The credentials are read at click time and passed as strings into the coroutine, so
            // later edits to the fields do not change this attempt.
            String username = MessageFormatter.getText(usernameField);
            EditText passwordField = activity.etPassword;
            if (passwordField == null) {
               Intrinsics.throwUninitializedPropertyAccessException("etPassword");
               throw null;
            }

            String password = MessageFormatter.getText(passwordField);
            // pinSetupRequired works here as an in-progress guard. It is set before the coroutine
            // starts, so a click while it is already true does nothing. Nothing in this branch
            // clears it.
            if (!activity.pinSetupRequired) {
               activity.pinSetupRequired = true;
               View loginButton = activity.btnLogin;
               if (loginButton == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("btnLogin");
                  throw null;
               }

               // Disabling the button blocks further taps. UserLoginCoroutine runs on
               // Dispatchers.Default in the activity's lifecycleScope, so it is cancelled when the
               // activity is destroyed.
               loginButton.setEnabled(false);
               BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new UserLoginCoroutine(activity, username, password));
            }
            break;
         }
         case 1: {
            int initialState = LoginActivity.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // 0 is BiometricManager.BIOMETRIC_SUCCESS. Any other result, such as no hardware or
            // nothing enrolled, shows the unavailable toast instead.
            if (BiometricManager.from(activity).canAuthenticate() == 0) {
               // The catch takes any Exception, including the UninitializedPropertyAccessException
               // thrown below. A missing biometricPrompt or promptInfo therefore gives the error
               // toast rather than a crash.
               try {
                  BiometricPrompt biometricPrompt = activity.biometricPrompt;
                  if (biometricPrompt == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("biometricPrompt");
                     throw null;
                  }

                  BiometricPrompt.PromptInfo promptInfo = activity.promptInfo;
                  if (promptInfo == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("promptInfo");
                     throw null;
                  }

                  biometricPrompt.authenticate(promptInfo);
               } catch (Exception e) {
                  // Duration 0 is Toast.LENGTH_SHORT.
                  Toast.makeText(activity, "حدث خطأ في تفعيل البصمة، يرجى إدخال كلمة السر", 0).show();
               }
            } else {
               Toast.makeText(activity, "البصمة غير متوفرة أو غير مسجلة في هذا الجهاز", 0).show();
            }
            break;
         }
         case 2: {
            int initialState = LoginActivity.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("استعادة كلمة المرور 🛡️");
            builder.setMessage("لحماية سرية البيانات المالية والمحاسبية، تم إغلاق التعيين التلقائي لكلمة المرور لمنع أي وصول غير مصرح به.\n\nفي حال فقدان كلمة المرور أو رمز PIN، يرجى مراجعة المسؤول المعتمد للنظام أو التواصل مع الدعم الفني للتحقق من هوية المنشأة.");
            // A null listener means this button only dismisses the dialog.
            builder.setPositiveButton("حسناً", null);
            // The support button's behavior lives in LoginDialogClickListener with action 0.
            builder.setNegativeButton("تواصل مع الدعم الفني", new LoginDialogClickListener(activity, 0));
            builder.show();
            break;
         }
         case 3: {
            int initialState = LoginActivity.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            TermsDialogHelper.showTermsDialog(activity, false);
            break;
         }
         case 4: {
            int initialState = LoginActivity.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("المحاسب بلاس - AlMohaseb Plus 💼");
            builder.setMessage("الإصدار: 1.0.0 (النسخة الآمنة المعتمدة)\nنظام محاسبي ومالي شامل لإدارة المبيعات والمشتريات والمخازن والصناديق والتقارير المالية المتقدمة.");
            // The only button, and it just dismisses the dialog.
            builder.setPositiveButton("إغلاق", null);
            builder.show();
            break;
         }
         default: {
            int initialState = LoginActivity.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // The popup needs the clicked view as its anchor, so a null view stops here with an
            // exception.
            Intrinsics.checkNotNull(view);
            // Options menu anchored to the clicked view.
            PopupMenu popupMenu = new PopupMenu(activity, view);
            // Item ids 1, 2 and 3 must match what CallbackHandler2 expects, since it receives
            // every item click. The third argument sets display order 0, 1, 2.
            popupMenu.getMenu().add(0, 1, 0, "فحص ترخيص النظام 🛡️");
            popupMenu.getMenu().add(0, 2, 1, "سياسة الخصوصية 📜");
            popupMenu.getMenu().add(0, 3, 2, "معلومات النظام ℹ️");
            popupMenu.setOnMenuItemClickListener(new CallbackHandler2(4, activity)::onMenuItemClick);
            // Does nothing if the popup is already showing.
            popupMenu.show();
            break;
         }
      }

   }
}
