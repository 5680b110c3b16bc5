/*
 * Moves focus from an edited field to a fixed target field in response to editor actions. The type
 * given at construction selects a switch branch, but all seven branches, including default, run
 * the same check, so the type does not change the behaviour.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yourname.qaqaccounting.ui.orders.OrderDetailsDialog;

// Moves focus to the target field on Next/Done or when Enter is pressed
public final class FocusOnEnterListener implements TextView.OnEditorActionListener {
    public final int type;
    public final EditText focusTarget;

    /**
     * The EditText passed here is the field that receives focus, not the field whose actions are
     * handled.
     */
    public FocusOnEnterListener(EditText editText, int i) {
        this.type = i;
        this.focusTarget = editText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = this.type;
        View view = this.focusTarget;
        switch (i2) {
            case 0:
                int i3 = OrderDetailsDialog.defaultFlag;
                // Actions 5 and 6 are the IME Next and Done actions. Key code 66 with action 0 is
                // Enter pressed down, so the key-up that follows returns false. The null check is
                // needed because editor actions arrive without a KeyEvent.
                if (i == 5 || i == 6 || (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0)) {
                    view.requestFocus();
                    // Returning true consumes the action, so the keyboard's own Next or Done
                    // handling does not also run; false leaves it to the default handling.
                    return true;
                }
                return false;
            case 1:
                int i4 = OrderDetailsDialog.defaultFlag;
                if (i == 5 || i == 6 || (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0)) {
                    view.requestFocus();
                    return true;
                }
                return false;
            case 2:
                int i5 = OrderDetailsDialog.defaultFlag;
                // Same test as the other branches: Done (6) moves focus and returns true, and an
                // Enter key-up (action 1) returns false.
                if (i == 5 || i == 6 || (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0)) {
                    view.requestFocus();
                    return true;
                }
                return false;
            case 3:
                int i6 = OrderDetailsDialog.defaultFlag;
                if (i == 5 || i == 6 || (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0)) {
                    view.requestFocus();
                    return true;
                }
                return false;
            case 4:
                int i7 = OrderDetailsDialog.defaultFlag;
                if (i == 5 || i == 6 || (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0)) {
                    view.requestFocus();
                    return true;
                }
                return false;
            case 5:
                int i8 = OrderDetailsDialog.defaultFlag;
                if (i == 5 || i == 6 || (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0)) {
                    view.requestFocus();
                    return true;
                }
                return false;
            default:
                int i9 = OrderDetailsDialog.defaultFlag;
                if (i == 5 || i == 6 || (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0)) {
                    view.requestFocus();
                    return true;
                }
                return false;
        }
    }
}
