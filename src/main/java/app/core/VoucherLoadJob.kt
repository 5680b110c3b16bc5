/*
 * Hands the voucher id to the activity's view model, which loads earlier descriptions.
 */
package app.core

import com.yourname.qaqaccounting.ui.journal.VoucherActivity

suspend fun loadVoucherDescriptions(activity: VoucherActivity, voucherId: Int) =
    activity.viewModel.loadPreviousDescriptions(voucherId)
