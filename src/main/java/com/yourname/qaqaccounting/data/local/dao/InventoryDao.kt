/*
 * Declares the inventory store's reads and writes. One-shot work is done by suspend functions,
 * while lists a screen keeps showing (units, balances per warehouse, recent movements, GRNs, GINs,
 * transfers and active warehouses) are Flow values a caller collects. Document headers and their
 * lines are written separately: a header insert returns a Long, while the matching line insert
 * takes a whole list and returns nothing. Lookups that may find nothing return a nullable entity,
 * and list reads return a list.
 */
package com.yourname.qaqaccounting.data.local.dao

import com.yourname.qaqaccounting.data.local.entity.inventory.BatchEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.CostLayerEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.GoodsIssueNoteEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.GoodsIssueNoteLineEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.GoodsReceiptNoteEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.GoodsReceiptNoteLineEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.ItemUnitEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.StockBalanceEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.StockMovementEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.StockTransferEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.StockTransferLineEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.StocktakeLineEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.StocktakeSessionEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.UnitEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.WarehouseEntity
import kotlinx.coroutines.flow.Flow

/**
 * Warehouses, units, batches, FIFO cost layers, GRN/GIN, transfers, stocktake, stock balances and
 * movements; InventoryDao_Impl holds the SQL of each method.
 */
