/*
 * Shows the journal entries in a scrolling list. onCreate inflates the layout, lets the toolbar's
 * navigation icon close the screen and attaches a DailyTransactionsAdapter to the RecyclerView. It
 * then launches a DailyTransactionsStarter coroutine in the activity's lifecycle scope, which is
 * cancelled when the activity is destroyed.
 */
package com.yourname.qaqaccounting.ui.journal;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.qaq.account.R;

import app.core.DailyTransactionsAdapter;
import app.core.DailyTransactionsCallback;
import app.core.DailyTransactionsStarter;
import app.core.ViewModelDelegate;
import app.core.CreationExtrasProducer;

import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

/**
 * شاشة عرض الحركات اليومية
 */
public final class DailyTransactionsActivity extends Hilt_DailyTransactionsActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned in onCreate before the coroutine is launched, so code running in that coroutine
     * finds it already set.
     */
    public DailyTransactionsAdapter adapter;
    /**
     * ViewModelLazy takes a store producer, a factory producer and a creation-extras producer in
     * that order. Nothing is looked up until the value is first read, which matters because this
     * initializer runs before onCreate.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DailyTransactionsViewModel.class), new ViewModelDelegate(this, 9), new ViewModelDelegate(this, 8), new CreationExtrasProducer(this, 4));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_transactions);

        MaterialToolbar toolbar = findViewById(R.id.toolbarDailyTransactions);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        // 1. تهيئة مهيء البطاقات المفصلة
        adapter = new DailyTransactionsAdapter(DailyTransactionsCallback.INSTANCE);
        RecyclerView recyclerView = findViewById(R.id.rvDailyTransactions);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // 2. الربط والجمع الديناميكي لكافة القيود اليومية
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DailyTransactionsStarter(this, null));
    }
}
