/*
 * Handles taps on the currency exchange screen. Each button gets its own listener instance with an
 * action code, and onClick branches on that code. Code 0 reads the document number, amount, rate
 * and description fields and four spinners from the activity, then checks them in a fixed order;
 * the first failure marks that field or shows a toast and stops. When every check passes, it looks
 * up account and currency ids in the activity's lists and launches a save job on the view model's
 * coroutine scope. Any other code closes the activity.
 */
package app.core;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;
import com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeActivity;
import com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// Вспомогательный класс для обработки всех нажатий в экране Обмена Валют
public final class CurrencyExchangeClickListener implements View.OnClickListener {
    /**
     * Action code chosen at construction: 0 means validate and save the exchange, and every other
     * value means close the screen.
     */
    public final int clickAction;
    /**
     * Screen whose input views, lists and view model are read fresh on each click; the listener
     * keeps no values between clicks.
     */
    public final CurrencyExchangeActivity activity;
    
    public CurrencyExchangeClickListener(CurrencyExchangeActivity activity, int i) {
        this.clickAction = i;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        int i = this.clickAction;
        CurrencyExchangeActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = CurrencyExchangeActivity.DEFAULT_INDEX;
                // Throws NullPointerException if the listener was built with a null activity,
                // before any view is read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final TextInputEditText etExchangeDocNumber = activity.docNumberInput;
                String textOf = null;
                // If the Intrinsics call returns, the following throw null still raises
                // NullPointerException, so a missing view never reaches the checks below.
                if (etExchangeDocNumber == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etExchangeDocNumber");
                    throw null;
                }
                // The document number is required, and only its length is checked below.
                final String textOf2 = Preconditions2.textOf(etExchangeDocNumber);
                final TextInputEditText etAmountToSend = activity.amountToSendInput;
                if (etAmountToSend == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etAmountToSend");
                    throw null;
                }
                // A null result is rejected below in the same branch as a value of 0 or less.
                final Double doubleOrNull = StringNumberParser.toDoubleOrNull(String.valueOf(etAmountToSend.getText()));
                final TextInputEditText etExchangeRate = activity.exchangeRateInput;
                if (etExchangeRate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etExchangeRateInput");
                    throw null;
                }
                final Double doubleOrNull2 = StringNumberParser.toDoubleOrNull(String.valueOf(etExchangeRate.getText()));
                final TextInputEditText etExchangeDescription = activity.descriptionInput;
                if (etExchangeDescription == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etExchangeDescription");
                    throw null;
                }
                final String textOf3 = Preconditions2.textOf(etExchangeDescription);
                // Checks run in order: document number, amount, rate, then accounts. Each failure
                // returns, so only the first problem is reported; an empty document number
                // together with amount 0 shows only the document-number error.
                if (textOf2.length() == 0) {
                    final TextInputEditText etExchangeDocNumber2 = activity.docNumberInput;
                    if (etExchangeDocNumber2 != null) {
                        ((TextView)etExchangeDocNumber2).setError("الرجاء إدخال رقم السند");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("etExchangeDocNumber");
                    throw null;
                }
                else if (doubleOrNull == null || doubleOrNull <= 0.0) {
                    final TextInputEditText etAmountToSend2 = activity.amountToSendInput;
                    if (etAmountToSend2 != null) {
                        ((TextView)etAmountToSend2).setError("الرجاء إدخال مبلغ صحيح");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("etAmountToSend");
                    throw null;
                }
                else if (doubleOrNull2 == null || doubleOrNull2 <= 0.0) {
                    final TextInputEditText etExchangeRate2 = activity.exchangeRateInput;
                    if (etExchangeRate2 != null) {
                        ((TextView)etExchangeRate2).setError("الرجاء إدخال سعر صرف صحيح");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("etExchangeRateInput");
                    throw null;
                }
                else {
                    final AdapterView spinnerFromAccount = activity.fromAccountSpinner;
                    if (spinnerFromAccount == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("spinnerFromAccount");
                        throw null;
                    }
                    // Spinner positions are used directly as indexes into activity.accounts below,
                    // so the spinners and that list must hold the same items in the same order.
                    final int selectedItemPosition = spinnerFromAccount.getSelectedItemPosition();
                    final AdapterView spinnerToAccount = activity.toAccountSpinner;
                    if (spinnerToAccount == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("spinnerToAccount");
                        throw null;
                    }
                    final int selectedItemPosition2 = spinnerToAccount.getSelectedItemPosition();
                    // Compares positions, not ids. Picking the same entry in both spinners shows a
                    // long toast (duration 1 is Toast.LENGTH_LONG) and nothing is saved; the
                    // currency pair is taken as chosen.
                    if (selectedItemPosition == selectedItemPosition2) {
                        Toast.makeText(activity, "لا يمكن التحويل من وإلى نفس الحساب!", 1).show();
                        return;
                    }
                    final int accountId = ((AccountEntity)activity.accounts.get(selectedItemPosition)).getAccountId();
                    final int accountId2 = ((AccountEntity)activity.accounts.get(selectedItemPosition2)).getAccountId();
                    final List currencies = activity.currencies;
                    final AdapterView spinnerFromCurrency = activity.fromCurrencySpinner;
                    if (spinnerFromCurrency != null) {
                        // Currency ids follow the same position-to-index rule as accounts, and
                        // both currency spinners index the one activity.currencies list.
                        final int currencyId = ((CurrencyEntity)currencies.get(spinnerFromCurrency.getSelectedItemPosition())).getCurrencyId();
                        final List currencies2 = activity.currencies;
                        final AdapterView spinnerToCurrency = activity.toCurrencySpinner;
                        if (spinnerToCurrency == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("spinnerToCurrency");
                            throw null;
                        }
                        final int currencyId2 = ((CurrencyEntity)currencies2.get(spinnerToCurrency.getSelectedItemPosition())).getCurrencyId();
                        final CurrencyExchangeViewModel viewModel = activity.getViewModel();
                        // Empty description text leaves textOf null, so the next check puts in the
                        // fixed default label; any non-empty text is used as typed.
                        if (textOf3.length() != 0) {
                            textOf = textOf3;
                        }
                        if (textOf == null) {
                            textOf = "صرف وتحويل عملات";
                        }
                        // Unboxing cannot meet null here because the branches above already
                        // returned for null values.
                        final double doubleValue = doubleOrNull;
                        final double doubleValue2 = doubleOrNull2;
                        // Launch returns at once and the save runs on the view model's scope,
                        // which is cancelled when the view model is cleared, not when the activity
                        // finishes. The destination account and currency come before the source
                        // ones in the argument order, so keep it in step with
                        // CurrencyExchangeSaveJob's constructor.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CurrencyExchangeSaveJob(viewModel, doubleValue, doubleValue2, textOf2, textOf, accountId2, currencyId2, accountId, currencyId, null));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("spinnerFromCurrency");
                    throw null;
                }
            default:
                final int index2 = CurrencyExchangeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Every action code other than 0 ends the screen without validating or saving
                // anything.
                activity.finish();
                return;
        }
    }
}
