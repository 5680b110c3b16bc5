/*
 * Fills RecyclerView rows from a list of AccountEntity objects. Each row shows the name, the phone
 * or a fallback text, the type, an initial, the absolute balance and a colored status label. The
 * viewType passed to the constructor picks one of two binding paths: 0 shows only the formatted
 * number, and any other value appends the currency symbol that AccountingStore returns for the
 * account's currency id. items starts as an empty list and is replaced from outside. A tap on a
 * row hands the bound account to clickHandler through ClickListener.
 */
package app.core;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public final class AccountPickerAdapter extends RecyclerView.Adapter {

    /**
     * Called through ClickListener with the account bound to the tapped row.
     */
    public final Function1 clickHandler;
/**
 * Uses comma grouping and always two decimals, so 1234.5 becomes "1,234.50".
 */
public final DecimalFormat formatter;
    /**
     * Public and replaced by callers; swapping the list does not redraw the rows by itself, so
     * RecyclerView's notify methods are still needed.
     */
    public List items;
    /**
     * Fixed for the adapter's lifetime and read by every method, unlike the per-item viewType
     * parameter of onCreateViewHolder, which is ignored.
     */
    public final int viewType;

    public AccountPickerAdapter(int viewType, Function1 accountClickHandler) {
      this.viewType = viewType;
      EmptyList emptyList = EmptyList.INSTANCE;
      // Both branches store the same handler and empty list. Only the symbols locale differs: 1
      // uses US and every other value uses ENGLISH.
      if (viewType != 1) {
          this.clickHandler = accountClickHandler;
          this.items = emptyList;
          this.formatter = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(Locale.ENGLISH));
      } else {
          this.clickHandler = accountClickHandler;
          this.items = emptyList;
          this.formatter = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(Locale.US));
      }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Both branches inflate the same layout into a PartyViewHolder, which is why
      // onBindViewHolder can cast every holder to that type.
      switch (this.viewType) {
          case 0 :
        View inflateChecked = Preconditions2.inflateChecked(parent, "parent", R.layout.item_party_select_dialog, parent, false);
        Intrinsics.checkNotNull(inflateChecked);
        return new PartyViewHolder(inflateChecked);
        default:
          View inflateChecked2 = Preconditions2.inflateChecked(parent, "parent", R.layout.item_party_select_dialog, parent, false);
          Intrinsics.checkNotNull(inflateChecked2);
          return new PartyViewHolder(inflateChecked2);
      }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Case 0 binds and returns early; every other viewType falls through to the currency-aware
    // path below.
    switch (viewType) {
        case 0 : {
            PartyViewHolder partyViewHolder = (PartyViewHolder) holder;
            AccountEntity accountEntity = (AccountEntity) items.get(position);
            Intrinsics.checkNotNullParameter(accountEntity, "acc");
            NumberFormat numberFormat = formatter;
            Intrinsics.checkNotNullParameter(numberFormat, "df");
            Function1 accountClickHandler = clickHandler;
            Intrinsics.checkNotNullParameter(accountClickHandler, "onClick");
            partyViewHolder.nameText.setText(accountEntity.getAccountName());

            String middleDotSeparator = !StringUtils.isBlank(
                    accountEntity.getPhone()) ? MessageFormatter.format("📱 ", accountEntity.getPhone()) : "بدون رقم هاتف";
            partyViewHolder.phoneText.setText(middleDotSeparator);

            partyViewHolder.typeText.setText(accountEntity.getAccountType());

            // The initial is the first character of the trimmed name, so "  Ali" gives "A". A name
            // that is blank after trimming shows the person emoji instead.
            String trim = StringUtils.trim(accountEntity.getAccountName()).toString();
            Intrinsics.checkNotNullParameter(trim, "<this>");
            Character ch = trim.length() == 0 ? null : trim.charAt(0);
            String sV = ch == null ? null : ch.toString();
            partyViewHolder.initialText.setText(sV == null ? "👤" : sV);
            double currentBalance = accountEntity.getCurrentBalance();
            // The absolute value hides the sign, and statusText carries the direction instead:
            // -250 is shown as "250.00" next to the green label.
            partyViewHolder.balanceText.setText(numberFormat.format(Math.abs(currentBalance)));
            // Only an exact 0.0 gets the grey label. A balance of 0.001 formats as "0.00" but
            // still counts as positive and is shown in red.
            if (currentBalance > 0.0) {
                TextView downloadFile = partyViewHolder.statusText;
                downloadFile.setText("عليه (مدين) 🔴");
                downloadFile.setTextColor(Color.parseColor("#C62828"));
            } else if (currentBalance < 0.0) {
                TextView downloadFile2 = partyViewHolder.statusText;
                downloadFile2.setText("له (دائن) 🟢");
                downloadFile2.setTextColor(Color.parseColor("#2E7D32"));
            } else {
                TextView downloadFile3 = partyViewHolder.statusText;
                downloadFile3.setText("متزن (0.00)");
                downloadFile3.setTextColor(Color.parseColor("#757575"));
            }
            // The listener is replaced on every bind, so a recycled row never keeps the previous
            // account.
            android.view.View.OnClickListener clickListener = new ClickListener(accountClickHandler, accountEntity, 2);
            partyViewHolder.root.setOnClickListener(clickListener);
            return;

        }
    }
        PartyViewHolder accountViewHolder = (PartyViewHolder) holder;
        AccountEntity accountEntity = (AccountEntity) items.get(position);
        Intrinsics.checkNotNullParameter(accountEntity, "acc");
        NumberFormat numberFormat = formatter;
        Intrinsics.checkNotNullParameter(numberFormat, "df");
        Function1 accountClickHandler = clickHandler;
        Intrinsics.checkNotNullParameter(accountClickHandler, "onClick");
        accountViewHolder.nameText.setText(accountEntity.getAccountName());

        String obj2;
        if (StringUtils.isBlank(accountEntity.getPhone())) {
            obj2 = "بدون رقم هاتف";
        } else {
            obj2 = MessageFormatter.format("📱 ", accountEntity.getPhone());
        }
        accountViewHolder.phoneText.setText(obj2);

        accountViewHolder.typeText.setText(accountEntity.getAccountType());
        String trim = StringUtils.trim(accountEntity.getAccountName()).toString();
        Intrinsics.checkNotNullParameter(trim, "<this>");
        Character sV2 = trim.length() == 0 ? null : trim.charAt(0);
        String sV3 = sV2 != null ? sV2.toString() : null;
        accountViewHolder.initialText.setText(sV3 == null ? "👤" : sV3);

        double currentBalance2 = accountEntity.getCurrentBalance();
        android.view.View view = accountViewHolder.root;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The symbol is looked up on every bind, using the row view's context.
        String symbolFromCacheOrDb = AccountingStore.getCurrencySymbolFor(context, accountEntity.getCurrencyId());
        // Number, space and symbol are joined, e.g. "1,234.50" followed by a space and the symbol.
        String formatted = Preconditions2.join(numberFormat.format(Math.abs(currentBalance2)), " ", symbolFromCacheOrDb);

        accountViewHolder.balanceText.setText(formatted);

        // Same thresholds and colors as the first path: positive is red, negative is green, zero
        // is grey.
        if (currentBalance2 > 0.0) {
            TextView downloadFile4 = accountViewHolder.statusText;
            downloadFile4.setText("\u0639\u0644\u064a\u0647 (\u0645\u062f\u064a\u0646) \ud83d\udd34");
            downloadFile4.setTextColor(Color.parseColor("#C62828"));
        } else if (currentBalance2 < 0.0) {
            TextView downloadFile5 = accountViewHolder.statusText;
            downloadFile5.setText("\u0644\u0647 (\u062f\u0627\u0626\u0646) \ud83d\udfe2");
            downloadFile5.setTextColor(Color.parseColor("#2E7D32"));
        } else {
            TextView downloadFile6 = accountViewHolder.statusText;
            downloadFile6.setText("\u0645\u062a\u0632\u0646 (0.00)");
            downloadFile6.setTextColor(Color.parseColor("#757575"));
        }
        android.view.View.OnClickListener clickListener2 = new ClickListener(accountClickHandler, accountEntity, 3);
        view.setOnClickListener(clickListener2);
    }

    @Override
    public int getItemCount() {
        // Both paths report the size of the current items list.
        switch (viewType) {
            case 0 : {
                return items.size();
            }
        }
        return items.size();
    }

}
