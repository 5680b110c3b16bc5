package app.core;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.ui.more.DatabaseTroubleshootActivity;

public final class DatabaseTroubleshootCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseTroubleshootActivity activity;

    public DatabaseTroubleshootCoroutine(DatabaseTroubleshootActivity databaseTroubleshootActivity, Resumable continuation) {
        super(2, continuation);
        this.activity = databaseTroubleshootActivity;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new DatabaseTroubleshootCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);
        return ((OpenHelperHolder) AppDatabase.INSTANCE.getInstance(this.activity).getOpenHelper()).openDatabase();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DatabaseTroubleshootCoroutine) create((CoroutineScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
