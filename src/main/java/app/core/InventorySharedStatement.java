package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The shared statements of InventoryDao_Impl, picked by index in the order of its fields: 0 a
 * transfer's status with its issue and receipt note ids, 1 the delete of an item's cost layers in
 * one warehouse, 2 to 4 the status of a GRN, a GIN and a stocktake session, 5 the clear of stock
 * balances and 6 the choice of the main warehouse.
 */
public final class InventorySharedStatement extends SharedSQLiteStatement {
    public final int index;

    public InventorySharedStatement(RoomDatabase database, int index) {
        super(database);
        this.index = index;
    }

    @Override
    public final String createQuery() {
        switch (this.index) {
            case 0:
                return "UPDATE stock_transfers SET status = ?, gin_id = ?, grn_id = ? WHERE id = ?";
            case 1:
                return "DELETE FROM cost_layers WHERE item_id = ? AND warehouse_id = ?";
            case 2:
                return "UPDATE goods_receipt_notes SET status = ? WHERE id = ?";
            case 3:
                return "UPDATE goods_issue_notes SET status = ? WHERE id = ?";
            case 4:
                return "UPDATE stocktake_sessions SET status = ? WHERE id = ?";
            case 5:
                // A null warehouse clears every warehouse; the excluded batch keeps its rows.
                // Placeholders 1 and 2 both carry the warehouse, 3 and 4 the batch.
                return "DELETE FROM stock_balances WHERE (? IS NULL OR warehouse_id = ?) AND (? IS NULL OR batch_id IS NOT ?)";
            default:
                return "UPDATE warehouses SET is_main = CASE WHEN id = ? THEN 1 ELSE 0 END";
        }
    }
}
