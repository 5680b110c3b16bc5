/*
 * Coroutine step for the database troubleshoot screen that opens the app database for writing,
 * runs ANALYZE to refresh SQLite's query-planner statistics and then VACUUM to rebuild the file,
 * and finishes with Unit. create makes a fresh copy bound to a new continuation, and invoke builds
 * that copy and runs its body straight away.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.ui.more.DatabaseTroubleshootActivity;

public final class DatabaseMaintenanceJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseTroubleshootActivity activity;

    public DatabaseMaintenanceJob(final DatabaseTroubleshootActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object instance, final Continuation continuation) {
        return new DatabaseMaintenanceJob(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Checks the value the step was resumed with before any SQL runs.
        AppUtils.throwIfFailed(o);
        final androidx.sqlite.db.SupportSQLiteDatabase database = ((SupportSQLiteOpenHelper) AppDatabase.companion.getAppDatabase(this.activity).getOpenHelper()).getWritableDatabase();
        database.execSQL("ANALYZE");
        // VACUUM rewrites the whole database file and cannot run inside an open transaction.
        database.execSQL("VACUUM");
        return Unit.INSTANCE;
    }

    public final Object invoke(final Object o, final Object o2) {
        final DatabaseMaintenanceJob job = (DatabaseMaintenanceJob) this.create(o, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

}
