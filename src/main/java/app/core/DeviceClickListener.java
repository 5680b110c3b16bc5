package app.core;

import android.content.DialogInterface;
import android.view.View;

import com.yourname.qaqaccounting.ui.security.DeviceProfileActivity;

/**
 * The activation screen's buttons and dialog buttons: kind 0 closes the screen (toolbar back, "OK" after a
 * successful check), kind 1 checks the licence with the server again (check button, "retry").
 */
public final class DeviceClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final DeviceProfileActivity activity;
    public final int kind;

    public DeviceClickListener(DeviceProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        run();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        run();
    }

    private void run() {
        if (this.kind == 0) {
            this.activity.finish();
        } else {
            this.activity.checkServerLicense();
        }
    }
}
