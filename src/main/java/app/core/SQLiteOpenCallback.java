/*
 * Abstract base for database open callbacks. It stores a schema version and declares the lifecycle
 * hooks that subclasses implement, and it has a static helper that deletes a database file by
 * name.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public abstract class SQLiteOpenCallback {
   public final int version;

   public SQLiteOpenCallback(int version) {
      this.version = version;
   }

   public static void deleteDatabase(String name) {
      // The in-memory name ":memory:" has no file, so it is skipped.
      if (!StringUtils.areEqual(name, ":memory:")) {
         // Trim leading and trailing whitespace and control characters
         int end = name.length() - 1;
         int start = 0;
         boolean startFound = false;
         // One loop trims both ends. It first moves start past characters at or below a space,
         // then walks end back; for example, "  a.db " gives start 2 and end 5, leaving "a.db".
         while (start <= end) {
            char c = name.charAt(!startFound ? start : end);
            boolean isBlank = c <= ' ';
            if (!startFound) {
               if (!isBlank) {
                  startFound = true;
               } else {
                  start++;
               }
            } else {
               if (!isBlank) {
                  break;
               }
               end--;
            }
         }
         // A name that is empty or made only of blanks is not deleted.
         if (name.subSequence(start, end + 1).toString().length() == 0) {
            return;
         }

         try {
            SQLiteDatabase.deleteDatabase(new File(name));
         } catch (Exception e) {
            // Failures to delete the database are ignored
         }
      }
   }

   public abstract void close();

   public abstract DatabaseSession createSession(DatabaseConnection connection);

   public abstract void onBeforeMigrate(DatabaseConnection connection);

   public abstract void onCommit(DatabaseConnection connection);

   public abstract void onConfigure(DatabaseConnection connection);

   public abstract void onCreate(DatabaseConnection connection);

   public abstract void onDowngrade(DatabaseConnection connection, int oldVersion, int newVersion);

   public abstract void onOpen(DatabaseConnection connection);

   public abstract void onRollback(DatabaseConnection connection);

   public abstract void onUpgrade(DatabaseConnection connection, int oldVersion, int newVersion);
}
