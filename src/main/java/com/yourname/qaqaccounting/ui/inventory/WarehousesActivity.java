/*
 * Shows a fixed list of warehouse entries in a vertically scrolling RecyclerView and wires a back
 * button and an add button to WarehouseDialogListener instances. onCreate inflates the layout,
 * finds the list, gives it a linear layout manager and a WarehouseAdapter built over the
 * warehouses field, then attaches both click listeners. The adapter and list fields are assigned
 * only in onCreate, so they are null before it runs.
 */
package com.yourname.qaqaccounting.ui.inventory;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.qaq.account.R;

import java.util.ArrayList;

import app.core.ListUtils;
import app.core.NullChecks;
import app.core.WarehouseAdapter;
import app.core.WarehouseDialogListener;
import app.core.WarehouseModel;

public final class WarehousesActivity extends AppCompatActivity {
    public WarehouseAdapter adapter;
    public RecyclerView warehouseList;
    /**
     * Seeds the screen with four hard-coded WarehouseModel entries, each built from two strings;
     * this list is what the adapter is constructed with in onCreate.
     */
    public final ArrayList warehouses = ListUtils.arrayListOf(new WarehouseModel[]{new WarehouseModel("المستودع المركزي (الرئيسي)", "مستودع رئيسي مركزي"), new WarehouseModel("معرض وصالة المبيعات", "فرع مبيعات مباشر"), new WarehouseModel("سيارة التوزيع الميداني (مندوب 1)", "مستودع متنقل - فان"), new WarehouseModel("مخزن الأمانات والبضاعة المحجوزة", "مستودع أمانات وحجز")});
    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_warehouses);
        findViewById(R.id.btnBack).setOnClickListener(new WarehouseDialogListener(this, 0));
        View findViewById = findViewById(R.id.rvWarehouses);
        // Fails fast with a clear message if the layout has no rvWarehouses view, before the
        // unchecked cast below.
        NullChecks.checkNotNullValue(findViewById, "findViewById(...)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        this.warehouseList = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        WarehouseAdapter warehouseAdapter = new WarehouseAdapter(this.warehouses);
        this.adapter = warehouseAdapter;
        RecyclerView recyclerView2 = this.warehouseList;
        if (recyclerView2 == null) {
            NullChecks.throwUninitialized("rvWarehouses");
            throw null;
        }
        recyclerView2.setAdapter(warehouseAdapter);
        ((ExtendedFloatingActionButton) findViewById(R.id.fabAddWarehouse)).setOnClickListener(new WarehouseDialogListener(this, 1));
    }
}
