/*
 * Builds a one-page income-statement PDF as a coroutine body and returns a content URI for the
 * saved file. The PDF has a header band with an optional QR image, then amount rows, a profit or
 * loss total, the amount in words and signature lines. Every row is drawn through drawAmountRow,
 * which moves a shared vertical cursor down the page. The file is written to the app cache and
 * shared through FileProvider. Any exception becomes a failure result instead of being thrown.
 */
package app.core;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class IncomeStatementPdf extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final double $grossSales;
    public final double $allowances;
    public final double $costOfGoodsSold;
    public final double $netSales;
    public final double $operatingExpenses;
    public final String $period;

    /**
     * The five doubles map in this order: net sales, cost of goods sold, operating expenses,
     * allowances, gross sales. create passes them back in the same order, so every caller must
     * keep that order.
     */
    public IncomeStatementPdf(double d, double d2, double d3, double d4, double d5, Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.$netSales = d;
        this.$costOfGoodsSold = d2;
        this.$operatingExpenses = d3;
        this.$period = str;
        this.$allowances = d4;
        this.$grossSales = d5;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured value into a fresh instance bound to the new continuation; obj is
        // ignored.
        return new IncomeStatementPdf(this.$netSales, this.$costOfGoodsSold, this.$operatingExpenses, this.$allowances, this.$grossSales, this.$context, this.$period, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IncomeStatementPdf) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final IncomeStatementPdf incomeStatementPdf = this;
        // Rethrows if the coroutine was resumed with a failure, before any drawing starts.
        ResultKt.throwOnFailure(obj);
        PdfDocument pdfDocument = new PdfDocument();
        Object result;
        try {
            // A single 595 by 842 point page, numbered 1; all coordinates below are in these
            // points.
            PdfDocument.Page startPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(595, 842, 1).create());
            Canvas canvas = startPage.getCanvas();
            // Roles: paint is the title, paint2 the subtitle, paint3 fills the header and
            // highlighted rows, paint4 outlines plain rows, paint5 is plain row text and paint6 is
            // bold highlighted text.
            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#1A237E"));
            paint.setTextSize(18.0f);
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            paint.setAntiAlias(true);
            Paint paint2 = new Paint();
            paint2.setColor(Color.parseColor("#455A64"));
            paint2.setTextSize(11.0f);
            paint2.setTypeface(Typeface.DEFAULT);
            paint2.setAntiAlias(true);
            Paint paint3 = new Paint();
            paint3.setColor(Color.parseColor("#E8EAF6"));
            paint3.setStyle(Paint.Style.FILL);
            Paint paint4 = new Paint();
            paint4.setColor(Color.parseColor("#CFD8DC"));
            paint4.setStyle(Paint.Style.STROKE);
            paint4.setStrokeWidth(1.0f);
            Paint paint5 = new Paint();
            paint5.setColor(Color.parseColor("#212121"));
            paint5.setTextSize(12.0f);
            paint5.setAntiAlias(true);
            Paint paint6 = new Paint();
            paint6.setColor(Color.parseColor("#0D47A1"));
            paint6.setTextSize(13.0f);
            paint6.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            paint6.setAntiAlias(true);
            // current vertical position on the page
            Ref.FloatRef cursor = new Ref.FloatRef();
            cursor.element = 36.0f;
            // The band runs from x 36 to 559, leaving 36 points on each side of the 595-wide page,
            // and is 70 high. The three header lines sit at offsets 26, 46 and 62 inside it.
            canvas.drawRect(36.0f, cursor.element, 559.0f, cursor.element + 70.0f, paint3);
            canvas.drawText("\u0646\u0638\u0627\u0645 QAQ Accounting ERP \u2014 \u0627\u0644\u0645\u062d\u0627\u0633\u0628 \u0628\u0644\u0627\u0633", 52.0f, cursor.element + 26.0f, paint);
            canvas.drawText("\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u062f\u062e\u0644 \u0648\u0627\u0644\u0623\u0631\u0628\u0627\u062d \u0648\u0627\u0644\u062e\u0633\u0627\u0626\u0631 \u0627\u0644\u0631\u0633\u0645\u064a\u0629 (Income Statement - P&L)", 52.0f, cursor.element + 46.0f, paint2);
            String str = "الفترة: " + incomeStatementPdf.$period + " | تاريخ الإصدار: " + new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).format(new Date());
            float f = cursor.element;
            Locale locale = Locale.US;
            canvas.drawText(str, 52.0f, f + 62.0f, paint2);
            // Any exception while building the QR image is swallowed, so the PDF is still produced
            // without it.
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                String format = simpleDateFormat.format(new Date());
                String format2 = String.format(locale, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(incomeStatementPdf.$netSales)}, 1));
                // Both amounts use two decimals with a US locale: net sales of 1000 give "1000.00"
                // and "150.00".
                String format3 = String.format(locale, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(incomeStatementPdf.$netSales * 0.15d)}, 1));
                Bitmap generateQrBitmap = QrCodeUtils.generateQrBitmap(64, QrCodeUtils.buildBase64Payload("المحاسب بلاس", "300123456700003", format, format2, format3));
                if (generateQrBitmap != null) {
                    // The 64-pixel image at x 489 ends at 553, inside the band's right edge at
                    // 559, and starts 3 points below the band top.
                    canvas.drawBitmap(generateQrBitmap, 489.0f, cursor.element + 3.0f, null);
                }
            } catch (Exception unused) {
            }
            // 70 for the band plus a 20-point gap.
            cursor.element += 90.0f;
            // With allowances, four rows are drawn: gross sales, allowances, net sales and cost of
            // goods sold. Otherwise only net sales and cost of goods sold are drawn. Mask 768
            // includes bit 0x200, so those rows ignore the passed 0 and use the default colour.
            // Mask 256 lacks it, so the given colour is used.
            if (incomeStatementPdf.$allowances > 0.0d) {
                drawAmountRow$default(canvas, cursor, paint3, paint4, paint6, paint5, "1. إجمالي المبيعات قبل الخصم (+)", incomeStatementPdf.$grossSales, 0, 768);
                drawAmountRow$default(canvas, cursor, paint3, paint4, paint6, paint5, "2. الخصومات الممنوحة للعملاء (-)", incomeStatementPdf.$allowances, Color.parseColor("#E65100"), 256);
                drawAmountRow$default(canvas, cursor, paint3, paint4, paint6, paint5, "3. صافي إيرادات المبيعات (+)", incomeStatementPdf.$netSales, Color.parseColor("#0D47A1"), 256);
                drawAmountRow$default(canvas, cursor, paint3, paint4, paint6, paint5, "4. تكلفة البضاعة المباعة COGS (-)", incomeStatementPdf.$costOfGoodsSold, Color.parseColor("#C62828"), 256);
            } else {
                drawAmountRow$default(canvas, cursor, paint3, paint4, paint6, paint5, "1. إجمالي إيرادات المبيعات الصافية (+)", incomeStatementPdf.$netSales, 0, 768);
                drawAmountRow$default(canvas, cursor, paint3, paint4, paint6, paint5, "2. تكلفة البضاعة المباعة COGS (-)", incomeStatementPdf.$costOfGoodsSold, Color.parseColor("#C62828"), 256);
            }
            // Example: net sales 1000 and cost 600 give 400. Operating expenses of 150 then leave
            // 250, drawn as a green profit row.
            double d3 = incomeStatementPdf.$netSales - incomeStatementPdf.$costOfGoodsSold;
            drawAmountRow(canvas, cursor, paint3, paint4, paint6, paint5, "مجمل الربح التجاري (Gross Profit)", d3, true, Color.parseColor("#0D47A1"));
            drawAmountRow$default(canvas, cursor, paint3, paint4, paint6, paint5, "3. إجمالي المصروفات التشغيلية والعمومية (-)", incomeStatementPdf.$operatingExpenses, Color.parseColor("#C62828"), 256);
            double d5 = d3 - incomeStatementPdf.$operatingExpenses;
            // Zero counts as profit and gets the profit colour and label.
            int color = d5 >= 0.0d ? Color.parseColor("#2E7D32") : Color.parseColor("#C62828");
            drawAmountRow(canvas, cursor, paint3, paint4, paint6, paint5, d5 >= 0.0d ? "صافي الأرباح التشغيلية (Net Profit) ★" : "صافي الخسائر (Net Loss) \u26a0\ufe0f", d5, true, color);
            cursor.element += 20.0f;
            // The words use the absolute value; the sign is expressed only by which sentence is
            // chosen below.
            String absValue = MiscUtils.toArabicCurrencyWords(Math.abs(d5), "ريال");
            // the amount in words and the signature lines share the subtitle paint
            paint2.setTextSize(11.0f);
            paint2.setFakeBoldText(true);
            paint2.setColor(color);
            canvas.drawText(d5 >= 0.0d ? "فقط " + absValue + " أرباح صافية لا غير" : "فقط " + absValue + " خسائر لا غير", 539.0f, cursor.element, paint2);
            cursor.element += 60.0f;
            canvas.drawText("\u062a\u0648\u0642\u064a\u0639 \u0627\u0644\u0645\u062d\u0627\u0633\u0628 \u0627\u0644\u0642\u0627\u0646\u0648\u0646\u064a: ............................", 319.0f, cursor.element, paint2);
            canvas.drawText("الختم والاعتماد: ............................", 56.0f, cursor.element, paint2);
            // The page must be finished before writeTo, or the document cannot be written.
            pdfDocument.finishPage(startPage);
            // mkdirs may report that the folder already exists, which is harmless. The millisecond
            // timestamp in the name keeps earlier reports from being overwritten.
            File file = new File(incomeStatementPdf.$context.getCacheDir(), "financial_reports");
            file.mkdirs();
            File file2 = new File(file, "Income_Statement_" + System.currentTimeMillis() + ".pdf");
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                pdfDocument.writeTo(fileOutputStream);
            } catch (Throwable th) {
                // Closes the stream while keeping th as the primary exception, then rethrows it.
                // The outer catch turns it into a failure if it is an Exception.
                CloseUtils.closeFinally(fileOutputStream, th);
                throw th;
            }
            CloseUtils.closeFinally(fileOutputStream, null);
            // getUriForFile throws IllegalArgumentException when no provider with this authority
            // covers the file, and the catch below turns that into a failure.
            result = FileProvider.getUriForFile(incomeStatementPdf.$context, incomeStatementPdf.$context.getPackageName() + ".fileprovider", file2);
        } catch (Exception e) {
            // Only Exception is caught; an Error still propagates, after the finally block runs.
            result = ResultKt.createFailure(e);
        } finally {
            // Releases the document whether the write succeeded or failed.
            pdfDocument.close();
        }
        // The raw value is what a kotlin.Result<Uri> holds: the URI, or the failure made above.
        return result;
    }

    /**
     * Draws one 32-point row at the cursor and advances the cursor by 32. A highlighted row (z)
     * uses the fill paint and bold text; a plain row uses the outline and normal text. The label
     * sits at x 539 and the amount at x 56, both on a baseline 20 below the row top. The shared
     * text paint's colour is overwritten on every call, so no row inherits the previous row's
     * colour.
     */
    public static final void drawAmountRow(Canvas canvas, Ref.FloatRef cursor, Paint paint, Paint paint2, Paint paint3, Paint paint4, String str, double d, boolean z, int i) {
        float f = cursor.element;
        canvas.drawRect(36.0f, f, 559.0f, f + 32.0f, z ? paint : paint2);
        Paint textPaint;
        if (z) {
            textPaint = paint3;
            paint3.setColor(i);
        } else {
            textPaint = paint4;
            paint4.setColor(i);
        }
        canvas.drawText(str, 539.0f, cursor.element + 20.0f, textPaint);
        canvas.drawText(StringUtils.concat(ReportSharer.amountFormat.format(d), " \u0631.\u064a"), 56.0f, cursor.element + 20.0f, textPaint);
        cursor.element += 32.0f;
    }

    public static void drawAmountRow$default(Canvas canvas, Ref.FloatRef cursor, Paint paint, Paint paint2, Paint paint3, Paint paint4, String str, double d, int i, int i2) {
        // bit 0x200 of the mask selects the default text colour
        drawAmountRow(canvas, cursor, paint, paint2, paint3, paint4, str, d, false, (i2 & 512) != 0 ? Color.parseColor("#212121") : i);
    }
}
