package app.core;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qaq.account.R;

import app.core.ol1;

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
      View found = itemView.findViewById(R.id.tvCashBoxName);
      ol1.IlIl1l(found, "findViewById(...)");
      this.nameText = (TextView)found;
      found = itemView.findViewById(R.id.tvCashBoxTag);
      ol1.IlIl1l(found, "findViewById(...)");
      this.tagText = (TextView)found;
      found = itemView.findViewById(R.id.btnEditCashBox);
      ol1.IlIl1l(found, "findViewById(...)");
      this.editButton = (ImageView)found;
      found = itemView.findViewById(R.id.tvCashBalance);
      ol1.IlIl1l(found, "findViewById(...)");
      this.balanceText = (TextView)found;
      found = itemView.findViewById(R.id.tvCurrencySymbol);
      ol1.IlIl1l(found, "findViewById(...)");
      this.currencySymbolText = (TextView)found;
      found = itemView.findViewById(R.id.layoutCurrencySelector);
      ol1.IlIl1l(found, "findViewById(...)");
      this.currencySelector = found;
      found = itemView.findViewById(R.id.tvSelectedCurrency);
      ol1.IlIl1l(found, "findViewById(...)");
      this.selectedCurrencyText = (TextView)found;
   }
}
