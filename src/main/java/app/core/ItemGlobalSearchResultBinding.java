/*
 * View binding for a search result row: inflate creates the row, and bind checks that its four
 * TextViews exist and that the root is a MaterialCardView.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

public final class ItemGlobalSearchResultBinding {

  public static ItemGlobalSearchResultBinding bind(View view) {
    // id is updated before each lookup, so when a view is missing, the exception names the first
    // missing one, checked in the order badge type, extra, subtitle, title.
    int id = R.id.tvBadgeType;
    TextView child = (TextView) ViewFinder.findChildView(view, R.id.tvBadgeType);
    if (child != null) {
      id = R.id.tvSearchExtra;
      child = (TextView) ViewFinder.findChildView(view, R.id.tvSearchExtra);
      if (child != null) {
        id = R.id.tvSearchSubtitle;
        child = (TextView) ViewFinder.findChildView(view, R.id.tvSearchSubtitle);
        if (child != null) {
          id = R.id.tvSearchTitle;
          child = (TextView) ViewFinder.findChildView(view, R.id.tvSearchTitle);
          if (child != null) {
            // Throws ClassCastException if the root is not a MaterialCardView.
            MaterialCardView root = (MaterialCardView) view;
            return new ItemGlobalSearchResultBinding();
          }
        }
      }
    }

    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static ItemGlobalSearchResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGlobalSearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets the inflater build layout params from
    // it; the view is added by hand only if asked, and attachToParent true with a null parent
    // throws NullPointerException.
    View view = inflater.inflate(R.layout.item_global_search_result, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }
}
