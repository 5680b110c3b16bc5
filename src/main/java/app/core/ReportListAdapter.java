/*
 * Drives one RecyclerView adapter in three modes fixed by the constructor: server notifications
 * (0), order line items with a currency (1), and comprehensive report rows (2). The untyped
 * payload field changes meaning with the mode: it holds the notifications sheet, the currency
 * name, or the row list itself. For modes 0 and 1, items holds the list. getItemCount,
 * onCreateViewHolder and onBindViewHolder each switch on mode, inflate the matching layout and
 * cast the holder and element to that mode's types, so list contents must match the mode.
 */
package app.core;

import kotlin.text.StringsKt;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.notifications.NotificationsBottomSheet;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ReportListAdapter extends RecyclerView.Adapter {
    /**
     * Any value other than 0 or 1 behaves as report-row mode in every switch.
     */
    public int mode;
    public List items;
    /**
     * The meaning depends on mode: the notifications sheet in mode 0, the currency name String in
     * mode 1, and the row List in mode 2.
     */
    public Object payload;

    /**
     * Currency mode; the list is stored as given, not copied, so later changes to it appear after
     * a notify call.
     */
    public ReportListAdapter(String currencyName, List items) {
        super();
        this.mode = 1;
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(currencyName, "currencyName");
        this.items = items;
        this.payload = currencyName;
    }

    /**
     * Notification mode; items must hold JSONObject entries, which onBindViewHolder casts.
     */
    public ReportListAdapter(NotificationsBottomSheet notificationsBottomSheet, ArrayList items) {
        super();
        this.mode = 0;
        Intrinsics.checkNotNullParameter(items, "items");
        this.payload = notificationsBottomSheet;
        this.items = items;
    }

    /**
     * Report-row mode starts with items and payload both set to the empty list; rows are read from
     * payload, so new data must be placed there.
     */
    public ReportListAdapter() {
        super();
        this.mode = 2;
        this.payload = this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        // Modes 0 and 1 count items, while report-row mode counts the list held in payload.
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return ((List) this.payload).size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        switch (this.mode) {
            case 0: {
                View itemView = Outlines.inflate(recyclerView, "parent", R.layout.item_server_notification, recyclerView, false);
                Intrinsics.checkNotNull(itemView);
                return new NotificationViewHolder(itemView);
            }
            case 1: {
                View itemView = Outlines.inflate(recyclerView, "parent", R.layout.item_order_detail_card, recyclerView, false);
                Intrinsics.checkNotNull(itemView);
                return new OrderDetailViewHolder(this, itemView);
            }
            default: {
                View itemView = Outlines.inflate(recyclerView, "parent", R.layout.item_comprehensive_report_row, recyclerView, false);
                Intrinsics.checkNotNull(itemView);
                return new ReportRowViewHolder(itemView);
            }
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                NotificationViewHolder notificationHolder = (NotificationViewHolder) holder;
                // The sheet's list holds the stored history's JSON objects (LicenseHelper.loadNotificationHistory).
                org.json.JSONObject json = (org.json.JSONObject) this.items.get(position);
                // Missing keys fall back to defaults: id and received_at become 0, type becomes
                // "info", and the other strings become optString's empty default.
                ServerNotification notification = new ServerNotification(json.optLong("id", 0L), json.optString("title"), json.optString("message"), json.optString("type", "info"), json.optString("target_device"), json.optString("created_at"), json.optLong("received_at", 0L));
                String title = notification.title;
                notificationHolder.titleView.setText(title);

                notificationHolder.messageView.setText(notification.message);

                String createdAt = notification.createdAt;
                // A blank created_at, for example "   ", shows as an empty date instead of
                // whitespace.
                String dateText = StringsKt.isBlank(createdAt) ? "" : createdAt;

                notificationHolder.dateView.setText(dateText);
                String type = notification.type;
                TextView badgeView = notificationHolder.badgeView;
                ImageView imageView = notificationHolder.iconView;
                // The type is matched by hash code and then confirmed with equals. "warning",
                // "promo" and "update" each get their own badge and tints. A type whose hash
                // matches but whose text differs falls through to the default badge, and so does
                // any other type, including "info".
                int hash = type.hashCode();

                if (hash != -838846263) {
                    if (hash != 106940687) {
                        if (hash == 1124446108 && type.equals("warning")) {
                            badgeView.setText("\u062a\u0646\u0628\u064a\u0647 \u0647\u0627\u0645 \u26a0\ufe0f");
                            badgeView.setTextColor(Color.parseColor(""));
                            badgeView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("")));
                            imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor("")));
                            return;
                        }
                    } else if (type.equals("promo")) {
                        badgeView.setText("\u0639\u0631\u0636 \u062e\u0627\u0635 \ud83c\udf81");
                        badgeView.setTextColor(Color.parseColor(""));
                        badgeView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("")));
                        imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor("")));
                        return;
                    }
                } else if (type.equals("update")) {
                    badgeView.setText("");
                    badgeView.setTextColor(Color.parseColor(""));
                    badgeView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("")));
                    imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor("")));
                    return;
                }
                badgeView.setText("\u0625\u0634\u0639\u0627\u0631 \u2139\ufe0f");
                badgeView.setTextColor(Color.parseColor(""));
                badgeView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("")));
                imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor("")));
                return;
            }
            default: {
                ReportRowViewHolder rowHolder = (ReportRowViewHolder) holder;
                // In this mode the rows come from payload, not items.
                ReportRowItem item = (ReportRowItem) ((List) this.payload).get(position);
                Intrinsics.checkNotNullParameter(item, "item");
                TextView badgeView = rowHolder.badgeView;
                badgeView.setText(item.badge);
                badgeView.setTextColor(item.badgeColor);
                rowHolder.dateView.setText(item.dateText);
                rowHolder.titleView.setText(item.title);
                TextView amountView = rowHolder.amountView;
                amountView.setText(item.primaryAmount);
                amountView.setTextColor(item.primaryAmountColor);
                rowHolder.subtitleView.setText(item.subtitle);
                String extraLeft = item.extraLeft;
                String extraRight = item.extraRight;


                // The extra row shows when at least one side is present, and a null side becomes
                // an empty string: extraLeft "A" with extraRight null shows "A" and a blank right
                // cell. When both sides are null, visibility 8 (GONE) hides the row so it takes no
                // space.
                if (extraLeft != null || extraRight != null) {
                    rowHolder.extraRow.setVisibility(0);
                    String leftText = extraLeft;
                    if (extraLeft == null) {
                        leftText = "";
                    }
                    rowHolder.extraLeftView.setText(leftText);
                    String rightText = extraRight;

                    if (extraRight == null) {
                        rightText = "";
                    }
                    rowHolder.extraRightView.setText(rightText);
                    return;
                }
                rowHolder.extraRow.setVisibility(8);
                return;
            }
            case 1: {
                OrderDetailViewHolder orderHolder = (OrderDetailViewHolder) holder;
                OrderItemDrawModel orderItemDrawModel = (OrderItemDrawModel) items.get(position);
                Intrinsics.checkNotNullParameter(orderItemDrawModel, "item");
                // Rows are numbered from 1 by position, so the first item shows "1".
                orderHolder.indexView.setText(String.valueOf(position + 1));
                orderHolder.productNameView.setText(orderItemDrawModel.productName);

                NumberFormat amountFormat = Formats.amountFormat;
                String formattedPrice = amountFormat.format(orderItemDrawModel.totalPrice);
                orderHolder.totalPriceView.setText(formattedPrice);
                // The currency is read through the holder's adapter reference; in this mode
                // payload is the currency name String.
                ReportListAdapter owner = orderHolder.adapter;
                String currencyName = (String) owner.payload;
                orderHolder.currencyView.setText(currencyName);

                String formattedQuantity = Formats.quantityFormat.format(orderItemDrawModel.quantity);
                orderHolder.quantityView.setText(formattedQuantity);
                orderHolder.unitNameView.setText(orderItemDrawModel.unitName);
                double unitPrice = orderItemDrawModel.unitPrice;
                View unitPriceRow = orderHolder.unitPriceRow;
                // The unit-price row appears only for a strictly positive price, shown as the
                // formatted price, a space and the currency; a price of 0 or less hides the row
                // with GONE.
                if (unitPrice > 0.0) {
                    unitPriceRow.setVisibility(View.VISIBLE);

                    String formattedUnitPrice = Outlines.concat(amountFormat.format(unitPrice), " ", (String) owner.payload);
                    orderHolder.unitPriceView.setText(formattedUnitPrice);

                } else {
                    unitPriceRow.setVisibility(View.GONE);

                }
                return;
            }

        }

    }

    /**
     * Starts currency mode with an empty item list.
     */
    public ReportListAdapter(String currencyName) {
        this(currencyName, EmptyList.INSTANCE);
    }


}
