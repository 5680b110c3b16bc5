/*
 * Launches the stored Intent from the stored Activity through startActivityForResult. The request
 * code is always 2, so the activity's result handling should check for 2. A null intent makes
 * launch do nothing.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityForResultAction extends ActivityLauncher2 {

    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public StartActivityForResultAction(Activity activity, Intent intent) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = 2;
    }

    @Override
    public final void launch() {
        Intent intentfinal = this.intent;
        if (intentfinal != null)
            activity.startActivityForResult(intentfinal, requestCode);
    }
}
