/*
 * Keeps the dashboard's summary cards in step with the view model. collectLatest suspends for as
 * long as dashboardSummary keeps emitting, so the caller must launch this in its own coroutine.
 * Each summary rewrites four formatted totals and recolors the profit.
 */
package app.core

import android.view.View
import android.widget.TextView
import com.yourname.qaqaccounting.R
import com.yourname.qaqaccounting.ui.dashboard.MainDashboardFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun MainDashboardFragment.DashboardRefresh(root: View) {
        // البطاقات الرئيسية (إجماليات)
        vm.dashboardSummary.collectLatest { s ->
            root.findViewById<TextView>(R.id.tvIncome)?.text = fmt2(s.totalSales)
            // The safe call skips any card that is absent from root instead of throwing.
            root.findViewById<TextView>(R.id.tvExpenses)?.text = fmt2(s.totalExpenses)
            root.findViewById<TextView>(R.id.tvCashAndBank)?.text = fmt2(s.cashAndBank)
            root.findViewById<TextView>(R.id.tvProfit)?.text = fmt2(s.netProfit)
            // تلوين الربح
            val profitColor =
                if (s.netProfit >= 0) getRyxColor(R.color.success_emerald) else getRyxColor(R.color.error_crimson)
            // Zero counts as a gain: netProfit 0.0 gets the success color, while -0.01 gets the
            // error color.
            root.findViewById<TextView>(R.id.tvProfit)?.setTextColor(profitColor)
        }
}
