/*
 * Carries the order dialog, every order input, the share and terms buttons, the delivery-date text
 * and the edit flag, all captured once at construction, and hands the whole set to
 * OrderDetailsDialog.submitOrder whenever the field it is set on reports an editor action.
 */
package app.core;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.yourname.qaqaccounting.ui.orders.OrderDetailsDialog;

/**
 * Enter (or the keyboard's action) on the order dialog's deposit, the last field, submits the
 * order as the WhatsApp button does.
 */
public final class SubmitEditorListener implements TextView.OnEditorActionListener {
    public final OrderDetailsDialog dialog;
    public final EditText totalAmountInput;
    public final EditText depositInput;
    public final EditText workTypeInput;
    public final EditText field1Input;
    public final EditText field2Input;
    public final EditText field5Input;
    public final EditText pricePerMeterInput;
    public final EditText notesInput;
    public final EditText field6Input;
    public final EditText field3Input;
    public final EditText field4Input;
    public final MaterialButton shareWhatsAppButton;
    public final MaterialButton termsButton;
    public final TextView deliveryDateText;
    /**
     * Passed through unchanged to submitOrder, so the same listener class serves both new and
     * edited orders.
     */
    public final boolean isEditMode;

    public SubmitEditorListener(OrderDetailsDialog dialog, EditText totalAmountInput, EditText depositInput,
            EditText workTypeInput, EditText field1Input, EditText field2Input, EditText field5Input,
            EditText pricePerMeterInput, EditText notesInput, EditText field6Input, EditText field3Input,
            EditText field4Input, MaterialButton shareWhatsAppButton, MaterialButton termsButton,
            TextView deliveryDateText, boolean isEditMode) {
        this.dialog = dialog;
        this.totalAmountInput = totalAmountInput;
        this.depositInput = depositInput;
        this.workTypeInput = workTypeInput;
        this.field1Input = field1Input;
        this.field2Input = field2Input;
        this.field5Input = field5Input;
        this.pricePerMeterInput = pricePerMeterInput;
        this.notesInput = notesInput;
        this.field6Input = field6Input;
        this.field3Input = field3Input;
        this.field4Input = field4Input;
        this.shareWhatsAppButton = shareWhatsAppButton;
        this.termsButton = termsButton;
        this.deliveryDateText = deliveryDateText;
        this.isEditMode = isEditMode;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        OrderDetailsDialog.submitOrder(dialog, totalAmountInput, depositInput, workTypeInput, field1Input, field2Input,
                field5Input, pricePerMeterInput, notesInput, field6Input, field3Input, field4Input, shareWhatsAppButton,
                termsButton, deliveryDateText, isEditMode, true);
        // Returning true tells the TextView the action is consumed, so its own default handling
        // for that action does not run after the submit.
        return true;
    }
}
