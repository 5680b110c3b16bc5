/*
 * Declares the one method through which the injection component fills in a
 * DailyTransactionsActivity.
 */
package com.yourname.qaqaccounting.ui.journal;

public interface DailyTransactionsActivity_GeneratedInjector {
    void injectDailyTransactionsActivity(DailyTransactionsActivity dailyTransactionsActivity);
}
