/*
 * Fills the financial reports screen from one FinancialReport: the sales line, cost of goods,
 * gross profit, expenses and net profit, each formatted with the activity's numberFormat plus a
 * currency suffix. The report comes in as invoke's first argument and create stores it on a fresh
 * instance. invokeSuspend then writes straight to the activity's views without suspending. The
 * sales section switches on whether discounts are positive. The net section switches on the sign
 * of the net figure, changing the title, colours and spelled-out amount.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.yourname.qaqaccounting.ui.reports.FinancialReportsActivity;

public final class FinancialReportBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create from invoke's first argument; invokeSuspend casts it to FinancialReport,
     * so it must hold one before the body runs.
     */
    public Object report;
    public final FinancialReportsActivity activity;

    public FinancialReportBinder(FinancialReportsActivity financialReportsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = financialReportsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FinancialReportBinder financialReportBinder = new FinancialReportBinder(this.activity, continuation);
        // Storing the report on the new instance is what carries it into invokeSuspend.
        financialReportBinder.report = obj;
        return financialReportBinder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailed(obj);
        FinancialReport financialReport = (FinancialReport) this.report;
        double d = financialReport.discounts;
        FinancialReportsActivity financialReportsActivity = this.activity;
        // Discounts above zero switch the sales line to the figure before discount and show the
        // discounts card. Zero or negative discounts show salesRevenue and hide the card. For
        // example, discounts 50 with salesBeforeDiscount 1050 shows 1050 on the sales line and 50
        // with a minus on the discounts line.
        if (d > 0.0d) {
            // Each view field is null-checked in turn, and the first null one stops the update
            // with an uninitialized-property error naming it. Views written before that point keep
            // their new text.
            TextView textView = financialReportsActivity.tvSalesRevenueTitle;
            if (textView != null) {
                // Title used when a discount applies.
                textView.setText("1. إجمالي المبيعات قبل الخصم (+)");
                TextView textView2 = financialReportsActivity.tvSalesRevenue;
                if (textView2 != null) {
                    textView2.setText(financialReportsActivity.numberFormat.format(financialReport.salesBeforeDiscount) + " ر.ي");
                    View discountsCard = financialReportsActivity.cardDiscountsAllowed;
                    if (discountsCard != null) {
                        // 0 is View.VISIBLE, so the discounts card appears only in this branch.
                        discountsCard.setVisibility(0);
                        TextView textView3 = financialReportsActivity.tvDiscountsAmount;
                        if (textView3 != null) {
                            // The minus is added only for display; discounts is known to be
                            // positive here.
                            textView3.setText("- " + financialReportsActivity.numberFormat.format(financialReport.discounts) + " ر.ي");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvDiscountsAmount");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cardDiscountsAllowed");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvSalesRevenue");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvSalesRevenueTitle");
                throw null;
            }
        } else {
            TextView textView4 = financialReportsActivity.tvSalesRevenueTitle;
            if (textView4 != null) {
                // Title used when there is no positive discount.
                textView4.setText("1. إجمالي إيرادات المبيعات (+)");
                TextView textView5 = financialReportsActivity.tvSalesRevenue;
                if (textView5 != null) {
                    textView5.setText(financialReportsActivity.numberFormat.format(financialReport.salesRevenue) + " ر.ي");
                    View discountsCard2 = financialReportsActivity.cardDiscountsAllowed;
                    if (discountsCard2 != null) {
                        // 8 is View.GONE, so the card also gives up its layout space instead of
                        // leaving a blank gap.
                        discountsCard2.setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cardDiscountsAllowed");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvSalesRevenue");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvSalesRevenueTitle");
                throw null;
            }
        }
        // From here both branches share the same path: cost of goods, gross profit, expenses and
        // net figure are shown as the report holds them, with no recalculation in this method.
        TextView textView6 = financialReportsActivity.tvCogsAmount;
        if (textView6 != null) {
            textView6.setText(financialReportsActivity.numberFormat.format(financialReport.cogs) + " ر.ي");
            TextView textView7 = financialReportsActivity.tvGrossProfit;
            if (textView7 != null) {
                textView7.setText(financialReportsActivity.numberFormat.format(financialReport.grossProfit) + " ر.ي");
                TextView textView8 = financialReportsActivity.tvExpensesAmount;
                if (textView8 != null) {
                    textView8.setText(financialReportsActivity.numberFormat.format(financialReport.expenses) + " ر.ي");
                    TextView textView9 = financialReportsActivity.tvNetProfitAmount;
                    if (textView9 != null) {
                        double d2 = financialReport.netProfit;
                        // The formatted amount keeps the value's sign, while the spelled-out words
                        // below are built from the absolute value.
                        textView9.setText(financialReportsActivity.numberFormat.format(d2) + " ر.ي");
                        // Math.abs moves the sign into the choice of wording; for a net of -250
                        // the words describe 250 and the loss sentence is used.
                        String amountWords = MiscUtils.toArabicCurrencyWords(Math.abs(d2), "ريال");
                        // Zero counts as profit: a net of exactly 0 takes the profit title,
                        // colours and wording.
                        if (d2 >= 0.0d) {
                            TextView textView10 = financialReportsActivity.tvNetProfitTitle;
                            if (textView10 != null) {
                                // Title marking a net profit.
                                textView10.setText("صافي الأرباح التشغيلية (Net Profit) ★");
                                TextView textView11 = financialReportsActivity.tvNetProfitTitle;
                                if (textView11 != null) {
                                    // Profit colours go to four targets: title text, amount text,
                                    // card fill and card stroke.
                                    textView11.setTextColor(Color.parseColor("#2E7D32"));
                                    TextView textView12 = financialReportsActivity.tvNetProfitAmount;
                                    if (textView12 != null) {
                                        textView12.setTextColor(Color.parseColor("#1B5E20"));
                                        MaterialCardView materialCardView3 = financialReportsActivity.cardNetProfit;
                                        if (materialCardView3 != null) {
                                            materialCardView3.setCardBackgroundColor(Color.parseColor("#E8F5E9"));
                                            MaterialCardView materialCardView4 = financialReportsActivity.cardNetProfit;
                                            if (materialCardView4 != null) {
                                                materialCardView4.setStrokeColor(Color.parseColor("#81C784"));
                                                TextView textView13 = financialReportsActivity.tvNetProfitTafqeet;
                                                if (textView13 != null) {
                                                    // Wraps the words in a fixed opening phrase and a
                                                    // closing phrase for profit.
                                                    textView13.setText("فقط " + amountWords + " أرباح صافية لا غير");
                                                    TextView textView14 = financialReportsActivity.tvNetProfitTafqeet;
                                                    if (textView14 != null) {
                                                        textView14.setTextColor(Color.parseColor("#388E3C"));
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("tvNetProfitTafqeet");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("tvNetProfitTafqeet");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("cardNetProfit");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("cardNetProfit");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("tvNetProfitAmount");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("tvNetProfitTitle");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("tvNetProfitTitle");
                                throw null;
                            }
                        } else {
                            // A negative net takes the loss title with a warning sign.
                            TextView textView15 = financialReportsActivity.tvNetProfitTitle;
                            if (textView15 != null) {
                                textView15.setText("صافي الخسائر التشغيلية (Net Loss) \u26a0\ufe0f");
                                TextView textView16 = financialReportsActivity.tvNetProfitTitle;
                                if (textView16 != null) {
                                    // The loss colours go to the same four targets as in the
                                    // profit branch, so no colour from an earlier profit display
                                    // is left behind.
                                    textView16.setTextColor(Color.parseColor("#C62828"));
                                    TextView textView17 = financialReportsActivity.tvNetProfitAmount;
                                    if (textView17 != null) {
                                        textView17.setTextColor(Color.parseColor("#B71C1C"));
                                        MaterialCardView materialCardView5 = financialReportsActivity.cardNetProfit;
                                        if (materialCardView5 != null) {
                                            materialCardView5.setCardBackgroundColor(Color.parseColor("#FFEBEE"));
                                            MaterialCardView materialCardView6 = financialReportsActivity.cardNetProfit;
                                            if (materialCardView6 != null) {
                                                materialCardView6.setStrokeColor(Color.parseColor("#E57373"));
                                                TextView textView18 = financialReportsActivity.tvNetProfitTafqeet;
                                                if (textView18 != null) {
                                                    // Same wrapper as the profit sentence, but it closes
                                                    // with the loss phrase.
                                                    textView18.setText("فقط " + amountWords + " خسائر لا غير");
                                                    TextView textView19 = financialReportsActivity.tvNetProfitTafqeet;
                                                    if (textView19 != null) {
                                                        textView19.setTextColor(Color.parseColor("#D32F2F"));
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("tvNetProfitTafqeet");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("tvNetProfitTafqeet");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("cardNetProfit");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("cardNetProfit");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("tvNetProfitAmount");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("tvNetProfitTitle");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("tvNetProfitTitle");
                                throw null;
                            }
                        }
                        // Reached only when every view the method touches was present.
                        return Unit.INSTANCE;
                    }
                    // Reached when tvNetProfitAmount is null. Each later throw covers the next
                    // missing view further up the chain of checks.
                    Intrinsics.throwUninitializedPropertyAccessException("tvNetProfitAmount");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tvExpensesAmount");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvGrossProfit");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvCogsAmount");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body once, straight away, ignores what invokeSuspend returns, and gives back
        // Unit.
        FinancialReportBinder financialReportBinder = (FinancialReportBinder) create((FinancialReport) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        financialReportBinder.invokeSuspend(unit);
        return unit;
    }
}
