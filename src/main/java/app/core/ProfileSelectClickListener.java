/*
 * Forwards a click to the onSelect callback with the stored profile. Both switch branches do the
 * same work, so the action code does not change the result. Each click checks that the callback
 * and the profile are non-null before invoking.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ProfileSelectClickListener implements View.OnClickListener {

    public final Function1 onSelect;

    public final AccountProfile profile;

    public final int action;

    public ProfileSelectClickListener(Function1 onSelect, AccountProfile profile, int action) {
        this.action = action;
        this.onSelect = onSelect;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {

        switch (this.action) {
            case 0:
                Function1 onSelect = this.onSelect;
                // Throws if the callback or the profile is null, so invoke never receives a null
                // profile.
                Intrinsics.checkNotNullParameter(onSelect, "$onSelect");
                AccountProfile profile = this.profile;
                Intrinsics.checkNotNullParameter(profile, "$profile");
                onSelect.invoke(profile);
                return;
            default:
                Function1 onSelect2 = this.onSelect;
                Intrinsics.checkNotNullParameter(onSelect2, "$onSelect");
                AccountProfile profile2 = this.profile;
                Intrinsics.checkNotNullParameter(profile2, "$profile");
                onSelect2.invoke(profile2);
        }
    }
}
