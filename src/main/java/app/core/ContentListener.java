package app.core;

import com.google.android.material.chip.ChipGroup;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.inventory.StockAlertsActivity;

import java.util.List;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.yourname.qaqaccounting.ui.more.ExcelImportActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Chip group listener told apart by kind. Kind 28 is the stock alerts screen's filter chips: the
 * checked chip picks the filter (shortage only, expiring soon, expired only; none checked shows
 * all) and the list is rebuilt. Kind 29 is the Excel import screen's file picker result: the picked file is
 * imported (nothing happens when the picker is cancelled).
 */
public final class ContentListener implements ChipGroup.OnCheckedStateChangeListener, ActivityResultCallback {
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

    @Override
    public final void onActivityResult(Object result) {
        ExcelImportActivity activity = (ExcelImportActivity) target;
        Uri uri = (Uri) result;
        if (uri != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> ExcelImportTaskKt.importProducts(activity, uri, continuation));
        }
    }
}
