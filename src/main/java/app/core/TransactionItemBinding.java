/*
 * Checks that a daily transaction item layout holds its four required text views and has a
 * MaterialCardView root, and fails with the missing view's resource name.
 */
package app.core;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

public final class TransactionItemBinding {
  public static TransactionItemBinding bind(View rootView) {
    // id follows the view being checked, so the error names the first missing one; the order is
    // date, description, doc number, entry type.
    int id = R.id.tvDate;
    if((TextView)ViewBindings.findChildViewById(rootView, R.id.tvDate) != null) {
      id = R.id.tvDescription;
      if((TextView)ViewBindings.findChildViewById(rootView, R.id.tvDescription) != null) {
        id = R.id.tvDocNumber;
        if((TextView)ViewBindings.findChildViewById(rootView, R.id.tvDocNumber) != null) {
          id = R.id.tvEntryType;
          if((TextView)ViewBindings.findChildViewById(rootView, R.id.tvEntryType) != null) {
            // The root view must be a MaterialCardView.
            MaterialCardView root = (MaterialCardView)rootView;
            // The binding keeps no view references; it only confirms the layout.
            return new TransactionItemBinding();
          }
        }
      }
    }
    String resName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resName));
  }

  public static TransactionItemBinding inflate(LayoutInflater inflater) {
    return TransactionItemBinding.inflate(inflater, null, false);
  }

  public static TransactionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be added by hand; parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_daily_transaction, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return TransactionItemBinding.bind(root);
  }
}
