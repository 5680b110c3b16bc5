/*
 * Shows products in a RecyclerView list that is diffed by MultiTypeDiffCallback; each row shows
 * the name, stock and sale price and a selection checkbox. Selected product ids live in the
 * insertion-ordered selectedIds set, which binding reads to restore each row's checked state, and
 * each row gets a fresh check listener and click listener for its product.
 */
package app.core;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.LinkedHashSet;
import java.util.Locale;

public final class ProductListAdapter extends ListAdapter {
   public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(2, 0);
   public final Function1 listener;
   public final LinkedHashSet selectedIds;
   public final DecimalFormat priceFormat;
   public final DecimalFormat stockFormat;

   public ProductListAdapter(Function1 actions) {
      super(DIFF_CALLBACK);
      this.listener = actions;
      this.selectedIds = new LinkedHashSet();
      Locale locale;
      // Both formats use US symbols, so separators do not follow the device locale; 1234.5 gives
      // 1,234.50 as a price and 1,234.5 as stock.
      this.priceFormat = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(locale = Locale.US));
      this.stockFormat = new DecimalFormat("#,##0.#", new DecimalFormatSymbols(locale));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = Preconditions2.inflate(parent, "parent", R.layout.item_product_row, parent, false);
      Intrinsics.checkNotNull(itemView);
      return new ProductViewHolder(this, itemView);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ProductViewHolder productHolder = (ProductViewHolder)holder;
      Object item = this.getItem(position);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
      ProductEntity product = (ProductEntity)item;
      productHolder.nameText.setText(product.getProductName());
      ProductListAdapter adapter = productHolder.adapter;
      String stockText = adapter.stockFormat.format(product.getCurrentStock());
      productHolder.qtyText.setText(stockText);
      String priceText = adapter.priceFormat.format(product.getSalePrice());
      productHolder.priceText.setText(priceText);
      CompoundButton checkBox = productHolder.selectCheckBox;
      // The old listener is cleared before setChecked, so restoring a recycled row's state does
      // not fire the listener that still holds the previous product.
      checkBox.setOnCheckedChangeListener(null);
      checkBox.setChecked(adapter.selectedIds.contains(product.getProductId()));
      checkBox.setOnCheckedChangeListener(new ProductCheckListener(adapter, product));
      // Each bind makes a new click listener for this row's product, so a recycled view never acts
      // on the product it showed before.
      ActionClickListener4 clickListener = new ActionClickListener4(adapter, 12, product);
      productHolder.itemView.setOnClickListener(clickListener);
   }
}
