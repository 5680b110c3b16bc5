/*
 * Routes a click on one account card to one of three callbacks held by the card adapter, chosen by
 * the integer action fixed at construction. Action 0 calls the edit callback, 1 the delete
 * callback, and any other value the general account-click callback. Each call passes the entity
 * the listener was built with.
 */
package app.core;

import android.view.View;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

public final class AccountActionListener implements View.OnClickListener {
    public final int action;
    public final AccountEntity account;
    public final AccountCardAdapter adapter;

    /**
     * One instance is made per card and action, so every click on it reports the account given
     * here.
     */
    public AccountActionListener(AccountCardAdapter accountAdapter, AccountEntity accountEntity, int action) {
        this.action = action;
        this.adapter = accountAdapter;
        this.account = accountEntity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AccountEntity accountEntity = this.account;
        AccountCardAdapter accountAdapter = this.adapter;
        // Any value other than 0 or 1, including a negative one, takes the default account-click
        // path.
        switch (action) {
            case 0:
                RuntimeChecks.checkParameterNotNull(accountAdapter, "");
                RuntimeChecks.checkParameterNotNull(accountEntity, "$account");
                accountAdapter.onEditClick.invoke(accountEntity);
                return;
            case 1:
                RuntimeChecks.checkParameterNotNull(accountAdapter, "");
                RuntimeChecks.checkParameterNotNull(accountEntity, "$account");
                accountAdapter.onDeleteClick.invoke(accountEntity);
                return;
            default:
                RuntimeChecks.checkParameterNotNull(accountAdapter, "");
                RuntimeChecks.checkParameterNotNull(accountEntity, "$account");
                accountAdapter.onAccountClick.invoke(accountEntity);
                return;
        }
    }
}
