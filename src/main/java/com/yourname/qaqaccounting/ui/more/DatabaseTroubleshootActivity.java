/*
 * Maintenance screen with three buttons, each given a TroubleshootClickListener bound to this
 * activity with a distinct index of 0, 1 or 2. A text view collects timestamped log lines through
 * appendLog.
 */
package com.yourname.qaqaccounting.ui.more;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.core.TroubleshootClickListener;

public final class DatabaseTroubleshootActivity extends Hilt_DatabaseTroubleshootActivity {

    public MaterialToolbar toolbar;
    public Button integrityCheckButton;
    public Button recalculateButton;
    public Button vacuumButton;
    public TextView logView;

    /**
     * Static and takes the activity explicitly. It rebuilds the whole text: a log holding A plus
     * the message done at 14:05:09 becomes A, a newline, then [14:05:09] done, and an empty log
     * starts with a newline.
     */
    public static final void appendLog(DatabaseTroubleshootActivity activity, String message) {
        // Creates a new formatter on each call because SimpleDateFormat instances are not
        // thread-safe; HH gives a 24-hour clock.
        String timeStamp = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
        String current = activity.logView.getText().toString();
        activity.logView.setText(current + "\n[" + timeStamp + "] " + message);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.qaq.account.R.layout.activity_database_troubleshoot);

        toolbar = findViewById(com.qaq.account.R.id.toolbarTroubleshoot);
        integrityCheckButton = findViewById(com.qaq.account.R.id.btnRunIntegrityCheck);
        recalculateButton = findViewById(com.qaq.account.R.id.btnRecalculateBalances);
        vacuumButton = findViewById(com.qaq.account.R.id.btnVacuumDatabase);
        logView = findViewById(com.qaq.account.R.id.tvTroubleshootLog);

        toolbar.setNavigationOnClickListener(v -> finish());

        // 1. فحص سلامة وتكامل قاعدة البيانات
        integrityCheckButton.setOnClickListener(new TroubleshootClickListener(this, 0));

        // 2. إعادة حساب الأرصدة
        recalculateButton.setOnClickListener(new TroubleshootClickListener(this, 1));

        // 3. ضغط قاعدة البيانات (VACUUM)
        vacuumButton.setOnClickListener(new TroubleshootClickListener(this, 2));
    }
}