interface InventoryDao {
    suspend fun setMainWarehouse(id: Int)
    /**
     * Both arguments are nullable. Apart from these, only getStockBalance's batchId and the two
     * transfer counts are nullable among this interface's parameters.
     */
    suspend fun clearStockBalances(warehouseId: Int?, excludeBatchId: Int?)
    suspend fun insertUnit(unit: UnitEntity): Long
    suspend fun insertItemUnit(itemUnit: ItemUnitEntity): Long
    suspend fun insertBatch(batch: BatchEntity): Long
    /**
     * Returns a Long like the inserts and takes a whole StockBalanceEntity, so a caller passes
     * every field of the balance rather than a quantity change.
     */
    suspend fun upsertStockBalance(balance: StockBalanceEntity): Long
    suspend fun insertStockMovement(movement: StockMovementEntity): Long
    suspend fun insertGRN(grn: GoodsReceiptNoteEntity): Long
    suspend fun insertGRNLines(lines: List<GoodsReceiptNoteLineEntity>)
    suspend fun insertGIN(gin: GoodsIssueNoteEntity): Long
    suspend fun insertGINLines(lines: List<GoodsIssueNoteLineEntity>)
    suspend fun insertStockTransfer(transfer: StockTransferEntity): Long
    suspend fun insertStockTransferLines(lines: List<StockTransferLineEntity>)
    suspend fun insertStocktakeSession(session: StocktakeSessionEntity): Long
    suspend fun insertStocktakeLines(lines: List<StocktakeLineEntity>)
    suspend fun insertCostLayer(costLayer: CostLayerEntity): Long
    /**
     * Removes layers by item and warehouse together, with no batch argument, unlike
     * getActiveFifoCostLayersForBatch.
     */
    suspend fun deleteCostLayers(itemId: Int, warehouseId: Int)
    suspend fun updateWarehouse(warehouse: WarehouseEntity)
    /**
     * With getActiveFifoCostLayers, this lets a caller read the active layers and write each one
     * back after changing it.
     */
    suspend fun updateCostLayer(costLayer: CostLayerEntity)
    /**
     * The GRN, GIN and stocktake status updates take a free-form String, so this interface does
     * not fix the set of status values.
     */
    suspend fun updateGRNStatus(grnId: Int, status: String)
    suspend fun updateGINStatus(ginId: Int, status: String)
    suspend fun updateStocktakeStatus(sessionId: Int, status: String)
    /**
     * The two counts are nullable, so a status change can be written without them.
     */
    suspend fun updateStockTransferStatus(transferId: Int, status: String, postedMovementCount: Int?, postedBalanceCount: Int?)
    /**
     * Returns a Flow rather than suspending, so it is read by collecting; the same holds for the
     * other Flow-returning reads below.
     */
    fun getAllUnits(): Flow<List<UnitEntity>>
    suspend fun getUnitByName(name: String): UnitEntity?
    suspend fun getItemUnits(itemId: Int): List<ItemUnitEntity>
    /**
     * Nullable, so a null result means no base unit was found for the item, and a caller must
     * handle that.
     */
    suspend fun getBaseItemUnit(itemId: Int): ItemUnitEntity?
    suspend fun getItemUnit(itemId: Int, unitId: Int): ItemUnitEntity?
    suspend fun getItemUnitByBarcode(barcode: String): ItemUnitEntity?
    suspend fun getBatchByNumber(itemId: Int, batchNumber: String): BatchEntity?
    suspend fun getBatchById(batchId: Int): BatchEntity?
    suspend fun getBatchesForItem(itemId: Int): List<BatchEntity>
    /**
     * batchId may be null, so a balance can be asked for without naming a batch.
     */
    suspend fun getStockBalance(itemId: Int, warehouseId: Int, batchId: Int?): StockBalanceEntity?
    suspend fun getTotalQuantityOnHand(itemId: Int, warehouseId: Int): Double
    fun getStockBalancesForWarehouse(warehouseId: Int): Flow<List<StockBalanceEntity>>
    fun getRecentStockMovements(): Flow<List<StockMovementEntity>>
    suspend fun getMovementsForItem(itemId: Int): List<StockMovementEntity>
    /**
     * Gives just the number of the item's movements, where getMovementsForItem returns the rows.
     */
    suspend fun countMovementsForItem(itemId: Int): Int
    /**
     * Takes the voucher type as a String alongside its id, so both are needed to find a voucher's
     * movements.
     */
    suspend fun getMovementsForVoucher(voucherType: String, voucherId: Int): List<StockMovementEntity>
    suspend fun getActiveFifoCostLayers(itemId: Int, warehouseId: Int): List<CostLayerEntity>
    /**
     * The batch form of getActiveFifoCostLayers; batchId here is not nullable.
     */
    suspend fun getActiveFifoCostLayersForBatch(itemId: Int, warehouseId: Int, batchId: Int): List<CostLayerEntity>
    fun getAllGRNs(): Flow<List<GoodsReceiptNoteEntity>>
    suspend fun getGRNById(grnId: Int): GoodsReceiptNoteEntity?
    suspend fun getGRNLines(grnId: Int): List<GoodsReceiptNoteLineEntity>
    fun getAllGINs(): Flow<List<GoodsIssueNoteEntity>>
    suspend fun getGINById(ginId: Int): GoodsIssueNoteEntity?
    suspend fun getGINLines(ginId: Int): List<GoodsIssueNoteLineEntity>
    fun getAllStockTransfers(): Flow<List<StockTransferEntity>>
    suspend fun getStockTransferLines(transferId: Int): List<StockTransferLineEntity>
    suspend fun getStockTransferById(transferId: Int): StockTransferEntity?
    suspend fun getStocktakeSessionById(sessionId: Int): StocktakeSessionEntity?
    suspend fun getStocktakeLines(sessionId: Int): List<StocktakeLineEntity>
    suspend fun insertWarehouse(warehouse: WarehouseEntity): Long
    suspend fun getWarehouseById(warehouseId: Int): WarehouseEntity?
    suspend fun getWarehouseByCode(code: String): WarehouseEntity?
    fun getAllActiveWarehouses(): Flow<List<WarehouseEntity>>
    /**
     * Nullable, so a caller must handle the case where no warehouse is the main one;
     * setMainWarehouse takes only the chosen id.
     */
    suspend fun getMainWarehouse(): WarehouseEntity?
    suspend fun getAllWarehousesDirect(): List<WarehouseEntity>
}
