/*
 * Runs one of fifteen click behaviours, chosen by actionId, after casting owner and payload to the
 * types that branch expects. Most branches pass the payload to a callback held by owner, such as
 * an adapter, holder or lambda. The rest toggle a panel, fill a text field, or open a date picker,
 * barcode scanner, account sheet or a speed-dial dialog placed next to the tapped button. The
 * constructor of the listener sets which actionId goes with which owner and payload types. A
 * mismatched pairing throws ClassCastException when the view is clicked, not when the listener is
 * built.
 */
package app.core

import com.google.android.material.bottomsheet.BottomSheetDialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.textfield.TextInputEditText
import com.qaq.account.R
import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity
import com.yourname.qaqaccounting.data.local.entity.ProductEntity
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity
import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity
import com.yourname.qaqaccounting.ui.journal.VoucherActivity
import com.yourname.qaqaccounting.ui.orders.OrderDetailsDialog
import com.yourname.qaqaccounting.ui.products.AddProductBottomSheet
import com.yourname.qaqaccounting.ui.products.EditProductBottomSheet
import com.yourname.qaqaccounting.ui.products.ProductsListActivity
import com.yourname.qaqaccounting.ui.scanner.BarcodeScannerDialog
import com.yourname.qaqaccounting.ui.search.GlobalSearchActivity
import java.util.Calendar
import kotlin.math.max

