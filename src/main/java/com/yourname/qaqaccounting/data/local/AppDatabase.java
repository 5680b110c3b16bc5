package com.yourname.qaqaccounting.data.local;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao;
import com.yourname.qaqaccounting.data.local.dao.GlobalSearchDao;
import com.yourname.qaqaccounting.data.local.dao.InventoryDao;
import com.yourname.qaqaccounting.data.local.dao.UserDao;

import app.core.AccountingStore;
import app.core.s72;
import app.core.un1;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class AppDatabase extends s72 {
    public abstract AccountingDao accountingDao();
    
    public abstract UserDao userDao();
    
    public abstract GlobalSearchDao globalSearchDao();
    
    public abstract InventoryDao inventoryDao();
    
    public static final AccountingStore companion = new AccountingStore(25, 0);
    
    @kotlin.jvm.Volatile()
    public static volatile com.yourname.qaqaccounting.data.local.AppDatabase instance;
    
    @kotlin.jvm.Volatile()
    public static volatile java.lang.String databaseName;
    
    // Every migration path applies the same schema update.
    @org.jetbrains.annotations.NotNull()
    public static final un1[] migrations = {new un1(1, 2) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        app.core.SqliteDatabase db) {
            AccountingStore.migrateSchema(db);
        }
    }, new un1(2, 3) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        app.core.SqliteDatabase db) {
            AccountingStore.migrateSchema(db);
        }
    }, new un1(3, 4) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        app.core.SqliteDatabase db) {
            AccountingStore.migrateSchema(db);
        }
    }, new un1(4, 5) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        app.core.SqliteDatabase db) {
            AccountingStore.migrateSchema(db);
        }
    }, new un1(5, 6) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        app.core.SqliteDatabase db) {
            AccountingStore.migrateSchema(db);
        }
    }, new un1(6, 7) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        app.core.SqliteDatabase db) {
            AccountingStore.migrateSchema(db);
        }
    }, new un1(7, 8) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        app.core.SqliteDatabase db) {
            AccountingStore.migrateSchema(db);
        }
    }, new un1(8, 9) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        app.core.SqliteDatabase db) {
            AccountingStore.migrateSchema(db);
        }
    }, new un1(1, 9) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        app.core.SqliteDatabase db) {
            AccountingStore.migrateSchema(db);
        }
    }, new un1(2, 9) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        app.core.SqliteDatabase db) {
            AccountingStore.migrateSchema(db);
        }
    }, new un1(3, 9) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        app.core.SqliteDatabase db) {
            AccountingStore.migrateSchema(db);
        }
    }, new un1(4, 9) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        app.core.SqliteDatabase db) {
            AccountingStore.migrateSchema(db);
        }
    }, new un1(5, 9) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        app.core.SqliteDatabase db) {
            AccountingStore.migrateSchema(db);
        }
    }, new un1(6, 9) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        app.core.SqliteDatabase db) {
            AccountingStore.migrateSchema(db);
        }
    }, new un1(7, 9) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        app.core.SqliteDatabase db) {
            AccountingStore.migrateSchema(db);
        }
    }, new un1(1, 8) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        app.core.SqliteDatabase db) {
            AccountingStore.migrateSchema(db);
        }
    }, new un1(2, 8) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        app.core.SqliteDatabase db) {
            AccountingStore.migrateSchema(db);
        }
    }, new un1(3, 8) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        app.core.SqliteDatabase db) {
            AccountingStore.migrateSchema(db);
        }
    }, new un1(4, 8) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        app.core.SqliteDatabase db) {
            AccountingStore.migrateSchema(db);
        }
    }, new un1(5, 8) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        app.core.SqliteDatabase db) {
            AccountingStore.migrateSchema(db);
        }
    }, new un1(6, 8) {
        @java.lang.Override()
        public void migrate(@org.jetbrains.annotations.NotNull()
        app.core.SqliteDatabase db) {
            AccountingStore.migrateSchema(db);
        }
    }};
    
    public AppDatabase() {
        super();
    }
}
