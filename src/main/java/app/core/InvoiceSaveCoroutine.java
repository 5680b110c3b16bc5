/*
 * Coroutine body that responds to each save state of the invoice screen. IdleState and
 * UiLoadingEvent only switch the save button and progress bar between their ready and busy looks.
 * EmptyAppState also restores the button and reads the invoice figures from the screen. It then
 * launches two coroutines on the activity's lifecycle scope: one shows the saved-invoice choice,
 * the other runs InvoiceNumberGenerator. ErrorResult restores the button and shows a toast. After
 * EmptyAppState or ErrorResult, the view model's totals state is set back to IdleState.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

public final class InvoiceSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted state that create passes in; invokeSuspend reads it back as a
     * BaseAbstractConfig.
     */
    public Object result;
    public final InvoiceActivity activity;

    public InvoiceSaveCoroutine(InvoiceActivity invoiceActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = invoiceActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per emission keeps each state in its own result field, so one run never
        // reads another run's state.
        InvoiceSaveCoroutine coroutine = new InvoiceSaveCoroutine(this.activity, continuation);
        coroutine.result = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the emitted value to BaseAbstractConfig and runs the body at once with Unit as the
        // resume value, so invoke always returns Unit.
        InvoiceSaveCoroutine coroutine = (InvoiceSaveCoroutine) create((BaseAbstractConfig) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Updates the save button and progress bar for each save state of the invoice
    @Override
    public final Object invokeSuspend(Object result) {
        AppUtils.throwOnFailure(result);
        BaseAbstractConfig uiState = (BaseAbstractConfig) this.result;
        boolean z = uiState instanceof IdleState;
        InvoiceActivity invoiceActivity = this.activity;
        if (z) {
            View view = invoiceActivity.saveAndSendButton;
            // Each view is a late-initialized property of the activity. Reading one before it is
            // set raises an uninitialized-property error that names the view, rather than a plain
            // NullPointerException.
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnSaveAndSendInvoice");
                throw null;
            }
            view.setEnabled(true);
            TextView view2 = invoiceActivity.saveAndSendButton;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnSaveAndSendInvoice");
                throw null;
            }
            view2.setText("حفظ وترحيل \ud83d\udcbe");
            View view3 = invoiceActivity.loadingProgress;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pbInvoiceLoading");
                throw null;
            }
            // 8 is View.GONE, so the bar is hidden and takes no space in the layout.
            view3.setVisibility(8);
        } else if (uiState instanceof UiLoadingEvent) {
            View view4 = invoiceActivity.saveAndSendButton;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnSaveAndSendInvoice");
                throw null;
            }
            view4.setEnabled(false);
            TextView view5 = invoiceActivity.saveAndSendButton;
            if (view5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnSaveAndSendInvoice");
                throw null;
            }
            view5.setText("جاري الحفظ والترحيل...");
            View view6 = invoiceActivity.loadingProgress;
            if (view6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pbInvoiceLoading");
                throw null;
            }
            // 0 is View.VISIBLE, which shows the bar while the button stays disabled.
            view6.setVisibility(0);
        } else {
            boolean z2 = uiState instanceof EmptyAppState;
            // Read before the branch because both the EmptyAppState and ErrorResult paths reset
            // the totals state to it.
            IdleState idleState = IdleState.INSTANCE;
            if (z2) {
                View view7 = invoiceActivity.saveAndSendButton;
                if (view7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnSaveAndSendInvoice");
                    throw null;
                }
                view7.setEnabled(true);
                TextView view8 = invoiceActivity.saveAndSendButton;
                if (view8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnSaveAndSendInvoice");
                    throw null;
                }
                view8.setText("حفظ وترحيل \ud83d\udcbe");
                View view9 = invoiceActivity.loadingProgress;
                if (view9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pbInvoiceLoading");
                    throw null;
                }
                view9.setVisibility(8);
                DecimalFormat decimalFormat = AmountFormatter.DECIMAL_FORMAT;
                // A blank stored invoice number falls back to the invoice-number view's text,
                // passed through StringUtils.trim, before formatInvoiceNumber runs.
                String str = invoiceActivity.invoiceNumberInput;
                if (StringUtils.isBlank(str)) {
                    TextView textView = invoiceActivity.invoiceNumberView;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvInvoiceNumber");
                        throw null;
                    }
                    str = StringUtils.trim(textView.getText().toString()).toString();
                }
                String docNumber = AmountFormatter.formatInvoiceNumber(str);
                String str2 = invoiceActivity.invoiceNote;
                // A blank note falls back to the spinner's selected item. This text later decides
                // the default paid amount.
                if (StringUtils.isBlank(str2)) {
                    AdapterView spinner = invoiceActivity.invoiceTypeSpinner;
                    if (spinner == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("spnInvoiceType");
                        throw null;
                    }
                    str2 = spinner.getSelectedItem().toString();
                }
                // Uses the free cart items when there are any, otherwise the view model's cart
                // snapshot. The same list is summed here and passed to the saved-invoice
                // coroutine.
                List list = !invoiceActivity.freeCartItems.isEmpty() ? invoiceActivity.freeCartItems : invoiceActivity.getViewModel().cartSnapshot;
                Iterator it = list.iterator();
                // The subtotal is the sum of getTotal() over the items, so an empty list gives
                // 0.0.
                double d = 0.0;
                while (it.hasNext()) {
                    d += ((CartItem) it.next()).getTotal();
                }
                EditText editText = invoiceActivity.discountAmountView;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etDiscountAmount");
                    throw null;
                }
                Double discountValue = MessageFormatter.parseDouble(editText);
                // When parseDouble yields null, the discount counts as 0.
                double doubleValue = discountValue != null ? discountValue.doubleValue() : 0.0d;
                // Keeps the net from going below zero: a subtotal of 100 with a discount of 120
                // gives max(-20, 0) = 0.
                double max = CommonUtils.maxDouble(d - doubleValue, 0.0);
                EditText editText2 = invoiceActivity.paidAmountView;
                if (editText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etPaidAmount");
                    throw null;
                }
                Double paidValue = MessageFormatter.parseDouble(editText2);
                // A cash invoice without an entered paid amount counts as fully paid
                double doubleValue2 = paidValue != null ? paidValue.doubleValue() : StringUtils.contains(str2, "نقدي", false) ? max : 0.0d;
                // These effectively final copies let the lambda capture the values. For example,
                // subtotal 100, discount 10, net 90 and an empty paid field on a cash type give
                // paid 90.
                InvoiceActivity savedActivity = this.activity;
                double subtotal = d, discount = doubleValue, net = max, paid = doubleValue2;
                String typeText = str2;
                List items = list;
                // Launched on the activity's lifecycle scope, so it is cancelled with the
                // activity. It is not awaited, so the state reset and the second launch below
                // follow at once.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(invoiceActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> InvoiceSavedCoroutineKt.showSavedInvoiceChoice(savedActivity, docNumber, subtotal, discount, net, paid, typeText, items, continuation));
                invoiceActivity.getViewModel().totalsState.setValue(idleState);
                // An independent coroutine runs InvoiceNumberGenerator with the activity. Its
                // order relative to the dialog coroutine is left to the scope's dispatcher.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(invoiceActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InvoiceNumberGenerator(invoiceActivity, null));
            } else if (uiState instanceof ErrorResult) {
                View view10 = invoiceActivity.saveAndSendButton;
                if (view10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnSaveAndSendInvoice");
                    throw null;
                }
                view10.setEnabled(true);
                TextView view11 = invoiceActivity.saveAndSendButton;
                if (view11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnSaveAndSendInvoice");
                    throw null;
                }
                view11.setText("حفظ وترحيل \ud83d\udcbe");
                View view12 = invoiceActivity.loadingProgress;
                if (view12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pbInvoiceLoading");
                    throw null;
                }
                view12.setVisibility(8);
                // Duration 1 is Toast.LENGTH_LONG. The text adds the ErrorResult's message after a
                // fixed prefix.
                Toast.makeText(invoiceActivity, "خطأ: " + ((ErrorResult) uiState).message, 1).show();
                // As in the EmptyAppState branch, the totals state goes back to IdleState once the
                // error has been shown.
                invoiceActivity.getViewModel().totalsState.setValue(idleState);
            }
        }
        return Unit.INSTANCE;
    }
}
