/*
 * Screen that lists deleted accounts. onCreate inflates the layout and takes the DAO from
 * AppDatabase.getInstance. It binds the toolbar's navigation click and looks up the list,
 * empty-state and progress views. It then attaches an adapter with two row actions to the
 * RecyclerView and starts a coroutine that loads the deleted accounts. The view fields are public
 * and set only in onCreate, so code that reads them must run after it. The load is launched last,
 * after every field it can reach through this activity has been set.
 */
package com.yourname.qaqaccounting.ui.recyclebin;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.AccountingDao;

import app.core.AccountDeleteAction;
import app.core.AccountListAdapter;
import app.core.ActionClickListener2;
import app.core.LoadDeletedAccounts;

public final class RecycleBinActivity extends Hilt_RecycleBinActivity {
    public static final int DEFAULT_FLAGS = 0;
    public AccountingDao dao;
    public AccountListAdapter adapter;
    public RecyclerView rvDeletedAccounts;
    public View emptyStateLayout;
    public ProgressBar pbLoading;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.qaq.account.R.layout.activity_recycle_bin);
        // The DAO comes from the database instance, not from the injection done by the base class.
        dao = AppDatabase.getInstance(this).accountingDao();
        ((MaterialToolbar) findViewById(com.qaq.account.R.id.toolbarRecycleBin))
                .setNavigationOnClickListener(new ActionClickListener2(10, this));
        rvDeletedAccounts = (RecyclerView) findViewById(com.qaq.account.R.id.rvDeletedAccounts);
        emptyStateLayout = findViewById(com.qaq.account.R.id.emptyStateLayout);
        pbLoading = (ProgressBar) findViewById(com.qaq.account.R.id.pbLoading);
        // One action per row button of a deleted account.
        adapter = new AccountListAdapter(new AccountDeleteAction(this, 0), new AccountDeleteAction(this, 1));
        rvDeletedAccounts.setLayoutManager(new LinearLayoutManager(this));
        rvDeletedAccounts.setAdapter(adapter);
        // The coroutine runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDeletedAccounts(this, null));
    }
}
