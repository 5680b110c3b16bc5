/*
 * Adapts a stored no-argument Kotlin function to a view click listener: onClick null-checks the
 * function and invokes it. The index only chooses which parameter name the null check reports.
 * Every branch runs the same host.invoke().
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity;

public final class AccountsHubClickListener2 implements View.OnClickListener {
    /**
     * Index 0 reports the add-dialog name, and 1, 2 or any other value reports the currency-filter
     * name.
     */
    public final int index;
    public final Function0 host;

    public AccountsHubClickListener2(Function0 host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        Function0 host = this.host;
        switch (this.index) {
            case 0:
                int i = AccountsHubActivity.INITIAL_VALUE;
                // A null host throws here, before invoke is reached.
                Intrinsics.checkNotNullParameter(host, "$openAddDialog");
                host.invoke();
                return;
            case 1:
                int i2 = AccountsHubActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(host, "$openCurrencyFilterDialog");
                host.invoke();
                return;
            case 2:
                int i3 = AccountsHubActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(host, "$openCurrencyFilterDialog");
                host.invoke();
                return;
            default:
                int i4 = AccountsHubActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(host, "$openCurrencyFilterDialog");
                host.invoke();
                return;
        }
    }
}
