/*
 * Checks that an inflated reports hub layout contains every report card and its toolbar, and binds
 * each card with CardItemBinding as it goes. The inflate overloads create the view from
 * R.layout.activity_reports_hub, optionally attach it to a parent, and then always run bind. The
 * returned binding keeps no references to the views, so it only signals that the layout has the
 * expected shape.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.qaq.account.R;

public final class ActivityReportsHubBinding {
    /**
     * Looks the views up in a fixed order, from cardCashBoxMovement through cardTrialBalance and
     * then the toolbar, and stops at the first one that is missing. Before each lookup, i is set
     * to the ID being sought, so on failure it names that view. For example, if cardDailyMovement
     * is absent, i holds R.id.cardDailyMovement when control reaches the throw, and the message
     * ends with that resource name. The CardItemBinding results are discarded; calling bind only
     * validates each card's own children.
     */
    public static ActivityReportsHubBinding bind(View view) {
        int i = R.id.cardCashBoxMovement;
        View cardCashBoxMovement = ViewFinder.findChildViewById(view, R.id.cardCashBoxMovement);
        if (cardCashBoxMovement != null) {
            CardItemBinding.bind(cardCashBoxMovement);
            i = R.id.cardCategorySummary;
            View cardCategorySummary = ViewFinder.findChildViewById(view, R.id.cardCategorySummary);
            if (cardCategorySummary != null) {
                CardItemBinding.bind(cardCategorySummary);
                i = R.id.cardDailyMovement;
                View cardDailyMovement = ViewFinder.findChildViewById(view, R.id.cardDailyMovement);
                if (cardDailyMovement != null) {
                    CardItemBinding.bind(cardDailyMovement);
                    i = R.id.cardDiscountsReport;
                    View cardDiscountsReport = ViewFinder.findChildViewById(view, R.id.cardDiscountsReport);
                    if (cardDiscountsReport != null) {
                        CardItemBinding.bind(cardDiscountsReport);
                        i = R.id.cardFinalAccounts;
                        View cardFinalAccounts = ViewFinder.findChildViewById(view, R.id.cardFinalAccounts);
                        if (cardFinalAccounts != null) {
                            CardItemBinding.bind(cardFinalAccounts);
                            i = R.id.cardInvoiceProfits;
                            View cardInvoiceProfits = ViewFinder.findChildViewById(view, R.id.cardInvoiceProfits);
                            if (cardInvoiceProfits != null) {
                                CardItemBinding.bind(cardInvoiceProfits);
                                i = R.id.cardServicesReport;
                                View cardServicesReport = ViewFinder.findChildViewById(view, R.id.cardServicesReport);
                                if (cardServicesReport != null) {
                                    CardItemBinding.bind(cardServicesReport);
                                    i = R.id.cardStockBalances;
                                    View cardStockBalances = ViewFinder.findChildViewById(view, R.id.cardStockBalances);
                                    if (cardStockBalances != null) {
                                        CardItemBinding.bind(cardStockBalances);
                                        i = R.id.cardStockExpiryReport;
                                        View cardStockExpiryReport = ViewFinder.findChildViewById(view, R.id.cardStockExpiryReport);
                                        if (cardStockExpiryReport != null) {
                                            CardItemBinding.bind(cardStockExpiryReport);
                                            i = R.id.cardStockProfitReport;
                                            View cardStockProfitReport = ViewFinder.findChildViewById(view, R.id.cardStockProfitReport);
                                            if (cardStockProfitReport != null) {
                                                CardItemBinding.bind(cardStockProfitReport);
                                                i = R.id.cardTaxReports;
                                                View cardTaxReports = ViewFinder.findChildViewById(view, R.id.cardTaxReports);
                                                if (cardTaxReports != null) {
                                                    CardItemBinding.bind(cardTaxReports);
                                                    i = R.id.cardTrialBalance;
                                                    View cardTrialBalance = ViewFinder.findChildViewById(view, R.id.cardTrialBalance);
                                                    if (cardTrialBalance != null) {
                                                        CardItemBinding.bind(cardTrialBalance);
                                                        i = R.id.toolbarReportsHub;
                                                        // The toolbar is only tested for presence; it is the
                                                        // last required view before a binding is returned.
                                                        if (((MaterialToolbar) ViewFinder.findChildViewById(view, R.id.toolbarReportsHub)) != null) {
                                                            // The root must be a LinearLayout or this cast
                                                            // throws ClassCastException; the cast value is not
                                                            // kept.
                                                            LinearLayout root = (LinearLayout) view;
                                                            return new ActivityReportsHubBinding();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityReportsHubBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityReportsHubBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false, so that the parent only supplies layout params;
        // attachment is then done by hand below when z is true. With z true, a null viewGroup
        // throws NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.activity_reports_hub, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
