/*
 * Declares the one method through which the injection component fills in a
 * DatabaseTroubleshootActivity.
 */
package com.yourname.qaqaccounting.ui.more;

public interface DatabaseTroubleshootActivity_GeneratedInjector {
    void injectDatabaseTroubleshootActivity(DatabaseTroubleshootActivity databaseTroubleshootActivity);
}
