/*
 * Immutable value holding one currency's balance for an account: an id, a code, a name and a
 * double amount. equals and hashCode both use all four fields, so two instances with the same
 * values match as map keys or set members. toString lists the same fields in declaration order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AccountCurrencyBalance {
    public final int currencyId;
    public final String currencyCode;
    public final String currencyName;
    public final double balance;

    public AccountCurrencyBalance(int currencyId, String currencyCode, String currencyName, double balance) {
        this.currencyId = currencyId;
        this.currencyCode = currencyCode;
        this.currencyName = currencyName;
        this.balance = balance;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountCurrencyBalance)) {
            return false;
        }
        AccountCurrencyBalance accountCurrencyBalance = (AccountCurrencyBalance) other;
        if (this.currencyId != accountCurrencyBalance.currencyId) {
            return false;
        }
        // The code and name are compared null-aware, and the balance goes through Double.compare,
        // so two NaN balances count as equal while 0.0 and -0.0 do not.
        return Intrinsics.areEqual(this.currencyCode, accountCurrencyBalance.currencyCode) && Intrinsics.areEqual(this.currencyName, accountCurrencyBalance.currencyName) && Double.compare(this.balance, accountCurrencyBalance.balance) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each field's hash is added and then multiplied by 31, with null strings counting 0. For
        // id 1, a null code, a null name and balance 0.0 this gives 31, then 961, then 29791, plus
        // 0 for the balance.
        int idHash = Integer.hashCode(this.currencyId) * 31;
        String code = this.currencyCode;
        int codeHash = (idHash + (code == null ? 0 : code.hashCode())) * 31;
        String name = this.currencyName;
        int nameHash = (codeHash + (name != null ? name.hashCode() : 0)) * 31;
        return Double.hashCode(this.balance) + nameHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AccountCurrencyBalance(currencyId=" + this.currencyId + ", currencyCode=" + this.currencyCode + ", currencyName=" + this.currencyName + ", balance=" + this.balance + ")";
    }
}
