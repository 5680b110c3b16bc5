/*
 * View-binding helper for the order-details layout. inflate inflates the layout without attaching
 * it, may add it to a parent, and then hands it to bind. bind checks one id at a time, in a fixed
 * order, that each required child view exists with the expected type, and fails fast on the first
 * one missing. The returned binding keeps no references to the views it found. Getting an instance
 * back only shows that the layout has every required child.
 */
package app.core;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.qaq.account.R;

public final class OrderDetailsBinding {

    /**
     * Throws NullPointerException instead of returning null when a child is missing. If
     * tvOrderDetailsStatus were absent, the message would name that view even though the later ids
     * were never checked.
     */
    public static OrderDetailsBinding bind(View view) {
        // id is set to the view about to be looked up, so when a lookup fails the throw at the end
        // still holds the id of the view that was missing.
        int id = R.id.btnOrderDetailsBack;
        // findChildViewById searches the view's descendants, and null means the id is absent. A
        // view that has the id but a different type fails the cast with ClassCastException instead
        // of producing the missing-view message.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.btnOrderDetailsBack) != null) {
            id = R.id.btnOrderDetailsEdit;
            // The bottom actions are checked as MaterialButton, so a plain Button with one of
            // these ids fails the cast.
            if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.btnOrderDetailsEdit) != null) {
                id = R.id.btnOrderDetailsExportPdf;
                if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.btnOrderDetailsExportPdf) != null) {
                    id = R.id.btnOrderDetailsSendWhatsApp;
                    if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.btnOrderDetailsSendWhatsApp) != null) {
                        id = R.id.btnOrderDetailsTopEdit;
                        // The three Top ids are checked as ImageView, unlike the MaterialButton
                        // ids just before them.
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.btnOrderDetailsTopEdit) != null) {
                            id = R.id.btnOrderDetailsTopPdf;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.btnOrderDetailsTopPdf) != null) {
                                id = R.id.btnOrderDetailsTopShare;
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.btnOrderDetailsTopShare) != null) {
                                    id = R.id.ivOrderDetailsPartyIcon;
                                    // The party icon must be an ImageView as well.
                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivOrderDetailsPartyIcon) != null) {
                                        id = R.id.orderDetailsToolbar;
                                        // The check uses the imported androidx appcompat Toolbar,
                                        // so a platform android.widget.Toolbar with this id fails
                                        // the cast.
                                        if ((Toolbar) ViewBindings.findChildViewById(view, R.id.orderDetailsToolbar) != null) {
                                            id = R.id.rvOrderDetailsItems;
                                            // The item list must be a RecyclerView, or a subclass
                                            // of one.
                                            if ((RecyclerView) ViewBindings.findChildViewById(view, R.id.rvOrderDetailsItems) != null) {
                                                id = R.id.tvOrderDetailsDateTime;
                                                // Every remaining id is checked as a TextView, and
                                                // any TextView subclass passes the cast.
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tvOrderDetailsDateTime) != null) {
                                                    id = R.id.tvOrderDetailsDocNumber;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvOrderDetailsDocNumber) != null) {
                                                        id = R.id.tvOrderDetailsItemsCountBadge;
                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvOrderDetailsItemsCountBadge) != null) {
                                                            id = R.id.tvOrderDetailsPartyName;
                                                            // Party name and phone are checked in that order. If
                                                            // both are missing, the message names
                                                            // tvOrderDetailsPartyName.
                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvOrderDetailsPartyName) != null) {
                                                                id = R.id.tvOrderDetailsPartyPhone;
                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tvOrderDetailsPartyPhone) != null) {
                                                                    id = R.id.tvOrderDetailsStatus;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvOrderDetailsStatus) != null) {
                                                                        id = R.id.tvOrderDetailsTopSubtitle;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvOrderDetailsTopSubtitle) != null) {
                                                                            id = R.id.tvOrderDetailsTopTitle;
                                                                            // The top title is checked after the top subtitle,
                                                                            // so when both are missing the message names the
                                                                            // subtitle.
                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvOrderDetailsTopTitle) != null) {
                                                                                id = R.id.tvOrderDetailsTotalAmount;
                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tvOrderDetailsTotalAmount) != null) {
                                                                                    id = R.id.tvOrderDetailsTotalQuantity;
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvOrderDetailsTotalQuantity) != null) {
                                                                                        id = R.id.tvOrderDetailsTypeBadge;
                                                                                        // This is the last check. Reaching its body means
                                                                                        // all 21 ids were found.
                                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvOrderDetailsTypeBadge) != null) {
                                                                                            // The root itself must be a LinearLayout. Any other
                                                                                            // root type throws ClassCastException here, after
                                                                                            // all the child checks have passed.
                                                                                            LinearLayout linearLayout = (LinearLayout) view;
                                                                                            return new OrderDetailsBinding();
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
        // Reached only when a lookup returned null. getResourceName turns the id held at that
        // point into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static OrderDetailsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the layout is never attached.
        return inflate(inflater, null, false);
    }

    public static OrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean z) {
        // Always inflates with attachToRoot false. A null parent is fine here because nothing gets
        // attached during inflation.
        View inflate = inflater.inflate(R.layout.activity_order_details, parent, false);
        // The view is attached by hand after inflation, so z may only be true when parent is
        // non-null.
        if (z) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
