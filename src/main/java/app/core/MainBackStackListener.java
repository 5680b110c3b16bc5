package app.core;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.MainActivity;

/**
 * Undoes showFragmentWithBackStack when its screens are popped: the title goes back to the top
 * entry's name, and with an empty stack the drawer button returns in place of the back button.
 */
public final class MainBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final MainActivity activity;

    public MainBackStackListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();
        View backBtn = this.activity.findViewById(R.id.btnMainBack);
        View drawerBtn = this.activity.findViewById(R.id.btnOpenDrawer);
        if (count > 0) {
            this.activity.titleView.setText(fragmentManager.getBackStackEntryAt(count - 1).getName());
            return;
        }
        if (backBtn != null) backBtn.setVisibility(View.GONE);
        if (drawerBtn != null) drawerBtn.setVisibility(View.VISIBLE);
    }
}
