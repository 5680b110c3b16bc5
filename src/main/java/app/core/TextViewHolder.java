package app.core;

import android.widget.TextView;

public final class TextViewHolder extends BaseViewHolder {
    public final TextView textView;

    /**
     * The same TextView serves as the holder's item view and as its typed field.
     */
    public TextViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
