package app.core;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.yourname.qaqaccounting.ui.MainActivity;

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
                // leaves the main screen as usual.
                if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else if (mainActivity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    mainActivity.getSupportFragmentManager().popBackStack();
                } else {
                    setEnabled(false);
                    mainActivity.getOnBackPressedDispatcher().onBackPressed();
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
