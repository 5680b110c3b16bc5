/*
 * Checks that an inflated global search screen layout contains every view it needs. The inflate
 * methods build the view tree from the layout and pass its root to bind. Bind looks up each
 * required child id in a fixed order and stops at the first one that is missing, so the error
 * names exactly one id. When every view is found, it returns a new binding object.
 */
package app.core;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.qaq.account.R;

public final class GlobalSearchBinding  {

  public static GlobalSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false and added to the parent by hand afterwards, so
   * bind always gets the layout's own root; parent must not be null when attachToParent is true,
   * or addView throws.
   */
  public static GlobalSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GlobalSearchBinding bind(View rootView) {
    int id;
    // Each lookup sets id before checking its view, so a break from this block leaves id holding
    // the first missing view's id, which the code after the block reports; for example, with no
    // chipClients view the checks end there and chipGroupFilter is never looked up.
    missingId: {
      id = R.id.btnBackSearch;
      ImageView btnBackSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBackSearch == null) {
        break missingId;
      }

      id = R.id.btnClearSearchText;
      ImageView btnClearSearchText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearchText == null) {
        break missingId;
      }

      id = R.id.chipAll;
      Chip chipAll = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chipClients;
      Chip chipClients = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipClients == null) {
        break missingId;
      }

      id = R.id.chipGroupFilter;
      ChipGroup chipGroupFilter = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroupFilter == null) {
        break missingId;
      }

      id = R.id.chipInvoices;
      Chip chipInvoices = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipInvoices == null) {
        break missingId;
      }

      id = R.id.chipSuppliers;
      Chip chipSuppliers = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipSuppliers == null) {
        break missingId;
      }

      id = R.id.chipVouchers;
      Chip chipVouchers = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipVouchers == null) {
        break missingId;
      }

      id = R.id.etGlobalSearchInput;
      EditText etGlobalSearchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etGlobalSearchInput == null) {
        break missingId;
      }

      id = R.id.rvSearchResults;
      RecyclerView rvSearchResults = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResults == null) {
        break missingId;
      }

      id = R.id.toolbarGlobalSearch;
      Toolbar toolbarGlobalSearch = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarGlobalSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws a ClassCastException even when
      // all children were found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new GlobalSearchBinding();
    }
    // The resource name of the first missing id is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
