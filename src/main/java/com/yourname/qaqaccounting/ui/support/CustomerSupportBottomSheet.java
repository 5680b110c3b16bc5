/*
 * Shows a customer-support bottom sheet. When the view is created, it fills the client name and
 * phone from AccountingStore, loads five fixed subjects into the spinner, and gives each of the
 * three buttons its own SupportSheetClickListener, built with this sheet and a distinct code. The
 * public view fields are assigned only in onViewCreated, so they stay null until that method runs.
 * openWhatsAppChat opens a WhatsApp send link that carries a URL-encoded message. If no activity
 * starts, it shows the support number in a long toast instead.
 */
package com.yourname.qaqaccounting.ui.support;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.qaq.account.R;

import app.core.AccountingStore;
import app.core.MessageFormatter;
import app.core.StringUtils;
import app.core.SupportSheetClickListener;

/**
 * نافذة الدعم الفني للعملاء (Customer Support BottomSheet)
 */
public final class CustomerSupportBottomSheet extends BottomSheetDialogFragment {

    /**
     * Public so that the click listeners, which hold this sheet, can read the inputs; each field
     * is null until onViewCreated assigns it.
     */
    public TextInputEditText etClientName;
    public TextInputEditText etClientPhone;
    public Spinner spnSubject;
    public TextInputEditText etMessage;
    public ProgressBar pbSendingTicket;
    public MaterialButton btnSendTicket;
    public MaterialButton btnDirectWhatsApp;
    public MaterialButton btnDirectCall;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself; passing true would attach it twice.
        return inflater.inflate(R.layout.bottom_sheet_customer_support, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // التقاط عناصر الإطار الرسومي
        View viewId = view;
        this.etClientName = (TextInputEditText) viewId.findViewById(R.id.etClientName);
        this.etClientPhone = (TextInputEditText) viewId.findViewById(R.id.etClientPhone);
        this.spnSubject = (Spinner) viewId.findViewById(R.id.spnSubject);
        this.etMessage = (TextInputEditText) viewId.findViewById(R.id.etMessage);
        this.pbSendingTicket = (ProgressBar) viewId.findViewById(R.id.pbSendingTicket);
        this.btnSendTicket = (MaterialButton) viewId.findViewById(R.id.btnSendTicket);
        this.btnDirectWhatsApp = (MaterialButton) viewId.findViewById(R.id.btnDirectWhatsApp);
        this.btnDirectCall = (MaterialButton) viewId.findViewById(R.id.btnDirectCall);

        // requireContext throws if the fragment is detached; here it cannot, because onViewCreated
        // runs only while the fragment is attached.
        android.content.Context ctx = requireContext();
        
        // تعبئة الاسم والرقم المحفوظين مسبقاً
        java.lang.String companyName = AccountingStore.getCompanyName(ctx);
        java.lang.String companyPhone = AccountingStore.getCompanyPhone(ctx);
        // رقم الدعم نفسه لا يُعرض كرقم للعميل
        if ("+15550100123".equals(companyPhone)) {
            companyPhone = "";
        }

        // Blank stored values are skipped, so the field keeps its layout default instead of being
        // overwritten with nothing.
        if (!StringUtils.isBlank(companyName)) {
            etClientName.setText(companyName);
        }
        if (!StringUtils.isBlank(companyPhone)) {
            etClientPhone.setText(companyPhone);
        }

        java.lang.String[] subjects = {
            "استفسار ومساعدة محاسبية \uD83D\uDCCA",
            "مشكلة أو خطأ تقني في التطبيق \u26A0\uFE0F",
            "طلب تفعيل وترخيص النظام \uD83D\uDD11",
            "اقتراح وتطوير للنظام \uD83D\uDCA1",
            "استفسار عام \uD83D\uDCDD"
        };
        
        // No separate dropdown resource is set, so the closed spinner and its open list both use
        // the dropdown row layout.
        android.widget.ArrayAdapter adapter = new android.widget.ArrayAdapter<java.lang.String>(ctx, android.R.layout.simple_spinner_dropdown_item, subjects);
        spnSubject.setAdapter(adapter);

        // 1. زر مراسلة واتساب المباشر
        btnDirectWhatsApp.setOnClickListener(new SupportSheetClickListener(this, 0));

        // 2. زر الاتصال الهاتفي المباشر
        btnDirectCall.setOnClickListener(new SupportSheetClickListener(this, 1));

        // 3. زر إرسال التذكرة الفنية
        btnSendTicket.setOnClickListener(new SupportSheetClickListener(this, 2));
    }

    /**
     * فتح محادثة واتساب مع الدعم الفني، مع رسالة افتراضية إذا كان النص فارغاً
     */
    public final void openWhatsAppChat(java.lang.String presetText) {
        // A blank or null argument falls back to the fixed greeting, so the chat never opens with
        // an empty text parameter.
        java.lang.String message = StringUtils.isBlank(presetText) ? "مرحباً فريق الدعم الفني لنظام المحاسب بلاس" : presetText;
        // Uri.encode percent-escapes spaces, Arabic letters and reserved characters. Without it,
        // an "&" or "#" in the message would cut the text parameter short.
        java.lang.String encodedMessage = Uri.encode(message);
        java.lang.String url = MessageFormatter.concat("https://api.whatsapp.com/send?phone=15550100123&text=", encodedMessage);
        
        try {
            // startActivity throws ActivityNotFoundException when nothing handles ACTION_VIEW for
            // this URL. Catching Exception covers that and any other launch failure by showing the
            // number instead.
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (java.lang.Exception e) {
            android.widget.Toast.makeText(requireContext(), "واتساب الدعم: 15550100123", android.widget.Toast.LENGTH_LONG).show();
        }
    }
}
