/*
 * RecyclerView holder for one message card. It looks up the card, the message text and the action
 * button once, at construction, and keeps the click callback it was given.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

import kotlin.jvm.internal.Intrinsics;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public final MaterialCardView cardView;
    public final LinearLayout contentLayout;
    public final MaterialButton actionButton;
    public final TextView messageText;
    public final Function1 onActionClick;
    /**
     * Fixed view type 0 for this holder.
     */
    public static final int VIEW_TYPE = 0;

    /**
     * checkNotNullParameter throws at once if the callback is null. Each findViewById result goes
     * through checkNotNullExpressionValue, so a layout without cardMessage, tvMessageContent or
     * btnMessageAction fails here with an exception. The root view itself is cast to LinearLayout,
     * so the layout's root must be one.
     */
    public MessageViewHolder(View view, Function1 function) {
        super(view);
        Intrinsics.checkNotNullParameter(function, "onActionClick");
        this.onActionClick = function;
        View findViewById = view.findViewById(R.id.cardMessage);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        MaterialCardView materialCardView = (MaterialCardView) findViewById;
        this.cardView = materialCardView;
        View findViewById2 = view.findViewById(R.id.tvMessageContent);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.messageText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.btnMessageAction);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.actionButton = (MaterialButton) findViewById3;
        this.contentLayout = (LinearLayout) view;
    }
}
