/*
 * Serves Room as the update or delete adapter for five entity tables, and the constructor fixes
 * which one through kind. createQuery returns the SQL for that kind and bind fills its
 * placeholders from one entity, so for each kind the two must agree on the count and order of
 * parameters. The base adapter compiles the text from createQuery and calls bind once per entity
 * before running the statement. Kind 3 and any kind outside 0 to 4 both go through bindProduct,
 * which separates the full product update from the product delete.
 */
package app.core;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

/**
 * One instance serves one kind, and kind is final, so the query text and the binding cannot drift
 * apart after construction.
 */
public final class EntityUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 currencies, 1 accounts, 2 journal entries, 3 products, 4 invoices, otherwise product deletion
    public final int kind;

    public EntityUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    /**
     * For kind 3 this binds 23 values that match the products UPDATE: the 22 SET columns in order,
     * then productId again for the WHERE clause. For every other kind it binds only productId at
     * index 1, which matches the DELETE text. Kinds 0, 1, 2 and 4 never reach it through bind.
     */
    public final void bindProduct(SupportSQLiteStatement statement, ProductEntity ent) {
        switch (this.kind) {
            case 3:
                statement.bindLong(1, ent.getProductId());
                statement.bindString(2, ent.getSyncUuid());
                statement.bindString(3, ent.getCode());
                statement.bindString(4, ent.getBarcode());
                statement.bindString(5, ent.getProductName());
                statement.bindString(6, ent.getCategory());
                statement.bindLong(7, ent.getCategoryId());
                statement.bindLong(8, ent.getBaseUnitId());
                statement.bindString(9, ent.getCostingMethod());
                // Booleans are stored as SQLite integers, 1 for true and 0 for false, and
                // track_expiry and is_active follow the same rule.
                statement.bindLong(10, ent.getTrackBatches() ? 1L : 0L);
                statement.bindLong(11, ent.getTrackExpiry() ? 1L : 0L);
                statement.bindDouble(12, ent.getReorderPoint());
                statement.bindDouble(13, ent.getReorderQuantity());
                statement.bindDouble(14, ent.getMinStock());
                statement.bindDouble(15, ent.getMaxStock());
                statement.bindLong(16, ent.isActive() ? 1L : 0L);
                statement.bindDouble(17, ent.getCostPrice());
                statement.bindDouble(18, ent.getSalePrice());
                statement.bindDouble(19, ent.getCurrentStock());
                statement.bindDouble(20, ent.getMinStockAlert());
                statement.bindString(21, ent.getUnit());
                statement.bindString(22, ent.getExpiryDate());
                // The id is bound twice: index 1 rewrites productId with its own value and index
                // 23 selects the row, so the row is found by the id the entity already holds.
                statement.bindLong(23, ent.getProductId());
                return;
            default:
                statement.bindLong(1, ent.getProductId());
                return;
        }
    }

    @Override
    public final String createQuery() {
        // Each UPDATE sets every column, primary key included, and matches on that key. OR ABORT
        // makes SQLite abort the current statement on a constraint conflict and undo its changes.
        // The placeholder counts are 6, 18, 6, 23 and 12 for kinds 0 to 4, and 1 for the delete.
        switch (this.kind) {
            case 0:
                return "UPDATE OR ABORT `currencies` SET `currencyId` = ?,`currencyCode` = ?,`currencyName` = ?,`defaultExchangeRate` = ?,`isBaseCurrency` = ? WHERE `currencyId` = ?";
            case 1:
                return "UPDATE OR ABORT `accounts` SET `accountId` = ?,`accountName` = ?,`accountType` = ?,`phone` = ?,`secondaryPhone` = ?,`address` = ?,`taxNumber` = ?,`nationalId` = ?,`notes` = ?,`creditLimit` = ?,`isDeleted` = ?,`currencyId` = ?,`current_balance` = ?,`preferredNotificationType` = ?,`voucherNotificationFormat` = ?,`isSystemAccount` = ?,`createdAt` = ? WHERE `accountId` = ?";
            case 2:
                return "UPDATE OR ABORT `journal_entries` SET `entryId` = ?,`entryDate` = ?,`documentNumber` = ?,`description` = ?,`entryType` = ? WHERE `entryId` = ?";
            case 3:
                return "UPDATE OR ABORT `products` SET `productId` = ?,`sync_uuid` = ?,`code` = ?,`barcode` = ?,`productName` = ?,`category` = ?,`category_id` = ?,`base_unit_id` = ?,`costing_method` = ?,`track_batches` = ?,`track_expiry` = ?,`reorder_point` = ?,`reorder_quantity` = ?,`min_stock` = ?,`max_stock` = ?,`is_active` = ?,`costPrice` = ?,`salePrice` = ?,`currentStock` = ?,`minStockAlert` = ?,`unit` = ?,`expiryDate` = ? WHERE `productId` = ?";
            case 4:
                return "UPDATE OR ABORT `invoices` SET `invoiceId` = ?,`invoiceNumber` = ?,`invoiceDate` = ?,`invoiceType` = ?,`accountId` = ?,`totalAmount` = ?,`discount` = ?,`netAmount` = ?,`paidAmount` = ?,`remainingAmount` = ?,`notes` = ? WHERE `invoiceId` = ?";
            default:
                // Any kind other than 0 to 4 reaches this delete. For example, kind 5 deletes the
                // product whose productId is bound at index 1.
                return "DELETE FROM `products` WHERE `productId` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Each case casts entity to the class for its table, so an entity of another class throws
        // ClassCastException before any value is bound.
        switch (this.kind) {
            case 0:
                CurrencyEntity currencyEntity = (CurrencyEntity) entity;
                statement.bindLong(1, currencyEntity.getCurrencyId());
                statement.bindString(2, currencyEntity.getCurrencyCode());
                statement.bindString(3, currencyEntity.getCurrencyName());
                statement.bindDouble(4, currencyEntity.getDefaultExchangeRate());
                statement.bindLong(5, currencyEntity.isBaseCurrency() ? 1L : 0L);
                // Index 6 is the WHERE key and repeats the id bound at index 1.
                statement.bindLong(6, currencyEntity.getCurrencyId());
                return;
            case 1:
                AccountEntity accountEntity = (AccountEntity) entity;
                statement.bindLong(1, accountEntity.getAccountId());
                statement.bindString(2, accountEntity.getAccountName());
                statement.bindString(3, accountEntity.getAccountType());
                statement.bindString(4, accountEntity.getPhone());
                statement.bindString(5, accountEntity.getSecondaryPhone());
                statement.bindString(6, accountEntity.getAddress());
                statement.bindString(7, accountEntity.getTaxNumber());
                statement.bindString(8, accountEntity.getNationalId());
                statement.bindString(9, accountEntity.getNotes());
                statement.bindDouble(10, accountEntity.getCreditLimit());
                statement.bindLong(11, accountEntity.isDeleted() ? 1L : 0L);
                statement.bindLong(12, accountEntity.getCurrencyId());
                statement.bindDouble(13, accountEntity.getCurrentBalance());
                statement.bindString(14, accountEntity.getPreferredNotificationType());
                statement.bindString(15, accountEntity.getVoucherNotificationFormat());
                statement.bindLong(16, accountEntity.isSystemAccount() ? 1L : 0L);
                // createdAt is bound as a long, the same way as entryDate and invoiceDate in the
                // journal and invoice cases.
                statement.bindLong(17, accountEntity.getCreatedAt());
                statement.bindLong(18, accountEntity.getAccountId());
                return;
            case 2:
                JournalEntryEntity journalEntryEntity = (JournalEntryEntity) entity;
                statement.bindLong(1, journalEntryEntity.getEntryId());
                statement.bindLong(2, journalEntryEntity.getEntryDate());
                statement.bindString(3, journalEntryEntity.getDocumentNumber());
                statement.bindString(4, journalEntryEntity.getDescription());
                statement.bindString(5, journalEntryEntity.getEntryType());
                statement.bindLong(6, journalEntryEntity.getEntryId());
                return;
            case 3:
                bindProduct(statement, (ProductEntity) entity);
                return;
            case 4:
                InvoiceEntity invoiceEntity = (InvoiceEntity) entity;
                statement.bindLong(1, invoiceEntity.getInvoiceId());
                statement.bindString(2, invoiceEntity.getInvoiceNumber());
                statement.bindLong(3, invoiceEntity.getInvoiceDate());
                statement.bindString(4, invoiceEntity.getInvoiceType());
                statement.bindLong(5, invoiceEntity.getAccountId());
                statement.bindDouble(6, invoiceEntity.getTotalAmount());
                statement.bindDouble(7, invoiceEntity.getDiscount());
                statement.bindDouble(8, invoiceEntity.getNetAmount());
                statement.bindDouble(9, invoiceEntity.getPaidAmount());
                statement.bindDouble(10, invoiceEntity.getRemainingAmount());
                // notes is the only value in this class that gets an explicit NULL when absent;
                // the other strings go straight to bindString.
                if (invoiceEntity.getNotes() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, invoiceEntity.getNotes());
                }
                statement.bindLong(12, invoiceEntity.getInvoiceId());
                return;
            default:
                // The default case pairs with the DELETE text, and bindProduct binds just
                // productId there because kind is not 3.
                bindProduct(statement, (ProductEntity) entity);
                return;
        }
    }
}
