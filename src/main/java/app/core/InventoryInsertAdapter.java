/*
 * Inserts rows into fifteen inventory tables through a single Room insertion adapter, with the
 * target table fixed by an integer index given at construction. createQuery returns the INSERT
 * text for that table, and bind fills its placeholders in column order from an entity of the
 * matching class. Both methods switch on the same index: values 0 to 13 each name one table, and
 * any other value falls through to grn_lines. Most tables abort on a conflict, units ignore it,
 * and item_units and stock_balances replace the existing row.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;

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
import com.yourname.qaqaccounting.data.local.entity.inventory.StockTransferLineEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.StocktakeLineEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.StocktakeSessionEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.UnitEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.WarehouseEntity;

/**
 * One instance is tied to one table for its whole life, so a caller needs a separate adapter for
 * each table it writes to. The index it holds must match the entity class later handed to bind.
 */
public final class InventoryInsertAdapter extends EntityInsertionAdapter {
    // Selects which inventory table this adapter inserts into
    public final int tableIndex;

    /**
     * Hands the database to the Room base class, which prepares the statement from createQuery
     * against it; tableIndex is final and cannot change afterwards.
     */
    public InventoryInsertAdapter(final RoomDatabase database, final int tableIndex) {
        super(database);
        this.tableIndex = tableIndex;
    }

