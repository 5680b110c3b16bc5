/*
 * Handles clicks on the security settings screen and picks the action from the id set at
 * construction: the app-lock switch, the change-PIN button, the user-management entry, or, for any
 * other id, closing the screen. Every action reads or writes views owned by
 * SecuritySettingsActivity, and a view field that is still null aborts the click with an
 * uninitialized-field error. PIN storage, checking and the lock flag go through PinLockManager.
 * The switch dialogs hand the user's final choice to PinDialogClickListener or
 * TwoInputDialogClickListener, and a successful PIN change also starts an UpdateAdminPasswordTask
 * in the activity's lifecycle scope.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.appcompat.app.AlertDialog;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.yourname.qaqaccounting.ui.security.SecuritySettingsActivity;
import com.yourname.qaqaccounting.ui.users.UsersManagementActivity;

public final class SecuritySettingsClickListener implements android.view.View.OnClickListener {
    /**
     * Fixed at construction, so each listener instance always performs the same action.
     */
    public final int id;
    /**
     * The activity whose views and state every branch reads and changes.
     */
    public final SecuritySettingsActivity activity;

    public SecuritySettingsClickListener(SecuritySettingsActivity securitySettingsActivity, int i) {
        this.id = i;
        this.activity = securitySettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        SecuritySettingsActivity securitySettingsActivity = this.activity;
        // 0: toggle app lock, 1: change PIN, 2: open user management, other: close the screen
        switch (i) {
            case 0:
                // Rejects a null activity before any view is touched; the same check opens every
                // branch.
                RuntimeChecks.checkParameter(securitySettingsActivity, "this$0");
                CompoundButton compoundButton = securitySettingsActivity.switchAppLock;
                // Any view field that is still null ends the click here: throwUninitialized
                // reports it, and throw null makes sure nothing after it runs.
                if (compoundButton == null) {
                    RuntimeChecks.throwUninitialized("switchAppLock");
                    throw null;
                }
                // By the time onClick runs the switch has already flipped, so isChecked is the
                // state the user asked for; true means turning the lock on.
                boolean isChecked = compoundButton.isChecked();
                SwitchMaterial checkableSwitch = securitySettingsActivity.switchAppLock;
                if (checkableSwitch == null) {
                    RuntimeChecks.throwUninitialized("switchAppLock");
                    throw null;
                }
                // The switch is set back; the dialog below decides the final state.
                checkableSwitch.setChecked(!isChecked);
                if (isChecked) {
                    if (PinLockManager.hasPin(securitySettingsActivity)) {
                        // Dialog padding is 20dp at the sides and 8dp on top, converted to pixels
                        // by screen density; at density 2.0 that gives 40px and 16px.
                        int i3 = (int) (20 * securitySettingsActivity.getResources().getDisplayMetrics().density);
                        LinearLayout linearLayout = new LinearLayout(securitySettingsActivity);
                        linearLayout.setOrientation(1);
                        linearLayout.setPadding(i3, (int) (linearLayout.getResources().getDisplayMetrics().density * 8), i3, 0);
                        final EditText editText = new EditText(securitySettingsActivity);
                        editText.setHint("رمز PIN الحالي");
                        // Input type 18 is TYPE_CLASS_NUMBER combined with
                        // TYPE_NUMBER_VARIATION_PASSWORD: a numeric keypad with masked digits.
                        editText.setInputType(18);
                        editText.setTextSize(15.0f);
                        linearLayout.addView(editText);
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(securitySettingsActivity);
                        alertDialogBuilder.setTitle("تأكيد تفعيل قفل التطبيق 🔐");
                        alertDialogBuilder.setMessage("يرجى إدخال رمز PIN الحالي لتأكيد تفعيل قفل التطبيق:");
                        alertDialogBuilder.setView(linearLayout);
                        // With a PIN already stored, enabling needs only the current PIN.
                        // PinDialogClickListener gets the field, the activity and 1, while the
                        // disable dialog below passes 0 with the same kinds of arguments.
                        alertDialogBuilder.setPositiveButton("تأكيد وتفعيل", new PinDialogClickListener(editText, securitySettingsActivity, 1));
                        // A null negative listener just dismisses the dialog, so the switch stays
                        // in the state restored above.
                        alertDialogBuilder.setNegativeButton("إلغاء", null);
                        alertDialogBuilder.show();
                    } else {
                        // With no stored PIN the lock is not enabled directly; this dialog
                        // collects a new PIN and its confirmation in two fields.
                        int i4 = (int) (20 * securitySettingsActivity.getResources().getDisplayMetrics().density);
                        LinearLayout linearLayout2 = new LinearLayout(securitySettingsActivity);
                        linearLayout2.setOrientation(1);
                        linearLayout2.setPadding(i4, (int) (linearLayout2.getResources().getDisplayMetrics().density * 8), i4, 0);
                        final EditText editText2 = new EditText(securitySettingsActivity);
                        editText2.setHint("رمز PIN الجديد (4 - 8 أرقام)");
                        editText2.setInputType(18);
                        editText2.setTextSize(15.0f);
                        linearLayout2.addView(editText2);
                        final EditText editText3 = new EditText(securitySettingsActivity);
                        editText3.setHint("تأكيد رمز PIN الجديد");
                        editText3.setInputType(18);
                        editText3.setTextSize(15.0f);
                        linearLayout2.addView(editText3);
                        AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(securitySettingsActivity);
                        alertDialogBuilder2.setTitle("تعيين رمز PIN لتفعيل القفل 🔐");
                        alertDialogBuilder2.setMessage("لا يمكن تفعيل قفل التطبيق دون وجود رمز سري. يرجى إدخال رمز PIN وتأكيده أولاً:");
                        alertDialogBuilder2.setView(linearLayout2);
                        // Both fields go to TwoInputDialogClickListener with 4, which handles the
                        // outcome when the positive button is pressed.
                        alertDialogBuilder2.setPositiveButton("حفظ وتفعيل القفل", new TwoInputDialogClickListener(editText2, editText3, securitySettingsActivity, 4));
                        alertDialogBuilder2.setNegativeButton("إلغاء", null);
                        alertDialogBuilder2.show();
                    }
                    // Returning here keeps the disable dialog below from also being shown.
                    return;
                }
                // Turning the lock off always asks for the current PIN, whether or not one is
                // stored.
                int i5 = (int) (20 * securitySettingsActivity.getResources().getDisplayMetrics().density);
                LinearLayout linearLayout3 = new LinearLayout(securitySettingsActivity);
                linearLayout3.setOrientation(1);
                linearLayout3.setPadding(i5, (int) (linearLayout3.getResources().getDisplayMetrics().density * 8), i5, 0);
                final EditText editText4 = new EditText(securitySettingsActivity);
                editText4.setHint("رمز PIN الحالي");
                editText4.setInputType(18);
                editText4.setTextSize(15.0f);
                linearLayout3.addView(editText4);
                AlertDialog.Builder alertDialogBuilder3 = new AlertDialog.Builder(securitySettingsActivity);
                alertDialogBuilder3.setTitle("تعطيل قفل التطبيق ⚠️");
                alertDialogBuilder3.setMessage("لحماية وسرية البيانات، يرجى إدخال رمز PIN الحالي لتأكيد تعطيل القفل:");
                alertDialogBuilder3.setView(linearLayout3);
                alertDialogBuilder3.setPositiveButton("تأكيد التعطيل", new PinDialogClickListener(editText4, securitySettingsActivity, 0));
                alertDialogBuilder3.setNegativeButton("إلغاء", null);
                alertDialogBuilder3.show();
                return;
            case 1:
                RuntimeChecks.checkParameter(securitySettingsActivity, "this$0");
                // Whether a PIN exists decides if the current-PIN field is checked at all; with
                // none stored, that field is ignored.
                boolean hasPin = PinLockManager.hasPin(securitySettingsActivity);
                TextInputEditText currentInput = securitySettingsActivity.etCurrentPin;
                if (currentInput == null) {
                    RuntimeChecks.throwUninitialized("etCurrentPin");
                    throw null;
                }
                // All three fields are read up front, before any validation.
                String obj = MessageFormatter.readText(currentInput);
                TextInputEditText newInput = securitySettingsActivity.etNewPin;
                if (newInput == null) {
                    RuntimeChecks.throwUninitialized("etNewPin");
                    throw null;
                }
                String obj2 = MessageFormatter.readText(newInput);
                TextInputEditText confirmInput = securitySettingsActivity.etConfirmPin;
                if (confirmInput == null) {
                    RuntimeChecks.throwUninitialized("etConfirmPin");
                    throw null;
                }
                String obj3 = MessageFormatter.readText(confirmInput);
                // Checks run in a fixed order, and the first failure sets an error on its field,
                // focuses it and returns. For example, with stored PIN 1234, current 1234 and new
                // 123, the length check fails before the same-as-old check is reached.
                if (hasPin) {
                    if (obj.length() == 0) {
                        TextInputEditText textInputEditText = securitySettingsActivity.etCurrentPin;
                        if (textInputEditText == null) {
                            RuntimeChecks.throwUninitialized("etCurrentPin");
                            throw null;
                        }
                        textInputEditText.setError("يرجى كتابة رمز PIN السابق/الحالي أولاً");
                        TextInputEditText textInputEditText2 = securitySettingsActivity.etCurrentPin;
                        if (textInputEditText2 != null) {
                            textInputEditText2.requestFocus();
                            return;
                        } else {
                            RuntimeChecks.throwUninitialized("etCurrentPin");
                            throw null;
                        }
                    }
                    // A wrong current PIN also shows a long toast in addition to the field error.
                    if (!PinLockManager.verifyPin(securitySettingsActivity, obj)) {
                        TextInputEditText textInputEditText3 = securitySettingsActivity.etCurrentPin;
                        if (textInputEditText3 == null) {
                            RuntimeChecks.throwUninitialized("etCurrentPin");
                            throw null;
                        }
                        textInputEditText3.setError("رمز PIN السابق غير صحيح!");
                        TextInputEditText textInputEditText4 = securitySettingsActivity.etCurrentPin;
                        if (textInputEditText4 == null) {
                            RuntimeChecks.throwUninitialized("etCurrentPin");
                            throw null;
                        }
                        textInputEditText4.requestFocus();
                        Toast.makeText(securitySettingsActivity, "خطأ: رمز PIN السابق غير صحيح، لا يمكن تغيير الرمز ❌", 1).show();
                        return;
                    }
                }
                // New PINs shorter than four characters are rejected; 123 fails here, while 1234
                // moves on to the next check.
                if (obj2.length() < 4) {
                    TextInputEditText textInputEditText5 = securitySettingsActivity.etNewPin;
                    if (textInputEditText5 == null) {
                        RuntimeChecks.throwUninitialized("etNewPin");
                        throw null;
                    }
                    textInputEditText5.setError("يجب أن يتكون رمز PIN الجديد من 4 إلى 8 أرقام");
                    TextInputEditText textInputEditText6 = securitySettingsActivity.etNewPin;
                    if (textInputEditText6 != null) {
                        textInputEditText6.requestFocus();
                        return;
                    } else {
                        RuntimeChecks.throwUninitialized("etNewPin");
                        throw null;
                    }
                }
                // The same-as-old check uses the typed current PIN, which has been verified above
                // only when hasPin is true; hence the guard.
                if (hasPin && RuntimeChecks.areEqual(obj2, obj)) {
                    TextInputEditText textInputEditText7 = securitySettingsActivity.etNewPin;
                    if (textInputEditText7 == null) {
                        RuntimeChecks.throwUninitialized("etNewPin");
                        throw null;
                    }
                    textInputEditText7.setError("الرمز الجديد مطابق للرمز السابق! يرجى اختيار رمز جديد");
                    TextInputEditText textInputEditText8 = securitySettingsActivity.etNewPin;
                    if (textInputEditText8 != null) {
                        textInputEditText8.requestFocus();
                        return;
                    } else {
                        RuntimeChecks.throwUninitialized("etNewPin");
                        throw null;
                    }
                }
                // The confirmation must match exactly; 12345 against a new PIN of 1234 fails here.
                if (!RuntimeChecks.areEqual(obj2, obj3)) {
                    TextInputEditText textInputEditText9 = securitySettingsActivity.etConfirmPin;
                    if (textInputEditText9 == null) {
                        RuntimeChecks.throwUninitialized("etConfirmPin");
                        throw null;
                    }
                    textInputEditText9.setError("رمز التأكيد غير مطابق للرمز الجديد");
                    TextInputEditText textInputEditText10 = securitySettingsActivity.etConfirmPin;
                    if (textInputEditText10 != null) {
                        textInputEditText10.requestFocus();
                        return;
                    } else {
                        RuntimeChecks.throwUninitialized("etConfirmPin");
                        throw null;
                    }
                }
                // Saving a new PIN also turns the app lock on and checks the switch to match.
                PinLockManager.setPin(securitySettingsActivity, obj2);
                PinLockManager.setAppLockEnabled(securitySettingsActivity, true);
                SwitchMaterial checkableSwitch2 = securitySettingsActivity.switchAppLock;
                if (checkableSwitch2 == null) {
                    RuntimeChecks.throwUninitialized("switchAppLock");
                    throw null;
                }
                checkableSwitch2.setChecked(true);
                // The admin password update runs as a coroutine in the activity's lifecycle scope,
                // so it is cancelled if the activity is destroyed. It captures the obj2 string
                // itself, so clearing the fields below does not affect it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(securitySettingsActivity), ServiceLocator.DEFAULT_SINK, CoroutineStart.DEFAULT, (scope, continuation) -> new UpdateAdminPasswordTask(securitySettingsActivity, obj2).invoke(continuation));
                TextInputEditText textInputEditText11 = securitySettingsActivity.etCurrentPin;
                if (textInputEditText11 == null) {
                    RuntimeChecks.throwUninitialized("etCurrentPin");
                    throw null;
                }
                // The fields are cleared after saving so the entered PINs do not stay on screen; a
                // null Editable is skipped.
                Editable text = textInputEditText11.getText();
                if (text != null) {
                    text.clear();
                }
                TextInputEditText textInputEditText12 = securitySettingsActivity.etNewPin;
                if (textInputEditText12 == null) {
                    RuntimeChecks.throwUninitialized("etNewPin");
                    throw null;
                }
                Editable text2 = textInputEditText12.getText();
                if (text2 != null) {
                    text2.clear();
                }
                TextInputEditText textInputEditText13 = securitySettingsActivity.etConfirmPin;
                if (textInputEditText13 == null) {
                    RuntimeChecks.throwUninitialized("etConfirmPin");
                    throw null;
                }
                Editable text3 = textInputEditText13.getText();
                if (text3 != null) {
                    text3.clear();
                }
                // Redraws the PIN section after the stored PIN changes, then confirms with a long
                // toast.
                securitySettingsActivity.refreshPinSection();
                Toast.makeText(securitySettingsActivity, "تم تغيير رمز PIN وتفعيل قفل التطبيق بنجاح وأمان ✅", 1).show();
                return;
            case 2:
                RuntimeChecks.checkParameter(securitySettingsActivity, "this$0");
                // Opens the user management screen on top of this one; this screen is not finished
                // and stays in the back stack.
                securitySettingsActivity.startActivity(new Intent(securitySettingsActivity, UsersManagementActivity.class));
                return;
            default:
                RuntimeChecks.checkParameter(securitySettingsActivity, "this$0");
                // Ends this activity without setting a result.
                securitySettingsActivity.finish();
                return;
        }
    }
}
