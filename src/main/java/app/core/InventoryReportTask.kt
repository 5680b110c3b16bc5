/*
 * Builds a one-page PDF inventory report for the products screen and offers it through the system
 * share sheet. Products come from the activity's list or, if that list is empty, from the first
 * emission of the repository flow; with no products it only shows a toast. It draws a header, a
 * bordered table with one row per product, and a totals row whose amount is also spelled out by
 * AmountInWords. It then writes the PDF to the cache directory and shares it through FileProvider.
 */
package app.core

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.widget.Toast
import androidx.core.content.FileProvider
import com.yourname.qaqaccounting.ui.products.ProductsListActivity
import java.io.File
import kotlinx.coroutines.flow.firstOrNull
import java.text.SimpleDateFormat

suspend fun inventoryReportTask(activity: ProductsListActivity) {
        // Prefers the list already loaded in the activity; otherwise it waits for the first value
        // of allProducts, and a flow that completes without a value gives an empty list.
        val itemsToPrint = if (activity.productList.isNotEmpty()) {
            activity.productList
        } else {
            activity.repository.allProducts.firstOrNull() ?: emptyList()
        }

        if (itemsToPrint.isEmpty()) {
            Toast.makeText(activity, "لا توجد منتجات مسجلة في المخزن لإنشاء تقرير الجرد!", Toast.LENGTH_SHORT).show()
            return
        }

        Toast.makeText(activity, "جاري إنشاء وثيقة الجرد المخزني PDF...", Toast.LENGTH_SHORT).show()
        
        val pdfDocument = PdfDocument()
        // One page, 1200 wide and at least 1600 tall, holds the header, every product row and the totals row.
        val pageHeight = maxOf(1600, 260 + 65 + (itemsToPrint.size + 1) * 55 + 80)
        val pageInfo = PdfDocument.PageInfo.Builder(1200, pageHeight, 1).create()
        val page = pdfDocument.startPage(pageInfo)
        val canvas = page.canvas
        canvas.drawColor(Color.WHITE)

        val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; style = Paint.Style.STROKE; strokeWidth = 2f }
        val textPaint = Paint(Paint.SUBPIXEL_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 22f; textAlign = Paint.Align.RIGHT }
        val titlePaint = Paint(Paint.SUBPIXEL_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 24f; isFakeBoldText = true; textAlign = Paint.Align.CENTER }
        val headerBlackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1565C0"); textSize = 22f; textAlign = Paint.Align.RIGHT; isFakeBoldText = true }

        val dateStr = SimpleDateFormat("yyyy/MM/dd", java.util.Locale.ENGLISH).format(java.util.Date())
        val timeStr = SimpleDateFormat("hh:mm:ss a", java.util.Locale("ar")).format(java.util.Date())

        // apply changes textPaint itself, so the left alignment set here also applies to the time
        // line, and the later apply blocks keep changing the same paint.
        canvas.drawText("Date: $dateStr", 220f, 90f, textPaint.apply { textAlign = Paint.Align.LEFT })
        canvas.drawText("Time: $timeStr", 220f, 130f, textPaint)
        
        canvas.drawText("QAQ Accounting ERP", 1120f, 90f, headerBlackPaint)
        // Switches the shared paint back to right alignment at size 18; the row loop sets its own
        // size and alignment before each use.
        canvas.drawText("البرنامج مرخص", 1120f, 130f, textPaint.apply { textAlign = Paint.Align.RIGHT; textSize = 18f })
        canvas.drawText("جرد مخزني", 600f, 210f, titlePaint.apply { textSize = 34f })

        val startX = 80f
        val rightX = 1120f
        val topY = 260f
        // Column borders from right to left
        val xCoords = floatArrayOf(rightX, 1070f, 740f, 610f, 490f, 370f, 240f, 130f, startX)

        // The header row is 65 tall. Nine borders give eight columns: drawRect draws the two outer
        // borders and indices 1 to 7 become inner lines.
        var curY = topY + 65f
        canvas.drawRect(startX, topY, rightX, curY, linePaint)
        for (i in 1 until xCoords.size - 1) canvas.drawLine(xCoords[i], topY, xCoords[i], curY, linePaint)

        titlePaint.textSize = 20f
        // Each header label is centred on the midpoint of its two borders; for example, the first
        // column is centred at (1120 + 1070) / 2 = 1095.
        canvas.drawText("#", (xCoords[0] + xCoords[1]) / 2f, topY + 42f, titlePaint)
        canvas.drawText("اسم المنتج", (xCoords[1] + xCoords[2]) / 2f, topY + 42f, titlePaint)
        titlePaint.textSize = 15f
        canvas.drawText("الكمية في المخزن", (xCoords[2] + xCoords[3]) / 2f, topY + 40f, titlePaint)
        canvas.drawText("الكمية المباعة", (xCoords[3] + xCoords[4]) / 2f, topY + 40f, titlePaint)
        canvas.drawText("الكمية المرتجعه", (xCoords[4] + xCoords[5]) / 2f, topY + 40f, titlePaint)
        canvas.drawText("إجمالي الكمية", (xCoords[5] + xCoords[6]) / 2f, topY + 40f, titlePaint)
        canvas.drawText("سعر التكلفة", (xCoords[6] + xCoords[7]) / 2f, topY + 40f, titlePaint)
        canvas.drawText("إجمالي التكلفة", (xCoords[7] + xCoords[8]) / 2f, topY + 40f, titlePaint)

        var currentY = curY
        var grandTotalCost = 0.0
        var sequenceNum = 1

        // Each product adds a bordered row 55 tall; currentY moves down by that height, and
        // sequenceNum numbers the rows from 1.
        itemsToPrint.forEach { p ->
            val rowHeight = 55f
            canvas.drawRect(startX, currentY, rightX, currentY + rowHeight, linePaint)
            for (j in 1 until xCoords.size - 1) canvas.drawLine(xCoords[j], currentY, xCoords[j], currentY + rowHeight, linePaint)
            
            val stock = p.currentStock
            // Row cost is stock times cost price, for example 4 × 2.5 = 10.0, and it is added to
            // the grand total.
            val totalCost = stock * p.costPrice
            grandTotalCost += totalCost

            textPaint.textSize = 19f
            textPaint.textAlign = Paint.Align.CENTER
            canvas.drawText(sequenceNum.toString(), (xCoords[0] + xCoords[1]) / 2f, currentY + 36f, textPaint)
            textPaint.textAlign = Paint.Align.RIGHT
            // The name is right-aligned 15 units inside its column's right border rather than
            // centred.
            canvas.drawText(p.productName, xCoords[1] - 15f, currentY + 36f, textPaint)
            textPaint.textAlign = Paint.Align.CENTER
            canvas.drawText(MiscUtils.decimalFormat.format(stock), (xCoords[2] + xCoords[3]) / 2f, currentY + 36f, textPaint)
            // The sold and returned columns print a fixed 0.0, and the total-quantity column
            // repeats stock.
            canvas.drawText("0.0", (xCoords[3] + xCoords[4]) / 2f, currentY + 36f, textPaint)
            canvas.drawText("0.0", (xCoords[4] + xCoords[5]) / 2f, currentY + 36f, textPaint)
            canvas.drawText(MiscUtils.decimalFormat.format(stock), (xCoords[5] + xCoords[6]) / 2f, currentY + 36f, textPaint)
            canvas.drawText(MiscUtils.currencyFormat.format(p.costPrice), (xCoords[6] + xCoords[7]) / 2f, currentY + 36f, textPaint)
            canvas.drawText(MiscUtils.currencyFormat.format(totalCost), (xCoords[7] + xCoords[8]) / 2f, currentY + 36f, textPaint)

            currentY += rowHeight
            sequenceNum++
        }

        // Totals row: grand total in the last column, amount in words across the rest
        val grandRowHeight = 55f
        canvas.drawRect(startX, currentY, rightX, currentY + grandRowHeight, linePaint)
        // Only the border before the last column is drawn, so the spelled-out amount spans the
        // first seven columns.
        canvas.drawLine(xCoords[7], currentY, xCoords[7], currentY + grandRowHeight, linePaint)
        
        textPaint.textAlign = Paint.Align.CENTER
        canvas.drawText(MiscUtils.currencyFormat.format(grandTotalCost), (xCoords[7] + xCoords[8]) / 2f, currentY + 36f, textPaint)
        
        val writtenAmt = AmountInWords.convert(grandTotalCost, "ريال", "فلس")
        textPaint.textAlign = Paint.Align.RIGHT
        canvas.drawText("فقط $writtenAmt لا غير.", xCoords[0] - 25f, currentY + 36f, textPaint)

        pdfDocument.finishPage(page)

        // A timestamped name gives each report its own file in the app cache.
        val a4File = File(activity.cacheDir, "inventory_report_${System.currentTimeMillis()}.pdf")
        try {
            a4File.outputStream().use { pdfDocument.writeTo(it) }
        } finally {
            pdfDocument.close()
        }
        
        try {
            // The authority must match a FileProvider declared for the app that covers the cache
            // directory; otherwise getUriForFile throws and the catch shows an error toast.
            val contentUri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", a4File)
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, contentUri)
                putExtra(Intent.EXTRA_SUBJECT, "تقرير جرد مخزني رسمي")
                // Lets the app picked in the chooser read the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            activity.startActivity(Intent.createChooser(shareIntent, "تقرير جرد مخزني رسمي"))
        } catch (e: Exception) {
            Toast.makeText(activity, "خطأ أثناء مشاركة التقرير: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
