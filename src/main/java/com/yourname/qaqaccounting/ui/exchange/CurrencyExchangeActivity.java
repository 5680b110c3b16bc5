/*
 * Builds a manual exchange entry between two accounts in two currencies and shows the received
 * amount live. onCreate binds the views and puts one TextWatcher on the amount and rate inputs. It
 * reads the source account id from the launching Intent and starts three lifecycle-scoped
 * coroutines, passing that id to the first two. updateReceivedAmount maps spinner positions onto
 * the currencies list to choose between multiplying and dividing. The ViewModel is resolved lazily
 * through getViewModel.
 */
package com.yourname.qaqaccounting.ui.exchange;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelLazy;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;

import java.text.DecimalFormat;
import java.util.List;

import app.core.AccountingStore;
import app.core.CurrencyExchangeClickListener;
import app.core.CurrencyExchangeCollector;
import app.core.CurrencyExchangeContinuation;
import kotlin.collections.EmptyList;
import app.core.CurrencyExchangeCollector2;
import app.core.ListUtils;
import kotlin.jvm.internal.Reflection;
import app.core.StringNumberParser;
import app.core.ViewModelDelegate;
import app.core.CreationExtrasProducer;

/**
 * CurrencyExchangeActivity
 * شاشة إنشاء قيد تحويل عملة (Manual Exchange) بين حسابين بعملتين مختلفتين مع سعر صرف.
 */
public final class CurrencyExchangeActivity extends Hilt_CurrencyExchangeActivity {

