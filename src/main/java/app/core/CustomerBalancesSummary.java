/*
 * Immutable value holding total debit, total credit and a count, with value-based equality,
 * hashing and a readable string form.
 */
package app.core;

public final class CustomerBalancesSummary {
    public final double totalCredit;
    public final double totalDebit;
    public final int countWithDebt;

    /**
     * The first argument goes to totalDebit and the second to totalCredit, which differs from the
     * field declaration order.
     */
    public CustomerBalancesSummary(double d, double d2, int i) {
        this.totalDebit = d;
        this.totalCredit = d2;
        this.countWithDebt = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerBalancesSummary)) {
            return false;
        }
        CustomerBalancesSummary customerBalancesSummary = (CustomerBalancesSummary) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        return Double.compare(this.totalDebit, customerBalancesSummary.totalDebit) == 0 && Double.compare(this.totalCredit, customerBalancesSummary.totalCredit) == 0 && this.countWithDebt == customerBalancesSummary.countWithDebt;
    }

    @Override
    public final int hashCode() {
        // The hash mixes countWithDebt with combineHash over totalCredit and 31 times totalDebit's
        // hash.
        return Integer.hashCode(this.countWithDebt) + Preconditions2.combineHash(this.totalCredit, Double.hashCode(this.totalDebit) * 31, 31);
    }

    @Override
    public final String toString() {
        return "CustomerBalancesSummary(totalDebit=" + this.totalDebit + ", totalCredit=" + this.totalCredit + ", countWithDebt=" + this.countWithDebt + ")";
    }
}
