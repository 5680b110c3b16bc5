/*
 * Holds a start/end date selection in two stages. The pending values hold raw input, and
 * validateAndApply copies them into the selected values only when both are present and start is
 * not after end; it then pushes the pair to a DateSelectionState. Otherwise it clears that
 * selection and sets or removes errors on the two TextInputLayouts. Only selectedStart and
 * selectedEnd go into a Parcel; pending values and errorMessage are not written.
 */
package app.core;

import androidx.core.util.Pair;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class DateRange implements RangeSelector {
    public static final Parcelable.Creator<DateRange> CREATOR = new ParcelCreator2(13);

    public Long selectedStart = null;

    public Long selectedEnd = null;

    /**
     * Unvalidated input; selectedStart and selectedEnd keep the last pair that passed validation.
     */
    public Long pendingStart = null;

    public Long pendingEnd = null;

    public String errorMessage;

    /**
     * Example: pendingStart 5 and pendingEnd 3 give the start field errorMessage and the end field
     * " ", and the selection is cleared. With 3 and 5, the selected values become 3 and 5 and the
     * state gets Pair(3, 5).
     */
    public static void validateAndApply(DateRange dateRange, TextInputLayout startInputLayout, TextInputLayout endInputLayout, DateSelectionState dateSelectionState) {
        // When either bound is missing, an error is removed only if it is one this method sets
        // (errorMessage or a single space), so errors set elsewhere stay. errorMessage must be
        // non-null whenever the start layout has an error, or contentEquals throws.
        if (dateRange.pendingStart == null || dateRange.pendingEnd == null) {
            if (startInputLayout.getError() != null && dateRange.errorMessage.contentEquals(startInputLayout.getError())) {
                startInputLayout.setError(null);
            }
            if (endInputLayout.getError() != null && " ".contentEquals(endInputLayout.getError())) {
                endInputLayout.setError(null);
            }
            dateSelectionState.clearSelection();
        } else if (dateRange.pendingStart.longValue() > dateRange.pendingEnd.longValue()) {
            startInputLayout.setError(dateRange.errorMessage);
            // A single space puts the end field into error state without repeating the message
            // text.
            endInputLayout.setError(" ");
            dateSelectionState.clearSelection();
        } else {
            dateRange.selectedStart = dateRange.pendingStart;
            dateRange.selectedEnd = dateRange.pendingEnd;
            dateSelectionState.setSelection(new Pair(dateRange.selectedStart, dateRange.selectedEnd));
        }
        if (!TextUtils.isEmpty(startInputLayout.getError())) {
            startInputLayout.getError();
        } else if (!TextUtils.isEmpty(endInputLayout.getError())) {
            endInputLayout.getError();
        }
    }

    /**
     * True only when both selected bounds exist and start <= end; equal bounds count as a valid
     * one-day range.
     */
    public final boolean isValidRange() {
        Long start = this.selectedStart;
        return start != null && this.selectedEnd != null && start.longValue() <= this.selectedEnd.longValue();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Returns zero, one or two Longs: a lone end gives [end], and both give [start, end].
     */
    public final ArrayList toList() {
        ArrayList arrayList = new ArrayList();
        Long start = this.selectedStart;
        if (start != null) {
            arrayList.add(start);
        }
        Long end = this.selectedEnd;
        if (end != null) {
            arrayList.add(end);
        }
        return arrayList;
    }

    /**
     * Always returns exactly one pair, whose members may be null when nothing has been selected
     * yet.
     */
    public final ArrayList toRanges() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new Pair(this.selectedStart, this.selectedEnd));
        return arrayList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeValue accepts null Longs; whatever reads the parcel must read start before end.
        parcel.writeValue(this.selectedStart);
        parcel.writeValue(this.selectedEnd);
    }
}
