/*
 * One Room insertion adapter serves eight insert statements, and the integer kind chosen at
 * construction selects which one. createQuery returns the SQL for that kind, and bind fills its
 * placeholders from the matching entity in column order. The mapping is: 0 currencies with IGNORE,
 * 1 currencies with REPLACE, 2 accounts, 3 journal entries, 4 entry lines, 5 products with
 * REPLACE, 6 invoices with REPLACE, and any other value invoice items. The statements for kinds 2
 * to 4 use ABORT. Each statement wraps its first placeholder in nullif(?, 0), so an entity whose
 * id is 0 inserts a NULL key, and SQLite picks the key when that column is an integer primary key.
 */
package app.core;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;
import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity;
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity;
import com.yourname.qaqaccounting.data.local.entity.InvoiceItemEntity;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

public final class EntityInsertAdapter extends EntityInsertionAdapter {
    /**
     * Both bind and createQuery switch on this value, so one instance always pairs a statement
     * with the binding written for it. The value is fixed at construction and never changes.
     */
    public final int kind;

    /**
     * Negative values and values above 6 are not rejected: they fall to the default branches,
     * which are the invoice_items statement and InvoiceItemEntity binding.
     */
    public EntityInsertAdapter(RoomDatabase database, int i) {
        super(database);
        this.kind = i;
    }

