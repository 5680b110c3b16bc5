/*
 * Immutable value holding one statement line: ids, debit and credit amounts, a currency with
 * foreign amount and exchange rate, a description, a date, a document number and an entry type.
 * The constructor rejects a null documentNumber or entryType, but lineDescription may be null.
 * equals compares all twelve fields, and hashCode folds in the same twelve, so equal rows always
 * hash alike. toString lists every field in constructor order.
 */
package app.core;

public final class StatementRow {
    public final int accountId;
    public final int currencyId;

    public final int entryId;
    public final String entryType;
    public final String lineDescription;

    public final int lineId;

    public StatementRow(int lineId, int entryId, int accountId, double debit, double credit, int currencyId, double foreignAmount, double exchangeRate, String lineDescription, long entryDate, String documentNumber, String entryType) {
        // Both checks run before any field is assigned, so a null argument throws before any field
        // is set.
        NullChecks.checkNotNullParameter(documentNumber, "documentNumber");
        NullChecks.checkNotNullParameter(entryType, "entryType");
        this.lineId = lineId;
        this.entryId = entryId;
        this.accountId = accountId;
        this.debit = debit;
        this.credit = credit;
        this.currencyId = currencyId;
        this.foreignAmount = foreignAmount;
        this.exchangeRate = exchangeRate;
        // The only reference field the constructor lets through as null. equals, hashCode and
        // toString each handle the null case.
        this.lineDescription = lineDescription;
        this.entryDate = entryDate;
        this.documentNumber = documentNumber;
        this.entryType = entryType;
    }

    public final double credit;

    public final long entryDate;
    public final double exchangeRate;

    public final double debit;

    public final double foreignAmount;

    public final String documentNumber;

    public final String getLineDescription() {
        return this.lineDescription;
    }

    public final long getEntryDate() {
        return this.entryDate;
    }

    public final double getCredit() {
        return this.credit;
    }

    public final double getDebit() {
        return this.debit;
    }

    public final String getEntryType() {
        return this.entryType;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity match returns true at once, skipping the twelve field comparisons.
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatementRow)) {
            return false;
        }
        StatementRow statementRow = (StatementRow) other;
        // Amounts are compared with Double.compare. Two NaN amounts count as equal, and 0.0
        // differs from −0.0, which keeps equals consistent with hashing doubles by their bits.
        return this.lineId == statementRow.lineId && this.entryId == statementRow.entryId && this.accountId == statementRow.accountId && Double.compare(this.debit, statementRow.debit) == 0 && Double.compare(this.credit, statementRow.credit) == 0 && this.currencyId == statementRow.currencyId && Double.compare(this.foreignAmount, statementRow.foreignAmount) == 0 && Double.compare(this.exchangeRate, statementRow.exchangeRate) == 0 && NullChecks.areEqual(this.lineDescription, statementRow.lineDescription) && this.entryDate == statementRow.entryDate && NullChecks.areEqual(this.documentNumber, statementRow.documentNumber) && NullChecks.areEqual(this.entryType, statementRow.entryType);
    }

    @Override
    public final int hashCode() {
        // Each step hands the running result and the multiplier 31 to a helper. Field order
        // matters: swapping two calls changes every hash value.
        int result = Integer.hashCode(this.lineId) * 31;
        result = MessageFormatter.hashInt(this.entryId, result, 31);
        result = MessageFormatter.hashInt(this.accountId, result, 31);
        result = Preconditions2.hashDouble(this.debit, result, 31);
        result = Preconditions2.hashDouble(this.credit, result, 31);
        result = MessageFormatter.hashInt(this.currencyId, result, 31);
        result = Preconditions2.hashDouble(this.foreignAmount, result, 31);
        result = Preconditions2.hashDouble(this.exchangeRate, result, 31);
        String str = this.lineDescription;
        // lineDescription is folded in inline because it alone may be null. A null adds 0, so the
        // running value r becomes r × 31.
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        result = MessageFormatter.hashLong(this.entryDate, result, 31);
        result = MessageFormatter.hashString(this.documentNumber, result, 31);
        // entryType is added last without a final multiply. It is never null because the
        // constructor checks it.
        return this.entryType.hashCode() + result;
    }

    public final int getEntryId() {
        return this.entryId;
    }

    public final String getDocumentNumber() {
        return this.documentNumber;
    }

    public final double getForeignAmount() {
        return this.foreignAmount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StatementRow(lineId=");
        sb.append(this.lineId);
        sb.append(", entryId=");
        sb.append(this.entryId);
        sb.append(", accountId=");
        sb.append(this.accountId);
        sb.append(", debit=");
        sb.append(this.debit);
        sb.append(", credit=");
        sb.append(this.credit);
        sb.append(", currencyId=");
        sb.append(this.currencyId);
        sb.append(", foreignAmount=");
        sb.append(this.foreignAmount);
        sb.append(", exchangeRate=");
        sb.append(this.exchangeRate);
        sb.append(", lineDescription=");
        sb.append(this.lineDescription);
        sb.append(", entryDate=");
        sb.append(this.entryDate);
        sb.append(", documentNumber=");
        sb.append(this.documentNumber);
        sb.append(", entryType=");
        // Preconditions2.appendAndClose adds the last field and the closing parenthesis, so output
        // looks like StatementRow(lineId=1, entryId=2, …, entryType=T).
        return Preconditions2.appendAndClose(sb, this.entryType, ")");
    }
}
