/*
 * Stores a company name and phone through AccountingStore, runs the company-settings schema
 * helper, then reads the company_settings table straight through Room's open helper. It expects
 * exactly one row, with id 1, holding both values. The database is closed after the test so later
 * tests open a new one.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.yourname.qaqaccounting.data.local.AppDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The company settings are mirrored into the database's company_settings row (backups carry them). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompanySettingsSchemaTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        AppDatabase.companion.closeDatabase();
    }

    @Test
    public void companySettingsAreWrittenIntoTheDatabase() {
        AccountingStore.setCompanyName(app, "مؤسسة النور للتجارة");
        AccountingStore.setCompanyPhone(app, "+967711223344");
        // The helper runs with null as its second argument. The test relies on it picking up the
        // values stored just above.
        MigrationHelpers.ensureCompanySettingsSchema(app, null);

        SupportSQLiteDatabase db = AppDatabase.companion.getAppDatabase(app).getOpenHelper().getWritableDatabase();
        try (Cursor cursor = db.query("SELECT store_name, store_phone, id FROM company_settings")) {
            // A count of 1 shows the settings share a single row, not one row per setting.
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("مؤسسة النور للتجارة", cursor.getString(0));
            assertEquals("+967711223344", cursor.getString(1));
            assertEquals(1, cursor.getInt(2));
        }
    }
}
