/*
 * Runs one prepared Room query against the dao's database and turns its rows into inventory
 * entities, with the integer queryId, fixed at construction, choosing which columns are read and
 * which entity is built. call is the entry point: it reads a single row or a single number itself,
 * or passes the work to loadList, loadWarehouse, loadItemUnit or loadBatch, which switch on the
 * same id again. Each read opens a cursor, looks up column indices by name, walks the rows and
 * closes the cursor in a finally block. Most ids release the statement right after reading. The
 * ids listed in finalize keep it until the instance is finalized.
 */
package app.core;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.yourname.qaqaccounting.data.local.dao.InventoryDao_Impl;
import com.yourname.qaqaccounting.data.local.entity.inventory.BatchEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.CostLayerEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.GoodsIssueNoteEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.GoodsIssueNoteLineEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.GoodsReceiptNoteEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.GoodsReceiptNoteLineEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.ItemUnitEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.StockBalanceEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.StockMovementEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.StockTransferEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.UnitEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.WarehouseEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable type, so call returns Object and the caller must cast by id. For
 * example, id 17 yields a Double, id 21 an Integer, id 6 a UnitEntity or null, and id 0 an
 * ArrayList of WarehouseEntity. One instance holds one statement, and what happens to that
 * statement after a read depends only on queryId.
 */
public final class InventoryQueryReader implements Callable {
   /**
    * Selects a branch in call and then again inside the load method that call forwards to. The two
    * switches have to agree: a forwarded id that the helper does not list falls to the helper's
    * default branch. In call, any id without its own case reads a StockTransferEntity.
    */
   public final int queryId;
   /**
    * Only its __db database is used, and it is passed to each DBUtil.query. This reader runs
    * queries only and never writes through the dao.
    */
   public final InventoryDao_Impl dao;
   /**
    * Prepared query whose arguments the caller has already bound. This class only runs and
    * releases it. Whether the release happens in a read's finally or only in finalize depends on
    * queryId.
    */
   public final RoomSQLiteQuery statement;

   /**
    * Stores the three values with no checks. A null dao or statement shows up only when call first
    * runs the query.
    */
   public InventoryQueryReader(InventoryDao_Impl dao, RoomSQLiteQuery statement, int queryId) {
      this.queryId = queryId;
      this.dao = dao;
      this.statement = statement;
   }

