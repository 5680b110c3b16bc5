/*
 * Keeps the list of account profiles as a JSON array in one preferences file and tracks the active
 * profile id beside it. Each profile points at its own database file and settings file.
 * loadProfiles is the only read path and guarantees a default profile, writing it back if absent.
 * saveProfiles rewrites the whole list, so every change loads, edits a copy and saves. Directory
 * helpers pick a base folder through a chain of storage fallbacks and append a folder name derived
 * from the profile name.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Environment;

import com.yourname.qaqaccounting.data.local.AppDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ProfileManager {
    public static void updateProfileName(Context context, String profileId, String newName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Intrinsics.checkNotNullParameter(newName, "newName");

        // The whole list is rewritten on save, so the edit is made on a full copy rather than a
        // single record.
        ArrayList<AccountProfile> all = new ArrayList<>(loadProfiles(context));
        int idx = -1;
        Iterator<AccountProfile> it = all.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            if (Intrinsics.areEqual(it.next().id, profileId)) {
                idx = index;
                break;
            }
            index++;
        }
        // An unknown id is a no-op: nothing is saved and no settings change.
        if (idx == -1) return;

        AccountProfile old = all.get(idx);
        String trimmed = StringUtils.trim(newName).toString();
        // Only the name changes, trimmed; id, database file, creation time and default flag are
        // copied from the old record.
        all.set(idx, new AccountProfile(old.id, trimmed, old.databaseName, old.createdAt, old.isDefault));

        saveProfiles(context, all);

        // Also update the name in that profile's specific settings file
        try {
            // The default profile uses the unsuffixed settings file, while others append their id.
            // This matches the name createProfile seeds. Both company name keys are overwritten
            // with the new name.
            String prefName = Intrinsics.areEqual(profileId, "default") ? "qaq_smart_settings" : "qaq_smart_settings_" + profileId;
            context.getSharedPreferences(prefName, 0)
                    .edit()
                    .putString("company_name", trimmed)
                    .putString("seller_trade_name", trimmed)
                    .apply();
        } catch (Exception ignored) {
        }
    }

    public static String buildSafeFolderName(AccountProfile accountProfile) {
        // Replaces backslash, slash, colon, asterisk, question mark, quote, angle brackets and
        // pipe with underscores. These characters are not allowed in file names.
        Pattern compile = Pattern.compile("[\\\\/:*?\"<>|]");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String input = accountProfile.name;
        Intrinsics.checkNotNullParameter(input, "input");
        String replaceAll = compile.matcher(input).replaceAll("_");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        String string = StringUtils.trim(replaceAll).toString();
        if (StringUtils.isBlank(string)) {
            string = accountProfile.id;
            Intrinsics.checkNotNullParameter(string, "<this>");
            int length = string.length();
            // A blank result falls back to the last six characters of the id. For example,
            // "profile_12345678" gives "Account_345678", and an id shorter than six is used whole.
            string = string.substring(length - (6 > length ? length : 6));
            Intrinsics.checkNotNullExpressionValue(string, "substring(...)");
            string = "Account_".concat(string);
        }
        return string;
    }

    public static void setActiveProfile(Context context, String profileId) {
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Object found = null;
        Iterator it = loadProfiles(context).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(((AccountProfile) next).id, profileId)) {
                found = next;
                break;
            }
        }
        AccountProfile profile = (AccountProfile) found;
        // Unknown ids are ignored, leaving the stored active id and the database cache untouched.
        if (profile == null) {
            return;
        }
        String id = profile.id;
        Intrinsics.checkNotNullParameter(id, "id");
        context.getSharedPreferences("qaq_account_profiles_prefs", 0).edit().putString("active_profile_id", id).apply();

        // Drop the cached database instance.
        AppDatabase.companion.closeDatabase();

        try {
            // A failing exchange-rate refresh is swallowed, so the switch itself still counts as
            // done.
            AccountingStore.refreshExchangeRates(context);
        } catch (Throwable ignored) {
        }
    }

    public static AccountProfile createProfile(Context context, String profileName) {
        Intrinsics.checkNotNullParameter(profileName, "profileName");
        ArrayList<AccountProfile> all = new ArrayList<>(loadProfiles(context));
        // Without a license only two profiles may exist, default included. With the default plus
        // one other, size 2 already throws.
        if (!LicenseHelper.INSTANCE.isLicensed(context) && all.size() >= 2) {
            throw new IllegalStateException("FREE_PROFILE_LIMIT_EXCEEDED");
        }
        String name = StringUtils.trim(profileName).toString();
        // The id and database file name each read the clock separately, so their numbers may
        // differ.
        String id = "profile_" + System.currentTimeMillis();
        String dbFile = "qaq_acc_" + System.currentTimeMillis() + ".db";
        AccountProfile created = new AccountProfile(id, name, dbFile, System.currentTimeMillis(), false);
        all.add(created);
        // The profile is saved before any folder is created. Folder failures below are ignored and
        // the profile is still returned.
        saveProfiles(context, all);

        try {
            // Called only to create the Backups folder; the returned File is discarded, as with
            // the internal backups call below.
            getBackupsDir(context, created);
            File profileDataDir = getProfileDataDir(context, created);
            File reportsDir = new File(profileDataDir, "Reports");
            if (!reportsDir.exists()) reportsDir.mkdirs();

            File profileDataDir2 = getProfileDataDir(context, created);
            File exportsDir = new File(profileDataDir2, "Exports");
            if (!exportsDir.exists()) exportsDir.mkdirs();

            getInternalBackupsDir(context, created);
        } catch (Exception ignored) {
        }

        try {
            // Seeds the new profile's own settings file with its name and fixed starting values.
            // New ids start with "profile_", never "default", so the suffixed name always applies.
            context.getSharedPreferences("qaq_smart_settings_" + created.id, 0)
                    .edit()
                    .putString("company_name", name)
                    .putString("seller_trade_name", name)
                    .putString("company_name_en", "AL-MHASSB PLUS")
                    .putString("company_phone", "")
                    .putString("company_address", "الجمهورية اليمنية - صنعاء")
                    .putString("company_tax_no", "")
                    .putString("default_currency", "ر.ي")
                    .putString("paper_size", "80mm")
                    .putString("invoice_footer", "شكراً لتعاملكم معنا - نسعد دائماً بخدمتكم")
                    .putString("custom_logo_path", "")
                    .putString("custom_stamp_path", "")
                    .putString("custom_signature_path", "")
                    .putString("gdrive_account_email", "")
                    .putString("gdrive_account_name", "")
                    .putString("gdrive_folder_uri", "")
                    .putString("gdrive_folder_name", "")
                    .putBoolean("gdrive_auto_sync", false)
                    .putBoolean("is_business_profile_configured", true)
                    .apply();
        } catch (Exception ignored) {
        }
        return created;
    }

    /**
     * Backups sits inside the per-profile data folder. A failed mkdirs is not reported, so the
     * returned folder may not exist.
     */
    public static File getBackupsDir(Context context, AccountProfile accountProfile) {
        Intrinsics.checkNotNullParameter(context, "context");
        File profileDataDir = getProfileDataDir(context, accountProfile);
        File file = new File(profileDataDir, "Backups");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static ArrayList loadProfiles(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String json = context.getSharedPreferences("qaq_account_profiles_prefs", 0).getString("profiles_list_json", null);
        ArrayList profiles = new ArrayList();
        // Missing or blank JSON leaves the list empty, so only the default profile below is
        // returned.
        if (json != null && !StringUtils.isBlank(json)) {
            try {
                JSONArray array = new JSONArray(json);
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    JSONObject item = array.getJSONObject(i);
                    String id = item.getString("id");
                    // An id of "default" is treated as default even without the flag. Any default
                    // profile always maps to the shared database file, whatever dbFileName was
                    // stored.
                    boolean isDefault = item.optBoolean("isDefault", false) || Intrinsics.areEqual(id, "default");
                    String dbFileName = isDefault ? "qaq_accounting_database.db" : item.getString("dbFileName");
                    Intrinsics.checkNotNull(id);
                    String name = item.getString("name");
                    Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                    Intrinsics.checkNotNull(dbFileName);
                    // A missing createdAt is filled with the current time. That value is not
                    // persisted unless the list is saved.
                    profiles.add(new AccountProfile(id, name, dbFileName, item.optLong("createdAt", System.currentTimeMillis()), isDefault));
                }
            } catch (Exception e) {
                // A malformed entry stops parsing there. Profiles read before it are kept and
                // later ones are dropped.
                e.printStackTrace();
            }
        }

        // Ensure the default profile always exists.
        // Check if the list contains a profile with id = "default" OR isDefault = true.
        boolean containsDefault = false;
        Iterator<AccountProfile> it = profiles.iterator();
        while (it.hasNext()) {
            AccountProfile accountProfile = it.next();
            if (Intrinsics.areEqual(accountProfile.id, "default") || accountProfile.isDefault) {
                containsDefault = true;
                break;
            }
        }

        if (!containsDefault) {
            String defaultName = "الحساب الرئيسي"; // The default account name.
            // The default is inserted first and saved at once. A read can therefore write
            // preferences, and later loads find it without re-adding it.
            profiles.add(0, new AccountProfile("default", defaultName, "qaq_accounting_database.db", System.currentTimeMillis(), true));
            saveProfiles(context, profiles);
        }

        return profiles;
    }

    public static AccountProfile getActiveProfile(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList all = loadProfiles(context);
        String activeId = context.getSharedPreferences("qaq_account_profiles_prefs", 0).getString("active_profile_id", "default");
        // getString with a non-null default can still return null if null was stored under the
        // key; that case is treated as "default".
        if (activeId == null) activeId = "default";
        
        Object active = null;
        Iterator it = all.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((AccountProfile) next).id, activeId)) {
                active = next;
                break;
            }
        }

        // When the stored id no longer matches a profile, the stored id is reset to "default"
        // before a fallback is chosen.
        if (active != null) return (AccountProfile) active;
        
        // Fallback to "default" profile if active is missing.
        context.getSharedPreferences("qaq_account_profiles_prefs", 0).edit().putString("active_profile_id", "default").apply();
        
        Object def = null;
        for (Object element : all) {
            if (Intrinsics.areEqual(((AccountProfile) element).id, "default")) {
                def = element;
                break;
            }
        }
        
        AccountProfile defaultProfile = (AccountProfile) def;
        if (defaultProfile == null) {
            // If no profile has the literal id "default", for example one only flagged as default,
            // the first profile in the list is used.
            defaultProfile = (AccountProfile) CollectionsKt.firstOrNull(all);
            if (defaultProfile == null) {
                defaultProfile = new AccountProfile("default", "الحساب الرئيسي", "qaq_accounting_database.db", System.currentTimeMillis(), true);
            }
        }
        return defaultProfile;
    }

    /**
     * Picks a base folder named QAQ_Accounting from the first location that exists or can be
     * created. The order is public Documents, then the external storage root, then the app's
     * external files dir, then internal files. Each step's exception is swallowed so the next can
     * be tried.
     */
    public static File getProfileDataDir(Context context, AccountProfile accountProfile) {
        Intrinsics.checkNotNullParameter(context, "context");
        File baseDir = null;

        // 1. External documents directory first.
        try {
            File docs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            if (docs != null) {
                File target = new File(docs, "QAQ_Accounting");
                if (target.exists() || target.mkdirs()) {
                    baseDir = target;
                }
            }
        } catch (Exception ignored) {
        }

        // 2. External root fallback.
        if (baseDir == null) {
            try {
                File extRoot = android.os.Environment.getExternalStorageDirectory();
                if (extRoot != null && extRoot.exists()) {
                    File target = new File(extRoot, "QAQ_Accounting");
                    if (target.exists() || target.mkdirs()) {
                        baseDir = target;
                    }
                }
            } catch (Exception ignored) {
            }
        }

        // 3. App-scoped external directory fallback.
        if (baseDir == null) {
            try {
                File appExt = context.getExternalFilesDir(null);
                if (appExt != null) {
                    File target = new File(appExt, "QAQ_Accounting");
                    if (target.exists() || target.mkdirs()) {
                        baseDir = target;
                    }
                }
            } catch (Exception ignored) {
            }
        }

        // 4. Internal files directory as the last fallback.
        if (baseDir == null) {
            baseDir = new File(context.getFilesDir(), "QAQ_Accounting");
            // The internal fallback is used even if mkdirs fails, so the chain always ends with a
            // base folder.
            baseDir.mkdirs();
        }

        // The folder name comes from the profile's name, not its id. A renamed profile resolves to
        // a new folder, and nothing here moves existing files. Two profiles whose names sanitize
        // alike share a folder.
        String safe = buildSafeFolderName(accountProfile);
        File profileDir = new File(baseDir, safe);
        if (!profileDir.exists()) profileDir.mkdirs();
        return profileDir;
    }

    public static File getInternalBackupsDir(Context context, AccountProfile accountProfile) {
        Intrinsics.checkNotNullParameter(context, "context");
        String safe = buildSafeFolderName(accountProfile);
        // Always under the app's internal files directory, independent of which external location
        // getProfileDataDir chose.
        File dir = new File(new File(context.getFilesDir(), "QAQ_Accounting"), Preconditions2.join(safe, "/Backups"));
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    public static void saveProfiles(Context context, ArrayList profiles) {
        try {
            JSONArray array = new JSONArray();
            for (AccountProfile accountProfile : (ArrayList<AccountProfile>) profiles) {
                JSONObject item = new JSONObject();
                item.put("id", accountProfile.id);
                item.put("name", accountProfile.name);
                
                String id = accountProfile.id;
                boolean isDefault = accountProfile.isDefault;
                
                // Default account profiles must always point to the shared default database.
                String fileToSave = (isDefault || Intrinsics.areEqual(id, "default")) 
                    ? "qaq_accounting_database.db" 
                    : accountProfile.databaseName;
                
                item.put("dbFileName", fileToSave);
                item.put("createdAt", accountProfile.createdAt);
                // The flag is written true for id "default" even if the record's flag was false.
                // This keeps the default detectable on reload.
                item.put("isDefault", isDefault || Intrinsics.areEqual(id, "default"));
                array.put(item);
            }
            // apply writes asynchronously, but the in-memory preferences update right away, so an
            // immediate loadProfiles sees the new list.
            context.getSharedPreferences("qaq_account_profiles_prefs", 0).edit().putString("profiles_list_json", array.toString()).apply();
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException. It is rethrown unchanged instead
            // of being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows the checked JSON exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so this throws the original throwable. The RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
