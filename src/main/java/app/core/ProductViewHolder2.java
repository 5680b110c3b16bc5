/*
 * View holder for one row of a RecyclerView list. It keeps the owning AccountListAdapter, the row
 * view and five child widgets, each looked up once by id in the constructor, so binding code reads
 * fields instead of searching the view tree.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.qaq.account.R;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductViewHolder2 extends RecyclerView.ViewHolder {

  public static final int DEFAULT_FLAG = 0;

  public final AccountListAdapter adapter;
  public final MaterialCardView cardView;
  public final MaterialCheckBox checkBox;
  public final TextView productNameView;
  public final TextView categoryBadge;
  public final TextView unitBadge;
  public final View rowView;

  public ProductViewHolder2(AccountListAdapter adapter, View view) {
    super(view);
    this.adapter = adapter;
    // findViewById returns null for an id missing from the layout, which leaves that field null. A
    // view of another widget type makes its cast throw ClassCastException here.
    View findViewById = view.findViewById(R.id.cardPresetItem);
    this.cardView = (MaterialCardView) findViewById;
    View findViewById2 = view.findViewById(R.id.cbSelectItem);
    this.checkBox = (MaterialCheckBox) findViewById2;
    View findViewById3 = view.findViewById(R.id.tvProductName);
    this.productNameView = (TextView) findViewById3;
    View findViewById4 = view.findViewById(R.id.tvCategoryBadge);
    this.categoryBadge = (TextView) findViewById4;
    View findViewById5 = view.findViewById(R.id.tvUnitBadge);
    this.unitBadge = (TextView) findViewById5;
    // The whole row (the inflated item view); a click on it inverts the checkbox.
    this.rowView = view;
  }
}
