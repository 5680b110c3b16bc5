package app.core

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

import com.qaq.account.R
import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.ui.transfer.TransferActivity

import kotlinx.coroutines.flow.first

internal suspend fun setupTransferAccounts(activity: TransferActivity) {
    val accounts = activity.repository.allAccounts.first()
    // Kept on the activity so the click listeners can map a list position back to an account;
    // items below are built from this same list, in the same order.
    activity.accounts = accounts
    
    val items = accounts.map { "${it.accountName} (${it.accountType})" }
    val adapter = ArrayAdapter(activity, android.R.layout.simple_dropdown_item_1line, items)
    val sourceSpinner = activity.findViewById<AutoCompleteTextView>(R.id.spSourceAccount)!!
    val destSpinner = activity.findViewById<AutoCompleteTextView>(R.id.spDestAccount)!!
    
    sourceSpinner.setAdapter(adapter)
    // Both fields share one adapter, so they offer the same account list.
    destSpinner.setAdapter(adapter)
    
    // The position is in the adapter's filtered list; the clicked item's index in items indexes
    // activity.accounts, which is in the same order.
    sourceSpinner.setOnItemClickListener { _, _, position, _ -> activity.fromAccount = activity.accounts[items.indexOf(adapter.getItem(position))] as AccountEntity }
    destSpinner.setOnItemClickListener { _, _, position, _ -> activity.toAccount = activity.accounts[items.indexOf(adapter.getItem(position))] as AccountEntity }
    // An account's quick actions and its statement open the transfer from that account (FROM_ACCOUNT_ID).
    val fromId = activity.intent.getIntExtra("FROM_ACCOUNT_ID", 0)
    accounts.indexOfFirst { it.accountId == fromId }.takeIf { it >= 0 }?.let {
        activity.fromAccount = accounts[it]
        sourceSpinner.setText(items[it], false)
    }
}
