/*
 * Bundles three callbacks that share one application Context. As a task listener it stores a
 * messaging token delivered by a completed task in shared preferences and starts a background
 * coroutine with it. As a value transformer it attaches a CameraRuntime to a shared camera
 * instance after checking the context. As a factory it creates database open helpers configured
 * for the no-backup directory.
 */
package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class AppInitializer implements ValueTransformer, OnCompleteListener, ProcessorFactory {
    public final Context appContext;

    public AppInitializer(Context context) {
        this.appContext = context;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        Context context = this.appContext;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed task or a null token only reads the task's exception, and nothing is stored.
        if (task.isSuccessful() && task.getResult() != null) {
            String token = (String) task.getResult();
            Intrinsics.checkNotNull(token);
            // Store the new token as not yet synced, then sync it in the background.
            context.getSharedPreferences("qaq_fcm_prefs", 0).edit().putString("fcm_token_key", token).putBoolean("fcm_token_synced", false).apply();
            BuildersKt.launch(RtlUtils.createScope(DefaultSink.io), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TokenRevokeTask(context, token, null));
            return;
        }
        task.getException();
    }

    @Override // app.core.ValueTransformer
    public Object apply2(Object obj) {
        CameraRuntime cameraRuntime = (CameraRuntime) obj;
        androidx.camera.lifecycle.IlI1lI instance = androidx.camera.lifecycle.IlI1lI.IlIl1l;
        // The same shared IlIl1l instance is returned on each call, so each call overwrites its
        // l1IlIl field with the latest runtime.
        instance.l1IlIl = cameraRuntime;
        ObjectsUtil.verifyContext(this.appContext);
        return instance;
    }

    @Override // app.core.ProcessorFactory
    public DatabaseOpenHelper create(OpenHelperConfiguration configuration) {
        Context context = this.appContext;
        Intrinsics.checkNotNullParameter(context, "$context");
        String str = configuration.name;
        SQLiteOpenCallback callback = configuration.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Rejects a null or empty name before any helper is built; a configuration named "" throws
        // IllegalArgumentException.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
        }
        // Copies the name and callback into a configuration whose two boolean options are true,
        // then hands each of its fields to the helper constructor.
        OpenHelperConfiguration noBackupConfiguration = new OpenHelperConfiguration(context, str, callback, true, true);
        return new SupportSQLiteOpenHelper(noBackupConfiguration.context, noBackupConfiguration.name, noBackupConfiguration.callback, noBackupConfiguration.useNoBackupDirectory, noBackupConfiguration.allowDataLossOnRecovery);
    }
}
