package app.core;

import com.google.android.material.chip.ChipGroup;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.inventory.StockAlertsActivity;

import java.util.List;

/**
 * Chip group listener told apart by kind. Kind 28 is the stock alerts screen's filter chips: the
 * checked chip picks the filter (shortage only, expiring soon, expired only; none checked shows
 * all) and the list is rebuilt.
 */
public final class ContentListener implements ChipGroup.OnCheckedStateChangeListener {
    public final int kind;
    public final Object target;

    public ContentListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(ChipGroup group, List<Integer> checkedIds) {
        StockAlertsActivity activity = (StockAlertsActivity) target;
        int checkedId = checkedIds.isEmpty() ? -1 : checkedIds.get(0);
        if (checkedId == R.id.chipFilterShortageOnly) {
            activity.selectedFilter = "SHORTAGE_ONLY";
        } else if (checkedId == R.id.chipFilterExpiryNear) {
            activity.selectedFilter = "EXPIRING_SOON";
        } else if (checkedId == R.id.chipFilterExpiredOnly) {
            activity.selectedFilter = "EXPIRED";
        } else {
            activity.selectedFilter = "ALL";
        }
        activity.filterAlerts();
    }
}
