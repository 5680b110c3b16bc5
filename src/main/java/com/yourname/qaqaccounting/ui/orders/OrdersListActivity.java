package com.yourname.qaqaccounting.ui.orders;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qaq.account.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import app.core.AccountingRepository;
import app.core.FilterRadioListener;
import app.core.KeyedItem;
import app.core.OrderActionHandler;
import app.core.OrderAdapter;
import app.core.OrdersClickListener;
import app.core.OrdersLoader;
import app.core.ShareOrdersPdfTask;
import app.core.TextChangeWatcher;

/**
 * Customer orders list: every saved order, filtered by search text, period and currency, with a
 * PDF report of the filtered rows. The rows come from OrdersLoader, which keeps collecting the
 * orders table, so edits elsewhere show up without a manual refresh.
 */
@AndroidEntryPoint
public final class OrdersListActivity extends Hilt_OrdersListActivity {

    public static final int NO_FLAGS = 0;

    @Inject
    public AccountingRepository repository;

    public TextInputLayout searchLayout;
    public TextInputEditText searchEditText;
    public LinearLayout dateFilterRow;
    public TextView dateFromText;
    public TextView dateToText;
    public TextView tvOrdersCurrency;
    public ProgressBar pbOrdersLoading;
    public RecyclerView rvOrdersList;
    public LinearLayout layoutEmptyOrders;
    public TextView tvOrdersBottomSummary;

    public OrderAdapter ordersAdapter;

    /**
     * Every order row from the last load, before any filter.
     */
    public List allOrders = new ArrayList();

    /**
     * The rows on screen; the PDF report is drawn from this list.
     */
    public List filteredOrders = new ArrayList();

    public String searchQuery = "";

    public final Calendar startCalendar = Calendar.getInstance();
    public final Calendar endCalendar = Calendar.getInstance();

    // Locale.ENGLISH keeps the digits ASCII whatever the device language.
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);

    public Job loadJob;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders_list);

        searchLayout = findViewById(R.id.layoutOrdersSearch);
        searchEditText = findViewById(R.id.etOrdersSearch);
        dateFilterRow = findViewById(R.id.layoutOrdersDateFilterRow);
        dateFromText = findViewById(R.id.tvOrdersDateFrom);
        dateToText = findViewById(R.id.tvOrdersDateTo);
        tvOrdersCurrency = findViewById(R.id.tvOrdersCurrency);
        pbOrdersLoading = findViewById(R.id.pbOrdersLoading);
        rvOrdersList = findViewById(R.id.rvOrdersList);
        layoutEmptyOrders = findViewById(R.id.layoutEmptyOrders);
        tvOrdersBottomSummary = findViewById(R.id.tvOrdersBottomSummary);

        // The default period is "all": from 1 January 2020 to the end of today, as rbOrderAll
        // shows it.
        startCalendar.set(2020, 0, 1, 0, 0, 0);
        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endCalendar.set(Calendar.MINUTE, 59);
        endCalendar.set(Calendar.SECOND, 59);
        dateFromText.setText(dateFormat.format(startCalendar.getTime()));
        dateToText.setText(dateFormat.format(endCalendar.getTime()));

        // Row actions: 0 details, 1 share image, 2 PDF, 3 open in quotations, 4 delete.
        ordersAdapter = new OrderAdapter(new OrderActionHandler(this, 0), new OrderActionHandler(this, 1),
                new OrderActionHandler(this, 2), new OrderActionHandler(this, 3), new OrderActionHandler(this, 4));
        rvOrdersList.setLayoutManager(new LinearLayoutManager(this));
        rvOrdersList.setAdapter(ordersAdapter);

        ((ImageView) findViewById(R.id.btnOrdersBack)).setOnClickListener(new OrdersClickListener(this, 0));
        ((ImageView) findViewById(R.id.btnOrdersSearch)).setOnClickListener(new OrdersClickListener(this, 1));
        ((ImageView) findViewById(R.id.btnOrdersShareReport)).setOnClickListener(new OrdersClickListener(this, 2));
        ((ImageView) findViewById(R.id.btnOrdersBottomReport)).setOnClickListener(new OrdersClickListener(this, 3));
        ((ImageView) findViewById(R.id.btnOrdersBottomRefresh)).setOnClickListener(new OrdersClickListener(this, 4));
        ((View) findViewById(R.id.layoutSelectOrderCurrency)).setOnClickListener(new OrdersClickListener(this, 5));
        ((View) findViewById(R.id.layoutOrdersDateFrom)).setOnClickListener(new OrdersClickListener(this, 6));
        ((View) findViewById(R.id.layoutOrdersDateTo)).setOnClickListener(new OrdersClickListener(this, 7));
        ((FloatingActionButton) findViewById(R.id.fabAddOrder)).setOnClickListener(new OrdersClickListener(this, 8));

        searchEditText.addTextChangedListener(new TextChangeWatcher(9, this));
        ((RadioGroup) findViewById(R.id.rgOrdersPeriod)).setOnCheckedChangeListener(new FilterRadioListener(this, 4));

        loadOrders();
    }

    /**
     * Starts collecting the orders again; a running collector is cancelled first so a refresh
     * leaves one collector.
     */
    public final void loadOrders() {
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        pbOrdersLoading.setVisibility(View.VISIBLE);
        loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new OrdersLoader(this).load(continuation));
    }

    /**
     * Keeps the rows that match the search text (order number, name or phone), fall inside the
     * chosen period and, unless all currencies are chosen, carry the chosen currency's symbol.
     */
    public final void filterOrders() {
        String query = searchQuery.trim();
        String currencyLabel = tvOrdersCurrency.getText().toString();
        // The first option, "جميع العملات (شامل الكل)", and an untouched label keep every currency.
        boolean allCurrencies = currencyLabel.isEmpty() || currencyLabel.startsWith("جميع");
        long from = startCalendar.getTimeInMillis();
        long to = endCalendar.getTimeInMillis();

        ArrayList result = new ArrayList();
        double total = 0.0;
        for (Object row : allOrders) {
            KeyedItem order = (KeyedItem) row;
            if (order.invoiceDate < from || order.invoiceDate > to) {
                continue;
            }
            if (!allCurrencies && (order.currency == null || !currencyLabel.contains(order.currency))) {
                continue;
            }
            if (!query.isEmpty()
                    && !String.valueOf(order.orderNumber).contains(query)
                    && (order.partyName == null || !order.partyName.contains(query))
                    && (order.partyPhone == null || !order.partyPhone.contains(query))) {
                continue;
            }
            result.add(order);
            total += order.totalAmount;
        }
        filteredOrders = result;
        ordersAdapter.submitList(new ArrayList(result));

        boolean empty = result.isEmpty();
        layoutEmptyOrders.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvOrdersList.setVisibility(empty ? View.GONE : View.VISIBLE);
        tvOrdersBottomSummary.setText("عدد الطلبيات: " + result.size() + " | الإجمالي: " + String.format(Locale.ENGLISH, "%,.2f", total));
    }

    /**
     * Shares the filtered rows as a PDF report.
     */
    public final void exportReport() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new ShareOrdersPdfTask(this).run(continuation));
    }
}
