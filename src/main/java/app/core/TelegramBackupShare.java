/*
 * Coroutine body that shares a backup file Uri and a text message through an ACTION_SEND intent.
 * It targets the first installed package from a fixed list; when none is installed it falls back
 * to a system chooser. invoke creates a fresh instance and runs invokeSuspend directly with Unit,
 * and the body never suspends, so the whole share happens in that single call.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;


import java.util.Iterator;
import java.util.List;

public final class TelegramBackupShare extends SuspendLambda implements Function2<Object, Object, Object> {

    public final android.app.Activity activity;
    public final Uri backupUri;
    public final String message;
    public TelegramBackupShare(android.app.Activity activity, Uri uri, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.backupUri = uri;
        this.message = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TelegramBackupShare(this.activity, this.backupUri, this.message, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TelegramBackupShare task = (TelegramBackupShare) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        List listAsList = java.util.Arrays.asList(new String[]{"org.telegram.messenger", "org.telegram.messenger.web", "org.telegram.plus", "org.thunderdog.challegram", "nekox.messenger"});
        String str = null;
        Iterator it = listAsList.iterator();
        // Pick the first installed Telegram client
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String str2 = (String) it.next();
            boolean installed = false;
            try {
                // getPackageInfo throws for a package that is not installed; any exception counts
                // as not installed and the loop moves on.
                this.activity.getPackageManager().getPackageInfo(str2, 0);
                installed = true;
            } catch (Exception unused) {
            }
            if (installed) {
                str = str2;
                break;
            }
        }
        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, letting the receiving app read the
        // backup Uri.
        Intent intent = new Intent("android.intent.action.SEND").setType("application/octet-stream").putExtra("android.intent.extra.STREAM", this.backupUri).putExtra("android.intent.extra.TEXT", this.message).addFlags(1);
        if (str != null) {
            intent.setPackage(str);
        }
        // With a package found, a toast is shown and the intent goes straight to that package;
        // otherwise the chooser lets the user pick any app that handles the intent.
        if (str != null) {
            Toast.makeText(this.activity, "اختر (الرسائل المحفوظة - Saved Messages) لحفظ النسخة في سحابة تليجرام ✈\ufe0f", 1).show();
            this.activity.startActivity(intent);
        } else {
            this.activity.startActivity(Intent.createChooser(intent, "إرسال النسخة الاحتياطية إلى تيليجرام (المحفوظات) ✈\ufe0f"));
        }
        return Unit.INSTANCE;
    }
}
