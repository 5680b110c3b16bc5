package app.core;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.qaq.account.R;

import com.yourname.qaqaccounting.ui.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Back on the main screen (kind 1) and on the two gate screens, the PIN lock (kind 2) and the
 * login (kind 3).
 */
public final class MainBackPressedCallback extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public MainBackPressedCallback(Activity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 1: {
                MainActivity mainActivity = (MainActivity) this.activity;
                DrawerLayout drawer = mainActivity.drawerLayout;
                // An open drawer closes first; a pushed screen is popped next; otherwise back
                // asks before it leaves the app.
                if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else if (mainActivity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    mainActivity.getSupportFragmentManager().popBackStack();
                } else {
                    // Back would leave the app: ask first whether to back up before leaving.
                    new AlertDialog.Builder(mainActivity)
                            .setMessage(R.string.exit_confirm_message)
                            .setPositiveButton(R.string.exit_backup_and_leave, (d, which) -> {
                                ProgressDialog progress = new ProgressDialog(mainActivity);
                                progress.setMessage(mainActivity.getString(R.string.exit_backup_progress));
                                progress.setCancelable(false);
                                progress.show();
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        (scope, continuation) -> new ExportAndShareFile(progress, mainActivity).invoke(continuation));
                            })
                            .setNegativeButton(R.string.exit_leave, (d, which) -> {
                                setEnabled(false);
                                mainActivity.getOnBackPressedDispatcher().onBackPressed();
                            })
                            .show();
                }
                return;
            }
            default:
                // Back on a gate screen leaves the app instead of revealing the screens behind it.
                this.activity.finishAffinity();
                return;
        }
    }
}
