/*
 * Loads the invoice's account by the id in an IntRef. A zero or negative id gives null with no
 * lookup.
 */
package app.core

import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import kotlin.jvm.internal.Ref.IntRef
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity

suspend fun invoiceAccountLoader(query: IntRef, activity: InvoiceActivity): AccountEntity? {
    return if (query.element > 0) activity.getRepository().getAccountById(query.element) else null
}
