/*
 * Drives a quotation screen where the user builds a cart of line items for one account. onCreate
 * reads the account details and an optional saved-quotation id from the launching intent, stamps
 * today's date and a short quotation number, binds every view and starts loading coroutines in the
 * lifecycle scope. addItemToCart turns the description, quantity and unit inputs into an
 * OrderItemDrawModel, prices it from products and merges it into cartItems by exact name.
 * cartItems is the state the whole screen shares: each change to it must be followed by
 * refreshCart so the adapter and the empty-cart notice match it.
 */
package com.yourname.qaqaccounting.ui.invoice;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.text.StringsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import app.core.AccountingRepository;
import app.core.FocusChangeHandler;
import app.core.FormEditorActionListener;
import app.core.ItemClickHandler;
import app.core.ListUtils;
import app.core.LoadOrderTaskKt;
import app.core.MessageFormatter;
import app.core.MultiTypeAdapter;
import app.core.OrderItemDrawModel;
import app.core.QuotationActionClickListener;
import app.core.QuotationItemAction;
import app.core.QuotationsLoadCoroutineKt;
import app.core.QuotationsLoadCoroutine2;
import kotlin.collections.EmptyList;
import kotlin.ranges.RangesKt;

/**
 * The Hilt entry point annotation enables field injection; repository is assigned through
 * QuotationsActivity_MembersInjector.injectRepository.
 */
@AndroidEntryPoint
public final class QuotationsActivity extends Hilt_QuotationsActivity {

    /**
     * Public and non-final so the injector can assign it directly; it is null until injection has
     * run.
     */
    @Inject
    public AccountingRepository repository;

    public static final int DEFAULT_ZERO = 0;

    public TextView accountTitle;
    public ImageView btnBackQuotations;
    public MaterialCardView btnExportPdf;
    public ImageView btnShareTop;
    public AutoCompleteTextView orderDescriptionInput;
    public ImageView btnClearDescription;
    public ImageView btnProductCatalog;
    public EditText orderQuantityInput;
    public EditText orderUnitInput;
    public ImageView btnOpenCalculator;
    public MaterialButton btnAddOrderItem;
    public MaterialButton btnSaveOrder;
    public MaterialButton btnCancelOrder;
    public RecyclerView rvOrderCartItems;
    public TextView tvEmptyCartNotice;

    public MultiTypeAdapter cartAdapter;
    /**
     * Both lists start as the shared empty list rather than null, so iterating them before
     * anything replaces them simply finds nothing.
     */
    public List<AccountEntity> defaultProducts = EmptyList.INSTANCE;
    /**
     * Searched by addItemToCart for a price; while it is empty, every new cart line is priced 0.0.
     */
    public List<ProductEntity> products = EmptyList.INSTANCE;

    public int accountId;
    public String invoiceNumber;
    public long timestamp;
    public String accountName = "سالم يوسف";
    public String accountPhone = "";
    public String accountType = "عميل";

    /**
     * The cart being edited; the adapter only sees it through refreshCart, so changing it without
     * that call leaves the list on screen stale.
     */
    public final ArrayList<OrderItemDrawModel> cartItems = new ArrayList<>();
    /**
     * Replaced in onCreate by a value derived from the clock.
     */
    public String quotationNumber = "4";
    public String date = "";

    // معرف الفاتورة في حال فتح عرض سعري محفوظ
    public int orderInvoiceId = -1;

