/*
 * Holds direct references to the views of one statement row and its four action icons, looking
 * each up once when the holder is built, so binding code reads these final fields instead of
 * searching the row's view tree on every bind.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qaq.account.R;

/**
 * One statement row (item_statement_row): type, doc number, date, description, amount and running
 * balance, and the edit, delete, PDF and share buttons.
 */
public final class StatementRowHolder extends RecyclerView.ViewHolder {
    /**
     * The six text fields take the row's typed values; the four image fields below are tap
     * targets.
     */
    public final TextView typeView;
    public final TextView docNumberView;
    public final TextView dateView;
    public final TextView descriptionView;
    public final TextView amountView;
    public final TextView balanceView;
    public final ImageView editButton;
    public final ImageView deleteButton;
    public final ImageView pdfButton;
    public final ImageView shareButton;

    /**
     * findViewById returns null for an id the inflated layout lacks, and the field then stays
     * null.
     */
    public StatementRowHolder(View itemView) {
        super(itemView);
        this.typeView = itemView.findViewById(R.id.tvRowType);
        this.docNumberView = itemView.findViewById(R.id.tvRowDocNumber);
        this.dateView = itemView.findViewById(R.id.tvRowDateTime);
        this.descriptionView = itemView.findViewById(R.id.tvRowDescription);
        this.amountView = itemView.findViewById(R.id.tvRowAmount);
        this.balanceView = itemView.findViewById(R.id.tvRowRunningBalance);
        this.editButton = itemView.findViewById(R.id.btnRowEdit);
        this.deleteButton = itemView.findViewById(R.id.btnRowDelete);
        this.pdfButton = itemView.findViewById(R.id.btnRowPdf);
        this.shareButton = itemView.findViewById(R.id.btnRowShare);
    }
}
