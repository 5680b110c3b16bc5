/*
 * Dialog button handler for an account in the recycle bin: action 0 launches a restore of the
 * account, and any other action launches its deletion. Both run as coroutines in the activity's
 * lifecycle scope, so the work is cancelled if the activity is destroyed. The index of the clicked
 * button is ignored, because the choice is fixed when the listener is built.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

import android.content.DialogInterface;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.recyclebin.RecycleBinActivity;

public final class RecycleBinDeleteListener implements DialogInterface.OnClickListener {
    public final int action;
    public final RecycleBinActivity activity;
    public final AccountEntity account;

    public RecycleBinDeleteListener(RecycleBinActivity recycleBinActivity, AccountEntity accountEntity, int i) {
        this.action = i;
        this.activity = recycleBinActivity;
        this.account = accountEntity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every non-zero action value, not just 1, falls through to deletion.
        switch (this.action) {
            case 0:
                RecycleBinActivity recycleBinActivity = this.activity;
                AccountEntity accountEntity = this.account;
                Intrinsics.checkNotNullParameter(recycleBinActivity, "this$0");
                Intrinsics.checkNotNullParameter(accountEntity, "$account");
                // CoroutineStart.DEFAULT schedules the task at once, and the empty context adds
                // nothing beyond the scope's own dispatcher and job.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(recycleBinActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RestoreAccountTask(recycleBinActivity, accountEntity).invoke(continuation));
                return;
            default:
                RecycleBinActivity recycleBinActivity2 = this.activity;
                AccountEntity accountEntity2 = this.account;
                Intrinsics.checkNotNullParameter(recycleBinActivity2, "this$0");
                Intrinsics.checkNotNullParameter(accountEntity2, "$account");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(recycleBinActivity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DeleteAccountTask(recycleBinActivity2, accountEntity2).run(continuation));
                return;
        }
    }
}
