/*
 * Robolectric test of the recycle bin screen. Two accounts are soft-deleted through the DAO and
 * the screen lists both. One row's restore button clears its deleted flag. The other row's
 * permanent delete, once its confirmation dialog is accepted, removes the account from the
 * database. The screen loads asynchronously, so each step polls with waitUntil before it asserts.
 */
package com.yourname.qaqaccounting.ui.recyclebin;

import static com.yourname.qaqaccounting.ScreenTests.account;
import static com.yourname.qaqaccounting.ScreenTests.dao;
import static com.yourname.qaqaccounting.ScreenTests.repository;
import static com.yourname.qaqaccounting.ScreenTests.row;
import static com.yourname.qaqaccounting.ScreenTests.run;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The recycle bin (drawer nav_recycle_bin): deleted accounts listed (the spinner then hidden), one restored, one deleted for good. */
@RunWith(RobolectricTestRunner.class)
public class RecycleBinActivityTest {
    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    /**
     * Reads an account straight from the DAO whether or not it is soft-deleted. The test relies on
     * getting the row with its deleted flag until a permanent delete, and null after one.
     */
    private static AccountEntity stored(int id) {
        return run((s, c) -> dao().getAccountEntityDirect(id, c));
    }

    @Test
    public void restoresOneAccountAndDeletesAnotherForGood() {
        run((s, c) -> repository().seedDefaults(c));
        int kept = account("عميل مستعاد", "عميل");
        int gone = account("عميل منتهي", "عميل");
        // Both accounts are soft-deleted, so the bin starts with exactly two rows.
        run((s, c) -> dao().softDeleteAccount(kept, c));
        run((s, c) -> dao().softDeleteAccount(gone, c));

        RecycleBinActivity bin = Robolectric.buildActivity(RecycleBinActivity.class).setup().get();
        RecyclerView list = bin.findViewById(R.id.rvDeletedAccounts);
        // The adapter fills after an async load, so the test polls the count instead of reading it
        // once.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, bin.findViewById(R.id.pbLoading).getVisibility()); // the spinner stops once the list shows

        row(list, R.id.tvAccountName, "عميل مستعاد").findViewById(R.id.btnRestore).performClick();
        waitUntil(() -> !stored(kept).isDeleted());

        // Waits until the restored row has left the list before it looks up the remaining row.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        row(list, R.id.tvAccountName, "عميل منتهي").findViewById(R.id.btnPermanentDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> stored(gone) == null);
        // Confirms that the permanent delete touched only its own account and left the restored
        // one active.
        assertFalse(stored(kept).isDeleted());
    }
}
