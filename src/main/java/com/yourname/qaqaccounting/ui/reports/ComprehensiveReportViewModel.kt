package com.yourname.qaqaccounting.ui.reports

import androidx.lifecycle.ViewModel
import app.core.AccountingRepository
import app.core.ExpiryStatus
import app.core.ProductStatusCalculator
import app.core.ReportRowItem
import app.core.ReportUiState
import app.core.StockLevel
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

class ComprehensiveReportViewModel(private val repository: AccountingRepository) : ViewModel() {

    /**
     * Start in a loading state with zero placeholders until one of the load functions replaces the
     * whole state. No loader sets isLoading back to true, and whichever call finishes last
     * determines what is shown.
     */
    private val _reportState = MutableStateFlow(
        ReportUiState(
            true,
            "المقبوضات",
            "0.00",
            "المدفوعات",
            "0.00",
            "الصافي",
            "0.00",
            emptyList(),
            ""
        )
    )
    val reportState: StateFlow<ReportUiState> = _reportState.asStateFlow()

    /**
     * Locale.ENGLISH fixes Latin digits, comma grouping and a dot decimal whatever the device
     * locale, e.g. 1234567.891 gives "1,234,567.89". DecimalFormat rounds HALF_EVEN by default, so
     * 0.125 shows as "0.12", unlike the HALF_UP used for the tax amounts.
     */
    private val amountFormat = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.ENGLISH))
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd hh:mm a", Locale("ar"))

    suspend fun loadTaxReport(startDate: Long, endDate: Long, currency: String) {
        // first() takes a single snapshot of each flow, so later database changes do not refresh
        // the report until a loader is called again.
        val totalSales = repository.getAccountingDao().getTotalSalesPeriod(startDate, endDate).first()
        val totalPurchases = repository.getAccountingDao().getTotalCogsPeriod(startDate, endDate).first()

        // صافي ضريبة القيمة المضافة: Net Tax = (Total Sales * 15%) - (Total Purchases * 15%)

        // تقريب المبالغ إلى منزلتين عشريتين، مع الإبقاء على القيمة غير المقربة إذا فشل التقريب
        var salesVAT = totalSales * 0.15
        // BigDecimal.valueOf goes through Double.toString, so a NaN or infinite product throws
        // NumberFormatException; the empty catch then keeps the unrounded double. Otherwise
        // HALF_UP rounding applies, e.g. 1000.333 * 0.15 = 150.04995 becomes 150.05.
        try {
            salesVAT = BigDecimal.valueOf(salesVAT).setScale(2, RoundingMode.HALF_UP).toDouble()
        } catch (e: Exception) {
        }
        var purchasesVAT = 0.15 * totalPurchases
        try {
            purchasesVAT = BigDecimal.valueOf(purchasesVAT).setScale(2, RoundingMode.HALF_UP).toDouble()
        } catch (e: Exception) {
        }
        // The net is taken from the two already rounded amounts, e.g. 150.05 - 75.03 = 75.02, so
        // it can differ by a cent from rounding the raw difference.
        val netTaxLiability = salesVAT - purchasesVAT

        val details = listOf(
            ReportRowItem(
                "tax_sales",
                "ضريبة مخرجات (15%)",
                android.graphics.Color.parseColor("#2E7D32"),
                "المبيعات الخاضعة للضريبة",
                "إجمالي المبيعات الخاضعة لضريبة القيمة المضافة",
                "قيمة المبيعات الإجمالية: ${amountFormat.format(totalSales)} $currency",
                "الضريبة: ${amountFormat.format(salesVAT)} $currency",
                android.graphics.Color.parseColor("#2E7D32"),
                null,
                null
            ),
            ReportRowItem(
                "tax_purchases",
                "ضريبة مدخلات (15%)",
                android.graphics.Color.parseColor("#C62828"),
                "المشتريات الخاضعة للضريبة",
                "إجمالي المشتريات الخاضعة للضريبة القابلة للخصم",
                "قيمة المشتريات الإجمالية: ${amountFormat.format(totalPurchases)} $currency",
                "الضريبة: ${amountFormat.format(purchasesVAT)} $currency",
                android.graphics.Color.parseColor("#C62828"),
                null,
                null
            ),
            ReportRowItem(
                "tax_net",
                if (netTaxLiability >= 0) "مستحقة للسداد للهيئة" else "رصيد دائن مسترد",
                android.graphics.Color.parseColor("#1565C0"),
                "صافي الإقرار الضريبي",
                "صافي ضريبة القيمة المضافة المستحقة عن الفترة",
                "الفارق بين ضريبة المبيعات وضريبة المشتريات",
                "${amountFormat.format(kotlin.math.abs(netTaxLiability))} $currency",
                android.graphics.Color.parseColor("#1565C0"),
                null,
                null
            )
        )

        val summaryText = buildString {
            appendLine("تقرير الإقرار الضريبي الرسمي (ZATCA):")
            appendLine("ضريبة المبيعات المحصلة (15%): ${amountFormat.format(salesVAT)} $currency")
            appendLine("ضريبة المشتريات المخصومة (15%): ${amountFormat.format(purchasesVAT)} $currency")
            append("صافي الضريبة المستحقة: ${amountFormat.format(netTaxLiability)} $currency")
        }

        _reportState.value = ReportUiState(
            false,
            "ضريبة المبيعات المحصلة",
            "${amountFormat.format(salesVAT)} $currency",
            "ضريبة المشتريات المخصومة",
            "${amountFormat.format(purchasesVAT)} $currency",
            "صافي الضريبة المستحقة",
            "${amountFormat.format(netTaxLiability)} $currency",
            details,
            summaryText
        )
    }

    suspend fun loadProfitReport(startDate: Long, endDate: Long, currency: String) {
        val reports = repository.getAccountingDao().getInvoiceProfitsReport(startDate, endDate).first()
        
        val totalSales = reports.sumOf { it.salesTotal }
        val totalCost = reports.sumOf { it.costTotal }
        val totalProfit = totalSales - totalCost
        // The margin is taken against sales, e.g. sales 2000 and cost 1500 give 500 / 2000 * 100 =
        // 25. toInt truncates toward zero, so 24.9 shows as 24 and -12.7 as -12. Zero or negative
        // sales give 0.
        val profitMargin = if (totalSales > 0) (totalProfit / totalSales) * 100 else 0.0

        val details = reports.map { row ->
            val profit = row.salesTotal - row.costTotal
            val profitPercentage = if (row.salesTotal > 0) (profit / row.salesTotal) * 100 else 0.0
            
            ReportRowItem(
                row.invoiceId.toString(),
                row.invoiceType,
                android.graphics.Color.parseColor("#1565C0"),
                dateFormat.format(Date(row.invoiceDate)),
                "فاتورة #${row.invoiceNumber} - ${row.customerName ?: "عميل نقدي"}",
                "المبيعات: ${amountFormat.format(row.salesTotal)} $currency | التكلفة: ${amountFormat.format(row.costTotal)} $currency",
                "الربح: ${amountFormat.format(profit)} $currency",
                if (profit >= 0) android.graphics.Color.parseColor("#2E7D32") else android.graphics.Color.parseColor("#C62828"),
                "نسبة الربح: ${profitPercentage.toInt()}%",
                "صافي الفاتورة: ${amountFormat.format(row.salesTotal)} $currency"
            )
        }

        val summaryText = buildString {
            appendLine("تقرير هوامش أرباح الفواتير:")
            appendLine("إجمالي المبيعات: ${amountFormat.format(totalSales)} $currency")
            appendLine("إجمالي التكلفة: ${amountFormat.format(totalCost)} $currency")
            append("صافي الأرباح: ${amountFormat.format(totalProfit)} $currency (${profitMargin.toInt()}%)")
        }

        _reportState.value = ReportUiState(
            false,
            "إجمالي المبيعات",
            "${amountFormat.format(totalSales)} $currency",
            "إجمالي تكلفة البضاعة",
            "${amountFormat.format(totalCost)} $currency",
            "صافي أرباح الفواتير (${profitMargin.toInt()}%)",
            "${amountFormat.format(totalProfit)} $currency",
            details,
            summaryText
        )
    }

    suspend fun loadCashBoxReport(startDate: Long, endDate: Long, currency: String) {
        val movements = repository.getAccountingDao().getCashBoxMovement(startDate, endDate).first()
        
        val totalIncome = movements.sumOf { it.debit }
        val totalExpenses = movements.sumOf { it.credit }
        val netChange = totalIncome - totalExpenses

        val details = movements.map { row ->
            val isIncome = row.debit > 0
            val amountToDisplay = if (isIncome) row.debit else row.credit
            
            ReportRowItem(
                row.lineId.toString(),
                if (isIncome) "مقبوضات 📥" else "مدفوعات 📤",
                if (isIncome) android.graphics.Color.parseColor("#2E7D32") else android.graphics.Color.parseColor("#C62828"),
                dateFormat.format(Date(row.entryDate)),
                if (row.accountName.isBlank()) "الصندوق النقدي" else row.accountName,
                "المستند #${row.documentNumber} - ${row.entryType}: ${if (row.entryNotes.isBlank()) "حركة نقدية" else row.entryNotes}",
                "${amountFormat.format(amountToDisplay)} $currency",
                if (isIncome) android.graphics.Color.parseColor("#2E7D32") else android.graphics.Color.parseColor("#C62828")
            )
        }

        val summaryText = buildString {
            appendLine("حركة الصندوق النقدية:")
            appendLine("المقبوضات: ${amountFormat.format(totalIncome)} $currency")
            appendLine("المدفوعات: ${amountFormat.format(totalExpenses)} $currency")
            appendLine("الصافي: ${amountFormat.format(netChange)} $currency")
            append("عدد الحركات: ${movements.size}")
        }

        _reportState.value = ReportUiState(
            false,
            "إجمالي المقبوضات",
            "${amountFormat.format(totalIncome)} $currency",
            "إجمالي المدفوعات",
            "${amountFormat.format(totalExpenses)} $currency",
            "صافي حركة الصندوق",
            "${amountFormat.format(netChange)} $currency",
            details,
            summaryText
        )
    }

    suspend fun loadInventoryValuationReport(currency: String) {
        val products = repository.allProducts.first()
        
        // This sums currentStock across every product whatever its unit, so mixed units are added
        // as plain numbers. Stock is formatted with two decimals, e.g. 5 shows as "5.00".
        val totalItemsCount = products.sumOf { it.currentStock }
        val totalCostValuation = products.sumOf { it.costPrice * it.currentStock }

        val details = products.map { row ->
            ReportRowItem(
                row.productId.toString(),
                "${amountFormat.format(row.currentStock)} ${row.unit}",
                android.graphics.Color.parseColor("#37474F"),
                "الباركود: ${if (row.barcode.isBlank()) "--" else row.barcode}",
                row.productName,
                "تكلفة الوحدة: ${amountFormat.format(row.costPrice)} $currency | سعر البيع: ${amountFormat.format(row.salePrice)} $currency",
                "${amountFormat.format(row.costPrice * row.currentStock)} $currency",
                android.graphics.Color.parseColor("#1565C0"),
                "الكمية الدفترية: ${amountFormat.format(row.currentStock)}",
                "الجرد الفعلي: [  ____  ]"
            )
        }

        val summaryText = buildString {
            appendLine("كشف جرد المخزون الفعلي:")
            appendLine("عدد الأصناف: ${products.size}")
            appendLine("إجمالي الكميات: ${amountFormat.format(totalItemsCount)}")
            append("القيمة الإجمالية بالتكلفة: ${amountFormat.format(totalCostValuation)} $currency")
        }

        _reportState.value = ReportUiState(
            false,
            "عدد الأصناف",
            "${products.size} صنف",
            "إجمالي قطع المخزون",
            "${amountFormat.format(totalItemsCount)} قطعة",
            "القيمة الدفترية الإجمالية",
            "${amountFormat.format(totalCostValuation)} $currency",
            details,
            summaryText
        )
    }

    suspend fun loadStockStatusReport(currency: String) {
        // Each product is run through ProductStatusCalculator.computeStatus with 30, and all the
        // lists below are built from these results.
        val allAlerts = repository.allProducts.first().map { 
            ProductStatusCalculator.computeStatus(it, 30)
        }
        
        // 1. فلترة الأصناف التي نفدت
        val outOfStockItems = allAlerts.filter { it.stockStatus == StockLevel.OUT_OF_STOCK }
        
        // 2. فلترة الأصناف القاربة على النفاد
        val lowStockItems = allAlerts.filter { it.stockStatus == StockLevel.LOW_STOCK }
        
        // 3. فلترة الأصناف القاربة على انتهاء الصلاحية أو منتهية
        val expiredOrNearExpiryItems = allAlerts.filter { 
            // The three lists are filtered independently, so one product can be counted in an
            // expiry total and a stock total at once. The card counts need not add up to the
            // number of products.
            it.expiryStatus == ExpiryStatus.EXPIRED || 
            it.expiryStatus == ExpiryStatus.EXPIRING_SOON 
        }

        // compareBy on enum values follows their declaration order in ExpiryStatus and StockLevel,
        // then ascending currentStock. Reordering those enum constants reorders this report.
        val sortedAlerts = allAlerts.sortedWith(
            compareBy({ it.expiryStatus }, { it.stockStatus }, { it.product.currentStock })
        )

        val details = sortedAlerts.map { item ->
            val product = item.product
            var badgeText = item.stockBadgeText
            var levelColor = android.graphics.Color.parseColor("#2E7D32")
            
            if (item.expiryStatus == ExpiryStatus.EXPIRED || 
                item.expiryStatus == ExpiryStatus.EXPIRING_SOON) {
                badgeText += " | ${item.expiryBadgeText}"
            }

            // Colour priority is expired, then out of stock, then low stock, then expiring soon.
            // An item that is both expired and out of stock gets the expired colour, though its
            // badge text lists both.
            if (item.expiryStatus == ExpiryStatus.EXPIRED) {
                levelColor = android.graphics.Color.parseColor("#B71C1C")
            } else if (item.stockStatus == StockLevel.OUT_OF_STOCK) {
                levelColor = android.graphics.Color.parseColor("#C62828")
            } else if (item.stockStatus == StockLevel.LOW_STOCK) {
                levelColor = android.graphics.Color.parseColor("#E65100")
            } else if (item.expiryStatus == ExpiryStatus.EXPIRING_SOON) {
                levelColor = android.graphics.Color.parseColor("#F57C00")
            }
            
            ReportRowItem(
                product.productId.toString(),
                badgeText,
                levelColor,
                if (!product.expiryDate.isBlank()) "صلاحية: ${product.expiryDate}" else "الوحدة: ${product.unit}",
                product.productName,
                "المتبقي: ${amountFormat.format(product.currentStock)} ${product.unit} (حد الطلب: ${amountFormat.format(product.minStockAlert)}) | تكلفة: ${amountFormat.format(product.costPrice)} $currency",
                "${amountFormat.format(product.salePrice * product.currentStock)} $currency",
                android.graphics.Color.parseColor("#1565C0"),
                "حالة الصنف: $badgeText",
                "الباركود: ${if (product.barcode.isBlank()) "--" else product.barcode}"
            )
        }

        val summaryText = buildString {
            appendLine("تقرير حالة المخزون والصلاحية:")
            appendLine("أصناف نفدت: ${outOfStockItems.size}")
            appendLine("أصناف قاربت على النفاد: ${lowStockItems.size}")
            append("أصناف بتنبيه صلاحية: ${expiredOrNearExpiryItems.size}")
        }

        _reportState.value = ReportUiState(
            false,
            "أصناف نفدت",
            "${outOfStockItems.size} صنف",
            "قاربت النفاد",
            "${lowStockItems.size} صنف",
            "تنبيه صلاحية",
            "${expiredOrNearExpiryItems.size} صنف",
            details,
            summaryText
        )
    }

    suspend fun loadJournalReport(startDate: Long, endDate: Long, currency: String) {
        val transactions = repository.getAccountingDao().getDetailedJournalReport(startDate, endDate).first()
        
        val totalDebitSum = transactions.sumOf { it.debit }
        val totalCreditSum = transactions.sumOf { it.credit }
        // The entry count is of distinct entryId values, while the rows are one per line. An entry
        // with two lines adds two rows but one to the count.
        val numEntries = transactions.map { it.entryId }.distinct().size

        val details = transactions.map { row ->
            val isDebit = row.debit > 0
            val amountToDisplay = if (isDebit) row.debit else row.credit
            
            ReportRowItem(
                row.lineId.toString(),
                row.accountName,
                android.graphics.Color.parseColor("#1565C0"),
                dateFormat.format(Date(row.entryDate)),
                row.entryType,
                "سند #${row.documentNumber} | ${if (row.notes.isBlank()) "قيد محاسبي" else row.notes}",
                "${if (isDebit) "مدين: " else "دائن: "}${amountFormat.format(amountToDisplay)} $currency",
                if (isDebit) android.graphics.Color.parseColor("#C62828") else android.graphics.Color.parseColor("#2E7D32")
            )
        }

        val summaryText = buildString {
            appendLine("الحركة اليومية الشاملة:")
            appendLine("إجمالي العمليات: $numEntries")
            // This footer figure is the debit sum alone; the credit sum appears only on the second
            // card.
            append("إجمالي القيود: ${amountFormat.format(totalDebitSum)} $currency")
        }

        _reportState.value = ReportUiState(
            false,
            "إجمالي المدين",
            "${amountFormat.format(totalDebitSum)} $currency",
            "إجمالي الدائن",
            "${amountFormat.format(totalCreditSum)} $currency",
            "عدد السندات والقيود",
            "$numEntries عملية",
            details,
            summaryText
        )
    }

    suspend fun loadCategoryMovementReport(startDate: Long, endDate: Long, currency: String) {
        val categoriesList = repository.getAccountingDao().getCategoryMovementSummary(startDate, endDate).first()
        
        val grandTotal = categoriesList.sumOf { it.totalDebit + it.totalCredit }

        val details = categoriesList.map { row ->
            val total = row.totalDebit + row.totalCredit
            // Each share is truncated, so the rows may total less than 100, e.g. three equal
            // categories each show 33%.
            val percentage = if (grandTotal > 0) (total / grandTotal) * 100 else 0.0
            
            ReportRowItem(
                row.categoryName,
                "${row.transactionCount} حركة",
                android.graphics.Color.parseColor("#6A1B9A"),
                "حصة النشاط: ${percentage.toInt()}%",
                "تصنيف: ${row.categoryName}",
                "مدين: ${amountFormat.format(row.totalDebit)} $currency | دائن: ${amountFormat.format(row.totalCredit)} $currency",
                "${amountFormat.format(total)} $currency",
                android.graphics.Color.parseColor("#1565C0")
            )
        }

        val summaryText = buildString {
            appendLine("إجمالي الحركات حسب التصنيف:")
            appendLine("عدد التصنيفات: ${categoriesList.size}")
            append("إجمالي النشاط: ${amountFormat.format(grandTotal)} $currency")
        }

        _reportState.value = ReportUiState(
            false,
            "عدد التصنيفات",
            "${categoriesList.size}",
            "إجمالي النشاط",
            "${amountFormat.format(grandTotal)} $currency",
            "حالة الحركات",
            "نشط ⚡",
            details,
            summaryText
        )
    }

    suspend fun loadStockValueReport(currency: String) {
        val products = repository.allProducts.first()
        
        val totalCostValue = products.sumOf { it.costPrice * it.currentStock }
        val totalSalesValue = products.sumOf { it.salePrice * it.currentStock }
        val totalPotentialProfit = totalSalesValue - totalCostValue
        // Unlike the profit report, this margin is taken against cost, e.g. sale value 150 over
        // cost 100 gives 50 / 100 * 100 = 50%. Zero cost gives 0.
        val grossProfitMargin = if (totalCostValue > 0) (totalPotentialProfit / totalCostValue) * 100 else 0.0

        val details = products.map { row ->
            val profit = row.salePrice - row.costPrice
            // Products with zero stock add nothing to the totals but are still listed, with the
            // red header.
            val subTotalProfit = row.currentStock * profit
            // The same cost-based rule applies per product. A zero cost price shows 0% even when
            // the sale price is positive.
            val individualMargin = if (row.costPrice > 0) ((row.salePrice - row.costPrice) / row.costPrice) * 100 else 0.0
            
            ReportRowItem(
                row.productId.toString(),
                "مخزون: ${amountFormat.format(row.currentStock)} ${row.unit}",
                if (row.currentStock > 0) android.graphics.Color.parseColor("#2E7D32") else android.graphics.Color.parseColor("#C62828"),
                "شراء: ${amountFormat.format(row.costPrice)} | بيع: ${amountFormat.format(row.salePrice)}",
                row.productName,
                "الباركود: ${if (row.barcode.isBlank()) "بدون باركود" else row.barcode} | القيمة الإجمالية: ${amountFormat.format(row.currentStock * row.salePrice)} $currency",
                "ربح: ${amountFormat.format(subTotalProfit)} $currency",
                if (subTotalProfit >= 0) android.graphics.Color.parseColor("#2E7D32") else android.graphics.Color.parseColor("#C62828"),
                "هامش الربح: ${individualMargin.toInt()}%",
                "إجمالي التكلفة: ${amountFormat.format(row.costPrice * row.currentStock)} $currency"
            )
        }

        val summaryText = buildString {
            appendLine("حركة المخزون والأرباح المتوقعة:")
            appendLine("قيمة المخزون شراء: ${amountFormat.format(totalCostValue)} $currency")
            appendLine("قيمة المخزون بيع: ${amountFormat.format(totalSalesValue)} $currency")
            append("الأرباح المتوقعة: ${amountFormat.format(totalPotentialProfit)} $currency (${grossProfitMargin.toInt()}%)")
        }

        _reportState.value = ReportUiState(
            false,
            "قيمة المخزون (شراء)",
            "${amountFormat.format(totalCostValue)} $currency",
            "قيمة المخزون (بيع)",
            "${amountFormat.format(totalSalesValue)} $currency",
            "الأرباح المتوقعة (${grossProfitMargin.toInt()}%)",
            "${amountFormat.format(totalPotentialProfit)} $currency",
            details,
            summaryText
        )
    }

    suspend fun loadDiscountsReport(startDate: Long, endDate: Long, currency: String) {
        val discounts = repository.getAccountingDao().getInvoiceDiscountsReport(startDate, endDate).first()
        
        val grandTotalDiscounts = discounts.sumOf { it.discount }
        val grandTotalAmount = discounts.sumOf { it.totalAmount }
        val grandTotalNet = discounts.sumOf { it.netAmount }
        // The average rate is total discounts over totals before discount, e.g. 50 / 1000 * 100 =
        // 5%. It is weighted by invoice size, not an average of the per-row rates.
        val implicitRate = if (grandTotalAmount > 0) (grandTotalDiscounts / grandTotalAmount) * 100 else 0.0

        val details = discounts.map { row ->
            val individualRate = if (row.totalAmount > 0) (row.discount / row.totalAmount * 100).toInt() else 0
            val customerName = row.customerName
            
            ReportRowItem(
                row.invoiceId.toString(),
                "خصم $individualRate% 🏷️",
                android.graphics.Color.parseColor("#E65100"),
                dateFormat.format(Date(row.invoiceDate)),
                "فاتورة #${row.invoiceNumber} - ${if (customerName != null && !customerName.isBlank()) customerName else "عميل نقدي"}",
                "قبل الخصم: ${amountFormat.format(row.totalAmount)} $currency | الصافي: ${amountFormat.format(row.netAmount)} $currency",
                "- ${amountFormat.format(row.discount)} $currency",
                android.graphics.Color.parseColor("#C62828"),
                "نوع الفاتورة: ${row.invoiceType}",
                "الصافي: ${amountFormat.format(row.netAmount)} $currency"
            )
        }

        val summaryText = buildString {
            appendLine("تقرير الخصومات الممنوحة للعملاء:")
            appendLine("إجمالي الخصومات: ${amountFormat.format(grandTotalDiscounts)} $currency")
            appendLine("المبيعات قبل الخصم: ${amountFormat.format(grandTotalAmount)} $currency")
            appendLine("صافي المبيعات: ${amountFormat.format(grandTotalNet)} $currency")
            appendLine("متوسط نسبة الخصم: ${implicitRate.toInt()}%")
            append("عدد الفواتير المخفّضة: ${discounts.size}")
        }

        _reportState.value = ReportUiState(
            false,
            "إجمالي الخصومات الممنوحة",
            "${amountFormat.format(grandTotalDiscounts)} $currency",
            "المبيعات قبل الخصم",
            "${amountFormat.format(grandTotalAmount)} $currency",
            "صافي المبيعات (${implicitRate.toInt()}% خصم)",
            "${amountFormat.format(grandTotalNet)} $currency",
            details,
            summaryText
        )
    }

    suspend fun loadServiceInvoicesReport(startDate: Long, endDate: Long, currency: String) {
        val allSvcInvoices = repository.getAccountingDao().getAllInvoices().first()
        // All invoices are loaded and filtered in memory. The range is inclusive at both ends, so
        // an invoice dated exactly endDate is included.
        val filtered = allSvcInvoices.filter { it.invoiceDate in startDate..endDate }
        
        val totalSvcIncomes = filtered.sumOf { it.netAmount }

        val details = filtered.map { row ->
            val notes = row.notes
            ReportRowItem(
                row.invoiceId.toString(),
                "خدمات 🛠️",
                android.graphics.Color.parseColor("#00838F"),
                dateFormat.format(Date(row.invoiceDate)),
                "فاتورة صيانة/خدمة #${row.invoiceNumber}",
                "العميل: ${if (notes == null || notes.isBlank()) "خدمة مباشرة" else notes} | نوع الفاتورة: ${row.invoiceType}",
                "${amountFormat.format(row.netAmount)} $currency",
                android.graphics.Color.parseColor("#00838F"),
                "المدفوع: ${amountFormat.format(row.paidAmount)} $currency",
                "المتبقي: ${amountFormat.format(row.remainingAmount)} $currency"
            )
        }

        val summaryText = buildString {
            appendLine("تقارير فواتير الخدمات والصيانة:")
            appendLine("عدد الفواتير: ${filtered.size}")
            append("إجمالي الإيراد: ${amountFormat.format(totalSvcIncomes)} $currency")
        }

        _reportState.value = ReportUiState(
            false,
            "عدد فواتير الخدمات",
            "${filtered.size} فاتورة",
            "إجمالي إيراد الخدمات",
            "${amountFormat.format(totalSvcIncomes)} $currency",
            "الحالة التشغيلية",
            "مستقر ✅",
            details,
            summaryText
        )
    }
}
