/*
 * One screen serves five warehouse order kinds, chosen by the TRANSFER_MODE intent extra. A
 * missing or unknown mode is treated as TRANSFER. The mode decides the document number prefix, the
 * execute button label and the toolbar title. The source and destination spinners list the same
 * four fixed warehouse names. Products arrive in the background from WarehouseTransferLoadJob
 * through onProductsLoaded, which fills the product spinner. Toolbar navigation goes to
 * WarehouseClickListener code 0 and the execute button to code 1.
 */
package com.yourname.qaqaccounting.ui.transfer;

import app.core.AccountingRepository;
import app.core.ItemSelectionListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.qaq.account.R;

import java.util.ArrayList;
import java.util.List;

import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import app.core.ArraysKt;
import kotlin.collections.EmptyList;
import app.core.LedgerRepository;
import app.core.WarehouseClickListener;
import app.core.WarehouseTransferLoadJob;

/**
 * شاشة أوامر المخازن (تحويل، توريد، صرف، استلام، مرتجع) حسب قيمة TRANSFER_MODE
 */
public final class WarehouseTransferActivity extends Hilt_WarehouseTransferActivity {
    public static final int DEFAULT_VALUE = 0;

    public AccountingRepository repository;

    public MaterialToolbar toolbar;
    public TextInputEditText docNumberInput;
    public Spinner sourceWarehouseSpinner;
    public Spinner destWarehouseSpinner;
    public Spinner productSpinner;
    public TextView availableStockText;
    public TextInputEditText quantityInput;
    public TextInputEditText notesInput;
    public Button executeButton;

    /**
     * Empty until onProductsLoaded runs. After that its index i matches product spinner position
     * i.
     */
    public List products = EmptyList.INSTANCE;
    /**
     * Spinner positions index into this fixed order. The destination default of position 1 needs
     * at least two entries.
     */
    public final List warehouseNames = ArraysKt.listOf(new String[]{
        "المستودع المركزي (الرئيسي)",
        "معرض وصالة المبيعات",
        "فرع التوزيع الميداني",
        "مخزن الأمانات والبضاعة المعلقة"
    });

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehouse_transfer);

        // التقاط عناصر الإطار
        toolbar = (MaterialToolbar) findViewById(R.id.toolbarWarehouseTransfer);
        docNumberInput = (TextInputEditText) findViewById(R.id.etTransferDocNumber);
        sourceWarehouseSpinner = (Spinner) findViewById(R.id.spinnerSourceWarehouse);
        destWarehouseSpinner = (Spinner) findViewById(R.id.spinnerDestWarehouse);
        productSpinner = (Spinner) findViewById(R.id.spinnerTransferProduct);
        availableStockText = (TextView) findViewById(R.id.tvCurrentAvailableStock);
        quantityInput = (TextInputEditText) findViewById(R.id.etTransferQuantity);
        notesInput = (TextInputEditText) findViewById(R.id.etTransferNotes);
        executeButton = (Button) findViewById(R.id.btnExecuteTransfer);

        // A missing extra becomes TRANSFER here. This must happen before the switch, because
        // switching on a null String throws NullPointerException.
        String mode = getIntent().getStringExtra("TRANSFER_MODE");
        if (mode == null) {
            mode = "TRANSFER";
        }
        
        // A String switch compares with equals, so any value other than the four listed, including
        // lowercase variants, takes the TRANSFER default.
        switch (mode) {
            case "SUPPLY":
                // The epoch time in milliseconds modulo 100000 gives a value from 0 to 99999 with
                // no zero padding. For example, a time ending in 12345 gives "SUP-12345" and one
                // ending in 00005 gives "SUP-5". The value cycles every 100 seconds.
                docNumberInput.setText("SUP-" + (System.currentTimeMillis() % 100000));
                executeButton.setText("تنفيذ أمر التوريد المخزني \uD83D\uDCE5");
                break;
            case "ISSUE":
                docNumberInput.setText("ISS-" + (System.currentTimeMillis() % 100000));
                executeButton.setText("تنفيذ أمر الصرف المخزني \uD83D\uDCE4");
                break;
            case "RECEIVE":
                docNumberInput.setText("REC-" + (System.currentTimeMillis() % 100000));
                executeButton.setText("تأكيد إستلام التحويل المخزني \uD83D\uDCE6");
                break;
            case "RETURN":
                docNumberInput.setText("RET-" + (System.currentTimeMillis() % 100000));
                executeButton.setText("تنفيذ مرتجع التحويل \uD83D\uDD04");
                break;
            default:
                docNumberInput.setText("TRF-" + (System.currentTimeMillis() % 100000));
                executeButton.setText("تنفيذ التحويل المخزني \uD83D\uDE9A");
                break;
        }
        
        // ضبط عنوان شريط الأدوات
        String finalMode = getIntent().getStringExtra("TRANSFER_MODE");
        if (finalMode == null) {
            finalMode = "TRANSFER";
        }
        String titleText;
        switch (finalMode) {
            case "SUPPLY": titleText = "أمر توريد مخزني"; break;
            case "ISSUE":  titleText = "أمر صرف مخزني"; break;
            case "RECEIVE":titleText = "إستلام تحويل مخزني"; break;
            case "RETURN": titleText = "مرتجع تحويل مخزني"; break;
            default:      titleText = "أمر تحويل مخزني بين الفروع"; break;
        }
        toolbar.setTitle(titleText);

        toolbar.setNavigationOnClickListener(new WarehouseClickListener(this, 0));

        // إعداد قوائم المستودعات
        ArrayAdapter arrayAdapter1 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, warehouseNames);
        // The closed spinner uses the compact item layout, and the open list uses the dropdown row
        // layout.
        arrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sourceWarehouseSpinner.setAdapter(arrayAdapter1);

        ArrayAdapter arrayAdapter2 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, warehouseNames);
        arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        destWarehouseSpinner.setAdapter(arrayAdapter2);
        
        // وضع المستودع الثاني افتراضياً مختلفاً عن الأول
        destWarehouseSpinner.setSelection(1);

        // تحميل البيانات في الخلفية
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WarehouseTransferLoadJob(this, null));

        // The button becomes clickable when onCreate returns. It may be pressed before products
        // load, while products is still the empty list.
        executeButton.setOnClickListener(new WarehouseClickListener(this, 1));
    }

    /**
     * WarehouseTransferLoadJob hands each product list here: it becomes the product spinner's
     * entries, and picking one shows its stock (ItemSelectionListener).
     */
    public final void onProductsLoaded(List loaded) {
        // products is replaced before the names are built, so a spinner position always indexes
        // into the list it was built from. For loaded [A, B], names are [name of A, name of B],
        // and position 1 means B.
        products = loaded;
        ArrayList names = new ArrayList();
        for (Object product : loaded) {
            // Every element must be a ProductEntity; any other type throws ClassCastException
            // here.
            names.add(((ProductEntity) product).getProductName());
        }
        ArrayAdapter productAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, names);
        productAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        productSpinner.setAdapter(productAdapter);
        // A fresh adapter and listener are installed on each call, so a repeated load replaces the
        // previous entries entirely.
        productSpinner.setOnItemSelectedListener(new ItemSelectionListener(3, this));
    }
}
