/*
 * Shows a bottom-sheet dialog after a transaction: it inflates the success layout, blanks the
 * title and summary texts, and labels the message button for SMS or WhatsApp from the stored alert
 * setting. Each of the four buttons then gets its own click listener that holds this fragment.
 */
package com.yourname.qaqaccounting.ui.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.qaq.account.R;

import app.core.AppSettings;
import app.core.SmsSendClickListener;
import app.core.ActionClickListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * BottomSheet يحتوي على زر إرسال رسالة نصية (WhatsApp/SMS) حسب إعدادات المستخدم،
 * زر إرسال صورة، زر إرسال PDF، زر طباعة حرارية.
 */
@SuppressWarnings("ALL")
public final class TransactionSuccessBottomSheet extends BottomSheetDialogFragment {

        public static final int $stable = 0;

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                // attachToRoot is false because the dialog adds the returned view itself; with
                // true, inflate would attach it to container and return the container instead.
                View rootView = inflater.inflate(R.layout.dialog_transaction_success, container, false);
                return rootView;
        }

        @Override
        public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
                Intrinsics.checkNotNullParameter(view, "view");
                TextView tvTitle = view.findViewById(R.id.tvSuccessTitle);
                TextView tvSummary = view.findViewById(R.id.tvTransactionSummary);
                MaterialButton btnSendMsg = view.findViewById(R.id.btnSendWhatsappText);
                MaterialButton btnSendImg = view.findViewById(R.id.btnSendWhatsappImage);
                MaterialButton btnSendPdf = view.findViewById(R.id.btnSendWhatsappPdf);
                MaterialButton btnPrint = view.findViewById(R.id.btnPrintThermal);
                // Both texts are cleared to empty, so any text the layout gives them is not shown.
                tvTitle.setText(null);
                tvSummary.setText(null);
                AppSettings settings = new AppSettings(requireContext());
                // areEqual is null-safe and case-sensitive: a null setting or "sms" both take the
                // WhatsApp branch.
                boolean useSms = Intrinsics.areEqual(settings.getInstantAlertType(), "SMS");
                if (useSms) {
                        btnSendMsg.setText("إرسال رسالة نصية SMS قصيرة ✉️");
                        btnSendMsg.setIconResource(R.drawable.ic_sms);
                } else {
                        // This branch sets no icon, so the button keeps the one from the layout.
                        btnSendMsg.setText("إرسال إشعار نصي عبر الواتساب 💬");
                }
                btnSendMsg.setOnClickListener(new SmsSendClickListener(0, this, useSms));
                // The three action buttons share one listener class, told apart only by the second
                // argument 0, 1 or 2.
                btnSendImg.setOnClickListener(new ActionClickListener(this, 0));
                btnSendPdf.setOnClickListener(new ActionClickListener(this, 1));
                btnPrint.setOnClickListener(new ActionClickListener(this, 2));
        }
}
