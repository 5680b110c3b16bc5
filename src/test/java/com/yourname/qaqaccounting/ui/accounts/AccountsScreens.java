package com.yourname.qaqaccounting.ui.accounts;

import static com.yourname.qaqaccounting.ScreenTests.dao;
import static com.yourname.qaqaccounting.ScreenTests.repository;
import static com.yourname.qaqaccounting.ScreenTests.row;
import static com.yourname.qaqaccounting.ScreenTests.run;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;

import android.view.View;
import android.view.ViewGroup;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

/** What the accounts screen tests share beyond ScreenTests. */
final class AccountsScreens {
    private AccountsScreens() {
    }

    /**
     * Seeds the default accounts as the app's start does (MainActivity, AccountsViewModel) before a test adds its own:
     * seeding later would take the first added account (id 7) for the general purchases account.
     */
    static void seedDefaults() {
        run((s, c) -> repository().seedDefaults(c));
    }

    /** Waits until the list shows a row whose view {@code id} reads {@code value}, and returns it. */
    static View waitForRow(ViewGroup list, int id, String value) {
        View[] found = new View[1];
        waitUntil(() -> {
            try {
                found[0] = row(list, id, value);
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        return found[0];
    }

    static AccountEntity stored(int accountId) {
        return run((s, c) -> dao().getAccountEntityDirect(accountId, c));
    }
}
