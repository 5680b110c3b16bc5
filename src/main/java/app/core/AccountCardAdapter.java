/*
 * Binds a list of account entities into card views for a RecyclerView list, using
 * AccountDiffCallback to work out list changes. Two public maps keyed by account id add extra data
 * to each card: the last activity time, shown as relative text, and an invoice count shown in a
 * badge. Each bind fills in the title, the credit-limit or activity line, the phone, and the
 * balance coloured by its sign. It then attaches fresh listeners that pass the bound account to
 * the handlers supplied at construction.
 */
package app.core;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public final class AccountCardAdapter extends ListAdapter {
    /**
     * Account id to last-activity time in epoch millis; a missing entry or a value of zero or less
     * leaves the activity text empty.
     */
    public Map lastActivityTimes;
    public final Function1 onAccountClick;
    public final Function1 onAddVoucherClick;
    public final Function1 onDeleteClick;
    public final Function1 onEditClick;
    /**
     * Account id to invoice count; a missing entry shows as 0 in the operations badge.
     */
    public Map invoiceCounts;
    public final Function1 onWhatsAppClick;
    public final Function1 onStatementClick;

    public AccountCardAdapter(AccountsHubClickHandler onAccountClick, AccountsHubClickHandler onWhatsAppClick, AccountsHubClickHandler onAddVoucherClick, AccountsHubClickHandler onStatementClick, AccountsHubClickHandler onDeleteClick, AccountsHubClickHandler onEditClick) {
        super(AccountDiffCallback.INSTANCE);
        this.onAccountClick = onAccountClick;
        this.onWhatsAppClick = onWhatsAppClick;
        this.onAddVoucherClick = onAddVoucherClick;
        this.onStatementClick = onStatementClick;
        this.onDeleteClick = onDeleteClick;
        this.onEditClick = onEditClick;
        // Both maps start empty, so rows can bind before any counts or times are supplied.
        this.invoiceCounts = EmptyMaps.EMPTY;
        this.lastActivityTimes = EmptyMaps.EMPTY;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // The view is inflated without attaching it to the parent, because RecyclerView adds item
        // views itself.
        View itemView = Preconditions2.inflate(recyclerView, "parent", R.layout.item_account_smart_card, recyclerView, false);
        Intrinsics.checkNotNull(itemView);
        return new AccountViewHolder2(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder2 accountViewHolder = (AccountViewHolder2) holder;
        AccountEntity account = (AccountEntity) getItem(position);

        Long lastTs = (Long) this.lastActivityTimes.get(account.getAccountId());
        long timestamp = lastTs != null ? lastTs.longValue() : 0;
        Integer invoiceCount = (Integer) this.invoiceCounts.get(account.getAccountId());
        int count = invoiceCount != null ? invoiceCount.intValue() : 0;

        Function1 onAccountClick = this.onAccountClick;
        Intrinsics.checkNotNullParameter(onAccountClick, "onAccountClick");
        Function1 onWhatsAppClick = this.onWhatsAppClick;
        Intrinsics.checkNotNullParameter(onWhatsAppClick, "onWhatsAppClick");
        Function1 onAddVoucherClick = this.onAddVoucherClick;
        Intrinsics.checkNotNullParameter(onAddVoucherClick, "onAddVoucherClick");
        Function1 onStatementClick = this.onStatementClick;
        Intrinsics.checkNotNullParameter(onStatementClick, "onStatementClick");
        Function1 onDeleteClick = this.onDeleteClick;
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        View itemView = accountViewHolder.itemView;
        Context context = itemView.getContext();
        // System accounts and cash boxes get a lock marker
        String title = !account.isSystemAccount() && !Intrinsics.areEqual(account.getAccountType(), "\u0635\u0646\u062f\u0648\u0642") ? account.getAccountName() : Preconditions2.concat(account.getAccountName(), " \ud83d\udd12");

        accountViewHolder.accountNameView.setText(title);
        String activityStr = "";
        // Builds relative activity text, checking branches from newest to oldest, so the first
        // match wins.
        if (timestamp > 0) {
            long millis = timestamp;
            if (millis > 0) {
                long currentTime = System.currentTimeMillis();
                long timeDiff = currentTime - millis;
                long hour = 60 * 60 * 1000;
                // A timestamp in the future, such as one from clock skew, falls back to a plain
                // date; Locale.US keeps the digits ASCII.
                if (timeDiff < 0) {
                    activityStr = new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(new Date(millis));
                    Intrinsics.checkNotNullExpressionValue(activityStr, "format(...)");
                } else if (timeDiff < 2 * 60 * 1000) {
                    activityStr = "\u0627\u0644\u0622\u0646";
                } else if (timeDiff < hour) {
                    activityStr = "\u0645\u0646\u0630 " + (timeDiff / (60 * 1000)) + " \u062f\u0642\u064a\u0642\u0629";
                } else if (millis >= startOfDay(currentTime, 0)) {
                    String time = new SimpleDateFormat("hh:mm a", new Locale("ar")).format(new Date(millis));
                    activityStr = MessageFormatter.withPrefix("\u0627\u0644\u064a\u0648\u0645 ", time);
                } else if (millis >= startOfDay(currentTime, -1)) {
                    String time2 = new SimpleDateFormat("hh:mm a", new Locale("ar")).format(new Date(millis));
                    activityStr = MessageFormatter.withPrefix("\u0623\u0645\u0633 ", time2);
                } else {
                    activityStr = new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(new Date(millis));
                    Intrinsics.checkNotNullExpressionValue(activityStr, "format(...)");
                }
            }
        }

        String s;
        // A positive credit limit is shown grouped with no decimals (15000.0 becomes "15,000"),
        // followed by any activity text. Otherwise the activity text is shown alone, or a fixed
        // zero-limit label when there is no activity.
        if (account.getCreditLimit() > 0.0) {
            s = "\u0633\u0642\u0641: ".concat(Preconditions2.formatArgs(new Object[]{account.getCreditLimit()}, 1, Locale.US, "%,.0f", "format(...)"));
            if (!StringUtils.isNullOrEmpty(activityStr)) {
                s = Preconditions2.concatAll(s, " \u2022 \u0622\u062e\u0631 \u062d\u0631\u0643\u0629: ", activityStr);
            }
        } else if (!StringUtils.isNullOrEmpty(activityStr)) {
            s = "\u0622\u062e\u0631 \u0639\u0645\u0644\u064a\u0629: ".concat(activityStr);
        } else {
            s = "\u0633\u0642\u0641 \u0627\u0644\u0645\u062f\u064a\u0648\u0646\u064a\u0629: 0";
        }
        accountViewHolder.creditLimitView.setText(s);
        // Shows the primary phone, then the secondary phone, then a fixed placeholder when both
        // are null or empty.
        accountViewHolder.phoneNumberView.setText(!StringUtils.isNullOrEmpty(account.getPhone()) ? account.getPhone() : !StringUtils.isNullOrEmpty(account.getSecondaryPhone()) ? account.getSecondaryPhone() : "\u0644\u0627 \u064a\u0648\u062c\u062f \u0647\u0627\u062a\u0641");

        double currentBalance = account.getCurrentBalance();
        // The absolute value is formatted with two decimals (-1234.5 becomes "1,234.50"); the sign
        // is shown only by the suffix label and the colour.
        String format3 = Preconditions2.formatArgs(new Object[]{Math.abs(currentBalance)}, 1, Locale.US, "%,.2f", "format(...)");
        Intrinsics.checkNotNull(context);
        String currency = AccountingStore.getCurrencySymbolFor(context, account.getCurrencyId());
        TextView subBadge = accountViewHolder.subBadge;
        TextView balanceView = accountViewHolder.balanceView;
        // A positive balance gets the debit colour and a negative one the credit colour; exactly
        // 0.0 takes the neutral branch.
        if (currentBalance > 0.0) {
            balanceView.setText(format3 + " " + currency + " \u0639\u0644\u064a\u0647");
            Object lock = ContextCompatLock.LOCK;
            balanceView.setTextColor(ContextHelper.getColor(context, R.color.badge_debit_text_light));
            subBadge.setText("\u0639\u0644\u064a\u0647 (" + currency + ")");
            subBadge.setTextColor(ContextHelper.getColor(context, R.color.badge_debit_text_light));
        } else if (currentBalance < 0.0) {
            balanceView.setText(format3 + " " + currency + " \u0644\u0647");
            Object lock = ContextCompatLock.LOCK;
            balanceView.setTextColor(ContextHelper.getColor(context, R.color.badge_credit_text_light));
            subBadge.setText("\u0644\u0647 (" + currency + ")");
            subBadge.setTextColor(ContextHelper.getColor(context, R.color.badge_credit_text_light));
        } else {
            balanceView.setText("0.00 ".concat(currency));
            Object lock = ContextCompatLock.LOCK;
            balanceView.setTextColor(ContextHelper.getColor(context, R.color.badge_neutral_text_light));
            subBadge.setText("0 ".concat(currency));
            subBadge.setTextColor(ContextHelper.getColor(context, R.color.badge_neutral_text_light));
        }

        // Any count of zero or less shows as "0".
        String badgeText = count > 0 ? String.valueOf(count) : "0";
        accountViewHolder.operationsBadge.setText(badgeText);

        // Listeners are set on every bind, so a recycled view never keeps the previous row's
        // account.
        itemView.setOnClickListener(new ClickListener(onAccountClick, account, 0));
        accountViewHolder.phoneIconView.setOnClickListener(new ActionClickListener3(account, context, onWhatsAppClick, 0));
        accountViewHolder.chatButton.setOnClickListener(new ActionClickListener2(4, account));
        accountViewHolder.addVoucherButton.setOnClickListener(new ActionClickListener4(accountViewHolder, 0, account));
        accountViewHolder.editButton.setOnClickListener(new ClickListener(onEditClick, account, 1));
        // A long press on the whole card goes to the delete handler.
        itemView.setOnLongClickListener(new ItemLongClickListener(onDeleteClick, 0, account));
    }

    /**
     * Returns local midnight of the day containing now, shifted by offsetDays in the default time
     * zone. Calendar rolls across month boundaries, so an offset of -1 on the 1st gives the last
     * day of the previous month.
     */
    private static long startOfDay(long now, int offsetDays) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.add(Calendar.DAY_OF_MONTH, offsetDays);
        return cal.getTimeInMillis();
    }
}
