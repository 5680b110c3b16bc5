package com.yourname.qaqaccounting.ui.accounts;

import static com.yourname.qaqaccounting.ScreenTests.dao;
import static com.yourname.qaqaccounting.ScreenTests.line;
import static com.yourname.qaqaccounting.ScreenTests.repository;
import static com.yourname.qaqaccounting.ScreenTests.row;
import static com.yourname.qaqaccounting.ScreenTests.run;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;

import android.view.View;
import android.view.ViewGroup;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;
import java.util.Arrays;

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

    /** A voucher of today whose entry type is {@code type} (ScreenTests.postVoucher stores the type as the description). */
    static void postTypedVoucher(String number, String type, int debitAccount, int creditAccount, double amount) {
        run((s, c) -> repository().postDoubleEntry(new JournalEntryEntity(0, System.currentTimeMillis(), number, "", type),
                Arrays.asList(line(debitAccount, amount, 0.0), line(creditAccount, 0.0, amount)), c));
    }

    static AccountEntity stored(int accountId) {
        return run((s, c) -> dao().getAccountEntityDirect(accountId, c));
    }
}
