/*
 * Declares the Room database for accounting, users, global search and inventory data, with one
 * abstract accessor per DAO that the concrete subclass fills in. Callers reach the shared database
 * through the static getDatabase or getInstance, which both hand off to one static
 * AccountingStore. The static migrations array lists the upgrade paths, and each of them runs
 * AccountingStore.createTables on the open database.
 */
package com.yourname.qaqaccounting.data.local;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

import androidx.room.RoomDatabase;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao;
import com.yourname.qaqaccounting.data.local.dao.GlobalSearchDao;
import com.yourname.qaqaccounting.data.local.dao.InventoryDao;
import com.yourname.qaqaccounting.data.local.dao.UserDao;

import android.content.Context;

import app.core.AccountingStore;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class AppDatabase extends RoomDatabase {
    // The concrete subclass builds each DAO once per database object and returns that same DAO on
    // later calls.
    public abstract AccountingDao accountingDao();
    
    public abstract UserDao userDao();
    
    public abstract GlobalSearchDao globalSearchDao();
    
    public abstract InventoryDao inventoryDao();
    
    // Static, so one store serves the whole process, and both lookup methods below go through it.
    public static final AccountingStore companion = new AccountingStore(25, 0);
    
    // Volatile, so a reference set on one thread is seen by readers on other threads without a
    // lock.
    @kotlin.jvm.Volatile()
    public static volatile com.yourname.qaqaccounting.data.local.AppDatabase instance;
    
    // Also volatile, for the same cross-thread visibility as instance.
    @kotlin.jvm.Volatile()
    public static volatile java.lang.String databaseName;
    
    // Every migration path applies the same schema update: createTables creates what is missing
    // and adds the columns an older table lacks.
    @org.jetbrains.annotations.NotNull()
    public static final Migration[] migrations = {new Migration(1, 2) {
        // The array holds 21 migrations: the eight single steps from 1→2 through 8→9, direct jumps
        // to 9 from each of 1 through 7, and direct jumps to 8 from each of 1 through 6.
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        SupportSQLiteDatabase db) {
            AccountingStore.createTables(db);
        }
    }, new Migration(2, 3) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        SupportSQLiteDatabase db) {
            AccountingStore.createTables(db);
        }
    }, new Migration(3, 4) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        SupportSQLiteDatabase db) {
            AccountingStore.createTables(db);
        }
    }, new Migration(4, 5) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        SupportSQLiteDatabase db) {
            AccountingStore.createTables(db);
        }
    }, new Migration(5, 6) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        SupportSQLiteDatabase db) {
            AccountingStore.createTables(db);
        }
    }, new Migration(6, 7) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        SupportSQLiteDatabase db) {
            AccountingStore.createTables(db);
        }
    }, new Migration(7, 8) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        SupportSQLiteDatabase db) {
            AccountingStore.createTables(db);
        }
    }, new Migration(8, 9) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        SupportSQLiteDatabase db) {
            AccountingStore.createTables(db);
        }
    }, new Migration(1, 9) {
        // From here on, each entry jumps several versions at once. Given this array, Room takes
        // from each start version the listed migration that reaches the highest version not past
        // the target. So an upgrade from 3 to 9 runs only the 3→9 entry, making one createTables
        // call instead of six.
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        SupportSQLiteDatabase db) {
            AccountingStore.createTables(db);
        }
    }, new Migration(2, 9) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        SupportSQLiteDatabase db) {
            AccountingStore.createTables(db);
        }
    }, new Migration(3, 9) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        SupportSQLiteDatabase db) {
            AccountingStore.createTables(db);
        }
    }, new Migration(4, 9) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        SupportSQLiteDatabase db) {
            AccountingStore.createTables(db);
        }
    }, new Migration(5, 9) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        SupportSQLiteDatabase db) {
            AccountingStore.createTables(db);
        }
    }, new Migration(6, 9) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        SupportSQLiteDatabase db) {
            AccountingStore.createTables(db);
        }
    }, new Migration(7, 9) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        SupportSQLiteDatabase db) {
            AccountingStore.createTables(db);
        }
    }, new Migration(1, 8) {
        // Jumps ending at 8 serve upgrades whose target is 8; for example, going from 2 to 8 takes
        // the 2→8 entry rather than six single steps.
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        SupportSQLiteDatabase db) {
            AccountingStore.createTables(db);
        }
    }, new Migration(2, 8) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        SupportSQLiteDatabase db) {
            AccountingStore.createTables(db);
        }
    }, new Migration(3, 8) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        SupportSQLiteDatabase db) {
            AccountingStore.createTables(db);
        }
    }, new Migration(4, 8) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        SupportSQLiteDatabase db) {
            AccountingStore.createTables(db);
        }
    }, new Migration(5, 8) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        SupportSQLiteDatabase db) {
            AccountingStore.createTables(db);
        }
    }, new Migration(6, 8) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        SupportSQLiteDatabase db) {
            AccountingStore.createTables(db);
        }
    }};
    
    // Room finds the AppDatabase_Impl subclass by reflection and creates it, which runs this
    // no-argument constructor.
    public AppDatabase() {
        super();
    }

    // The shared database of the active business profile, built by companion.getAppDatabase.
    public static AppDatabase getDatabase(Context context) {
        return companion.getAppDatabase(context);
    }

    // Gives the same result as getDatabase, because both delegate to the shared companion with the
    // same context.
    public static AppDatabase getInstance(Context context) {
        return companion.getAppDatabase(context);
    }
}
