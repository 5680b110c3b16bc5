/*
 * Coroutine body that applies a loaded list to the recycle bin screen's views. create builds a
 * fresh instance bound to the same activity and stores the list in items. invokeSuspend hides the
 * progress view, then shows either the empty-state layout or the list, with the adapter's items
 * replaced. invoke chains the two and runs the body at once, returning Unit.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.view.View;

import com.yourname.qaqaccounting.ui.recyclebin.RecycleBinActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RecycleBinLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final RecycleBinActivity activity;

    public RecycleBinLoadContinuation(RecycleBinActivity recycleBinActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = recycleBinActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecycleBinLoadContinuation recycleBinLoadContinuation = new RecycleBinLoadContinuation(activity, continuation);
        // Each call gets its own instance, so one run's list never carries over into another.
        recycleBinLoadContinuation.items = obj;
        return recycleBinLoadContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailed(obj);
        // items must be a List; a null value makes isEmpty throw NullPointerException.
        List list = (List) this.items;
        RecycleBinActivity activity = this.activity;
        View pbLoading = activity.pbLoading;
        // Each of these checks throws UninitializedPropertyAccessException naming the property
        // when the field is unset, instead of a plain NullPointerException.
        if (pbLoading == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pbLoading");
            throw null;
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so the empty-state layout and the list are always
        // toggled in opposite directions.
        pbLoading.setVisibility(8);
        if (list.isEmpty()) {
            View emptyStateLayout = activity.emptyStateLayout;
            if (emptyStateLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emptyStateLayout");
                throw null;
            }
            emptyStateLayout.setVisibility(0);
            View rvDeletedAccounts = activity.rvDeletedAccounts;
            if (rvDeletedAccounts == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rvDeletedAccounts");
                throw null;
            }
            rvDeletedAccounts.setVisibility(8);
        } else {
            View emptyStateLayout = activity.emptyStateLayout;
            if (emptyStateLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emptyStateLayout");
                throw null;
            }
            emptyStateLayout.setVisibility(8);
            View rvDeletedAccounts = activity.rvDeletedAccounts;
            if (rvDeletedAccounts == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rvDeletedAccounts");
                throw null;
            }
            rvDeletedAccounts.setVisibility(0);
            AccountListAdapter adapter = activity.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The adapter holds the list object itself, and notifyDataSetChanged redraws every row
            // instead of animating differences.
            adapter.items = list;
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecycleBinLoadContinuation recycleBinLoadContinuation = (RecycleBinLoadContinuation) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly with Unit, so the body runs on the caller's thread
        // without suspending.
        recycleBinLoadContinuation.invokeSuspend(unit);
        return unit;
    }
}
