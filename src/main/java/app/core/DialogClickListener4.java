/*
 * Handles dialog clicks in two modes fixed by the constructor: mode 0 applies an edit dialog's
 * fields to a quotation cart item, and mode 1 sends a support message through WhatsApp. The Object
 * fields are shared by both modes and hold different things in each, so onClick casts them
 * according to mode. In mode 0, an empty input falls back to the item's current value, and the
 * cart changes only when the item is still in the list, the name is not blank and the quantity is
 * positive.
 */
package app.core;

import android.content.DialogInterface;
import android.widget.EditText;

import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity;
import com.yourname.qaqaccounting.ui.support.CustomerSupportBottomSheet;

import java.util.ArrayList;

public final class DialogClickListener4 implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object nameInput;
    public final Object priceInput;
    public final Object item;
    public final Object unitInput;
    public final Object contactInput;
    public final Object details;

    /**
     * Mode 0: the value read from priceInput becomes the new quantity and the one read from
     * costInput the new unit price.
     */
    public DialogClickListener4(EditText nameInput, EditText priceInput, OrderItemDrawModel item, EditText unitInput, EditText costInput, QuotationsActivity activity) {
        this.mode = 0;
        this.nameInput = nameInput;
        this.priceInput = priceInput;
        this.item = item;
        this.unitInput = unitInput;
        this.contactInput = costInput;
        this.details = activity;
    }

    /**
     * In mode 1 the fields hold strings rather than inputs: priceInput the subject id, unitInput
     * the name, contactInput the phone, item the app version, details the text.
     */
    public DialogClickListener4(CustomerSupportBottomSheet bottomSheet, String subjectId, String name, String phone, String appVersion, String details) {
        this.mode = 1;
        this.nameInput = bottomSheet;
        this.priceInput = subjectId;
        this.unitInput = name;
        this.contactInput = phone;
        this.item = appVersion;
        this.details = details;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {

            case 0:
                NullChecks.checkParameter((OrderItemDrawModel) item, "$item");
                NullChecks.checkParameter((QuotationsActivity) details, "this$0");

                final String name = StringUtils.trim(((EditText) nameInput).getText().toString()).toString();
                final double suggestPriceValue;
                // An empty or unparsable entry gives null here, and the item's existing quantity
                // is kept.
                Double price = MessageFormatter.readDouble((EditText) priceInput);

                if (price != null) {
                    suggestPriceValue = price.doubleValue();
                } else {
                    suggestPriceValue = ((OrderItemDrawModel) item).quantity;
                }

                String unit = MessageFormatter.readText((EditText) unitInput);
                if (StringUtils.isBlank(unit)) {
                    unit = ((OrderItemDrawModel) item).unitName;
                }

                Double number = MessageFormatter.readDouble((EditText) contactInput);

                // A missing cost keeps the item's existing unit price.
                double newCost = number != null ? number.doubleValue() : ((OrderItemDrawModel) item).unitPrice;

                ArrayList cartItems = ((QuotationsActivity) details).cartItems;
                int index = cartItems.indexOf((OrderItemDrawModel) item);
                // indexOf relies on OrderItemDrawModel equality; -1 means the item is no longer in
                // the cart and nothing changes.
                if (index != -1 && !StringUtils.isBlank(name) && suggestPriceValue > 0) {
                    // Example: quantity 3 and cost 2.5 give a line total of 7.5, passed as the
                    // third argument.
                    cartItems.set(index, new OrderItemDrawModel(suggestPriceValue, newCost, suggestPriceValue * newCost, name, unit));
                    ((QuotationsActivity) details).refreshCart();
                }
                return;
            // The message reads "[subject]", then sender name and phone, then app version, a blank
            // line and the details; the sheet is dismissed after the chat opens.
            default:
                ((CustomerSupportBottomSheet) nameInput).openWhatsAppChat(("[" + (String) priceInput + "]\nمن: " + (String) unitInput + " (" + (String) contactInput + ")\nالإصدار: " + (String) item + "\n\n" + (String) details));
                ((CustomerSupportBottomSheet) nameInput).dismiss();
                return;
        }
    }
}
