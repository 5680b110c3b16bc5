/*
 * Handles a dialog button press by running one of five actions chosen by the action code, casting
 * the three Object slots to the types that action expects: restoring a backup, saving a currency
 * rate, creating a profile, deleting a profile, or setting a PIN and turning on the app lock. Slow
 * work starts as coroutines in the activity's lifecycle scope, so onClick returns at once. Callers
 * must pass the slot objects in the order their action reads them, or the casts throw
 * ClassCastException.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;
import com.yourname.qaqaccounting.ui.MainActivity;
import com.yourname.qaqaccounting.ui.exchange.CurrenciesManagementActivity;
import com.yourname.qaqaccounting.ui.more.AccountSwitcherBottomSheet;
import com.yourname.qaqaccounting.ui.security.SecuritySettingsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener3 implements DialogInterface.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The action code comes last in the arguments but decides how first, second and third are cast
     * in onClick.
     */
    public DialogActionListener3(Object first, Object second, Object third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Codes 0 to 3 pick their own branch; every other value, negative ones included, runs the
        // PIN setup.
        switch (this.action) {
            case 0: {
                MainActivity activity = (MainActivity) this.first;
                BackupManager backupManager = (BackupManager) this.second;
                BackupFile backupItem = (BackupFile) this.third;
                
                // The restore coroutine is bound to the activity's lifecycle scope, so it is
                // cancelled if the activity is destroyed before it finishes.
                BuildersKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new RestoreBackupCoroutine(activity, backupItem, backupManager, null));
                break;
            }
            case 1: {
                EditText etRate = (EditText) this.first;
                CurrencyEntity cur = (CurrencyEntity) this.second;
                CurrenciesManagementActivity activity = (CurrenciesManagementActivity) this.third;
                int i = CurrenciesManagementActivity.STABLE;

                String rateText = etRate.getText().toString();
                Double parsed = StringNumberParser.toDoubleOrNull(rateText);
                // When the parser returns null the currency gets its default rate: text "1.25"
                // saves 1.25, while "abc" saves getDefaultExchangeRate().
                double newRate = (parsed != null) ? parsed.doubleValue() : cur.getDefaultExchangeRate();

                BuildersKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new CurrencyRateUpdateCoroutine(cur, newRate, activity, null));
                break;
            }
            case 2: {
                EditText nameInput = (EditText) this.first;
                Context context = (Context) this.second;
                AccountSwitcherBottomSheet sheet = (AccountSwitcherBottomSheet) this.third;
                
                // Trimming first means a name of only spaces counts as blank and gets the warning
                // toast instead of a new profile.
                String name = StringUtils.trim(nameInput.getText().toString()).toString();
                if (!StringUtils.isBlank(name)) {
                    try {
                        // An IllegalStateException from createProfile is answered with the license
                        // dialog; no toast is shown and the sheet does not switch.
                        AccountProfile newProfile = ProfileManager.createProfile(context, name);
                        Toast.makeText(context, "\u062a\u0645 \u0625\u0646\u0634\u0627\u0621 \u0627\u0644\u062d\u0633\u0627\u0628 \u0648\u0645\u062c\u0644\u062f\u0647 \u0627\u0644\u062e\u0627\u0635 \u0641\u064a QAQ_Accounting/" + ProfileManager.buildSafeFolderName(newProfile) + "", Toast.LENGTH_LONG).show();
                        sheet.switchProfile(newProfile);
                    } catch (IllegalStateException e) {
                        sheet.showLicenseDialog(context);
                    }
                } else {
                    Toast.makeText(context, "\u064a\u0631\u062c\u0649 \u0643\u062a\u0627\u0628\u0629 \u0627\u0633\u0645 \u0627\u0644\u0646\u0634\u0627\u0637", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 3: {
                Context context = (Context) this.first;
                AccountProfile profile = (AccountProfile) this.second;
                AccountSwitcherBottomSheet sheet = (AccountSwitcherBottomSheet) this.third;

                // Whether the removed profile is the active one is captured before any change,
                // since setActiveProfile below replaces the active id.
                String oldActiveId = ProfileManager.getActiveProfile(context).id;
                String profileIdToRemove = profile.id;
                boolean wasChangedActive = Intrinsics.areEqual(oldActiveId, profileIdToRemove);

                // A copy of the loaded list is edited and written back, so the removal takes
                // effect only through saveProfiles.
                ArrayList profiles = new ArrayList(ProfileManager.loadProfiles(context));
                // The last remaining profile is never removed
                if (profiles.size() > 1) {
                    AccountProfile target = null;
                    for (Object item : profiles) {
                        if (Intrinsics.areEqual(((AccountProfile) item).id, profileIdToRemove)) {
                            target = (AccountProfile) item;
                            break;
                        }
                    }
                    // An id missing from the list leaves everything unchanged, but the sheet is
                    // still refreshed below.
                    if (target != null) {
                        String databaseName = target.databaseName;
                        // A profile flagged isDefault is never removed and its database is not
                        // touched, even when it is the one selected.
                        if (!target.isDefault) {
                            // Hand the active role to another profile before removing this one
                            if (Intrinsics.areEqual(ProfileManager.getActiveProfile(context).id, profileIdToRemove)) {
                                Iterator iterator = profiles.iterator();
                                AccountProfile replacement;
                                // Takes the first profile with a different id; with at least two
                                // entries this finds one unless every entry shares the removed id,
                                // which throws NoSuchElementException.
                                do {
                                    if (!iterator.hasNext()) {
                                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                    }
                                    replacement = (AccountProfile) iterator.next();
                                } while (Intrinsics.areEqual(replacement.id, profileIdToRemove));
                                ProfileManager.setActiveProfile(context, replacement.id);
                            }
                            // Removes every entry carrying the id, so duplicates go too.
                            kotlin.collections.CollectionsKt.removeAll(profiles, (kotlin.jvm.functions.Function1<Object, Boolean>) item -> Intrinsics.areEqual(((AccountProfile) item).id, profileIdToRemove));
                            // The shortened list is saved before files are deleted, so a failed
                            // deletion cannot bring the profile back.
                            ProfileManager.saveProfiles(context, profiles);
                            // Errors while deleting database files are caught and ignored; the
                            // profile stays out of the saved list either way.
                            try {
                                File databasePath = context.getDatabasePath(databaseName);
                                if (databasePath.exists()) {
                                    databasePath.delete();
                                }
                                File databasePath1 = context.getDatabasePath(databaseName + "");
                                if (databasePath1.exists()) {
                                    databasePath1.delete();
                                }
                                File databasePath2 = context.getDatabasePath(databaseName + "");
                                if (databasePath2.exists()) {
                                    databasePath2.delete();
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                }

                // When the removed profile was active, the sheet switches to whatever is active
                // now; otherwise it only reloads the list and confirms with a toast.
                if (wasChangedActive) {
                    AccountProfile currentActive = ProfileManager.getActiveProfile(context);
                    sheet.switchProfile(currentActive);
                } else {
                    sheet.loadProfiles();
                    Toast.makeText(context, "\u062a\u0645 \u062d\u0630\u0641 \u0627\u0644\u062d\u0633\u0627\u0628 \u0628\u0646\u062c\u0627\u062d", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                EditText etPin = (EditText) this.first;
                EditText etConfirm = (EditText) this.second;
                SecuritySettingsActivity activity = (SecuritySettingsActivity) this.third;

                // The PIN is trimmed before the length check, so " 12 " counts as 2 characters and
                // is rejected.
                String pin = StringUtils.trim(etPin.getText().toString()).toString();
                String confirm = MessageFormatter.textOf(etConfirm);

                // Checks run in order, length before match, so a short PIN reports the length
                // problem even when the confirmation also differs.
                if (pin.length() < 4) {
                    Toast.makeText(activity, "\u064a\u062c\u0628 \u0623\u0646 \u064a\u062a\u0643\u0648\u0646 \u0631\u0645\u0632 PIN \u0645\u0646 4 \u0623\u0631\u0642\u0627\u0645 \u0639\u0644\u0649 \u0627\u0644\u0623\u0642\u0644", Toast.LENGTH_LONG).show();
                } else if (!Intrinsics.areEqual(pin, confirm)) {
                    Toast.makeText(activity, "\u0627\u0644\u0631\u0645\u0632\u0627\u0646 \u063a\u064a\u0631 \u0645\u062a\u0637\u0627\u0628\u0642\u064a\u0646\u060c \u0644\u0645 \u064a\u062a\u0645 \u0627\u0644\u062a\u0641\u0639\u064a\u0644", Toast.LENGTH_LONG).show();
                } else {
                    // The PIN is stored and the lock enabled before the switch is checked, so the
                    // switch reflects the saved state.
                    PinLockManager.setPin(activity, pin);
                    PinLockManager.setAppLockEnabled(activity, true);
                    activity.switchAppLock.setChecked(true);
                    
                    // The admin password update runs on the ServiceLocator.DEFAULT_SINK context
                    // and is not awaited, so the refresh and toast below can run before it
                    // completes.
                    BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(activity), ServiceLocator.DEFAULT_SINK, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new UpdateAdminPasswordTask(activity, pin).invoke(continuation));

                    activity.refreshPinSection();
                    Toast.makeText(activity, "\u062a\u0645 \u062a\u0639\u064a\u064a\u0646 \u0631\u0645\u0632 PIN \u0648\u062a\u0641\u0639\u064a\u0644 \u0642\u0641\u0644 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0628\u0646\u062c\u0627\u062d \ud83d\udee1\ufe0f", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }
}
