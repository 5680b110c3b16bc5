/*
 * Handles picks from the invoice screen's dropdown lists by matching the chosen text back to an
 * account or product in the activity's lists, then updating the activity's selection.
 */
package app.core

import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity

internal class InvoiceItemClickListener(
    private val activity: InvoiceActivity,
    private val mode: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Mode 0 treats the list as accounts, and any other mode value treats it as products.
        when (mode) {
            0 -> {
                val selected = parent.getItemAtPosition(position) as String
                val account = activity.accounts.firstOrNull {
                    // Matches the plain name or the "name - phone" label first. Only if none matches,
                    // a name prefix when a phone is set, where the longest matching name wins.
                    it.accountName == selected || "${it.accountName} - ${it.phone}" == selected
                } ?: activity.accounts.filter {
                    // Example: accounts Ali and Ali Hassan both have phones, and the picked text
                    // Ali Hassan - 0500 no longer equals either label, so the prefix fallback
                    // picks Ali Hassan.
                    !it.phone.isNullOrBlank() && selected.startsWith(it.accountName)
                }.maxByOrNull { it.accountName.length }
                if (account != null) {
                    activity.selectParty(account)
                    Toast.makeText(activity, "تم اختيار: ${account.accountName} ✅", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val selected = parent.getItemAtPosition(position) as String
                // Tries the name-with-formatted-price label, then the bare name, then the barcode,
                // and takes the first product where any of them matches.
                val product = activity.products.firstOrNull { "${it.productName} [${activity.moneyFormat.format(it.salePrice)}]" == selected || it.productName == selected || it.barcode == selected }
                if (product != null) {
                    activity.selectedProduct = product
                    // The flag is set only while the text is replaced, so the activity's watchers
                    // can skip reacting to this programmatic change.
                    activity.suppressWatchers = true
                    activity.productSearchView.setText(product.productName, false)
                    activity.suppressWatchers = false
                    val selectedTypeText = activity.invoiceTypeSpinner.selectedItem?.toString() ?: ""
                    // Only invoice types whose spinner text holds one of these purchase words open
                    // the product dialog right away.
                    if (selectedTypeText.contains("مشتريات") || selectedTypeText.contains("شراء")) {
                        activity.showProductDialog(product, true, null)
                    }
                }
            }
        }
    }
}
