package app.core

import android.view.View
import android.widget.Toast
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity

/**
 * A long press on the statement title, which may show only the first and last word of the name,
 * shows the account's full name.
 */
class StatementTitleLongClickListener(private val activity: AccountStatementActivity) :
    View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val account = activity.account ?: return false
        Toast.makeText(activity, account.accountName, Toast.LENGTH_LONG).show()
        return true
    }
}
