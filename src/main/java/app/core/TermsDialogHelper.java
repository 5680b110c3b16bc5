/*
 * Shows the terms dialog on an activity in two modes: with acceptance required, reject and accept
 * buttons appear and neither back nor an outside touch dismisses it; otherwise a single close
 * button is shown and it is cancelable.
 */
package app.core;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.qaq.account.R;

public abstract class TermsDialogHelper {
    public static void showTermsDialog(Activity activity, boolean requireAcceptance) {
        NullChecks.checkNotNullParameter(activity, "activity");
        // A dialog cannot be shown for an activity that is finishing or destroyed, so nothing
        // happens then.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_terms_and_conditions, null);
        View privacyPolicyButton = dialogView.findViewById(R.id.btnOpenPrivacyPolicy);
        View supportButton = dialogView.findViewById(R.id.btnOpenSupportWhatsApp);
        MaterialButton rejectButton = (MaterialButton) dialogView.findViewById(R.id.btnRejectTerms);
        MaterialButton acceptButton = (MaterialButton) dialogView.findViewById(R.id.btnAcceptTerms);
        // Listeners receive this holder now because the dialog does not exist yet; it is filled in
        // once the dialog is created.
        FileRef fileRef = new FileRef();
        if (privacyPolicyButton != null) {
            // The two ContactClickListener instances differ only by their 0 and 1 argument, and
            // each button may be absent from the layout.
            privacyPolicyButton.setOnClickListener(new ContactClickListener(activity, 0));
        }
        if (supportButton != null) {
            supportButton.setOnClickListener(new ContactClickListener(activity, 1));
        }
        if (requireAcceptance) {
            if (rejectButton != null) {
                // 0 is View.VISIBLE and 8 below is View.GONE, so the reject button shows only in
                // the required mode.
                rejectButton.setVisibility(0);
            }
            if (rejectButton != null) {
                rejectButton.setText("رفض وخروج");
            }
            if (acceptButton != null) {
                acceptButton.setText("موافق وأقبل الشروط");
            }
            if (rejectButton != null) {
                // The two DialogActionListener constructors are told apart by argument order:
                // holder first for reject, activity first for accept.
                rejectButton.setOnClickListener(new DialogActionListener(fileRef, activity));
            }
            if (acceptButton != null) {
                acceptButton.setOnClickListener(new DialogActionListener(activity, fileRef));
            }
        } else {
            if (rejectButton != null) {
                rejectButton.setVisibility(8);
            }
            if (acceptButton != null) {
                acceptButton.setText("حسناً / إغلاق");
            }
            if (acceptButton != null) {
                acceptButton.setOnClickListener(new ActionClickListener2(15, fileRef));
            }
        }
        MaterialAlertDialogBuilder alertDialogBuilder2 = new MaterialAlertDialogBuilder(activity);
        alertDialogBuilder2.setView(dialogView);
        // Back-button cancellation is allowed only when acceptance is not required.
        alertDialogBuilder2.setCancelable(!requireAcceptance);
        Dialog dialog = alertDialogBuilder2.create();
        fileRef.value = dialog;
        if (requireAcceptance) {
            dialog.setCanceledOnTouchOutside(false);
        }
        ((AlertDialog) fileRef.value).show();
    }
}
