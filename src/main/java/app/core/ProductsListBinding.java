/*
 * Checks an inflated products-list layout for its required child views and wraps it in a binding.
 * Both inflate methods end in bind, which looks up each required id in a fixed order and throws at
 * the first one missing. The binding it returns keeps no references to the views.
 */
package app.core;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qaq.account.R;

public final class ProductsListBinding {

    /**
     * Each of the eleven ids must be present and castable to its widget type, and rootView must be
     * a CoordinatorLayout.
     */
    public static ProductsListBinding bind(View rootView) {
        // i always holds the id being looked up, so a failed check names exactly the first missing
        // view.
        int i = R.id.btnBack;
        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.btnBack)) != null) {
            i = R.id.btnGenerateBarcode;
            if (((MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnGenerateBarcode)) != null) {
                i = R.id.btnOpenStockAlerts;
                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.btnOpenStockAlerts)) != null) {
                    i = R.id.btnProductMore;
                    if (((MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnProductMore)) != null) {
                        i = R.id.btnProductReport;
                        if (((MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnProductReport)) != null) {
                            i = R.id.btnScanBarcode;
                            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.btnScanBarcode)) != null) {
                                i = R.id.cbSelectAllProducts;
                                if (((CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbSelectAllProducts)) != null) {
                                    i = R.id.etSearchProduct;
                                    if (((EditText) ViewBindings.findChildViewById(rootView, R.id.etSearchProduct)) != null) {
                                        i = R.id.fabAddProduct;
                                        if (((FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.fabAddProduct)) != null) {
                                            i = R.id.productsToolbar;
                                            if (((Toolbar) ViewBindings.findChildViewById(rootView, R.id.productsToolbar)) != null) {
                                                i = R.id.rvProductsList;
                                                if (((RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvProductsList)) != null) {
                                                    // Reached only once every child is found; a root of
                                                    // another type throws ClassCastException here
                                                    // instead of the missing-view error.
                                                    CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;
                                                    return new ProductsListBinding();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btnScanBarcode is absent, the first five checks pass, i holds
        // R.id.btnScanBarcode, and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ProductsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ProductsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach set to false, so parent only supplies layout params;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_products_list, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
