/*
 * Maps the inventory DAO's suspend and Flow methods onto Room. It covers writes for warehouses,
 * units, item units, batches, stock balances, movements and cost layers, and for the receipt,
 * issue, transfer and stocktake documents, plus SQL reads over the same tables. The constructor
 * builds fifteen insert adapters, two update adapters and seven shared statements against one
 * RoomDatabase. Each write wraps its entity or ids in a small callable, built with this DAO and a
 * selector number, and passes it to CoroutinesRoom.execute with the transaction flag set. Each
 * read acquires a RoomSQLiteQuery sized to its placeholder count and binds arguments in
 * placeholder order. It then hands a numbered reader either to execute or to createFlow, which
 * also gets the tables whose changes trigger a re-query.
 */
package com.yourname.qaqaccounting.data.local.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.room.CoroutinesRoom;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;

import android.os.CancellationSignal;

import com.yourname.qaqaccounting.data.local.entity.inventory.BatchEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.CostLayerEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.GoodsIssueNoteEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.GoodsReceiptNoteEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.ItemUnitEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.StockBalanceEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.StockMovementEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.StockTransferEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.StocktakeSessionEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.UnitEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.WarehouseEntity;

import java.util.List;

import app.core.ClearStockBalancesCallable;
import app.core.InventoryInsertCallable;
import app.core.EntityInsertCallable;
import app.core.InventoryDeleteOrUpdateAdapter;
import app.core.InventoryInsertAdapter;
import app.core.InventoryListWriteCallable;
import app.core.InventoryQueryReader;
import app.core.InventoryQueryTask;
import app.core.InventorySharedStatement;
import app.core.InventoryUpdateCallable;
import app.core.InventoryUpdateTask;
import app.core.InventoryUpdateTask2;
import app.core.Preconditions2;
import app.core.SetMainWarehouseCallable;
import app.core.WarehouseWriteCallable;


/**
 * Every write wraps a callable and hands it to CoroutinesRoom.execute; every read binds its placeholders
 * first, then runs through CoroutinesRoom.execute with a cancellation signal, or returns an Flow from
 * CoroutinesRoom.createFlow for list reads.
 */
public final class InventoryDao_Impl implements InventoryDao {
  /**
   * The one database that every adapter, shared statement and CoroutinesRoom call in the class is
   * bound to. It is public, as are the fields below, so any code holding this DAO, including the
   * callables constructed with this, can reach it.
   */
  public final RoomDatabase __db;

  /**
   * First of fifteen insert adapters, numbered 0 to 14 in the constructor. The number given at
   * construction is the only thing that tells them apart, so each field and its index must stay
   * paired exactly as written there.
   */
  public final InventoryInsertAdapter insertAdapter0;

  public final InventoryInsertAdapter insertAdapter1;

  public final InventoryInsertAdapter insertAdapter2;

  public final InventoryInsertAdapter insertAdapter3;

  public final InventoryInsertAdapter insertAdapter4;

  public final InventoryInsertAdapter insertAdapter5;

  public final InventoryInsertAdapter insertAdapter6;

  public final InventoryInsertAdapter insertAdapter7;

  public final InventoryInsertAdapter insertAdapter8;

  public final InventoryInsertAdapter insertAdapter9;

  public final InventoryInsertAdapter insertAdapter10;

  public final InventoryInsertAdapter insertAdapter11;

  public final InventoryInsertAdapter insertAdapter12;

  public final InventoryInsertAdapter insertAdapter13;

  public final InventoryInsertAdapter insertAdapter14;

  /**
   * Set with index 0 in the constructor; swapping the index with the cost-layer adapter below
   * would swap which entity each field writes.
   */
  public final InventoryDeleteOrUpdateAdapter __updateAdapterOfWarehouseEntity;

  public final InventoryDeleteOrUpdateAdapter __updateAdapterOfCostLayerEntity;

  /**
   * First of seven shared statements, built with indices 0 to 6 in the same order as these field
   * declarations. Reordering the constructor arguments would silently change which statement a
   * field holds.
   */
  public final InventorySharedStatement __preparedStmtOfUpdateStockTransferStatus;

  public final InventorySharedStatement __preparedStmtOfDeleteCostLayers;

  public final InventorySharedStatement __preparedStmtOfUpdateGRNStatus;

