package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.recyclebin.RecycleBinActivity;

/**
 * Handles a dialog button for one recycled account. Action 0 launches RestoreAccountTask and any
 * other action launches DeleteAccountTask.
 */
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
        // The pressed-button index i is ignored. Only the action code fixed at construction
        // decides what runs.
        switch (this.action) {
            case 0:
                RecycleBinActivity recycleBinActivity = this.activity;
                AccountEntity accountEntity = this.account;
                Intrinsics.lIl1Il(recycleBinActivity, "this$0");
                Intrinsics.lIl1Il(accountEntity, "$account");
                // The handler returns as soon as the task is launched; its result is not awaited
                // here.
                BuildersKt.launch(hh.IlI1lI(recycleBinActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreAccountTask(recycleBinActivity, accountEntity, null));
                return;
            default:
                RecycleBinActivity recycleBinActivity2 = this.activity;
                AccountEntity accountEntity2 = this.account;
                Intrinsics.lIl1Il(recycleBinActivity2, "this$0");
                Intrinsics.lIl1Il(accountEntity2, "$account");
                BuildersKt.launch(hh.IlI1lI(recycleBinActivity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteAccountTask(recycleBinActivity2, accountEntity2, null));
                return;
        }
    }
}
