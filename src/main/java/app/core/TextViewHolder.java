/*
 * RecyclerView view holder whose item view is a single TextView, kept in a field so that binding
 * can set its text without a view lookup.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
