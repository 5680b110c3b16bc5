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
            isLoading = true,
            summaryCard1Title = "المقبوضات",
            summaryCard1Value = "0.00",
            summaryCard2Title = "المدفوعات",
            summaryCard2Value = "0.00",
            summaryCard3Title = "الصافي",
            summaryCard3Value = "0.00",
            detailItems = emptyList(),
            footerText = ""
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
        val totalSales = repository.reportsDao().getTotalSalesPeriod(startDate, endDate).first()
        val totalPurchases = repository.reportsDao().getTotalCogsPeriod(startDate, endDate).first()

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
                id = "tax_sales",
                headerLabel = "ضريبة مخرجات (15%)",
                headerColor = android.graphics.Color.parseColor("#2E7D32"),
                titleLine1 = "المبيعات الخاضعة للضريبة",
                titleLine2 = "إجمالي المبيعات الخاضعة لضريبة القيمة المضافة",
                amountLabel = "قيمة المبيعات الإجمالية: ${amountFormat.format(totalSales)} $currency",
                amountCurrencyValue = "الضريبة: ${amountFormat.format(salesVAT)} $currency",
                valueTextColor = android.graphics.Color.parseColor("#2E7D32"),
                accountBalance = null,
                accountDebitTotal = null
            ),
            ReportRowItem(
                id = "tax_purchases",
                headerLabel = "ضريبة مدخلات (15%)",
                headerColor = android.graphics.Color.parseColor("#C62828"),
                titleLine1 = "المشتريات الخاضعة للضريبة",
                titleLine2 = "إجمالي المشتريات الخاضعة للضريبة القابلة للخصم",
                amountLabel = "قيمة المشتريات الإجمالية: ${amountFormat.format(totalPurchases)} $currency",
                amountCurrencyValue = "الضريبة: ${amountFormat.format(purchasesVAT)} $currency",
                valueTextColor = android.graphics.Color.parseColor("#C62828"),
                accountBalance = null,
                accountDebitTotal = null
            ),
            ReportRowItem(
                id = "tax_net",
                headerLabel = if (netTaxLiability >= 0) "مستحقة للسداد للهيئة" else "رصيد دائن مسترد",
                headerColor = android.graphics.Color.parseColor("#1565C0"),
                titleLine1 = "صافي الإقرار الضريبي",
                titleLine2 = "صافي ضريبة القيمة المضافة المستحقة عن الفترة",
                amountLabel = "الفارق بين ضريبة المبيعات وضريبة المشتريات",
                amountCurrencyValue = "${amountFormat.format(kotlin.math.abs(netTaxLiability))} $currency",
                valueTextColor = android.graphics.Color.parseColor("#1565C0"),
                accountBalance = null,
                accountDebitTotal = null
            )
        )

        val summaryText = buildString {
            appendLine("تقرير الإقرار الضريبي الرسمي (ZATCA):")
            appendLine("ضريبة المبيعات المحصلة (15%): ${amountFormat.format(salesVAT)} $currency")
            appendLine("ضريبة المشتريات المخصومة (15%): ${amountFormat.format(purchasesVAT)} $currency")
            append("صافي الضريبة المستحقة: ${amountFormat.format(netTaxLiability)} $currency")
        }

        _reportState.value = ReportUiState(
            isLoading = false,
            summaryCard1Title = "ضريبة المبيعات المحصلة",
            summaryCard1Value = "${amountFormat.format(salesVAT)} $currency",
            summaryCard2Title = "ضريبة المشتريات المخصومة",
            summaryCard2Value = "${amountFormat.format(purchasesVAT)} $currency",
            summaryCard3Title = "صافي الضريبة المستحقة",
            summaryCard3Value = "${amountFormat.format(netTaxLiability)} $currency",
            detailItems = details,
            footerText = summaryText
        )
    }

    suspend fun loadProfitReport(startDate: Long, endDate: Long, currency: String) {
        val reports = repository.reportsDao().getInvoiceProfitsReport(startDate, endDate).first()
        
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
                id = row.invoiceId.toString(),
                headerLabel = row.invoiceType,
                headerColor = android.graphics.Color.parseColor("#1565C0"),
                titleLine1 = dateFormat.format(Date(row.invoiceDate)),
                titleLine2 = "فاتورة #${row.invoiceNumber} - ${row.customerName ?: "عميل نقدي"}",
                amountLabel = "المبيعات: ${amountFormat.format(row.salesTotal)} $currency | التكلفة: ${amountFormat.format(row.costTotal)} $currency",
                amountCurrencyValue = "الربح: ${amountFormat.format(profit)} $currency",
                valueTextColor = if (profit >= 0) android.graphics.Color.parseColor("#2E7D32") else android.graphics.Color.parseColor("#C62828"),
                accountBalance = "نسبة الربح: ${profitPercentage.toInt()}%",
                accountDebitTotal = "صافي الفاتورة: ${amountFormat.format(row.salesTotal)} $currency"
            )
        }

        val summaryText = buildString {
            appendLine("تقرير هوامش أرباح الفواتير:")
            appendLine("إجمالي المبيعات: ${amountFormat.format(totalSales)} $currency")
            appendLine("إجمالي التكلفة: ${amountFormat.format(totalCost)} $currency")
            append("صافي الأرباح: ${amountFormat.format(totalProfit)} $currency (${profitMargin.toInt()}%)")
        }

        _reportState.value = ReportUiState(
            isLoading = false,
            summaryCard1Title = "إجمالي المبيعات",
            summaryCard1Value = "${amountFormat.format(totalSales)} $currency",
            summaryCard2Title = "إجمالي تكلفة البضاعة",
            summaryCard2Value = "${amountFormat.format(totalCost)} $currency",
            summaryCard3Title = "صافي أرباح الفواتير (${profitMargin.toInt()}%)",
            summaryCard3Value = "${amountFormat.format(totalProfit)} $currency",
            detailItems = details,
            footerText = summaryText
        )
    }

    suspend fun loadCashBoxReport(startDate: Long, endDate: Long, currency: String) {
        val movements = repository.reportsDao().getCashBoxMovement(startDate, endDate).first()
        
        val totalIncome = movements.sumOf { it.debit }
        val totalExpenses = movements.sumOf { it.credit }
        val netChange = totalIncome - totalExpenses

        val details = movements.map { row ->
            val isIncome = row.debit > 0
            val amountToDisplay = if (isIncome) row.debit else row.credit
            
            ReportRowItem(
                id = row.lineId.toString(),
                headerLabel = if (isIncome) "مقبوضات 📥" else "مدفوعات 📤",
                headerColor = if (isIncome) android.graphics.Color.parseColor("#2E7D32") else android.graphics.Color.parseColor("#C62828"),
                titleLine1 = dateFormat.format(Date(row.entryDate)),
                titleLine2 = if (row.accountName.isBlank()) "الصندوق النقدي" else row.accountName,
                amountLabel = "المستند #${row.documentNumber} - ${row.entryType}: ${if (row.entryNotes.isBlank()) "حركة نقدية" else row.entryNotes}",
                amountCurrencyValue = "${amountFormat.format(amountToDisplay)} $currency",
                valueTextColor = if (isIncome) android.graphics.Color.parseColor("#2E7D32") else android.graphics.Color.parseColor("#C62828")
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
            isLoading = false,
            summaryCard1Title = "إجمالي المقبوضات",
            summaryCard1Value = "${amountFormat.format(totalIncome)} $currency",
            summaryCard2Title = "إجمالي المدفوعات",
            summaryCard2Value = "${amountFormat.format(totalExpenses)} $currency",
            summaryCard3Title = "صافي حركة الصندوق",
            summaryCard3Value = "${amountFormat.format(netChange)} $currency",
            detailItems = details,
            footerText = summaryText
        )
    }

    suspend fun loadInventoryValuationReport(currency: String) {
        val products = repository.getAllProducts().first()
        
        // This sums currentStock across every product whatever its unit, so mixed units are added
        // as plain numbers. Stock is formatted with two decimals, e.g. 5 shows as "5.00".
        val totalItemsCount = products.sumOf { it.currentStock }
        val totalCostValuation = products.sumOf { it.costPrice * it.currentStock }

        val details = products.map { row ->
            ReportRowItem(
                id = row.productId.toString(),
                headerLabel = "${amountFormat.format(row.currentStock)} ${row.unit}",
                headerColor = android.graphics.Color.parseColor("#37474F"),
                titleLine1 = "الباركود: ${if (row.barcode.isBlank()) "--" else row.barcode}",
                titleLine2 = row.productName,
                amountLabel = "تكلفة الوحدة: ${amountFormat.format(row.costPrice)} $currency | سعر البيع: ${amountFormat.format(row.salePrice)} $currency",
                amountCurrencyValue = "${amountFormat.format(row.costPrice * row.currentStock)} $currency",
                valueTextColor = android.graphics.Color.parseColor("#1565C0"),
                accountBalance = "الكمية الدفترية: ${amountFormat.format(row.currentStock)}",
                accountDebitTotal = "الجرد الفعلي: [  ____  ]"
            )
        }

        val summaryText = buildString {
            appendLine("كشف جرد المخزون الفعلي:")
            appendLine("عدد الأصناف: ${products.size}")
            appendLine("إجمالي الكميات: ${amountFormat.format(totalItemsCount)}")
            append("القيمة الإجمالية بالتكلفة: ${amountFormat.format(totalCostValuation)} $currency")
        }

        _reportState.value = ReportUiState(
            isLoading = false,
            summaryCard1Title = "عدد الأصناف",
            summaryCard1Value = "${products.size} صنف",
            summaryCard2Title = "إجمالي قطع المخزون",
            summaryCard2Value = "${amountFormat.format(totalItemsCount)} قطعة",
            summaryCard3Title = "القيمة الدفترية الإجمالية",
            summaryCard3Value = "${amountFormat.format(totalCostValuation)} $currency",
            detailItems = details,
            footerText = summaryText
        )
    }

    suspend fun loadStockStatusReport(currency: String) {
        // Each product is run through ProductStatusCalculator.computeStatus with 30, and all the
        // lists below are built from these results.
        val allAlerts = repository.getAllProducts().first().map { 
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
                id = product.productId.toString(),
                headerLabel = badgeText,
                headerColor = levelColor,
                titleLine1 = if (!product.expiryDate.isBlank()) "صلاحية: ${product.expiryDate}" else "الوحدة: ${product.unit}",
                titleLine2 = product.productName,
                amountLabel = "المتبقي: ${amountFormat.format(product.currentStock)} ${product.unit} (حد الطلب: ${amountFormat.format(product.minStockAlert)}) | تكلفة: ${amountFormat.format(product.costPrice)} $currency",
                amountCurrencyValue = "${amountFormat.format(product.salePrice * product.currentStock)} $currency",
                valueTextColor = android.graphics.Color.parseColor("#1565C0"),
                accountBalance = "حالة الصنف: $badgeText",
                accountDebitTotal = "الباركود: ${if (product.barcode.isBlank()) "--" else product.barcode}"
            )
        }

        val summaryText = buildString {
            appendLine("تقرير حالة المخزون والصلاحية:")
            appendLine("أصناف نفدت: ${outOfStockItems.size}")
            appendLine("أصناف قاربت على النفاد: ${lowStockItems.size}")
            append("أصناف بتنبيه صلاحية: ${expiredOrNearExpiryItems.size}")
        }

        _reportState.value = ReportUiState(
            isLoading = false,
            summaryCard1Title = "أصناف نفدت",
            summaryCard1Value = "${outOfStockItems.size} صنف",
            summaryCard2Title = "قاربت النفاد",
            summaryCard2Value = "${lowStockItems.size} صنف",
            summaryCard3Title = "تنبيه صلاحية",
            summaryCard3Value = "${expiredOrNearExpiryItems.size} صنف",
            detailItems = details,
            footerText = summaryText
        )
    }

    suspend fun loadJournalReport(startDate: Long, endDate: Long, currency: String) {
        val transactions = repository.reportsDao().getDetailedJournalReport(startDate, endDate).first()
        
        val totalDebitSum = transactions.sumOf { it.debit }
        val totalCreditSum = transactions.sumOf { it.credit }
        // The entry count is of distinct entryId values, while the rows are one per line. An entry
        // with two lines adds two rows but one to the count.
        val numEntries = transactions.map { it.entryId }.distinct().size

        val details = transactions.map { row ->
            val isDebit = row.debit > 0
            val amountToDisplay = if (isDebit) row.debit else row.credit
            
            ReportRowItem(
                id = row.lineId.toString(),
                headerLabel = row.accountName,
                headerColor = android.graphics.Color.parseColor("#1565C0"),
                titleLine1 = dateFormat.format(Date(row.dateMillis)),
                titleLine2 = row.description,
                amountLabel = "سند #${row.documentNumber} | ${if (row.notes.isBlank()) "قيد محاسبي" else row.notes}",
                amountCurrencyValue = "${if (isDebit) "مدين: " else "دائن: "}${amountFormat.format(amountToDisplay)} $currency",
                valueTextColor = if (isDebit) android.graphics.Color.parseColor("#C62828") else android.graphics.Color.parseColor("#2E7D32")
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
            isLoading = false,
            summaryCard1Title = "إجمالي المدين",
            summaryCard1Value = "${amountFormat.format(totalDebitSum)} $currency",
            summaryCard2Title = "إجمالي الدائن",
            summaryCard2Value = "${amountFormat.format(totalCreditSum)} $currency",
            summaryCard3Title = "عدد السندات والقيود",
            summaryCard3Value = "$numEntries عملية",
            detailItems = details,
            footerText = summaryText
        )
    }

    suspend fun loadCategoryMovementReport(startDate: Long, endDate: Long, currency: String) {
        val categoriesList = repository.reportsDao().getCategoryMovementSummary(startDate, endDate).first()
        
        val grandTotal = categoriesList.sumOf { it.debit + it.credit }

        val details = categoriesList.map { row ->
            val total = row.debit + row.credit
            // Each share is truncated, so the rows may total less than 100, e.g. three equal
            // categories each show 33%.
            val percentage = if (grandTotal > 0) (total / grandTotal) * 100 else 0.0
            
            ReportRowItem(
                id = row.category,
                headerLabel = "${row.count} حركة",
                headerColor = android.graphics.Color.parseColor("#6A1B9A"),
                titleLine1 = "حصة النشاط: ${percentage.toInt()}%",
                titleLine2 = "تصنيف: ${row.category}",
                amountLabel = "مدين: ${amountFormat.format(row.debit)} $currency | دائن: ${amountFormat.format(row.credit)} $currency",
                amountCurrencyValue = "${amountFormat.format(total)} $currency",
                valueTextColor = android.graphics.Color.parseColor("#1565C0")
            )
        }

        val summaryText = buildString {
            appendLine("إجمالي الحركات حسب التصنيف:")
            appendLine("عدد التصنيفات: ${categoriesList.size}")
            append("إجمالي النشاط: ${amountFormat.format(grandTotal)} $currency")
        }

        _reportState.value = ReportUiState(
            isLoading = false,
            summaryCard1Title = "عدد التصنيفات",
            summaryCard1Value = "${categoriesList.size}",
            summaryCard2Title = "إجمالي النشاط",
            summaryCard2Value = "${amountFormat.format(grandTotal)} $currency",
            summaryCard3Title = "حالة الحركات",
            summaryCard3Value = "نشط ⚡",
            detailItems = details,
            footerText = summaryText
        )
    }

    suspend fun loadStockValueReport(currency: String) {
        val products = repository.getAllProducts().first()
        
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
                id = row.productId.toString(),
                headerLabel = "مخزون: ${amountFormat.format(row.currentStock)} ${row.unit}",
                headerColor = if (row.currentStock > 0) android.graphics.Color.parseColor("#2E7D32") else android.graphics.Color.parseColor("#C62828"),
                titleLine1 = "شراء: ${amountFormat.format(row.costPrice)} | بيع: ${amountFormat.format(row.salePrice)}",
                titleLine2 = row.productName,
                amountLabel = "الباركود: ${if (row.barcode.isBlank()) "بدون باركود" else row.barcode} | القيمة الإجمالية: ${amountFormat.format(row.currentStock * row.salePrice)} $currency",
                amountCurrencyValue = "ربح: ${amountFormat.format(subTotalProfit)} $currency",
                valueTextColor = if (subTotalProfit >= 0) android.graphics.Color.parseColor("#2E7D32") else android.graphics.Color.parseColor("#C62828"),
                accountBalance = "هامش الربح: ${individualMargin.toInt()}%",
                accountDebitTotal = "إجمالي التكلفة: ${amountFormat.format(row.costPrice * row.currentStock)} $currency"
            )
        }

        val summaryText = buildString {
            appendLine("حركة المخزون والأرباح المتوقعة:")
            appendLine("قيمة المخزون شراء: ${amountFormat.format(totalCostValue)} $currency")
            appendLine("قيمة المخزون بيع: ${amountFormat.format(totalSalesValue)} $currency")
            append("الأرباح المتوقعة: ${amountFormat.format(totalPotentialProfit)} $currency (${grossProfitMargin.toInt()}%)")
        }

        _reportState.value = ReportUiState(
            isLoading = false,
            summaryCard1Title = "قيمة المخزون (شراء)",
            summaryCard1Value = "${amountFormat.format(totalCostValue)} $currency",
            summaryCard2Title = "قيمة المخزون (بيع)",
            summaryCard2Value = "${amountFormat.format(totalSalesValue)} $currency",
            summaryCard3Title = "الأرباح المتوقعة (${grossProfitMargin.toInt()}%)",
            summaryCard3Value = "${amountFormat.format(totalPotentialProfit)} $currency",
            detailItems = details,
            footerText = summaryText
        )
    }

    suspend fun loadDiscountsReport(startDate: Long, endDate: Long, currency: String) {
        val discounts = repository.reportsDao().getInvoiceDiscountsReport(startDate, endDate).first()
        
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
                id = row.invoiceId.toString(),
                headerLabel = "خصم $individualRate% 🏷️",
                headerColor = android.graphics.Color.parseColor("#E65100"),
                titleLine1 = dateFormat.format(Date(row.invoiceDate)),
                titleLine2 = "فاتورة #${row.invoiceNumber} - ${if (customerName != null && !customerName.isBlank()) customerName else "عميل نقدي"}",
                amountLabel = "قبل الخصم: ${amountFormat.format(row.totalAmount)} $currency | الصافي: ${amountFormat.format(row.netAmount)} $currency",
                amountCurrencyValue = "- ${amountFormat.format(row.discount)} $currency",
                valueTextColor = android.graphics.Color.parseColor("#C62828"),
                accountBalance = "نوع الفاتورة: ${row.invoiceType}",
                accountDebitTotal = "الصافي: ${amountFormat.format(row.netAmount)} $currency"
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
            isLoading = false,
            summaryCard1Title = "إجمالي الخصومات الممنوحة",
            summaryCard1Value = "${amountFormat.format(grandTotalDiscounts)} $currency",
            summaryCard2Title = "المبيعات قبل الخصم",
            summaryCard2Value = "${amountFormat.format(grandTotalAmount)} $currency",
            summaryCard3Title = "صافي المبيعات (${implicitRate.toInt()}% خصم)",
            summaryCard3Value = "${amountFormat.format(grandTotalNet)} $currency",
            detailItems = details,
            footerText = summaryText
        )
    }

    suspend fun loadServiceInvoicesReport(startDate: Long, endDate: Long, currency: String) {
        val allSvcInvoices = repository.reportsDao().getAllInvoices().first()
        // All invoices are loaded and filtered in memory. The range is inclusive at both ends, so
        // an invoice dated exactly endDate is included.
        val filtered = allSvcInvoices.filter { it.invoiceDate in startDate..endDate }
        
        val totalSvcIncomes = filtered.sumOf { it.netAmount }

        val details = filtered.map { row ->
            val notes = row.notes
            ReportRowItem(
                id = row.invoiceId.toString(),
                headerLabel = "خدمات 🛠️",
                headerColor = android.graphics.Color.parseColor("#00838F"),
                titleLine1 = dateFormat.format(Date(row.invoiceDate)),
                titleLine2 = "فاتورة صيانة/خدمة #${row.invoiceNumber}",
                amountLabel = "العميل: ${if (notes == null || notes.isBlank()) "خدمة مباشرة" else notes} | نوع الفاتورة: ${row.invoiceType}",
                amountCurrencyValue = "${amountFormat.format(row.netAmount)} $currency",
                valueTextColor = android.graphics.Color.parseColor("#00838F"),
                accountBalance = "المدفوع: ${amountFormat.format(row.paidAmount)} $currency",
                accountDebitTotal = "المتبقي: ${amountFormat.format(row.remainingAmount)} $currency"
            )
        }

        val summaryText = buildString {
            appendLine("تقارير فواتير الخدمات والصيانة:")
            appendLine("عدد الفواتير: ${filtered.size}")
            append("إجمالي الإيراد: ${amountFormat.format(totalSvcIncomes)} $currency")
        }

        _reportState.value = ReportUiState(
            isLoading = false,
            summaryCard1Title = "عدد فواتير الخدمات",
            summaryCard1Value = "${filtered.size} فاتورة",
            summaryCard2Title = "إجمالي إيراد الخدمات",
            summaryCard2Value = "${amountFormat.format(totalSvcIncomes)} $currency",
            summaryCard3Title = "الحالة التشغيلية",
            summaryCard3Value = "مستقر ✅",
            detailItems = details,
            footerText = summaryText
        )
    }
}
