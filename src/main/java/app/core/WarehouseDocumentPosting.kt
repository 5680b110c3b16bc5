package app.core

import android.content.Context
import com.yourname.qaqaccounting.data.local.AppDatabase
import com.yourname.qaqaccounting.data.local.dao.InventoryDao
import com.yourname.qaqaccounting.data.local.entity.ProductEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.GoodsIssueNoteEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.GoodsIssueNoteLineEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.GoodsReceiptNoteEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.GoodsReceiptNoteLineEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.StockTransferEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.StockTransferLineEntity
import com.yourname.qaqaccounting.data.local.entity.inventory.WarehouseEntity
import kotlinx.coroutines.flow.first

/**
 * Posts one line of a warehouse document from WarehouseTransferActivity through
 * StockMovementService, by the screen's TRANSFER_MODE: SUPPLY and RECEIVE receive the quantity into
 * the destination warehouse (a GRN at the product's cost), ISSUE issues it from the source warehouse
 * (a GIN, costed FIFO), TRANSFER and RETURN move it from the source to the destination warehouse.
 * The product's own stock follows receipts and issues. Warehouses are found by their name in the
 * warehouses table, and added there the first time a name is used. Returns the document's id.
 */
suspend fun postWarehouseDocument(
    context: Context,
    mode: String,
    reference: String,
    product: ProductEntity,
    quantity: Double,
    sourceLocation: String,
    destinationLocation: String,
    notes: String
): Long {
    val db = AppDatabase.getDatabase(context)
    val inventoryDao = db.inventoryDao()
    val service = StockMovementService(db, inventoryDao)
    return when (mode) {
        "SUPPLY", "RECEIVE" -> {
            val id = service.postGoodsReceipt(
                GoodsReceiptNoteEntity(
                    documentNumber = reference, warehouseId = warehouseIdFor(inventoryDao, destinationLocation),
                    referenceType = mode, notes = notes
                ),
                listOf(
                    GoodsReceiptNoteLineEntity(
                        grnId = 0, itemId = product.productId, unitId = product.baseUnitId,
                        quantity = quantity, unitCost = product.costPrice
                    )
                )
            )
            db.accountingDao().updateProductStock(product.productId, quantity)
            id
        }
        "ISSUE" -> {
            val id = service.postGoodsIssue(
                GoodsIssueNoteEntity(
                    documentNumber = reference, warehouseId = warehouseIdFor(inventoryDao, sourceLocation),
                    referenceType = mode, notes = notes
                ),
                listOf(GoodsIssueNoteLineEntity(ginId = 0, itemId = product.productId, unitId = product.baseUnitId, quantity = quantity))
            )
            db.accountingDao().updateProductStock(product.productId, -quantity)
            id
        }
        else -> service.postStockTransfer(
            StockTransferEntity(
                documentNumber = reference,
                fromWarehouseId = warehouseIdFor(inventoryDao, sourceLocation),
                toWarehouseId = warehouseIdFor(inventoryDao, destinationLocation),
                notes = notes
            ),
            listOf(StockTransferLineEntity(transferId = 0, itemId = product.productId, unitId = product.baseUnitId, quantity = quantity))
        )
    }
}

private suspend fun warehouseIdFor(inventoryDao: InventoryDao, name: String): Int {
    val warehouses = inventoryDao.getAllActiveWarehouses().first()
    warehouses.firstOrNull { it.name == name }?.let { return it.id }
    val code = String.format(java.util.Locale.US, "WH-%03d", warehouses.size + 1)
    return inventoryDao.insertWarehouse(WarehouseEntity(code = code, name = name)).toInt()
}
