/*
 * View-binding helper for the chat message row. inflate creates the row without attaching it, adds
 * it to the parent only when asked, and passes it to bind. bind checks that the action button, the
 * card and the content text exist. The object it returns keeps none of those views, so its only
 * effect is checking the layout.
 */
package app.core;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

public final class MessageItemBinding {
    public static MessageItemBinding bind(View view) {
        // i2 is set to the id under test before each lookup, so the error names the first missing
        // child.
        int i2 = R.id.btnMessageAction;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnMessageAction);
        if (materialButton != null) {
            i2 = R.id.cardMessage;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardMessage);
            if (materialCardView != null) {
                i2 = R.id.tvMessageContent;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvMessageContent);
                if (textView != null) {
                    // The root must be a LinearLayout; any other root type throws
                    // ClassCastException even when all three children exist.
                    LinearLayout linearLayout = (LinearLayout) view;
                    return new MessageItemBinding();
                }
            }
        }
        // If the card is missing, for example, the message ends with the resource name of
        // cardMessage and the content text is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static MessageItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MessageItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_chat_message, viewGroup, false);
        // The row is added by hand after inflating with attachToRoot false; with z true and a null
        // parent, this throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
