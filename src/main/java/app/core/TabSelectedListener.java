package app.core;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.yourname.qaqaccounting.ui.reports.FinancialReportsActivity;

/**
 * Switches the financial reports screen between its two tabs: the first shows the income
 * statement, the second the trial balance.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final FinancialReportsActivity activity;

    public TabSelectedListener(FinancialReportsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        boolean incomeStatement = tab.getPosition() == 0;
        activity.incomeStatementLayout.setVisibility(incomeStatement ? View.VISIBLE : View.GONE);
        activity.trialBalanceLayout.setVisibility(incomeStatement ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
