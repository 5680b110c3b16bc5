package app.core

import androidx.room.withTransaction
import com.yourname.qaqaccounting.data.local.AppDatabase
import com.yourname.qaqaccounting.data.local.dao.InventoryDao
import com.yourname.qaqaccounting.data.local.entity.inventory.CostLayerEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.GoodsIssueNoteEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.GoodsIssueNoteLineEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.GoodsReceiptNoteEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.GoodsReceiptNoteLineEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.StockBalanceEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.StockMovementEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.StockTransferEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.StockTransferLineEntity
import kotlin.math.min

/**
 * Posts the inventory documents over InventoryDao: goods receipts (GRN), goods issues (GIN),
 * transfers between warehouses and returns of issued goods. Each document is one transaction:
 * its rows, the stock movements, the FIFO cost layers and the stock balances commit together.
 * Receipts open a cost layer and fold their cost into the balance's average cost; issues consume
 * the oldest layers first and carry the cost they consumed.
 */
class StockMovementService(private val db: AppDatabase, private val inventoryDao: InventoryDao) {

    /** Posts a receipt with its lines; returns the GRN id. */
    suspend fun postGoodsReceipt(grn: GoodsReceiptNoteEntity, lines: List<GoodsReceiptNoteLineEntity>): Long =
        db.withTransaction { receiveDocument(grn, lines) }

    /** Posts an issue with its lines, costed FIFO; returns the GIN id. */
    suspend fun postGoodsIssue(gin: GoodsIssueNoteEntity, lines: List<GoodsIssueNoteLineEntity>): Long =
        db.withTransaction { issueDocument(gin, lines) }

    /**
     * Moves goods from one warehouse to another: an issue from the source and a receipt into the
     * destination at the cost the issue consumed. The transfer is stored as posted with both
     * notes' ids; returns the transfer id.
     */
    suspend fun postStockTransfer(transfer: StockTransferEntity, lines: List<StockTransferLineEntity>): Long =
        db.withTransaction {
            val transferId = inventoryDao.insertStockTransfer(transfer).toInt()
            inventoryDao.insertStockTransferLines(lines.map { it.copy(lineId = 0, transferId = transferId) })
            val ginId = issueDocument(
                GoodsIssueNoteEntity(
                    documentNumber = "${transfer.documentNumber}-OUT", warehouseId = transfer.fromWarehouseId,
                    referenceType = REFERENCE_TRANSFER, date = transfer.date, notes = transfer.notes
                ),
                lines.map { GoodsIssueNoteLineEntity(ginId = 0, itemId = it.itemId, unitId = it.unitId, batchId = it.batchId, quantity = it.quantity) }
            ).toInt()
            val issued = inventoryDao.getGINLines(ginId)
            val grnId = receiveDocument(
                GoodsReceiptNoteEntity(
                    documentNumber = "${transfer.documentNumber}-IN", warehouseId = transfer.toWarehouseId,
                    referenceType = REFERENCE_TRANSFER, date = transfer.date, notes = transfer.notes
                ),
                issued.map {
                    GoodsReceiptNoteLineEntity(
                        grnId = 0, itemId = it.itemId, unitId = it.unitId, batchId = it.batchId,
                        quantity = it.quantity, unitCost = it.unitCostCalculated, originalIssueLineId = it.lineId
                    )
                }
            ).toInt()
            inventoryDao.updateStockTransferStatus(transferId, STATUS_POSTED, ginId, grnId)
            transferId.toLong()
        }

    /**
     * Takes back goods of a posted issue into the warehouse they left, at the cost they left with.
     * returnedQuantities maps an issue line id to the quantity returned; returns the GRN id.
     */
    suspend fun postIssueReturn(ginId: Int, documentNumber: String, returnedQuantities: Map<Int, Double>): Long =
        db.withTransaction {
            val gin = inventoryDao.getGINById(ginId) ?: throw IllegalArgumentException("سند الصرف غير موجود")
            val lines = inventoryDao.getGINLines(ginId).mapNotNull { line ->
                val quantity = returnedQuantities[line.lineId] ?: return@mapNotNull null
                require(quantity <= line.quantity + EPSILON) { "الكمية المرتجعة أكبر من الكمية المصروفة" }
                GoodsReceiptNoteLineEntity(
                    grnId = 0, itemId = line.itemId, unitId = line.unitId, batchId = line.batchId,
                    quantity = quantity, unitCost = line.unitCostCalculated, originalIssueLineId = line.lineId
                )
            }
            receiveDocument(
                GoodsReceiptNoteEntity(
                    documentNumber = documentNumber, warehouseId = gin.warehouseId, supplierId = gin.customerId,
                    referenceType = REFERENCE_RETURN
                ),
                lines
            )
        }

