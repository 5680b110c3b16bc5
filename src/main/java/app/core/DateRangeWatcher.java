/*
 * Text watcher for one input of a date range. It passes the text, date format, its own layout and
 * validator to TextWatcherBase, and keeps the range, both range layouts and the selection state in
 * final fields.
 */
package app.core;

import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class DateRangeWatcher extends TextWatcherBase {
    // Selects which of the two range inputs this watcher serves.
    public final int variant;
    public final DateRange dateRange;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final DateSelectionState selectionState;

    /**
     * Values are assigned without null checks, so null layouts or a null state are stored as
     * given.
     */
    public DateRangeWatcher(DateRange dateRange, String str, SimpleDateFormat simpleDateFormat, TextInputLayout textInputLayout, DateValidator dateValidator, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, com.google.android.material.datepicker.Il1lIl selectionState, int i) {
        super(str, simpleDateFormat, textInputLayout, dateValidator);
        this.variant = i;
        this.dateRange = dateRange;
        this.firstInputLayout = textInputLayout2;
        this.secondInputLayout = textInputLayout3;
        this.selectionState = selectionState;
    }
}
