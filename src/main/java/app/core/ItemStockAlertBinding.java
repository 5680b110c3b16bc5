/*
 * Checks that a stock-alert item view holds nine required child views and returns a binding object
 * for it. The inflate overloads build the item_stock_alert layout and pass it through the same
 * check.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

import androidx.viewbinding.ViewBindings;

public final class ItemStockAlertBinding {
  public static ItemStockAlertBinding bind(View rootView) {
      
        // id is set before each lookup, so when a lookup fails, the exception thrown after the
        // nested checks names the first view not found; with tvAlertBarcode absent, the message
        // gives that resource name.
        int id = R.id.btnQuickEditProduct;
        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.btnQuickEditProduct)) != null) {
            
        id = R.id.tvAlertBarcode;
        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvAlertBarcode)) != null) {
            
        id = R.id.tvAlertExpiryBadge;
        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvAlertExpiryBadge)) != null) {
            
        id = R.id.tvAlertExpiryDateText;
        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvAlertExpiryDateText)) != null) {
            
        id = R.id.tvAlertProductName;
        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvAlertProductName)) != null) {
            
            id = R.id.tvAlertProductPrices;
            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvAlertProductPrices)) != null) {
                
                id = R.id.tvAlertProductUnit;
                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvAlertProductUnit)) != null) {
                    
                    id = R.id.tvAlertStockBadge;
                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvAlertStockBadge)) != null) {
                        
                        id = R.id.tvAlertStockDetails;
                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvAlertStockDetails)) != null) {
                            
                            // The root must be a MaterialCardView, and any other root type fails
                            // this cast with ClassCastException. The returned binding holds none
                            // of the views looked up above.
                            final MaterialCardView cardView = (MaterialCardView) rootView;
                            return new ItemStockAlertBinding();
                        }
                    }
                }
            }
        }
    }
    }
    }
    
    }
 
        String missingId = rootView.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  
  public static ItemStockAlertBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  
  public static ItemStockAlertBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while the add happens
    // explicitly below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_stock_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
}
