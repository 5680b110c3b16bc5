package app.core;

import android.content.DialogInterface;
import android.content.Intent;

import com.yourname.qaqaccounting.ui.products.ProductsListActivity;

/**
 * The "مشاركة" button of the products screen's report dialogs (kind 0: the price report, kind 1: the
 * low-stock report): shares the report's text, titled, through the system share sheet.
 */
public final class ReportShareListener implements DialogInterface.OnClickListener {
    public final ProductsListActivity activity;
    public final String title;
    public final StringBuilder report;
    public final int kind;

    public ReportShareListener(ProductsListActivity activity, String title, StringBuilder report, int kind) {
        this.activity = activity;
        this.title = title;
        this.report = report;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sendIntent.putExtra(Intent.EXTRA_TEXT, report.toString());
        activity.startActivity(Intent.createChooser(sendIntent, title));
    }
}
