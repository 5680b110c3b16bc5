/*
 * Activity result contract that launches a caller-built Intent unchanged and returns the raw
 * result code and data wrapped in an ActivityResult.
 */
package app.core;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import androidx.activity.ComponentActivity;

public final class IntentResultContract extends ActivityResultContract {
    @Override
    public final Object parseResult(int i, Intent intent) {
        return new ActivityResult(i, intent);
    }

    @Override
    public final Intent createIntent(Context componentActivity, Object obj) {
        Intent intent = (Intent) obj;
        // These checks throw before launch, so neither the context nor the input may be null, even
        // though the context is not otherwise used.
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        Intrinsics.checkNotNullParameter(intent, "input");
        return intent;
    }
}
