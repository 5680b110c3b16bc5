/*
 * Holds the eight views of one comprehensive-report row, so binding a row reaches the badge, date,
 * title, amount, subtitle and extra-detail views directly instead of searching the layout each
 * time. The constructor finds every view by id once.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qaq.account.R;

import kotlin.jvm.internal.Intrinsics;

/** One comprehensive-report row (item_comprehensive_report_row): its views looked up once. */
public final class ReportRowViewHolder extends RecyclerView.ViewHolder {
    public final TextView badgeView;
    public final TextView dateView;
    public final TextView titleView;
    public final TextView amountView;
    public final TextView subtitleView;
    public final View extraRow;
    public final TextView extraLeftView;
    public final TextView extraRightView;

    public ReportRowViewHolder(View itemView) {
        super(itemView);
        // checkNotNullExpressionValue throws a NullPointerException naming findViewById(...) when
        // the id is missing from itemView, so a wrong layout fails at holder creation, not later
        // at bind time.
        View view = itemView.findViewById(R.id.tvRowBadge);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.badgeView = (TextView) view;
        View view2 = itemView.findViewById(R.id.tvRowDate);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
        this.dateView = (TextView) view2;
        View view3 = itemView.findViewById(R.id.tvRowTitle);
        Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
        this.titleView = (TextView) view3;
        View view4 = itemView.findViewById(R.id.tvRowPrimaryAmount);
        Intrinsics.checkNotNullExpressionValue(view4, "findViewById(...)");
        this.amountView = (TextView) view4;
        View view5 = itemView.findViewById(R.id.tvRowSubtitle);
        Intrinsics.checkNotNullExpressionValue(view5, "findViewById(...)");
        this.subtitleView = (TextView) view5;
        // The extra-details container is kept as a plain View with no cast; each other lookup is
        // cast to TextView and throws ClassCastException if its id names a view of another type.
        View view6 = itemView.findViewById(R.id.layoutRowExtraDetails);
        Intrinsics.checkNotNullExpressionValue(view6, "findViewById(...)");
        this.extraRow = view6;
        View view7 = itemView.findViewById(R.id.tvRowExtraLeft);
        Intrinsics.checkNotNullExpressionValue(view7, "findViewById(...)");
        this.extraLeftView = (TextView) view7;
        View view8 = itemView.findViewById(R.id.tvRowExtraRight);
        Intrinsics.checkNotNullExpressionValue(view8, "findViewById(...)");
        this.extraRightView = (TextView) view8;
    }
}
