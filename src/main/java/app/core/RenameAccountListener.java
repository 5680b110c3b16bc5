/*
 * Dialog button handler that renames an account profile: it trims the typed text and, when
 * something is left, saves it as the profile's name by id, reloads the bottom sheet's profile list
 * and shows a short Arabic success toast.
 */
package app.core;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.yourname.qaqaccounting.ui.more.AccountSwitcherBottomSheet;


public final class RenameAccountListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final Context context;
    public final AccountProfile profile;
    public final AccountSwitcherBottomSheet sheet;

    public RenameAccountListener(EditText input, Context context, AccountProfile profile, AccountSwitcherBottomSheet sheet) {
        this.input = input;
        this.context = context;
        this.profile = profile;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String name = StringsKt.trim(this.input.getText().toString()).toString();
        // Blank names are ignored
        if (!StringsKt.isBlank(name)) {
            ProfileManager.updateProfileName(this.context, this.profile.id, name);
            // Reloading after the save lets the sheet show the new name; e.g. input "  Shop  " is
            // saved as "Shop".
            this.sheet.loadProfiles();
            Toast.makeText(this.context, "تم تعديل اسم الحساب بنجاح", 0).show();
        }
    }
}
