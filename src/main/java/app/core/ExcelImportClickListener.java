package app.core;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.yourname.qaqaccounting.ui.more.ExcelImportActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Buttons of the Excel import screen. Kind 0 opens the file picker (its result is imported by
 * ContentListener kind 29); kind 1 inserts the sample batch, products or accounts as the import
 * type radio group says.
 */
public final class ExcelImportClickListener implements View.OnClickListener {
    public final ExcelImportActivity activity;
    public final int kind;

    public ExcelImportClickListener(ExcelImportActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        ExcelImportActivity excelImportActivity = this.activity;
        switch (this.kind) {
            case 0:
                excelImportActivity.filePickerLauncher.launch("*/*");
                return;
            default:
                boolean withSamples = excelImportActivity.productsRadioButton.isChecked();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(excelImportActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> SampleDataImportCoroutineKt.sampleDataImport(excelImportActivity, withSamples, continuation));
                return;
        }
    }
}
