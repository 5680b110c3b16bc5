package app.core;

import java.io.File;

/**
 * One backup file as the backup screen lists it (BackupManager.listBackupFiles): the file, its name, its size
 * and date as shown, and its modification time, by which the list is sorted newest first.
 */
public final class BackupFile {
    public final File file;
    public final String fileName;
    public final String size;
    public final String date;
    public final long modifiedAt;

    public BackupFile(File file, String fileName, String size, String date, long modifiedAt) {
        this.file = file;
        this.fileName = fileName;
        this.size = size;
        this.date = date;
        this.modifiedAt = modifiedAt;
    }
}
