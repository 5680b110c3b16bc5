/*
 * Looks up a report card's three child views once and keeps them in final fields. A caller passes
 * an inflated view to bind and then reads the fields instead of searching the view again.
 */
package app.core;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

/**
 * Binding for one report card of the reports hub (layout item_report_card): the title, the
 * subtitle and the icon, inside a MaterialCardView root.
 */
public final class CardItemBinding {
    public final MaterialCardView rootView;
    public final ImageView ivReportIcon;
    public final TextView tvReportSubtitle;
    public final TextView tvReportTitle;

    private CardItemBinding(MaterialCardView rootView, ImageView ivReportIcon, TextView tvReportSubtitle, TextView tvReportTitle) {
        this.rootView = rootView;
        this.ivReportIcon = ivReportIcon;
        this.tvReportSubtitle = tvReportSubtitle;
        this.tvReportTitle = tvReportTitle;
    }

    /**
     * The root is cast to MaterialCardView unchecked, so a root of another type throws
     * ClassCastException even when all three children are found.
     */
    public static CardItemBinding bind(View view) {
        // i tracks the id currently being looked up, so the first missing child names the
        // exception. With the icon present and the subtitle absent, i holds tvReportSubtitle when
        // the throw runs.
        int i = R.id.ivReportIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivReportIcon);
        if (imageView != null) {
            i = R.id.tvReportSubtitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvReportSubtitle);
            if (textView != null) {
                i = R.id.tvReportTitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvReportTitle);
                if (textView2 != null) {
                    return new CardItemBinding((MaterialCardView) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
