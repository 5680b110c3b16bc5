/*
 * Shows accounts as cards and keeps the account list and the currency list side by side, so each
 * card can look up its own currency. submitList replaces both lists and redraws every card. Clicks
 * pass the bound account to one of three callbacks given at construction.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;

import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * The cash-box cards: each box's name, type, balance and currency. A tap on the card opens the
 * statement, the edit button the edit sheet, the currency selector the currency change.
 */
public final class CashBoxAdapter extends RecyclerView.Adapter<CashBoxViewHolder> {
    public final Function1 onStatement;
    public final Function1 onEdit;
    public final Function1 onCurrency;
    /**
     * Both lists start empty, so getItemCount returns 0 until submitList is first called.
     */
    public List items = EmptyList.INSTANCE;
    public List currencies = EmptyList.INSTANCE;

    public CashBoxAdapter(Function1 onStatement, Function1 onEdit, Function1 onCurrency) {
        this.onStatement = onStatement;
        this.onEdit = onEdit;
        this.onCurrency = onCurrency;
    }

    public final void submitList(List accounts, List currencies) {
        this.items = accounts;
        this.currencies = currencies;
        // No diff is computed between the old and new lists, so every visible card is rebound.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final CashBoxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cash_box_card, parent, false);
        return new CashBoxViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(CashBoxViewHolder holder, int position) {
        final AccountEntity account = (AccountEntity) items.get(position);
        holder.nameText.setText(account.getAccountName());
        holder.tagText.setText(account.getAccountType());
        // Locale.US with "%,.2f" gives grouping commas and two decimals on any device locale:
        // 1234.5 shows as "1,234.50".
        holder.balanceText.setText(String.format(Locale.US, "%,.2f", account.getCurrentBalance()));
        // The box's currency from the loaded list; its id stands in while the list is empty.
        CurrencyEntity currency = null;
        // This is a linear search on every bind. The first currency with a matching id wins, so
        // duplicate ids resolve to the earlier entry.
        for (Object obj : currencies) {
            if (((CurrencyEntity) obj).getCurrencyId() == account.getCurrencyId()) {
                currency = (CurrencyEntity) obj;
                break;
            }
        }
        holder.currencySymbolText.setText(currency != null ? currency.getCurrencyCode() : String.valueOf(account.getCurrencyId()));
        holder.selectedCurrencyText.setText(currency != null ? currency.getCurrencyName() : String.valueOf(account.getCurrencyId()));
        // Each bind replaces these listeners, so a click always reports the account from the
        // holder's latest bind.
        holder.itemView.setOnClickListener(v -> onStatement.invoke(account));
        holder.editButton.setOnClickListener(v -> onEdit.invoke(account));
        holder.currencySelector.setOnClickListener(v -> onCurrency.invoke(account));
    }
}
