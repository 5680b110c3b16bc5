/*
 * Runs the troubleshoot screen's database tasks when a button is clicked. Each button's kind picks
 * one suspending task. The task is launched in the activity's lifecycle scope with the default
 * start, so it is scheduled right away and cancelled when the screen is destroyed.
 */
package app.core;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.yourname.qaqaccounting.ui.more.DatabaseTroubleshootActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Buttons of the database troubleshoot screen: kind 0 checks the database's integrity, kind 1
 * reconciles the account balances with the ledger, kind 2 vacuums the database.
 */
public final class TroubleshootClickListener implements View.OnClickListener {
    public final DatabaseTroubleshootActivity activity;
    public final int kind;

    public TroubleshootClickListener(DatabaseTroubleshootActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        DatabaseTroubleshootActivity screen = this.activity;
        // Only 0 and 1 are matched; every other kind, not just 2, runs the vacuum.
        switch (this.kind) {
            case 0:
                // The lambda hands its continuation to the task function, so that function's own
                // suspensions drive the coroutine; the scope argument goes unused.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(screen), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> DatabaseIntegrityCheckKt.checkDatabaseIntegrity(screen, continuation));
                return;
            case 1:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(screen), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> ReconcileAccountsCoroutineKt.reconcileAccounts(screen, continuation));
                return;
            default:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(screen), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> DatabaseVacuumContinuationKt.databaseVacuum(screen, continuation));
                return;
        }
    }
}
