/*
 * Serves one DialogInterface click handler for two dialogs, chosen by variant. Variant 0 reads
 * four EditText fields and, when name and code are filled, launches a CurrencyInserter coroutine
 * in the currencies activity's lifecycle scope. Any other variant hands five captured values to
 * InvoiceActivity.shareInvoiceText. The Object and KeyEvent.Callback fields are untyped slots cast
 * per variant, so the constructor's argument order must match the casts in onClick.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.EditText;

import com.yourname.qaqaccounting.ui.exchange.CurrenciesManagementActivity;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;

import java.util.Locale;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int variant;

    public final Object first;

    /**
     * Typed as KeyEvent.Callback because an EditText fills this slot in variant 0 and an
     * InvoiceActivity in the other variants, and both views and activities implement that
     * interface.
     */
    public final KeyEvent.Callback second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public DialogClickListener(Object first, KeyEvent.Callback second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any variant other than 0 takes the invoice branch; a slot holding the wrong type makes
        // its cast throw ClassCastException.
        switch (this.variant) {
            case 0:
                EditText nameInput = (EditText) this.first;
                EditText codeInput = (EditText) this.second;
                EditText otherInput = (EditText) this.third;
                EditText rateInput = (EditText) this.fourth;
                CurrenciesManagementActivity currenciesManagementActivity = (CurrenciesManagementActivity) this.fifth;
                int defaultIndex = CurrenciesManagementActivity.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(currenciesManagementActivity, "this$0");
                String name = StringUtils.trim(nameInput.getText().toString()).toString();
                // Locale.ROOT keeps casing independent of the device locale, so a code such as usd
                // becomes USD regardless of language settings.
                String upperCase = Strings.textOf(codeInput).toUpperCase(Locale.ROOT);
                NullChecks.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                StringUtils.trim(otherInput.getText().toString()).toString();
                Double doubleOrNull = StringNumberParser.toDoubleOrNull(rateInput.getText().toString());
                // An empty or unparsable rate gives null and falls back to 1.0; for example 2.5
                // gives 2.5, while abc gives 1.0.
                double doubleValue = doubleOrNull != null ? doubleOrNull.doubleValue() : 1.0d;
                // An empty name or code closes the dialog without inserting anything; the rate
                // never blocks insertion.
                if (name.length() > 0 && upperCase.length() > 0) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(currenciesManagementActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CurrencyInserter(upperCase, name, doubleValue, currenciesManagementActivity, null));
                    return;
                }
                return;
            default:
                String formattedPhone = (String) this.first;
                InvoiceActivity invoiceActivity = (InvoiceActivity) this.second;
                String detailedText = (String) this.third;
                String invoiceTypeTitle = (String) this.fourth;
                String invoiceNum = (String) this.fifth;
                int index = InvoiceActivity.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(formattedPhone, "$formattedPhone");
                NullChecks.checkNotNullParameter(invoiceActivity, "this$0");
                NullChecks.checkNotNullParameter(detailedText, "$detailedText");
                NullChecks.checkNotNullParameter(invoiceTypeTitle, "$invoiceTypeTitle");
                NullChecks.checkNotNullParameter(invoiceNum, "$invoiceNum");
                InvoiceActivity.shareInvoiceText(formattedPhone, invoiceActivity, detailedText, invoiceTypeTitle, invoiceNum);
                return;
        }
    }
}
