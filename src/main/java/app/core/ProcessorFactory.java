/*
 * Single-method factory that builds a SupportSQLiteOpenHelper from an open-helper configuration.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface ProcessorFactory {
   SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration input);
}
