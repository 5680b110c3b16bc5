package app.core

import com.yourname.qaqaccounting.ui.journal.VoucherActivity

suspend fun VoucherActivity.journalLoadTask2() {
    viewModel.secondaryFlow.collectWithTransform(voucherCurrencyLoader())
}
