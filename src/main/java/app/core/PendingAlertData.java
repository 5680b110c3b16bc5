/*
 * Holds one pending alert's account, contact, amount and message fields as an immutable value with
 * field-by-field equality. equals and toString use all seven fields in declaration order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/** Data for a pending account alert. */
public final class PendingAlertData {
    public final String accountName;
    public final String phone;
    /**
     * Stored as a double, so the amount carries binary floating-point rounding.
     */
    public final double amount;
    public final String currencyName;
    public final boolean isDebit;
    public final String description;
    public final String preferredNotificationType;

    /**
     * Every string except currencyName goes through Intrinsics.checkNotNullParameter before assignment. hashCode
     * dereferences accountName and preferredNotificationType directly, so those two must be
     * non-null.
     */
    public PendingAlertData(String accountName, String phone, double amount, String currencyName,
                            boolean isDebit, String description,
                            String preferredNotificationType) {
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(preferredNotificationType, "preferredNotificationType");
        this.accountName = accountName;
        this.phone = phone;
        this.amount = amount;
        this.currencyName = currencyName;
        this.isDebit = isDebit;
        this.description = description;
        this.preferredNotificationType = preferredNotificationType;
    }

    @Override public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingAlertData)) {
            return false;
        }
        PendingAlertData other = (PendingAlertData)obj;
        // Intrinsics.areEqual tolerates null, so currencyName, the one field that may be null,
        // compares equal when both sides are null.
        if (!Intrinsics.areEqual(accountName, other.accountName)) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, other.phone)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, so
        // two alerts holding NaN amounts can still be equal.
        if (java.lang.Double.compare(amount, other.amount) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(currencyName, other.currencyName)) {
            return false;
        }
        if (isDebit != other.isDebit) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(preferredNotificationType, other.preferredNotificationType)) {
            return false;
        }
        return true;
    }

    @Override public final int hashCode() {
        // Folds the fields from the inside out: first accountName.hashCode() times 31, then phone,
        // amount, currencyName, isDebit and description, each helper receiving the running value
        // and 31. The result of the outermost helper is added to the hash of
        // preferredNotificationType.
        return preferredNotificationType.hashCode() + MessageFormatter.hashString(description, Preconditions2.hashBoolean(isDebit, MessageFormatter.hashString(
                currencyName, Preconditions2.hashDouble(amount, MessageFormatter.hashString(phone, accountName
                        .hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override public final String toString() {
        // Produces "PendingAlertData(accountName=..., phone=..., ...)" with the fields in
        // declaration order. A null currencyName is appended as "null".
        StringBuilder sb = new StringBuilder("PendingAlertData(accountName=");
        sb.append(accountName).append(", phone=").append(phone);
        sb.append(", amount=").append(amount);
        sb.append(", currencyName=").append(currencyName);
        sb.append(", isDebit=").append(isDebit);
        sb.append(", description=").append(description);
        sb.append(", preferredNotificationType=");
        return Preconditions2.appendAndBuild(sb, preferredNotificationType, ")");
    }
}
