package app.core;

import android.view.View;
import android.widget.TextView;

import com.qaq.account.R;

import androidx.recyclerview.widget.RecyclerView;
import app.core.ol1;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public final TextView date;
    public final TextView description;
    public final TextView docNumber;
    public final TextView entryType;

    public DocumentViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvDocNumber);
        ol1.IlIl1l(findViewById, "findViewById(...)");
        this.docNumber = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvEntryType);
        ol1.IlIl1l(findViewById2, "findViewById(...)");
        this.entryType = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvDate);
        ol1.IlIl1l(findViewById3, "findViewById(...)");
        this.date = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tvDescription);
        ol1.IlIl1l(findViewById4, "findViewById(...)");
        this.description = (TextView) findViewById4;
    }
}
