/*
 * Shows a bottom-sheet form for adding a product and connects its fields to listeners.
 * onViewCreated looks up the views and creates one FileRef holding the expiry date as a yyyy-MM-dd
 * string, starting empty. It hands that same ref to the expiry tap, icon and long-press listeners
 * and to the save listener, so all of them share one value. showDatePicker is static and receives
 * the ref, the sheet and the field, then opens a DatePickerDialog seeded from the ref. The
 * repository field is filled by injection in Hilt_AddProductBottomSheet.onAttach, before any view
 * exists.
 */
package com.yourname.qaqaccounting.ui.products;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qaq.account.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.core.ActionClickListener4;
import app.core.ClearExpiryLongClickListener;
import app.core.ExpiryDateClickListener2;
import app.core.ExpiryDateSetListener;
import app.core.FileRef;
import app.core.AccountingRepository;
import app.core.ProductFormClickListener;
import app.core.StringUtils;

/**
 * 🛒 نموذج إضافة صنف جديد (AddProductBottomSheet)
 * 1. setupDatePickerLogic() -> برمجة نافذة الروزنامة وتاريخ الصلاحية.
 * 2. setupAutoScannerHooks() -> برمجة أيقونة مسح الباركود.
 * 3. setupSaveButtonAction() -> برمجة زر الحفظ.
 */
public final class AddProductBottomSheet extends Hilt_AddProductBottomSheet {
    public static final int DEFAULT_VALUE;

    /**
     * Set through injection during the first onAttach and null before that, including inside the
     * constructor.
     */
    public AccountingRepository repository;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * 🛠️ فتح نافذة الروزنامة مع استعادة التاريخ المحفوظ إن وجد
     */
    public static final void showDatePicker(FileRef selectedExpiryDateRef, AddProductBottomSheet sheet, TextInputEditText etExpiry) {
        // Calendar.getInstance() starts at the current date, so a blank or unparseable stored
        // value leaves the picker on today.
        Calendar calendar = Calendar.getInstance();

        // استعادة التاريخ المحفوظ (yyyy-MM-dd) إن وجد
        if (!StringUtils.isBlank((CharSequence) selectedExpiryDateRef.value)) {
            try {
                // Locale.US fixes the digits and separators whatever the device locale. A stored
                // month of 03 becomes Calendar.MONTH 2, the zero-based month that DatePickerDialog
                // expects below.
                Date oldDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse((String) selectedExpiryDateRef.value);
                // The cast and the parse both sit inside the try, and the catch takes Exception,
                // so a bad string or a value that isn't a String leaves the calendar unchanged.
                if (oldDate != null) {
                    calendar.setTime(oldDate);
                }
            } catch (Exception ignored) {}
        }

        // Year, month and day are read after the optional restore. ExpiryDateSetListener receives
        // the same ref and field that the sheet's other listeners hold. requireContext throws
        // IllegalStateException if the sheet is no longer attached.
        new DatePickerDialog(
                sheet.requireContext(),
                new ExpiryDateSetListener(selectedExpiryDateRef, etExpiry, 0),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        ).show();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_add_product, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // =====================================================
        // 1️⃣ ربط عناصر الإدخال
        // =====================================================
        TextInputEditText etName = view.findViewById(R.id.etNewProductName);
        // TextInputLayouts are looked up only for barcode and expiry, the two fields whose end
        // icons get listeners. findViewById returns null for an absent id, which the setup methods
        // check.
        TextInputLayout tilNewBarcode = view.findViewById(R.id.tilNewProductBarcode);
        TextInputEditText etBarcode = view.findViewById(R.id.etNewProductBarcode);

        TextInputEditText etCost = view.findViewById(R.id.etNewProductBuyPrice);
        TextInputEditText etSale = view.findViewById(R.id.etNewProductSalePrice);
        TextInputEditText etStock = view.findViewById(R.id.etNewProductStock);
        TextInputEditText etMinStock = view.findViewById(R.id.etNewProductMinStock);

        TextInputLayout tilNewProductExpiry = view.findViewById(R.id.tilNewProductExpiry);
        TextInputEditText etExpiry = view.findViewById(R.id.etNewProductExpiryDate);

        MaterialButton btnSave = view.findViewById(R.id.btnSaveNewProduct);

        // =====================================================
        // 🗓️ تشغيل خانة تاريخ الصلاحية
        // =====================================================
        final FileRef selectedExpiryDateRef = new FileRef();
        // An empty string means no expiry has been chosen. It is set before any listener is
        // created, so no listener sees the ref uninitialised.
        selectedExpiryDateRef.value = "";
        setupDatePickerLogic(selectedExpiryDateRef, etExpiry, tilNewProductExpiry);

        // =====================================================
        // 📷 تشغيل أيقونة مسح الباركود
        // =====================================================
        setupAutoScannerHooks(tilNewBarcode, etBarcode);

        // تهيئة واجهة الزر
        btnSave.setText("حفظ الصنف");
        // Text and colour are set in code after inflation, so they override whatever the layout
        // gives the button.
        btnSave.setTextColor(android.graphics.Color.WHITE);

        // =====================================================
        // 4️⃣ برمجة زر "حفظ الصنف"
        // =====================================================
        setupSaveButtonAction(btnSave, etName, etBarcode, etCost, etSale, etStock, etMinStock, selectedExpiryDateRef);
    }

