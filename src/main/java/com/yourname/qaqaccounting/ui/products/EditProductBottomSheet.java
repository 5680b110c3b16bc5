/*
 * Shows a bottom-sheet form that edits or deletes one existing product. The product and two
 * Function1 callbacks arrive through the constructor. onViewCreated copies the product's values
 * into the fields and seeds a FileRef with its stored expiry string. It then hands the field
 * views, that ref and the sheet to the expiry, barcode, update and delete listeners.
 * showDatePicker opens a DatePickerDialog seeded from the ref. Without a product, as after
 * recreation through the no-argument constructor, the sheet dismisses itself before touching any
 * view.
 */
package com.yourname.qaqaccounting.ui.products;

import kotlin.jvm.functions.Function1;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.core.ActionClickListener2;
import app.core.ActionClickListener4;
import app.core.ClearExpiryLongClickListener;
import app.core.ExpiryDateClickListener;
import app.core.ExpiryDateSetListener;
import app.core.FileRef;
import app.core.ItemLongClickListener;
import app.core.EditProductFormClickListener;
import app.core.StringUtils;

/**
 * ✏️ نافذة تعديل وحذف بيانات الصنف (EditProductBottomSheet)
 * 1. setupEditDatePickerLogic() -> برمجة الروزنامة مع خانة الصلاحية.
 * 2. setupEditScannerHooks() -> برمجة أيقونة المسح والضغط المطول على حقل الباركود.
 * 3. setupEditActionsButtons() -> برمجة زر التحديث وزر الحذف.
 */
