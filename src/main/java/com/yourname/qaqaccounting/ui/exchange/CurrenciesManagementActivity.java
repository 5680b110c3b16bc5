/*
 * Lists the stored currencies in a RecyclerView and links to the exchange screen. onCreate binds
 * the views and builds the adapter over the shared currencies list. It then launches
 * LoadCurrenciesTask in the lifecycle scope, and the lists it delivers reach showCurrencies, which
 * refills that same list and refreshes the adapter. The repository field is filled from outside by
 * CurrenciesManagementActivity_MembersInjector.
 */
package com.yourname.qaqaccounting.ui.exchange;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;

import java.util.ArrayList;
import java.util.List;

import app.core.CallbackHandler;
import app.core.CurrencyClickListener;
import app.core.LoadCurrenciesTask;
import app.core.MultiTypeListAdapter;
import app.core.LedgerRepository;

/**
 * CurrenciesManagementActivity
 * شاشة إدارة العملات + زر الانتقال لصفحة التحويل.
 */
public final class CurrenciesManagementActivity extends Hilt_CurrenciesManagementActivity {

    /**
     * Written by CurrenciesManagementActivity_MembersInjector.injectRepository, not by this class.
     */
    public LedgerRepository repository;

    public RecyclerView recyclerView;
    public MaterialButton btnGoExchange;
    public ExtendedFloatingActionButton fabAddCurrency;
    /**
     * Handed by reference to the adapter, so it is changed in place and never reassigned; the
     * adapter and this field always see the same rows.
     */
    public final ArrayList<CurrencyEntity> currencies = new ArrayList<>();

    public MultiTypeListAdapter adapter;

    /** Index used by this screen's listeners when no position applies. */
    public static final int DEFAULT_INDEX = 0;
    public static final int STABLE = 0;

    /**
     * LoadCurrenciesTask hands each stored currency list here: it replaces the shown rows.
     */
    public final void showCurrencies(List<CurrencyEntity> list) {
        // Needs onCreate to have run, because adapter is null until then. Clearing before adding
        // makes each call a full replacement: an empty list leaves no rows, and duplicate entries
        // are kept as given.
        currencies.clear();
        currencies.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currencies_management);

        recyclerView = findViewById(R.id.rvCurrencies);
        btnGoExchange = findViewById(R.id.btnGoExchange);
        fabAddCurrency = findViewById(R.id.fabAddCurrency);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        
        // تهيئة الـ Adapter
        adapter = new MultiTypeListAdapter(currencies, new CallbackHandler(3, this));
        // The adapter exists before the load coroutine is launched below, so showCurrencies finds
        // it set.
        recyclerView.setAdapter(adapter);

        Toolbar toolbar = findViewById(R.id.toolbarCurrencies);


        // زر الرجوع
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());

        // تحميل العملات
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCurrenciesTask(this, null));

        // الانتقال لشاشة تحويل العملات
        btnGoExchange.setOnClickListener(v -> {
            // No extras are added here, so CurrencyExchangeActivity falls back to its
            // DEFAULT_INDEX, giving account id 0.
            Intent i = new Intent(CurrenciesManagementActivity.this, com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeActivity.class);
            startActivity(i);
        });

        // زر العائم لإضافة عملة
        fabAddCurrency.setOnClickListener(new CurrencyClickListener(this, 2));
    }

}
