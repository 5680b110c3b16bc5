/*
 * Builds an invoice for one statement entry and shares it as an image or PDF. It looks up invoice
 * items by three document-number forms and falls back to one synthetic line taken from the entry
 * description. It then fetches the stored invoice row for discount, total and paid amounts. With
 * company header data, it renders a bitmap and builds a WhatsApp message. Sharing uses a PDF or
 * the bitmap, depending on isPdf.
 */
package app.core

import android.widget.Toast

import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity

internal suspend fun runInvoiceShare(
    activity: AccountStatementActivity,
    invoiceItem: StatementDisplayModel,
    signedAmount: Double,
    acc: AccountEntity,
    cB: String,
    amountTxt: String,
    fB: Double,
    oB: Double,
    formatterNotes: String?,
    isPdf: Boolean
) {
    val txDao = activity.repository
    val docNumCleaned = AccountStatementActivity.extractDocNumber(invoiceItem)
    
    // ✅ محاولة جلب القطع عبر كافة الصيغ الممكنة لضمان الربط
    var items = txDao.getInvoiceItemsByNumber(invoiceItem.rawDocNumber)
    // The second lookup uses the display number with a leading "#"; the third uses the extracted
    // number.
    if (items.isEmpty()) items = txDao.getInvoiceItemsByNumber("#${invoiceItem.docNumber}")
    if (items.isEmpty()) items = txDao.getInvoiceItemsByNumber(docNumCleaned)
    
    // إذا لم توجد قطع مخزنية، نقوم بإنشاء بند افتراضي
    if (items.isEmpty()) {
        // Removes "رقم #15"-style and "#15"-style number phrases, then any "#word" token.
        val descClean = invoiceItem.description.replace(Regex("(?:رقم\\s*#?|#)\\s*(\\d+)"), "").replace(Regex("#\\w+"), "")
        // Strips a leading sales, purchase or return type prefix and any following separator.
        // Example: "فاتورة مبيعات رقم #15 قلم" becomes "قلم" after both steps.
        val itemName = descClean.replace(Regex("^(?:فاتورة\\s+مبيعات(?:\\s+آجل)?|فاتورة\\s+مشتريات(?:\\s+آجل)?|فاتورة\\s+مرتجع(?:\\s+مبيعات)?)\\s*[:\\-–—]?\\s*"), "").trim()
        // An empty remainder falls back to a generic sales label.
        val finalItemName = if (itemName.isNullOrBlank()) "مبيعات عامة" else itemName
        
        // The synthetic line has quantity 1.0, and both amount fields carry the entry amount.
        items = listOf(
            InvoiceItemWithProduct(
                1,
                invoiceItem.entryId,
                1,
                finalItemName,
                1.0,
                invoiceItem.amount,
                invoiceItem.amount,
                "بند"
            )
        )
    }

    // Credit is checked first, so a credit entry whose type mentions "آجل" still becomes a return
    // invoice.
    val cleanType = when {
        invoiceItem.isCredit -> "فاتورة مرتجع مبيعات"
        invoiceItem.entryType.contains("آجل") -> "فاتورة مبيعات بيع آجل"
        invoiceItem.typeLabel.contains("آجل") || invoiceItem.typeLabel == "ح.ب.آجل" -> "فاتورة مبيعات بيع آجل"
        else -> "فاتورة مبيعات"
    }

    // The ±0.001 band treats tiny residues as settled; for example, 0.0005 yields the settled
    // note.
    val tAccountIllustratorNotesNote = when {
        signedAmount > 0.001 -> "((له رصيد دائن (لكم)))"
        signedAmount < -0.001 -> "((عليه مديونية (عليكم)))"
        else -> "((الحساب مسدد وخالص))"
    }

    // ✅ جلب البيانات المالية الحقيقية من كافة الصيغ
    val invRow = txDao.getInvoiceByNumber(docNumCleaned) 
        ?: txDao.getInvoiceByNumber(invoiceItem.rawDocNumber)
        ?: txDao.getInvoiceByNumber("#${invoiceItem.docNumber}")
    // With no invoice row, discount and paid default to 0 and the total falls back to the entry
    // amount.
    val realDiscount = invRow?.discount ?: 0.0
    val realTotal = invRow?.totalAmount ?: invoiceItem.amount
    val realPaid = invRow?.paidAmount ?: 0.0
    
    // استخراج رؤوس الشركة
    val cName = AccountingStore.getCompanyName(activity)
    val cAddress = AccountingStore.getCompanyAddress(activity)
    val cPhone = AccountingStore.getCompanyPhone(activity)
    val cNameEn = AccountingStore.getCompanyNameEn(activity)
    val cAddrEn = AccountingStore.getCompanyAddressEn(activity)

    // إنشاء الفاتورة
    val bitmap = InvoiceRenderer.renderInvoiceFromItems(
        activity,
        cName,
        cAddress,
        cPhone,
        cNameEn,
        cAddrEn,
        docNumCleaned,
        acc.accountName,
        invoiceItem.dateStr,
        cleanType,
        items,
        invoiceItem.amount,
        realDiscount,
        realTotal,
        realPaid,
        cB,
        "فقط $amountTxt لا غير",
        fB,
        tAccountIllustratorNotesNote,
        AccountingStore.getInvoiceFooter(activity),
        "${invoiceItem.dateStr} ${invoiceItem.timeStr}"
    )

    // رسالة المشاركة عبر المحرك الموحد للواتساب
    val shortStmtMsg = WhatsAppShare.buildInvoiceMessage(
        if (cName.isNullOrBlank()) "المحاسب بلاس" else cName,
        acc.accountName,
        docNumCleaned,
        cleanType,
        invoiceItem.amount,
        cB,
        invoiceItem.description,
        oB,
        invoiceItem.dateStr,
        formatterNotes
    )

    if (isPdf) {
        try {
            val pdfFile = InvoiceRenderer.createInvoicePdf(activity, bitmap, docNumCleaned)
            // An unset preference reads as "DOC_WITH_MSG".
            val shareFmt = AccountingStore.getSettingsPreferences(activity)
                .getString("wa_share_format", "DOC_WITH_MSG")
            
            // Only "DOC_ONLY" sends the PDF with an empty message.
            val finalMsg = if (shareFmt == "DOC_ONLY") "" else shortStmtMsg
            InvoiceRenderer.shareInvoicePdf(activity, pdfFile, acc.phone, finalMsg)
        } catch (e: Exception) {
            // A failure while creating or sharing the PDF becomes a short toast showing the
            // exception message.
            android.widget.Toast.makeText(activity, "خطأ أثناء إنشاء ملف PDF للفاتورة: ${e.message}", android.widget.Toast.LENGTH_SHORT).show()
        }
    } else {
        // The image path always sends the full message.
        InvoiceShareUtil.shareInvoice(activity, bitmap, docNumCleaned, acc.phone, shortStmtMsg)
    }
}