   /**
    * Handles id 13. It maps every row to a BatchEntity and releases the statement in its finally,
    * so the statement is not kept on this instance for another run.
    */
   private ArrayList readBatches() {
      RoomDatabase database = this.dao.__db;
      RoomSQLiteQuery query = this.statement;
      // The cursor opened here has to be closed on every path, including when a column lookup
      // below throws. The finally block does that.
      Cursor cursor = DBUtil.query(database, query, false);
      try {
         // Each index is looked up by column name once, before the loop. getColumnIndexOrThrow
         // fails the whole read if the result set lacks the named column. The finally still closes
         // the cursor and releases the statement in that case.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int syncUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_uuid");
         int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
         int batchNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "batch_number");
         int expiryDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expiry_date");
         int manufacturingDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manufacturing_date");
         // getCount gives the list its starting capacity, so adding rows never grows it. With zero
         // rows the loop is skipped and an empty list is returned, not null.
         ArrayList list = new ArrayList(cursor.getCount());
         while (cursor.moveToNext()) {
            int id = cursor.getInt(idIndex);
            String syncUuid = cursor.getString(syncUuidIndex);
            int itemId = cursor.getInt(itemIdIndex);
            String batchNumber = cursor.getString(batchNumberIndex);
            // expiry_date can be NULL, so an isNull check comes first and the value goes into a
            // boxed Long. getLong alone returns a primitive and cannot express an absent date.
            Long expiryDate;
            if (cursor.isNull(expiryDateIndex)) {
               expiryDate = null;
            } else {
               expiryDate = cursor.getLong(expiryDateIndex);
            }
            Long manufacturingDate;
            // manufacturing_date is read the same way, so a batch can come back with either date,
            // both dates, or neither.
            if (cursor.isNull(manufacturingDateIndex)) {
               manufacturingDate = null;
            } else {
               manufacturingDate = cursor.getLong(manufacturingDateIndex);
            }
            // Rows are added in cursor order, so the list keeps whatever ordering the SQL gives.
            list.add(new BatchEntity(id, syncUuid, itemId, batchNumber, expiryDate, manufacturingDate));
         }
         return list;
      } finally {
         cursor.close();
         // This runs whether the loop finishes or throws, so the statement is handed back on
         // success and on failure alike.
         query.release();
      }
   }

   /**
    * Handles id 1. It uses the same mapping as readWarehousesWithoutRelease; the only difference
    * is that this one releases the statement in its finally.
    */
   private ArrayList readWarehouses() {
      RoomDatabase database = this.dao.__db;
      RoomSQLiteQuery query = this.statement;
      Cursor cursor = DBUtil.query(database, query, false);
      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int syncUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_uuid");
         int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int isMainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_main");
         int allowNegativeStockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allow_negative_stock");
         int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
         ArrayList list = new ArrayList(cursor.getCount());
         while (cursor.moveToNext()) {
            int id = cursor.getInt(idIndex);
            String syncUuid = cursor.getString(syncUuidIndex);
            String code = cursor.getString(codeIndex);
            String name = cursor.getString(nameIndex);
            // Flags are stored as integers and any non-zero value counts as true. So 1, and also
            // 2, map to true, and only 0 maps to false.
            boolean isMain = cursor.getInt(isMainIndex) != 0;
            boolean allowNegativeStock = cursor.getInt(allowNegativeStockIndex) != 0;
            boolean isActive = cursor.getInt(isActiveIndex) != 0;
            list.add(new WarehouseEntity(id, syncUuid, code, name, isMain, allowNegativeStock, isActive));
         }
         return list;
      } finally {
         cursor.close();
         query.release();
      }
   }

   /**
    * Handles id 0. It maps warehouse rows like readWarehouses but only closes the cursor, so the
    * statement stays bound and call can run it again on the same instance. finalize releases it
    * for id 0.
    */
   private ArrayList readWarehousesWithoutRelease() {
      // The database and statement are read straight from the fields here rather than through
      // locals; the result is the same as in the releasing variant.
      Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int syncUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_uuid");
         int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int isMainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_main");
         int allowNegativeStockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allow_negative_stock");
         int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
         // Sized by row count, just as in the releasing variant, so an empty warehouse table gives
         // an empty list.
         ArrayList list = new ArrayList(cursor.getCount());
         while (cursor.moveToNext()) {
            int id = cursor.getInt(idIndex);
            String syncUuid = cursor.getString(syncUuidIndex);
            String code = cursor.getString(codeIndex);
            String name = cursor.getString(nameIndex);
            boolean isMain = cursor.getInt(isMainIndex) != 0;
            boolean allowNegativeStock = cursor.getInt(allowNegativeStockIndex) != 0;
            boolean isActive = cursor.getInt(isActiveIndex) != 0;
            list.add(new WarehouseEntity(id, syncUuid, code, name, isMain, allowNegativeStock, isActive));
         }
         return list;
      } finally {
         // The statement is deliberately left unreleased here; finalize's list for id 0 is what
         // hands it back.
         cursor.close();
      }
   }

   /**
    * Handles id 7. It reads every item-unit row and releases the statement afterwards. The same
    * column mapping appears again in each single-row branch of loadItemUnit.
    */
   private ArrayList readItemUnits() {
      RoomDatabase database = this.dao.__db;
      RoomSQLiteQuery query = this.statement;
      Cursor cursor = DBUtil.query(database, query, false);
      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
         int unitIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_id");
         int conversionFactorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversion_factor");
         int isBaseUnitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_base_unit");
         int barcodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "barcode_for_this_unit");
         ArrayList list = new ArrayList(cursor.getCount());
         while (cursor.moveToNext()) {
            int id = cursor.getInt(idIndex);
            int itemId = cursor.getInt(itemIdIndex);
            int unitId = cursor.getInt(unitIdIndex);
            // conversion_factor is copied as stored. Nothing here checks its range, so a zero or
            // negative factor passes through unchanged.
            double conversionFactor = cursor.getDouble(conversionFactorIndex);
            boolean isBaseUnit = cursor.getInt(isBaseUnitIndex) != 0;
            String barcode;
            // barcode_for_this_unit can be NULL. The isNull branch turns a missing barcode into a
            // null String instead of reading the column as text.
            if (cursor.isNull(barcodeIndex)) {
               barcode = null;
            } else {
               barcode = cursor.getString(barcodeIndex);
            }
            list.add(new ItemUnitEntity(id, itemId, unitId, conversionFactor, isBaseUnit, barcode));
         }
         return list;
      } finally {
         cursor.close();
         query.release();
      }
   }

   /**
    * Returns the current query's rows as an ArrayList whose element type depends on queryId. The
    * branches for 0, 5, 18, 22 and 25, and the default branch (reached from call by 28), close
    * only the cursor, which matches the ids finalize releases. The other branches release the
    * statement in their own finally or through their helper.
    */
   public final ArrayList loadList() {
      switch (this.queryId) {
         case 0:
            // Id 0 leaves the statement bound, while id 1 below releases it, even though both
            // produce the same warehouse list.
            return this.readWarehousesWithoutRelease();
         case 1:
            return this.readWarehouses();
         // Handles id 5. It reads unit rows with only an id and a name. The finally closes the
         // cursor but keeps the statement, which finalize releases.
         case 5: {
            Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               ArrayList list = new ArrayList(cursor.getCount());
               while (cursor.moveToNext()) {
                  int id = cursor.getInt(idIndex);
                  String name = cursor.getString(nameIndex);
                  list.add(new UnitEntity(id, name));
               }
               return list;
            } finally {
               cursor.close();
            }
         }
         case 7:
            // Id 7 goes to the helper, which releases the statement itself.
            return this.readItemUnits();
         case 13:
            // Id 13 goes to the helper, which releases the statement itself.
            return this.readBatches();
         // Ids 14 and 15 share this mapping line for line. Which rows come back is decided by the
         // SQL the caller bound into the statement, not by this branch.
         case 14: {
            Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
               int warehouseIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "warehouse_id");
               int batchIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "batch_id");
               // batch_id and grn_line_id are nullable and read as boxed Integer. A SQL NULL
               // becomes null rather than 0, so callers can tell an absent link from the id 0.
               int grnLineIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grn_line_id");
               int originalQtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "original_quantity");
               int remainingQtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remaining_quantity");
               int unitCostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_cost");
               int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
               ArrayList list = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  int id = cursor.getInt(idIndex);
                  int itemId = cursor.getInt(itemIdIndex);
                  int warehouseId = cursor.getInt(warehouseIdIndex);
                  Integer batchId;
                  if (cursor.isNull(batchIdIndex)) {
                     batchId = null;
                  } else {
                     batchId = cursor.getInt(batchIdIndex);
                  }

                  Integer grnLineId;
                  if (cursor.isNull(grnLineIdIndex)) {
                     grnLineId = null;
                  } else {
                     grnLineId = cursor.getInt(grnLineIdIndex);
                  }

                  // original_quantity and remaining_quantity are copied side by side with no
                  // relation checked between them. For example, a row holding 10 and 4 becomes an
                  // entity with 10 and 4.
                  double originalQty = cursor.getDouble(originalQtyIndex);
                  double remainingQty = cursor.getDouble(remainingQtyIndex);
                  double unitCost = cursor.getDouble(unitCostIndex);
                  // created_at is read with getLong and no null check, so the query's rows are
                  // expected to carry a value there.
                  long createdAt = cursor.getLong(createdAtIndex);
                  list.add(new CostLayerEntity(id, itemId, warehouseId, batchId, grnLineId, originalQty, remainingQty, unitCost, createdAt));
               }

               return list;
            } finally {
               cursor.close();
               // The statement is released through the field directly, because this inline branch
               // has no local alias for it.
               this.statement.release();
            }
         }
         // Handles id 15, with the same columns, mapping and release as id 14.
         case 15: {
            Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
               int warehouseIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "warehouse_id");
               int batchIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "batch_id");
               int grnLineIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grn_line_id");
               int originalQtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "original_quantity");
               int remainingQtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remaining_quantity");
               int unitCostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_cost");
               int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
               ArrayList list = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  int id = cursor.getInt(idIndex);
                  int itemId = cursor.getInt(itemIdIndex);
                  int warehouseId = cursor.getInt(warehouseIdIndex);
                  Integer batchId;
                  if (cursor.isNull(batchIdIndex)) {
                     batchId = null;
                  } else {
                     batchId = cursor.getInt(batchIdIndex);
                  }

                  Integer grnLineId;
                  if (cursor.isNull(grnLineIdIndex)) {
                     grnLineId = null;
                  } else {
                     grnLineId = cursor.getInt(grnLineIdIndex);
                  }

                  double originalQty = cursor.getDouble(originalQtyIndex);
                  double remainingQty = cursor.getDouble(remainingQtyIndex);
                  double unitCost = cursor.getDouble(unitCostIndex);
                  long createdAt = cursor.getLong(createdAtIndex);
                  list.add(new CostLayerEntity(id, itemId, warehouseId, batchId, grnLineId, originalQty, remainingQty, unitCost, createdAt));
               }

               return list;
            } finally {
               cursor.close();
               this.statement.release();
            }
         }
         // Handles id 18 and builds stock balance rows. The finally only closes the cursor, so the
         // statement survives for another run and finalize releases it.
         case 18: {
            Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
               int warehouseIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "warehouse_id");
               int batchIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "batch_id");
               // quantity_on_hand and average_cost are doubles, so fractional stock such as 2.5
               // units is kept as is. last_updated_at is read with getLong and no null check.
               int qtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quantity_on_hand");
               int avgCostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "average_cost");
               int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated_at");
               ArrayList list = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  int id = cursor.getInt(idIndex);
                  int itemId = cursor.getInt(itemIdIndex);
                  int warehouseId = cursor.getInt(warehouseIdIndex);
                  Integer batchId;
                  if (cursor.isNull(batchIdIndex)) {
                     batchId = null;
                  } else {
                     batchId = cursor.getInt(batchIdIndex);
                  }

                  double qty = cursor.getDouble(qtyIndex);
                  double avgCost = cursor.getDouble(avgCostIndex);
                  long lastUpdated = cursor.getLong(lastUpdatedIndex);
                  list.add(new StockBalanceEntity(id, itemId, warehouseId, batchId, qty, avgCost, lastUpdated));
               }

               return list;
            } finally {
               cursor.close();
            }
         }
         // Ids 19, 20 and 22 each build StockMovementEntity from the same fourteen columns. Ids 19
         // and 20 release the statement and 22 does not.
         case 19: {
            Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int syncUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_uuid");
               int voucherIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_id");
               int voucherTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_type");
               int refTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reference_type");
               int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
               int warehouseIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "warehouse_id");
               int batchIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "batch_id");
               int unitIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_id");
               int qtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
               int unitCostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_cost");
               int totalCostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_cost");
               int movementTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "movement_type");
               int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
               ArrayList list = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  int id = cursor.getInt(idIndex);
                  String syncUuid = cursor.getString(syncUuidIndex);
                  int voucherId = cursor.getInt(voucherIdIndex);
                  String voucherType = cursor.getString(voucherTypeIndex);
                  String refType = cursor.getString(refTypeIndex);
                  int itemId = cursor.getInt(itemIdIndex);
                  int warehouseId = cursor.getInt(warehouseIdIndex);
                  Integer batchId;
                  if (cursor.isNull(batchIdIndex)) {
                     batchId = null;
                  } else {
                     batchId = cursor.getInt(batchIdIndex);
                  }

                  int unitId = cursor.getInt(unitIdIndex);
                  double qty = cursor.getDouble(qtyIndex);
                  double unitCost = cursor.getDouble(unitCostIndex);
                  // total_cost is taken from its own column rather than recomputed here from
                  // quantity and unit_cost. Whatever value is stored is what the entity carries.
                  double totalCost = cursor.getDouble(totalCostIndex);
                  String movementType = cursor.getString(movementTypeIndex);
                  // timestamp is read without a null check and passed on as a primitive long.
                  long timestamp = cursor.getLong(timestampIndex);
                  list.add(new StockMovementEntity(id, syncUuid, voucherId, voucherType, refType, itemId, warehouseId, batchId, unitId, qty, unitCost, totalCost, movementType, timestamp));
               }

               return list;
            } finally {
               cursor.close();
               this.statement.release();
            }
         }
         // Handles id 20, a copy of the id 19 branch including the release in its finally.
         case 20: {
            Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int syncUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_uuid");
               int voucherIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_id");
               int voucherTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_type");
               int refTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reference_type");
               int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
               int warehouseIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "warehouse_id");
               int batchIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "batch_id");
               int unitIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_id");
               int qtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
               int unitCostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_cost");
               int totalCostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_cost");
               int movementTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "movement_type");
               int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
               ArrayList list = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  int id = cursor.getInt(idIndex);
                  String syncUuid = cursor.getString(syncUuidIndex);
                  int voucherId = cursor.getInt(voucherIdIndex);
                  String voucherType = cursor.getString(voucherTypeIndex);
                  String refType = cursor.getString(refTypeIndex);
                  int itemId = cursor.getInt(itemIdIndex);
                  int warehouseId = cursor.getInt(warehouseIdIndex);
                  Integer batchId;
                  if (cursor.isNull(batchIdIndex)) {
                     batchId = null;
                  } else {
                     batchId = cursor.getInt(batchIdIndex);
                  }

                  int unitId = cursor.getInt(unitIdIndex);
                  double qty = cursor.getDouble(qtyIndex);
                  double unitCost = cursor.getDouble(unitCostIndex);
                  double totalCost = cursor.getDouble(totalCostIndex);
                  String movementType = cursor.getString(movementTypeIndex);
                  long timestamp = cursor.getLong(timestampIndex);
                  list.add(new StockMovementEntity(id, syncUuid, voucherId, voucherType, refType, itemId, warehouseId, batchId, unitId, qty, unitCost, totalCost, movementType, timestamp));
               }

               return list;
            } finally {
               cursor.close();
               this.statement.release();
            }
         }
         // Handles id 22. The mapping matches 19 and 20, but the finally only closes the cursor,
         // so the statement stays bound until finalize.
         case 22: {
            Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int syncUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_uuid");
               int voucherIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_id");
               int voucherTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_type");
               int refTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reference_type");
               int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
               int warehouseIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "warehouse_id");
               int batchIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "batch_id");
               int unitIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_id");
               int qtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
               int unitCostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_cost");
               int totalCostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_cost");
               int movementTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "movement_type");
               int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
               ArrayList list = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  int id = cursor.getInt(idIndex);
                  String syncUuid = cursor.getString(syncUuidIndex);
                  int voucherId = cursor.getInt(voucherIdIndex);
                  String voucherType = cursor.getString(voucherTypeIndex);
                  String refType = cursor.getString(refTypeIndex);
                  int itemId = cursor.getInt(itemIdIndex);
                  int warehouseId = cursor.getInt(warehouseIdIndex);
                  Integer batchId;
                  if (cursor.isNull(batchIdIndex)) {
                     batchId = null;
                  } else {
                     batchId = cursor.getInt(batchIdIndex);
                  }

                  int unitId = cursor.getInt(unitIdIndex);
                  double qty = cursor.getDouble(qtyIndex);
                  double unitCost = cursor.getDouble(unitCostIndex);
                  double totalCost = cursor.getDouble(totalCostIndex);
                  String movementType = cursor.getString(movementTypeIndex);
                  long timestamp = cursor.getLong(timestampIndex);
                  list.add(new StockMovementEntity(id, syncUuid, voucherId, voucherType, refType, itemId, warehouseId, batchId, unitId, qty, unitCost, totalCost, movementType, timestamp));
               }

               return list;
            } finally {
               cursor.close();
            }
         }
         // Handles id 24 and builds receipt line rows. The line id column is looked up as lineId,
         // not id, so the query must expose it under that exact name or getColumnIndexOrThrow
         // fails before any row is read.
         case 24: {
            Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
            try {
               int lineIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lineId");
               int grnIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grn_id");
               int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
               int unitIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_id");
               int batchIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "batch_id");
               int qtyIdx = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
               int uCostIdx = CursorUtil.getColumnIndexOrThrow(cursor, "unit_cost");
               int expIdx = CursorUtil.getColumnIndexOrThrow(cursor, "expiry_date");
               int origIssueLineIdx = CursorUtil.getColumnIndexOrThrow(cursor, "original_issue_line_id");
               ArrayList list = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  int lId = cursor.getInt(lineIdIndex);
                  int lGrnId = cursor.getInt(grnIdIndex);
                  int lItemId = cursor.getInt(itemIdIndex);
                  int lUnitId = cursor.getInt(unitIdIndex);
                  Integer lBatchId;
                  if (cursor.isNull(batchIdIndex)) {
                     lBatchId = null;
                  } else {
                     lBatchId = cursor.getInt(batchIdIndex);
                  }

                  double lQty = cursor.getDouble(qtyIdx);
                  double lCost = cursor.getDouble(uCostIdx);
                  Long lExp;
                  // expiry_date and original_issue_line_id are optional on a line. Both go through
                  // isNull, so an absent value stays null in the entity instead of becoming 0.
                  if (cursor.isNull(expIdx)) {
                     lExp = null;
                  } else {
                     lExp = cursor.getLong(expIdx);
                  }

                  Integer lOrigId;
                  if (cursor.isNull(origIssueLineIdx)) {
                     lOrigId = null;
                  } else {
                     lOrigId = cursor.getInt(origIssueLineIdx);
                  }

                  // Arguments are passed in the order the columns were looked up, which must match
                  // the entity constructor's parameter order. Swapping two int columns would still
                  // compile.
                  list.add(new GoodsReceiptNoteLineEntity(lId, lGrnId, lItemId, lUnitId, lBatchId, lQty, lCost, lExp, lOrigId));
               }

               return list;
            } finally {
               cursor.close();
               this.statement.release();
            }
         }
         // Handles id 25 and reads receipt note headers with supplier_id. The default branch below
         // reads issue note headers with customer_id instead. Both keep the statement for
         // finalize.
         case 25: {
            Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int syncUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_uuid");
               int docNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "document_number");
               int warehouseIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "warehouse_id");
               int supplierIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supplier_id");
               int refTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "reference_type");
               int dateIdx = CursorUtil.getColumnIndexOrThrow(cursor, "date");
               int statusIdx = CursorUtil.getColumnIndexOrThrow(cursor, "status");
               int notesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
               ArrayList list = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  int gId = cursor.getInt(idIndex);
                  String gUuid = cursor.getString(syncUuidIndex);
                  String gDocNum = cursor.getString(docNumberIndex);
                  int gWarehouseId = cursor.getInt(warehouseIdIndex);
                  Integer gSupplierId;
                  // supplier_id can be NULL, so a receipt note with no supplier comes back with a
                  // null supplier id rather than 0.
                  if (cursor.isNull(supplierIdIndex)) {
                     gSupplierId = null;
                  } else {
                     gSupplierId = cursor.getInt(supplierIdIndex);
                  }

                  String gRefType = cursor.getString(refTypeIdx);
                  long gDate = cursor.getLong(dateIdx);
                  String gStatus = cursor.getString(statusIdx);
                  // notes is read with getString and no isNull check, unlike the optional numeric
                  // columns.
                  String gNotes = cursor.getString(notesIdx);
                  list.add(new GoodsReceiptNoteEntity(gId, gUuid, gDocNum, gWarehouseId, gSupplierId, gRefType, gDate, gStatus, gNotes));
               }

               return list;
            } finally {
               cursor.close();
            }
         }
         // Handles id 27 and builds issue line rows, again using a lineId column. The unit and
         // total cost come from the *_calculated columns and are copied as stored.
         case 27: {
            Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
            try {
               int lineIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lineId");
               int ginIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gin_id");
               int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
               int unitIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_id");
               int batchIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "batch_id");
               int qtyIdx = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
               int uCostIdx = CursorUtil.getColumnIndexOrThrow(cursor, "unit_cost_calculated");
               int tCostIdx = CursorUtil.getColumnIndexOrThrow(cursor, "total_cost_calculated");
               ArrayList list = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  int gLineId = cursor.getInt(lineIdIndex);
                  int gGinId = cursor.getInt(ginIdIndex);
                  int gItemId = cursor.getInt(itemIdIndex);
                  int gUnitId = cursor.getInt(unitIdIndex);
                  Integer gBatchId;
                  if (cursor.isNull(batchIdIndex)) {
                     gBatchId = null;
                  } else {
                     gBatchId = cursor.getInt(batchIdIndex);
                  }

                  double gQty = cursor.getDouble(qtyIdx);
                  double gUCost = cursor.getDouble(uCostIdx);
                  double gTCost = cursor.getDouble(tCostIdx);
                  // gTCost is passed as read. It is not checked against gQty times gUCost.
                  list.add(new GoodsIssueNoteLineEntity(gLineId, gGinId, gItemId, gUnitId, gBatchId, gQty, gUCost, gTCost));
               }

               return list;
            } finally {
               cursor.close();
               // Id 27 releases the statement, unlike the issue header list in the default branch
               // below.
               this.statement.release();
            }
         }
         // From call, only id 28 reaches this branch, though a direct call to loadList with any
         // unlisted id lands here too. It builds GoodsIssueNoteEntity rows and, like 25, leaves
         // the statement for finalize.
         default: {
            Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int syncUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_uuid");
               int docNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "document_number");
               int warehouseIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "warehouse_id");
               int customerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customer_id");
               int refTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "reference_type");
               int dateIdx = CursorUtil.getColumnIndexOrThrow(cursor, "date");
               int statusIdx = CursorUtil.getColumnIndexOrThrow(cursor, "status");
               int notesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
               ArrayList list = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  int gId = cursor.getInt(idIndex);
                  String gUuid = cursor.getString(syncUuidIndex);
                  String gDocNum = cursor.getString(docNumberIndex);
                  int gWarehouseId = cursor.getInt(warehouseIdIndex);
                  Integer gCustomerId;
                  // customer_id is the nullable party link here, where the receipt branch uses
                  // supplier_id.
                  if (cursor.isNull(customerIdIndex)) {
                     gCustomerId = null;
                  } else {
                     gCustomerId = cursor.getInt(customerIdIndex);
                  }

                  String gRefType = cursor.getString(refTypeIdx);
                  long gDate = cursor.getLong(dateIdx);
                  String gStatus = cursor.getString(statusIdx);
                  String gNotes = cursor.getString(notesIdx);
                  list.add(new GoodsIssueNoteEntity(gId, gUuid, gDocNum, gWarehouseId, gCustomerId, gRefType, gDate, gStatus, gNotes));
               }

               return list;
            } finally {
               cursor.close();
            }
         }
      }
   }

   /**
    * Single-row read for ids 11 and 12, with 12 reaching the default branch. Both branches are
    * identical: the first row becomes a BatchEntity, any further rows are ignored, an empty result
    * gives null, and the statement is released either way.
    */
   public final BatchEntity loadBatch() {
      switch (this.queryId) {
         case 11: {
            Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
            // Starts as null so that an empty result, or a throw before a row is mapped, never
            // leaves an entity half-built.
            BatchEntity entity = null;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int syncUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_uuid");
               int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
               int batchNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "batch_number");
               int expiryDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expiry_date");
               int manufacturingDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manufacturing_date");
               // moveToFirst returns false on an empty result, which leaves entity null, and null
               // is what the method then returns.
               if (cursor.moveToFirst()) {
                  int id = cursor.getInt(idIndex);
                  String syncUuid = cursor.getString(syncUuidIndex);
                  int itemId = cursor.getInt(itemIdIndex);
                  String batchNumber = cursor.getString(batchNumberIndex);
                  Long expiryDate;
                  if (cursor.isNull(expiryDateIndex)) {
                     expiryDate = null;
                  } else {
                     expiryDate = cursor.getLong(expiryDateIndex);
                  }
                  Long manufacturingDate;
                  if (cursor.isNull(manufacturingDateIndex)) {
                     manufacturingDate = null;
                  } else {
                     manufacturingDate = cursor.getLong(manufacturingDateIndex);
                  }
                  entity = new BatchEntity(id, syncUuid, itemId, batchNumber, expiryDate, manufacturingDate);
               }
            } finally {
               cursor.close();
               this.statement.release();
            }
            // The return comes after the finally, so by the time the entity reaches the caller the
            // cursor is closed and the statement released.
            return entity;
         }
         // Reached from call by id 12. The mapping and the release match case 11.
         default: {
            Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
            BatchEntity entity = null;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int syncUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_uuid");
               int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
               int batchNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "batch_number");
               int expiryDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expiry_date");
               int manufacturingDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manufacturing_date");
               if (cursor.moveToFirst()) {
                  int id = cursor.getInt(idIndex);
                  String syncUuid = cursor.getString(syncUuidIndex);
                  int itemId = cursor.getInt(itemIdIndex);
                  String batchNumber = cursor.getString(batchNumberIndex);
                  Long expiryDate;
                  if (cursor.isNull(expiryDateIndex)) {
                     expiryDate = null;
                  } else {
                     expiryDate = cursor.getLong(expiryDateIndex);
                  }
                  Long manufacturingDate;
                  if (cursor.isNull(manufacturingDateIndex)) {
                     manufacturingDate = null;
                  } else {
                     manufacturingDate = cursor.getLong(manufacturingDateIndex);
                  }
                  entity = new BatchEntity(id, syncUuid, itemId, batchNumber, expiryDate, manufacturingDate);
               }
            } finally {
               cursor.close();
               this.statement.release();
            }
            return entity;
         }
      }
   }

   /**
    * Ids 8, 9 and 10, with 10 reaching the default branch, each return the first matching
    * item-unit row or null. All three release the statement, and the branches differ only in their
    * case label.
    */
   public final ItemUnitEntity loadItemUnit() {
      switch (this.queryId) {
         case 8: {
            Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
            ItemUnitEntity entity = null;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
               int unitIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_id");
               int conversionFactorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversion_factor");
               int isBaseUnitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_base_unit");
               int barcodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "barcode_for_this_unit");
               // Only the first row is mapped, so if several item-unit rows match, the rest are
               // skipped.
               if (cursor.moveToFirst()) {
                  int id = cursor.getInt(idIndex);
                  int itemId = cursor.getInt(itemIdIndex);
                  int unitId = cursor.getInt(unitIdIndex);
                  double conversionFactor = cursor.getDouble(conversionFactorIndex);
                  boolean isBaseUnit = cursor.getInt(isBaseUnitIndex) != 0;
                  String barcode;
                  if (cursor.isNull(barcodeIndex)) {
                     barcode = null;
                  } else {
                     barcode = cursor.getString(barcodeIndex);
                  }
                  entity = new ItemUnitEntity(id, itemId, unitId, conversionFactor, isBaseUnit, barcode);
               }
            } finally {
               cursor.close();
               // Released here because a single-row read gives no reason to keep the statement for
               // another run on this instance.
               this.statement.release();
            }
            return entity;
         }
         case 9: {
            Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
            ItemUnitEntity entity = null;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
               int unitIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_id");
               int conversionFactorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversion_factor");
               int isBaseUnitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_base_unit");
               int barcodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "barcode_for_this_unit");
               if (cursor.moveToFirst()) {
                  int id = cursor.getInt(idIndex);
                  int itemId = cursor.getInt(itemIdIndex);
                  int unitId = cursor.getInt(unitIdIndex);
                  double conversionFactor = cursor.getDouble(conversionFactorIndex);
                  boolean isBaseUnit = cursor.getInt(isBaseUnitIndex) != 0;
                  String barcode;
                  if (cursor.isNull(barcodeIndex)) {
                     barcode = null;
                  } else {
                     barcode = cursor.getString(barcodeIndex);
                  }
                  entity = new ItemUnitEntity(id, itemId, unitId, conversionFactor, isBaseUnit, barcode);
               }
            } finally {
               cursor.close();
               this.statement.release();
            }
            return entity;
         }
         // Reached from call by id 10, with the same columns and release as 8 and 9.
         default: {
            Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
            ItemUnitEntity entity = null;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
               int unitIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_id");
               int conversionFactorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversion_factor");
               int isBaseUnitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_base_unit");
               int barcodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "barcode_for_this_unit");
               if (cursor.moveToFirst()) {
                  int id = cursor.getInt(idIndex);
                  int itemId = cursor.getInt(itemIdIndex);
                  int unitId = cursor.getInt(unitIdIndex);
                  double conversionFactor = cursor.getDouble(conversionFactorIndex);
                  boolean isBaseUnit = cursor.getInt(isBaseUnitIndex) != 0;
                  String barcode;
                  if (cursor.isNull(barcodeIndex)) {
                     barcode = null;
                  } else {
                     barcode = cursor.getString(barcodeIndex);
                  }
                  entity = new ItemUnitEntity(id, itemId, unitId, conversionFactor, isBaseUnit, barcode);
               }
            } finally {
               cursor.close();
               this.statement.release();
            }
            return entity;
         }
      }
   }

   /**
    * Dispatch entry point. List ids go to loadList; warehouse ids 2 to 4 go to loadWarehouse; 8 to
    * 10 go to loadItemUnit; 11 and 12 go to loadBatch. Ids 6, 16, 17, 21, 23 and 26 are read right
    * here. Any other id, 29 or a negative number for instance, reads a StockTransferEntity.
    * Nothing is caught, so a missing column or a database error reaches whoever runs the Callable.
    */
   @Override
   public final Object call() {
      // Declared once for the branches read here. Each such branch assigns its own query result
      // before using it.
      Cursor cursor;
      switch (this.queryId) {
         case 0:
            return this.loadList();
         case 1:
            return this.loadList();
         // Ids 2, 3 and 4 all reach loadWarehouse, and each yields a single WarehouseEntity or
         // null.
         case 2:
            return this.loadWarehouse();
         case 3:
            return this.loadWarehouse();
         case 4:
            return this.loadWarehouse();
         case 5:
            return this.loadList();
         // Handles id 6 and returns the first unit row or null. It reads only id and name, then
         // releases the statement, unlike list id 5.
         case 6: {
            cursor = DBUtil.query(this.dao.__db, this.statement, false);
            UnitEntity unit = null;
            try {
               int iId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int iName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               if (cursor.moveToFirst()) {
                  int id = cursor.getInt(iId);
                  String name = cursor.getString(iName);
                  unit = new UnitEntity(id, name);
               }
            } finally {
               cursor.close();
               this.statement.release();
            }
            return unit;
         }
         case 7:
            return this.loadList();
         // Ids 8, 9 and 10 reach loadItemUnit, whose branches all release the statement.
         case 8:
            return this.loadItemUnit();
         case 9:
            return this.loadItemUnit();
         case 10:
            return this.loadItemUnit();
         case 11:
            return this.loadBatch();
         case 12:
            return this.loadBatch();
         case 13:
            return this.loadList();
         case 14:
            return this.loadList();
         case 15:
            return this.loadList();
         // Handles id 16 and returns the first stock balance row or null. It is the single-row
         // counterpart of list id 18, but unlike 18 it releases the statement after reading.
         case 16: {
            cursor = DBUtil.query(this.dao.__db, this.statement, false);
            StockBalanceEntity balance = null;
            try {
               int lIdxId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int lIdxItemId = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
               int lIdxWarehouseId = CursorUtil.getColumnIndexOrThrow(cursor, "warehouse_id");
               int lIdxBatchId = CursorUtil.getColumnIndexOrThrow(cursor, "batch_id");
               int lIdxQty = CursorUtil.getColumnIndexOrThrow(cursor, "quantity_on_hand");
               int lIdxAvgCost = CursorUtil.getColumnIndexOrThrow(cursor, "average_cost");
               int lIdxLastUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated_at");
               if (cursor.moveToFirst()) {
                  int id = cursor.getInt(lIdxId);
                  int itemId = cursor.getInt(lIdxItemId);
                  int warehouseId = cursor.getInt(lIdxWarehouseId);
                  Integer batchId;
                  if (cursor.isNull(lIdxBatchId)) {
                     batchId = null;
                  } else {
                     batchId = cursor.getInt(lIdxBatchId);
                  }

                  double qty = cursor.getDouble(lIdxQty);
                  double avgCost = cursor.getDouble(lIdxAvgCost);
                  long lastUpdated = cursor.getLong(lIdxLastUpdated);
                  balance = new StockBalanceEntity(
                     id, itemId, warehouseId, batchId, qty, avgCost, lastUpdated
                  );
               }
            } finally {
               cursor.close();
               this.statement.release();
            }
            return balance;
         }
         // Handles id 17. The scalar comes from column 0 of the first row, whatever that column is
         // named. An empty result gives 0.0 rather than null, so a caller cannot tell "no row"
         // from a stored zero.
         case 17:
            cursor = DBUtil.query(this.dao.__db, this.statement, false);

            try {
               Double result;
               if (cursor.moveToFirst()) {
                  result = cursor.getDouble(0);
               } else {
                  result = 0.0;
               }

               // Returning inside the try still runs the finally, so the cursor is closed and the
               // statement released before the Double reaches the caller.
               return result;
            } finally {
               cursor.close();
               this.statement.release();
            }
         case 18:
            return this.loadList();
         case 19:
            return this.loadList();
         case 20:
            return this.loadList();
         // Handles id 21, an integer scalar from column 0 that falls back to 0 on an empty result.
         // For example, no rows returns 0, and a single row holding 5 returns 5.
         case 21:
            cursor = DBUtil.query(this.dao.__db, this.statement, false);

            try {
               Integer result;
               if (cursor.moveToFirst()) {
                  result = cursor.getInt(0);
               } else {
                  result = 0;
               }

               return result;
            } finally {
               cursor.close();
               this.statement.release();
            }
         case 22:
            return this.loadList();
         // Handles id 23 and returns the first receipt note header or null, with supplier_id
         // nullable. The statement is released here, unlike list id 25, which reads the same
         // columns.
         case 23: {
            cursor = DBUtil.query(this.dao.__db, this.statement, false);
            GoodsReceiptNoteEntity receiptNote = null;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int syncUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_uuid");
               int docNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "document_number");
               int warehouseIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "warehouse_id");
               int supplierIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supplier_id");
               int refTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reference_type");
               int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
               int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
               int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
               if (cursor.moveToFirst()) {
                  int id = cursor.getInt(idIndex);
                  String syncUuid = cursor.getString(syncUuidIndex);
                  String docNumber = cursor.getString(docNumberIndex);
                  int warehouseId = cursor.getInt(warehouseIdIndex);
                  Integer supplierId;
                  if (cursor.isNull(supplierIdIndex)) {
                     supplierId = null;
                  } else {
                     supplierId = cursor.getInt(supplierIdIndex);
                  }

                  String refType = cursor.getString(refTypeIndex);
                  long date = cursor.getLong(dateIndex);
                  String status = cursor.getString(statusIndex);
                  String notes = cursor.getString(notesIndex);
                  receiptNote = new GoodsReceiptNoteEntity(
                     id, syncUuid, docNumber, warehouseId, supplierId, refType, date, status, notes
                  );
               }
            } finally {
               cursor.close();
               this.statement.release();
            }
            return receiptNote;
         }
         case 24:
            return this.loadList();
         case 25:
            return this.loadList();
         // Handles id 26 and returns the first issue note header or null. It is read like
         // loadList's default branch but releases the statement.
         case 26: {
            cursor = DBUtil.query(this.dao.__db, this.statement, false);
            GoodsIssueNoteEntity issueNote = null;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int syncUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_uuid");
               int docNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "document_number");
               int warehouseIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "warehouse_id");
               int customerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customer_id");
               int refTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reference_type");
               int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
               int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
               int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
               if (cursor.moveToFirst()) {
                  int id = cursor.getInt(idIndex);
                  String syncUuid = cursor.getString(syncUuidIndex);
                  String docNumber = cursor.getString(docNumberIndex);
                  int warehouseId = cursor.getInt(warehouseIdIndex);
                  Integer customerId;
                  if (cursor.isNull(customerIdIndex)) {
                     customerId = null;
                  } else {
                     customerId = cursor.getInt(customerIdIndex);
                  }

                  String refType = cursor.getString(refTypeIndex);
                  long date = cursor.getLong(dateIndex);
                  String status = cursor.getString(statusIndex);
                  String notes = cursor.getString(notesIndex);
                  issueNote = new GoodsIssueNoteEntity(
                     id, syncUuid, docNumber, warehouseId, customerId, refType, date, status, notes
                  );
               }
            } finally {
               cursor.close();
               this.statement.release();
            }
            return issueNote;
         }
         case 27:
            return this.loadList();
         // Id 28 has no case in loadList, so it falls into that method's default branch and comes
         // back as a list of GoodsIssueNoteEntity.
         case 28:
            return this.loadList();
         // Every id without its own case here, 29 or any negative number for instance, reads one
         // StockTransferEntity. Only the first row is used, an empty result gives null, and the
         // statement is released.
         default: {
            cursor = DBUtil.query(this.dao.__db, this.statement, false);
            StockTransferEntity transfer = null;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int syncUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_uuid");
               int docNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "document_number");
               int fromWarehouseIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "from_warehouse_id");
               int toWarehouseIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "to_warehouse_id");
               int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
               int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
               int ginIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gin_id");
               int grnIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grn_id");
               int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
               if (cursor.moveToFirst()) {
                  int id = cursor.getInt(idIndex);
                  String syncUuid = cursor.getString(syncUuidIndex);
                  String docNumber = cursor.getString(docNumberIndex);
                  // from_warehouse_id and to_warehouse_id are both read as plain ints. Nothing
                  // here compares them, so a row with the same id on both sides passes through.
                  int fromId = cursor.getInt(fromWarehouseIdIndex);
                  int toId = cursor.getInt(toWarehouseIdIndex);
                  String status = cursor.getString(statusIndex);
                  long date = cursor.getLong(dateIndex);
                  // gin_id and grn_id are nullable links read through isNull, so a transfer can
                  // come back with neither, one or both of them set.
                  Integer ginId;
                  if (cursor.isNull(ginIdIndex)) {
                     ginId = null;
                  } else {
                     ginId = cursor.getInt(ginIdIndex);
                  }

                  Integer grnId;
                  if (cursor.isNull(grnIdIndex)) {
                     grnId = null;
                  } else {
                     grnId = cursor.getInt(grnIdIndex);
                  }

                  String notes = cursor.getString(notesIndex);
                  transfer = new StockTransferEntity(id, syncUuid, docNumber, fromId, toId, status, date, ginId, grnId, notes);
               }
            } finally {
               cursor.close();
               this.statement.release();
            }
            return transfer;
         }
      }
   }

   // Queries whose results are read without releasing the statement release it here.
   @Override
   public final void finalize() throws Throwable {
      // For the listed ids, this branch returns after the release without calling super.finalize.
      // Object's finalize does nothing, so nothing is skipped. Finalization follows garbage
      // collection, so the statement for these ids stays held for as long as this object is
      // reachable.
      switch (this.queryId) {
         case 0:
         case 5:
         case 18:
         case 22:
         case 25:
         // Id 28 belongs in this list because loadList's default branch, which serves it, never
         // releases the statement.
         case 28:
            this.statement.release();
            return;
         default:
            // Ids that release during their read go here, so their statement is never released a
            // second time.
            super.finalize();
      }
   }

   /**
    * Ids 2, 3 and 4, with 4 reaching the default branch, each return the first warehouse row or
    * null and release the statement. The branches are identical apart from their label.
    */
   public final WarehouseEntity loadWarehouse() {
      switch (this.queryId) {
         case 2: {
            Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
            WarehouseEntity entity = null;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int syncUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_uuid");
               int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int isMainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_main");
               int allowNegativeStockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allow_negative_stock");
               int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
               // Only the first row is mapped, so if the query matches several warehouses the rest
               // are skipped.
               if (cursor.moveToFirst()) {
                  int id = cursor.getInt(idIndex);
                  String syncUuid = cursor.getString(syncUuidIndex);
                  String code = cursor.getString(codeIndex);
                  String name = cursor.getString(nameIndex);
                  boolean isMain = cursor.getInt(isMainIndex) != 0;
                  boolean allowNegativeStock = cursor.getInt(allowNegativeStockIndex) != 0;
                  boolean isActive = cursor.getInt(isActiveIndex) != 0;
                  entity = new WarehouseEntity(id, syncUuid, code, name, isMain, allowNegativeStock, isActive);
               }
            } finally {
               cursor.close();
               this.statement.release();
            }
            return entity;
         }
         // Handles id 3, with the same columns, null-on-empty result and release as id 2.
         case 3: {
            Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
            WarehouseEntity entity = null;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int syncUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_uuid");
               int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int isMainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_main");
               int allowNegativeStockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allow_negative_stock");
               int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
               if (cursor.moveToFirst()) {
                  int id = cursor.getInt(idIndex);
                  String syncUuid = cursor.getString(syncUuidIndex);
                  String code = cursor.getString(codeIndex);
                  String name = cursor.getString(nameIndex);
                  boolean isMain = cursor.getInt(isMainIndex) != 0;
                  boolean allowNegativeStock = cursor.getInt(allowNegativeStockIndex) != 0;
                  boolean isActive = cursor.getInt(isActiveIndex) != 0;
                  entity = new WarehouseEntity(id, syncUuid, code, name, isMain, allowNegativeStock, isActive);
               }
            } finally {
               cursor.close();
               this.statement.release();
            }
            return entity;
         }
         // Reached from call by id 4, and by any unlisted id if loadWarehouse is called directly.
         default: {
            Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
            WarehouseEntity entity = null;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int syncUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_uuid");
               int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int isMainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_main");
               int allowNegativeStockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allow_negative_stock");
               int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
               if (cursor.moveToFirst()) {
                  int id = cursor.getInt(idIndex);
                  String syncUuid = cursor.getString(syncUuidIndex);
                  String code = cursor.getString(codeIndex);
                  String name = cursor.getString(nameIndex);
                  boolean isMain = cursor.getInt(isMainIndex) != 0;
                  boolean allowNegativeStock = cursor.getInt(allowNegativeStockIndex) != 0;
                  boolean isActive = cursor.getInt(isActiveIndex) != 0;
                  entity = new WarehouseEntity(id, syncUuid, code, name, isMain, allowNegativeStock, isActive);
               }
            } finally {
               cursor.close();
               this.statement.release();
            }
            return entity;
         }
      }
   }
}
