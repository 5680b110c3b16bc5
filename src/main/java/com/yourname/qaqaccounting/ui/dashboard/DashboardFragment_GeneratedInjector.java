/*
 * Lets the fragment component inject a DashboardFragment instance.
 */
package com.yourname.qaqaccounting.ui.dashboard;

public interface DashboardFragment_GeneratedInjector {
    void injectDashboardFragment(DashboardFragment dashboardFragment);
}
