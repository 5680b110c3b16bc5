/*
 * Inflates the currency and print settings dialog layout and checks that it contains every child
 * view the dialog needs. Both inflate overloads end in bind. bind looks up sixteen child ids in a
 * fixed order and throws if any is absent. The binding it returns keeps no references to the views
 * it found, so a successful call only confirms the layout is complete.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qaq.account.R;

public final class CurrencyPrintDialogBinding {
    // Checks that every required child view is present; the id of the first missing one is reported.
    public static CurrencyPrintDialogBinding bind(View view) {
        // Before each lookup, id is set to the view about to be checked. When a lookup returns
        // null, control falls through to the throw with id still naming that view. For example, if
        // dialogRbA4 is missing, the error names dialogRbA4 and the views after it are never
        // checked. If several views are missing, this nesting order decides which one is named.
        int id = R.id.btnCloseCurrencyPrintDialog;
        if ((ImageButton) ViewLookup.findChildViewById(view, R.id.btnCloseCurrencyPrintDialog) != null) {
            id = R.id.dialogBtnSaveCurrencyPrint;
            if ((MaterialButton) ViewLookup.findChildViewById(view, R.id.dialogBtnSaveCurrencyPrint) != null) {
                id = R.id.dialogEtCustomCurrencyName;
                if ((TextInputEditText) ViewLookup.findChildViewById(view, R.id.dialogEtCustomCurrencyName) != null) {
                    id = R.id.dialogEtCustomCurrencyRate;
                    if ((TextInputEditText) ViewLookup.findChildViewById(view, R.id.dialogEtCustomCurrencyRate) != null) {
                        id = R.id.dialogLayoutCustomCurrency;
                        if ((LinearLayout) ViewLookup.findChildViewById(view, R.id.dialogLayoutCustomCurrency) != null) {
                            id = R.id.dialogRb58mm;
                            if ((RadioButton) ViewLookup.findChildViewById(view, R.id.dialogRb58mm) != null) {
                                id = R.id.dialogRb80mm;
                                if ((RadioButton) ViewLookup.findChildViewById(view, R.id.dialogRb80mm) != null) {
                                    id = R.id.dialogRbA4;
                                    if ((RadioButton) ViewLookup.findChildViewById(view, R.id.dialogRbA4) != null) {
                                        id = R.id.dialogRbCustom;
                                        if ((RadioButton) ViewLookup.findChildViewById(view, R.id.dialogRbCustom) != null) {
                                            id = R.id.dialogRbSar;
                                            if ((RadioButton) ViewLookup.findChildViewById(view, R.id.dialogRbSar) != null) {
                                                id = R.id.dialogRbUsd;
                                                if ((RadioButton) ViewLookup.findChildViewById(view, R.id.dialogRbUsd) != null) {
                                                    id = R.id.dialogRbYer;
                                                    if ((RadioButton) ViewLookup.findChildViewById(view, R.id.dialogRbYer) != null) {
                                                        id = R.id.dialogRgCurrency;
                                                        if ((RadioGroup) ViewLookup.findChildViewById(view, R.id.dialogRgCurrency) != null) {
                                                            id = R.id.dialogRgPaperSize;
                                                            if ((RadioGroup) ViewLookup.findChildViewById(view, R.id.dialogRgPaperSize)
                                                                    != null) {
                                                                id = R.id.dialogTilCustomCurrencyName;
                                                                if ((TextInputLayout) ViewLookup.findChildViewById(view,
                                                                        R.id.dialogTilCustomCurrencyName) != null) {
                                                                    id = R.id.dialogTilCustomCurrencyRate;
                                                                    if ((TextInputLayout) ViewLookup.findChildViewById(view,
                                                                            R.id.dialogTilCustomCurrencyRate) != null) {
                                                                        // The root is cast to LinearLayout, so a root of any
                                                                        // other type fails with ClassCastException even when
                                                                        // all sixteen children exist.
                                                                        LinearLayout rootView = (LinearLayout) view;
                                                                        return new CurrencyPrintDialogBinding();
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
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, giving a readable
        // message. It throws if the id has no resource entry.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing here means a caller never receives a binding for an incomplete layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CurrencyPrintDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the view stays detached.
        return inflate(inflater, null, false);
    }

    public static CurrencyPrintDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attachToRoot false and attached by hand below, so bind
        // receives the inflated view itself in both cases. If attachToParent is true, parent must
        // not be null, or addView throws.
        View view = inflater.inflate(R.layout.dialog_currency_and_print_settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