    @Override // EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object t) {
        int i = this.kind;
        switch (i) {
            // Kinds 0 and 1 bind identical currency rows; only their SQL conflict clause differs.
            case 0:
            case 1:
                bindCurrency(sqlStatement, (CurrencyEntity) t);
                return;
            case 2:
                AccountEntity accountEntity = (AccountEntity) t;
                // Index 1 feeds nullif(?, 0), so an accountId of 0 becomes NULL here while any
                // other value is inserted as given.
                sqlStatement.bindLong(1, accountEntity.getAccountId());
                // These string columns are bound directly, with no null branch like the one used
                // for lineDescription and invoice notes.
                sqlStatement.bindString(2, accountEntity.getAccountName());
                sqlStatement.bindString(3, accountEntity.getAccountType());
                sqlStatement.bindString(4, accountEntity.getPhone());
                sqlStatement.bindString(5, accountEntity.getSecondaryPhone());
                sqlStatement.bindString(6, accountEntity.getAddress());
                sqlStatement.bindString(7, accountEntity.getTaxNumber());
                sqlStatement.bindString(8, accountEntity.getNationalId());
                sqlStatement.bindString(9, accountEntity.getNotes());
                sqlStatement.bindDouble(10, accountEntity.getCreditLimit());
                // Booleans are stored as integers: true binds 1, false binds 0. For example, a
                // deleted account writes isDeleted = 1.
                sqlStatement.bindLong(11, accountEntity.isDeleted() ? 1L : 0L);
                sqlStatement.bindLong(12, accountEntity.getCurrencyId());
                // Index 13 targets the column named current_balance; the property and column names
                // differ, and only the position links them.
                sqlStatement.bindDouble(13, accountEntity.getCurrentBalance());
                sqlStatement.bindString(14, accountEntity.getPreferredNotificationType());
                sqlStatement.bindString(15, accountEntity.getVoucherNotificationFormat());
                sqlStatement.bindLong(16, accountEntity.isSystemAccount() ? 1L : 0L);
                sqlStatement.bindLong(17, accountEntity.getCreatedAt());
                return;
            case 3:
                JournalEntryEntity journalEntryEntity = (JournalEntryEntity) t;
                sqlStatement.bindLong(1, journalEntryEntity.getEntryId());
                sqlStatement.bindLong(2, journalEntryEntity.getEntryDate());
                sqlStatement.bindString(3, journalEntryEntity.getDocumentNumber());
                sqlStatement.bindString(4, journalEntryEntity.getDescription());
                sqlStatement.bindString(5, journalEntryEntity.getEntryType());
                return;
            case 4:
                EntryLineEntity entryLineEntity = (EntryLineEntity) t;
                sqlStatement.bindLong(1, entryLineEntity.getLineId());
                sqlStatement.bindLong(2, entryLineEntity.getEntryId());
                sqlStatement.bindLong(3, entryLineEntity.getAccountId());
                sqlStatement.bindLong(4, entryLineEntity.getCurrencyId());
                sqlStatement.bindDouble(5, entryLineEntity.getForeignAmount());
                sqlStatement.bindDouble(6, entryLineEntity.getExchangeRate());
                sqlStatement.bindDouble(7, entryLineEntity.getDebit());
                sqlStatement.bindDouble(8, entryLineEntity.getCredit());
                // lineDescription is the only nullable field in this branch: null binds SQL NULL
                // at index 9 instead of calling bindString.
                if (entryLineEntity.getLineDescription() == null) {
                    sqlStatement.bindNull(9);
                    return;
                } else {
                    sqlStatement.bindString(9, entryLineEntity.getLineDescription());
                    return;
                }
            case 5:
                ProductEntity productEntity = (ProductEntity) t;
                // The products statement lists 22 columns, matched here one to one by indexes 1 to
                // 22. Adding a column means inserting it at the same position in both places.
                sqlStatement.bindLong(1, productEntity.getProductId());
                sqlStatement.bindString(2, productEntity.getSyncUuid());
                sqlStatement.bindString(3, productEntity.getCode());
                sqlStatement.bindString(4, productEntity.getBarcode());
                sqlStatement.bindString(5, productEntity.getProductName());
                sqlStatement.bindString(6, productEntity.getCategory());
                sqlStatement.bindLong(7, productEntity.getCategoryId());
                sqlStatement.bindLong(8, productEntity.getBaseUnitId());
                sqlStatement.bindString(9, productEntity.getCostingMethod());
                sqlStatement.bindLong(10, productEntity.getTrackBatches() ? 1L : 0L);
                sqlStatement.bindLong(11, productEntity.getTrackExpiry() ? 1L : 0L);
                sqlStatement.bindDouble(12, productEntity.getReorderPoint());
                sqlStatement.bindDouble(13, productEntity.getReorderQuantity());
                sqlStatement.bindDouble(14, productEntity.getMinStock());
                sqlStatement.bindDouble(15, productEntity.getMaxStock());
                sqlStatement.bindLong(16, productEntity.isActive() ? 1L : 0L);
                sqlStatement.bindDouble(17, productEntity.getCostPrice());
                sqlStatement.bindDouble(18, productEntity.getSalePrice());
                sqlStatement.bindDouble(19, productEntity.getCurrentStock());
                sqlStatement.bindDouble(20, productEntity.getMinStockAlert());
                sqlStatement.bindString(21, productEntity.getUnit());
                // Unlike the long-valued entryDate, invoiceDate and createdAt, expiryDate is bound
                // as a string.
                sqlStatement.bindString(22, productEntity.getExpiryDate());
                return;
            case 6:
                InvoiceEntity invoiceEntity = (InvoiceEntity) t;
                sqlStatement.bindLong(1, invoiceEntity.getInvoiceId());
                sqlStatement.bindString(2, invoiceEntity.getInvoiceNumber());
                sqlStatement.bindLong(3, invoiceEntity.getInvoiceDate());
                sqlStatement.bindString(4, invoiceEntity.getInvoiceType());
                sqlStatement.bindLong(5, invoiceEntity.getAccountId());
                sqlStatement.bindDouble(6, invoiceEntity.getTotalAmount());
                sqlStatement.bindDouble(7, invoiceEntity.getDiscount());
                sqlStatement.bindDouble(8, invoiceEntity.getNetAmount());
                sqlStatement.bindDouble(9, invoiceEntity.getPaidAmount());
                sqlStatement.bindDouble(10, invoiceEntity.getRemainingAmount());
                // A null invoice note is written as SQL NULL at index 11; any other value is bound
                // as text.
                if (invoiceEntity.getNotes() == null) {
                    sqlStatement.bindNull(11);
                    return;
                } else {
                    sqlStatement.bindString(11, invoiceEntity.getNotes());
                    return;
                }
            default:
                // Reached for kind 7 and for any value outside 0 to 6.
                InvoiceItemEntity invoiceItemEntity = (InvoiceItemEntity) t;
                sqlStatement.bindLong(1, invoiceItemEntity.getItemId());
                sqlStatement.bindLong(2, invoiceItemEntity.getInvoiceId());
                sqlStatement.bindLong(3, invoiceItemEntity.getProductId());
                sqlStatement.bindDouble(4, invoiceItemEntity.getQuantity());
                sqlStatement.bindDouble(5, invoiceItemEntity.getUnitPrice());
                sqlStatement.bindDouble(6, invoiceItemEntity.getTotalPrice());
                sqlStatement.bindDouble(7, invoiceItemEntity.getCostPriceAtSale());
                return;
        }
    }

    /**
     * The kind 0 branch and the default branch bind the same five values in the same order.
     * Currency rows therefore fit both the IGNORE and the REPLACE currency statement. Placeholder
     * 1 is the id that nullif turns into NULL when it is 0.
     */
    public final void bindCurrency(SupportSQLiteStatement sqlStatement, CurrencyEntity currencyEntity) {
        switch (this.kind) {
            case 0:
                sqlStatement.bindLong(1, currencyEntity.getCurrencyId());
                sqlStatement.bindString(2, currencyEntity.getCurrencyCode());
                sqlStatement.bindString(3, currencyEntity.getCurrencyName());
                sqlStatement.bindDouble(4, currencyEntity.getDefaultExchangeRate());
                sqlStatement.bindLong(5, currencyEntity.isBaseCurrency() ? 1L : 0L);
                return;
            default:
                sqlStatement.bindLong(1, currencyEntity.getCurrencyId());
                sqlStatement.bindString(2, currencyEntity.getCurrencyCode());
                sqlStatement.bindString(3, currencyEntity.getCurrencyName());
                sqlStatement.bindDouble(4, currencyEntity.getDefaultExchangeRate());
                sqlStatement.bindLong(5, currencyEntity.isBaseCurrency() ? 1L : 0L);
                return;
        }
    }

    @Override // EntityInsertionAdapter
    public final String createQuery() {
        int i = this.kind;
        switch (i) {
            case 0:
                // With OR IGNORE, a row that breaks a uniqueness or key constraint is skipped
                // silently, and the existing row is kept.
                return "INSERT OR IGNORE INTO `currencies` (`currencyId`,`currencyCode`,`currencyName`,`defaultExchangeRate`,`isBaseCurrency`) VALUES (nullif(?, 0),?,?,?,?)";
            case 1:
                // With OR REPLACE, a conflicting existing row is deleted and the new row is
                // inserted in its place.
                return "INSERT OR REPLACE INTO `currencies` (`currencyId`,`currencyCode`,`currencyName`,`defaultExchangeRate`,`isBaseCurrency`) VALUES (nullif(?, 0),?,?,?,?)";
            case 2:
                // With OR ABORT, a constraint violation undoes this statement's changes and raises
                // an error to the caller.
                return "INSERT OR ABORT INTO `accounts` (`accountId`,`accountName`,`accountType`,`phone`,`secondaryPhone`,`address`,`taxNumber`,`nationalId`,`notes`,`creditLimit`,`isDeleted`,`currencyId`,`current_balance`,`preferredNotificationType`,`voucherNotificationFormat`,`isSystemAccount`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR ABORT INTO `journal_entries` (`entryId`,`entryDate`,`documentNumber`,`description`,`entryType`) VALUES (nullif(?, 0),?,?,?,?)";
            case 4:
                return "INSERT OR ABORT INTO `entry_lines` (`lineId`,`entryId`,`accountId`,`currencyId`,`foreign_amount`,`exchange_rate`,`debit`,`credit`,`lineDescription`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `products` (`productId`,`sync_uuid`,`code`,`barcode`,`productName`,`category`,`category_id`,`base_unit_id`,`costing_method`,`track_batches`,`track_expiry`,`reorder_point`,`reorder_quantity`,`min_stock`,`max_stock`,`is_active`,`costPrice`,`salePrice`,`currentStock`,`minStockAlert`,`unit`,`expiryDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `invoices` (`invoiceId`,`invoiceNumber`,`invoiceDate`,`invoiceType`,`accountId`,`totalAmount`,`discount`,`netAmount`,`paidAmount`,`remainingAmount`,`notes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            // The default branch covers every kind not listed above, which keeps it in step with
            // bind's default branch for invoice items.
            default:
                return "INSERT OR REPLACE INTO `invoice_items` (`itemId`,`invoiceId`,`productId`,`quantity`,`unitPrice`,`totalPrice`,`costPriceAtSale`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
        }
    }
}