    // ===============================================================================================
    // ⚙️ دوال التهيئة (Helper Methods)
    // ===============================================================================================

    /**
     * 🗓️ برمجة نافذة الروزنامة وتاريخ الصلاحية
     */
    private void setupDatePickerLogic(FileRef selectedExpiryDateRef, TextInputEditText etExpiry, TextInputLayout tilNewProductExpiry) {
        // Tapping the field and tapping the calendar icon get separate ExpiryDateClickListener2
        // instances. They differ only in the last argument (0 here, 1 for the icon) and share the
        // ref.
        etExpiry.setOnClickListener(new ExpiryDateClickListener2(selectedExpiryDateRef, this, etExpiry, 0));

        // أيقونة الروزنامة في الحقل
        if (tilNewProductExpiry != null) {
            tilNewProductExpiry.setEndIconOnClickListener(new ExpiryDateClickListener2(selectedExpiryDateRef, this, etExpiry, 1));
        }

        // 🗑️ الضغط المطول على الحقل
        etExpiry.setOnLongClickListener(new ClearExpiryLongClickListener(selectedExpiryDateRef, etExpiry, this, 0));
    }

    /**
     * 📷 برمجة أيقونة مسح الباركود في حاوية الحقل
     */
    private void setupAutoScannerHooks(TextInputLayout tilNewBarcode, TextInputEditText etBarcode) {
        if (tilNewBarcode != null) {
            // Only the end icon is wired, with 9 and the barcode field. If the layout lacks
            // tilNewProductBarcode, the barcode field gets no scanner hook at all.
            tilNewBarcode.setEndIconOnClickListener(new ActionClickListener4(this, 9, etBarcode));
        }
    }

    /**
     * 4️⃣ برمجة زر "حفظ الصنف"
     */
    private void setupSaveButtonAction(
            MaterialButton btnSave, TextInputEditText etName, TextInputEditText etBarcode,
            TextInputEditText etCost, TextInputEditText etSale, TextInputEditText etStock,
            TextInputEditText etMinStock, FileRef selectedExpiryDateRef
    ) {
        // The listener holds the view objects rather than their text, so it can read whatever is
        // typed at the moment the button is pressed, together with the shared expiry ref and this
        // sheet.
        btnSave.setOnClickListener(new ProductFormClickListener(etName, etBarcode, etCost, etSale, etStock, etMinStock, this, selectedExpiryDateRef));
    }
}
