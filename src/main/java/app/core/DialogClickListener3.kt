/*
 * Routes one dialog button or list-item click to one of many screen actions, chosen by the integer
 * kind fixed at construction. Each branch casts first and second to the types that branch expects,
 * so whoever builds the listener must pair each kind with matching objects or the cast throws
 * ClassCastException. The clicked index which serves as a list position in the currency,
 * order-currency, report-menu, expiry-period, destination, package and printer branches, and is
 * ignored elsewhere. Longer work such as deleting, restoring, importing, exporting and PIN checks
 * is launched as a coroutine on a lifecycle or view model scope, so onClick returns at once.
 */
package app.core

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import android.app.Activity
import android.app.ProgressDialog
import android.bluetooth.BluetoothDevice
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Toast
import com.qaq.account.R
import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity
import com.yourname.qaqaccounting.data.local.entity.ProductEntity
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity
import com.yourname.qaqaccounting.ui.accounts.AccountsViewModel
import com.yourname.qaqaccounting.ui.accounts.CashBoxesActivity
import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet
import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity
import com.yourname.qaqaccounting.ui.inventory.StockAlertsActivity
import com.yourname.qaqaccounting.ui.inventory.WarehousesActivity
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity
import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity
import com.yourname.qaqaccounting.ui.more.AccountSwitcherBottomSheet
import com.yourname.qaqaccounting.ui.orders.OrdersListActivity
import com.yourname.qaqaccounting.ui.products.ProductCatalogFeedActivity
import com.yourname.qaqaccounting.ui.products.ProductsListActivity
import com.yourname.qaqaccounting.ui.security.DeviceProfileActivity
import com.yourname.qaqaccounting.ui.security.MessageTemplatesActivity
import com.yourname.qaqaccounting.ui.users.UsersManagementActivity
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * Dialog click handler shared by several screens; [kind] selects the action,
 * [first] and [second] carry the values it works on.
 */
