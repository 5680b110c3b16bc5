/*
 * Coroutine body that draws an orders report onto one 595 by 842 point PDF page and returns the
 * written File. The page gets a title, a line with the creator and today's date, a shaded column
 * header band, and one row per order until the page fills. A totals line follows, and the document
 * is saved under the activity's cache directory in a reports folder. create copies the captured
 * activity, creator and order list into a fresh instance. invoke runs that instance's
 * invokeSuspend, and any IOException escapes unchecked.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;

import com.yourname.qaqaccounting.ui.orders.OrdersListActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/** Renders the orders list into a single-page PDF report in the cache folder. */
public final class OrdersPdfExporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $createdBy;
    public final List<KeyedItem> $orders;
    /**
     * Used only for its cache directory, which is the root of the reports folder.
     */
    public final OrdersListActivity this$0;

    public OrdersPdfExporter(OrdersListActivity ordersListActivity, String str, List list, Continuation continuation) {
        super(2, continuation);
        this.$createdBy = str;
        this.$orders = list;
        this.this$0 = ordersListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a new instance through create, so captured state is never shared
        // between runs.
        return ((OrdersPdfExporter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String createdBy = $createdBy;
        List<KeyedItem> orders = $orders;
        OrdersListActivity thisActivity = this$0;
        OrdersPdfExporter ordersPdfExporter = new OrdersPdfExporter(thisActivity, createdBy, orders, continuation);
        return ordersPdfExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            List<KeyedItem> orderList = $orders;
            String author = $createdBy;
            OrdersListActivity currentActivity = this$0;

            AppUtils.throwIfFailed(obj);
            PdfDocument pdfDocument = new PdfDocument();
            PdfDocument.Page page = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(595, 842, 1).create());
            Canvas canvas = page.getCanvas();
            Intrinsics.checkNotNullExpressionValue(canvas, "getCanvas(...)");
            // paint is row and subtitle text, paint2 the bold centered title and totals, paint3
            // the bold header labels, paint4 the header band fill, and paint5 the row separator
            // lines.
            Paint paint = new Paint(1);
            paint.setColor(-16777216);
            paint.setTextSize(11.0f);
            Paint paint2 = new Paint(1);
            paint2.setColor(Color.parseColor("#1E3A8A"));
            paint2.setTextSize(16.0f);
            paint2.setTypeface(Typeface.DEFAULT_BOLD);
            paint2.setTextAlign(Paint.Align.CENTER);
            Paint paint3 = new Paint(1);
            paint3.setColor(Color.parseColor("#1E3A8A"));
            paint3.setTextSize(10.0f);
            paint3.setTypeface(Typeface.DEFAULT_BOLD);
            Paint paint4 = new Paint();
            paint4.setColor(Color.parseColor("#F1F5F9"));
            Paint paint5 = new Paint();
            paint5.setColor(Color.parseColor("#CBD5E1"));
            paint5.setStrokeWidth(1.0f);
            // An x of 297.5 is half of the 595-point page width, so centered text sits in the
            // middle of the page.
            canvas.drawText("تقرير كشف الطلبيات وأوامر العمل", 297.5f, 40.0f, paint2);
            paint.setTextAlign(Paint.Align.CENTER);
            // Locale.ENGLISH keeps the date digits Western whatever the device locale is.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
            canvas.drawText("المنشأة: " + author + " | تاريخ التقرير: " + simpleDateFormat.format(new Date()), 297.5f, 60.0f, paint);
            // Header band spans x 20 to 575, leaving 20-point side margins, and y 85 to 109; label
            // baselines at 101 sit inside it.
            canvas.drawRect(20.0f, 85.0f, 575.0f, 109.0f, paint4);
            // With right alignment each x is a column's right edge, so the columns run right to
            // left from the serial at 565 to the total at 80.
            paint3.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText("الرقم", 565.0f, 101.0f, paint3);
            canvas.drawText("رقم الطلبية", 520.0f, 101.0f, paint3);
            canvas.drawText("اسم العميل / المورد", 420.0f, 101.0f, paint3);
            canvas.drawText("البيان والأصناف", 270.0f, 101.0f, paint3);
            canvas.drawText("التاريخ", 160.0f, 101.0f, paint3);
            canvas.drawText("الإجمالي (ر.ي)", 80.0f, 101.0f, paint3);
            paint.setTextAlign(Paint.Align.RIGHT);
            // f5 is the top of the next row, starting just below the band, which ends at 109.
            float f5 = 113.0f;
            int index = 1;
            for (KeyedItem item : orderList) {
                String serial = String.valueOf(index);
                // Each row's baseline is 14 below its top. Example: the first row draws at 127 and
                // its separator at 135, so the second draws at 149.
                float y = f5 + 14.0f;
                canvas.drawText(serial, 565.0f, y, paint);
                canvas.drawText(MessageFormatter.formatWithPrefix("#ORD-", item.orderNumber), 520.0f, y, paint);
                // Text is cut to a fixed character count so it stays inside its column: 15 for
                // party name, 22 for description, 10 for date.
                canvas.drawText(StringsKt.take(item.partyName, 15), 420.0f, y, paint);
                canvas.drawText(StringsKt.take(item.itemDescription, 22), 270.0f, y, paint);
                canvas.drawText(StringsKt.take(item.dateTime, 10), 160.0f, y, paint);
                canvas.drawText(AmountFormatter.DECIMAL_FORMAT.format(item.totalAmount), 80.0f, y, paint);
                // After n rows f5 is 113 + 22n. The 30th row leaves 773, and the 31st gives 795
                // and ends the loop, so at most 31 rows are drawn.
                f5 += 22.0f;
                canvas.drawLine(20.0f, f5, 575.0f, f5, paint5);
                index++;
                // Only one page is drawn; remaining rows are left out, the totals still cover them.
                if (f5 > 780.0f) {
                    break;
                }
            }
            float f6 = f5 + 15.0f;
            Iterator it = orderList.iterator();
            // Sums every order in the list as a double; an empty list draws no rows and reports a
            // count of 0 and a total of 0.
            double f7 = 0.0;
            while (it.hasNext()) {
                f7 += ((KeyedItem) it.next()).totalAmount;
            }
            // paint2 is reused for the totals at a smaller size, which is safe only because the
            // title was already drawn with it.
            paint2.setTextSize(12.0f);
            paint2.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("إجمالي عدد الطلبيات: " + orderList.size() + " | إجمالي المبالغ: " + AmountFormatter.DECIMAL_FORMAT.format(f7) + " ر.ي", 297.5f, f6, paint2);
            // The page must be finished before writeTo, since PdfDocument does not write while a
            // page is open.
            pdfDocument.finishPage(page);
            File file = new File(currentActivity.getCacheDir(), "reports");
            if (!file.exists()) {
                file.mkdirs();
            }
            // The millisecond timestamp gives each export its own file name instead of overwriting
            // an earlier report.
            File reportFile = new File(file, "orders_report_" + System.currentTimeMillis() + ".pdf");
            // try-with-resources closes the stream, and the finally block releases the PdfDocument
            // even when writing fails.
            try (FileOutputStream fileOutputStream = new FileOutputStream(reportFile)) {
                pdfDocument.writeTo(fileOutputStream);
                fileOutputStream.flush();
            } finally {
                pdfDocument.close();
            }

            return reportFile;
        } catch (IOException e) {
            // Rethrown unchecked because invokeSuspend cannot declare IOException.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
