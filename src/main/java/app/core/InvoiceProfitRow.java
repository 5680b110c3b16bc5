/*
 * Immutable value row that pairs one invoice's identity, type, date and customer with its sales
 * and cost totals. equals, hashCode and toString cover all seven fields, so two rows with the same
 * values behave as the same key in maps and sets.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceProfitRow {
    public final double costTotal;
    public final String customerName;
    public final long invoiceDate;
    public final int invoiceId;
    public final String invoiceNumber;
    public final String invoiceType;
    public final double salesTotal;

    public InvoiceProfitRow(int invoiceId, String invoiceNumber, String invoiceType, long invoiceDate, double salesTotal, String customerName, double costTotal) {
        // invoiceNumber and invoiceType must be non-null or the Kotlin check throws; only
        // customerName may be null.
        Intrinsics.checkNotNullParameter(invoiceNumber, "invoiceNumber");
        Intrinsics.checkNotNullParameter(invoiceType, "invoiceType");
        this.invoiceId = invoiceId;
        this.invoiceNumber = invoiceNumber;
        this.invoiceType = invoiceType;
        this.invoiceDate = invoiceDate;
        this.salesTotal = salesTotal;
        this.customerName = customerName;
        this.costTotal = costTotal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InvoiceProfitRow)) {
            return false;
        } else {
            InvoiceProfitRow invoiceProfitRow = (InvoiceProfitRow) other;
            if (invoiceId != invoiceProfitRow.invoiceId) {
                return false;
            } else if (!Intrinsics.areEqual(invoiceNumber, invoiceProfitRow.invoiceNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(invoiceType, invoiceProfitRow.invoiceType)) {
                return false;
            } else if (invoiceDate != invoiceProfitRow.invoiceDate) {
                return false;
            } else if (Double.compare(salesTotal, invoiceProfitRow.salesTotal) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(customerName, invoiceProfitRow.customerName)) {
                return false;
            } else {
                return Double.compare(costTotal, invoiceProfitRow.costTotal) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order that equals checks them, with the running value and
        // the multiplier 31 passed into each combine helper.
        int result = Integer.hashCode(invoiceId);
        int nameHash = MessageFormatter.hashCombine(invoiceNumber, result * 31, 31);
        int combined = MessageFormatter.hashCombine(invoiceType, nameHash, 31);
        result = MessageFormatter.hashCombineLong(invoiceDate, combined, 31);
        combined = Preconditions2.hashCombineDouble(salesTotal, result, 31);
        String name = customerName;
        // A null customerName contributes 0, the same as a name whose hash is 0.
        if (name == null) {
            nameHash = 0;
        } else {
            nameHash = name.hashCode();
        }

        // costTotal is added last without a multiply, unlike the earlier fields.
        return Double.hashCode(costTotal) + (combined + nameHash) * 31;
    }

    @Override
    public String toString() {
        return "InvoiceProfitRow(invoiceId=" + invoiceId + ", invoiceNumber=" + invoiceNumber + ", invoiceType=" + invoiceType + ", invoiceDate=" + invoiceDate + ", salesTotal=" + salesTotal + ", customerName=" + customerName + ", costTotal=" + costTotal + ")";
    }
}
