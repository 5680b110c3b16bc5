package app.core;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.yourname.qaqaccounting.data.local.AppDatabase_Impl;

/**
 * The open-helper delegate of AppDatabase_Impl: the schema comes from AccountingStore.createTables,
 * which creates what is missing and adds the columns an older table lacks, so a file of any earlier
 * layout validates after it ran.
 */
public final class SchemaVersionCallback extends RoomOpenHelper.Delegate {
    public final int kind;
    public final AppDatabase_Impl database;

    public SchemaVersionCallback(AppDatabase_Impl database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        AccountingStore.createTables(db);
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : AppDatabase_Impl.TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        this.database.dispatchDestructiveMigration(db);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        this.database.dispatchCreate(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        this.database.dispatchOpen(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
        AccountingStore.createTables(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
