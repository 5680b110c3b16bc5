/*
 * Routes a click either to one of the user-list callbacks held by a UsersAdapter or to one of
 * three export actions on a transaction success sheet, chosen by an integer action id fixed at
 * construction. The two constructors set mutually exclusive state: the adapter form leaves sheet
 * null, and the sheet form leaves owner and user null. onClick tests sheet first to pick the path.
 * In the sheet path the summary TextView is rendered into a bitmap, which is shared, saved as a
 * PDF, or handed to a Bluetooth print task, and the sheet is then dismissed.
 */
package app.core;

import com.yourname.qaqaccounting.data.local.entity.UserEntity;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.common.TransactionSuccessBottomSheet;
import java.io.File;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ActionClickListener implements android.view.View.OnClickListener {
    public final int actionId;
    public final UsersAdapter owner;
    public final UserEntity user;
    public final TransactionSuccessBottomSheet sheet;

    public ActionClickListener(UsersAdapter owner, UserEntity user, int id) {
        this.actionId = id;
        this.owner = owner;
        this.user = user;
        this.sheet = null;
    }

    /** The success sheet's buttons: 0 sends its summary as an image, 1 as a PDF, 2 prints it on a thermal printer. */
    public ActionClickListener(TransactionSuccessBottomSheet sheet, int id) {
        this.actionId = id;
        this.owner = null;
        this.user = null;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(android.view.View v) {
        // A non-null sheet marks the sheet form, where owner and user are null, so the adapter
        // switch below must not run for it.
        if (this.sheet != null) {
            onSheetAction();
            return;
        }
        int id = this.actionId;
        UserEntity user = this.user;
        UsersAdapter owner = this.owner;

        // Ids 0 and 2 both call onUserClick, 1 calls onUserEdit and 3 calls onUserToggle; any
        // other value, for example 7, falls to the default and calls onUserDelete.
        switch (id) {
            case 0:
                // Each branch throws at once if the listener has no adapter or user, instead of
                // passing null to a callback.
                Intrinsics.checkNotNullParameter(owner, "");
                Intrinsics.checkNotNull(user);
                owner.onUserClick.invoke(user);
                return;

            case 1:
                Intrinsics.checkNotNullParameter(owner, "");
                Intrinsics.checkNotNull(user);
                owner.onUserEdit.invoke(user);
                return;

            case 2:

                Intrinsics.checkNotNullParameter(owner, "");
                Intrinsics.checkNotNull(user);
                owner.onUserClick.invoke(user);
                return;

            case 3:
                Intrinsics.checkNotNullParameter(owner, "");
                Intrinsics.checkNotNull(user);
                owner.onUserToggle.invoke(user);
                return;

            default:
                Intrinsics.checkNotNullParameter(owner, "");
                Intrinsics.checkNotNull(user);
                owner.onUserDelete.invoke(user);
                return;
        }
    }

    private void onSheetAction() {
        AppCompatActivity activity = (AppCompatActivity) this.sheet.requireActivity();
        TextView summary = this.sheet.requireView().findViewById(R.id.tvTransactionSummary);
        // createBitmap throws for a zero width or height, so the summary view must already be laid
        // out when the button is clicked.
        Bitmap bitmap = Bitmap.createBitmap(summary.getWidth(), summary.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the view onto a canvas backed by the bitmap captures the summary exactly as it
        // is displayed.
        summary.draw(new Canvas(bitmap));
        switch (this.actionId) {
            case 0:
                ReceiptShareUtils.shareReceiptToWhatsApp(activity, bitmap, "", String.valueOf(summary.getText()));
                break;
            case 1:
                File pdf = ReceiptShareUtils.saveReceiptAsPdf(activity, bitmap, String.valueOf(System.currentTimeMillis()));
                // The content URI authority is the package name plus ".fileprovider", and
                // FileProvider only resolves it if a provider with that authority is declared for
                // the app.
                ReportSharer.sharePdf(activity, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", pdf), String.valueOf(summary.getText()));
                break;
            default:
                // The callback receives the chosen device and launches BluetoothPrintTask on the
                // IO dispatcher in the activity's lifecycle scope, so the print job is cancelled
                // if the activity is destroyed.
                ThermalPrinter.print(activity, device -> {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new BluetoothPrintTask(device, bitmap, null));
                    return Unit.INSTANCE;
                });
                break;
        }
        // The print lambda keeps its own reference to the bitmap, so it does not depend on the
        // sheet's view once the sheet is dismissed.
        this.sheet.dismiss();
    }
}
