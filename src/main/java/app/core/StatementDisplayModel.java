/*
 * Holds one display row of an account statement: identifiers, document numbers, debit, credit and
 * amount figures, date and time texts, the running balance and the currency. Instances are
 * immutable. equals compares all eighteen fields, hashCode folds them in the same order, and
 * toString lists them as name=value pairs. The full constructor serves ordinary lines, while the
 * short one builds the previous-balance row, which carries no line, entry or document.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StatementDisplayModel {

    public final double debit;

    public final int currencyId;

    public final int entryId;

    public final String dateStr;

    public final String timeStr;

    public final long entryDate;

    public final double credit;

    public final boolean isCredit;

    public final String description;

    public final String docNumber;

    /**
     * True for the row built by the short constructor, whose lineId and entryId are -1 and whose
     * document numbers are "-".
     */
    public final boolean isPreviousBalanceRow;

    public final double amount;

    public final double runningBalance;

    public final int lineId;

    public final String currencySymbol;

    public final String typeLabel;

    public final String rawDocNumber;

    public final String entryType;

    /**
     * Rejects null for docNumber, rawDocNumber, entryType, description and currencySymbol;
     * typeLabel, dateStr and timeStr are not checked and may be null.
     */
    public StatementDisplayModel(int lineId, int entryId, String docNumber, String rawDocNumber, String entryType, double debit, double credit, double amount, boolean isCredit, String typeLabel, String description, long entryDate, String dateStr, String timeStr, double runningBalance, boolean isPreviousBalanceRow, int currencyId, String currencySymbol) {
        Intrinsics.checkNotNullParameter(docNumber, "docNumber");
        Intrinsics.checkNotNullParameter(rawDocNumber, "rawDocNumber");
        Intrinsics.checkNotNullParameter(entryType, "entryType");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        this.lineId = lineId;
        this.entryId = entryId;
        this.docNumber = docNumber;
        this.rawDocNumber = rawDocNumber;
        this.entryType = entryType;
        this.debit = debit;
        this.credit = credit;
        this.amount = amount;
        this.isCredit = isCredit;
        this.typeLabel = typeLabel;
        this.description = description;
        this.entryDate = entryDate;
        this.dateStr = dateStr;
        this.timeStr = timeStr;
        this.runningBalance = runningBalance;
        this.isPreviousBalanceRow = isPreviousBalanceRow;
        this.currencyId = currencyId;
        this.currencySymbol = currencySymbol;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatementDisplayModel)) {
            return false;
        }
        StatementDisplayModel statementDisplayModel = (StatementDisplayModel) obj;
        // Doubles are compared with Double.compare, so NaN equals NaN but 0.0 and -0.0 differ;
        // strings go through Intrinsics.areEqual, which treats two nulls as equal.
        return this.lineId == statementDisplayModel.lineId && this.entryId == statementDisplayModel.entryId && Intrinsics.areEqual(this.docNumber, statementDisplayModel.docNumber) && Intrinsics.areEqual(this.rawDocNumber, statementDisplayModel.rawDocNumber) && Intrinsics.areEqual(this.entryType, statementDisplayModel.entryType) && Double.compare(this.debit, statementDisplayModel.debit) == 0 && Double.compare(this.credit, statementDisplayModel.credit) == 0 && Double.compare(this.amount, statementDisplayModel.amount) == 0 && this.isCredit == statementDisplayModel.isCredit && Intrinsics.areEqual(this.typeLabel, statementDisplayModel.typeLabel) && Intrinsics.areEqual(this.description, statementDisplayModel.description) && this.entryDate == statementDisplayModel.entryDate && Intrinsics.areEqual(this.dateStr, statementDisplayModel.dateStr) && Intrinsics.areEqual(this.timeStr, statementDisplayModel.timeStr) && Double.compare(this.runningBalance, statementDisplayModel.runningBalance) == 0 && this.isPreviousBalanceRow == statementDisplayModel.isPreviousBalanceRow && this.currencyId == statementDisplayModel.currencyId && Intrinsics.areEqual(this.currencySymbol, statementDisplayModel.currencySymbol);
    }

    @Override
    public final int hashCode() {
        // The chain starts from the hash of lineId times 31, and each helper folds in the next
        // field, from entryId through currencyId, passing 31 each time; currencySymbol's hash is
        // added last without a helper and cannot throw, because the constructor rejected null for
        // it.
        return this.currencySymbol.hashCode() + MessageFormatter.hashInt(this.currencyId,
                Preconditions2.hashBoolean(this.isPreviousBalanceRow,
                Preconditions2.hashDouble(this.runningBalance,
                MessageFormatter.hashString(this.timeStr,
                MessageFormatter.hashString(this.dateStr,
                MessageFormatter.hashLong(this.entryDate,
                MessageFormatter.hashString(this.description,
                MessageFormatter.hashString(this.typeLabel,
                Preconditions2.hashBoolean(this.isCredit,
                Preconditions2.hashDouble(this.amount,
                Preconditions2.hashDouble(this.credit,
                Preconditions2.hashDouble(this.debit,
                MessageFormatter.hashString(this.entryType,
                MessageFormatter.hashString(this.rawDocNumber,
                MessageFormatter.hashString(this.docNumber,
                MessageFormatter.hashInt(this.entryId, Integer.hashCode(this.lineId) * 31, 31),
                31), 31), 31), 31), 31),
                31), 31), 31), 31), 31),
                31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The output follows the full constructor's parameter order, for example
        // StatementDisplayModel(lineId=3, entryId=7, docNumber=..., ...).
        StringBuilder sb = new StringBuilder("StatementDisplayModel(lineId=");
        sb.append(this.lineId);
        sb.append(", entryId=");
        sb.append(this.entryId);
        sb.append(", docNumber=");
        sb.append(this.docNumber);
        sb.append(", rawDocNumber=");
        sb.append(this.rawDocNumber);
        sb.append(", entryType=");
        sb.append(this.entryType);
        sb.append(", debit=");
        sb.append(this.debit);
        sb.append(", credit=");
        sb.append(this.credit);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", isCredit=");
        sb.append(this.isCredit);
        sb.append(", typeLabel=");
        sb.append(this.typeLabel);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", entryDate=");
        sb.append(this.entryDate);
        sb.append(", dateStr=");
        sb.append(this.dateStr);
        sb.append(", timeStr=");
        sb.append(this.timeStr);
        sb.append(", runningBalance=");
        sb.append(this.runningBalance);
        sb.append(", isPreviousBalanceRow=");
        sb.append(this.isPreviousBalanceRow);
        sb.append(", currencyId=");
        sb.append(this.currencyId);
        sb.append(", currencySymbol=");
        // The last value and the closing parenthesis go through Preconditions2.appendAndBuild,
        // whose result is returned as the string.
        return Preconditions2.appendAndBuild(sb, this.currencySymbol, ")");
    }

    /**
     * Builds the previous-balance row: both IDs -1, both document numbers "-", fixed Arabic labels
     * for entryType and description, time "00:00" and isPreviousBalanceRow true; the caller
     * supplies the figures, type label, date, balance and currency.
     */
    public StatementDisplayModel(double debit, double credit, double amount, boolean isCredit, String typeLabel, long entryDate, String dateStr, double runningBalance, int currencyId, String currencySymbol) {
        this(-1, -1, "-", "-", "رصيد سابق", debit, credit, amount, isCredit, typeLabel, "رصيد سابق ما قبل الفترة المحددة", entryDate, dateStr, "00:00", runningBalance, true, currencyId, currencySymbol);
    }
}