// Shared click listener; actionId selects which behaviour runs for owner and payload.
class ActionClickListener4(
    val owner: Any,
    val actionId: Int,
    val payload: Any
) : View.OnClickListener {

    /**
     * Each branch reads only its own two casts, so adding a behaviour means picking an unused
     * actionId and making every construction site pass matching owner and payload types.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val holder = owner as AccountViewHolder2
                val account = payload as AccountEntity
                val context = view.context
                // The translucent, title-less theme plus the transparent background and
                // MATCH_PARENT layout below make the dialog cover the whole screen. Because of
                // that, margins on the stack line up with the screen coordinates returned by
                // getLocationOnScreen.
                val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
                dialog.setContentView(R.layout.dialog_compact_quick_actions_speed_dial)
                dialog.window?.let { window ->
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
                // Index 1 of the array is the button's top edge in screen pixels, and it is the
                // only value used from it.
                val buttonLocation = IntArray(2)
                view.getLocationOnScreen(buttonLocation)
                val buttonY = buttonLocation[1]
                val buttonHeight = view.height
                val metrics = context.resources.displayMetrics
                val screenHeight = metrics.heightPixels
                val density = metrics.density
                // Sizes are given in dp and converted to pixels with density. The sheet height of
                // 390 dp is fixed, not measured, so the placement assumes the stack is about that
                // tall.
                val sheetHeight = (390 * density).toInt()
                val bottomMargin = (65 * density).toInt()
                val safeBottomY = screenHeight - bottomMargin
                // Open the stack just above the button if it fits on screen, otherwise align its bottom with the button.
                val newTopY = if (buttonY + sheetHeight <= safeBottomY) {
                    // Example with density 2, screen height 2000 and the button top at 1000:
                    // sheetHeight is 780 and safeBottomY is 1870. Since 1780 <= 1870, the top is
                    // max(80, 960) = 960. The 40 dp floor keeps the stack off the top edge.
                    max((40 * density).toInt(), (buttonY - (20 * density).toInt()))
                } else {
                    // Example with the button top at 1200 and height 100: 1980 > 1870, so the top
                    // is max(80, 1300 - 780) = 520, which puts the stack's bottom level with the
                    // button's bottom.
                    max((40 * density).toInt(), (buttonY + buttonHeight) - sheetHeight)
                }
                val stackLayout = dialog.findViewById<View>(R.id.layoutSpeedDialStack)
                if (stackLayout != null) {
                    // This cast requires the stack's parent in the layout to be a FrameLayout, and
                    // it throws otherwise. Left and bottom margins are zeroed so only the top and
                    // right offsets position it.
                    val lp = stackLayout.layoutParams as FrameLayout.LayoutParams
                    // top | right
                    lp.gravity = 53
                    lp.topMargin = newTopY
                    lp.rightMargin = (16 * density).toInt()
                    lp.leftMargin = 0
                    lp.bottomMargin = 0
                    stackLayout.layoutParams = lp
                }
                val rootContainer = dialog.findViewById<View>(R.id.rootSpeedDialContainer)
                // Taps on the full-screen root container are handed to DialogDismissListener with
                // this dialog. Rows are found with a safe call, so a row missing from the layout
                // simply gets no listener.
                rootContainer?.setOnClickListener(DialogDismissListener(dialog, 2))
                // Every row listener gets the dialog, context and account, and each is told apart
                // by its index from 0 to 7.
                dialog.findViewById<View>(R.id.rowActionReminder)?.setOnClickListener(AccountActionClickListener(dialog, context, account, 0))
                // The order row uses a different constructor argument order with no index, unlike
                // the other rows.
                dialog.findViewById<View>(R.id.rowActionOrder)?.setOnClickListener(AccountActionClickListener(dialog, account, context))
                dialog.findViewById<View>(R.id.rowActionQuotation)?.setOnClickListener(AccountActionClickListener(dialog, context, account, 2))
                dialog.findViewById<View>(R.id.rowActionTransfer)?.setOnClickListener(AccountActionClickListener(dialog, context, account, 3))
                dialog.findViewById<View>(R.id.rowActionReturn)?.setOnClickListener(AccountActionClickListener(dialog, context, account, 4))
                dialog.findViewById<View>(R.id.rowActionInvoice)?.setOnClickListener(AccountActionClickListener(dialog, context, account, 5))
                dialog.findViewById<View>(R.id.rowActionVoucher)?.setOnClickListener(AccountActionClickListener(dialog, context, account, 6))
                dialog.findViewById<View>(R.id.rowActionShareStatement)?.setOnClickListener(AccountActionClickListener(dialog, context, account, 7))
                // The dialog is shown only after all positioning and listeners are set, so the
                // first frame already has the stack in place.
                dialog.show()
            }
            1 -> {
                // The owner cast is nullable, so a null panel makes this branch do nothing, with
                // no toast.
                val panel = owner as View?
                val activity = payload as AccountsHubActivity
                if (panel != null) {
                    // Any visibility other than VISIBLE, including INVISIBLE, counts as hidden and
                    // is switched to VISIBLE.
                    if (panel.visibility == View.VISIBLE) {
                        panel.visibility = View.GONE
                        Toast.makeText(activity, "تم إخفاء الفلاتر لتوسيع مساحة عرض العملاء 👁️", Toast.LENGTH_SHORT).show()
                    } else {
                        panel.visibility = View.VISIBLE
                        Toast.makeText(activity, "تم إظهار الفلاتر 🔍", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            2 -> {
                val holder = owner as MessageViewHolder
                val message = payload as ChatMessage
                holder.onActionClick.invoke(message)
            }
            3 -> {
                // Generic types are erased at runtime, so this cast checks only that owner is a
                // MultiTypeListAdapter, not its element type.
                val adapter = owner as MultiTypeListAdapter<CurrencyEntity>
                val payloadItem = payload as CurrencyEntity
                adapter.clickHandler.invoke(payloadItem)
            }
            4 -> {
                val dialogFragment = owner as BottomSheetDialog
                val activity2 = payload as InvoiceActivity
                // The picker sheet is dismissed before the create-account sheet is shown.
                dialogFragment.dismiss()
                // With no spinner selection the text is empty, so the sheet opens for a customer.
                // A selection containing the purchases word opens it for a supplier.
                val selectedText = activity2.invoiceTypeSpinner.selectedItem?.toString() ?: ""
                val defaultPartyType = if (selectedText.contains("مشتريات")) "مورد" else "عميل"
                CreateAccountBottomSheet.newCreateAccountSheet(defaultPartyType)
                    .show(activity2.supportFragmentManager, "CreateAccountBottomSheet")
            }
            5 -> {
                // Because of erasure, this cast only checks that owner is a one-argument function;
                // a lambda with another parameter type fails only when it is invoked.
                val clickAction = owner as (Any?) -> Any?
                val item = payload as OrderItemDrawModel
                clickAction.invoke(item)
            }
            6 -> {
                val activity3 = owner as VoucherActivity
                val name = payload as String
                // Putting the cursor at the end and closing the dropdown stops the suggestion list
                // from staying open over the chosen name.
                activity3.descriptionInput.setText(name)
                activity3.descriptionInput.setSelection(name.length)
                activity3.descriptionInput.dismissDropDown()
            }
            7 -> {
                // Unlike the other lambda branches, this one also passes the clicked view, so the
                // callback gets the anchor view along with the profile.
                @Suppress("UNCHECKED_CAST") val actionClick = owner as (AccountProfile, View) -> Any?
                val profile = payload as AccountProfile
                actionClick.invoke(profile, view)
            }
            8 -> {
                val dialog2 = owner as OrderDetailsDialog
                val textView = payload as TextView
                // Calendar.MONTH and DatePickerDialog both count months from 0, so the values pass
                // through unchanged. The picker starts on whatever date the dialog's calendar
                // currently holds.
                val cal = dialog2.calendar
                DatePickerDialog(
                    dialog2.requireContext(),
                    DateSetListener(dialog2, 2, textView),
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
            9 -> {
                val dialog3 = owner as AddProductBottomSheet
                val barcodeEt = payload as TextInputEditText
                // Any exception from building or showing the scanner becomes a short toast that
                // includes the exception message, instead of leaving the click unhandled.
                try {
                    val scannerDialog = BarcodeScannerDialog(CallbackHandler(5, barcodeEt))
                    scannerDialog.show(dialog3.parentFragmentManager, "BarcodeScannerDialog")
                } catch (e: Exception) {
                    Toast.makeText(dialog3.requireContext(), "تعذر تشغيل الماسح: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
            10 -> {
                val dialog4 = owner as EditProductBottomSheet
                val barcodeEt2 = payload as TextInputEditText
                try {
                    val scannerDialog2 = BarcodeScannerDialog(ActionCallback(barcodeEt2, 8, dialog4))
                    scannerDialog2.show(dialog4.parentFragmentManager, "BarcodeScannerDialog")
                } catch (e: Exception) {
                    Toast.makeText(dialog4.requireContext(), "تعذر تشغيل ماسح الباركود: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
            11 -> {
                val activity4 = owner as ProductsListActivity
                val barcodeEt3 = payload as EditText
                // The scanner is shown through the activity's own supportFragmentManager, whereas
                // the sheet branches use their parentFragmentManager.
                BarcodeScannerDialog(ActionCallback(barcodeEt3, 9, activity4))
                    .show(activity4.supportFragmentManager, "BarcodeScannerDialog")
            }
            12 -> {
                val adapter2 = owner as ProductListAdapter
                val product = payload as ProductEntity
                // Because of the safe call, a null listener makes the click do nothing.
                adapter2.listener?.invoke(product)
            }
            13 -> {
                val editText = owner as EditText
                val searchActivity = payload as GlobalSearchActivity
                // The field is cleared first, and then filtering is rerun with the same empty
                // query, so the results match the emptied field.
                editText.text.clear()
                searchActivity.filterResults("")
            }
            else -> {
                // Every actionId outside 0 to 13, including negative ones, lands here and expects
                // a lambda owner and a GlobalSearchResult payload.
                val clickHandler = owner as (Any?) -> Any?
                val result = payload as GlobalSearchResult
                clickHandler.invoke(result)
            }
        }
    }
}