class DialogClickListener3(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?
) : DialogInterface.OnClickListener {
    /**
     * Dispatches on kind; any value not matched by 0 to 19, including negative numbers, falls into
     * the final printer branch, which expects a device list and a callback.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Fallback expiry period, used when the custom-days text does not parse as an Int (kind 6)
        // and when the period index is past 3 (kind 15).
        val defaultDays = 30
        when (kind) {
            0 -> {
                val activity = first as AccountStatementActivity
                val item = second as StatementDisplayModel
                val vm = DeleteTransactionTask(activity, item)
                // The deletion runs in the activity's lifecycleScope, so it is cancelled if the
                // activity is destroyed before it finishes.
                activity.lifecycleScope.launch { vm.execute() }
            }
            1 -> {
                val input = first as EditText
                val activity = second as AccountsHubActivity
                val quer = input.text.toString().trim().toString()
                // The lookup is null-checked below; if the layout lacks this field, only
                // searchQuery changes before refreshList is called.
                val etSearch = activity.findViewById<EditText>(R.id.etAccountSearch)
                etSearch?.setText(quer)
                activity.searchQuery = quer
                activity.refreshList()
            }
            2 -> {
                val activity = first as CashBoxesActivity
                val account = second as AccountEntity
                // which indexes currentAccounts and that element must be a CurrencyEntity or the
                // cast throws; tapping the third row gives which = 2, so currentAccounts[2]
                // supplies the currency.
                val currency: CurrencyEntity = activity.currentAccounts[which] as CurrencyEntity
                // copy keeps every other field of the account and replaces only currencyId.
                val boxToUpdate = account.copy(currencyId = currency.currencyId)
                val accountsViewModel: AccountsViewModel = activity.viewModel.value as AccountsViewModel
                val previousSelection = ""
                // The save runs in the view model's scope, so the toast and dismiss below run
                // straight away, before the save has finished.
                accountsViewModel.viewModelScope.launch {
                    accountsViewModel.saveAccount(
                        boxToUpdate,
                        previousSelection
                    )
                }
                Toast.makeText(activity, "تم تعيين العملة: " + currency.currencyName, Toast.LENGTH_SHORT).show()
                // dialog is asserted non-null, so a null dialog here throws NullPointerException.
                dialog!!.dismiss()
            }
            3 -> {
                val sheet = first as CreateAccountBottomSheet
                val contactName = second as String
                // The chosen contact's name is written into the sheet's account-name field.
                sheet.etAccountName.setText(contactName)
            }
            4 -> {
                val activity = first as BackupManagementActivity
                val sha1Release = second as String
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The first argument of newPlainText is only the clip's label; the copied text is
                // sha1Release.
                val clip = ClipData.newPlainText("SHA-1", sha1Release)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, "تم نسخ بصمة SHA-1 للحافظة بنجاح 📋", Toast.LENGTH_SHORT).show()
            }
            5 -> {
                val activity = first as BackupManagementActivity
                val uri = second as Uri
                val vm = BackupRestoreBlock(activity, uri, null)
                // BackupRestoreBlock is passed as the coroutine body itself, so it must be a
                // suspend CoroutineScope block.
                activity.lifecycleScope.launch(block = vm)
            }
            6 -> {
                val input = first as EditText
                val activity = second as StockAlertsActivity
                val customDays = input.text.toString()
                // For example "45" gives 45, while "abc" or empty text gives 30; "0" or "-5" parse
                // but are rejected below with a toast.
                val days = customDays.toIntOrNull() ?: defaultDays
                if (days > 0) {
                    activity.setExpiryAlertDays(days)
                } else {
                    Toast.makeText(activity, "يرجى إدخال عدد أيام صحيح أكبر من الصفر", Toast.LENGTH_SHORT).show()
                }
            }
            7 -> {
                val input = first as EditText
                val activity = second as WarehousesActivity
                val newName = input.text.toString().trim().toString()
                // An empty name after trimming is ignored without any message.
                if (newName.length > 0) {
                    val newWarehouse = WarehouseModel(newName, "فرع / مستودع فرعي")
                    activity.warehouses.add(newWarehouse)
                    // The item is appended before notifying, so size - 1 is its position; with
                    // three warehouses before, the insert is reported at index 3 with count 1.
                    activity.adapter.notifyItemRangeInserted(activity.warehouses.size - 1, 1)
                    Toast.makeText(activity, "تمت إضافة $newName بنجاح ✅", Toast.LENGTH_SHORT).show()
                }
            }
            8 -> {
                val input = first as EditText
                val activity = second as InvoiceActivity
                val quer = input.text.toString().trim().toString()
                // Blank input leaves the current invoice number untouched.
                if (!quer.isBlank()) {
                    val newManualNumber = AmountFormatter.formatInvoiceNumber(quer)
                    // The formatted number goes to both the visible view and invoiceNumberInput so
                    // the two stay equal.
                    activity.invoiceNumberView.setText(newManualNumber)
                    activity.invoiceNumberInput = newManualNumber
                }
            }
            9 -> {
                val activity = first as QuotationsActivity
                val item = second as OrderItemDrawModel
                // remove drops only the first element equal to item, and refreshCart redraws the
                // cart afterwards.
                activity.cartItems.remove(item)
                activity.refreshCart()
            }
            10 -> {
                val deviceId = first as String
                val sheet = second as AccountSwitcherBottomSheet
                // Locale.US keeps the uppercase mapping independent of the device language,
                // avoiding locale-specific letter rules.
                val cleanId = deviceId.uppercase(Locale.US)
                val methodName = "مرحباً، أود تفعيل ميزة تعدد الحسابات غير المحدود لتطبيق المحاسب بلاس.\nمعرف جهازي:\n$cleanId"
                try {
                    val waIntent = Intent(Intent.ACTION_VIEW)
                    // Uri.encode percent-escapes the newlines and non-ASCII letters so the whole
                    // message fits in the text query parameter.
                    val encodedMsg = Uri.encode(methodName)
                    waIntent.data = Uri.parse("https://api.whatsapp.com/send?text=$encodedMsg")
                    sheet.startActivity(waIntent)
                } catch (e: Exception) {
                    // Reached when no app handles the view link and startActivity throws; a
                    // plain-text share chooser carries the same message instead.
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_TEXT, methodName)
                    sheet.startActivity(Intent.createChooser(sendIntent, "مشاركة معرف الجهاز عبر:"))
                }
            }
            11 -> {
                val activity = first as OrdersListActivity
                val order = second as KeyedItem
                // The order deletion is launched as a coroutine in the activity's lifecycleScope.
                activity.lifecycleScope.launch { activity.deleteOrder(order) }
            }
            12 -> {
                val activity = first as OrdersListActivity
                val options = second as Array<String>
                // which picks the option text; the label is set before filterOrders is called.
                val selection = options[which]
                activity.tvOrdersCurrency.setText(selection)
                activity.filterOrders()
            }
            13 -> {
                val activity = first as ProductCatalogFeedActivity
                val selectedItems = second as List<*>
                val pDesc = ProgressDialog(activity)
                pDesc.setMessage("جاري تغذية وحفظ الأصناف في قاعدة البيانات...")
                // Making the progress dialog non-cancelable stops back presses and outside taps
                // from closing it; the same instance is passed to importCatalog with the
                // selection.
                pDesc.setCancelable(false)
                pDesc.show()
                activity.lifecycleScope.launch { importCatalog(pDesc, activity, selectedItems) }
            }
            14 -> {
                val activity = first as ProductsListActivity
                val reportOptions = second as Array<String>
                // which is the tapped report-menu row; rows 3, 4 and 6 open the stock alerts
                // screen, rows 0 and 10 reload products, and rows above 10 only show their own
                // option text.
                when (which) {
                    0 -> activity.loadProducts()
                    1 -> activity.showReport(true)
                    2 -> activity.showReport(false)
                    3 -> activity.startActivity(Intent(activity, StockAlertsActivity::class.java))
                    4 -> activity.startActivity(Intent(activity, StockAlertsActivity::class.java))
                    5 -> {
                        val lowStockItems: List<ProductEntity> =
                            activity.productList.filter { it.currentStock <= it.minStockAlert }
                        if (lowStockItems.isEmpty()) {
                            Toast.makeText(activity, "جميع المنتجات متوفرة بكميات كافية ولا توجد أصناف نافذة ✅", Toast.LENGTH_LONG).show()
                            // This return leaves onClick entirely, so no report dialog is built
                            // when nothing is low.
                            return
                        }
                        // English symbols fix '.' as the decimal mark and ',' for grouping
                        // whatever the device locale, so 1234.5 prints as 1,234.50.
                        val formatter: NumberFormat = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.ENGLISH))
                        val text = Preconditions2.newStringBuilder("\u26a0\ufe0f تقرير المنتجات النافذة (بسعر الشراء)\n\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\n")
                        for ((index, lowProd) in lowStockItems.withIndex()) {
                            // Rows are numbered from 1 by adding one to the zero-based index.
                            text.append("${index + 1}. ${lowProd.productName} | المتبقي: ${lowProd.currentStock} | حد التنبيه: ${lowProd.minStockAlert} | السعر: ${formatter.format(lowProd.costPrice)}\n")
                        }
                        text.append("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\n")
                        val builderAlert = MaterialAlertDialogBuilder(activity)
                        builderAlert.setTitle("تقرير المنتجات النافذة (بسعر الشراء)")
                        builderAlert.setMessage(text.toString())
                        // The share listener receives the title and the same builder that fills
                        // the message, so the shared text matches the displayed one.
                        builderAlert.setPositiveButton("مشاركة", ReportShareListener(activity, "تقرير المنتجات النافذة (بسعر الشراء)", text, 1))
                        builderAlert.setNegativeButton("إغلاق", null)
                        builderAlert.show()
                    }
                    6 -> activity.startActivity(Intent(activity, StockAlertsActivity::class.java))
                    7 -> activity.lifecycleScope.launch(block = ProductsExport(activity, null))
                    8 -> Toast.makeText(activity, "تقرير آخر 10 أسعار شراء منتج", Toast.LENGTH_SHORT).show()
                    9 -> Toast.makeText(activity, "لا توجد منتجات مجمدة حالياً", Toast.LENGTH_SHORT).show()
                    10 -> activity.loadProducts()
                    else -> Toast.makeText(activity, reportOptions[which], Toast.LENGTH_SHORT).show()
                }
            }
            15 -> {
                val settings = first as AppSettings
                val activity = second as ProductsListActivity
                // For example which = 2 stores 60; any index past 3 stores 30.
                val daysToSet = when (which) {
                    0 -> 15
                    1 -> 30
                    2 -> 60
                    3 -> 90
                    else -> defaultDays
                }
                // apply saves the preference asynchronously, so the toast may show before the
                // write reaches disk.
                settings.getPreferences().edit().putInt("expiry_alert_days", daysToSet).apply()
                Toast.makeText(activity, "تم ضبط فترة تنبيه الصلاحية: قبل $daysToSet يوماً بنجاح ✅", Toast.LENGTH_SHORT).show()
            }
            16 -> {
                val message = first as String
                val activity = second as DeviceProfileActivity
                val defNumber = "15555550100"
                val altNumber = "15555550101"
                // Only index 0 picks the first destination; every other index picks the second.
                val destination = if (which == 0) defNumber else altNumber
                val encodedMsg = Uri.encode(message)
                val waUri = "https://api.whatsapp.com/send?phone=$destination&text=$encodedMsg"
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(waUri)))
                } catch (e: Exception) {
                    // startActivity throws when no app can open the link, and the user gets a
                    // toast instead.
                    Toast.makeText(activity, "لم يتم العثور على تطبيق واتساب", Toast.LENGTH_SHORT).show()
                }
            }
            17 -> {
                val packageMap = first as List<*>
                val activity = second as MessageTemplatesActivity
                // Each entry is a Pair whose first value is stored as the package name and whose
                // second is stored and shown as the label.
                val selectedPackage = packageMap[which] as Pair<*, *>
                val settings = activity.settings
                settings.setWhatsappClientType("OTHER")
                settings.setWhatsappClientType("OTHER")
                settings.getPreferences().edit().putString("custom_whatsapp_package", selectedPackage.first as String).apply()
                // The label goes to the AccountingStore settings preferences for the app context,
                // separate from the preferences object used for the package above.
                AccountingStore.getSettingsPreferences(settings.appContext).edit().putString("custom_whatsapp_label", selectedPackage.second as String).apply()
                // The !! throws if the layout has no rbWaOther view.
                activity.findViewById<RadioButton>(R.id.rbWaOther)!!.isChecked = true
                activity.updateWhatsappHint()
                Toast.makeText(activity, "تم اختيار: ${selectedPackage.second}", Toast.LENGTH_SHORT).show()
            }
            18 -> {
                val input = first as EditText
                val activity = second as UsersManagementActivity
                val finalInput = input.text.toString().trim().toString()
                // An empty entry after trimming shows a toast and returns, so verifyPin never
                // receives an empty string.
                if (finalInput.length == 0) {
                    Toast.makeText(activity, "يرجى إدخال رمز الـ PIN أو كلمة السر", Toast.LENGTH_SHORT).show()
                    return
                }
                // PIN verification runs as a coroutine in the activity's lifecycleScope.
                activity.lifecycleScope.launch { activity.verifyPin(finalInput) }
            }
            19 -> {
                val activity = first as Activity
                val apkFile = second as File
                try {
                    // Opens the system screen that lets this package install unknown apps; the APK
                    // is installed directly only when starting that screen throws.
                    val settingsIntent = Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES")
                    settingsIntent.data = Uri.parse("package:" + activity.packageName)
                    activity.startActivity(settingsIntent)
                } catch (e: Exception) {
                    LicenseHelper.installApk(activity, apkFile)
                }
            }
            else -> {
                // Printer branch: which indexes the paired-device list and that element must be a
                // BluetoothDevice; the callback cast is unchecked, so a mismatched function type
                // fails only when invoked.
                val pairedDevices = first as List<*>
                val onPrinterSelected = second as (Any?) -> Any?
                val device = pairedDevices[which] as BluetoothDevice
                onPrinterSelected.invoke(device)
            }
        }
    }
}
