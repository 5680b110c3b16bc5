/*
 * A coroutine body that opens the writable database of the app's AppDatabase for the
 * troubleshooting activity and returns it as the coroutine's result. invoke builds a fresh
 * instance through create, which copies the activity, and runs it with Unit. The body has no
 * suspension points, so it finishes in one pass on whatever thread the coroutine runs on.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.ui.more.DatabaseTroubleshootActivity;

public final class DatabaseTroubleshootCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseTroubleshootActivity activity;

    public DatabaseTroubleshootCoroutine(DatabaseTroubleshootActivity databaseTroubleshootActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = databaseTroubleshootActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DatabaseTroubleshootCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, that exception is rethrown here before any
        // database work starts.
        AppUtils.throwOnFailure(obj);
        // getWritableDatabase opens the database and may create or upgrade it. Any error from that
        // step propagates to the coroutine's caller.
        return ((SupportSQLiteOpenHelper) AppDatabase.companion.getAppDatabase(this.activity).getOpenHelper()).getWritableDatabase();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DatabaseTroubleshootCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