    /**
     * Order matters here: the layout must be set before findViewById, and views and the adapter
     * must exist before refreshCart and the listeners touch them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotations);

        // 1. استقبال معرف العرض والحساب من الانتنت القادم
        orderInvoiceId = getIntent().getIntExtra("ORDER_INVOICE_ID", -1);
        // -1 marks a missing extra; for the invoice id only values above 0 trigger loading a saved
        // quotation.
        accountId = getIntent().getIntExtra("ACCOUNT_ID", -1);

        String nameFromIntent = getIntent().getStringExtra("ACCOUNT_NAME");
        // Missing or blank extras keep the field's default, others are trimmed; e.g. "   " keeps
        // the default and " abc " becomes "abc".
        if (nameFromIntent != null && !StringsKt.isBlank(nameFromIntent)) accountName = StringsKt.trim(nameFromIntent).toString();

        String phoneFromIntent = getIntent().getStringExtra("ACCOUNT_PHONE");
        if (phoneFromIntent != null && !StringsKt.isBlank(phoneFromIntent)) accountPhone = StringsKt.trim(phoneFromIntent).toString();

        String typeFromIntent = getIntent().getStringExtra("ACCOUNT_TYPE");
        if (typeFromIntent != null && !StringsKt.isBlank(typeFromIntent)) accountType = StringsKt.trim(typeFromIntent).toString();

        // 2. تجهيز تاريخ العرض السعري
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale, giving a four-digit
        // year and two-digit month and day.
        date = sdf.format(new Date());

        // توليد رقم عرض تلقائي بناءً على الوقت الحالي (لا يقل عن 4)
        int rand = 4;
        // Takes the last two decimal digits of the epoch milliseconds and raises anything below 4
        // to 4, so the result lies in 4..99; e.g. a clock ending in 02 gives "4" and one ending in
        // 57 gives "57".
        quotationNumber = String.valueOf(RangesKt.coerceAtLeast(System.currentTimeMillis() % 100, (long) rand));

        // ربط عناصر الواجهة
        accountTitle = findViewById(R.id.tvAccountTitle);
        btnBackQuotations = findViewById(R.id.btnBackQuotations);
        btnExportPdf = findViewById(R.id.btnExportPdf);
        btnShareTop = findViewById(R.id.btnShareTop);
        
        orderDescriptionInput = findViewById(R.id.actOrderDescription);
        btnClearDescription = findViewById(R.id.btnClearDescription);
        btnProductCatalog = findViewById(R.id.btnProductCatalog);

        orderQuantityInput = findViewById(R.id.etOrderQuantity);
        orderUnitInput = findViewById(R.id.etOrderUnit);
        btnOpenCalculator = findViewById(R.id.btnOpenCalculator);

        btnAddOrderItem = findViewById(R.id.btnAddOrderItem);
        btnSaveOrder = findViewById(R.id.btnSaveOrder);
        btnCancelOrder = findViewById(R.id.btnCancelOrder);

        rvOrderCartItems = findViewById(R.id.rvOrderCartItems);
        tvEmptyCartNotice = findViewById(R.id.tvEmptyCartNotice);

        // Uses the name after any intent override.
        accountTitle.setText("- " + accountName);

        // إعداد RecyclerView للسلة
        cartAdapter = new MultiTypeAdapter(new QuotationItemAction(this, 0), new QuotationItemAction(this, 1));
        rvOrderCartItems.setLayoutManager(new LinearLayoutManager(this));
        rvOrderCartItems.setAdapter(cartAdapter);

        // At this point cartItems is still empty, so the screen opens with the empty-cart notice
        // visible and the list hidden.
        refreshCart();

        // === 3. معالجة مستمعات الضغطات والأحداث ===
        btnBackQuotations.setOnClickListener(new QuotationActionClickListener(this, 0));
        accountTitle.setOnClickListener(new QuotationActionClickListener(this, 5));
        btnClearDescription.setOnClickListener(new QuotationActionClickListener(this, 6));

        orderDescriptionInput.setOnEditorActionListener(new FormEditorActionListener(this, 3));
        orderDescriptionInput.setOnItemClickListener(new ItemClickHandler(1, this));

        orderQuantityInput.setOnFocusChangeListener(new FocusChangeHandler(3, this));
        orderQuantityInput.setOnClickListener(new QuotationActionClickListener(this, 7));

        btnProductCatalog.setOnClickListener(new QuotationActionClickListener(this, 8));
        btnOpenCalculator.setOnClickListener(new QuotationActionClickListener(this, 9));
        btnAddOrderItem.setOnClickListener(new QuotationActionClickListener(this, 10));
        btnSaveOrder.setOnClickListener(new QuotationActionClickListener(this, 1));
        btnCancelOrder.setOnClickListener(new QuotationActionClickListener(this, 2));

        btnExportPdf.setOnClickListener(new QuotationActionClickListener(this, 3));
        btnShareTop.setOnClickListener(new QuotationActionClickListener(this, 4));

        // تشغيل مهام التحميل في نطاق دورة حياة الشاشة
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> QuotationsLoadCoroutineKt.loadQuotations(this, continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new QuotationsLoadCoroutine2(this).invoke(continuation));

        // === 4. إذا تم فتح عرض سعري محفوظ مسبقاً، نقوم بتحميله ===
        if (orderInvoiceId > 0) {
            // Skipped for a missing extra (-1) or 0; only a positive id loads a saved quotation.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadOrderTaskKt.loadSavedOrder(this, continuation));
        }
    }

    /**
     * Call after every change to cartItems; besides updating the adapter it switches visibility so
     * exactly one of the list and the empty notice is shown.
     */
    public final void refreshCart() {
        // The adapter gets a copy of the list and is then fully redrawn.
        List list = ListUtils.toList(cartItems);
        cartAdapter.items = list;
        cartAdapter.notifyDataSetChanged();

        if (cartItems.isEmpty()) {
            tvEmptyCartNotice.setVisibility(View.VISIBLE);
            rvOrderCartItems.setVisibility(View.GONE);
        } else {
            tvEmptyCartNotice.setVisibility(View.GONE);
            rvOrderCartItems.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the three inputs, resolves price and merge target, updates cartItems, redraws, then
     * resets the inputs for the next entry.
     */
    public final void addItemToCart() {
        String description = StringsKt.trim(orderDescriptionInput.getText().toString()).toString();
        // A blank description aborts with a toast and refocus; nothing is added and the other
        // inputs keep their text.
        if (StringsKt.isBlank(description)) {
            Toast.makeText(this, "يرجى كتابة البيان أولاً ✍️", Toast.LENGTH_SHORT).show();
            orderDescriptionInput.requestFocus();
            return;
        }

        Double qty = MessageFormatter.getDoubleValue(orderQuantityInput);
        // A null quantity falls back to 1.0.
        if (qty == null) qty = 1.0;
        String unit = MessageFormatter.getTextValue(orderUnitInput);
        // A blank unit falls back to the same default unit the inputs are reset to after adding.
        if (StringsKt.isBlank(unit)) unit = "حبة";

        // البحث عن سعر البيع للصنف المطابق في قائمة الأصناف
        double price = 0.0;
        // The first product whose name equals the trimmed description exactly, case included, sets
        // the price; with no match it stays 0.0.
        for (ProductEntity p : products) {
            if (description.equals(p.getProductName())) {
                double priceDouble = p.getSalePrice();
                price = priceDouble;
                break;
            }
        }

        // البحث عن وجود الصنف في السلة لتحديث كميته أو إضافة جديدة اضافيه
        int existingIndex = -1;
        for (int i = 0; i < cartItems.size(); i++) {
            if (description.equals(cartItems.get(i).getProductName())) {
                existingIndex = i;
                break;
            }
        }
        
        // Merging keeps the existing line's unit price and unit name, so the price found above and
        // the typed unit are not used; e.g. an existing 2 at 5.0 plus a quantity of 3 becomes 5 at
        // 5.0 with a total of 25.0.
        if (existingIndex != -1) {
            OrderItemDrawModel existing = cartItems.get(existingIndex);
            double newQty = existing.getQuantity() + qty;
            // زيادة كمية الصنف الموجود وإعادة حساب إجماليه بسعره
            cartItems.set(existingIndex, new OrderItemDrawModel(newQty, existing.unitPrice, newQty * existing.unitPrice, existing.productName, existing.unitName));
        } else {
            // The line total is quantity times price, e.g. 3 × 2.5 = 7.5; an unmatched item gets a
            // total of 0.0.
            cartItems.add(new OrderItemDrawModel(qty, price, qty * price, description, unit));
        }

        refreshCart();

        // تفريغ حقول الإدخال
        orderDescriptionInput.setText("");
        orderQuantityInput.setText("1");
        orderUnitInput.setText("حبة");
        
        orderDescriptionInput.requestFocus();
    }
}
