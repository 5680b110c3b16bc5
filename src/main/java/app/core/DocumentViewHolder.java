/*
 * Holds the four text views of one document row, so a RecyclerView adapter can fill them without
 * searching the layout again on each bind. The constructor looks up the document number, entry
 * type, date and description views by id once.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.qaq.account.R;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public final TextView date;
    public final TextView description;
    public final TextView docNumber;
    public final TextView entryType;

    public DocumentViewHolder(View view) {
        super(view);
        // Each lookup is checked at once, so an item layout missing any of these ids fails with a
        // NullPointerException when the holder is built rather than at bind time.
        View findViewById = view.findViewById(R.id.tvDocNumber);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.docNumber = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvEntryType);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.entryType = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvDate);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.date = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tvDescription);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.description = (TextView) findViewById4;
    }
}
