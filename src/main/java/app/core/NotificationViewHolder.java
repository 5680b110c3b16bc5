/*
 * Holds the five views of one notification row, found once in the constructor so that binding a
 * recycled row doesn't search the view tree again.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qaq.account.R;

import kotlin.jvm.internal.Intrinsics;

/** One notifications-inbox row (item_server_notification): its views looked up once. */
public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView messageView;
    public final TextView dateView;
    public final TextView badgeView;
    public final ImageView iconView;

    public NotificationViewHolder(View itemView) {
        super(itemView);
        View view = itemView.findViewById(R.id.tvNotificationTitle);
        // If the layout lacks the id, this fails at construction with a message naming
        // findViewById(...), rather than leaving a null field that would fail later during
        // binding.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        // The cast fixes the view type, so a view of another type under this id throws
        // ClassCastException here.
        this.titleView = (TextView) view;
        View view2 = itemView.findViewById(R.id.tvNotificationMessage);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
        this.messageView = (TextView) view2;
        View view3 = itemView.findViewById(R.id.tvNotificationDate);
        Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
        this.dateView = (TextView) view3;
        View view4 = itemView.findViewById(R.id.tvNotificationBadge);
        Intrinsics.checkNotNullExpressionValue(view4, "findViewById(...)");
        this.badgeView = (TextView) view4;
        View view5 = itemView.findViewById(R.id.ivNotificationIcon);
        Intrinsics.checkNotNullExpressionValue(view5, "findViewById(...)");
        this.iconView = (ImageView) view5;
    }
}
