/*
 * Stateless function mapping an AccountEntity to its account id, shared through the single
 * INSTANCE.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

public final class AccountIdSelector extends Lambda implements Function1 {
  /**
   * Built with arity 1, matching the single argument invoke takes.
   */
  public static final AccountIdSelector INSTANCE = new AccountIdSelector(1);

  @Override
  public final Object invoke(Object value) {
      AccountEntity account = (AccountEntity) value;
      // A null account throws here and never reaches getAccountId.
      Intrinsics.checkNotNullParameter(account, "");
      return account.getAccountId();
    }

  public AccountIdSelector(int value) {
    super(value);
  }
}
