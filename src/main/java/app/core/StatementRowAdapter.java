/*
 * Shows account-statement rows in a list whose updates are diffed by a shared callback. Each row
 * gets a balance line labelled and coloured by sign, an optional document number, the amount and
 * type coloured by credit or debit, a date-time, and four action buttons wired to the edit,
 * delete, PDF and share callbacks given at construction. Previous-balance rows show no actions.
 */
package app.core;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qaq.account.R;

import java.text.DecimalFormat;

public final class StatementRowAdapter extends ListAdapter {
    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(0, 0);
    public final DecimalFormat decimalFormat;
    public final Function1 onDelete;
    public final Function1 onEdit;
    public final Function1 onPdf;
    public final Function1 onShare;

    public StatementRowAdapter(Function1 onEdit, Function1 onDelete, Function1 onPdf, Function1 onShare) {
        super(DIFF_CALLBACK);
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onPdf = onPdf;
        this.onShare = onShare;
        this.decimalFormat = new DecimalFormat("#,##0.##");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The row is inflated unattached; the RecyclerView attaches holders itself.
        View itemView = Preconditions2.inflateChecked(parent, "parent", R.layout.item_statement_row, parent, false);
        Intrinsics.checkNotNull(itemView);
        return new StatementRowHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        StatementRowHolder statementRowHolder = (StatementRowHolder) baseViewHolder;
        StatementDisplayModel item = (StatementDisplayModel) getItem(i);
        Intrinsics.checkNotNull(item);
        DecimalFormat decimalFormat = this.decimalFormat;
        Function1 accountClickHandler = this.onEdit;
        Intrinsics.checkNotNullParameter(accountClickHandler, "onEdit");
        Function1 accountClickHandler2 = this.onDelete;
        Intrinsics.checkNotNullParameter(accountClickHandler2, "onDelete");
        Function1 accountClickHandler3 = this.onPdf;
        Intrinsics.checkNotNullParameter(accountClickHandler3, "onPdf");
        Function1 accountClickHandler4 = this.onShare;
        Intrinsics.checkNotNullParameter(accountClickHandler4, "onShare");
        Intrinsics.checkNotNullParameter(decimalFormat, "df");
        DecimalFormat amountFormat = AmountFormatter.DECIMAL_FORMAT;
        double d = item.runningBalance;
        // The label carries the sign, so the amount is shown unsigned: -250 becomes "عليه" plus
        // 250, +250 becomes "له" plus 250, and 0 gets no label.
        String balanceAmount = AmountFormatter.format(Math.abs(d));
        String str = d < 0.0d ? "عليه" : d > 0.0d ? "له" : "";
        String str2 = item.currencySymbol;
        String symbol;
        // The row's own currency symbol wins; a blank one falls back to the stored symbol for its
        // currency id.
        if (!StringUtils.isBlank(str2)) {
            symbol = str2;
        } else {
            Context context = statementRowHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            symbol = AccountingStore.getCurrencySymbolFor(context, item.currencyId);
        }
        // A blank label only happens at zero balance, shown as "0.00" plus the symbol instead of
        // the formatted amount.
        String str3 = !StringUtils.isBlank(str) ? str + " " + balanceAmount + " " + symbol : "0.00 ".concat(symbol);
        TextView textView = statementRowHolder.balanceView;
        textView.setText(str3);
        // Negative balances are red and everything else, zero included, is green.
        textView.setTextColor(d < 0.0d ? Color.parseColor("#D32F2F") : Color.parseColor("#2E7D32"));
        String str4 = item.docNumber;
        // A document number counts only when non-blank and not the "-" placeholder;
        // previous-balance rows never show one.
        boolean z = !StringUtils.isBlank(str4) && !Intrinsics.areEqual(str4, "-");
        TextView textView2 = statementRowHolder.docNumberView;
        boolean z2 = item.isPreviousBalanceRow;
        String str5 = item.description;
        if (z && !z2) {
            String obj = StringUtils.trim(str4).toString();
            // The number is set GONE when the description already contains it, e.g. number " 42 "
            // with description "Invoice #42".
            if (StringUtils.contains(str5, obj, false) || StringUtils.contains(str5, "#" + obj, false)) {
                textView2.setVisibility(8);
            } else {
                textView2.setText(obj);
                textView2.setVisibility(0);
            }
        } else {
            textView2.setVisibility(8);
        }
        statementRowHolder.descriptionView.setText(str5);
        String format = AmountFormatter.format(item.amount);
        // Only a symbol supplied on the row is joined to the amount; the fallback looked up for
        // the balance is not used here.
        if (!StringUtils.isBlank(str2)) {
            format = Preconditions2.joinWithSeparator(format, " ", str2);
        }
        TextView textView3 = statementRowHolder.amountView;
        textView3.setText(format);
        String str6 = item.typeLabel;
        TextView textView4 = statementRowHolder.typeView;
        textView4.setText(str6);
        // Credit rows colour amount and type green, others red.
        if (item.isCredit) {
            int parseColor = Color.parseColor("#2E7D32");
            textView3.setTextColor(parseColor);
            textView4.setTextColor(parseColor);
        } else {
            int parseColor2 = Color.parseColor("#D32F2F");
            textView3.setTextColor(parseColor2);
            textView4.setTextColor(parseColor2);
        }
        statementRowHolder.dateView.setText(item.dateStr + " " + item.timeStr);
        ImageView imageView = statementRowHolder.shareButton;
        ImageView imageView2 = statementRowHolder.pdfButton;
        ImageView imageView3 = statementRowHolder.deleteButton;
        ImageView imageView4 = statementRowHolder.editButton;
        // Buttons go INVISIBLE rather than GONE so the row keeps its layout, and no new listeners
        // are set for this row.
        if (z2) {
            imageView4.setVisibility(4);
            imageView3.setVisibility(4);
            imageView2.setVisibility(4);
            imageView.setVisibility(4);
            return;
        }
        // Visibility is reset explicitly because a recycled holder may last have shown a
        // previous-balance row.
        imageView4.setVisibility(0);
        imageView3.setVisibility(0);
        imageView2.setVisibility(0);
        imageView.setVisibility(0);
        // Each listener captures the current item and an action code 0 to 3, replacing what the
        // recycled holder held.
        imageView4.setOnClickListener(new ItemActionClickListener(accountClickHandler, item, 0));
        imageView3.setOnClickListener(new ItemActionClickListener(accountClickHandler2, item, 1));
        imageView2.setOnClickListener(new ItemActionClickListener(accountClickHandler3, item, 2));
        imageView.setOnClickListener(new ItemActionClickListener(accountClickHandler4, item, 3));
    }
}
