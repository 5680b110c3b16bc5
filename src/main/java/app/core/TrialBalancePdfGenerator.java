/*
 * Coroutine body that draws a trial-balance report from account rows into a PDF of 595 by 842
 * points, saves it in the app cache and returns a content URI for it. invoke builds a fresh
 * instance through create, carrying the captured context and rows, and runs invokeSuspend, which
 * does all the work in one pass without suspending. Rows are drawn top to bottom in a
 * right-to-left column layout, starting new pages as they fill, and a totals band for debit and
 * credit follows the last row. An Exception while drawing or writing is returned as a failure
 * value rather than thrown, and the PDF document is closed on every path.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class TrialBalancePdfGenerator extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Account rows to print, each cast to AccountTotalsRow; the list order is the print order.
     */
    public final List $rows;
    public final Context $context;

    public TrialBalancePdfGenerator(Context context, List list, Continuation continuation) {
        super(2, continuation);
        this.$rows = list;
        this.$context = context;
    }

    /**
     * Draws a header band 22 points tall across the 36 to 559 printable width, with titles on a
     * baseline 15 below y; rows follow right under it, at y + 22.
     */
    public static final void drawTableHeader(Paint fillPaint, Paint headerTextPaint, Canvas canvas, float y) {
        canvas.drawRect(36.0f, y, 559.0f, y + 22.0f, fillPaint);
        float f = y + 15.0f;
        canvas.drawText("رقم الحساب", 499.0f, f, headerTextPaint);
        canvas.drawText("اسم الحساب", 379.0f, f, headerTextPaint);
        canvas.drawText("النوع", 289.0f, f, headerTextPaint);
        canvas.drawText("مجموع المدين", 199.0f, f, headerTextPaint);
        canvas.drawText("مجموع الدائن", 119.0f, f, headerTextPaint);
        canvas.drawText("الرصيد النهائي", 49.0f, f, headerTextPaint);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.$rows;
        return new TrialBalancePdfGenerator(this.$context, list, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result2;
        Context context = this.$context;
        AppUtils.throwIfFailed(obj);
        PdfDocument pdfDocument = new PdfDocument();
        try {
            // Paints by role: title, date line, light band fill, header fill, bold white header
            // text, body text, bold debit and credit text, 0.8-wide cell border and alternate row
            // fill.
            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#1A237E"));
            paint.setTextSize(18.0f);
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            paint.setAntiAlias(true);
            Paint paint2 = new Paint();
            paint2.setColor(Color.parseColor("#455A64"));
            paint2.setTextSize(10.0f);
            paint2.setTypeface(Typeface.DEFAULT);
            paint2.setAntiAlias(true);
            Paint paint3 = new Paint();
            paint3.setColor(Color.parseColor("#E8EAF6"));
            paint3.setStyle(Paint.Style.FILL);
            Paint paint4 = new Paint();
            paint4.setColor(Color.parseColor("#2962FF"));
            paint4.setStyle(Paint.Style.FILL);
            Paint paint5 = new Paint();
            paint5.setColor(-1);
            paint5.setTextSize(10.0f);
            paint5.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            paint5.setAntiAlias(true);
            Paint paint6 = new Paint();
            paint6.setColor(Color.parseColor("#212121"));
            paint6.setTextSize(9.0f);
            paint6.setAntiAlias(true);
            Paint paint7 = new Paint();
            paint7.setColor(Color.parseColor("#2E7D32"));
            paint7.setTextSize(9.0f);
            paint7.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            paint7.setAntiAlias(true);
            Paint paint8 = new Paint();
            paint8.setColor(Color.parseColor("#C62828"));
            paint8.setTextSize(9.0f);
            paint8.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            paint8.setAntiAlias(true);
            Paint paint9 = new Paint();
            paint9.setColor(Color.parseColor("#CFD8DC"));
            paint9.setStyle(Paint.Style.STROKE);
            paint9.setStrokeWidth(0.8f);
            Paint paint10 = new Paint();
            paint10.setColor(Color.parseColor("#F8F9FA"));
            paint10.setStyle(Paint.Style.FILL);
            // Page numbers start at 1 and i tracks the current one.
            PdfDocument.Page page = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(595, 842, 1).create());
            Canvas canvas = page.getCanvas();
            Intrinsics.checkNotNullExpressionValue(canvas, "getCanvas(...)");
            int i = 1;
            // Title band from y 36 to 96; the title paint is shrunk from 18 to 15 before use.
            canvas.drawRect(36.0f, 36.0f, 559.0f, 96.0f, paint3);
            paint.setTextSize(15.0f);
            canvas.drawText("نظام Acme Ledger — ميزان المراجعة (Trial Balance)", 52.0f, 62.0f, paint);
            // Locale.US keeps the date digits and AM/PM marker in Latin form whatever the device
            // locale.
            canvas.drawText("تاريخ التقرير: " + new SimpleDateFormat("yyyy/MM/dd - hh:mm a", Locale.US).format(new Date()), 52.0f, 82.0f, paint2);
            drawTableHeader(paint4, paint5, canvas, 111.0f);
            // i2 is the row index and f the top of the next row; d collects the credit total.
            int i2 = 0;
            float f = 133.0f;
            double debitTotal = 0.0d;
            double d = 0.0d;
            for (Object obj2 : this.$rows) {
                int i3 = i2 + 1;
                // A negative index means the counter wrapped past Integer.MAX_VALUE, reported
                // through the Kotlin helper.
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                AccountTotalsRow accountBalanceRow = (AccountTotalsRow) obj2;
                // Continues on a new page once the current one is full
                if (f > 752.0f) {
                    pdfDocument.finishPage(page);
                    i++;
                    page = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(595, 842, i).create());
                    canvas = page.getCanvas();
                    Intrinsics.checkNotNullExpressionValue(canvas, "getCanvas(...)");
                    drawTableHeader(paint4, paint5, canvas, 36.0f);
                    f = 58.0f;
                }
                // Shades every other row
                if (i2 % 2 == 0) {
                    canvas.drawRect(36.0f, f, 559.0f, f + 20.0f, paint10);
                }
                canvas.drawRect(36.0f, f, 559.0f, f + 20.0f, paint9);
                int number = accountBalanceRow.getAccountId();
                double credit = accountBalanceRow.getTotalCredit();
                double debit = accountBalanceRow.getTotalDebit();
                String name = accountBalanceRow.getAccountName();
                float f2 = f + 14.0f;
                canvas.drawText(String.valueOf(number), 509.0f, f2, paint6);
                // Names over 20 characters are cut to 18 plus "...", so a 25-character name prints
                // as 21 characters.
                if (name.length() > 20) {
                    String truncated = name.substring(0, 18);
                    Intrinsics.checkNotNullExpressionValue(truncated, "substring(...)");
                    name = truncated + "...";
                }
                canvas.drawText(name, 379.0f, f2, paint6);
                canvas.drawText(accountBalanceRow.getAccountType(), 289.0f, f2, paint6);
                NumberFormat numberFormat = ReportSharer.amountFormat;
                canvas.drawText(numberFormat.format(debit), 199.0f, f2, paint7);
                canvas.drawText(numberFormat.format(credit), 119.0f, f2, paint8);
                canvas.drawText(numberFormat.format(accountBalanceRow.getCurrentBalance()), 49.0f, f2, paint6);
                // Totals add the raw per-row values, not the formatted text; balances are not
                // summed.
                debitTotal += debit;
                d += credit;
                f += 20.0f;
                i2 = i3;
            }
            // Since the last row started no lower than 752, f is at most 772 and this 28-point
            // band ends by 810, inside the 842-point page. With no rows the band sits at 143 on
            // page 1 with zero totals.
            float f3 = f + 10.0f;
            canvas.drawRect(36.0f, f3, 559.0f, f3 + 28.0f, paint3);
            canvas.drawRect(36.0f, f3, 559.0f, f3 + 28.0f, paint9);
            float f4 = f3 + 18.0f;
            // The title paint is reused for the label, resized to 11 and set to opaque black.
            paint.setTextSize(11.0f);
            paint.setColor(-16777216);
            canvas.drawText("الإجمالي العام:", 479.0f, f4, paint);
            NumberFormat numberFormat2 = ReportSharer.amountFormat;
            String str = "إجمالي المدين: " + numberFormat2.format(debitTotal);
            // The debit and credit paints grow from 9 to 10 for the totals only; no row is drawn
            // after this.
            paint7.setTextSize(10.0f);
            canvas.drawText(str, 279.0f, f4, paint7);
            String str2 = "إجمالي الدائن: " + numberFormat2.format(d);
            paint8.setTextSize(10.0f);
            canvas.drawText(str2, 109.0f, f4, paint8);
            pdfDocument.finishPage(page);
            // Reports go into a financial_reports folder under the cache, created if absent, with
            // the current time in milliseconds in each file name.
            File reportsDir = new File(context.getCacheDir(), "financial_reports");
            reportsDir.mkdirs();
            File file = new File(reportsDir, "Trial_Balance_" + System.currentTimeMillis() + ".pdf");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                pdfDocument.writeTo(fileOutputStream);
            } catch (Throwable error) {
                CloseUtils.closeFinally(fileOutputStream, error);
                throw error;
            }
            CloseUtils.closeFinally(fileOutputStream, null);
            // The authority is the package name plus ".fileprovider", so it has to match the
            // provider the app declares for this cache path.
            result2 = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (Exception e) {
            result2 = AppUtils.failure(e);
        } finally {
            pdfDocument.close();
        }
        // The raw value is what a kotlin.Result<Uri> holds: the URI, or the failure made above.
        return result2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body on a fresh instance with Unit as the resume value.
        return ((TrialBalancePdfGenerator) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
