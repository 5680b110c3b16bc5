/*
 * Toggles a group of three inputs together when a controlling checkbox or switch changes. Kind 0
 * works on a settings screen: it fades a container and enables or disables three text fields. Any
 * other kind works on a user permission row: it enables or disables the add, edit and delete
 * checkboxes. It clears those boxes when the row is turned off and selects add and edit when the
 * row is turned on with none selected. The fields are stored as TextView and cast to the concrete
 * type each branch expects.
 */
package app.core;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.yourname.qaqaccounting.ui.security.GeneralSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the branch in onCheckedChanged. 0 is the settings-field behavior, and every other
     * value is the permission-checkbox behavior.
     */
    public final int kind;
    /**
     * A View for kind 0 and a UserEditState for other kinds. A mismatch between kind and these
     * types fails with ClassCastException when the listener fires.
     */
    public final Object target;
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;

    public CheckChangeListener(Object obj, TextView obj2, TextView obj3, TextView obj4, int i) {
        this.kind = i;
        this.target = obj;
        this.firstView = obj2;
        this.secondView = obj3;
        this.thirdView = obj4;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        TextView obj = this.thirdView;
        TextView obj2 = this.secondView;
        TextView obj3 = this.firstView;
        Object obj4 = this.target;
        switch (i) {
            case 0:
                View view = (View) obj4;
                TextInputEditText textInputEditText = (TextInputEditText) obj3;
                TextInputEditText textInputEditText2 = (TextInputEditText) obj2;
                TextInputEditText textInputEditText3 = (TextInputEditText) obj;
                int i2 = GeneralSettingsActivity.DEFAULT_FLAGS;
                // Unchecked leaves the container at 45% opacity as a visual cue, while the fields
                // below are actually disabled.
                view.setAlpha(z ? 1.0f : 0.45f);
                textInputEditText.setEnabled(z);
                textInputEditText2.setEnabled(z);
                textInputEditText3.setEnabled(z);
                return;
            default:
                UserEditState this$0 = (UserEditState) obj4;
                CheckBox addCheck = (CheckBox) obj3;
                CheckBox editCheck = (CheckBox) obj2;
                CheckBox deleteCheck = (CheckBox) obj;
                // Fails early with a named parameter if any captured object is null.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(addCheck, "$add");
                Intrinsics.checkNotNullParameter(editCheck, "$edit");
                Intrinsics.checkNotNullParameter(deleteCheck, "$delete");
                addCheck.setEnabled(z);
                editCheck.setEnabled(z);
                deleteCheck.setEnabled(z);
                // Turning the row off clears every permission, so a disabled row never keeps stale
                // checked boxes.
                if (!z) {
                    addCheck.setChecked(false);
                    editCheck.setChecked(false);
                    deleteCheck.setChecked(false);
                }
                // enabling with nothing selected defaults to add and edit
                if (z && !addCheck.isChecked() && !editCheck.isChecked() && !deleteCheck.isChecked()) {
                    addCheck.setChecked(true);
                    editCheck.setChecked(true);
                    return;
                }
                return;
        }
    }
}
