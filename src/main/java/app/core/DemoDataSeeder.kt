/*
 * Fills the local accounting database with a fixed demo data set in one suspend call. It creates
 * nine accounts and eight products, then one credit sales invoice with two items, then one receipt
 * journal entry with a debit line and a credit line. The order of the calls matters because each
 * later insert uses the Long ids that earlier inserts return as references: account and product
 * ids go into the invoice and its items, the invoice id goes into the items, and the entry id goes
 * into the lines. Any exception is returned as a failed Result instead of being thrown.
 */
package app.core

import android.content.Context
import com.yourname.qaqaccounting.data.local.AppDatabase
import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity
import com.yourname.qaqaccounting.data.local.entity.InvoiceItemEntity
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity
import com.yourname.qaqaccounting.data.local.entity.ProductEntity

/**
 * نظام إدارة البيانات التجريبية (Demo Data Seeder)
 * مسؤول عن إضافة حسابات وأصناف مخزن وفاتورة وسند قبض تجريبية.
 */
class DemoDataSeeder(private val context: Context) {

    /**
     * Returns a success message when every insert completes; otherwise returns a failure holding
     * the first Exception thrown, and inserts made before that point are not undone here.
     */
    suspend fun seed(): Result<String> {
        return try {
            val db = AppDatabase.getDatabase(context)
            val dao = db.accountingDao()

            // 1. بناء شجرة الحسابات (Accounts)
            val accounts = listOf(
                AccountEntity(accountName = "شركة الأمل للتجارة والاستيراد", accountType = "عميل", secondaryPhone = "777112233", phone = "733112233", address = "صنعاء - شارع تعز", taxNumber = "300011122200003", notes = "عميل جملة ممتاز", currentBalance = 120000.0),
                AccountEntity(accountName = "مؤسسة الوفاء الحديثة للأجهزة", accountType = "عميل", secondaryPhone = "777445566", phone = "733445566", address = "عدن - الشيخ عثمان", taxNumber = "300033344400003", notes = "سداد شهري منتظم", currentBalance = 45000.0),
                AccountEntity(accountName = "محل الهلال للاتصالات والبرمجيات", accountType = "عميل", secondaryPhone = "777778899", address = "إب - شارع العدين", currentBalance = 15000.0),
                
                AccountEntity(accountName = "مجموعة العالمية لتوريد الإلكترونيات", accountType = "مورد", secondaryPhone = "771223344", address = "صنعاء - شارع صخر", taxNumber = "300055566600003", notes = "مورد شاشات وقطع غيار", currentBalance = -85000.0),
                AccountEntity(accountName = "شركة الفهد للمعدات والأنظمة", accountType = "مورد", secondaryPhone = "772334455", address = "حضرموت - المكلا", notes = "مورد طابعات حرارية وأجهزة باركود", currentBalance = -40000.0),

                AccountEntity(accountName = "إيجار المحل والكهرباء والخدمات", accountType = "مصروف", secondaryPhone = "", currentBalance = 65000.0),
                AccountEntity(accountName = "رواتب الموظفين والنثريات", accountType = "مصروف", secondaryPhone = "", currentBalance = 140000.0),

                AccountEntity(accountName = "الصندوق النقدي الرئيسي (المبيعات)", accountType = "صندوق", secondaryPhone = "", currentBalance = 380000.0),
                AccountEntity(accountName = "حساب بنك الكريمي للتمويل", accountType = "صندوق", secondaryPhone = "", currentBalance = 950000.0)
            )

            // run makes the DAO the receiver, so insertAccount is called on it directly; the ids
            // are collected in list order, so index 0 belongs to the first customer account.
            val accountIds = dao.run {
                val insertedIds = mutableListOf<Long>()
                for (acc in accounts) {
                    insertedIds.add(insertAccount(acc))
                }
                insertedIds
            }

            // 2. بناء أصناف المخزن (Products)
            val catGadgets = "أجهزة وطابعات"
            // These category strings are shared by several products; the headphone product sets
            // its own category inline.
            val catComponents = "قطع غيار"
            val catAccessories = "إكسسوارات"
            val catConsumables = "مستهلكات"

            // Each product's cost and sale price are reused by the invoice items below; for
            // example, the thermal printer costs 28000 and sells for 36000, leaving a margin of
            // 8000.
            val products = listOf(
                ProductEntity(productName = "طابعة فواتير حرارية بلوتوث 80mm", category = catGadgets, barcode = "629104800101", costPrice = 28000.0, salePrice = 36000.0, currentStock = 18.0, unit = "حبة"),
                ProductEntity(productName = "قارئ باركود ليزري لاسلكي 2D", category = catGadgets, barcode = "629104800102", costPrice = 14000.0, salePrice = 19500.0, currentStock = 24.0, unit = "حبة"),
                ProductEntity(productName = "كرتون ورق فواتير حراري 80x70 (50 رول)", category = catConsumables, barcode = "629104800103", costPrice = 12000.0, salePrice = 16000.0, currentStock = 35.0, unit = "كرتون"),
                ProductEntity(productName = "بطارية هاتف أصلية 5000mAh", category = catComponents, barcode = "629104800104", costPrice = 4200.0, salePrice = 6500.0, currentStock = 50.0, unit = "حبة"),
                ProductEntity(productName = "شاشة حماية زجاجية نانو سيراميك 9D", category = catAccessories, barcode = "629104800105", costPrice = 450.0, salePrice = 1200.0, currentStock = 120.0, unit = "حبة"),
                ProductEntity(productName = "كابل شحن سريع Type-C إلى Type-C (65W)", category = catAccessories, barcode = "629104800106", costPrice = 1100.0, salePrice = 2500.0, currentStock = 80.0, unit = "حبة"),
                ProductEntity(productName = "شاحن جداري GaN سريع 45W أصلي", category = catAccessories, barcode = "629104800107", costPrice = 3800.0, salePrice = 6000.0, currentStock = 40.0, unit = "حبة"),
                ProductEntity(productName = "سماعة بلوتوث لاسلكية ANC عازلة للضوضاء", category = "صوتيات", barcode = "629104800108", costPrice = 8500.0, salePrice = 13500.0, currentStock = 22.0, unit = "حبة")
            )

            // Ids are kept in list order, so index 0 is the printer and index 1 is the barcode
            // reader; the invoice items depend on these positions.
            val productIds = dao.run {
                val insertedIds = mutableListOf<Long>()
                for (prod in products) {
                    insertedIds.add(insertProduct(prod))
                }
                insertedIds
            }

            // 3. بناء فاتورة مبيعات نموذجية وقيودها المحاسبية المزدوجة (Invoices & Journal Entry Lines)
            val customerId = accountIds.firstOrNull()?.toInt() ?: 1
            // customerId comes from the first inserted account and falls back to 1 if the id list
            // is empty. The amounts are fixed values, not computed, but they agree with each
            // other: 36000 + 19500 = 55500 total, minus a 1500 discount gives 54000 net, and minus
            // the 24000 paid leaves 30000 remaining.
            val invoice = InvoiceEntity(
                invoiceNumber = "INV-2026-0001",
                invoiceDate = System.currentTimeMillis(),
                invoiceType = "مبيعات آجلة",
                accountId = customerId,
                totalAmount = 55500.0,
                discount = 1500.0,
                netAmount = 54000.0,
                paidAmount = 24000.0,
                remainingAmount = 30000.0,
                notes = "فاتورة بيع طابعات ومستلزمات باركود"
            )
            // The invoice must be inserted before its items, because each item stores the returned
            // invoiceId.
            val invoiceId = dao.insertInvoice(invoice)

            // Item prices match the products' sale prices and costPriceAtSale matches their cost
            // prices, so their totals add up to the invoice's 55500; a missing product id falls
            // back to 1 or 2.
            val invItems = listOf(
                InvoiceItemEntity(invoiceId = invoiceId.toInt(), productId = productIds.getOrNull(0)?.toInt() ?: 1, quantity = 1.0, unitPrice = 36000.0, totalPrice = 36000.0, costPriceAtSale = 28000.0),
                InvoiceItemEntity(invoiceId = invoiceId.toInt(), productId = productIds.getOrNull(1)?.toInt() ?: 2, quantity = 1.0, unitPrice = 19500.0, totalPrice = 19500.0, costPriceAtSale = 14000.0)
            )
            // Runs after insertInvoice, so every item already has the real invoice id.
            dao.insertInvoiceItems(invItems)

            // سند قبض (Voucher Entry) لدفعة من الفاتورة
            val journalEntry = JournalEntryEntity(
                entryDate = System.currentTimeMillis(),
                documentNumber = "VOUCH-2026-001",
                description = "سند قبض دفعة نقدية تحت حساب الفاتورة INV-2026-0001",
                entryType = "سند_قبض"
            )
            // The returned id links both entry lines below to this receipt entry.
            val entryId = dao.insertJournalEntry(journalEntry)

            // The entry balances: a 24000 debit on account id 1 and a 24000 credit on the
            // customer, which equals the invoice's paidAmount. An exchangeRate of 1.0 keeps
            // foreignAmount equal to the debit or credit.
            val lines = listOf(
                EntryLineEntity(entryId = entryId.toInt(), accountId = 1, foreignAmount = 24000.0, exchangeRate = 1.0, debit = 24000.0, credit = 0.0, lineDescription = "مقبوضات نقدية من شركة الأمل"),
                // دائن في حساب العميل
                EntryLineEntity(entryId = entryId.toInt(), accountId = customerId, foreignAmount = 24000.0, exchangeRate = 1.0, debit = 0.0, credit = 24000.0, lineDescription = "تسديد دفعة حساب من الفاتورة")
            )
            // Lines are inserted after their journal entry so that entryId refers to an existing
            // entry.
            dao.insertEntryLines(lines)

            // The counts in this message are literal text, so they must be edited by hand whenever
            // the account or product lists change.
            Result.success("تم توليد وتغذية النظام بكافة البيانات التجريبية بنجاح! 🚀\n(9 حسابات، 8 أصناف مخزون، وفواتير وسندات معتمدة متوازنة)")
        } catch (e: Exception) {
            // Any Exception from the database calls above ends up here, and the caller receives it
            // through the Result instead of a throw.
            Result.failure(e)
        }
    }
}
