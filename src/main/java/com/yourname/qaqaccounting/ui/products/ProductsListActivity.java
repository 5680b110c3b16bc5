/*
 * Shows the inventory list to users allowed to view it and builds price reports from the loaded
 * products. onCreate checks view access first and leaves early without it. Otherwise it wires the
 * back, alerts, search, scan, report, barcode, more, add and select-all controls to listeners that
 * receive this activity, then starts ProductsLoader in the lifecycle scope. productList starts
 * empty and is what showReport reads. loadProducts launches ProductsReloadTask the same way.
 * getRepository throws while the injected repository is still null.
 */
package com.yourname.qaqaccounting.ui.products;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import app.core.ActionClickListener4;
import app.core.AddProductClickListener;
import app.core.AuthManager;
import kotlin.collections.EmptyList;
import app.core.AccountingRepository;
import app.core.ProductActionListener;
import app.core.ProductListAdapter;
import app.core.ProductsLoader;
import app.core.ProductsMenuClickListener;
import app.core.ProductsReloadTask;
import app.core.ReportShareListener;
import app.core.SelectionCheckedListener;
import app.core.TextChangeWatcher;

/**
 * 📦 لوحة المنتجات والأصناف (ProductsListActivity)
 * تعرض الأصناف وتقارير بسعري البيع والشراء (التكلفة).
 */
public final class ProductsListActivity extends Hilt_ProductsListActivity {
    public static final int DEFAULT_VALUE;

    // مستودع البيانات
    public AccountingRepository repository;

    // مكوّنات الواجهة
    public RecyclerView rvProducts;
    public ProductListAdapter adapter;

    // التخزين المؤقت للأصناف
    public List<ProductEntity> productList = EmptyList.INSTANCE;

    static {
        DEFAULT_VALUE = 0;
    }

    // ================= 🔹 إعادة جلب الأصناف والأرصدة =================
    public final void loadProducts() {
        // Each call launches a new coroutine without cancelling earlier ones. lifecycleScope
        // cancels all of them when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductsReloadTask(this, null));
    }

    // ========================= 📊 عرض تقرير بأسعار التكلفة والبيع للمنتجات =========================
    public final void showReport(boolean isSaleMode) {
        String title = isSaleMode ? "تقرير بالمنتجات مع سعر البيع" : "تقرير بالمنتجات مع سعر الشراء (التكلفة)";
        Locale locale = Locale.ENGLISH;
        // ENGLISH symbols fix ',' grouping and '.' decimals whatever the device locale. priceFmt
        // prints 1234.5 as 1,234.50, and qtyFmt rounds 1234.6 to 1,235.
        NumberFormat priceFmt = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(locale));
        NumberFormat qtyFmt = new DecimalFormat("#,##0", new DecimalFormatSymbols(locale));

        StringBuilder reportBuilder = new StringBuilder();
        reportBuilder.append("📋 " + title + "\n");
        reportBuilder.append("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\n");

        // Rows are numbered from 1 in list order.
        int counter = 1;
        double totalItemsValue = 0;

        // Reads whatever productList holds at the moment. An empty list gives only the header, the
        // separators and a total of 0.00.
        for (ProductEntity p : productList) {
            double unitPrice = isSaleMode ? p.getSalePrice() : p.getCostPrice();
            // Example: a stock of 3 at a unit price of 2.5 gives a row total of 7.5, printed as
            // 7.50 and added to the running sum.
            double rowTotal = p.getCurrentStock() * unitPrice;
            totalItemsValue += rowTotal;

            String name = p.getProductName();
            String stock = qtyFmt.format(p.getCurrentStock());
            String unit = p.getUnit();
            String price = priceFmt.format(unitPrice);
            String total = priceFmt.format(rowTotal);

            // بنية السطر: الاسم | المتوفر | الوحدة | سعر الوحدة | الإجمالي
            String line = counter + ". " + name + " | المتوفر: " + stock + " " + unit + " | السعر: " + price + " | الإجمالي: " + total + "\n";
            reportBuilder.append(line);
            counter++;
        }

        reportBuilder.append("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\n");
        // The grand total sums the unrounded row totals and is formatted once, so it can differ by
        // a cent from adding up the printed rows.
        reportBuilder.append("الإجمالي الكلي: " + priceFmt.format(totalItemsValue) + " ر.ي\n");

