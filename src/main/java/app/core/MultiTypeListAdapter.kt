/*
 * Backs a RecyclerView with a single list shown in one of three row layouts: chat messages,
 * currency entries, or global search results. The layout is picked by the instance's viewType,
 * which stays 1 (currencies) under the primary constructor and is set by the secondary one.
 * Callers replace items and then call refresh(). onCreateViewHolder and onBindViewHolder branch on
 * the same viewType, and each item is cast to the type that branch expects. Every branch that
 * handles a click passes the bound item back through clickHandler.
 */
package app.core

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.qaq.account.R
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity

// -----------------------------------------------------------------------------
// RECYCLER ADAPTER (Chat, Currency, Search Results)
// -----------------------------------------------------------------------------

class MultiTypeListAdapter<T>(
    items: ArrayList<T>,
    val clickHandler: (T) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Publicly assignable and read directly by getItemCount and onBindViewHolder, so assigning a
     * new list changes nothing on screen until refresh() runs.
     */
    var items: List<T> = items

    // View type is fixed per adapter instance and passed in when constructing
    private var viewType: Int = 1

    /**
     * Sets viewType before replacing items, so the adapter starts empty in the chosen mode: 0 for
     * chat, 1 for currencies, and any other value for search results.
     */
    constructor(viewType: Int, clickHandler: (T) -> Unit) : this(ArrayList(), clickHandler) {
        this.viewType = viewType
        this.items = emptyList()
    }

    override fun getItemCount(): Int = items.size

    /** Redraws every row after items was replaced. */
    fun refresh() {
        // Rebinds every visible row rather than diffing, so it works for any replacement of items,
        // even a list of a different length.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        // Branches on the instance's viewType and ignores the type argument, so every holder an
        // adapter creates has the same layout.
        when (viewType) {
            0 -> { // CHAT MESSAGES
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_message, parent, false)
                return MessageViewHolder(view, clickHandler)
            }
            1 -> { // CURRENCY LIST
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_currency_management, parent, false)
                return CurrencyViewHolder(view)
            }
            else -> { // GLOBAL SEARCH RESULTS
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_global_search_result, parent, false)
                return GlobalSearchViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each items element must be the class this branch casts to (ChatMessage, CurrencyEntity
        // or GlobalSearchResult), or the cast throws ClassCastException.
        when (viewType) {
            0 -> { // CHAT MESSAGES
                val viewHolder = holder as MessageViewHolder
                val message = items[position] as ChatMessage
                viewHolder.messageText.text = message.text

                // Holders are recycled between rows, so both message branches set gravity, colors
                // and button visibility explicitly instead of relying on layout defaults.
                val params = viewHolder.cardView.layoutParams as LinearLayout.LayoutParams
                if (message.isUser) {
                    viewHolder.contentLayout.gravity = Gravity.END
                    params.gravity = Gravity.END
                    viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#2962FF"))
                    viewHolder.messageText.setTextColor(Color.WHITE)
                    // User messages never show the action button, even if they carry an action.
                    viewHolder.actionButton.visibility = View.GONE
                } else {
                    viewHolder.contentLayout.gravity = Gravity.START
                    params.gravity = Gravity.START
                    viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#F8FAFC"))
                    viewHolder.messageText.setTextColor(Color.parseColor("#1E293B"))

                    // Setup Action state buttons
                    if (message.action != ScreenAction.NONE && message.actionLabel.isNotBlank()) {
                        viewHolder.actionButton.visibility = View.VISIBLE
                        viewHolder.actionButton.text = message.actionLabel
                        // Passes the whole message to clickHandler, so the handler reads the
                        // action from the message itself.
                        viewHolder.actionButton.setOnClickListener { _ ->
                            clickHandler(message as T)
                        }
                    } else {
                        viewHolder.actionButton.visibility = View.GONE
                    }
                }
                // Reassigns the modified params so the card picks up the new gravity on its next
                // layout.
                viewHolder.cardView.layoutParams = params
            }
            1 -> { // CURRENCIES MANAGEMENT
                val viewHolder = holder as CurrencyViewHolder
                val currency = items[position] as CurrencyEntity
                viewHolder.currencyCodeText.text = currency.currencyCode
                // Shows the name followed by the code in parentheses, e.g. "Name (CODE)".
                viewHolder.currencyNameText.text = "${currency.currencyName} (${currency.currencyCode})"
                viewHolder.defaultRateText.text = "سعر الصرف الافتراضي: ${currency.defaultExchangeRate}"

                // Only the base currency shows the badge; every other row hides it so a recycled
                // holder does not keep it.
                if (currency.isBaseCurrency) {
                    viewHolder.baseBadge.visibility = View.VISIBLE
                } else {
                    viewHolder.baseBadge.visibility = View.GONE
                }

                viewHolder.itemView.setOnClickListener {
                    clickHandler(currency as T)
                }
            }
            else -> { // SEARCH RESULTS
                val viewHolder = holder as GlobalSearchViewHolder
                val result = items[position] as GlobalSearchResult
                viewHolder.titleText.text = result.title
                viewHolder.subtitleText.text = result.subtitle
                viewHolder.detailText.text = result.detail

                // Badge text and background by result type
                when(result.type) {
                    ContactType.CLIENT -> {
                        viewHolder.badgeView.text = "عميل"
                        viewHolder.badgeView.background = viewHolder.itemView.context.getDrawable(R.drawable.bg_badge_client)
                    }
                    ContactType.SUPPLIER -> {
                        viewHolder.badgeView.text = "مورد"
                        viewHolder.badgeView.background = viewHolder.itemView.context.getDrawable(R.drawable.bg_badge_supplier)
                    }
                    ContactType.INVOICE -> {
                        viewHolder.badgeView.text = "فاتورة"
                        viewHolder.badgeView.background = viewHolder.itemView.context.getDrawable(R.drawable.bg_badge_invoice)
                    }
                    ContactType.VOUCHER -> {
                        viewHolder.badgeView.text = "سند"
                        viewHolder.badgeView.background = viewHolder.itemView.context.getDrawable(R.drawable.bg_badge_voucher)
                    }
                    else -> {}
                }

                // Tapping anywhere on the row hands the bound result to clickHandler.
                viewHolder.itemView.setOnClickListener {
                    clickHandler(result as T)
                }
            }
        }
    }
}
