/*
 * Looks up the row's four text views once, when the holder is made, so binding a row later needs
 * no further view lookups.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import com.qaq.account.R;

/**
 * Holds one global search row's views (item_global_search_result): title, subtitle, the amount
 * line and the type badge.
 */
public final class GlobalSearchViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView badgeView;

    public GlobalSearchViewHolder(View view) {
        super(view);
        // Each lookup is cast to TextView, so the layout must give these ids to TextView widgets
        // or construction throws ClassCastException.
        this.titleText = (TextView) view.findViewById(R.id.tvSearchTitle);
        this.subtitleText = (TextView) view.findViewById(R.id.tvSearchSubtitle);
        this.detailText = (TextView) view.findViewById(R.id.tvSearchExtra);
        this.badgeView = (TextView) view.findViewById(R.id.tvBadgeType);
    }
}
