/*
 * Import screen where a radio group picks what to import, one button opens the system content
 * picker and another runs a sample batch. Progress is written to a log view by appendLog. The
 * picker launcher is registered in the constructor and its result goes to a ContentListener; the
 * repository field is filled by ExcelImportActivity_MembersInjector.
 */
package com.yourname.qaqaccounting.ui.more;

import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import app.core.AccountingRepository;
import app.core.ContentListener;
import app.core.ExcelImportClickListener;
import app.core.FilterRadioListener;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

public final class ExcelImportActivity extends Hilt_ExcelImportActivity {

    /**
     * Set by ExcelImportActivity_MembersInjector; it is not assigned anywhere in this class.
     */
    public AccountingRepository repository;

    public MaterialToolbar toolbar;
    public RadioGroup importTypeGroup;
    public RadioButton productsRadioButton;
    public TextView instructionsView;
    public Button pickFileButton;
    public Button sampleBatchButton;
    public TextView logView;

    public final ActivityResultLauncher filePickerLauncher;

    /**
     * registerForActivityResult must run before the activity reaches STARTED or it throws
     * IllegalStateException, and the constructor satisfies that. GetContent delivers the chosen
     * Uri, or null if the user backs out.
     */
    public ExcelImportActivity() {
        ActivityResultContracts.GetContent contract = new ActivityResultContracts.GetContent();
        filePickerLauncher = registerForActivityResult(contract, new ContentListener(29, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.qaq.account.R.layout.activity_excel_import);

        toolbar = findViewById(com.qaq.account.R.id.toolbarExcelImport);
        importTypeGroup = findViewById(com.qaq.account.R.id.rgImportType);
        productsRadioButton = findViewById(com.qaq.account.R.id.rbImportProducts);
        RadioButton accountsRadioButton = findViewById(com.qaq.account.R.id.rbImportAccounts);
        instructionsView = findViewById(com.qaq.account.R.id.tvFormatInstructions);
        pickFileButton = findViewById(com.qaq.account.R.id.btnPickExcelFile);
        sampleBatchButton = findViewById(com.qaq.account.R.id.btnImportSampleBatch);
        logView = findViewById(com.qaq.account.R.id.tvImportLog);

        toolbar.setNavigationOnClickListener(v -> finish());

        // Choice changes in the group go to a FilterRadioListener that is bound to this activity.
        importTypeGroup.setOnCheckedChangeListener(new FilterRadioListener(this, 3));

        // زر اختيار ملف الإكسل
        pickFileButton.setOnClickListener(new ExcelImportClickListener(this, 0));

        // استيراد دفعة العينات
        sampleBatchButton.setOnClickListener(new ExcelImportClickListener(this, 1));
    }

    /**
     * Appends each message on a new line prefixed by "> ": an empty log plus ok becomes a newline
     * followed by > ok, so the first entry follows a blank line.
     */
    public final void appendLog(String message) {
        String current = logView.getText().toString();
        logView.setText(current + "\n> " + message);
    }
}