  public final InventorySharedStatement __preparedStmtOfUpdateGINStatus;

  public final InventorySharedStatement __preparedStmtOfUpdateStocktakeStatus;

  public final InventorySharedStatement __preparedStmtOfClearStockBalances;

  public final InventorySharedStatement __preparedStmtOfSetMainWarehouse;

  /**
   * Every adapter and statement is created here, once per DAO, so no method builds one on demand.
   * A DAO made with one database cannot write through another.
   */
  public InventoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.insertAdapter0 = new InventoryInsertAdapter(__db, 0);
    this.insertAdapter1 = new InventoryInsertAdapter(__db, 1);
    this.insertAdapter2 = new InventoryInsertAdapter(__db, 2);
    this.insertAdapter3 = new InventoryInsertAdapter(__db, 3);
    this.insertAdapter4 = new InventoryInsertAdapter(__db, 4);
    this.insertAdapter5 = new InventoryInsertAdapter(__db, 5);
    this.insertAdapter6 = new InventoryInsertAdapter(__db, 6);
    this.insertAdapter7 = new InventoryInsertAdapter(__db, 7);
    this.insertAdapter8 = new InventoryInsertAdapter(__db, 8);
    this.insertAdapter9 = new InventoryInsertAdapter(__db, 9);
    this.insertAdapter10 = new InventoryInsertAdapter(__db, 10);
    this.insertAdapter11 = new InventoryInsertAdapter(__db, 11);
    this.insertAdapter12 = new InventoryInsertAdapter(__db, 12);
    this.insertAdapter13 = new InventoryInsertAdapter(__db, 13);
    this.insertAdapter14 = new InventoryInsertAdapter(__db, 14);
    // Unlike the insert adapters, these two also take the DAO itself. Index 0 updates a warehouse, 1
    // a cost layer.
    this.__updateAdapterOfWarehouseEntity = new InventoryDeleteOrUpdateAdapter(this, __db, 0);
    this.__updateAdapterOfCostLayerEntity = new InventoryDeleteOrUpdateAdapter(this, __db, 1);
    // Statement indices run 0 to 6 in the order the fields are declared above.
    this.__preparedStmtOfUpdateStockTransferStatus = new InventorySharedStatement(__db, 0);
    this.__preparedStmtOfDeleteCostLayers = new InventorySharedStatement(__db, 1);
    this.__preparedStmtOfUpdateGRNStatus = new InventorySharedStatement(__db, 2);
    this.__preparedStmtOfUpdateGINStatus = new InventorySharedStatement(__db, 3);
    this.__preparedStmtOfUpdateStocktakeStatus = new InventorySharedStatement(__db, 4);
    this.__preparedStmtOfClearStockBalances = new InventorySharedStatement(__db, 5);
    this.__preparedStmtOfSetMainWarehouse = new InventorySharedStatement(__db, 6);
  }

  /**
   * Returning Object and taking a Continuation is how a Kotlin suspend function appears to Java:
   * the result is either the callable's value or the coroutine suspension marker.
   */
  @Override
  public Object setMainWarehouse(final int id, final Continuation $completion) {
    // Argument order here is id, the number 11, then the DAO. This differs from the other write
    // callables, which take the DAO first, so keep it as written when editing.
    final SetMainWarehouseCallable _call = new SetMainWarehouseCallable(id, 11, this);
    // The second argument true makes Room run the callable inside a database transaction, so the
    // writes it performs commit or roll back together.
    return CoroutinesRoom.execute(__db, true, _call, $completion);
  }

  @Override
  public Object clearStockBalances(final Integer warehouseId, final Integer excludeBatchId,
      final Continuation $completion) {
    // Both filters are boxed Integers, so either may be null; they pass through unchanged for the
    // callable to interpret.
    final ClearStockBalancesCallable _call = new ClearStockBalancesCallable(this, warehouseId, excludeBatchId);
    return CoroutinesRoom.execute(__db, true, _call, $completion);
  }

  @Override
  public Object insertUnit(final UnitEntity unit, final Continuation $completion) {
    // EntityInsertCallable serves nine single-entity writes in this class, numbered 4 to 12: units
    // 4, item units 5, batches 6, balances 7, movements 8, receipts 9, issues 10, transfers 11 and
    // stocktake sessions 12. The number is all that separates them, so each method must keep its
    // own.
    final EntityInsertCallable _call = new EntityInsertCallable(this, 4, unit);
    return CoroutinesRoom.execute(__db, true, _call, $completion);
  }

  @Override
  public Object insertItemUnit(final ItemUnitEntity itemUnit,
      final Continuation $completion) {
    final EntityInsertCallable _call = new EntityInsertCallable(this, 5, itemUnit);
    return CoroutinesRoom.execute(__db, true, _call, $completion);
  }

  @Override
  public Object insertBatch(final BatchEntity batch, final Continuation $completion) {
    final EntityInsertCallable _call = new EntityInsertCallable(this, 6, batch);
    return CoroutinesRoom.execute(__db, true, _call, $completion);
  }

  @Override
  public Object upsertStockBalance(final StockBalanceEntity balance,
      final Continuation $completion) {
    // Despite the upsert name, this goes through the same EntityInsertCallable path as the plain
    // inserts and differs from them only by the number 7.
    final EntityInsertCallable _call = new EntityInsertCallable(this, 7, balance);
    return CoroutinesRoom.execute(__db, true, _call, $completion);
  }

  @Override
  public Object insertStockMovement(final StockMovementEntity movement,
      final Continuation $completion) {
    final EntityInsertCallable _call = new EntityInsertCallable(this, 8, movement);
    return CoroutinesRoom.execute(__db, true, _call, $completion);
  }

  @Override
  public Object insertGRN(final GoodsReceiptNoteEntity grn,
      final Continuation $completion) {
    final EntityInsertCallable _call = new EntityInsertCallable(this, 9, grn);
    return CoroutinesRoom.execute(__db, true, _call, $completion);
  }

  @Override
  public Object insertGRNLines(final List lines,
      final Continuation $completion) {
    // List writes share InventoryListWriteCallable and differ by number: 0 receipt lines, 1 issue
    // lines, 2 transfer lines, 3 stocktake lines. The parameter is a raw List, so a list of the
    // wrong element type is not caught at compile time.
    final InventoryListWriteCallable _call = new InventoryListWriteCallable(this, lines, 0);
    return CoroutinesRoom.execute(__db, true, _call, $completion);
  }

  @Override
  public Object insertGIN(final GoodsIssueNoteEntity gin,
      final Continuation $completion) {
    final EntityInsertCallable _call = new EntityInsertCallable(this, 10, gin);
    return CoroutinesRoom.execute(__db, true, _call, $completion);
  }

  @Override
  public Object insertGINLines(final List lines,
      final Continuation $completion) {
    final InventoryListWriteCallable _call = new InventoryListWriteCallable(this, lines, 1);
    return CoroutinesRoom.execute(__db, true, _call, $completion);
  }

  @Override
  public Object insertStockTransfer(final StockTransferEntity transfer,
      final Continuation $completion) {
    final EntityInsertCallable _call = new EntityInsertCallable(this, 11, transfer);
    return CoroutinesRoom.execute(__db, true, _call, $completion);
  }

  @Override
  public Object insertStockTransferLines(final List lines,
      final Continuation $completion) {
    final InventoryListWriteCallable _call = new InventoryListWriteCallable(this, lines, 2);
    return CoroutinesRoom.execute(__db, true, _call, $completion);
  }

  @Override
  public Object insertStocktakeSession(final StocktakeSessionEntity session,
      final Continuation $completion) {
    final EntityInsertCallable _call = new EntityInsertCallable(this, 12, session);
    return CoroutinesRoom.execute(__db, true, _call, $completion);
  }

  @Override
  public Object insertStocktakeLines(final List lines,
      final Continuation $completion) {
    final InventoryListWriteCallable _call = new InventoryListWriteCallable(this, lines, 3);
    return CoroutinesRoom.execute(__db, true, _call, $completion);
  }

  @Override
  public Object insertCostLayer(final CostLayerEntity costLayer,
      final Continuation $completion) {
    // Insert and update of a cost layer both use InventoryInsertCallable, told apart only by 0
    // here and 1 in updateCostLayer.
    final InventoryInsertCallable _call = new InventoryInsertCallable(this, costLayer, 0);
    return CoroutinesRoom.execute(__db, true, _call, $completion);
  }

  @Override
  public Object deleteCostLayers(final int itemId, final int warehouseId,
      final Continuation $completion) {
    // Item id is passed before warehouse id. Swapping them would still compile because both are
    // int, and the wrong layers would be targeted.
    final InventoryUpdateTask _call = new InventoryUpdateTask(this, itemId, warehouseId);
    return CoroutinesRoom.execute(__db, true, _call, $completion);
  }

  @Override
  public Object updateWarehouse(final WarehouseEntity warehouse,
      final Continuation $completion) {
    // Warehouse writes share WarehouseWriteCallable: 1 selects this update, and 0 the insert in
    // insertWarehouse.
    final WarehouseWriteCallable _call = new WarehouseWriteCallable(this, warehouse, 1);
    return CoroutinesRoom.execute(__db, true, _call, $completion);
  }

  @Override
  public Object updateCostLayer(final CostLayerEntity costLayer,
      final Continuation $completion) {
    final InventoryInsertCallable _call = new InventoryInsertCallable(this, costLayer, 1);
    return CoroutinesRoom.execute(__db, true, _call, $completion);
  }

  @Override
  public Object updateGRNStatus(final int grnId, final String status,
      final Continuation $completion) {
    // Status comes before the id in this constructor. Receipt, issue and stocktake status updates
    // all use this callable, with 0, 1 and 2.
    final InventoryUpdateCallable _call = new InventoryUpdateCallable(this, status, grnId, 0);
    return CoroutinesRoom.execute(__db, true, _call, $completion);
  }

  @Override
  public Object updateGINStatus(final int ginId, final String status,
      final Continuation $completion) {
    final InventoryUpdateCallable _call = new InventoryUpdateCallable(this, status, ginId, 1);
    return CoroutinesRoom.execute(__db, true, _call, $completion);
  }

  @Override
  public Object updateStocktakeStatus(final int sessionId, final String status,
      final Continuation $completion) {
    final InventoryUpdateCallable _call = new InventoryUpdateCallable(this, status, sessionId, 2);
    return CoroutinesRoom.execute(__db, true, _call, $completion);
  }

  @Override
  public Object updateStockTransferStatus(final int transferId, final String status,
      final Integer postedMovementCount, final Integer postedBalanceCount,
      final Continuation $completion) {
    // The two posted counts are nullable Integers passed through as given. The transfer id comes
    // last, after the counts, unlike the other status updates where it follows the status.
    final InventoryUpdateTask2 _call = new InventoryUpdateTask2(this, status, postedMovementCount, postedBalanceCount, transferId);
    return CoroutinesRoom.execute(__db, true, _call, $completion);
  }

  @Override
  public Flow getAllUnits() {
    // No placeholders, so acquire is asked for 0 arguments.
    final String _sql = "SELECT * FROM units ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow watches the units table, so Room re-runs the reader and emits a fresh list
    // whenever that table changes; false means the read gets no transaction. Across the
    // InventoryQueryReader calls in this class, each number from 0 to 29 appears exactly once, so
    // a reader number belongs to one query method.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"units"}, new InventoryQueryReader(this, _statement, 5));
  }

  @Override
  public Object getUnitByName(final String name,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM units WHERE name = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The name is bound directly with bindString. LIMIT 1 returns at most one row even if several
    // units carry the same name.
    _statement.bindString(_argIndex, name);
    // A fresh signal lets Room cancel the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryReader(this, _statement, 6), $completion);
  }

  @Override
  public Object getItemUnits(final int itemId,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM item_units WHERE item_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The helper receives the statement, placeholder 1 and itemId, and the signal it returns is
    // the one handed to execute. This matches the hand-made signals used in the string-bound
    // reads.
    final CancellationSignal _cancellationSignal = Preconditions2.bindIntWithSignal(_statement, 1, itemId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryReader(this, _statement, 7), $completion);
  }

  @Override
  public Object getBaseItemUnit(final int itemId,
      final Continuation $completion) {
    // is_base_unit = 1 reads the flag as SQLite's integer boolean. LIMIT 1 picks a single row if
    // more than one unit of the item is flagged.
    final String _sql = "SELECT * FROM item_units WHERE item_id = ? AND is_base_unit = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = Preconditions2.bindIntWithSignal(_statement, 1, itemId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryReader(this, _statement, 8), $completion);
  }

  @Override
  public Object getItemUnit(final int itemId, final int unitId,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM item_units WHERE item_id = ? AND unit_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    // Placeholder 1 was bound just above, so the helper is handed only placeholder 2 and unitId.
    final CancellationSignal _cancellationSignal = Preconditions2.bindIntWithSignal(_statement, 2, unitId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryReader(this, _statement, 9), $completion);
  }

  @Override
  public Object getItemUnitByBarcode(final String barcode,
      final Continuation $completion) {
    // Searches across all items. If the same barcode is stored on several item units, LIMIT 1
    // returns just one of them.
    final String _sql = "SELECT * FROM item_units WHERE barcode_for_this_unit = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, barcode);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryReader(this, _statement, 10), $completion);
  }

  @Override
  public Object getBatchByNumber(final int itemId, final String batchNumber,
      final Continuation $completion) {
    // Batch numbers are matched within one item, so the same number under two items gives two
    // distinct batches.
    final String _sql = "SELECT * FROM batches WHERE item_id = ? AND batch_number = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    _argIndex = 2;
    _statement.bindString(_argIndex, batchNumber);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryReader(this, _statement, 12), $completion);
  }

  @Override
  public Object getBatchById(final int batchId,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM batches WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = Preconditions2.bindIntWithSignal(_statement, 1, batchId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryReader(this, _statement, 11), $completion);
  }

  @Override
  public Object getBatchesForItem(final int itemId,
      final Continuation $completion) {
    // Earliest expiry comes first, with id breaking ties. In SQLite ascending order, rows whose
    // expiry_date is NULL sort before every dated row.
    final String _sql = "SELECT * FROM batches WHERE item_id = ? ORDER BY expiry_date ASC, id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = Preconditions2.bindIntWithSignal(_statement, 1, itemId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryReader(this, _statement, 13), $completion);
  }

  @Override
  public Object getStockBalance(final int itemId, final int warehouseId, final Integer batchId,
      final Continuation $completion) {
    // AND binds tighter than OR, so the filter reads (arg IS NULL AND batch_id IS NULL) OR
    // batch_id = arg. A null batchId matches only rows with no batch, because batch_id = NULL is
    // never true. batchId 7 makes the first branch false and matches batch_id = 7. A plain
    // batch_id = ? would find nothing in the null case.
    final String _sql = "\n"
            + "        SELECT * FROM stock_balances \n"
            + "        WHERE item_id = ? AND warehouse_id = ? AND (? IS NULL AND batch_id IS NULL OR batch_id = ?)\n"
            + "        LIMIT 1\n"
            + "    ";
    // Four placeholders even though batchId is one parameter: it fills both placeholder 3 and
    // placeholder 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, warehouseId);
    _argIndex = 3;
    // Placeholders 3 and 4 must receive the same value, either null or the unboxed id. Binding
    // only one of them would break either the null branch or the equality branch.
    if (batchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, batchId.intValue());
    }
    _argIndex = 4;
    if (batchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, batchId.intValue());
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryReader(this, _statement, 16), $completion);
  }

  @Override
  public Object getTotalQuantityOnHand(final int itemId, final int warehouseId,
      final Continuation $completion) {
    // SUM over no rows yields NULL, so COALESCE turns it into 0.0, and an item never stocked in
    // the warehouse reports 0.0. Balances for all batches add up, for example 3.5 and 1.5 give
    // 5.0.
    final String _sql = "\n"
            + "        SELECT COALESCE(SUM(quantity_on_hand), 0.0) \n"
            + "        FROM stock_balances \n"
            + "        WHERE item_id = ? AND warehouse_id = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    final CancellationSignal _cancellationSignal = Preconditions2.bindIntWithSignal(_statement, 2, warehouseId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryReader(this, _statement, 17), $completion);
  }

  @Override
  public Flow getStockBalancesForWarehouse(final int warehouseId) {
    // Only balances above 0.0001 are listed, so zero, negative and tiny rows such as 0.00005 are
    // left out, while getTotalQuantityOnHand still sums them.
    final String _sql = "\n"
            + "        SELECT * FROM stock_balances \n"
            + "        WHERE warehouse_id = ? AND quantity_on_hand > 0.0001\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, warehouseId);
    // The Flow re-queries whenever stock_balances changes. warehouseId is bound once here, so
    // every re-run uses the same warehouse.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"stock_balances"}, new InventoryQueryReader(this, _statement, 18));
  }

  @Override
  public Flow getRecentStockMovements() {
    // Newest first, with id DESC ordering movements that share a timestamp. At most 200 rows are
    // emitted.
    final String _sql = "SELECT * FROM stock_movements ORDER BY timestamp DESC, id DESC LIMIT 200";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"stock_movements"}, new InventoryQueryReader(this, _statement, 22));
  }

  @Override
  public Object getMovementsForItem(final int itemId,
      final Continuation $completion) {
    // Oldest first, the reverse of getRecentStockMovements, with id ASC ordering equal timestamps,
    // so the list follows the order in which movements were recorded.
    final String _sql = "SELECT * FROM stock_movements WHERE item_id = ? ORDER BY timestamp ASC, id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = Preconditions2.bindIntWithSignal(_statement, 1, itemId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryReader(this, _statement, 19), $completion);
  }

  @Override
  public Object countMovementsForItem(final int itemId, final Continuation $completion) {
    // COUNT(*) returns 0 for an item with no movements, not NULL.
    final String _sql = "SELECT COUNT(*) FROM stock_movements WHERE item_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = Preconditions2.bindIntWithSignal(_statement, 1, itemId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryReader(this, _statement, 21), $completion);
  }

  @Override
  public Object getMovementsForVoucher(final String voucherType, final int voucherId,
      final Continuation $completion) {
    // The voucher type is a string bound first; voucherId goes through the helper as placeholder
    // 2.
    final String _sql = "SELECT * FROM stock_movements WHERE voucher_type = ? AND voucher_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, voucherType);
    final CancellationSignal _cancellationSignal = Preconditions2.bindIntWithSignal(_statement, 2, voucherId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryReader(this, _statement, 20), $completion);
  }

  @Override
  public Object getActiveFifoCostLayers(final int itemId, final int warehouseId,
      final Continuation $completion) {
    // Layers with remaining_quantity at or below 0.000001 count as used up and are skipped, so a
    // leftover of 0.0000005 does not show as an open layer. Ordering by created_at, then id, puts
    // the oldest open layer first in the list.
    final String _sql = "\n"
            + "        SELECT * FROM cost_layers \n"
            + "        WHERE item_id = ? AND warehouse_id = ? AND remaining_quantity > 0.000001\n"
            + "        ORDER BY created_at ASC, id ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    final CancellationSignal _cancellationSignal = Preconditions2.bindIntWithSignal(_statement, 2, warehouseId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryReader(this, _statement, 14), $completion);
  }

  @Override
  public Object getActiveFifoCostLayersForBatch(final int itemId, final int warehouseId,
      final int batchId, final Continuation $completion) {
    // Same as getActiveFifoCostLayers plus a batch filter. batchId is a plain int here, so unlike
    // getStockBalance there is no null branch, and layers whose batch_id is NULL are never
    // returned.
    final String _sql = "\n"
            + "        SELECT * FROM cost_layers \n"
            + "        WHERE item_id = ? AND warehouse_id = ? AND batch_id = ? AND remaining_quantity > 0.000001\n"
            + "        ORDER BY created_at ASC, id ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, warehouseId);
    final CancellationSignal _cancellationSignal = Preconditions2.bindIntWithSignal(_statement, 3, batchId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryReader(this, _statement, 15), $completion);
  }

  @Override
  public Flow getAllGRNs() {
    // Receipts come newest date first, with id DESC ordering receipts that share a date.
    final String _sql = "SELECT * FROM goods_receipt_notes ORDER BY date DESC, id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"goods_receipt_notes"}, new InventoryQueryReader(this, _statement, 25));
  }

  @Override
  public Object getGRNById(final int grnId,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM goods_receipt_notes WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = Preconditions2.bindIntWithSignal(_statement, 1, grnId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryReader(this, _statement, 23), $completion);
  }

  @Override
  public Object getGRNLines(final int grnId,
      final Continuation $completion) {
    // No ORDER BY, so line order is whatever SQLite returns.
    final String _sql = "SELECT * FROM grn_lines WHERE grn_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = Preconditions2.bindIntWithSignal(_statement, 1, grnId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryReader(this, _statement, 24), $completion);
  }

  @Override
  public Flow getAllGINs() {
    // Issues use the same date DESC, id DESC ordering as receipts.
    final String _sql = "SELECT * FROM goods_issue_notes ORDER BY date DESC, id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"goods_issue_notes"}, new InventoryQueryReader(this, _statement, 28));
  }

  @Override
  public Object getGINById(final int ginId,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM goods_issue_notes WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = Preconditions2.bindIntWithSignal(_statement, 1, ginId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryReader(this, _statement, 26), $completion);
  }

  @Override
  public Object getGINLines(final int ginId,
      final Continuation $completion) {
    // No ORDER BY here either, so issue lines come back in the order SQLite returns them.
    final String _sql = "SELECT * FROM gin_lines WHERE gin_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = Preconditions2.bindIntWithSignal(_statement, 1, ginId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryReader(this, _statement, 27), $completion);
  }

  @Override
  public Flow getAllStockTransfers() {
    final String _sql = "SELECT * FROM stock_transfers ORDER BY date DESC, id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Transfer lists, transfer lines and the stocktake reads use InventoryQueryTask with numbers 0
    // to 3 instead of InventoryQueryReader; getStockTransferById still uses a reader.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"stock_transfers"}, new InventoryQueryTask(this, _statement, 1));
  }

  @Override
  public Object getStockTransferLines(final int transferId,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM stock_transfer_lines WHERE transfer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = Preconditions2.bindIntWithSignal(_statement, 1, transferId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryTask(this, _statement, 0), $completion);
  }

  @Override
  public Object getStockTransferById(final int transferId,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM stock_transfers WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = Preconditions2.bindIntWithSignal(_statement, 1, transferId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryReader(this, _statement, 29), $completion);
  }

  @Override
  public Object getStocktakeSessionById(final int sessionId,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM stocktake_sessions WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = Preconditions2.bindIntWithSignal(_statement, 1, sessionId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryTask(this, _statement, 2), $completion);
  }

  @Override
  public Object getStocktakeLines(final int sessionId,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM stocktake_lines WHERE session_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = Preconditions2.bindIntWithSignal(_statement, 1, sessionId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryTask(this, _statement, 3), $completion);
  }

  @Override
  public Object insertWarehouse(final WarehouseEntity warehouse,
      final Continuation $completion) {
    final WarehouseWriteCallable _call = new WarehouseWriteCallable(this, warehouse, 0);
    return CoroutinesRoom.execute(__db, true, _call, $completion);
  }

  @Override
  public Object getWarehouseById(final int warehouseId,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM warehouses WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = Preconditions2.bindIntWithSignal(_statement, 1, warehouseId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryReader(this, _statement, 2), $completion);
  }

  @Override
  public Object getWarehouseByCode(final String code,
      final Continuation $completion) {
    // The code is matched by exact equality; LIMIT 1 returns a single row if codes repeat.
    final String _sql = "SELECT * FROM warehouses WHERE code = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, code);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryReader(this, _statement, 3), $completion);
  }

  @Override
  public Flow getAllActiveWarehouses() {
    // Only active warehouses are listed, the main one first because is_main DESC puts 1 before 0,
    // then by name. The Flow re-emits on any change to warehouses.
    final String _sql = "SELECT * FROM warehouses WHERE is_active = 1 ORDER BY is_main DESC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"warehouses"}, new InventoryQueryReader(this, _statement, 0));
  }

  @Override
  public Object getMainWarehouse(final Continuation $completion) {
    // If several rows have is_main = 1, LIMIT 1 returns one of them in no specified order. If none
    // do, the reader gets an empty result.
    final String _sql = "SELECT * FROM warehouses WHERE is_main = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryReader(this, _statement, 4), $completion);
  }

  @Override
  public Object getAllWarehousesDirect(final Continuation $completion) {
    // A one-shot read that includes inactive warehouses, using the same ordering as
    // getAllActiveWarehouses.
    final String _sql = "SELECT * FROM warehouses ORDER BY is_main DESC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new InventoryQueryReader(this, _statement, 1), $completion);
  }
}
