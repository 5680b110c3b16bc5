/*
 * Turns an account statement's rows into rendered document images, each paired with the document
 * number to show. Company details are read once, and then each of the first 35 rows goes through
 * the same steps: derive a display number, resolve currency names, pick an amount, then classify
 * the row as an invoice or a voucher. Invoice rows are drawn by InvoiceRenderer from stored or
 * synthesized items. Other rows are drawn by VoucherExporter. Images wider than 1600 px are scaled
 * down, and a row whose drawing throws is skipped, so the result can be shorter than the input.
 */
package app.core

import android.graphics.Bitmap
import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity
import java.util.Date
import java.util.Locale

/**
 * Suspends because of the repository lookups in the invoice path; the returned pairs keep row
 * order and hold (image, displayed document number).
 */
internal suspend fun AccountStatementActivity.buildStatementReportVouchers(
    account: AccountEntity,
    reportData: List<StatementRow>
): MutableList<Pair<Bitmap, String>> {
    val packages = mutableListOf<Pair<Bitmap, String>>()

    // Read once and shared by every row's rendering, instead of once per row.
    val coName = AccountingStore.getCompanyName(this)
    val coAddr = AccountingStore.getCompanyAddress(this)
    val coPhone = AccountingStore.getCompanyPhone(this)
    val coNameEn = AccountingStore.getCompanyNameEn(this)
    val coAddrEn = AccountingStore.getCompanyAddressEn(this)
    val invFooter = AccountingStore.getInvoiceFooter(this)

    // Rows past the 35th are ignored; an empty list yields an empty result.
    for (txn in reportData.take(35)) {

        val dateStr = dateFormatLatin.format(Date(txn.entryDate))
        val timeStr = timeFormat.format(Date(txn.entryDate))

        val displayDocNum: String

        val credit = txn.credit
        // Taken from the account's current balance rather than the row, so every voucher in one
        // call shows the same remaining figure.
        val remainAbs = Math.abs(account.currentBalance)

        val descLower = (txn.lineDescription ?: "")
        val typeStr = txn.entryType
        val rawDoc = txn.documentNumber

        // A number written in the description wins over the stored document number, e.g. a
        // description ending "#512" displays "512" even if documentNumber is "led_9".
        val matchRes = Regex("(?:رقم\\s*#?|#)\\s*(\\d+)").find(descLower)

        if (matchRes != null) {
            displayDocNum = matchRes.groupValues[1]
        } else {
            // Fallback strips one leading '#', so "#INV-7" becomes "INV-7"; blank numbers or ones
            // starting "led_" or "mtri" (case-insensitive) show the row's entryId instead.
            val fallbackId = rawDoc.removePrefix("#").trim()
            if (fallbackId.isBlank() || fallbackId.startsWith("led_", true) || fallbackId.startsWith("mtri", true)) {
                displayDocNum = txn.entryId.toString()
            } else {
                displayDocNum = fallbackId
            }
        }

        var cUid = txn.currencyId
        // A non-positive row currency means none was recorded, so the account's currency applies.
        if (cUid <= 0) cUid = account.currencyId

        var cName: String
        var subName: String
        var cSym: String

        // Ids 3, 4 and 2 get fixed names, sub-units and symbols; any other id is looked up, and
        // its sub-unit is picked by matching words in the looked-up name.
        when (cUid) {
            3 -> { cName = "دولار أمريكي"; subName = "سنت"; cSym = "$" }
            4 -> { cName = "يورو"; subName = "سنت"; cSym = "€" }
            2 -> { cName = "ريال سعودي"; subName = "هللة"; cSym = "ر.س" }
            else -> {
                cName = AccountingStore.getCurrencyName(this, cUid)
                cSym = AccountingStore.getCurrencySymbolFor(this, cUid)
                subName = if (cName.contains("سعودي")) "هللة"
                else if (cName.contains("دولار") || cName.contains("يورو")) "سنت"
                else "فلس"
            }
        }

        // Precedence is foreignAmount, then debit, then credit, each used only if the earlier ones
        // are not positive; when none is positive the credit value is kept as is.
        var voucherAmount = txn.foreignAmount
        if (voucherAmount <= 0) voucherAmount = txn.debit
        if (voucherAmount <= 0) voucherAmount = credit

        val amountWords = AmountInWords.convert(voucherAmount, cName, subName)

        val typeCheck = typeStr.trim()
        val descCheck = descLower.trim()
        val docCheck = rawDoc.trim().lowercase(Locale.ROOT)

        // Evaluated first, so a row matching both voucher and invoice keywords is drawn as a
        // voucher.
        val isVoucher = typeCheck.contains("سند") ||
                typeCheck.contains("قيد") ||
                docCheck.startsWith("vou") ||
                docCheck.startsWith("vch") ||
                docCheck.startsWith("#vou") ||
                docCheck.startsWith("#vch")

        var isInvoice = false
        if (!isVoucher) {
            // A description starting with an invoice word only counts when it does not start with
            // one of the listed payment or transfer words.
            isInvoice = typeCheck.contains("فاتورة") ||
                    typeCheck.contains("فاتوره") ||
                    typeCheck.contains("invoice", true) ||
                    docCheck.startsWith("inv") ||
                    docCheck.startsWith("#inv") ||
                    docCheck.contains("فاتورة") ||
                    typeCheck == "ح.ب.آجل" ||
                    typeCheck.contains("آجل") ||
                    ((descCheck.startsWith("فاتورة") || descCheck.startsWith("فاتوره")) &&
                            !(descCheck.startsWith("سداد") ||
                                    descCheck.startsWith("دفعة") ||
                                    descCheck.startsWith("توريد") ||
                                    descCheck.startsWith("قبض") ||
                                    descCheck.startsWith("حوالة")))
        }

        if (isInvoice) {
            // Look the items up by the raw number, then without '#', then by the displayed number
            var items = repository.getInvoiceItemsByNumber(rawDoc)
            if (items.isEmpty()) items = repository.getInvoiceItemsByNumber(rawDoc.removePrefix("#"))
            if (items.isEmpty()) items = repository.getInvoiceItemsByNumber(displayDocNum)
            // The synthesized line strips number references, '#' tokens and a leading
            // invoice-title prefix from the description, falls back to a default name if blank,
            // and uses quantity 1 with price and total equal to voucherAmount.
            if (items.isEmpty()) {
                // No stored items: build a single line from the description
                var itemName = Regex("(?:رقم\\s*#?|#)\\s*(\\d+)").replace(descLower, "")
                itemName = Regex("#\\w+").replace(itemName, "")
                itemName = Regex("^(?:فاتورة\\s+مبيعات(?:\\s+آجل)?|فاتورة\\s+مشتريات(?:\\s+آجل)?|فاتورة\\s+مرتجع(?:\\s+مبيعات)?)\\s*[:\\-\u2013\u2014]?\\s*")
                    .replace(itemName, "")
                itemName = itemName.trim()
                if (itemName.isBlank()) itemName = "مبيعات عامة"
                items = listOf(InvoiceItemWithProduct(1, txn.entryId, 1, itemName, 1.0, voucherAmount, voucherAmount, "بند"))
            }

            // Any positive credit gives the return title, whatever the entry type says.
            val invoiceTitle = if (txn.credit > 0) "فاتورة مرتجع مبيعات"
            else if (typeStr.contains("آجل")) "فاتورة مبيعات بيع آجل"
            else "فاتورة مبيعات"

            // Looked up by the displayed number first, then by the raw number without '#'; if
            // neither exists, discount and paid are 0 and total is voucherAmount.
            var invoice: InvoiceEntity? = repository.getInvoiceByNumber(displayDocNum)
            if (invoice == null) invoice = repository.getInvoiceByNumber(rawDoc.removePrefix("#"))

            val discount = invoice?.discount ?: 0.0
            val total = invoice?.totalAmount ?: voucherAmount
            val paid = invoice?.paidAmount ?: 0.0

            try {
                var invoiceBitmap = InvoiceRenderer.renderInvoiceFromItems(
                    this, coName, coAddr, coPhone, coNameEn, coAddrEn,
                    displayDocNum,
                    account.accountName,
                    dateStr,
                    invoiceTitle,
                    items,
                    voucherAmount,
                    discount,
                    total,
                    paid,
                    cSym,
                    "فقط " + amountWords + " لا غير",
                    Math.abs(account.currentBalance),
                    if (account.currentBalance > 0) "((عليه مديونية (عليكم)))" else "((له رصيد دائن (لكم)))",
                    invFooter,
                    dateStr + " " + timeStr
                )
                // Keeps the aspect ratio: 2400x3000 becomes 1600x2000. The original is recycled
                // only after the scaled copy exists.
                if (invoiceBitmap.width > 1600) {
                    val newHeight = (1600f / invoiceBitmap.width * invoiceBitmap.height).toInt()
                    val scaled = Bitmap.createScaledBitmap(invoiceBitmap, 1600, newHeight, true)
                    try { invoiceBitmap.recycle() } catch (e: Exception) {}
                    invoiceBitmap = scaled
                }
                packages.add(Pair(invoiceBitmap, displayDocNum))
            } catch (e: Exception) {}
            // Invoice rows never fall through to voucher drawing, even when rendering failed.
            continue
        }

        // Receipt if the row has credit or a receipt keyword in its type or description.
        val isReceipt = credit > 0 || typeStr.contains("قبض") || descLower.contains("قبض")

        var drawTypeLocal: String

        // Keyword matches decide the title before the generic voucher type; only rows with no
        // keyword fall back to the credit-based isReceipt.
        if (typeStr.contains("قبض") || descLower.contains("قبض")) {
            drawTypeLocal = "سند قبض"
        } else if (typeStr.contains("صرف") || descLower.contains("صرف")) {
            drawTypeLocal = "سند صرف"
        } else if (typeStr.contains("سند")) {
            drawTypeLocal = typeStr
        } else {
            drawTypeLocal = if (isReceipt) "سند قبض" else "سند صرف"
        }

        var note = descLower.trim()
        // An empty description gets a note built from the voucher title and account name.
        if (note.isBlank()) note = "$drawTypeLocal لحساب ${account.accountName}"

        val amountInText = "فقط " + amountWords + " لا غير"

        try {
            // The last flag is true when the account balance is zero or negative. The remaining
            // figure is remainAbs, which is shared by every row.
            var finalBitmap = VoucherExporter.drawVoucherBitmap(
                this, coName, coAddr, coPhone, coNameEn, coAddrEn, coPhone,
                drawTypeLocal,
                displayDocNum,
                dateStr,
                timeStr,
                "#" + account.accountId,
                account.accountName,
                voucherAmount,
                cName,
                amountInText,
                note,
                null,
                remainAbs,
                isReceipt,
                account.currentBalance <= 0,
                account.phone,
                account.address
            )

            // Same 1600 px width cap as invoices, with the same recycle order.
            if (finalBitmap.width > 1600) {
                val newHeight = (1600f / finalBitmap.width * finalBitmap.height).toInt()
                val scaled = Bitmap.createScaledBitmap(finalBitmap, 1600, newHeight, true)
                try { finalBitmap.recycle() } catch (e: Exception) {}
                finalBitmap = scaled
            }

            packages.add(Pair(finalBitmap, displayDocNum))
        } catch (e: Exception) {}
    }
    // Holds only the rows that rendered without throwing.
    return packages
}
