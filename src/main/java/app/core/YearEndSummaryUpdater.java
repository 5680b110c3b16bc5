/*
 * Fills the year-end closing screen of YearEndClosingActivity with totals passed in at
 * construction: revenues, expenses, cogs, the net result, customer and supplier counts and
 * balances, the safes total and the inventory value. It then sets up the closing button according
 * to whether the year is already closed. invoke builds a fresh copy through create and runs
 * invokeSuspend at once; that body never suspends. Every activity view is null-checked just before
 * use, and a null one makes the method throw Kotlin's uninitialized-property exception naming that
 * view, leaving views already updated with their new text.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.view.View;
import android.widget.TextView;

import com.yourname.qaqaccounting.ui.yearend.YearEndClosingActivity;

public final class YearEndSummaryUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Views and amountFormat are read from this activity when the body runs, not copied, so the
     * activity must have its views set by then.
     */
    public final YearEndClosingActivity activity;
    /**
     * A shared mutable holder: element is read when the body runs, so a change made after
     * construction still shows in the label.
     */
    public final Ref.IntRef customers;
    /**
     * Read through .value at run time, like the other DoubleValue holders.
     */
    public final DoubleValue customerBalances;
    public final double inventoryValue;
    /**
     * True makes the body disable the closing button and show the already-closed text; false
     * re-enables it.
     */
    public final boolean closed;
    /**
     * revenues, expenses and cogs are fixed doubles shown as they are, with no sign handling.
     */
    public final double cogs;
    public final double expenses;
    /**
     * Its sign picks the profit or loss styling; exactly zero counts as profit.
     */
    public final double netProfit;
    public final double revenues;
    public final DoubleValue safes;
    public final Ref.IntRef suppliers;
    public final DoubleValue supplierBalances;

    /**
     * The 2 passed to super is the lambda's arity, matching the two arguments invoke takes.
     */
    public YearEndSummaryUpdater(YearEndClosingActivity yearEndClosingActivity, double d, double d2, double d3, double d4, Ref.IntRef intRef, DoubleValue doubleValue, Ref.IntRef intRef2, DoubleValue doubleValue2, DoubleValue doubleValue3, double d5, boolean z, Continuation continuation) {
        super(2, continuation);
        this.activity = yearEndClosingActivity;
        this.revenues = d;
        this.expenses = d2;
        this.cogs = d3;
        this.netProfit = d4;
        this.customers = intRef;
        this.customerBalances = doubleValue;
        this.suppliers = intRef2;
        this.supplierBalances = doubleValue2;
        this.safes = doubleValue3;
        this.inventoryValue = d5;
        this.closed = z;
    }

    @Override // q.qj2
    public final Continuation create(Object obj, Continuation continuation) {
        return new YearEndSummaryUpdater(this.activity, this.revenues, this.expenses, this.cogs, this.netProfit, this.customers, this.customerBalances, this.suppliers, this.supplierBalances, this.safes, this.inventoryValue, this.closed, continuation);
    }

    @Override // q.qj2
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailed(obj);
        YearEndClosingActivity yearEndClosingActivity = this.activity;
        TextView textView = yearEndClosingActivity.yearRevenues;
        if (textView != null) {
            // Each amount goes through the activity's amountFormat and gets the same trailing
            // suffix after a space.
            textView.setText(yearEndClosingActivity.amountFormat.format(this.revenues) + " ر.ي");
            TextView textView2 = this.activity.yearExpenses;
            if (textView2 != null) {
                textView2.setText(this.activity.amountFormat.format(this.expenses) + " ر.ي");
                TextView textView3 = this.activity.yearCogs;
                if (textView3 != null) {
                    textView3.setText(this.activity.amountFormat.format(this.cogs) + " ر.ي");
                    // For netProfit 0.0 this branch runs and shows the amount with a + prefix; for
                    // -1500.0 the else branch runs instead.
                    if (this.netProfit >= 0.0d) {
                        TextView textView4 = this.activity.netProfitTitle;
                        if (textView4 != null) {
                            // netProfitTitle is fetched and checked again before each use, and
                            // both checks throw the same exception.
                            textView4.setText("صافي أرباح السنة المالية " + this.activity.selectedYear);
                            TextView textView5 = this.activity.netProfitTitle;
                            if (textView5 != null) {
                                // The negative ints passed to setTextColor and setBackgroundColor
                                // here and below are packed ARGB colours; the profit and loss
                                // branches use different ones.
                                textView5.setTextColor(-13730510);
                                TextView textView6 = this.activity.netProfitAmount;
                                if (textView6 != null) {
                                    // Profit is shown with a leading + and the amount unchanged.
                                    textView6.setText("+ " + this.activity.amountFormat.format(this.netProfit) + " ر.ي");
                                    TextView textView7 = this.activity.netProfitAmount;
                                    if (textView7 != null) {
                                        textView7.setTextColor(-14983648);
                                        View view = this.activity.profitBanner;
                                        if (view != null) {
                                            // The banner background is the last step of this
                                            // branch; control then rejoins the common code below.
                                            view.setBackgroundColor(-1509911);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("layoutProfitBanner");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("tvNetProfitAmount");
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
                        // Loss branch: the same views as above, set with the loss title and
                        // colours.
                        TextView textView8 = this.activity.netProfitTitle;
                        if (textView8 != null) {
                            // The loss title also ends with the activity's selectedYear.
                            textView8.setText("صافي خسائر السنة المالية " + this.activity.selectedYear);
                            TextView textView9 = this.activity.netProfitTitle;
                            if (textView9 != null) {
                                textView9.setTextColor(-3790808);
                                TextView textView10 = this.activity.netProfitAmount;
                                if (textView10 != null) {
                                    // Math.abs strips the sign so only the leading - shows:
                                    // -1500.0 is formatted from 1500.0 after it, not with a
                                    // doubled minus.
                                    textView10.setText("- " + this.activity.amountFormat.format(Math.abs(this.netProfit)) + " ر.ي");
                                    TextView textView11 = this.activity.netProfitAmount;
                                    if (textView11 != null) {
                                        textView11.setTextColor(-4776932);
                                        View view2 = this.activity.profitBanner;
                                        if (view2 != null) {
                                            view2.setBackgroundColor(-5138);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("layoutProfitBanner");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("tvNetProfitAmount");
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
                    // Reached after either net-result branch; the remaining labels are filled in
                    // top to bottom.
                    TextView textView12 = this.activity.customersCountLabel;
                    if (textView12 != null) {
                        // The label is built by string concatenation, so an element of 0 shows as
                        // 0 rather than being hidden.
                        textView12.setText("أرصدة العملاء (" + this.customers.element + " عميل):");
                        TextView textView13 = this.activity.customersTotalBalance;
                        if (textView13 != null) {
                            textView13.setText(this.activity.amountFormat.format(this.customerBalances.value) + " ر.ي");
                            TextView textView14 = this.activity.suppliersCountLabel;
                            if (textView14 != null) {
                                textView14.setText("أرصدة الموردين (" + this.suppliers.element + " مورد):");
                                TextView textView15 = this.activity.suppliersTotalBalance;
                                if (textView15 != null) {
                                    textView15.setText(this.activity.amountFormat.format(this.supplierBalances.value) + " ر.ي");
                                    TextView textView16 = this.activity.safesTotalBalance;
                                    if (textView16 != null) {
                                        // The safes total and inventory value follow the same
                                        // format-and-suffix pattern as the amounts above.
                                        textView16.setText(this.activity.amountFormat.format(this.safes.value) + " ر.ي");
                                        TextView textView17 = this.activity.inventoryTotalValuation;
                                        if (textView17 != null) {
                                            // inventoryValue is a plain double, so unlike the
                                            // holders above it is fixed when the instance is
                                            // created.
                                            textView17.setText(this.activity.amountFormat.format(this.inventoryValue) + " ر.ي");
                                            // Closed years get a disabled, faded button at alpha
                                            // 0.65 whose text names the year twice, once inside
                                            // the # tag.
                                            if (this.closed) {
                                                View view3 = this.activity.executeClosingButton;
                                                if (view3 != null) {
                                                    // Disabling comes first, so the button is already
                                                    // unusable even if a later check in this branch
                                                    // throws.
                                                    view3.setEnabled(false);
                                                    TextView textView18 = this.activity.executeClosingButton;
                                                    if (textView18 != null) {
                                                        int i = this.activity.selectedYear;
                                                        // With selectedYear Y the text ends with (#CLOSE-Y),
                                                        // both copies taken from the same int read once into
                                                        // i.
                                                        textView18.setText("⚠️ السنة المالية " + i + " مُقفلة بالفعل (#CLOSE-" + i + ")");
                                                        View view4 = this.activity.executeClosingButton;
                                                        if (view4 != null) {
                                                            view4.setAlpha(0.65f);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("btnExecuteClosing");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("btnExecuteClosing");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("btnExecuteClosing");
                                                    throw null;
                                                }
                                            } else {
                                                // Open years get every button property set back, so
                                                // a screen last shown for a closed year is fully
                                                // restored.
                                                View view5 = this.activity.executeClosingButton;
                                                if (view5 != null) {
                                                    view5.setEnabled(true);
                                                    TextView textView19 = this.activity.executeClosingButton;
                                                    if (textView19 != null) {
                                                        textView19.setText("إقفال وترحيل السنة المالية");
                                                        View view6 = this.activity.executeClosingButton;
                                                        if (view6 != null) {
                                                            // Full opacity undoes the 0.65 fade set in the
                                                            // closed branch.
                                                            view6.setAlpha(1.0f);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("btnExecuteClosing");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("btnExecuteClosing");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("btnExecuteClosing");
                                                    throw null;
                                                }
                                            }
                                            // Unit is returned only when every view was present
                                            // and updated.
                                            return Unit.INSTANCE;
                                        }
                                        // The throws from here to the end pair with the null
                                        // checks above from the inside out: inventory first,
                                        // revenues last.
                                        Intrinsics.throwUninitializedPropertyAccessException("tvInventoryTotalValuation");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("tvSafesTotalBalance");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("tvSuppliersTotalBalance");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("tvSuppliersCountLabel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tvCustomersTotalBalance");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tvCustomersCountLabel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tvYearCogs");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvYearExpenses");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvYearRevenues");
        throw null;
    }

    @Override // q.sv0
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to CoroutineScope and obj2 to Continuation; a wrong type throws
        // ClassCastException before any view is touched.
        YearEndSummaryUpdater yearEndSummaryUpdater = (YearEndSummaryUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body is run directly with Unit as its resume value, and its result is dropped in
        // favour of Unit.
        yearEndSummaryUpdater.invokeSuspend(unit);
        return unit;
    }
}
