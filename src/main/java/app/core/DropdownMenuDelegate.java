package app.core;

/**
 * The end-icon state of a dropdown text field that DismissListener updates when the dropdown is
 * dismissed: the popup is marked dirty, the time is kept, and the end icon is unchecked.
 */
public class DropdownMenuDelegate {
    public boolean popupDirty;
    public long popupActivatedAt;
    public boolean endIconChecked;

    public void setEndIconChecked(boolean checked) {
        this.endIconChecked = checked;
    }
}