    private suspend fun receiveDocument(grn: GoodsReceiptNoteEntity, lines: List<GoodsReceiptNoteLineEntity>): Long {
        val grnId = inventoryDao.insertGRN(grn.copy(status = STATUS_POSTED)).toInt()
        inventoryDao.insertGRNLines(lines.map { it.copy(lineId = 0, grnId = grnId) })
        for (line in lines) {
            inventoryDao.insertStockMovement(
                StockMovementEntity(
                    voucherId = grnId, voucherType = VOUCHER_GRN, referenceType = grn.referenceType,
                    itemId = line.itemId, warehouseId = grn.warehouseId, batchId = line.batchId, unitId = line.unitId,
                    quantity = line.quantity, unitCost = line.unitCost, totalCost = line.quantity * line.unitCost,
                    movementType = MOVEMENT_IN, timestamp = grn.date
                )
            )
            inventoryDao.insertCostLayer(
                CostLayerEntity(
                    itemId = line.itemId, warehouseId = grn.warehouseId, batchId = line.batchId,
                    originalQuantity = line.quantity, remainingQuantity = line.quantity, unitCost = line.unitCost,
                    createdAt = grn.date
                )
            )
            val balance = inventoryDao.getStockBalance(line.itemId, grn.warehouseId, line.batchId)
            val oldQuantity = balance?.quantityOnHand ?: 0.0
            val newQuantity = oldQuantity + line.quantity
            // The average folds the received cost into what is on hand; when nothing (or less
            // than nothing) was on hand, the received cost is the average.
            val averageCost = if (oldQuantity > EPSILON && newQuantity > EPSILON) {
                (oldQuantity * (balance?.averageCost ?: 0.0) + line.quantity * line.unitCost) / newQuantity
            } else {
                line.unitCost
            }
            inventoryDao.upsertStockBalance(
                (balance ?: StockBalanceEntity(itemId = line.itemId, warehouseId = grn.warehouseId, batchId = line.batchId))
                    .copy(quantityOnHand = newQuantity, averageCost = averageCost, lastUpdatedAt = System.currentTimeMillis())
            )
        }
        return grnId.toLong()
    }

    private suspend fun issueDocument(gin: GoodsIssueNoteEntity, lines: List<GoodsIssueNoteLineEntity>): Long {
        val ginId = inventoryDao.insertGIN(gin.copy(status = STATUS_POSTED)).toInt()
        val warehouse = inventoryDao.getWarehouseById(gin.warehouseId)
        val costed = ArrayList<GoodsIssueNoteLineEntity>(lines.size)
        for (line in lines) {
            receiveOpeningStock(gin, line.itemId)
            val balance = inventoryDao.getStockBalance(line.itemId, gin.warehouseId, line.batchId)
            val onHand = balance?.quantityOnHand ?: 0.0
            if (line.quantity > onHand + EPSILON && warehouse?.allowNegativeStock != true) {
                throw IllegalStateException("الكمية المطلوبة (${line.quantity}) أكبر من الرصيد المتوفر ($onHand)")
            }
            val layers = if (line.batchId != null) {
                inventoryDao.getActiveFifoCostLayersForBatch(line.itemId, gin.warehouseId, line.batchId)
            } else {
                inventoryDao.getActiveFifoCostLayers(line.itemId, gin.warehouseId)
            }
            var remaining = line.quantity
            var totalCost = 0.0
            for (layer in layers) {
                if (remaining <= EPSILON) break
                val taken = min(remaining, layer.remainingQuantity)
                inventoryDao.updateCostLayer(layer.copy(remainingQuantity = layer.remainingQuantity - taken))
                totalCost += taken * layer.unitCost
                remaining -= taken
            }
            // What the layers could not cover (negative stock allowed) is costed at the average.
            if (remaining > EPSILON) {
                totalCost += remaining * (balance?.averageCost ?: 0.0)
            }
            val unitCost = if (line.quantity > EPSILON) totalCost / line.quantity else 0.0
            costed.add(line.copy(lineId = 0, ginId = ginId, unitCostCalculated = unitCost, totalCostCalculated = totalCost))
            inventoryDao.insertStockMovement(
                StockMovementEntity(
                    voucherId = ginId, voucherType = VOUCHER_GIN, referenceType = gin.referenceType,
                    itemId = line.itemId, warehouseId = gin.warehouseId, batchId = line.batchId, unitId = line.unitId,
                    quantity = line.quantity, unitCost = unitCost, totalCost = totalCost,
                    movementType = MOVEMENT_OUT, timestamp = gin.date
                )
            )
            inventoryDao.upsertStockBalance(
                (balance ?: StockBalanceEntity(itemId = line.itemId, warehouseId = gin.warehouseId, batchId = line.batchId, averageCost = unitCost))
                    .copy(quantityOnHand = onHand - line.quantity, lastUpdatedAt = System.currentTimeMillis())
            )
        }
        inventoryDao.insertGINLines(costed)
        return ginId.toLong()
    }

    /**
     * The stock typed on the product card (products.currentStock, the figure the screens show as
     * available) that no warehouse balance holds yet is the item's opening stock: the first issue
     * from a warehouse receives it there at the product's cost, so that issue can take from it.
     */
    private suspend fun receiveOpeningStock(gin: GoodsIssueNoteEntity, itemId: Int) {
        val product = db.accountingDao().getProductById(itemId) ?: return
        val held = inventoryDao.getAllWarehousesDirect().sumOf { inventoryDao.getTotalQuantityOnHand(itemId, it.id) }
        if (product.currentStock - held > EPSILON) {
            receiveDocument(
                GoodsReceiptNoteEntity(documentNumber = "${gin.documentNumber}-OPEN-$itemId", warehouseId = gin.warehouseId, referenceType = REFERENCE_OPENING),
                listOf(
                    GoodsReceiptNoteLineEntity(
                        grnId = 0, itemId = itemId, unitId = product.baseUnitId,
                        quantity = product.currentStock - held, unitCost = product.costPrice
                    )
                )
            )
        }
    }

    private companion object {
        const val EPSILON = 0.000001
        const val STATUS_POSTED = "posted"
        const val VOUCHER_GRN = "GRN"
        const val VOUCHER_GIN = "GIN"
        const val MOVEMENT_IN = "IN"
        const val MOVEMENT_OUT = "OUT"
        const val REFERENCE_TRANSFER = "TRANSFER"
        const val REFERENCE_RETURN = "RETURN"
        const val REFERENCE_OPENING = "OPENING"
    }
}
