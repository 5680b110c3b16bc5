/*
 * Shows a single order. onCreate reads the order id from the launching intent, looks up every
 * view, attaches an items adapter and click listeners, then calls loadOrder. loadOrder is called
 * again on each resume. bindOrder fills the header, party, item list and totals from a loaded
 * KeyedItem. Actions that appear both in the top bar and at the bottom share one
 * OrderActionListener, so both copies behave the same.
 */
package com.yourname.qaqaccounting.ui.orders;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.qaq.account.R;

import java.util.List;
import java.util.Objects;

import app.core.AccountingStore;
import app.core.Formats;
import app.core.KeyedItem;
import app.core.OrderActionListener;
import app.core.OrderDetailsLoadTaskKt;
import app.core.ReportListAdapter;
import app.core.StringUtils;

public final class OrderDetailsActivity extends Hilt_OrderDetailsActivity {
    /**
     * The -1 default matches the intent default, so any id that is not above zero means there is
     * no usable order.
     */
    public int orderId = -1;
    public ImageView btnBack;
    public TextView tvTopSubtitle;
    public ImageView btnTopEdit;
    public ImageView btnTopPdf;
    public ImageView btnTopShare;
    public ImageView ivPartyIcon;
    public TextView tvPartyName;
    public TextView tvPartyPhone;
    public TextView tvTypeBadge;
    public TextView tvDocNumber;
    public TextView tvDateTime;
    public TextView tvStatus;
    public TextView tvItemsCountBadge;
    public RecyclerView rvItems;
    public TextView tvTotalQuantity;
    public TextView tvTotalAmount;
    public MaterialButton btnEdit;
    public MaterialButton btnExportPdf;
    public MaterialButton btnSendWhatsApp;
    public ReportListAdapter itemsAdapter;
    public KeyedItem order;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        orderId = getIntent().getIntExtra("ORDER_INVOICE_ID", -1);
        // A zero, negative or missing id shows an error toast and closes the screen before any
        // view is looked up, so every view field stays null.
        if (orderId <= 0) {
            Toast.makeText(this, "تعذر تحميل تفاصيل الطلبية \u26a0\ufe0f", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        
        btnBack = findViewById(R.id.btnOrderDetailsBack);
        TextView tvTopTitle = findViewById(R.id.tvOrderDetailsTopTitle);
        tvTopSubtitle = findViewById(R.id.tvOrderDetailsTopSubtitle);
        btnTopEdit = findViewById(R.id.btnOrderDetailsTopEdit);
        btnTopPdf = findViewById(R.id.btnOrderDetailsTopPdf);
        btnTopShare = findViewById(R.id.btnOrderDetailsTopShare);
        ivPartyIcon = findViewById(R.id.ivOrderDetailsPartyIcon);
        tvPartyName = findViewById(R.id.tvOrderDetailsPartyName);
        tvPartyPhone = findViewById(R.id.tvOrderDetailsPartyPhone);
        tvTypeBadge = findViewById(R.id.tvOrderDetailsTypeBadge);
        tvDocNumber = findViewById(R.id.tvOrderDetailsDocNumber);
        tvDateTime = findViewById(R.id.tvOrderDetailsDateTime);
        tvStatus = findViewById(R.id.tvOrderDetailsStatus);
        tvItemsCountBadge = findViewById(R.id.tvOrderDetailsItemsCountBadge);
        rvItems = findViewById(R.id.rvOrderDetailsItems);
        tvTotalQuantity = findViewById(R.id.tvOrderDetailsTotalQuantity);
        tvTotalAmount = findViewById(R.id.tvOrderDetailsTotalAmount);
        btnEdit = findViewById(R.id.btnOrderDetailsEdit);
        btnExportPdf = findViewById(R.id.btnOrderDetailsExportPdf);
        btnSendWhatsApp = findViewById(R.id.btnOrderDetailsSendWhatsApp);
        
        // The adapter is built with the store's currency symbol. The total line in bindOrder uses
        // the order's own currency field instead.
        itemsAdapter = new ReportListAdapter(AccountingStore.getCurrencySymbol(this));
        rvItems.setLayoutManager(new LinearLayoutManager(this));
        rvItems.setAdapter(itemsAdapter);
        
        // Each action gets its own listener code. Only the back arrow has no second button sharing
        // its listener.
        btnBack.setOnClickListener(new OrderActionListener(this, 0));
        
        OrderActionListener editListener = new OrderActionListener(this, 1);
        btnEdit.setOnClickListener(editListener);
        btnTopEdit.setOnClickListener(editListener);
        
        OrderActionListener pdfListener = new OrderActionListener(this, 2);
        btnExportPdf.setOnClickListener(pdfListener);
        btnTopPdf.setOnClickListener(pdfListener);
        
        OrderActionListener shareListener = new OrderActionListener(this, 3);
        btnSendWhatsApp.setOnClickListener(shareListener);
        btnTopShare.setOnClickListener(shareListener);
        
        // onResume also runs right after onCreate, so a fresh launch calls loadOrder from both
        // places.
        OrderDetailsLoadTaskKt.loadOrder(this);
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // Skips loading when onCreate rejected the id and left the views unbound.
        if (orderId > 0) {
            OrderDetailsLoadTaskKt.loadOrder(this);
        }
    }
    
    /**
     * Takes the activity as an argument and writes straight into its view fields, so onCreate must
     * have looked them up first. For example, orderNumber 15 gives both the subtitle and the
     * document number the text #ORD-15.
     */
    public static final void bindOrder(OrderDetailsActivity this_OrderDetailsActivity, KeyedItem order) {
        String orderNumber = order.orderNumber;
        this_OrderDetailsActivity.tvTopSubtitle.setText("#ORD-" + orderNumber);
        this_OrderDetailsActivity.tvPartyName.setText(order.partyName);
        String phone = order.partyPhone;
        // A null or blank phone shows a fixed no-phone message; otherwise the number follows a
        // phone label.
        this_OrderDetailsActivity.tvPartyPhone.setText(StringUtils.isNullOrBlank(phone) ? "لا يوجد هاتف مسجل" : "هاتف: ".concat(phone));
        // The party counts as a supplier when partyType equals the supplier word exactly, or when
        // partyCategory matches it through equalsIgnoreCase. This one flag picks both the store
        // icon with the supply-order badge, or the group icon with the sales badge.
        boolean isSupplier = Objects.equals(order.partyType, "مورد") || StringUtils.equalsIgnoreCase(order.partyCategory, "مورد", false);
        this_OrderDetailsActivity.ivPartyIcon.setImageResource(isSupplier ? R.drawable.ic_store : R.drawable.ic_account_group);
        this_OrderDetailsActivity.tvTypeBadge.setText(isSupplier ? "طلب توريد بضاعة" : "طلبية مبيعات");
        this_OrderDetailsActivity.tvDocNumber.setText("#ORD-" + orderNumber);
        this_OrderDetailsActivity.tvDateTime.setText(order.dateTime);
        // The status text is fixed and does not depend on any order field.
        this_OrderDetailsActivity.tvStatus.setText("معتمدة ومحفوظة ✅");
        // The count comes from the order's itemCount field, not from the size of the items list.
        this_OrderDetailsActivity.tvItemsCountBadge.setText(order.itemCount + " أصناف");
        ReportListAdapter reportListAdapter = this_OrderDetailsActivity.itemsAdapter;
        List items = order.items;

        // The adapter serves several screens; its mode decides which lists take the new items
        switch (reportListAdapter.mode) {
            // Mode 1 replaces only items before the refresh.
            case 1:
                reportListAdapter.items = items;
                reportListAdapter.notifyDataSetChanged();
                break;
            // Every other mode also points payload at the same list before notifyDataSetChanged
            // redraws the rows.
            default:
                reportListAdapter.items = items;
                reportListAdapter.payload = items;
                reportListAdapter.notifyDataSetChanged();
                break;
        }

        // Both totals use the shared Formats formatters. The quantity line adds a unit suffix, and
        // the amount line appends a space and the order's currency string.
        this_OrderDetailsActivity.tvTotalQuantity.setText(Formats.quantityFormat.format(order.totalQuantity) + " حبة");
        this_OrderDetailsActivity.tvTotalAmount.setText(Formats.amountFormat.format(order.totalAmount) + ' ' + order.currency);
    }
    
    public static final int DEFAULT_STATE = 0;
}
