/*
 * Declares the one method through which the injection component fills in an ExcelImportActivity.
 */
package com.yourname.qaqaccounting.ui.more;

public interface ExcelImportActivity_GeneratedInjector {
    void injectExcelImportActivity(ExcelImportActivity excelImportActivity);
}
