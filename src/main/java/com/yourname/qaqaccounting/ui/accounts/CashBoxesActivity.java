/*
 * Lists cash-box accounts in a RecyclerView with a toggled search field. onCreate binds the views,
 * wires the adapter and click listeners, shows the progress bar and launches two lifecycle-scoped
 * coroutines. filterAccounts narrows allAccounts by the trimmed query and passes the result,
 * together with currentAccounts, to the adapter, showing the empty view when nothing matches. The
 * view model is reached through ViewModelLazy, so it is built on first access and reused after
 * that.
 */
package com.yourname.qaqaccounting.ui.accounts;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelLazy;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.core.CashBoxAdapter;
import app.core.CashBoxClickHandler;
import app.core.CashBoxClickListener;
import app.core.CashBoxesObserveTask;
import kotlin.collections.EmptyList;
import app.core.CreationExtrasProducer;
import app.core.LoadCashBoxesCoroutine;
import kotlin.jvm.internal.Reflection;
import app.core.StringUtils;
import app.core.TextChangeWatcher;
import app.core.ViewModelFactoryDelegate;

public final class CashBoxesActivity extends Hilt_CashBoxesActivity {

    public static final int FILTER_CASH_BOX = 0;

    public RecyclerView            recyclerView;
    public FloatingActionButton    fabAdd;
    public ImageView               backButton;
    public ImageView               searchButton;
    public TextInputLayout         searchInputLayout;
    public TextInputEditText       searchInput;
    public ProgressBar             progressBar;
    public TextView                emptyView;

    public CashBoxAdapter          adapter;
    /**
     * Both lists start empty, so filtering before they are replaced shows the empty view.
     */
    public List                    allAccounts     = EmptyList.INSTANCE;
    public List                    currentAccounts = EmptyList.INSTANCE;
    public boolean                 isSearchVisible;

    public final Lazy viewModel;

    public CashBoxesActivity() {
        ViewModelFactoryDelegate factory = new ViewModelFactoryDelegate(this, 0);
        // ViewModelLazy takes the class, store producer, factory producer and extras producer in
        // that order, so delegate index 1 supplies the store and index 0 supplies the factory.
        viewModel = new ViewModelLazy(Reflection.createKotlinClass(AccountsViewModel.class),
                new ViewModelFactoryDelegate(this, 1), factory, new CreationExtrasProducer(this, 1));
    }

    // ── Search ────────────────────────────────────────────────────────────────

    public final void filterAccounts(String rawQuery) {
        // Trimming first means whitespace-only input counts as empty and shows every account; for
        // example, "  " becomes "".
        String query = StringUtils.trim(rawQuery).toString();
        List filtered;
        if (query.length() == 0) {
            filtered = allAccounts;
        } else {
            // Account names match case-insensitively, phone numbers case-sensitively
            Iterable source = allAccounts;
            Collection matches = new ArrayList();
            for (Object element : source) {
                AccountEntity account = (AccountEntity) element;
                // For example, the query "55" keeps an account whose phone contains "55" even when
                // its name has no "55".
                if (StringUtils.contains(account.getAccountName(), query, true)
                        || StringUtils.contains(account.getPhone(), query, false)) {
                    matches.add(element);
                }
            }
            // The matches go into a new list, so allAccounts stays unchanged for later queries.
            filtered = (List) matches;
        }

        // The adapter gets both the filtered list and currentAccounts; this method never updates
        // currentAccounts itself.
        adapter.submitList(filtered, currentAccounts);
        // The empty view follows the filtered result, so a query with no matches shows it even
        // when accounts exist.
        emptyView.setVisibility((filtered.isEmpty()) ? View.VISIBLE : View.GONE);
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_cash_boxes);

        View rvFound = findViewById(R.id.rvCashBoxes);
        // Each lookup is cast to its widget type, so the layout must hold these ids with matching
        // view classes, or onCreate fails with ClassCastException or a later NullPointerException.
        recyclerView = (RecyclerView) rvFound;

        View fabFound = findViewById(R.id.fabAddCashBox);
        fabAdd = (FloatingActionButton) fabFound;

        View backFound = findViewById(R.id.btnBack);
        backButton = (ImageView) backFound;

        View searchBtnFound = findViewById(R.id.btnSearch);
        searchButton = (ImageView) searchBtnFound;

        View searchLayoutFound = findViewById(R.id.layoutSearchInput);
        searchInputLayout = (TextInputLayout) searchLayoutFound;

        View etFound = findViewById(R.id.etSearchCashBox);
        searchInput = (TextInputEditText) etFound;

        View progressFound = findViewById(R.id.progressBarCashBoxes);
        progressBar = (ProgressBar) progressFound;

        View emptyFound = findViewById(R.id.tvEmptyCashBoxes);
        emptyView = (TextView) emptyFound;

        // The adapter gets three click handlers, told apart by index 0, 1 and 2, and each one
        // holds this activity.
        adapter = new CashBoxAdapter(
                new CashBoxClickHandler(this, 0),
                new CashBoxClickHandler(this, 1),
                new CashBoxClickHandler(this, 2)
        );
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The back, search and add buttons share one listener class, selected by index 0, 1 and 2.
        backButton.setOnClickListener(new CashBoxClickListener(this, 0));
        searchButton.setOnClickListener(new CashBoxClickListener(this, 1));

        // The search watcher is built with index 3 and holds this activity.
        searchInput.addTextChangedListener(new TextChangeWatcher(3, this));

        fabAdd.setOnClickListener(new CashBoxClickListener(this, 2));

        // The progress bar is made visible before loading starts; nothing in onCreate hides it
        // again.
        progressBar.setVisibility(View.VISIBLE);
        // Both coroutines run in lifecycleScope, so they are cancelled when the activity is
        // destroyed; they are launched in this order but run independently.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCashBoxesCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CashBoxesObserveTask(this, null));
    }

}
