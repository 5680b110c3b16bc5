/*
 * Handles the buttons of the orders list screen, with one listener per button and an action code
 * that picks the behaviour. The codes cover closing the screen, toggling the search bar, exporting
 * the report, reloading orders, picking a display currency, opening start and end date pickers
 * and, by default, opening quotations. Every case acts on the one activity held here. The search
 * toggle and date pickers read its search views and calendar fields, which must already be set.
 */
package app.core;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity;
import com.yourname.qaqaccounting.ui.orders.OrdersListActivity;

public final class OrdersClickListener implements View.OnClickListener {
    public final int action;
    public final OrdersListActivity activity;

    /**
     * One activity can back several listeners that differ only in action.
     */
    public OrdersClickListener(OrdersListActivity ordersListActivity, int action) {
        this.action = action;
        this.activity = ordersListActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        OrdersListActivity ordersListActivity = this.activity;
        switch (action) {
            case 0: {
                int flags = OrdersListActivity.NO_FLAGS;
                RuntimeChecks.checkParameterNotNull(ordersListActivity, "");
                ordersListActivity.finish();
                return;
            }
            case 1: {
                int flags = OrdersListActivity.NO_FLAGS;
                RuntimeChecks.checkParameterNotNull(ordersListActivity, "");
                // The search views are late-initialised, so each read checks again and throws with
                // the view's name if the activity has not bound it.
                View searchLayout = ordersListActivity.searchLayout;
                if (searchLayout == null) {
                    RuntimeChecks.throwUninitialized("layoutOrdersSearch");
                    throw null;
                }
                // A value of 0 means visible: a shown bar is hidden with 8 (gone) and its text
                // cleared, and a hidden bar is shown and given focus.
                if (searchLayout.getVisibility() == 0) {
                    View view2 = ordersListActivity.searchLayout;
                    if (view2 == null) {
                        RuntimeChecks.throwUninitialized("layoutOrdersSearch");
                        throw null;
                    }
                    view2.setVisibility(8);
                    TextView textView = ordersListActivity.searchEditText;
                    if (textView == null) {
                        RuntimeChecks.throwUninitialized("etOrdersSearch");
                        throw null;
                    }
                    textView.setText("");
                    return;
                }
                View view3 = ordersListActivity.searchLayout;
                if (view3 == null) {
                    RuntimeChecks.throwUninitialized("layoutOrdersSearch");
                    throw null;
                }
                view3.setVisibility(0);
                TextView textView2 = ordersListActivity.searchEditText;
                if (textView2 != null) {
                    textView2.requestFocus();
                    return;
                } else {
                    RuntimeChecks.throwUninitialized("etOrdersSearch");
                    throw null;
                }
            }
            case 2: {
                int flags = OrdersListActivity.NO_FLAGS;
                RuntimeChecks.checkParameterNotNull(ordersListActivity, "");
                ordersListActivity.exportReport();
                return;
            }
            // Codes 2 and 3 run the same export, so two different buttons can start it.
            case 3: {
                int flags = OrdersListActivity.NO_FLAGS;
                RuntimeChecks.checkParameterNotNull(ordersListActivity, "");
                ordersListActivity.exportReport();
                return;
            }
            case 4: {
                int flags = OrdersListActivity.NO_FLAGS;
                RuntimeChecks.checkParameterNotNull(ordersListActivity, "");
                ordersListActivity.loadOrders();
                // The toast is shown right after loadOrders returns.
                Toast.makeText(ordersListActivity, "تم تحديث قائمة الطلبيات 🔄", 0).show();
                return;
            }
            case 5: {
                int flags = OrdersListActivity.NO_FLAGS;
                RuntimeChecks.checkParameterNotNull(ordersListActivity, "");
                // The same array goes to DialogClickListener3 with code 12, so its positions match
                // the tapped index; position 0 is the all-currencies choice.
                String[] currencyOptions = {"جميع العملات (شامل الكل)", "ريال يمني (ر.ي)", "ريال سعودي (ر.س)", "دولار أمريكي ($)"};
                MaterialAlertDialogBuilder alertDialogBuilder2 = new MaterialAlertDialogBuilder(ordersListActivity);
                alertDialogBuilder2.setTitle("اختر عملة العرض 💱");
                alertDialogBuilder2.setItems((CharSequence[]) currencyOptions, new DialogClickListener3(ordersListActivity, 12, currencyOptions));
                alertDialogBuilder2.setNegativeButton("", null);
                alertDialogBuilder2.show();
                return;
            }
            case 6: {
                int flags = OrdersListActivity.NO_FLAGS;
                RuntimeChecks.checkParameterNotNull(ordersListActivity, "");
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, and both use
                // zero-based months, so the picker opens on the stored start date. Listener code 1
                // marks the start picker.
                new DatePickerDialog(ordersListActivity, new DatePickerListener(ordersListActivity, 1), ordersListActivity.startCalendar.get(1), ordersListActivity.startCalendar.get(2), ordersListActivity.startCalendar.get(5)).show();
                return;
            }
            case 7: {
                int flags = OrdersListActivity.NO_FLAGS;
                RuntimeChecks.checkParameterNotNull(ordersListActivity, "");
                // The end picker uses listener code 0 and opens on the stored end date.
                new DatePickerDialog(ordersListActivity, new DatePickerListener(ordersListActivity, 0), ordersListActivity.endCalendar.get(1), ordersListActivity.endCalendar.get(2), ordersListActivity.endCalendar.get(5)).show();
                return;
            }
            default: {
                int flags = OrdersListActivity.NO_FLAGS;
                RuntimeChecks.checkParameterNotNull(ordersListActivity, "");
                // Any code above 7, or a negative one, opens the quotations screen.
                ordersListActivity.startActivity(new Intent(ordersListActivity, QuotationsActivity.class));
                return;
            }
        }
    }
}
