package app.core

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.yourname.qaqaccounting.R
import com.yourname.qaqaccounting.ui.dashboard.DashboardFragment
import java.util.Locale

suspend fun DashboardFragment.collectPayables(tvSupplierPayables: TextView) {
        viewModel.suppliersPayables.collect { payables ->
            tvSupplierPayables.text = "${String.format(Locale.US, "%,.2f", payables)} ر.ي"
            tvSupplierPayables.setTextColor(ContextCompat.getColor(
                requireContext(),
                if (payables > 0) R.color.expense_red else R.color.income_green
            ))
        }
    }