    /**
     * The column order in each string fixes the 1-based positions that bind fills, so adding or
     * reordering a column means editing both switches together.
     */
    @Override
    public final String createQuery() {
        switch (this.tableIndex) {
            case 0:
                // Every statement wraps the first placeholder in nullif(?, 0), so an entity whose
                // id is 0 is inserted with a NULL key and SQLite generates one, while a nonzero id
                // is stored as given. OR ABORT makes a key or constraint clash fail the insert
                // instead of overwriting.
                return "INSERT OR ABORT INTO `goods_issue_notes` (`id`,`sync_uuid`,`document_number`,`warehouse_id`,`customer_id`,`reference_type`,`date`,`status`,`notes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `gin_lines` (`lineId`,`gin_id`,`item_id`,`unit_id`,`batch_id`,`quantity`,`unit_cost_calculated`,`total_cost_calculated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `stock_transfers` (`id`,`sync_uuid`,`document_number`,`from_warehouse_id`,`to_warehouse_id`,`status`,`date`,`gin_id`,`grn_id`,`notes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR ABORT INTO `stock_transfer_lines` (`lineId`,`transfer_id`,`item_id`,`unit_id`,`batch_id`,`quantity`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 4:
                return "INSERT OR ABORT INTO `stocktake_sessions` (`id`,`sync_uuid`,`warehouse_id`,`date`,`status`,`notes`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 5:
                return "INSERT OR ABORT INTO `stocktake_lines` (`lineId`,`session_id`,`item_id`,`batch_id`,`system_quantity`,`counted_quantity`,`variance`,`unit_cost`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR ABORT INTO `warehouses` (`id`,`sync_uuid`,`code`,`name`,`is_main`,`allow_negative_stock`,`is_active`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 7:
                // OR IGNORE means inserting a unit whose key already exists leaves the stored row
                // as it is and raises no error.
                return "INSERT OR IGNORE INTO `units` (`id`,`name`) VALUES (nullif(?, 0),?)";
            case 8:
                // OR REPLACE deletes any conflicting item_units row and writes the new one, so
                // inserting an existing id updates that unit mapping instead of failing.
                return "INSERT OR REPLACE INTO `item_units` (`id`,`item_id`,`unit_id`,`conversion_factor`,`is_base_unit`,`barcode_for_this_unit`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 9:
                return "INSERT OR ABORT INTO `batches` (`id`,`sync_uuid`,`item_id`,`batch_number`,`expiry_date`,`manufacturing_date`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 10:
                return "INSERT OR ABORT INTO `cost_layers` (`id`,`item_id`,`warehouse_id`,`batch_id`,`grn_line_id`,`original_quantity`,`remaining_quantity`,`unit_cost`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 11:
                // Stock balances also use OR REPLACE, so a recomputed balance with an existing id
                // overwrites the stored quantity and average cost.
                return "INSERT OR REPLACE INTO `stock_balances` (`id`,`item_id`,`warehouse_id`,`batch_id`,`quantity_on_hand`,`average_cost`,`last_updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 12:
                return "INSERT OR ABORT INTO `stock_movements` (`id`,`sync_uuid`,`voucher_id`,`voucher_type`,`reference_type`,`item_id`,`warehouse_id`,`batch_id`,`unit_id`,`quantity`,`unit_cost`,`total_cost`,`movement_type`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                return "INSERT OR ABORT INTO `goods_receipt_notes` (`id`,`sync_uuid`,`document_number`,`warehouse_id`,`supplier_id`,`reference_type`,`date`,`status`,`notes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            // Any index outside 0 to 13 lands here, so an unexpected value targets grn_lines
            // without complaint; bind's default branch matches this.
            default:
                return "INSERT OR ABORT INTO `grn_lines` (`lineId`,`grn_id`,`item_id`,`unit_id`,`batch_id`,`quantity`,`unit_cost`,`expiry_date`,`original_issue_line_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Casts the entity to the class that the index implies, then binds each field to its position
     * in createQuery's statement. An entity of another class fails the cast with
     * ClassCastException before anything is bound.
     */
    @Override
    public final void bind(final SupportSQLiteStatement bindingContext, final Object entity) {
        switch (this.tableIndex) {
            case 0:
                final GoodsIssueNoteEntity ginEntity = (GoodsIssueNoteEntity)entity;
                // An id of 0 turns into NULL through nullif in the query, giving a generated key.
                // Example: id 0, warehouseId 3, customerId null binds ?1=0, ?4=3 and ?5=NULL, and
                // the row receives the next rowid.
                bindingContext.bindLong(1, ginEntity.getId());
                bindingContext.bindString(2, ginEntity.getSyncUuid());
                bindingContext.bindString(3, ginEntity.getDocumentNumber());
                bindingContext.bindLong(4, ginEntity.getWarehouseId());
                // Optional links are written with bindNull because unboxing a null Long would
                // throw. The same check is used below for every nullable id and date.
                if (ginEntity.getCustomerId() == null) {
                    bindingContext.bindNull(5);
                }
                else {
                    bindingContext.bindLong(5, ginEntity.getCustomerId());
                }
                bindingContext.bindString(6, ginEntity.getReferenceType());
                bindingContext.bindLong(7, ginEntity.getDate());
                bindingContext.bindString(8, ginEntity.getStatus());
                bindingContext.bindString(9, ginEntity.getNotes());
                break;
            case 1:
                final GoodsIssueNoteLineEntity ginLine = (GoodsIssueNoteLineEntity)entity;
                // Line tables key on lineId rather than id, but the value still passes through
                // nullif, so 0 yields a generated line key.
                bindingContext.bindLong(1, ginLine.getLineId());
                bindingContext.bindLong(2, ginLine.getGinId());
                bindingContext.bindLong(3, ginLine.getItemId());
                bindingContext.bindLong(4, ginLine.getUnitId());
                if (ginLine.getBatchId() == null) {
                    bindingContext.bindNull(5);
                }
                else {
                    bindingContext.bindLong(5, ginLine.getBatchId());
                }
                // Quantities and costs are bound as doubles, so fractional amounts are stored
                // without rounding.
                bindingContext.bindDouble(6, ginLine.getQuantity());
                bindingContext.bindDouble(7, ginLine.getUnitCostCalculated());
                bindingContext.bindDouble(8, ginLine.getTotalCostCalculated());
                break;
            case 2:
                final StockTransferEntity stockTransferEntity = (StockTransferEntity)entity;
                bindingContext.bindLong(1, stockTransferEntity.getId());
                bindingContext.bindString(2, stockTransferEntity.getSyncUuid());
                bindingContext.bindString(3, stockTransferEntity.getDocumentNumber());
                bindingContext.bindLong(4, stockTransferEntity.getFromWarehouseId());
                bindingContext.bindLong(5, stockTransferEntity.getToWarehouseId());
                bindingContext.bindString(6, stockTransferEntity.getStatus());
                bindingContext.bindLong(7, stockTransferEntity.getDate());
                // A transfer can carry both an issue-note id and a receipt-note id. Either one may
                // be absent and is then stored as NULL.
                if (stockTransferEntity.getGinId() == null) {
                    bindingContext.bindNull(8);
                }
                else {
                    bindingContext.bindLong(8, stockTransferEntity.getGinId());
                }
                if (stockTransferEntity.getGrnId() == null) {
                    bindingContext.bindNull(9);
                }
                else {
                    bindingContext.bindLong(9, stockTransferEntity.getGrnId());
                }
                bindingContext.bindString(10, stockTransferEntity.getNotes());
                break;
            case 3:
                // Example: lineId 0, transferId 12, itemId 5, unitId 2, batchId null and quantity
                // 2.5 bind ?1=0 (a new key), ?2=12, ?3=5, ?4=2, ?5=NULL and ?6=2.5.
                final StockTransferLineEntity stockTransferLine = (StockTransferLineEntity)entity;
                bindingContext.bindLong(1, stockTransferLine.getLineId());
                bindingContext.bindLong(2, stockTransferLine.getTransferId());
                bindingContext.bindLong(3, stockTransferLine.getItemId());
                bindingContext.bindLong(4, stockTransferLine.getUnitId());
                if (stockTransferLine.getBatchId() == null) {
                    bindingContext.bindNull(5);
                }
                else {
                    bindingContext.bindLong(5, stockTransferLine.getBatchId());
                }
                bindingContext.bindDouble(6, stockTransferLine.getQuantity());
                break;
            case 4:
                final StocktakeSessionEntity stocktakeSession = (StocktakeSessionEntity)entity;
                bindingContext.bindLong(1, stocktakeSession.getId());
                bindingContext.bindString(2, stocktakeSession.getSyncUuid());
                bindingContext.bindLong(3, stocktakeSession.getWarehouseId());
                bindingContext.bindLong(4, stocktakeSession.getDate());
                bindingContext.bindString(5, stocktakeSession.getStatus());
                bindingContext.bindString(6, stocktakeSession.getNotes());
                break;
            case 5:
                final StocktakeLineEntity stocktakeLine = (StocktakeLineEntity)entity;
                // Stocktake lines have no unit column, so the batch sits at position 4 here rather
                // than 5 as in the other line tables.
                bindingContext.bindLong(1, stocktakeLine.getLineId());
                bindingContext.bindLong(2, stocktakeLine.getSessionId());
                bindingContext.bindLong(3, stocktakeLine.getItemId());
                if (stocktakeLine.getBatchId() == null) {
                    bindingContext.bindNull(4);
                }
                else {
                    bindingContext.bindLong(4, stocktakeLine.getBatchId());
                }
                bindingContext.bindDouble(5, stocktakeLine.getSystemQuantity());
                bindingContext.bindDouble(6, stocktakeLine.getCountedQuantity());
                // Variance is written exactly as the entity supplies it; nothing here derives it
                // from the system and counted quantities.
                bindingContext.bindDouble(7, stocktakeLine.getVariance());
                bindingContext.bindDouble(8, stocktakeLine.getUnitCost());
                break;
            case 6:
                final WarehouseEntity warehouseEntity = (WarehouseEntity)entity;
                bindingContext.bindLong(1, warehouseEntity.getId());
                bindingContext.bindString(2, warehouseEntity.getSyncUuid());
                bindingContext.bindString(3, warehouseEntity.getCode());
                bindingContext.bindString(4, warehouseEntity.getName());
                // SQLite has no boolean type, so each flag is stored as an integer, 1 for true and
                // 0 for false.
                bindingContext.bindLong(5, warehouseEntity.isMain() ? 1L : 0L);
                bindingContext.bindLong(6, warehouseEntity.getAllowNegativeStock() ? 1L : 0L);
                bindingContext.bindLong(7, warehouseEntity.isActive() ? 1L : 0L);
                break;
            case 7:
                final UnitEntity unitEntity = (UnitEntity)entity;
                bindingContext.bindLong(1, unitEntity.getId());
                bindingContext.bindString(2, unitEntity.getName());
                break;
            case 8:
                final ItemUnitEntity itemUnitEntity = (ItemUnitEntity)entity;
                bindingContext.bindLong(1, itemUnitEntity.getId());
                bindingContext.bindLong(2, itemUnitEntity.getItemId());
                bindingContext.bindLong(3, itemUnitEntity.getUnitId());
                bindingContext.bindDouble(4, itemUnitEntity.getConversionFactor());
                bindingContext.bindLong(5, itemUnitEntity.isBaseUnit() ? 1L : 0L);
                // The barcode is the only optional text column in this adapter, and a missing
                // barcode is stored as NULL.
                if (itemUnitEntity.getBarcodeForThisUnit() == null) {
                    bindingContext.bindNull(6);
                }
                else {
                    bindingContext.bindString(6, itemUnitEntity.getBarcodeForThisUnit());
                }
                break;
            case 9:
                final BatchEntity batchEntity = (BatchEntity)entity;
                bindingContext.bindLong(1, batchEntity.getId());
                bindingContext.bindString(2, batchEntity.getSyncUuid());
                bindingContext.bindLong(3, batchEntity.getItemId());
                bindingContext.bindString(4, batchEntity.getBatchNumber());
                // Expiry and manufacturing dates are optional longs, and a missing date is stored
                // as NULL rather than 0.
                if (batchEntity.getExpiryDate() == null) {
                    bindingContext.bindNull(5);
                }
                else {
                    bindingContext.bindLong(5, batchEntity.getExpiryDate());
                }
                if (batchEntity.getManufacturingDate() == null) {
                    bindingContext.bindNull(6);
                }
                else {
                    bindingContext.bindLong(6, batchEntity.getManufacturingDate());
                }
                break;
            case 10:
                final CostLayerEntity costLayerEntity = (CostLayerEntity)entity;
                bindingContext.bindLong(1, costLayerEntity.getId());
                bindingContext.bindLong(2, costLayerEntity.getItemId());
                bindingContext.bindLong(3, costLayerEntity.getWarehouseId());
                if (costLayerEntity.getBatchId() == null) {
                    bindingContext.bindNull(4);
                }
                else {
                    bindingContext.bindLong(4, costLayerEntity.getBatchId());
                }
                if (costLayerEntity.getGrnLineId() == null) {
                    bindingContext.bindNull(5);
                }
                else {
                    bindingContext.bindLong(5, costLayerEntity.getGrnLineId());
                }
                // Both quantities come straight from the entity; nothing here copies the original
                // amount into the remaining amount for a new layer.
                bindingContext.bindDouble(6, costLayerEntity.getOriginalQuantity());
                bindingContext.bindDouble(7, costLayerEntity.getRemainingQuantity());
                bindingContext.bindDouble(8, costLayerEntity.getUnitCost());
                bindingContext.bindLong(9, costLayerEntity.getCreatedAt());
                break;
            case 11:
                final StockBalanceEntity stockBalanceEntity3 = (StockBalanceEntity)entity;
                bindingContext.bindLong(1, stockBalanceEntity3.getId());
                bindingContext.bindLong(2, stockBalanceEntity3.getItemId());
                bindingContext.bindLong(3, stockBalanceEntity3.getWarehouseId());
                // A balance without a batch stores NULL in batch_id.
                if (stockBalanceEntity3.getBatchId() == null) {
                    bindingContext.bindNull(4);
                }
                else {
                    bindingContext.bindLong(4, stockBalanceEntity3.getBatchId());
                }
                bindingContext.bindDouble(5, stockBalanceEntity3.getQuantityOnHand());
                bindingContext.bindDouble(6, stockBalanceEntity3.getAverageCost());
                bindingContext.bindLong(7, stockBalanceEntity3.getLastUpdatedAt());
                break;
            case 12:
                final StockMovementEntity stockMovementEntity = (StockMovementEntity)entity;
                bindingContext.bindLong(1, stockMovementEntity.getId());
                bindingContext.bindString(2, stockMovementEntity.getSyncUuid());
                bindingContext.bindLong(3, stockMovementEntity.getVoucherId());
                bindingContext.bindString(4, stockMovementEntity.getVoucherType());
                bindingContext.bindString(5, stockMovementEntity.getReferenceType());
                bindingContext.bindLong(6, stockMovementEntity.getItemId());
                bindingContext.bindLong(7, stockMovementEntity.getWarehouseId());
                // The batch is the only nullable column among the movement statement's fourteen,
                // and it sits at position 8, after item and warehouse.
                if (stockMovementEntity.getBatchId() == null) {
                    bindingContext.bindNull(8);
                }
                else {
                    bindingContext.bindLong(8, stockMovementEntity.getBatchId());
                }
                bindingContext.bindLong(9, stockMovementEntity.getUnitId());
                bindingContext.bindDouble(10, stockMovementEntity.getQuantity());
                bindingContext.bindDouble(11, stockMovementEntity.getUnitCost());
                bindingContext.bindDouble(12, stockMovementEntity.getTotalCost());
                bindingContext.bindString(13, stockMovementEntity.getMovementType());
                bindingContext.bindLong(14, stockMovementEntity.getTimestamp());
                break;
            case 13:
                final GoodsReceiptNoteEntity grnEntity = (GoodsReceiptNoteEntity)entity;
                bindingContext.bindLong(1, grnEntity.getId());
                bindingContext.bindString(2, grnEntity.getSyncUuid());
                bindingContext.bindString(3, grnEntity.getDocumentNumber());
                bindingContext.bindLong(4, grnEntity.getWarehouseId());
                // The supplier is optional here, just as the customer is for issue notes, and the
                // rest of the binding follows the same order as case 0.
                if (grnEntity.getSupplierId() == null) {
                    bindingContext.bindNull(5);
                }
                else {
                    bindingContext.bindLong(5, grnEntity.getSupplierId());
                }
                bindingContext.bindString(6, grnEntity.getReferenceType());
                bindingContext.bindLong(7, grnEntity.getDate());
                bindingContext.bindString(8, grnEntity.getStatus());
                bindingContext.bindString(9, grnEntity.getNotes());
                break;
            default:
                // Pairs with createQuery's default branch, so any index outside 0 to 13 expects a
                // GoodsReceiptNoteLineEntity.
                final GoodsReceiptNoteLineEntity grnLine = (GoodsReceiptNoteLineEntity)entity;
                bindingContext.bindLong(1, grnLine.getLineId());
                bindingContext.bindLong(2, grnLine.getGrnId());
                bindingContext.bindLong(3, grnLine.getItemId());
                bindingContext.bindLong(4, grnLine.getUnitId());
                if (grnLine.getBatchId() == null) {
                    bindingContext.bindNull(5);
                }
                else {
                    bindingContext.bindLong(5, grnLine.getBatchId());
                }
                bindingContext.bindDouble(6, grnLine.getQuantity());
                bindingContext.bindDouble(7, grnLine.getUnitCost());
                if (grnLine.getExpiryDate() == null) {
                    bindingContext.bindNull(8);
                }
                else {
                    bindingContext.bindLong(8, grnLine.getExpiryDate());
                }
                // Optional; when it is absent NULL is stored, as with the expiry date above.
                if (grnLine.getOriginalIssueLineId() == null) {
                    bindingContext.bindNull(9);
                }
                else {
                    bindingContext.bindLong(9, grnLine.getOriginalIssueLineId());
                }
                break;
        }
    }
}
