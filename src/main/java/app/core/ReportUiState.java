/*
 * Holds one immutable snapshot of a report screen: a loading flag, three title and value pairs, a
 * list of rows and the raw summary text. The constructor rejects a null for any reference field,
 * so every other method can use the fields without null checks. equals, hashCode and toString all
 * cover the same nine fields, so two states built from equal values compare equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReportUiState {
    public final boolean isLoading;
    public final String kpi1Title;
    public final String kpi1Value;
    public final String kpi2Title;
    public final String kpi2Value;
    public final String kpi3Title;
    public final String kpi3Value;
    /**
     * Stored as the reference passed in, not copied. If the caller later changes the list, equals,
     * hashCode and toString for this state change with it.
     */
    public final List rows;
    public final String rawSummaryText;

    /**
     * Each check throws, naming the parameter, as soon as it finds a null. A list that is empty
     * but non-null is accepted.
     */
    public ReportUiState(boolean isLoading, String kpi1Title, String kpi1Value, String kpi2Title, String kpi2Value, String kpi3Title, String kpi3Value, List rows, String rawSummaryText) {
        Intrinsics.checkNotNullParameter(kpi1Title, "kpi1Title");
        Intrinsics.checkNotNullParameter(kpi1Value, "kpi1Value");
        Intrinsics.checkNotNullParameter(kpi2Title, "kpi2Title");
        Intrinsics.checkNotNullParameter(kpi2Value, "kpi2Value");
        Intrinsics.checkNotNullParameter(kpi3Title, "kpi3Title");
        Intrinsics.checkNotNullParameter(kpi3Value, "kpi3Value");
        Intrinsics.checkNotNullParameter(rows, "rows");
        Intrinsics.checkNotNullParameter(rawSummaryText, "rawSummaryText");
        this.isLoading = isLoading;
        this.kpi1Title = kpi1Title;
        this.kpi1Value = kpi1Value;
        this.kpi2Title = kpi2Title;
        this.kpi2Value = kpi2Value;
        this.kpi3Title = kpi3Title;
        this.kpi3Value = kpi3Value;
        this.rows = rows;
        this.rawSummaryText = rawSummaryText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument or any other class fails this instanceof test and returns false.
        if (!(obj instanceof ReportUiState)) {
            return false;
        }
        ReportUiState reportUiState = (ReportUiState) obj;
        if (this.isLoading != reportUiState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kpi1Title, reportUiState.kpi1Title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kpi1Value, reportUiState.kpi1Value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kpi2Title, reportUiState.kpi2Title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kpi2Value, reportUiState.kpi2Value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kpi3Title, reportUiState.kpi3Title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kpi3Value, reportUiState.kpi3Value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rows, reportUiState.rows)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rawSummaryText, reportUiState.rawSummaryText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the loading flag's hash and feeds each kpi title and value, in declaration
        // order, through HashCodes.combine with 31. It then folds in rows and rawSummaryText, so
        // every field that equals compares adds to the hash.
        int hashCode = Boolean.hashCode(this.isLoading);
        return this.rawSummaryText.hashCode() + ((this.rows.hashCode() + HashCodes.combine(this.kpi3Value, HashCodes.combine(this.kpi3Title, HashCodes.combine(this.kpi2Value, HashCodes.combine(this.kpi2Title, HashCodes.combine(this.kpi1Value, HashCodes.combine(this.kpi1Title, hashCode * 31, 31), 31), 31), 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReportUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", kpi1Title=");
        sb.append(this.kpi1Title);
        sb.append(", kpi1Value=");
        sb.append(this.kpi1Value);
        sb.append(", kpi2Title=");
        sb.append(this.kpi2Title);
        sb.append(", kpi2Value=");
        sb.append(this.kpi2Value);
        sb.append(", kpi3Title=");
        sb.append(this.kpi3Title);
        sb.append(", kpi3Value=");
        sb.append(this.kpi3Value);
        sb.append(", rows=");
        sb.append(this.rows);
        sb.append(", rawSummaryText=");
        return MessageFormatter.buildWithString(sb, this.rawSummaryText, ")");
    }
}