    /**
     * ViewModelLazy resolves the ViewModel on the first getValue, using producers for the store,
     * the factory and the creation extras, in that order.
     */
    public final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CurrencyExchangeViewModel.class), new ViewModelDelegate(this, 5), new ViewModelDelegate(this, 4), new CreationExtrasProducer(this, 2));

    // UI
    public TextInputEditText docNumberInput, amountToSendInput, exchangeRateInput, descriptionInput;
    public Spinner fromAccountSpinner, fromCurrencySpinner, toAccountSpinner, toCurrencySpinner;
    public TextView tvAmountToReceive;
    public Button executeButton;
    public ProgressBar loadingProgressBar;
    /**
     * Both stay empty until something replaces them, so an early updateReceivedAmount call finds
     * no currency on either side and multiplies.
     */
    public List accounts = EmptyList.INSTANCE;
    public List currencies = EmptyList.INSTANCE;

    public final CurrencyExchangeViewModel getViewModel() {
        return (CurrencyExchangeViewModel) viewModel$delegate.getValue();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_exchange);

        // تهيئة العناصر
        docNumberInput = findViewById(R.id.etExchangeDocNumber);
        fromAccountSpinner = findViewById(R.id.spinnerFromAccount);
        amountToSendInput = findViewById(R.id.etAmountToSend);
        fromCurrencySpinner = findViewById(R.id.spinnerFromCurrency);
        exchangeRateInput = findViewById(R.id.etExchangeRateInput);
        toAccountSpinner = findViewById(R.id.spinnerToAccount);
        tvAmountToReceive = findViewById(R.id.tvAmountToReceive);
        toCurrencySpinner = findViewById(R.id.spinnerToCurrency);
        descriptionInput = findViewById(R.id.etExchangeDescription);
        executeButton = findViewById(R.id.btnExecuteExchange);
        loadingProgressBar = findViewById(R.id.pbExchangeLoading);

        // Toolbar
        MaterialToolbar toolbar = findViewById(R.id.toolbarExchange);
        toolbar.setNavigationOnClickListener(new CurrencyExchangeClickListener(this, 1));

        // ربط المبلغ وسعر الصرف لتحديث المبلغ المستلم لحظيًا
        TextWatcher calcWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateReceivedAmount(CurrencyExchangeActivity.this);
            }
        };
        // One watcher instance serves both inputs, and only afterTextChanged acts. Each edit of
        // either field recomputes the amount, while spinner changes do not.
        amountToSendInput.addTextChangedListener(calcWatcher);
        exchangeRateInput.addTextChangedListener(calcWatcher);

        // جلب ID الحساب من كلا المفتاحين المحتملين
        int sourceAccountId = getIntent().getIntExtra("FROM_ACCOUNT_ID",
                getIntent().getIntExtra("ACCOUNT_ID", DEFAULT_INDEX));

        // جلب البيانات
        CurrencyExchangeCollector action1 = new CurrencyExchangeCollector(this, sourceAccountId, null);
        // sourceAccountId prefers FROM_ACCOUNT_ID, then ACCOUNT_ID, then DEFAULT_INDEX: an Intent
        // with only ACCOUNT_ID=7 gives 7, and one with neither gives 0. All three coroutines live
        // in the lifecycle scope and are cancelled when it is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action1);

        CurrencyExchangeContinuation action2 = new CurrencyExchangeContinuation(this, sourceAccountId, null);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action2);

        CurrencyExchangeCollector2 action3 = new CurrencyExchangeCollector2(this, null);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action3);



        // تنفيذ تحويل العملة
        CurrencyExchangeClickListener executeExchangeListener = new CurrencyExchangeClickListener(this, 0);
        // The toolbar navigation uses the same listener class with a different int argument. The
        // document number set next is epoch seconds modulo 100000, so 1234567 s gives EX-34567.
        executeButton.setOnClickListener(executeExchangeListener);

        // Auto-gen Document Number
        docNumberInput.setText("EX-" + (System.currentTimeMillis() / 1000 % 100000));
    }

    /**
     * Fallback for both account-id extras when neither key is present.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Takes the activity explicitly, reads only its fields and writes tvAmountToReceive, so it can
     * run any time after onCreate has bound the views.
     */
    public static final void updateReceivedAmount(CurrencyExchangeActivity currencyExchangeActivity) {
        Double parsedAmount = StringNumberParser.toDoubleOrNull(String.valueOf(currencyExchangeActivity.amountToSendInput.getText()));
        // When parsing gives null, the amount counts as 0 and the rate as 1, so an empty rate
        // field leaves the received amount equal to the amount.
        double amount = parsedAmount != null ? parsedAmount : 0.0d;
        Double parsedRate = StringNumberParser.toDoubleOrNull(String.valueOf(currencyExchangeActivity.exchangeRateInput.getText()));
        double rate = parsedRate != null ? parsedRate : 1.0d;

        List<CurrencyEntity> list = currencyExchangeActivity.currencies;
        Spinner spinner = currencyExchangeActivity.fromCurrencySpinner;
        // Spinner positions index straight into currencies, so both spinners must list currencies
        // in that field's order. A null entity on either side is handled below.
        CurrencyEntity currencyEntity = (CurrencyEntity) ListUtils.getOrNull(spinner.getSelectedItemPosition(), list);

        List<CurrencyEntity> list2 = currencyExchangeActivity.currencies;
        Spinner spinner2 = currencyExchangeActivity.toCurrencySpinner;
        CurrencyEntity currencyEntity2 = (CurrencyEntity) ListUtils.getOrNull(spinner2.getSelectedItemPosition(), list2);

        // Uses the target currency's symbol when a target is found, otherwise the
        // getCurrencySymbol fallback.
        String currencySymbolFor = currencyEntity2 != null ? AccountingStore.getCurrencySymbolFor(currencyExchangeActivity, currencyEntity2.getCurrencyId()) : AccountingStore.getCurrencySymbol(currencyExchangeActivity);

        // من العملة 1 إلى عملة أخرى: قسمة على السعر، وفي غير ذلك: ضرب
        double received;
        // Worked cases with amount 100 and rate 4: ids 1 to 2 divide to 25. Ids 2 to 1, 2 to 3,
        // equal ids or a null side all multiply to 400. Ids 1 to 2 with a rate of 0 or less give
        // 0.
        if (currencyEntity == null || currencyEntity2 == null || currencyEntity.getCurrencyId() == currencyEntity2.getCurrencyId()) {
            received = amount * rate;
        } else if (currencyEntity.getCurrencyId() != 1 && currencyEntity2.getCurrencyId() == 1) {
            received = amount * rate;
        } else if (currencyEntity.getCurrencyId() != 1 || currencyEntity2.getCurrencyId() == 1) {
            received = amount * rate;
        } else if (rate > 0.0d) {
            received = amount / rate;
        } else {
            received = 0.0d;
        }

        // Groups thousands and keeps up to two decimals: 1234.5 shows as 1,234.5 and 25.0 as 25.
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.##");
        TextView textView = currencyExchangeActivity.tvAmountToReceive;
        textView.setText("المبلغ المستلم: " + decimalFormat.format(received) + ' ' + currencySymbolFor);
    }
}
