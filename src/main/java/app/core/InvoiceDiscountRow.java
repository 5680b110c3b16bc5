/*
 * Immutable value row that pairs one invoice's id, number, type and date with its total, discount
 * and net amounts and an optional customer name. Equality, hashing and toString cover all eight
 * fields, so two rows match only when every field matches. The doubles are compared with
 * Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceDiscountRow {
    public final double discount;
    public final String customerName;
    public final long invoiceDate;
    public final int invoiceId;
    public final String invoiceNumber;
    public final String invoiceType;
    public final double netAmount;
    public final double totalAmount;

    /**
     * invoiceNumber and invoiceType must be non-null and fail fast through the Kotlin null check,
     * while customerName (string3) may be null. The amounts are stored as given, so netAmount is
     * not derived here from totalAmount and discount.
     */
    public InvoiceDiscountRow(int n, String string, String string2, long l2, double d2, double d3, double d4, String string3) {
        Intrinsics.checkNotNullParameter(string, "invoiceNumber");
        Intrinsics.checkNotNullParameter(string2, "invoiceType");
        this.invoiceId = n;
        this.invoiceNumber = string;
        this.invoiceType = string2;
        this.invoiceDate = l2;
        this.totalAmount = d2;
        this.discount = d3;
        this.netAmount = d4;
        this.customerName = string3;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InvoiceDiscountRow)) {
            return false;
        }
        object = (InvoiceDiscountRow)object;
        if (this.invoiceId != ((InvoiceDiscountRow)object).invoiceId) return false;
        if (!Intrinsics.areEqual(this.invoiceNumber, ((InvoiceDiscountRow)object).invoiceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoiceType, ((InvoiceDiscountRow)object).invoiceType)) {
            return false;
        }
        if (this.invoiceDate != ((InvoiceDiscountRow)object).invoiceDate) {
            return false;
        }
        if (Double.compare(this.totalAmount, ((InvoiceDiscountRow)object).totalAmount) != 0) {
            return false;
        }
        if (Double.compare(this.discount, ((InvoiceDiscountRow)object).discount) != 0) {
            return false;
        }
        if (Double.compare(this.netAmount, ((InvoiceDiscountRow)object).netAmount) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.customerName, ((InvoiceDiscountRow)object).customerName);
    }

    public final int hashCode() {
        // Starts the fold with invoiceId times 31. Each following step mixes in one field in
        // declaration order and passes 31 as the multiplier.
        int n = Integer.hashCode(this.invoiceId) * 31;
        int n2 = MessageFormatter.hashString(this.invoiceNumber, n, 31);
        int n3 = MessageFormatter.hashString(this.invoiceType, n2, 31);
        int n4 = MessageFormatter.hashLong(this.invoiceDate, n3, 31);
        int n5 = Preconditions2.hashDouble(this.totalAmount, n4, 31);
        int n6 = Preconditions2.hashDouble(this.discount, n5, 31);
        int n7 = Preconditions2.hashDouble(this.netAmount, n6, 31);
        // A null customerName adds 0. It is added last without a further multiply, so it only
        // shifts the final sum.
        int n8 = 0;
        String string = this.customerName;
        if (string != null) {
            n8 = string.hashCode();
        }
        return n7 + n8;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("InvoiceDiscountRow(invoiceId=").append(this.invoiceId).append(", invoiceNumber=").append(this.invoiceNumber).append(", invoiceType=").append(this.invoiceType).append(", invoiceDate=").append(this.invoiceDate).append(", totalAmount=").append(this.totalAmount).append(", discount=").append(this.discount).append(", netAmount=").append(this.netAmount).append(", customerName=");
        // Finishes the text with customerName and a closing parenthesis, so all eight fields
        // appear in declaration order.
        return Preconditions2.appendClose(stringBuilder, this.customerName, ")");
    }
}
