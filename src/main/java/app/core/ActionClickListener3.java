/*
 * Click listener that hands its stored account to the stored one-argument function on every click;
 * the clicked view is not passed on.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

import kotlin.jvm.functions.Function1;

/**
 * The account card's phone icon (kind 0): hands the card's account to the card's WhatsApp action.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    public final AccountEntity account;
    public final Context context;
    public final Function1 action;
    public final int kind;

    public ActionClickListener3(AccountEntity account, Context context, Function1 action, int kind) {
        this.account = account;
        this.context = context;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The function's return value is dropped, so whatever it returns does not affect the
        // click.
        this.action.invoke(this.account);
    }
}
