package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ProfileSelectClickListener implements View.OnClickListener {

    public final AccountClickHandler onSelect;

    public final AccountProfile profile;

    public final int action;

    public ProfileSelectClickListener(AccountClickHandler onSelect, AccountProfile profile, int action) {
        this.action = action;
        this.onSelect = onSelect;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {

        // Both branches do the same thing, so the action value does not change the outcome. The
        // null checks throw before select is called.
        switch (this.action) {
            case 0:
                AccountClickHandler onSelect = this.onSelect;
                Intrinsics.checkNotNullParameter(onSelect, "$onSelect");
                AccountProfile profile = this.profile;
                Intrinsics.checkNotNullParameter(profile, "$profile");
                onSelect.select(profile);
                return;
            default:
                AccountClickHandler onSelect2 = this.onSelect;
                Intrinsics.checkNotNullParameter(onSelect2, "$onSelect");
                AccountProfile profile2 = this.profile;
                Intrinsics.checkNotNullParameter(profile2, "$profile");
                onSelect2.select(profile2);
        }
    }
}
