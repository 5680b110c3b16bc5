/*
 * Row holder for one cash box item that looks up the row's name, tag, edit button, balance,
 * currency symbol, currency selector and selected-currency views once in the constructor, so
 * binding code can set them directly. It also keeps the adapter that created it. Each lookup is
 * null-checked right away, so a layout missing one of these ids fails at construction with
 * NullPointerException, and a view of the wrong type fails the cast with ClassCastException.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qaq.account.R;

import kotlin.jvm.internal.Intrinsics;

public final class CashBoxViewHolder extends RecyclerView.ViewHolder {
   public final CashBoxAdapter adapter;
   public final TextView balanceText;
   public final TextView currencySymbolText;
   public final View currencySelector;
   public final ImageView editButton;
   public final TextView nameText;
   public final TextView selectedCurrencyText;
   public final TextView tagText;

   public CashBoxViewHolder(CashBoxAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      // The same local is reused for every lookup; each result is checked and cast before the next
      // lookup overwrites it.
      View found = itemView.findViewById(R.id.tvCashBoxName);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.nameText = (TextView)found;
      found = itemView.findViewById(R.id.tvCashBoxTag);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.tagText = (TextView)found;
      found = itemView.findViewById(R.id.btnEditCashBox);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.editButton = (ImageView)found;
      found = itemView.findViewById(R.id.tvCashBalance);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.balanceText = (TextView)found;
      found = itemView.findViewById(R.id.tvCurrencySymbol);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.currencySymbolText = (TextView)found;
      // The selector is kept as a plain View, so any view type with this id is accepted.
      found = itemView.findViewById(R.id.layoutCurrencySelector);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.currencySelector = found;
      found = itemView.findViewById(R.id.tvSelectedCurrency);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.selectedCurrencyText = (TextView)found;
   }
}
