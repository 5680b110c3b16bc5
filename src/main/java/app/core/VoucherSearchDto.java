/*
 * Immutable search result row for an accounting voucher: entry id, document number, date as a
 * long, description, entry type, optional account name and amount. Equality and hashing cover all
 * seven fields, so two rows with identical values compare equal. toString prints them in
 * declaration order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class VoucherSearchDto {
    public final int entryId;
    public final String documentNumber;
    public final long entryDate;
    public final String description;
    public final String entryType;
    public final String accountName;
    public final double amount;

    public VoucherSearchDto(int entryId, String documentNumber, long entryDate, String description, String entryType, String accountName, double amount) {
        // Document number, description and entry type must not be null and throw at construction
        // otherwise; accountName is left nullable.
        Intrinsics.checkNotNullParameter(documentNumber, "documentNumber");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(entryType, "entryType");
        this.entryId = entryId;
        this.documentNumber = documentNumber;
        this.entryDate = entryDate;
        this.description = description;
        this.entryType = entryType;
        this.accountName = accountName;
        this.amount = amount;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoucherSearchDto)) {
            return false;
        }
        VoucherSearchDto voucherSearchDto = (VoucherSearchDto) other;
        if (this.entryId != voucherSearchDto.entryId) {
            return false;
        }
        // After the id, the date is compared as a long, accountName null-aware, and amount with
        // Double.compare, so NaN equals NaN but 0.0 differs from -0.0.
        return Intrinsics.areEqual(this.documentNumber, voucherSearchDto.documentNumber) && this.entryDate == voucherSearchDto.entryDate && Intrinsics.areEqual(this.description, voucherSearchDto.description) && Intrinsics.areEqual(this.entryType, voucherSearchDto.entryType) && Intrinsics.areEqual(this.accountName, voucherSearchDto.accountName) && Double.compare(this.amount, voucherSearchDto.amount) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each step folds one field into the running hash with multiplier 31. For entryId 5 the
        // start is 155, and a null accountName adds 0 before the last multiply.
        int idHash = Integer.hashCode(this.entryId) * 31;
        int numberHash = MessageFormatter.mixString(this.documentNumber, idHash, 31);
        int dateHash = MessageFormatter.mixLong(this.entryDate, numberHash, 31);
        int descriptionHash = MessageFormatter.mixString(this.description, dateHash, 31);
        int typeHash = MessageFormatter.mixString(this.entryType, descriptionHash, 31);
        String str = this.accountName;
        int accountHash = (typeHash + (str == null ? 0 : str.hashCode())) * 31;
        return Double.hashCode(this.amount) + accountHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "VoucherSearchDto(entryId=" + this.entryId + ", documentNumber=" + this.documentNumber + ", entryDate=" + this.entryDate + ", description=" + this.description + ", entryType=" + this.entryType + ", accountName=" + this.accountName + ", amount=" + this.amount + ")";
    }
}
