/*
 * Lets the fragment component inject a MainDashboardFragment instance.
 */
package com.yourname.qaqaccounting.ui.dashboard;

public interface MainDashboardFragment_GeneratedInjector {
    void injectMainDashboardFragment(MainDashboardFragment mainDashboardFragment);
}
