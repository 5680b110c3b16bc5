/*
 * Works as a redirect: it starts AccountsHubActivity with all of its own extras and then finishes,
 * so it never shows a screen of its own.
 */
package com.yourname.qaqaccounting.ui.accounts;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class AccountsListActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = new Intent(this, AccountsHubActivity.class);
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            intent.putExtras(extras);
        }

        // FILTER_TYPE wins over ACCOUNT_TYPE, and whichever is found is written under both keys;
        // for example, an intent with only ACCOUNT_TYPE="x" reaches the hub with FILTER_TYPE="x"
        // as well.
        String filter = getIntent().getStringExtra("FILTER_TYPE");
        if (filter == null) {
            filter = getIntent().getStringExtra("ACCOUNT_TYPE");
        }
        if (filter != null) {
            intent.putExtra("ACCOUNT_TYPE", filter);
            intent.putExtra("FILTER_TYPE", filter);
        }

        startActivity(intent);
        finish();
    }
}
