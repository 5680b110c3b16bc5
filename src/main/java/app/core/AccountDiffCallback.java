package app.core;

import androidx.recyclerview.widget.DiffUtil;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

/**
 * The accounts list's diff: one account is the same item when its id matches, and unchanged when
 * every field is equal.
 */
public final class AccountDiffCallback extends DiffUtil.ItemCallback<AccountEntity> {
    public static final AccountDiffCallback INSTANCE = new AccountDiffCallback();

    @Override
    public final boolean areItemsTheSame(AccountEntity oldItem, AccountEntity newItem) {
        return oldItem.getAccountId() == newItem.getAccountId();
    }

    @Override
    public final boolean areContentsTheSame(AccountEntity oldItem, AccountEntity newItem) {
        return oldItem.equals(newItem);
    }
}
