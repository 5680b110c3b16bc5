/*
 * Click handler for the account-type list: a tap looks up the type string at the tapped position
 * and hands it to the bottom sheet, which switches its layout to that type.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.AdapterView;

import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet;

public final class AccountTypeClickListener implements AdapterView.OnItemClickListener {
    public final CreateAccountBottomSheet sheet;
    public final String[] types;

    public AccountTypeClickListener(String[] strArr, CreateAccountBottomSheet createAccountBottomSheet) {
        this.types = strArr;
        this.sheet = createAccountBottomSheet;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        CreateAccountBottomSheet createAccountBottomSheet = this.sheet;
        int defaultMode = CreateAccountBottomSheet.$stable;
        String[] types = this.types;
        Intrinsics.checkNotNullParameter(types, "$types");
        Intrinsics.checkNotNullParameter(createAccountBottomSheet, "");
        // Position i indexes types directly, so tapping row 2 applies types[2]; a list with more
        // rows than the array has entries would throw ArrayIndexOutOfBoundsException.
        createAccountBottomSheet.applyAccountTypeLayout(types[i]);
    }
}
