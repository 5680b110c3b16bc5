/*
 * Inflates or binds the warehouse list item and checks, in a fixed order, that its three required
 * TextViews exist. id always holds the view currently being looked up, so a null lookup breaks out
 * of the labeled block and the thrown NullPointerException names exactly that view. The returned
 * binding holds none of the views it found.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

import androidx.viewbinding.ViewBindings;

public final class ItemWarehouseBinding {

    public static ItemWarehouseBinding bind(View root) {
        int id = R.id.tvStockStatus;
        missing_id: {
            TextView tvStockStatus = ViewBindings.findChildViewById(root, R.id.tvStockStatus);
            if (tvStockStatus == null) {
                break missing_id;
            }
            id = R.id.tvWarehouseName;
            TextView tvWarehouseName = ViewBindings.findChildViewById(root, R.id.tvWarehouseName);
            if (tvWarehouseName == null) {
                break missing_id;
            }
            id = R.id.tvWarehouseType;
            TextView tvWarehouseType = ViewBindings.findChildViewById(root, R.id.tvWarehouseType);
            if (tvWarehouseType == null) {
                break missing_id;
            }
            // The root must be a MaterialCardView. The cast runs only after all three children are
            // found, so a missing child is reported before a wrong root type.
            MaterialCardView rootView = (MaterialCardView) root;

            return new ItemWarehouseBinding();
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemWarehouseBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static ItemWarehouseBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item root. Attaching is done separately by
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_warehouse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
