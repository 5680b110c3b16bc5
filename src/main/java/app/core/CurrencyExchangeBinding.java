/*
 * View binding for the currency-exchange screen layout. inflate builds the layout and hands it to
 * bind, which checks that every required child view is present before returning a binding. The
 * binding keeps no view references, so it only confirms that the views exist. Callers that need
 * the views must look them up themselves.
 */
package app.core;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.qaq.account.R;

public final class CurrencyExchangeBinding {
    public CurrencyExchangeBinding() {
    }

    public static CurrencyExchangeBinding bind(View view2) {
        // n tracks the id being checked so a missing view can be reported
        int n = R.id.btnExecuteExchange;
        // The && chain stops at the first missing view. Each check assigns n before it tests, so n
        // then holds that view's id. The chain passes only when all twelve views are found.
        if ((MaterialButton)ViewBindings.findChildViewById(view2, R.id.btnExecuteExchange) != null && (TextInputEditText)ViewBindings.findChildViewById(view2, n = R.id.etAmountToSend) != null && (TextInputEditText)ViewBindings.findChildViewById(view2, n = R.id.etExchangeDescription) != null && (TextInputEditText)ViewBindings.findChildViewById(view2, n = R.id.etExchangeDocNumber) != null && (TextInputEditText)ViewBindings.findChildViewById(view2, n = R.id.etExchangeRateInput) != null && (ProgressBar)ViewBindings.findChildViewById(view2, n = R.id.pbExchangeLoading) != null && (Spinner)ViewBindings.findChildViewById(view2, n = R.id.spinnerFromAccount) != null && (Spinner)ViewBindings.findChildViewById(view2, n = R.id.spinnerFromCurrency) != null && (Spinner)ViewBindings.findChildViewById(view2, n = R.id.spinnerToAccount) != null && (Spinner)ViewBindings.findChildViewById(view2, n = R.id.spinnerToCurrency) != null && (MaterialToolbar)ViewBindings.findChildViewById(view2, n = R.id.toolbarExchange) != null && (TextView)ViewBindings.findChildViewById(view2, n = R.id.tvAmountToReceive) != null) {
            // The cast requires the root to be a CoordinatorLayout; a root of any other type fails
            // here with ClassCastException.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout)view2;
            return new CurrencyExchangeBinding();
        }
        // Turns the failing id into its resource name for the message, so an absent toolbar
        // reports the full resource name of toolbarExchange.
        String resourceName = view2.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CurrencyExchangeBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent and no attach, so the inflated root gets no layout params from a
        // parent.
        return CurrencyExchangeBinding.inflate(layoutInflater, null, false);
    }

    public static CurrencyExchangeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        // Inflates with attachToRoot false even when bl is true, then attaches by hand. With bl
        // true, a null viewGroup throws NullPointerException at addView.
        View view = layoutInflater.inflate(R.layout.activity_currency_exchange, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return CurrencyExchangeBinding.bind(view);
    }
}
