/*
 * Recomputes the linked money fields of an order details dialog each time it is invoked as a
 * Kotlin Function0. The total comes from quantity × price × factor, and the converted amount from
 * total × rate. The net text view then shows converted minus paid, floored at zero, using the
 * dialog's DecimalFormat. Each later step reads back the field that an earlier step may have
 * rewritten. When a step cannot compute its value, the user's own text in that field feeds the
 * next step.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.widget.EditText;
import android.widget.TextView;

import com.yourname.qaqaccounting.ui.orders.OrderDetailsDialog;

import java.util.Arrays;
import java.util.Locale;

public final class OrderTotalsUpdater extends Lambda implements Function0 {
    /**
     * A re-entry flag that is true while invoke runs and is cleared on both normal and exceptional
     * exit.
     */
    public final CalcState updateGuard;
    public final EditText quantityInput;
    public final EditText priceInput;
    public final EditText factorInput;
    public final EditText totalInput;
    public final EditText rateInput;
    public final EditText convertedInput;
    public final EditText paidInput;
    public final TextView netText;
    public final OrderDetailsDialog dialog;

    public OrderTotalsUpdater(CalcState deferred, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, EditText editText7, TextView textView, OrderDetailsDialog orderDetailsDialog) {
        super(0);
        this.updateGuard = deferred;
        this.quantityInput = editText;
        this.priceInput = editText2;
        this.factorInput = editText3;
        this.totalInput = editText4;
        this.rateInput = editText5;
        this.convertedInput = editText6;
        this.paidInput = editText7;
        this.netText = textView;
        this.dialog = orderDetailsDialog;
    }

    @Override
    public final Object invoke() {
        CalcState deferred = this.updateGuard;
        // The guard keeps the setText calls below from re-triggering this update
        if (deferred.running) {
            return Unit.INSTANCE;
        }
        deferred.running = true;
        try {
            Double doubleOrNull2 = StringNumberParser.toDoubleOrNull(StringUtils.trim(this.quantityInput.getText().toString()).toString());
            Double doubleOrNull3 = StringNumberParser.toDoubleOrNull(StringUtils.trim(this.priceInput.getText().toString()).toString());
            Double doubleOrNull4 = StringNumberParser.toDoubleOrNull(StringUtils.trim(this.factorInput.getText().toString()).toString());
            double d;
            if (doubleOrNull4 != null) {
                d = doubleOrNull4;
            } else {
                // A blank or unparsable factor counts as 1, so the total falls back to quantity ×
                // price.
                d = 1.0d;
            }
            EditText editText2 = this.totalInput;
            // When quantity or price is missing, zero or negative, the total field keeps whatever
            // the user typed.
            if (doubleOrNull2 != null && doubleOrNull3 != null && doubleOrNull2 > 0.0d && doubleOrNull3 > 0.0d) {
                // A factor of zero or below is also replaced by 1. Example: quantity 3, price 2.5
                // and a blank factor give 7.5, which is written as "7.50".
                double doubleValue = doubleOrNull2 * doubleOrNull3 * (d > 0.0d ? d : 1.0d);
                Double doubleOrNull = StringNumberParser.toDoubleOrNull(StringUtils.trim(editText2.getText().toString()).toString());
                // The field is rewritten only when it is unparsable or differs by more than 0.001,
                // so a value that already matches is left as typed.
                if (doubleOrNull == null || Math.abs(doubleOrNull.doubleValue() - doubleValue) > 0.001d) {
                    // Locale.US makes the written text use a dot as the decimal separator whatever
                    // the device locale is.
                    String format = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    editText2.setText(format);
                }
            }
            // Reading the field back, instead of reusing the product, lets a hand-entered total
            // drive the conversion when no product could be computed.
            Double doubleOrNull5 = StringNumberParser.toDoubleOrNull(StringUtils.trim(editText2.getText().toString()).toString());
            double d3;
            if (doubleOrNull5 != null) {
                d3 = doubleOrNull5;
            } else {
                d3 = 0.0d;
            }
            Double doubleOrNull6 = StringNumberParser.toDoubleOrNull(StringUtils.trim(this.rateInput.getText().toString()).toString());
            double d4;
            if (doubleOrNull6 != null) {
                d4 = doubleOrNull6;
            } else {
                d4 = 0.0d;
            }
            EditText editText4 = this.convertedInput;
            // Example: a total of 7.50 and a rate of 250 give 1875.00. With no rate or a zero
            // total, the converted field keeps its current text.
            if (d3 > 0.0d && d4 > 0.0d) {
                double d5 = d3 * d4;
                Double doubleOrNull7 = StringNumberParser.toDoubleOrNull(StringUtils.trim(editText4.getText().toString()).toString());
                if (doubleOrNull7 == null || Math.abs(doubleOrNull7.doubleValue() - d5) > 0.001d) {
                    String format2 = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d5)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                    editText4.setText(format2);
                }
            }
            Double doubleOrNull8 = StringNumberParser.toDoubleOrNull(StringUtils.trim(editText4.getText().toString()).toString());
            double doubleValue2 = doubleOrNull8 != null ? doubleOrNull8.doubleValue() : 0.0d;
            Double doubleOrNull9 = StringNumberParser.toDoubleOrNull(StringUtils.trim(this.paidInput.getText().toString()).toString());
            // The remainder is clamped at zero. For example, converted 1875 and paid 2000 show 0,
            // not -125. Blank fields count as 0.
            double maxDouble = CommonUtils.maxDouble(doubleValue2 - (doubleOrNull9 != null ? doubleOrNull9.doubleValue() : 0.0d), 0.0d);
            // A fixed suffix string is appended after the dialog's DecimalFormat output.
            this.netText.setText(this.dialog.decimalFormat.format(maxDouble) + " ر.ي");
        } catch (Throwable th) {
            // The flag is cleared on failure as well, so a thrown error does not block every later
            // recomputation.
            deferred.running = false;
            throw th;
        }
        deferred.running = false;
        return Unit.INSTANCE;
    }
}
