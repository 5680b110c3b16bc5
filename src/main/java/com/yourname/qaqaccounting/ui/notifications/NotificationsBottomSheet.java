/*
 * Bottom sheet listing stored notifications. It inflates its layout, binds a ReportListAdapter to
 * one shared notifications list, and wires four buttons to NotificationsClickListener instances
 * with codes 0 to 3. On view creation it first shows the history from
 * LicenseHelper.loadNotificationHistory, then shows the progress bar and launches
 * notificationsLoadTask in the view's lifecycle scope. refreshNotifications replaces the list
 * contents in place, and updateEmptyState switches between the list and the empty layout and sets
 * the count text.
 */
package com.yourname.qaqaccounting.ui.notifications;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.qaq.account.R;

import java.util.ArrayList;
import java.util.List;

import app.core.BottomSheetShowListener;
import app.core.LicenseHelper;
import app.core.NotificationsClickListener;
import app.core.NotificationsLoadTaskKt;
import app.core.ReportListAdapter;

public final class NotificationsBottomSheet extends BottomSheetDialogFragment {

    public static final int FLAGS = 0;

    /**
     * The adapter keeps this same instance, so the contents must be changed in place (clear and
     * addAll) and the field never reassigned; otherwise the adapter would keep showing a stale
     * list.
     */
    public final ArrayList notifications = new ArrayList<>();

    /**
     * These references stay null until onViewCreated, so refreshNotifications, loadNotifications
     * and updateEmptyState must not run before it.
     */
    public ReportListAdapter adapter;
    public RecyclerView rvNotifications;
    public LinearLayout layoutEmptyNotifications;
    public ProgressBar pbLoadingNotifications;
    public TextView tvNotificationCount;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notifications_bottom_sheet, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        rvNotifications = view.findViewById(R.id.rvNotifications);
        layoutEmptyNotifications = view.findViewById(R.id.layoutEmptyNotifications);
        pbLoadingNotifications = view.findViewById(R.id.pbLoadingNotifications);
        tvNotificationCount = view.findViewById(R.id.tvNotificationCount);

        ImageButton btnRefreshNotifications = view.findViewById(R.id.btnRefreshNotifications);
        ImageButton btnClearNotifications = view.findViewById(R.id.btnClearNotifications);
        ImageButton btnCloseNotifications = view.findViewById(R.id.btnCloseNotifications);
        com.google.android.material.button.MaterialButton btnCheckAppUpdate = view.findViewById(R.id.btnCheckAppUpdate);

        // The adapter must exist before refreshNotifications runs, because that method calls
        // notifyDataSetChanged on it.
        adapter = new ReportListAdapter(this, notifications);
        // Fails early if the fragment is not attached.
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the usual top-to-bottom
        // order.
        rvNotifications.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        rvNotifications.setAdapter(adapter);

        btnCloseNotifications.setOnClickListener(new NotificationsClickListener(this, 0));
        btnRefreshNotifications.setOnClickListener(new NotificationsClickListener(this, 1));
        btnClearNotifications.setOnClickListener(new NotificationsClickListener(this, 2));
        btnCheckAppUpdate.setOnClickListener(new NotificationsClickListener(this, 3));

        // Stored history is shown right away; the coroutine on the next line then does the slower
        // load, with forceRefresh false when the sheet opens.
        refreshNotifications();
        loadNotifications(false);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast requires super.onCreateDialog to return a BottomSheetDialog; any other type throws
        // ClassCastException.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The listener receives the dialog so it can act on the sheet once it is shown.
        dialog.setOnShowListener(new BottomSheetShowListener(dialog));
        return dialog;
    }

    public final void refreshNotifications() {
        // requireContext throws IllegalStateException if this runs while the fragment is detached.
        List saved = LicenseHelper.loadNotificationHistory(requireContext());
        notifications.clear();
        notifications.addAll(saved);
        // A full rebind is used because the whole list is replaced rather than patched item by
        // item.
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    public final void loadNotifications(boolean forceRefresh) {
        pbLoadingNotifications.setVisibility(View.VISIBLE);
        // The coroutine is tied to the view's lifecycle, so it is cancelled when the view is
        // destroyed, and getViewLifecycleOwner throws if no view exists yet.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> NotificationsLoadTaskKt.notificationsLoadTask(this, forceRefresh, continuation));
    }

    public final void updateEmptyState() {
        // The empty layout and the list are never visible together; the count text is updated in
        // the same branch.
        if (notifications.isEmpty()) {
            rvNotifications.setVisibility(View.GONE);
            layoutEmptyNotifications.setVisibility(View.VISIBLE);
            tvNotificationCount.setText("لا توجد إشعارات مسجلة");
        } else {
            rvNotifications.setVisibility(View.VISIBLE);
            layoutEmptyNotifications.setVisibility(View.GONE);
            // The size is placed between the fixed prefix and suffix, so a list of three entries
            // shows the number 3 between them.
            tvNotificationCount.setText("إجمالي الإشعارات: " + notifications.size() + " تنبيه");
        }
    }
}
