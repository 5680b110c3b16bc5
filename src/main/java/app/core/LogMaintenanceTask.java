/*
 * Runs one of three database maintenance steps for the store it holds, chosen by mode. Mode 0
 * takes an SQLiteDatabase, deletes every dropped-event row and stamps the metrics upload time from
 * the store's clock. The other modes take a Cursor and emit one DroppedEvent per row, with a
 * reason set by the mode.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.time.Clock;

public final class LogMaintenanceTask implements Observer2 {
  // 0: clear dropped events, 1: rows dropped as too old, otherwise: rows dropped after max retries.
  public final int mode;
  public final MaintenanceHandler store;

  public LogMaintenanceTask(MaintenanceHandler store, int mode) {
    this.mode = mode;
    this.store = store;
  }

  @Override
  public final Object transformValue(Object arg) {
    int mode = this.mode;
    MaintenanceHandler store = this.store;
    switch(mode) {
      case 0: {
        SQLiteDatabase database = (SQLiteDatabase)arg;
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        // store.state must be a Clock; its time is concatenated straight into the SQL text.
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms="
            + ((Clock)store.state).getTime()).execute();
        return null;
      }
      case 1: {
        Cursor cursor = (Cursor)arg;
        while(cursor.moveToNext()) {
          // Column 0 must hold an integer id and column 1 a string; the cursor is read to its end
          // but not closed here, so the caller keeps ownership.
          int id = cursor.getInt(0);
          String s = cursor.getString(1);
          store.emit(new DroppedEvent(id, s, LogEventDropped.Reason.MESSAGE_TOO_OLD));
        }
        return null;
      }
      default: {
        Cursor cursor = (Cursor)arg;
        while(cursor.moveToNext()) {
          int id = cursor.getInt(0);
          String s = cursor.getString(1);
          store.emit(new DroppedEvent(id, s, LogEventDropped.Reason.MAX_RETRIES_REACHED));
        }
        return null;
      }
    }
  }
}
