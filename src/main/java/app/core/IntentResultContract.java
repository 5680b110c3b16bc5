package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import androidx.activity.ComponentActivity;

public final class IntentResultContract extends ResultContract {
    @Override
    public final Object parseResult(Intent intent, int i) {
        return new IntentResult(intent, i);
    }

    @Override
    public final Intent createIntent(ComponentActivity componentActivity, Object obj) {
        Intent intent = (Intent) obj;
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        Intrinsics.checkNotNullParameter(intent, "input");
        return intent;
    }
}
