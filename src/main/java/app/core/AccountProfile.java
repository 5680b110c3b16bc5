package app.core;

/**
 * One business profile: its id ("default" for the main profile), display name, the database file
 * it keeps its books in, when it was created and whether it is the default profile. ProfileManager
 * stores the list as JSON in "qaq_account_profiles_prefs"; the default profile always uses
 * "qaq_accounting_database.db".
 */
public final class AccountProfile {
    public final String id;
    public final String name;
    public final String databaseName;
    public final long createdAt;
    public final boolean isDefault;
    /** The default profile (the shared database) also owns the legacy internal auto_backups folder. */
    public final boolean useInternalAutoBackups;

    public AccountProfile(String id, String name, String databaseName, long createdAt, boolean isDefault) {
        this.id = id;
        this.name = name;
        this.databaseName = databaseName;
        this.createdAt = createdAt;
        this.isDefault = isDefault;
        this.useInternalAutoBackups = isDefault;
    }
}