        // نافذة عرض التقرير
        MaterialAlertDialogBuilder alertBuilder = new MaterialAlertDialogBuilder(this);
        alertBuilder.setTitle(title);
        alertBuilder.setMessage(reportBuilder.toString());

        // زر مشاركة التقرير
        alertBuilder.setPositiveButton("مشاركة", new ReportShareListener(this, title, reportBuilder, 0));
        // A null listener just dismisses the dialog.
        alertBuilder.setNegativeButton("إغلاق", null);
        alertBuilder.show();
    }

    public final AccountingRepository getRepository() {
        AccountingRepository repository = this.repository;
        // Thrown when this is called before injection has filled the field.
        if (repository == null) {
            throw new IllegalStateException("repository");
        }
        return repository;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Access is checked before setContentView, so without view rights no layout is inflated.
        if (!AuthManager.canViewSection("inventory")) {
            Toast.makeText(this, "ليس لديك صلاحية الوصول إلى المخزون والأصناف \u26a0\ufe0f", Toast.LENGTH_SHORT).show();
            finish();
            // The return is required because finish() doesn't stop onCreate, and the view lookups
            // below would otherwise still run.
            return;
        }

        // ربط واجهة قائمة الأصناف
        setContentView(R.layout.activity_products_list);
        // زر الرجوع من أعلى الصفحة
        ImageView btnBack = findViewById(R.id.btnBack);
        // One ProductsMenuClickListener class serves several controls. Its second argument, from 0
        // to 4 in this method, tells the instances apart.
        btnBack.setOnClickListener(new ProductsMenuClickListener(this, 0));

        // ✅ ربط زر تنبيهات المخزون
        ImageView btnOpenStockAlerts = findViewById(R.id.btnOpenStockAlerts);
        // Only this button is null-checked, so the layout may omit it. Every other id looked up in
        // this method must exist.
        if (btnOpenStockAlerts != null) {
            btnOpenStockAlerts.setOnClickListener(new ProductsMenuClickListener(this, 1));
        }

        // == تهيئة قائمة الأصناف الرئيسية ==
        rvProducts = findViewById(R.id.rvProductsList);
        rvProducts.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductListAdapter(new ProductActionListener(this, 0));
        rvProducts.setAdapter(adapter);

        // == ربط مربع البحث ==
        EditText etSearchProductList = findViewById(R.id.etSearchProduct);
        etSearchProductList.addTextChangedListener(new TextChangeWatcher(11, this));

        // == ربط أيقونة الكاميرا لمسح باركود المنتجات ==
        findViewById(R.id.btnScanBarcode).setOnClickListener(new ActionClickListener4(this, 11, etSearchProductList));

        // == ربط أزرار التحكم العلوية وأيقونة الخيارات الإضافية ثلاثية النقاط ==
        findViewById(R.id.btnProductReport).setOnClickListener(new ProductsMenuClickListener(this, 2));
        findViewById(R.id.btnGenerateBarcode).setOnClickListener(new ProductsMenuClickListener(this, 3));
        findViewById(R.id.btnProductMore).setOnClickListener(new ProductsMenuClickListener(this, 4));

        // == ربط زر الإضافة العائم ==
        // صلاحية العرض متحققة مسبقاً، نتحقق هنا من صلاحية الإضافة والكتابة:
        boolean canEdit = AuthManager.canEditSection("inventory");

        // canEdit is read once, so a permission change while the activity is open only takes
        // effect after it is recreated.
        FloatingActionButton fabAddProductInList = findViewById(R.id.fabAddProduct);

        // ✅ إخفاء أو إظهار الزر العائم بناءً على صلاحية الموظف
        fabAddProductInList.setVisibility(canEdit ? View.VISIBLE : View.GONE);

        // The listener still receives canEdit, so a click can be checked again even though the
        // button is hidden without edit rights.
        fabAddProductInList.setOnClickListener(new AddProductClickListener(1, this, canEdit));

        // == ربط محدد الكل (العمليات الجماعية) ==
        CheckBox cbSelectAllProducts = findViewById(R.id.cbSelectAllProducts);
        cbSelectAllProducts.setOnCheckedChangeListener(new SelectionCheckedListener(2, this));

        // ================= 🔹 جلب الأصناف والأرصدة =================
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductsLoader(this, null));
    }
}
