/*
 * Runs one of four Room reads against the inventory database, chosen by queryType. Type 0 maps
 * rows to stock transfer lines, 1 to stock transfers, 2 reads a single stocktake session, and any
 * other value maps rows to stocktake lines. call dispatches on the type, sending the list cases to
 * queryList and handling the single-row case itself. Each read opens a cursor on dao.__db,
 * resolves column indexes once, converts every row, then closes the cursor. The query is released
 * right away, except for type 1, where finalize releases it.
 */
package app.core;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.annotation.Nullable;

import com.yourname.qaqaccounting.data.local.dao.InventoryDao_Impl;
import com.yourname.qaqaccounting.data.local.entity.inventory.StockTransferEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.StockTransferLineEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.StocktakeLineEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.StocktakeSessionEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class InventoryQueryTask implements Callable {
  /**
   * Selects the read in both call and queryList and is fixed at construction.
   */
  public final int queryType;
  public final InventoryDao_Impl dao;
  public final RoomSQLiteQuery query;

  public InventoryQueryTask(final InventoryDao_Impl dao, final RoomSQLiteQuery query, final int queryType) {
    this.queryType = queryType;
    this.dao = dao;
    this.query = query;
  }

  /**
   * Returns a list sized to the cursor's row count, with one entity per row in cursor order; an
   * empty result gives an empty list, not null. Type 2 would fall into the default branch here,
   * but call handles it separately.
   */
  public final ArrayList queryList() {
    switch (queryType) {
      case 0: {
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent from the
        // result, before any row is read.
        final Cursor cursor = DBUtil.query(dao.__db, query, false);
        final ArrayList _result;
        try {
          final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(cursor, "lineId");
          final int _cursorIndexOfTransferId = CursorUtil.getColumnIndexOrThrow(cursor, "transfer_id");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(cursor, "unit_id");
          final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(cursor, "batch_id");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
          _result = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            // batch_id is nullable: a SQL NULL becomes a null Integer instead of being read as an
            // int.
            _result.add(new StockTransferLineEntity(cursor.getInt(_cursorIndexOfLineId),cursor.getInt(_cursorIndexOfTransferId),cursor.getInt(_cursorIndexOfItemId),cursor.getInt(_cursorIndexOfUnitId),cursor.isNull(_cursorIndexOfBatchId) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfBatchId)),cursor.getDouble(_cursorIndexOfQuantity)));
          }
        } finally {
          // The cursor is closed before the query is released, and both happen even when mapping a
          // row throws.
          cursor.close();
          query.release();
        }
        return _result;
      }
      case 1: {
        final Cursor cursor = DBUtil.query(dao.__db, query, false);
        final ArrayList _result;
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          final int _cursorIndexOfSyncUuid = CursorUtil.getColumnIndexOrThrow(cursor, "sync_uuid");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(cursor, "document_number");
          final int _cursorIndexOfFromWarehouseId = CursorUtil.getColumnIndexOrThrow(cursor, "from_warehouse_id");
          final int _cursorIndexOfToWarehouseId = CursorUtil.getColumnIndexOrThrow(cursor, "to_warehouse_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
          final int _cursorIndexOfGinId = CursorUtil.getColumnIndexOrThrow(cursor, "gin_id");
          final int _cursorIndexOfGrnId = CursorUtil.getColumnIndexOrThrow(cursor, "grn_id");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
          _result = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            // gin_id and grn_id are nullable in the same way as batch_id, and date is read as a
            // long.
            _result.add(new StockTransferEntity(cursor.getInt(_cursorIndexOfId),cursor.getString(_cursorIndexOfSyncUuid),cursor.getString(_cursorIndexOfDocumentNumber),cursor.getInt(_cursorIndexOfFromWarehouseId),cursor.getInt(_cursorIndexOfToWarehouseId),cursor.getString(_cursorIndexOfStatus),cursor.getLong(_cursorIndexOfDate),cursor.isNull(_cursorIndexOfGinId) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfGinId)),cursor.isNull(_cursorIndexOfGrnId) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfGrnId)),cursor.getString(_cursorIndexOfNotes)));
          }
        } finally {
          // The query is released in finalize() for this type.
          cursor.close();
        }
        return _result;
      }
      default: {
        final Cursor cursor = DBUtil.query(dao.__db, query, false);
        final ArrayList _result;
        try {
          final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(cursor, "lineId");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
          final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(cursor, "batch_id");
          final int _cursorIndexOfSystemQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "system_quantity");
          final int _cursorIndexOfCountedQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "counted_quantity");
          final int _cursorIndexOfVariance = CursorUtil.getColumnIndexOrThrow(cursor, "variance");
          final int _cursorIndexOfUnitCost = CursorUtil.getColumnIndexOrThrow(cursor, "unit_cost");
          _result = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            // variance is read as stored rather than computed from the system and counted
            // quantities.
            _result.add(new StocktakeLineEntity(cursor.getInt(_cursorIndexOfLineId),cursor.getInt(_cursorIndexOfSessionId),cursor.getInt(_cursorIndexOfItemId),cursor.isNull(_cursorIndexOfBatchId) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfBatchId)),cursor.getDouble(_cursorIndexOfSystemQuantity),cursor.getDouble(_cursorIndexOfCountedQuantity),cursor.getDouble(_cursorIndexOfVariance),cursor.getDouble(_cursorIndexOfUnitCost)));
          }
        } finally {
          cursor.close();
          query.release();
        }
        return _result;
      }
    }
  }

  @Override
  @Nullable
  public final Object call() {
    switch (queryType) {
      case 0:
        return queryList();
      case 1:
        return queryList();
      // Single-row read: moveToFirst takes only the first row, so extra rows are ignored and an
      // empty result yields null.
      case 2: {
        final Cursor cursor = DBUtil.query(dao.__db, query, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          final int _cursorIndexOfSyncUuid = CursorUtil.getColumnIndexOrThrow(cursor, "sync_uuid");
          final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(cursor, "warehouse_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
          final StocktakeSessionEntity _result;
          if (cursor.moveToFirst()) {
            _result = new StocktakeSessionEntity(cursor.getInt(_cursorIndexOfId),cursor.getString(_cursorIndexOfSyncUuid),cursor.getInt(_cursorIndexOfWarehouseId),cursor.getLong(_cursorIndexOfDate),cursor.getString(_cursorIndexOfStatus),cursor.getString(_cursorIndexOfNotes));
          } else {
            _result = null;
          }
          // Returning from inside try still runs the finally block, so the cursor is closed and
          // the query released after the entity is built.
          return _result;
        } finally {
          cursor.close();
          query.release();
        }
      }
      // Every type other than 0, 1 and 2 reads stocktake lines through queryList's default branch.
      default:
        return queryList();
    }
  }

  @Override
  public final void finalize() throws Throwable {
    switch (queryType) {
      case 1:
        query.release();
        return;
      default:
        super.finalize();
        return;
    }
  }
}
