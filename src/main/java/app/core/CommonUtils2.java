/*
 * Collects static helpers used across the app. The first group resolves an activity's declared
 * parent and builds the Intent that navigates up to it. The second covers Set equality, hashing
 * and bulk removal. Others look up Cursor columns with fallbacks for quoted and table-qualified
 * names, and several argument or state checks throw with a message. The rest forward drawable
 * tinting, render bytes as an escaped string, build a Google account chooser Intent and wire a
 * WorkManagerImpl from its database, executors, processor and two schedulers. The parent-lookup
 * methods call one another: getParentIntent and getParentIntentForComponent both rely on
 * getParentActivityName.
 */
package app.core;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import com.qaq.account.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import androidx.work.impl.WorkManagerImpl;
import app.core.g23;
import kotlin.collections.CollectionsKt;
import app.core.gz0;
import kotlin.jvm.internal.Intrinsics;
import app.core.sb2;
import app.core.uk2;

public abstract class CommonUtils2 {
    /**
     * Returns the manifest parentActivityName if set, otherwise the legacy meta-data entry,
     * otherwise null. A meta-data value starting with '.' is relative and gets the app package
     * prepended: ".Main" in package "a.b" becomes "a.b.Main". Query flags differ from API 29
     * upward.
     */
    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        int i = Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072;
        ActivityInfo activityInfo = packageManager.getActivityInfo(componentName, i);
        String string = activityInfo.parentActivityName;
        if (string != null) {
            return string;
        }
        if (activityInfo.metaData == null) {
            return null;
        }
        String string2 = activityInfo.metaData.getString("android.support.PARENT_ACTIVITY");
        if (string2 == null) {
            return null;
        }
        if (string2.charAt(0) != '.') {
            return string2;
        }
        String packageName = context.getPackageName();
        return packageName + string2;
    }

    /**
     * Sums element hash codes with null counting as 0, matching the Set.hashCode contract. For
     * example, {1, 2, null} of Integers gives 3. The sum wraps silently on int overflow.
     */
    public static int hashCodeOf(Set set) {
        Iterator iterator = set.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }

    public static final ViewModelStoreHolder getStore(StoreOwner storeOwner) {
        Intrinsics.checkNotNullParameter(storeOwner, "owner");
        // Owners that do not provide a store get the shared EmptyStore instance rather than null.
        return storeOwner instanceof StoreProvider ? ((StoreProvider) storeOwner).getStoreHolder() : EmptyStore.INSTANCE;
    }

    public static void setTint(Drawable drawable, int i) {
        DrawableTint.setTint(drawable, i);
    }

    public static void checkNonNegative(int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Uses the same fallbacks as getColumnIndex and, on a miss, throws with the available column
     * names so the mismatch is visible in the message.
     */
    public static final int getColumnIndexOrThrow(Cursor c, String name) {
        Intrinsics.checkNotNullParameter(c, "c");
        int columnIndex = getColumnIndex(c, name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        String str = "unknown";
        try {
            String[] columnNames = c.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(columnNames, "c.columnNames");
            // Reading column names can itself throw; any exception there leaves "unknown" in the
            // message instead of masking the original error.
            str = ArrayJoiner.join(columnNames);
        } catch (Exception e) {
            // keep "unknown" when the column names can't be read
        }
        String message = MessageFormatter.concat("column '", name, "' does not exist. Available columns: ", str);
        throw new IllegalArgumentException(message);
    }

    /**
     * Equal when the object is the same Set, or a Set of the same size whose elements this set all
     * contains. An NPE or ClassCastException from containsAll, raised by collections that reject
     * null or foreign types, counts as unequal.
     */
    public static boolean setEquals(Set set, Object object) {
        if (set == object) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set set2 = (Set) object;
        try {
            return set.size() == set2.size() && set.containsAll(set2);
        } catch (NullPointerException unused) {
            return false;
        } catch (ClassCastException unused2) {
            return false;
        }
    }

    public static void checkArgumentWithMessage(String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(String.valueOf(str));
        }
    }

    /**
     * Returns whether the set changed. When the argument is a larger Set, iterating the smaller
     * receiver and probing the argument takes fewer steps. For example, a set of 3 against a Set
     * of 10 costs 3 lookups instead of 10 removals. Otherwise each element of the argument is
     * removed from the set.
     */
    public static boolean removeAll(Set set, Collection collection) {
        if (collection instanceof Set) {
            if (collection.size() > set.size()) {
                boolean z = false;
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    if (collection.contains(it.next())) {
                        it.remove();
                        z = true;
                    }
                }
                return z;
            }
        }
        // Forces a NullPointerException here for a null collection before the loop starts.
        collection.getClass();
        boolean z2 = false;
        for (Object obj : collection) {
            z2 |= set.remove(obj);
        }
        return z2;
    }

    /**
     * Asks IntentProvider for the parent Intent first and only then reads the manifest. A
     * NameNotFoundException for the activity itself becomes an IllegalArgumentException, and null
     * means no parent is declared.
     */
    public static Intent getParentIntent(Activity activity) {
        Intent intent = IntentProvider.getParentActivityIntent(activity);
        if (intent != null) {
            return intent;
        }
        String parentActivityName;
        try {
            parentActivityName = getParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        if (parentActivityName == null) {
            return null;
        }
        // The parent name is resolved inside the activity's own package.
        ComponentName componentName = new ComponentName(activity, parentActivityName);
        try {
            // A parent that has no parent of its own is treated as a root and gets a main-activity
            // Intent; otherwise the Intent only sets the component.
            return getParentActivityName(activity, componentName) == null ? Intent.makeMainActivity(componentName) : new Intent().setComponent(componentName);
        } catch (PackageManager.NameNotFoundException e) {
            // the parent activity is not installed
            return null;
        }
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    public static void setTintList(Drawable drawable, ColorStateList colorStateList) {
        DrawableTint.setTintList(drawable, colorStateList);
    }

    public static void checkState(String str, boolean z) {
        if (!z) {
            throw new IllegalStateException(str);
        }
    }

    /**
     * A null message becomes the text "null" via String.valueOf.
     */
    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    /**
     * Bounds are inclusive. For example, value 11 with range [0, 10] and name "x" throws "x is out
     * of range of [0, 10] (too high)". Locale.US keeps the digits ASCII in every locale.
     */
    public static void checkInRange(int value, int start, int endInclusive, String name) {
        if (value < start) {
            String format = String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", name, Integer.valueOf(start), Integer.valueOf(endInclusive));
            throw new IllegalArgumentException(format);
        } else if (value > endInclusive) {
            String format2 = String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", name, Integer.valueOf(start), Integer.valueOf(endInclusive));
            throw new IllegalArgumentException(format2);
        }
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        DrawableTint.setTintMode(drawable, mode);
    }

    /**
     * Same resolution as getParentIntent, but builds the parent in the given component's package
     * and lets NameNotFoundException propagate to the caller.
     */
    public static Intent getParentIntentForComponent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName componentName2 = new ComponentName(componentName.getPackageName(), parentActivityName);
        return getParentActivityName(context, componentName2) == null ? Intent.makeMainActivity(componentName2) : new Intent().setComponent(componentName2);
    }

    /**
     * Produces a C-style escaped string: quotes and backslash get a backslash, the control bytes 7
     * to 13 get letter escapes, printable ASCII 32 to 126 is copied, and every other byte becomes
     * a three-digit octal escape.
     */
    public static String escapeByteString(ByteArrayView byteArrayView) {
        StringBuilder sb = new StringBuilder(byteArrayView.size());
        for (int i = 0; i < byteArrayView.size(); i++) {
            byte value = byteArrayView.byteAt(i);
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                if (value >= 32 && value <= 126) {
                                    sb.append((char) value);
                                    break;
                                }
                                // octal escape for non-printable bytes
                                sb.append('\\');
                                // The byte is sign-extended, so the top digit is masked to two
                                // bits. Byte -128 gives digits 2, 0, 0, producing \200, and byte
                                // 127 gives \177.
                                sb.append((char) (((value >>> 6) & 3) + 48));
                                sb.append((char) (((value >>> 3) & 7) + 48));
                                sb.append((char) ((value & 7) + 48));
                                break;
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Wires WorkManager from the config's executor. A task executor wraps it, the database is
     * built on its serial executor with the config clock, and one processor is shared by a fixed
     * pair of schedulers before everything goes into WorkManagerImpl.
     */
    public static final WorkManagerImpl initWorkManager(Context context, WorkConfig config) {
        Intrinsics.checkNotNullParameter(context, "context");
        ExecutorService executorService = config.executorService;
        g23 taskExecutor = new g23(executorService);
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        sb2 serialExecutor = taskExecutor.Il1lIl;
        Intrinsics.checkNotNullExpressionValue(serialExecutor, "workTaskExecutor.serialTaskExecutor");
        // A boolean resource decides whether the database is created in its test configuration.
        boolean useTestDatabase = context.getResources().getBoolean(R.bool.workmanager_test_configuration);
        WorkDatabase database = WorkDatabaseFactory.create(applicationContext, serialExecutor, config.clock, useTestDatabase);
        Context applicationContext2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "context.applicationContext");
        TrackerHolder trackerHolder = new TrackerHolder(applicationContext2, taskExecutor);
        ForegroundProcessorImpl processor = new ForegroundProcessorImpl(context.getApplicationContext(), config, taskExecutor, database);
        WorkScheduler[] schedulers = new WorkScheduler[2];
        int i = WorkSchedulers.DEFAULT_VALUE;
        uk2 systemJobScheduler = new uk2(context, database, config);
        // The SystemJobService component is enabled before the system job scheduler is placed
        // first in the scheduler list.
        ComponentEnabler.setComponentEnabled(context, SystemJobService.class, true);
        LogTagHelper.getInstance().getClass();
        schedulers[0] = systemJobScheduler;
        schedulers[1] = new gz0(context, config, trackerHolder, processor, new WorkStarter(processor, taskExecutor), taskExecutor);
        List list = CollectionsKt.listOf(schedulers);
        return new WorkManagerImpl(context.getApplicationContext(), config, taskExecutor, database, list, processor, trackerHolder);
    }

    /**
     * Tries the exact name, then the backtick-quoted name, and returns -1 if neither is found.
     */
    public static final int getColumnIndex(Cursor c, String name) {
        Intrinsics.checkNotNullParameter(c, "c");
        int columnIndex = c.getColumnIndex(name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        int columnIndex2 = c.getColumnIndex("`" + name + '`');
        if (columnIndex2 >= 0) {
            return columnIndex2;
        }
        int i = Build.VERSION.SDK_INT;
        // older SQLite builds may report columns as "table.column"
        if (i <= 25 && name.length() != 0) {
            String[] columnNames = c.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(columnNames, "columnNames");
            String concat = ".".concat(name);
            String str = '.' + name + '`';
            int i2 = 0;
            for (String columnName : columnNames) {
                int i3 = i2 + 1;
                if (columnName.length() >= name.length() + 2 && (StringsKt.endsWith(columnName, concat, false) || (columnName.charAt(0) == '`' && StringsKt.endsWith(columnName, str, false)))) {
                    return i2;
                }
                i2 = i3;
            }
            return -1;
        }
        return -1;
    }

    /**
     * Builds an Intent for the Google Play services account chooser from the options. The
     * account-type list is added only when present, and the remaining extras are fixed values.
     */
    public static Intent createAccountPickerIntent(AccountPickerOptions accountPickerOptions) {
        Intent intent = new Intent();
        intent.setAction("com.google.android.gms.common.account.CHOOSE_ACCOUNT");
        intent.setPackage("com.google.android.gms");
        intent.putExtra("allowableAccounts", accountPickerOptions.accounts);
        ArrayList list = accountPickerOptions.accountTypes;
        if (list != null) {
            intent.putExtra("allowableAccountTypes", (String[]) list.toArray(new String[0]));
        }
        intent.putExtra("addAccountOptions", accountPickerOptions.addAccountOptions);
        intent.putExtra("selectedAccount", accountPickerOptions.selectedAccount);
        intent.putExtra("selectedAccountIsNotClickable", false);
        intent.putExtra("alwaysPromptForAccount", accountPickerOptions.alwaysPromptForAccount);
        intent.putExtra("descriptionTextOverride", accountPickerOptions.descriptionTextOverride);
        intent.putExtra("setGmsCoreAccount", false);
        intent.putExtra("realClientPackage", (String) null);
        intent.putExtra("overrideTheme", 0);
        intent.putExtra("overrideCustomTheme", 0);
        intent.putExtra("hostedDomainFilter", (String) null);
        Bundle bundle = new Bundle();
        if (!bundle.isEmpty()) {
            intent.putExtra("first_party_options_bundle", bundle);
        }
        return intent;
    }
}
