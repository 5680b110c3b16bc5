/*
 * Holds the settings for opening a Room database: the database name and open-helper factory,
 * migrations, executors, threading and invalidation flags, type converters and auto-migration
 * specs. The constructor checks the required non-null parameters and the journal mode, then stores
 * every value as given. Only queryCallable can change after construction.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class RoomDatabaseConfiguration {
    /**
     * The only non-final field, so it can be assigned after the configuration is built.
     */
    public Callable queryCallable;
    public final boolean allowDestructiveMigration;
    public final Set migrationNotRequiredFrom;
    public final List migrationPaths;
    public final boolean multiInstanceInvalidation;
    public final String name;
    public final ProcessorFactory sqliteOpenHelperFactory;
    public final RoomDatabase.MigrationContainer migrationContainer;
    public final boolean allowMainThreadQueries;
    public final int journalMode;
    public final List typeConverters;
    public final Context context;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final Intent intent;
    public final List autoMigrationSpecs;

    public RoomDatabaseConfiguration(Context context, String name, ProcessorFactory openHelperFactory, RoomDatabase.MigrationContainer container, ArrayList paths, boolean destructive, int mode, Executor executor, Executor transactionExecutor, boolean multiInstance, boolean mainThreadQueries, LinkedHashSet notRequiredFrom, ArrayList converters, ArrayList migrationSpecs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(container, "migrationContainer");
        // Only context, the migration container, type converters and auto-migration specs get
        // non-null checks. The name, factory, paths, executors and notRequiredFrom are stored
        // unchecked.
        MessageFormatter.validateMode(mode, "journalMode");
        Intrinsics.checkNotNullParameter(converters, "typeConverters");
        Intrinsics.checkNotNullParameter(migrationSpecs, "autoMigrationSpecs");
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = openHelperFactory;
        this.migrationContainer = container;
        // Collections are kept by reference, not copied, so later caller edits to paths,
        // notRequiredFrom, converters or specs show through.
        this.migrationPaths = paths;
        this.allowDestructiveMigration = destructive;
        this.journalMode = mode;
        this.queryExecutor = executor;
        this.transactionExecutor = transactionExecutor;
        // This constructor takes no intent and always leaves the field null.
        this.intent = null;
        this.multiInstanceInvalidation = multiInstance;
        this.allowMainThreadQueries = mainThreadQueries;
        this.migrationNotRequiredFrom = notRequiredFrom;
        this.typeConverters = converters;
        this.autoMigrationSpecs = migrationSpecs;
    }


}
