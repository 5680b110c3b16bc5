package app.core

/**
 * The income statement of the financial reports screen for one period: gross sales before
 * discount, the discounts allowed, net sales revenue, cost of sales, gross profit (revenue minus
 * cost), expenses and net profit (gross profit minus expenses). All start at zero.
 */
data class FinancialReport(
    @JvmField val salesBeforeDiscount: Double,
    @JvmField val discounts: Double,
    @JvmField val salesRevenue: Double,
    @JvmField val cogs: Double,
    @JvmField val grossProfit: Double,
    @JvmField val expenses: Double,
    @JvmField val netProfit: Double
)