public final class EditProductBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE;

    /**
     * Final and set only by the constructor, this is the source of every prefilled value. It is
     * null only when the sheet was built through the no-argument constructor.
     */
    public final ProductEntity product;
    /**
     * Public, so code holding the sheet, such as the listeners that receive this, can reach these
     * callbacks.
     */
    public final Function1 onUpdated;
    public final Function1 onDeleted;

    static {
        DEFAULT_VALUE = 0;
    }

    public EditProductBottomSheet(ProductEntity product,
                                  Function1 onUpdated,
                                  Function1 onDeleted) {
        this.product = product;
        this.onUpdated = onUpdated;
        this.onDeleted = onDeleted;
    }

    /**
     * The form the fragment manager recreates after a rotation or a restore. The product and the
     * callbacks don't survive that, so onViewCreated closes the sheet.
     */
    public EditProductBottomSheet() {
        this(null, null, null);
    }

    /**
     * 🛠️ فتح نافذة الروزنامة مع استعادة التاريخ المحفوظ إن وجد
     */
    public static final void showDatePicker(FileRef selectedExpiryDateRef, EditProductBottomSheet sheet, TextInputEditText etExpiry) {
        // Defaults to today. A blank or unparseable ref leaves the picker on today's date.
        Calendar calendar = Calendar.getInstance();

        // استعادة التاريخ المحفوظ (yyyy-MM-dd) إن وجد
        if (!StringUtils.isBlank((CharSequence) selectedExpiryDateRef.value)) {
            try {
                // Same parse as in AddProductBottomSheet. Locale.US fixes the digits,
                // Calendar.MONTH comes out zero-based as the dialog expects, and any exception
                // keeps today's date, including a non-String value failing the cast.
                Date oldDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse((String) selectedExpiryDateRef.value);
                if (oldDate != null) {
                    calendar.setTime(oldDate);
                }
            } catch (Exception ignored) {}
        }

        // Differs from the add sheet only in the last ExpiryDateSetListener argument, 1 instead of
        // 0. requireContext throws if the sheet is detached.
        new DatePickerDialog(
                sheet.requireContext(),
                new ExpiryDateSetListener(selectedExpiryDateRef, etExpiry, 1),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        ).show();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates dialog_edit_product. attachToRoot is false, which leaves adding the view to the
        // fragment manager.
        return inflater.inflate(R.layout.dialog_edit_product, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Checked before any view lookup, so a recreated sheet never tries to fill fields from a
        // null product.
        if (product == null) {
            dismiss();
            // The return is required because dismiss() doesn't stop this method, and the lines
            // below dereference product.
            return;
        }
        // =====================================================
        // 1️⃣ ربط عناصر الإدخال
        // =====================================================
        TextInputEditText etName = view.findViewById(R.id.etEditProductName);

        TextInputLayout tilEditBarcode = view.findViewById(R.id.tilEditProductBarcode);
        TextInputEditText etBarcode = view.findViewById(R.id.etEditProductBarcode);

        TextInputEditText etCost = view.findViewById(R.id.etEditCostPrice);
        TextInputEditText etSale = view.findViewById(R.id.etEditSalePrice);
        TextInputEditText etStock = view.findViewById(R.id.etEditStockQty);
        TextInputEditText etMinStock = view.findViewById(R.id.etEditMinStockAlert);

        TextInputLayout tilEditProductExpiry = view.findViewById(R.id.tilEditProductExpiry);
        TextInputEditText etExpiry = view.findViewById(R.id.etEditProductExpiryDate);

        // =====================================================
        // 2️⃣ نقل معلومات الصنف الحالية إلى النموذج
        // =====================================================
        etName.setText(product.getProductName());
        etBarcode.setText(product.getBarcode());
        // Numbers go through String.valueOf, so the fields show the getter's plain Java string
        // form with no grouping or rounding, unlike the report in ProductsListActivity.
        etCost.setText(String.valueOf(product.getCostPrice()));
        etSale.setText(String.valueOf(product.getSalePrice()));
        etStock.setText(String.valueOf(product.getCurrentStock()));
        etMinStock.setText(String.valueOf(product.getMinStockAlert()));
        // The field and the ref both start from getExpiryDate(), so the visible text and the
        // shared value agree until a listener changes one of them.
        etExpiry.setText(product.getExpiryDate());

        // تاريخ الصلاحية الحالي للصنف
        FileRef selectedExpiryDateRef = new FileRef();
        selectedExpiryDateRef.value = product.getExpiryDate();

        // --- 🗓️ تشغيل خانة تاريخ الصلاحية ---
        setupEditDatePickerLogic(selectedExpiryDateRef, etExpiry, tilEditProductExpiry);

        // --- 📷 تشغيل أيقونة المسح وحقل الباركود ---
        setupEditScannerHooks(tilEditBarcode, etBarcode);

        // =====================================================
        // 3️⃣ برمجة زر "تحديث الصنف" وزر "حذف الصنف"
        // =====================================================
        setupEditActionsButtons(view, etName, etBarcode, etCost, etSale, etStock, etMinStock, selectedExpiryDateRef);
    }

    // ===============================================================================================
    // ⚙️ دوال التهيئة (Helper Methods)
    // ===============================================================================================

    /**
     * 🗓️ برمجة نافذة الروزنامة وتاريخ الصلاحية
     */
    private void setupEditDatePickerLogic(
            FileRef selectedExpiryDateRef,
            TextInputEditText etExpiry,
            TextInputLayout tilEditProductExpiry
    ) {
        // Uses ExpiryDateClickListener rather than the add sheet's ExpiryDateClickListener2, with
        // 0 for the field and 1 for the end icon. Both instances share the ref.
        etExpiry.setOnClickListener(new ExpiryDateClickListener(selectedExpiryDateRef, this, etExpiry, 0));

        // أيقونة الروزنامة في الحاوية
        if (tilEditProductExpiry != null) {
            tilEditProductExpiry.setEndIconOnClickListener(new ExpiryDateClickListener(selectedExpiryDateRef, this, etExpiry, 1));
        }

        // 🗑️ الضغط المطول على الحقل
        etExpiry.setOnLongClickListener(new ClearExpiryLongClickListener(selectedExpiryDateRef, etExpiry, this, 1));
    }

    /**
     * 📷 برمجة أيقونة مسح الباركود والضغط المطول على حقله
     */
    private void setupEditScannerHooks(TextInputLayout tilEditBarcode, TextInputEditText etBarcode) {
        if (tilEditBarcode != null) {
            // Like the add sheet's hook, but passes 10. The icon is wired only if the layout has
            // tilEditProductBarcode.
            tilEditBarcode.setEndIconOnClickListener(new ActionClickListener4(this, 10, etBarcode));
        }

        // Set outside the null check, so the barcode field gets this long-press listener whether
        // or not its container exists. The add sheet has no such listener.
        etBarcode.setOnLongClickListener(new ItemLongClickListener(etBarcode, 3, this));
    }

    /**
     * 🛒 برمجة زري التحديث والحذف
     */
    private void setupEditActionsButtons(
            View view, TextInputEditText etName, TextInputEditText etBarcode,
            TextInputEditText etCost, TextInputEditText etSale, TextInputEditText etStock,
            TextInputEditText etMinStock, FileRef selectedExpiryDateRef
    ) {
        // Both buttons are looked up here rather than in onViewCreated. Neither lookup is
        // null-checked, so dialog_edit_product must contain both ids.
        MaterialButton btnUpdate = view.findViewById(R.id.btnUpdateProduct);
        // The update listener gets the field views, the sheet and the shared ref. The values it
        // can read are therefore the ones on screen when the button is tapped, not the ones copied
        // in from product.
        btnUpdate.setOnClickListener(new EditProductFormClickListener(etName, this, etBarcode, etCost, etSale, etStock, etMinStock, selectedExpiryDateRef));

        MaterialButton btnDelete = view.findViewById(R.id.btnDeleteProduct);
        // The delete listener gets only 8 and the sheet, so anything it needs must come through
        // the sheet, such as product and onDeleted.
        btnDelete.setOnClickListener(new ActionClickListener2(8, this));
    }
}
