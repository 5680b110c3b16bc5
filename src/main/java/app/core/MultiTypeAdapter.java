/*
 * Serves four RecyclerView lists from one adapter class, selected by adapterType, which the chosen
 * constructor fixes: 0 backup files, 1 stock alerts, 2 order rows, 3 business profiles. The fields
 * argument, listener and formatter mean different things per type, and each bind branch casts them
 * back to the type its constructor stored. items is public and mutable; types 0 to 2 start with an
 * empty list, type 3 gets its list at construction. Click listeners are attached on every bind,
 * each capturing the item currently in that row.
 */
package app.core;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class MultiTypeAdapter extends RecyclerView.Adapter {

    /**
     * Both onCreateViewHolder and onBindViewHolder switch on this; any value other than 0, 1 or 2
     * falls into the profile branch.
     */
    public final int adapterType;
    /**
     * Type 0: the second BackupActionHandler; type 1: the currency symbol printed after prices;
     * type 2: the long-click action; type 3: the active profile id.
     */
    public final Object argument;
    /**
     * Type 0: the first BackupActionHandler; type 1: the stock alert click handler; type 2: the
     * item click action; type 3: the profile select handler.
     */
    public final Function1 listener;
    /**
     * Untyped list; each bind branch casts its element to the row type of that adapter, so a list
     * of the wrong element type fails with ClassCastException at bind time.
     */
    public List items;
    /**
     * Types 1 and 2: a DecimalFormat with pattern #,##0.## and English symbols, so 1234.567 prints
     * as 1,234.57 and 3.0 as 3; type 0: the third BackupActionHandler; type 3: the profile menu
     * action.
     */
    public final Object formatter;

    /**
     * Stock alert list; a null currency symbol is rejected by checkNotNullParameter.
     */
    public MultiTypeAdapter(String str, StockAlertClickHandler stockAlertClickHandler) {
        this.adapterType = 1;
        Intrinsics.checkNotNullParameter(str, "currencySymbol");
        this.argument = str;
        this.listener = stockAlertClickHandler;
        this.items = EmptyList.INSTANCE;
        this.formatter = new DecimalFormat("#,##0.##", new DecimalFormatSymbols(Locale.ENGLISH));
    }

    /**
     * Profile list; the only constructor that takes items, assigning the given ArrayList itself as
     * items.
     */
    public MultiTypeAdapter(ArrayList arrayList, String str, Function1 profileActionHandler, Function2 profileMenuAction) {
        this.adapterType = 3;
        Intrinsics.checkNotNullParameter(str, "activeProfileId");
        this.items = arrayList;
        this.argument = str;
        this.listener = profileActionHandler;
        this.formatter = profileMenuAction;
    }

    public MultiTypeAdapter(BackupActionHandler backupActionHandler, BackupActionHandler backupActionHandler2, BackupActionHandler backupActionHandler3) {
        this.adapterType = 0;
        this.items = EmptyList.INSTANCE;
        this.listener = backupActionHandler;
        this.argument = backupActionHandler2;
        this.formatter = backupActionHandler3;
    }

    public MultiTypeAdapter(QuotationItemAction quotationItemAction, QuotationItemAction quotationItemAction2) {
        this.adapterType = 2;
        this.listener = quotationItemAction;
        this.argument = quotationItemAction2;
        this.items = EmptyList.INSTANCE;
        this.formatter = new DecimalFormat("#,##0.##", new DecimalFormatSymbols(Locale.ENGLISH));
    }

    @Override
    public final int getItemCount() {
        switch (this.adapterType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int position) {
        switch (this.adapterType) {
            case 0:
                View backupView = Preconditions2.inflateLayout(recyclerView, "parent", R.layout.item_backup_file, recyclerView, false);
                Intrinsics.checkNotNull(backupView);
                return new BackupViewHolder(backupView);
            case 1:
                View alertView = Preconditions2.inflateLayout(recyclerView, "parent", R.layout.item_stock_alert, recyclerView, false);
                Intrinsics.checkNotNull(alertView);
                // The holder keeps this adapter so binding can read the formatter and currency
                // symbol from it.
                return new AlertViewHolder(this, alertView);
            case 2:
                View orderRowView = Preconditions2.inflateLayout(recyclerView, "parent", R.layout.item_order_row_table, recyclerView, false);
                Intrinsics.checkNotNull(orderRowView);
                return new OrderItemViewHolder(orderRowView);
            default:
                View profileView = Preconditions2.inflateLayout(recyclerView, "parent", R.layout.item_business_profile, recyclerView, false);
                Intrinsics.checkNotNull(profileView);
                return new ProfileViewHolder(profileView);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        String barcodeText;
        String expiryText;
        String subtitle;
        switch (this.adapterType) {
            case 0:
                BackupViewHolder backupViewHolder = (BackupViewHolder) baseViewHolder;
                BackupFile backupFile = (BackupFile) this.items.get(position);
                backupViewHolder.title.setText(backupFile.fileName);
                // Date and size are joined by a bullet character with a space on each side.
                backupViewHolder.subtitle.setText(backupFile.date + " \u2022 " + backupFile.size);
                // All three buttons get a BackupClickListener for the same file, differing only in
                // the index 0, 1 or 2.
                backupViewHolder.firstButton.setOnClickListener(new BackupClickListener(this, backupFile, 0));
                backupViewHolder.secondButton.setOnClickListener(new BackupClickListener(this, backupFile, 1));
                backupViewHolder.thirdButton.setOnClickListener(new BackupClickListener(this, backupFile, 2));
                return;
            case 1:
                AlertViewHolder alertViewHolder = (AlertViewHolder) baseViewHolder;
                ProductAlertAnalysis productAlertAnalysis = (ProductAlertAnalysis) this.items.get(position);
                Intrinsics.checkNotNullParameter(productAlertAnalysis, "item");
                ProductEntity product = productAlertAnalysis.product;
                alertViewHolder.productName.setText(product.getProductName());
                String unit = product.getUnit();
                TextView unitView = alertViewHolder.productUnit;
                // A blank unit is replaced by a fixed default label.
                if (StringUtils.isBlank(unit)) {
                    unit = "\u062d\u0628\u0629";
                }
                unitView.setText(unit);
                TextView stockBadgeView = alertViewHolder.stockBadge;
                stockBadgeView.setText(productAlertAnalysis.stockBadgeText);
                stockBadgeView.setTextColor(productAlertAnalysis.stockBadgeColor);
                // With expiryStatus NONE the expiry badge is GONE (8); otherwise it is made
                // VISIBLE (0) and given its own text and color.
                if (productAlertAnalysis.expiryStatus == ExpiryStatus.NONE) {
                    alertViewHolder.expiryBadge.setVisibility(8);
                } else {
                    alertViewHolder.expiryBadge.setVisibility(0);
                    TextView expiryBadgeView = alertViewHolder.expiryBadge;
                    expiryBadgeView.setText(productAlertAnalysis.expiryBadgeText);
                    expiryBadgeView.setTextColor(productAlertAnalysis.expiryBadgeColor);
                }
                MultiTypeAdapter adapter = alertViewHolder.adapter;
                // Current stock and the alert threshold use the shared format, so 1500.0 shows as
                // 1,500.
                alertViewHolder.stockDetails.setText(MessageFormatter.format("المتوفر بالمخزن: ", ((DecimalFormat) adapter.formatter).format(product.getCurrentStock()), " / حد التنبيه: ", ((DecimalFormat) adapter.formatter).format(product.getMinStockAlert())));
                // Sale and cost prices each get the currency symbol from argument after a space.
                alertViewHolder.productPrices.setText("البيع: " + ((DecimalFormat) adapter.formatter).format(product.getSalePrice()) + " " + ((String) adapter.argument) + " | الشراء: " + ((DecimalFormat) adapter.formatter).format(product.getCostPrice()) + " " + ((String) adapter.argument));
                TextView barcodeView = alertViewHolder.barcode;
                // A blank barcode shows a fixed fallback text instead of a labeled value; the
                // expiry date below follows the same rule.
                if (!StringUtils.isBlank(product.getBarcode())) {
                    barcodeText = MessageFormatter.format("الباركود: ", product.getBarcode());
                } else {
                    barcodeText = "بدون باركود";
                }
                barcodeView.setText(barcodeText);
                TextView expiryDateView = alertViewHolder.expiryDateText;
                if (!StringUtils.isBlank(product.getExpiryDate())) {
                    expiryText = MessageFormatter.format("تاريخ الانتهاء: ", product.getExpiryDate());
                } else {
                    expiryText = "تاريخ الانتهاء: غير محدد";
                }
                expiryDateView.setText(expiryText);
                // The quick-edit button and the whole row both use StockItemClickListener for the
                // same product, told apart by 0 and 1.
                alertViewHolder.quickEditButton.setOnClickListener(new StockItemClickListener(adapter, product, 0));
                alertViewHolder.itemView.setOnClickListener(new StockItemClickListener(adapter, product, 1));
                return;
            case 2:
                OrderItemViewHolder orderItemViewHolder = (OrderItemViewHolder) baseViewHolder;
                OrderItemDrawModel orderItemDrawModel = (OrderItemDrawModel) this.items.get(position);
                // The shared fields are cast back to what the type 2 constructor stored and
                // null-checked before use.
                NumberFormat numberFormat = (DecimalFormat) this.formatter;
                Function1 quotationItemAction = (Function1) this.argument;
                Function1 quotationItemAction2 = this.listener;
                Intrinsics.checkNotNullParameter(orderItemDrawModel, "item");
                Intrinsics.checkNotNullParameter(numberFormat, "dfQty");
                Intrinsics.checkNotNullParameter(quotationItemAction2, "onItemClick");
                Intrinsics.checkNotNullParameter(quotationItemAction, "onItemLongClick");
                orderItemViewHolder.tvDetails.setText(orderItemDrawModel.productName);
                // Quantity uses the two-decimal grouping format, so 2.0 shows as 2 and 2.5 as 2.5.
                orderItemViewHolder.tvQty.setText(numberFormat.format(orderItemDrawModel.quantity));
                TextView unitTextView = orderItemViewHolder.tvUnit;
                String unitName = orderItemDrawModel.unitName;
                if (StringUtils.isBlank(unitName)) {
                    // A blank unit name falls back to a fixed default label.
                    unitName = "حبة";
                }
                unitTextView.setText(unitName);
                ActionClickListener4 clickListener = new ActionClickListener4(quotationItemAction2, 5, orderItemDrawModel);
                View view = orderItemViewHolder.itemView;
                view.setOnClickListener(clickListener);
                view.setOnLongClickListener(new ItemLongClickListener(quotationItemAction, 2, orderItemDrawModel));
                return;
            default:
                ProfileViewHolder profileViewHolder = (ProfileViewHolder) baseViewHolder;
                AccountProfile accountProfile = (AccountProfile) this.items.get(position);
                String activeId = (String) this.argument;
                Function2 menuClickHandler = (Function2) this.formatter;
                Function1 profileActionHandler = this.listener;
                Intrinsics.checkNotNullParameter(accountProfile, "profile");
                Intrinsics.checkNotNullParameter(activeId, "activeId");
                Intrinsics.checkNotNullParameter(profileActionHandler, "onSelect");
                Intrinsics.checkNotNullParameter(menuClickHandler, "onMenuClick");
                String id = accountProfile.id;
                // activeId was checked non-null, so a profile with a null id never counts as
                // active.
                boolean isActive = Intrinsics.areEqual(id, activeId);
                boolean isBuiltIn = accountProfile.isDefault;
                boolean isPrimary;
                // Either isDefault or an id of exactly default makes the profile primary.
                if (!isBuiltIn && !Intrinsics.areEqual(id, "default")) {
                    isPrimary = false;
                } else {
                    isPrimary = true;
                }
                TextView nameView = profileViewHolder.nameText;
                String displayName = accountProfile.name;
                if (isPrimary) {
                    // Primary profiles get a fixed suffix appended to their name.
                    displayName = Preconditions2.concatPair(displayName, " (الحساب الأساسي)");
                }
                nameView.setText(displayName);
                // Computed for every profile but shown only in the subtitle of non-primary ones.
                String folderName = ProfileManager.buildSafeFolderName(accountProfile);
                TextView subtitleView = profileViewHolder.subtitleText;
                if (isPrimary) {
                    subtitle = "يحتوي على جميع بياناتك الأساسية والسابقة";
                } else {
                    subtitle = MessageFormatter.format("📁 مجلد الحساب: QAQ_Accounting/", folderName);
                }
                subtitleView.setText(subtitle);
                // Active row: badge shown, switch button hidden, green #4CAF50 stroke on #F1F8E9.
                // Otherwise: badge hidden, switch shown, grey #E0E0E0 stroke on white, where -1 is
                // 0xFFFFFFFF.
                if (isActive) {
                    profileViewHolder.badgeText.setVisibility(0);
                    profileViewHolder.switchButton.setVisibility(8);
                    profileViewHolder.cardView.setStrokeColor(Color.parseColor("#4CAF50"));
                    profileViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#F1F8E9"));
                } else {
                    profileViewHolder.badgeText.setVisibility(8);
                    profileViewHolder.switchButton.setVisibility(0);
                    profileViewHolder.cardView.setStrokeColor(Color.parseColor("#E0E0E0"));
                    profileViewHolder.cardView.setCardBackgroundColor(-1);
                }
                // Tapping the card and the switch button both go to the select handler with this
                // profile, with 0 and 1 passed to ProfileSelectClickListener; the menu button
                // sends the profile to the two-argument menu handler.
                profileViewHolder.cardView.setOnClickListener(new ProfileSelectClickListener(profileActionHandler, accountProfile, 0));
                profileViewHolder.switchButton.setOnClickListener(new ProfileSelectClickListener(profileActionHandler, accountProfile, 1));
                profileViewHolder.menuButton.setOnClickListener(new ActionClickListener4(menuClickHandler, 7, accountProfile));
                return;
        }
    }
}
