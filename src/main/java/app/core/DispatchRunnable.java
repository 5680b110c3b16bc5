/*
 * Runs one deferred UI action on target with payload, picked by taskId: 22 focuses a view in an
 * InvoiceActivity and opens the keyboard, 23 does the same for an EditText in an
 * OrderDetailsDialog, and every other id delivers a scanned code from a BarcodeScannerDialog to
 * its listener. Each branch first checks that its screen is still alive, so a post that runs late
 * does nothing.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;
import com.yourname.qaqaccounting.ui.orders.OrderDetailsDialog;
import com.yourname.qaqaccounting.ui.scanner.BarcodeScannerDialog;

/**
 * One Runnable type that runs many unrelated tasks, chosen by taskId. What target and payload must
 * be depends on that id, and a mismatch fails with ClassCastException when run. (Ids 0 to 21, the
 * libraries' own bodies, moved to LibraryDispatchRunnable.)
 */
public final class DispatchRunnable implements Runnable {
    public final Object payload;
    public final Object target;
    public final int taskId;

    /**
     * The constructor checks nothing; the types of target and payload are only checked by the
     * casts in run.
     */
    public DispatchRunnable(Object target, int taskId, Object payload) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskId;
        switch (i) {
            case 22:
                InvoiceActivity invoiceActivity = (InvoiceActivity) this.target;
                View view = (View) this.payload;
                int invoiceFlag = InvoiceActivity.defaultFlag;
                // These Kotlin checks fail at once if either captured value is null.
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                // A finishing or destroyed activity is left untouched.
                if (!invoiceActivity.isFinishing() && !invoiceActivity.isDestroyed()) {
                    view.requestFocus();
                    if (view instanceof EditText) {
                        EditText editText = (EditText) view;
                        // Puts the cursor after the last character; for "abc" the selection
                        // becomes 3.
                        editText.setSelection(editText.getText().length());
                    }
                    Object systemService = invoiceActivity.getSystemService("input_method");
                    // The flag 1 passed below is InputMethodManager.SHOW_IMPLICIT; a missing or
                    // unexpected service just skips showing the keyboard.
                    InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (inputMethodManager != null) {
                        inputMethodManager.showSoftInput(view, 1);
                        return;
                    }
                    return;
                }
                return;
            case 23:
                OrderDetailsDialog orderDetailsDialog = (OrderDetailsDialog) this.target;
                EditText editText2 = (EditText) this.payload;
                int dialogFlag = OrderDetailsDialog.defaultFlag;
                Intrinsics.checkNotNullParameter(orderDetailsDialog, "this$0");
                // getContext is checked before requireContext, which would throw on a detached
                // fragment.
                if (!orderDetailsDialog.isAdded() || orderDetailsDialog.getContext() == null) {
                    return;
                }
                editText2.requestFocus();
                Object systemService2 = orderDetailsDialog.requireContext().getSystemService("input_method");
                InputMethodManager inputMethodManager2 = systemService2 instanceof InputMethodManager ? (InputMethodManager) systemService2 : null;
                if (inputMethodManager2 != null) {
                    inputMethodManager2.showSoftInput(editText2, 1);
                    return;
                }
                return;
            // Any id other than 22 or 23 lands here, so a wrong id gives a ClassCastException on
            // the cast below.
            default:
                BarcodeScannerDialog barcodeScannerDialog = (BarcodeScannerDialog) this.target;
                String str2 = (String) this.payload;
                Intrinsics.checkNotNullParameter(barcodeScannerDialog, "this$0");
                Intrinsics.checkNotNullParameter(str2, "$code");
                if (barcodeScannerDialog.isAdded()) {
                    FragmentManager fragmentHost = barcodeScannerDialog.getParentFragmentManager();
                    // Once the parent FragmentManager has saved its state, the code is dropped
                    // without calling the listener or dismissing.
                    if (fragmentHost == null || !fragmentHost.isStateSaved()) {
                        try {
                            barcodeScannerDialog.scanListener.invoke(str2);
                            barcodeScannerDialog.dismissAllowingStateLoss();
                            return;
                        } catch (Throwable t) {
                            Log.e("DispatchRunnable", "Scan listener failed for code: " + str2, t);
                            barcodeScannerDialog.dismissAllowingStateLoss();
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
