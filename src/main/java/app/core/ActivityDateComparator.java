package app.core;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity;

/**
 * The hub's oldest-activity-first order. Kind 2 is the key of an account: its last activity time
 * from the hub's currencyMap, or its creation time when it has none. Kind 3 compares two accounts
 * by the key of the kind-2 selector it wraps.
 */
public final class ActivityDateComparator extends Lambda implements Function1, Comparator {
    public final int kind;
    public final Object target;

    public ActivityDateComparator(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        AccountEntity account = (AccountEntity) obj;
        Long last = (Long) ((AccountsHubActivity) this.target).currencyMap.get(account.getAccountId());
        return last == null ? Long.valueOf(account.getCreatedAt()) : last;
    }

    @Override
    public final int compare(Object a, Object b) {
        Function1 selector = (Function1) this.target;
        return ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
    }
}
