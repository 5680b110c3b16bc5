/*
 * Routes clicks from the controls of the account create and edit sheet, one listener per control,
 * with mode fixing which branch runs. Mode 0 shows or hides the extra fields, 1 and 2 start voice
 * input into the name or address box, 3 to 5 call pickContact, 6 reads every field, validates and
 * saves, and any other mode opens the currency menu. Before the save coroutine is launched, saving
 * sets sheet.formHelper: alert data for a new account with a positive opening balance, null
 * otherwise.
 */
package app.core

import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.viewModelScope
import com.yourname.qaqaccounting.ui.accounts.AccountsViewModel
import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet
import com.qaq.account.R
import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import kotlinx.coroutines.launch

// mode selects which control of the sheet this listener serves.
internal class AccountSheetClickListener(val sheet: CreateAccountBottomSheet, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
            when (mode) {
            0 -> {
                // Compares against View.VISIBLE (0) and hides with View.GONE (8), so the hidden
                // fields take no space; any state other than VISIBLE, INVISIBLE included, is
                // treated as hidden and made visible.
                if (sheet.moreFieldsLayout.visibility == 0) {
                    sheet.moreFieldsLayout.visibility = 8
                    sheet.btnToggleMoreDetails.text = "المزيد ➕"
                } else {
                    sheet.moreFieldsLayout.visibility = 0
                    sheet.btnToggleMoreDetails.text = "إخفاء المزيد ➖"
                }
            }
            6 -> {
                val accountName = MessageFormatter.textOf(sheet.etAccountName)
                val typeText = sheet.accountTypeInput.text.toString().trim()
                // Falls back in order: the trimmed typed type, then pendingAccountType, then the
                // fixed default literal; a field holding only spaces counts as empty.
                val accountType = (if (typeText.length > 0) typeText else null) ?: sheet.pendingAccountType ?: "عميل"
                val phone = MessageFormatter.textOf(sheet.phoneInput)
                val secondaryPhone = MessageFormatter.textOf(sheet.secondaryPhoneInput)
                val address = MessageFormatter.textOf(sheet.addressInput)
                val taxNumber = MessageFormatter.textOf(sheet.taxNumberInput)
                val balanceText = MessageFormatter.textOf(sheet.initialBalanceInput)
                // Text that is not a number gives 0.0 instead of failing, e.g. "12a" yields 0.0
                // and "150" yields 150.0.
                val rawBalance = if (balanceText.length > 0) (balanceText.toDoubleOrNull() ?: 0.0) else 0.0
                val isDebit = sheet.toggleGroupBalanceType.checkedButtonId == R.id.btnBalanceDebit
                // Credit balances are stored as negative amounts
                val startingBalance = if (rawBalance > 0.0) {
                    // Only a positive amount gets a sign: 150 with the credit button gives -150.0,
                    // with debit 150.0; zero or a negative entry such as -20 gives 0.0.
                    if (isDebit) rawBalance else -rawBalance
                } else {
                    0.0
                }
                val autoDesc = MessageFormatter.textOf(sheet.initialBalanceDescriptionInput)
                val creditLimitText = MessageFormatter.textOf(sheet.creditLimitInput)
                // Parsed like the balance, so an empty or non-numeric limit becomes 0.0.
                val creditLimit = if (creditLimitText.length > 0) (creditLimitText.toDoubleOrNull() ?: 0.0) else 0.0
                val currencyText = sheet.currencyInput.text.toString()
                var currencyIndex = sheet.selectedCurrencyIndex
                // A typed label found in currencyLabels overrides selectedCurrencyIndex; unknown
                // or empty text keeps the stored index.
                if (currencyText.length > 0) {
                    val labelIndex = sheet.currencyLabels.indexOf(currencyText)
                    if (labelIndex >= 0) {
                        currencyIndex = labelIndex
                    }
                }
                // coerceIn keeps the index inside currencyIds, e.g. index 5 with three ids reads
                // the last id and index -1 reads the first.
                val preferredCurrencyId = sheet.currencyIds[currencyIndex.coerceIn(0, sheet.currencyIds.size - 1)]
                val notificationText = sheet.notificationTypeInput.text.toString()
                val notificationIndex = sheet.notificationLabels.indexOf(notificationText)
                // An unmatched label (indexOf gives -1) falls back to the first key; the voucher
                // format below does the same.
                val preferredNotificationType = sheet.notificationKeys[if (notificationIndex < 0) 0 else notificationIndex]
                val voucherText = sheet.voucherFormatInput.text.toString()
                val voucherIndex = sheet.voucherFormatLabels.indexOf(voucherText)
                val preferredVoucherFormat = sheet.voucherFormatKeys[if (voucherIndex < 0) 0 else voucherIndex]
                // Checks run in order and at most one branch acts: an empty name only marks the
                // field, and the trial check covers just a new account with a positive balance, so
                // edits and zero-balance accounts are never stopped by it.
                if (accountName.length == 0) {
                    sheet.etAccountName.error = "يجب إدخال اسم الحساب"
                } else if (sheet.accountEntity == null && rawBalance > 0.0 && LicenseHelper.isTrialExpired(sheet.requireContext(), 0)) {
                    LicenseHelper.showActivationDialog(sheet.requireContext())
                } else {
                    val existing = sheet.accountEntity
                    val viewModel = sheet.accountsViewModel.value as AccountsViewModel
                    if (existing != null) {
                        // Editing keeps the stored balance: startingBalance is not put into the
                        // copy and an empty description is passed, so the opening-balance fields
                        // have no effect here.
                        sheet.formHelper = null
                        val updated = existing.copy(accountName = accountName, accountType = accountType, phone = phone, secondaryPhone = secondaryPhone, address = address, taxNumber = taxNumber, creditLimit = creditLimit, currencyId = preferredCurrencyId, preferredNotificationType = preferredNotificationType, voucherNotificationFormat = preferredVoucherFormat)
                        viewModel.viewModelScope.launch(block = SaveAccountContinuation(viewModel, updated, "", null))
                    } else {
                        if (rawBalance > 0.0) {
                            // The alert gets the unsigned amount plus isDebit, and the secondary
                            // phone when the main one is blank.
                            val alert = PendingAlertData(accountName, if (phone.isBlank()) secondaryPhone else phone, rawBalance, AccountingStore.getCurrencyName(sheet.requireContext(), preferredCurrencyId), isDebit, autoDesc, preferredNotificationType)
                            sheet.formHelper = alert
                        } else {
                            sheet.formHelper = null
                        }
                        // Unlike the edit path, the new entity takes the signed startingBalance
                        // and the save receives autoDesc.
                        val newAccount = AccountEntity(0, accountName, accountType, phone, secondaryPhone, address, taxNumber, "", "", creditLimit, false, preferredCurrencyId, startingBalance, preferredNotificationType, preferredVoucherFormat)
                        viewModel.viewModelScope.launch(block = SaveAccountContinuation(viewModel, newAccount, autoDesc, null))
                    }
                }
            }
            1 -> {
                sheet.launcherHolder.startVoiceInput(sheet.requireContext(), sheet.etAccountName, false, "تحدث باسم العميل أو المنشأة...", null)
            }
            2 -> {
                sheet.launcherHolder.startVoiceInput(sheet.requireContext(), sheet.addressInput, false, "تحدث بالعنوان والموقع...", null)
            }
            3 -> {
                sheet.pickContact(1)
            }
            // Modes 3 and 4 both pass 1 to pickContact; only mode 5 passes 2.
            4 -> {
                sheet.pickContact(1)
            }
            5 -> {
                sheet.pickContact(2)
            }
            else -> {
                // Each currency label becomes an item whose id and order equal its index in
                // currencyLabels, so the chosen item's id is that index.
                val popup = PopupMenu(sheet.requireContext(), view)
                val menu = popup.menu
                sheet.currencyLabels.forEachIndexed { menuIndex, label ->
                    menu.add(0, menuIndex, menuIndex, label)
                }
                popup.setOnMenuItemClickListener(CreateAccountSheetListener(sheet))
                popup.show()
            }
        }
    }
}
