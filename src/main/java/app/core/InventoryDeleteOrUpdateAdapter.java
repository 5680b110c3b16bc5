/*
 * Gives Room the UPDATE text and the bindings for one of two inventory tables, chosen by kind when
 * the adapter is built. Room prepares the statement from createQuery and calls bind for each
 * entity. The placeholder numbers in the query and in bind must therefore stay in step, and adding
 * a column means changing both.
 */
package app.core;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yourname.qaqaccounting.data.local.dao.InventoryDao_Impl;
import com.yourname.qaqaccounting.data.local.entity.inventory.CostLayerEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.WarehouseEntity;

/**
 * The two entity updates of InventoryDao_Impl: kind 0 a warehouse, 1 a cost layer, each by its
 * id. Every column is written, the id included, from the entity's current values.
 */
public final class InventoryDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final InventoryDao_Impl dao;
    public final int kind;

    public InventoryDeleteOrUpdateAdapter(InventoryDao_Impl dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Any kind other than 0 falls through to the cost layer query.
        switch (this.kind) {
            case 0:
                // OR ABORT makes a constraint failure abort this statement.
                return "UPDATE OR ABORT `warehouses` SET `id` = ?,`sync_uuid` = ?,`code` = ?,`name` = ?,`is_main` = ?,`allow_negative_stock` = ?,`is_active` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `cost_layers` SET `id` = ?,`item_id` = ?,`warehouse_id` = ?,`batch_id` = ?,`grn_line_id` = ?,`original_quantity` = ?,`remaining_quantity` = ?,`unit_cost` = ?,`created_at` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                // Placeholders 1 to 7 are the SET columns and 8 is the WHERE id. Booleans become 1
                // or 0, so a main, active warehouse that forbids negative stock binds 1, 0, 1.
                WarehouseEntity warehouse = (WarehouseEntity) entity;
                statement.bindLong(1, warehouse.getId());
                statement.bindString(2, warehouse.getSyncUuid());
                statement.bindString(3, warehouse.getCode());
                statement.bindString(4, warehouse.getName());
                statement.bindLong(5, warehouse.isMain() ? 1L : 0L);
                statement.bindLong(6, warehouse.getAllowNegativeStock() ? 1L : 0L);
                statement.bindLong(7, warehouse.isActive() ? 1L : 0L);
                statement.bindLong(8, warehouse.getId());
                return;
            default:
                CostLayerEntity layer = (CostLayerEntity) entity;
                statement.bindLong(1, layer.getId());
                statement.bindLong(2, layer.getItemId());
                statement.bindLong(3, layer.getWarehouseId());
                // Batch and GRN line ids are optional, so a null binds SQL NULL instead of being
                // unboxed, which would throw.
                if (layer.getBatchId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, layer.getBatchId());
                }
                if (layer.getGrnLineId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, layer.getGrnLineId());
                }
                // Quantities and unit cost are bound as doubles; placeholder 10 repeats the id for
                // the WHERE clause.
                statement.bindDouble(6, layer.getOriginalQuantity());
                statement.bindDouble(7, layer.getRemainingQuantity());
                statement.bindDouble(8, layer.getUnitCost());
                statement.bindLong(9, layer.getCreatedAt());
                statement.bindLong(10, layer.getId());
                return;
        }
    }
}
