package app.core;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;

import com.yourname.qaqaccounting.ui.MainActivity;

/**
 * Back on the main screen: closes an open drawer first, then pops a pushed screen; on the root
 * screen it steps aside and lets the activity finish as usual.
 */
public final class MainBackPressedCallback extends OnBackPressedCallback {
    public final MainActivity activity;
    public final int kind;

    public MainBackPressedCallback(MainActivity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        MainActivity activity = this.activity;
        if (activity.drawerLayout != null && activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activity.drawerLayout.closeDrawers();
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return;
        }
        setEnabled(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
