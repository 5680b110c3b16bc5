/*
 * Renders an account statement to a PDF in a single pass of invokeSuspend, which invoke reaches
 * through create, with no suspension point in between. A y cursor (f6) and a page counter (i3) are
 * carried through the header, the paginated transaction table and the summary block. Each page
 * break swaps in a new Page and Canvas and redraws the border, plus the table header when a row is
 * next. The static helpers drawBadge and drawTableHeader draw the parts that repeat. Debit and
 * credit sums build up row by row and feed the net line and the amount-in-words box. After the
 * last statement page is finished, the attachment pages are added, the document is written to a
 * cache file and then closed.
 */
package app.core;

import kotlin.ranges.RangesKt;

import kotlin.Pair;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;

import androidx.core.content.FileProvider;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Coroutine body that renders an account statement as an A4 PDF: a header, one table row per
 * transaction, totals, a footer, then one page per attachment bitmap. The file goes to the cache
 * "reports" folder, and FileProvider.getUriForFile gives the result for that file. Any exception becomes
 * a failure result instead of escaping.
 */
public final class AccountStatementPdf2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * When it is non-blank after trimming, it replaces the stored company name both in the
     * right-hand heading and in the fallback badge; null or blank falls back to
     * AccountingStore.getCompanyName.
     */
    public final String headerNote;
    /**
     * Supplies the Context for every AccountingStore and FileProvider call, and through
     * isInvoiceEntry it decides which rows count as invoices for the title, the counts, the labels
     * and the file name.
     */
    public final StatementShareHelper reportContext;
    /**
     * StatementRow items, drawn in list order; the list is walked three times (voucher check,
     * invoice count, table rows), so it must not change while the statement is being built.
     */
    public final List transactions;
    public final AccountEntity account;
    /**
     * Pairs whose first element is a Bitmap; each one gets its own page after the statement, and
     * every bitmap is recycled afterwards, so callers cannot draw them again.
     */
    public final List attachments;

    public AccountStatementPdf2(String headerNote, StatementShareHelper reportContext, List transactions, AccountEntity account, List attachments, Continuation continuation) {
        // The arity 2 matches invoke(scope, continuation); the captured values are only read,
        // never changed, by the body.
        super(2, continuation);
        this.headerNote = headerNote;
        this.reportContext = reportContext;
        this.transactions = transactions;
        this.account = account;
        this.attachments = attachments;
    }

    /**
     * Draws a 120x34 rounded box centred on the 595-wide page from y = f down: a green outline,
     * then a black fill inset by 1.2 so the outline stays visible, then white bold text centred at
     * x 297.5 (half of 595) with its baseline 22.5 below the top. With f = 42 the badge covers y
     * 42 to 76. Text wider than the box is not clipped or shrunk.
     */
    public static final void drawBadge(Canvas canvas, float f, String str) {
        float f2 = (595 - 120.0f) / 2.0f;
        RectF rectF = new RectF(f2, f, 120.0f + f2, 34.0f + f);
        Paint paint = new Paint(1);
        paint.setColor(Color.parseColor("#15803D"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.5f);
        canvas.drawRoundRect(rectF, 7.0f, 7.0f, paint);
        Paint paint2 = new Paint(1);
        paint2.setColor(-16777216);
        paint2.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(new RectF(1.2f + f2, 1.2f + f, (120.0f + f2) - 1.2f, (34.0f + f) - 1.2f), 6.0f, 6.0f, paint2);
        Paint paint3 = new Paint(1);
        paint3.setColor(-1);
        paint3.setTextSize(13.5f);
        paint3.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        paint3.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(str, 297.5f, f + 22.5f, paint3);
    }

    /**
     * Fills a 22-high bar across the table width (x 28 to 567) at y = f and writes the five column
     * titles on baseline f + 15. Their x positions roughly line up with the row texts drawn at
     * 492, 382, 227, 142 and 62. The table rows start right below the bar, at f + 22.
     */
    public static final void drawTableHeader(Paint paint, Paint paint2, Canvas canvas, float f) {
        canvas.drawRect(28.0f, f, 567.0f, f + 22.0f, paint);
        float f2 = f + 15.0f;
        canvas.drawText("\u0627\u0644\u062a\u0627\u0631\u064a\u062e", 502.0f, f2, paint2);
        canvas.drawText("\u0627\u0644\u0645\u0633\u062a\u0646\u062f / \u0627\u0644\u0639\u0645\u0644\u064a\u0629", 397.0f, f2, paint2);
        canvas.drawText("\u0627\u0644\u0628\u064a\u0627\u0646 \u0648\u0627\u0644\u0634\u0631\u062d", 242.0f, f2, paint2);
        canvas.drawText("\u0645\u062f\u064a\u0646 (+)", 147.0f, f2, paint2);
        canvas.drawText("\u062f\u0627\u0626\u0646 (-)", 67.0f, f2, paint2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AccountStatementPdf2(this.headerNote, this.reportContext, this.transactions, this.account, this.attachments, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = this.transactions;
        AccountEntity accountEntity = this.account;
        AppUtils.throwIfFailed(obj);
        // Created outside the try so that the finally block can close it on both success and
        // failure, which frees the native page resources.
        PdfDocument pdfDocument = new PdfDocument();
        Object result;
        try {
            // Paint roles below: paint is only the base for the net-balance paint, paint2 writes
            // the signature lines, paint3 fills the totals band, paint4 and paint5 draw the table
            // header, paint6 writes row text, paint7 and paint8 write the green and red amount
            // columns, paint9 outlines rows and bands, and paint10 shades alternate rows.
            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#15803D"));
            paint.setTextSize(18.0f);
            Typeface typeface = Typeface.DEFAULT;
            paint.setTypeface(Typeface.create(typeface, 1));
            paint.setAntiAlias(true);
            Paint paint2 = new Paint();
            paint2.setColor(Color.parseColor("#455A64"));
            paint2.setTextSize(11.0f);
            paint2.setTypeface(typeface);
            paint2.setAntiAlias(true);
            Paint paint3 = new Paint();
            paint3.setColor(Color.parseColor("#DCFCE7"));
            paint3.setStyle(Paint.Style.FILL);
            Paint paint4 = new Paint();
            paint4.setColor(Color.parseColor("#16A34A"));
            paint4.setStyle(Paint.Style.FILL);
            Paint paint5 = new Paint();
            paint5.setColor(-1);
            paint5.setTextSize(10.0f);
            paint5.setTypeface(Typeface.create(typeface, 1));
            paint5.setAntiAlias(true);
            Paint paint6 = new Paint();
            paint6.setColor(Color.parseColor("#212121"));
            paint6.setTextSize(9.5f);
            paint6.setAntiAlias(true);
            Paint paint7 = new Paint();
            paint7.setColor(Color.parseColor("#2E7D32"));
            paint7.setTextSize(9.5f);
            paint7.setTypeface(Typeface.create(typeface, 1));
            paint7.setAntiAlias(true);
            Paint paint8 = new Paint();
            paint8.setColor(Color.parseColor("#C62828"));
            paint8.setTextSize(9.5f);
            paint8.setTypeface(Typeface.create(typeface, 1));
            paint8.setAntiAlias(true);
            Paint paint9 = new Paint();
            paint9.setColor(Color.parseColor("#CFD8DC"));
            paint9.setStyle(Paint.Style.STROKE);
            paint9.setStrokeWidth(0.8f);
            Paint paint10 = new Paint();
            paint10.setColor(Color.parseColor("#F8F9FA"));
            paint10.setStyle(Paint.Style.FILL);
            // Locale.US keeps the row dates in ASCII digits, whatever the device locale is.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
            // 595x842 points is A4 at 72 points per inch. Page numbers start at 1 and i3 tracks
            // the last one used; it is incremented before every later startPage.
            PdfDocument.Page pdfDocumentStartPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(595, 842, 1).create());
            Canvas canvas = pdfDocumentStartPage.getCanvas();
            Paint paint11 = new Paint(1);
            paint11.setColor(-16777216);
            paint11.setStyle(Paint.Style.STROKE);
            paint11.setStrokeWidth(1.2f);
            // This 1.2-wide black frame is redrawn on every statement page, including continuation
            // pages and the summary page.
            canvas.drawRect(28.0f, 28.0f, 567.0f, 814.0f, paint11);
            String str = this.headerNote;
            StatementShareHelper statementShareHelper = this.reportContext;
            // A non-blank note is kept in its trimmed form, and a blank one becomes null so the
            // next line falls back to the stored company name.
            if (str != null && (str = StringUtils.trim(str).toString()) != null && StringUtils.isBlank(str)) {
                str = null;
            }
            String companyName = str != null ? str : AccountingStore.getCompanyName(StatementShareHelper.getContext(statementShareHelper));
            String companyNameEn = AccountingStore.getCompanyNameEn(StatementShareHelper.getContext(statementShareHelper));
            String companyAddress = AccountingStore.getCompanyAddress(StatementShareHelper.getContext(statementShareHelper));
            String path = AccountingStore.getCustomLogoPath(StatementShareHelper.getContext(statementShareHelper));
            Bitmap bitmapDecodeFile = null;
            // The logo is used only when its path is non-blank and the file exists. A decode
            // failure, whether an exception or a null return, leaves bitmapDecodeFile null, so the
            // badge is drawn instead.
            if (!StringUtils.isBlank(path) && new File(path).exists()) {
                try {
                    bitmapDecodeFile = BitmapFactory.decodeFile(path);
                } catch (Exception unused) {
                    bitmapDecodeFile = null;
                }
            }
            Paint paint12 = new Paint(1);
            paint12.setColor(-16777216);
            paint12.setTextSize(13.5f);
            paint12.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            paint12.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(companyNameEn, 42.0f, 64.0f, paint12);
            if (bitmapDecodeFile != null) {
                try {
                    // Fits the logo in a 120x44 box while keeping its aspect ratio. For example, a
                    // 600x100 image gives min(0.2, 0.44) = 0.2, so it is drawn at 120x20, left at
                    // (595 - 120) / 2 = 237.5 and top at (44 - 20) / 2 + 38 = 50.
                    float fMin = Math.min(120.0f / bitmapDecodeFile.getWidth(), 44.0f / bitmapDecodeFile.getHeight());
                    // The floor of 1 keeps createScaledBitmap from getting a zero size, which it
                    // rejects. A 1000x1 image scales to a height of 0.12, which truncates to 0 and
                    // is raised to 1.
                    int iCoerceIn = RangesKt.coerceAtLeast((int) (bitmapDecodeFile.getWidth() * fMin), 1);
                    int iCoerceIn2 = RangesKt.coerceAtLeast((int) (bitmapDecodeFile.getHeight() * fMin), 1);
                    Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmapDecodeFile, iCoerceIn, iCoerceIn2, true);
                    canvas.drawBitmap(bitmapCreateScaledBitmap, (595 - iCoerceIn) / 2.0f, ((44.0f - iCoerceIn2) / 2.0f) + 38.0f, null);
                } catch (Exception unused) {
                    // When scaling or drawing throws, the badge takes the logo's place at the same
                    // top edge.
                    drawBadge(canvas, 42.0f, companyName);
                }
            } else {
                drawBadge(canvas, 42.0f, companyName);
            }
            Paint paint13 = new Paint(1);
            paint13.setColor(-16777216);
            paint13.setTextSize(15.0f);
            Typeface typeface2 = Typeface.DEFAULT;
            paint13.setTypeface(Typeface.create(typeface2, 1));
            paint13.setTextAlign(Paint.Align.RIGHT);
            String companyPhone = AccountingStore.getCompanyPhone(StatementShareHelper.getContext(statementShareHelper));
            // A non-blank company phone gets a "+" prefix unless it already starts with "+" or
            // "967"; it is not trimmed first, so leading spaces defeat both checks.
            if (!StringUtils.isBlank(companyPhone) && !StringUtils.startsWith(companyPhone, "+") && !StringUtils.startsWith(companyPhone, "967")) {
                companyPhone = "+".concat(companyPhone);
            }
            canvas.drawText(companyName, 553.0f, 52.0f, paint13);
            Paint paint14 = new Paint(1);
            paint14.setColor(Color.parseColor("#37474F"));
            paint14.setTextSize(8.5f);
            paint14.setTypeface(typeface2);
            paint14.setTextAlign(Paint.Align.RIGHT);
            // With a blank phone only the address is shown; otherwise the address and phone are
            // joined by " | ", all right-aligned at x 553.
            canvas.drawText(StringUtils.isBlank(companyPhone) ? companyAddress : companyAddress + " | " + companyPhone, 553.0f, 70.0f, paint14);
            Paint paint15 = new Paint();
            paint15.setColor(-16777216);
            paint15.setStrokeWidth(1.2f);
            canvas.drawLine(28.0f, 90.0f, 567.0f, 90.0f, paint15);
            // True when at least one row is not an invoice, i.e. the statement also lists vouchers
            boolean z = false;
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (!statementShareHelper.isInvoiceEntry((StatementRow) it.next())) {
                        z = true;
                        break;
                    }
                }
            }
            String str2 = z ? "\u0643\u0634\u0641 \u062d\u0633\u0627\u0628 \u0627\u0644\u0641\u0648\u0627\u062a\u064a\u0631 \u0648\u0627\u0644\u0633\u0646\u062f\u0627\u062a" : "\u0643\u0634\u0641 \u062d\u0633\u0627\u0628 \u0627\u0644\u0641\u0648\u0627\u062a\u064a\u0631";
            // The box width follows the title: 215 with vouchers, 165 without. It is centred, so
            // the left edge is (595 - 215) / 2 = 190 in the first case; the smaller 12.5 text size
            // is for the longer title.
            float f = z ? 215.0f : 165.0f;
            float f2 = (595 - f) / 2.0f;
            RectF rectF = new RectF(f2, 102.0f, f + f2, 128.0f);
            Paint paint16 = new Paint(1);
            paint16.setColor(Color.parseColor("#15803D"));
            paint16.setStyle(Paint.Style.STROKE);
            paint16.setStrokeWidth(1.4f);
            canvas.drawRect(rectF, paint16);
            Paint paint17 = new Paint(1);
            paint17.setColor(Color.parseColor("#15803D"));
            paint17.setTextSize(z ? 12.5f : 13.5f);
            paint17.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            paint17.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(str2, 297.5f, 120.0f, paint17);
            // The generation date uses US month and day names and is taken from the device clock
            // at render time.
            String str3 = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US).format(new Date());
            Paint paint18 = new Paint(1);
            paint18.setColor(-16777216);
            paint18.setTextSize(10.5f);
            paint18.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            paint18.setTextAlign(Paint.Align.LEFT);
            canvas.drawText("\u0627\u0644\u062a\u0627\u0631\u064a\u062e : " + str3, 42.0f, 146.0f, paint18);
            // The currency name is also passed to the amount-in-words conversion, and the symbol
            // is reused in the net-balance line.
            String currencyName = AccountingStore.getCurrencyName(StatementShareHelper.getContext(statementShareHelper), accountEntity.getCurrencyId());
            String currencySymbolFor = AccountingStore.getCurrencySymbolFor(StatementShareHelper.getContext(statementShareHelper), accountEntity.getCurrencyId());
            Paint paint19 = new Paint(1);
            paint19.setColor(Color.parseColor("#1565C0"));
            paint19.setTextSize(10.0f);
            paint19.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            paint19.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText("\u0627\u0644\u0639\u0645\u0644\u0629: " + currencyName + " (" + currencySymbolFor + ")", 553.0f, 146.0f, paint19);
            canvas.drawText("\u0627\u0644\u0623\u062e / \u0627\u0644\u0633\u064a\u062f : " + accountEntity.getAccountName(), 42.0f, 164.0f, paint18);
            // The account phone is trimmed; a non-blank value not starting with "+" or "0" gets a
            // "+" prefix, so "12345" is shown as "+12345", and a blank value shows as a dash.
            String strR = StringUtils.trim(accountEntity.getPhone()).toString();
            if (!StringUtils.isBlank(strR) && !StringUtils.startsWith(strR, "+") && !StringUtils.startsWith(strR, "0")) {
                strR = "+" + strR;
            } else if (StringUtils.isBlank(strR)) {
                strR = "—";
            }
            canvas.drawText("رقم الهاتف : " + strR, 42.0f, 182.0f, paint18);
            int i;
            // i counts the invoice rows and size = list.size() - i counts the others, so size > 0
            // exactly when z is true. The overflow check throws if the count wraps past
            // Integer.MAX_VALUE.
            if ((list instanceof Collection) && list.isEmpty()) {
                i = 0;
            } else {
                Iterator it2 = list.iterator();
                int i2 = 0;
                while (it2.hasNext()) {
                    if (statementShareHelper.isInvoiceEntry((StatementRow) it2.next()) && (i2 = i2 + 1) < 0) {
                        CollectionUtils.throwCountOverflow();
                        throw null;
                    }
                }
                i = i2;
            }
            int size = list.size() - i;
            String str4;
            // With vouchers present both counts are shown, for example 5 and 3; otherwise only the
            // invoice count is shown.
            if (size > 0) {
                str4 = "الفواتير: " + i + "  |  السندات: " + size;
            } else {
                str4 = "عدد الفواتير: " + i;
            }
            Paint paint20 = new Paint(1);
            paint20.setColor(Color.parseColor("#15803D"));
            paint20.setTextSize(11.5f);
            paint20.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            paint20.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(str4, 553.0f, 182.0f, paint20);
            // The header bar spans y 196 to 218, which is why the first row cursor below starts at
            // 218.
            drawTableHeader(paint4, paint5, canvas, 196.0f);
            Iterator it3 = list.iterator();
            int i3 = 1;
            double f4 = 0.0d;
            double d = 0.0d;
            int i4 = 0;
            // i3 is the current page number, d and f4 are the running sums of the green and red
            // columns, i4 is the zero-based row index over the whole list, and f6 is the top of
            // the next row.
            float f6 = 218.0f;
            while (it3.hasNext()) {
                Object next = it3.next();
                int i5 = i4 + 1;
                // Guards the index against int overflow, as with the count above.
                if (i4 < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                StatementRow statementRow = (StatementRow) next;
                // Rows are 20 high and break when the top passes 742. On page 1 rows start at 218
                // + 20k, so rows k = 0..26 fit (the last covers 738 to 758). Continuation pages
                // put the header at 40 and rows from 62, which fits 35 rows (the last covers 742
                // to 762).
                if (f6 > 742.0f) {
                    pdfDocument.finishPage(pdfDocumentStartPage);
                    i3++;
                    pdfDocumentStartPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(595, 842, i3).create());
                    canvas = pdfDocumentStartPage.getCanvas();
                    canvas.drawRect(28.0f, 28.0f, 567.0f, 814.0f, paint11);
                    drawTableHeader(paint4, paint5, canvas, 40.0f);
                    f6 = 62.0f;
                }
                // Shading goes by the global index, not the row's position on the page, so a page
                // can begin with either a shaded or a plain row.
                if (i4 % 2 == 0) {
                    canvas.drawRect(28.0f, f6, 567.0f, f6 + 20.0f, paint10);
                }
                float f7 = f6 + 20.0f;
                // The outline is drawn after the shading so the fill does not cover it.
                canvas.drawRect(28.0f, f6, 567.0f, f7, paint9);
                // The text baseline sits 14 below the row top, so 9.5-size text stays inside the
                // 20-high row.
                float f15 = f6 + 14.0f;
                canvas.drawText(simpleDateFormat.format(new Date(statementRow.getEntryDate())), 492.0f, f15, paint6);
                // Document numbers longer than 12 characters, or containing "_inv", "_vch" or
                // "mtri" (ignoring case for the last), are replaced by a number taken from the
                // description, or by the entry id when none is found.
                String strR2 = StringUtils.trim(statementRow.getDocumentNumber()).toString();
                // Long or generated references are replaced by a number taken from the description
                if (strR2.length() > 12 || StringUtils.contains(strR2, "_inv") || StringUtils.contains(strR2, "_vch") || StringUtils.containsText(strR2, "mtri", true)) {
                    // The pattern takes the first run of digits that follows "#" or "رقم" (with
                    // optional spaces and "#"); a description "paid #45 today" gives "#45".
                    Pattern pattern = Pattern.compile("(?:رقم\\s*#?|#)\\s*(\\d+)");
                    String lineDescription = statementRow.getLineDescription();
                    if (lineDescription == null) {
                        lineDescription = "";
                    }
                    Matcher matcher = pattern.matcher(lineDescription);
                    if (matcher.find(0)) {
                        strR2 = "#" + matcher.group(1);
                    } else {
                        strR2 = "#" + statementRow.getEntryId();
                    }
                } else if (StringUtils.isBlank(strR2)) {
                    strR2 = "#" + statementRow.getEntryId();
                } else if (!StringUtils.startsWith(strR2, "#")) {
                    strR2 = "#".concat(strR2);
                }
                String string;
                // The label is chosen in this order: an invoice with credit > 0, then any other
                // invoice, then "قبض" in the entry type, then in the description, then "صرف" in
                // the entry type, then in the description. After that comes an entry type
                // containing "سند", used as it is, and last a choice by whether credit is
                // positive.
                boolean isInvoice = statementShareHelper.isInvoiceEntry(statementRow);
                if (isInvoice && statementRow.getCredit() > 0.0d) {
                    string = "مرتجع";
                } else if (isInvoice) {
                    string = "فاتورة";
                } else if (StringUtils.contains(statementRow.getEntryType(), "قبض")) {
                    string = "سند قبض";
                } else {
                    String lineDescription2 = statementRow.getLineDescription();
                    if (lineDescription2 == null) {
                        lineDescription2 = "";
                    }
                    if (StringUtils.contains(lineDescription2, "قبض")) {
                        string = "سند قبض";
                    } else if (StringUtils.contains(statementRow.getEntryType(), "صرف")) {
                        string = "سند صرف";
                    } else {
                        String lineDescription3 = statementRow.getLineDescription();
                        if (lineDescription3 == null) {
                            lineDescription3 = "";
                        }
                        if (StringUtils.contains(lineDescription3, "صرف")) {
                            string = "سند صرف";
                        } else {
                            string = StringUtils.contains(statementRow.getEntryType(), "سند") ? statementRow.getEntryType() : statementRow.getCredit() > 0.0d ? "سند قبض" : "سند صرف";
                        }
                    }
                }
                canvas.drawText(string + " " + strR2, 382.0f, f15, paint6);
                String description = statementRow.getLineDescription();
                if (description == null) {
                    description = "—";
                }
                // Descriptions longer than 28 characters are cut to 25 plus "...", so a
                // 30-character text shows as 28 characters; a null description shows as a dash.
                if (description.length() > 28) {
                    String strSubstring = description.substring(0, 25);
                    description = strSubstring + "...";
                }
                canvas.drawText(description, 227.0f, f15, paint6);
                // credit is the value written in the green column at x 142 and debit the value in
                // the red column at x 62; both are formatted with US grouping, so 1234.5 prints as
                // "1,234.50".
                double credit = (statementRow.getCredit() > 0.0d && statementRow.getDebit() > 0.0d) ? statementRow.getCredit() : statementRow.getDebit();
                double debit = (statementRow.getCredit() > 0.0d && statementRow.getCredit() > 0.0d) ? statementRow.getCredit() : statementRow.getCredit();
                Locale locale = Locale.US;
                canvas.drawText(String.format(locale, "%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(credit)}, 1)), 142.0f, f15, paint7);
                canvas.drawText(String.format(locale, "%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(debit)}, 1)), 62.0f, f15, paint8);
                // The sums use the exact doubles drawn in each column, so the totals band matches
                // the rows shown.
                d += credit;
                f4 += debit;
                f6 = f7;
                i4 = i5;
            }
            // The summary and footer are drawn below the last row, on a new page when they would
            // end below 762. The band starts at f6 + 12, and the signature line sits at f6 +
            // 136.
            if (f6 + 136.0f > 762.0f) {
                pdfDocument.finishPage(pdfDocumentStartPage);
                i3++;
                pdfDocumentStartPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(595, 842, i3).create());
                canvas = pdfDocumentStartPage.getCanvas();
                canvas.drawRect(28.0f, 28.0f, 567.0f, 814.0f, paint11);
                f6 = 40.0f;
            }
            // Layout below the last row: the totals band at f6 + 12 (36 high), the amount-in-words
            // box at f8 + 44 (28 high), the note box at f10 + 38 (24 high), and the signature
            // baseline at f12 + 42.
            float f8 = f6 + 12.0f;
            float f9 = f8 + 36.0f;
            canvas.drawRect(28.0f, f8, 567.0f, f9, paint3);
            canvas.drawRect(28.0f, f8, 567.0f, f9, paint9);
            // These are copies, so setting right alignment here does not change the left-aligned
            // row paints.
            Paint paint21 = new Paint(paint7);
            paint21.setTextSize(9.5f);
            paint21.setTextAlign(Paint.Align.RIGHT);
            Paint paint22 = new Paint(paint8);
            paint22.setTextSize(9.5f);
            paint22.setTextAlign(Paint.Align.RIGHT);
            // The band labels change only with whether vouchers exist; the numbers are d and f4
            // either way.
            String str10 = size > 0 ? "إجمالي الفواتير والمدين: " : "إجمالي الفواتير: ";
            String str5 = size > 0 ? "إجمالي السندات والدائن: " : "إجمالي المردودات: ";
            String strFormat = String.format(Locale.US, "%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            canvas.drawText(str10 + strFormat, 553.0f, f8 + 22.0f, paint21);
            String strFormat2 = String.format(Locale.US, "%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(f4)}, 1));
            canvas.drawText(str5 + strFormat2, 367.0f, f8 + 22.0f, paint22);
            // A positive d2 means the green total exceeds the red one. Only the absolute value is
            // printed; the sign picks one of three wordings, and zero gets a fixed settled text.
            double d2 = d - f4;
            String strFormat3 = String.format(Locale.US, "%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(Math.abs(d2))}, 1));
            String str6;
            if (d2 > 0.0d) {
                str6 = "الصافي المتبقي: " + strFormat3 + " " + currencySymbolFor + " (عليكم)";
            } else if (d2 < 0.0d) {
                str6 = "الرصيد الدائن: " + strFormat3 + " " + currencySymbolFor + " (لكم)";
            } else {
                str6 = "الصافي: 0.00 " + currencySymbolFor + " (خالص)";
            }
            Paint paint23 = new Paint(paint);
            paint23.setTextSize(10.0f);
            // Only a positive balance is green; negative and zero balances use blue.
            paint23.setColor(d2 > 0.0d ? Color.parseColor("#15803D") : Color.parseColor("#0D47A1"));
            paint23.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(str6, 40.0f, f8 + 22.0f, paint23);
            double dAbs = Math.abs(d2);
            // The same absolute value is spelled out in words, using the account's currency name.
            String amountInWords = MiscUtils.toArabicCurrencyWords(dAbs, currencyName);
            String str7;
            if (d2 > 0.0d) {
                str7 = "الرصيد الصافي المتبقي بذمتكم: " + amountInWords + " لا غير";
            } else if (d2 < 0.0d) {
                str7 = "الرصيد الصافي الدائن لصالحكم: " + amountInWords + " لا غير";
            } else {
                str7 = "الحساب متطابق وخالص بالكامل (الرصيد صفر)";
            }
            float f10 = f8 + 44.0f;
            Paint paint24 = new Paint();
            paint24.setColor(Color.parseColor("#F0FDF4"));
            paint24.setStyle(Paint.Style.FILL);
            Paint paint25 = new Paint();
            paint25.setColor(Color.parseColor("#86EFAC"));
            paint25.setStyle(Paint.Style.STROKE);
            paint25.setStrokeWidth(1.0f);
            canvas.drawRoundRect(28.0f, f10, 567.0f, f10 + 28.0f, 6.0f, 6.0f, paint24);
            canvas.drawRoundRect(28.0f, f10, 567.0f, f10 + 28.0f, 6.0f, 6.0f, paint25);
            Paint paint26 = new Paint();
            paint26.setColor(Color.parseColor("#15803D"));
            // Texts longer than 85 characters drop to 8.5 size so that more fits on the single
            // line; nothing wraps.
            paint26.setTextSize(str7.length() <= 85 ? 9.5f : 8.5f);
            paint26.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            paint26.setTextAlign(Paint.Align.RIGHT);
            paint26.setAntiAlias(true);
            canvas.drawText(str7, 553.0f, f10 + 18.0f, paint26);
            float f12 = f10 + 38.0f;
            SharedPreferences settingsPreferences = AccountingStore.getSettingsPreferences(StatementShareHelper.getContext(statementShareHelper));
            String str8 = "تنبيه هام: يُعتبر كشف الحساب هذا صحيحاً ونهائياً ومصادقاً عليه ما لم يردنا أي اعتراض كتابي خلال عشرة (10) أيام من تاريخ استلامه.";
            // The footer note comes from the "note_bottom_statement" preference. A missing key or
            // null uses the default, and a stored blank value switches to a wording that depends
            // on z.
            String string2 = settingsPreferences.getString("note_bottom_statement", str8);
            if (string2 != null) {
                str8 = string2;
            }
            if (StringUtils.isBlank(str8)) {
                str8 = z ? "تنبيه هام: يُعتبر كشف حساب الفواتير والسندات هذا صحيحاً ونهائياً ومصادقاً عليه ما لم يردنا أي اعتراض كتابي خلال عشرة (10) أيام من تاريخ استلامه." : "تنبيه هام: يُعتبر كشف حساب الفواتير هذا صحيحاً ونهائياً ومصادقاً عليه ما لم يردنا أي اعتراض كتابي خلال عشرة (10) أيام من تاريخ استلامه.";
            }
            Paint paint27 = new Paint();
            paint27.setColor(Color.parseColor("#FFF8E1"));
            paint27.setStyle(Paint.Style.FILL);
            Paint paint28 = new Paint();
            paint28.setColor(Color.parseColor("#FFE082"));
            paint28.setStyle(Paint.Style.STROKE);
            paint28.setStrokeWidth(0.8f);
            canvas.drawRoundRect(28.0f, f12, 567.0f, f12 + 24.0f, 4.0f, 4.0f, paint27);
            canvas.drawRoundRect(28.0f, f12, 567.0f, f12 + 24.0f, 4.0f, 4.0f, paint28);
            Paint paint29 = new Paint();
            paint29.setColor(Color.parseColor("#E65100"));
            paint29.setTextSize(9.5f);
            paint29.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            paint29.setAntiAlias(true);
            paint29.setTextAlign(Paint.Align.RIGHT);
            // Right-aligned at 555 rather than the 553 used elsewhere, and drawn on one line with
            // no wrapping.
            canvas.drawText(str8, 555.0f, f12 + 16.0f, paint29);
            float f13 = f12 + 42.0f;
            canvas.drawText("توقيع المحاسب / الإدارة: ..............................", 337.0f, f13, paint2);
            canvas.drawText("الختم الرسمي: ..............................", 48.0f, f13, paint2);
            // The signature and stamp images are both optional. Each needs an existing file, is
            // scaled to a fixed size (48x48 and 60x28) and is drawn relative to the signature
            // baseline f13. A decode or draw failure skips just that image.
            String path2 = AccountingStore.getCustomSignaturePath(StatementShareHelper.getContext(statementShareHelper));
            if (!StringUtils.isBlank(path2) && new File(path2).exists()) {
                try {
                    Bitmap bitmapDecodeFile2 = BitmapFactory.decodeFile(path2);
                    if (bitmapDecodeFile2 != null) {
                        Bitmap bitmapCreateScaledBitmap2 = Bitmap.createScaledBitmap(bitmapDecodeFile2, (int) 48.0f, (int) 48.0f, true);
                        canvas.drawBitmap(bitmapCreateScaledBitmap2, 108.0f, f13 - 35.0f, null);
                    }
                } catch (Exception unused2) {
                }
            }
            String path3 = AccountingStore.getCustomStampPath(StatementShareHelper.getContext(statementShareHelper));
            if (!StringUtils.isBlank(path3) && new File(path3).exists()) {
                try {
                    Bitmap bitmapDecodeFile3 = BitmapFactory.decodeFile(path3);
                    if (bitmapDecodeFile3 != null) {
                        Bitmap bitmapCreateScaledBitmap3 = Bitmap.createScaledBitmap(bitmapDecodeFile3, (int) 60.0f, (int) 28.0f, true);
                        canvas.drawBitmap(bitmapCreateScaledBitmap3, 397.0f, f13 - 20.0f, null);
                    }
                } catch (Exception unused3) {
                }
            }
            // The last statement page is closed before any attachment page starts, because
            // PdfDocument allows only one open page at a time.
            pdfDocument.finishPage(pdfDocumentStartPage);
            Iterator it4 = this.attachments.iterator();
            while (it4.hasNext()) {
                Bitmap bitmap = (Bitmap) ((Pair) it4.next()).getFirst();
                // The page number advances before the try, so a failed attachment still uses up a
                // number, even though the exception then ends the whole export.
                i3++;
                try {
                    // Landscape or square images get an 842-wide page, and portrait ones a
                    // 595-wide page; the image spans the width minus 16 on each side.
                    boolean z3 = bitmap.getWidth() >= bitmap.getHeight();
                    int i6 = z3 ? 842 : 595;
                    float fHeight = ((float) bitmap.getHeight() / bitmap.getWidth()) * (i6 - 32.0f);
                    // The page height is the scaled image height plus 32, but never less than the
                    // other A4 side. For a 1000x500 image: width 842, fHeight = 0.5 x 810 = 405,
                    // height max(437, 595) = 595, and the image top is (595 - 405) / 2 = 95.
                    int i7 = z3 ? RangesKt.coerceAtLeast((int) (fHeight + 32.0f), 595) : RangesKt.coerceAtLeast((int) (fHeight + 32.0f), 842);
                    PdfDocument.Page pdfDocumentStartPage2 = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(i6, i7, i3).create());
                    Canvas canvas2 = pdfDocumentStartPage2.getCanvas();
                    canvas2.drawColor(-1);
                    float f14 = (i7 - fHeight) / 2.0f;
                    RectF rectF2 = new RectF(16.0f, f14, i6 - 16.0f, fHeight + f14);
                    Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    // Flags 3 turn on anti-aliasing and bitmap filtering, so the source scales
                    // smoothly into the destination rectangle.
                    Paint paint30 = new Paint(3);
                    paint30.setDither(true);
                    canvas2.drawBitmap(bitmap, rect, rectF2, paint30);
                    pdfDocument.finishPage(pdfDocumentStartPage2);
                } finally {
                    try {
                        bitmap.recycle();
                    } catch (Exception unused4) {
                    }
                }
            }
            // The file goes into cache/reports; the result of mkdirs is not checked, and a missing
            // folder makes the FileOutputStream throw, which becomes a failure result.
            File file = new File(StatementShareHelper.getContext(statementShareHelper).getCacheDir(), "reports");
            file.mkdirs();
            String accountName = accountEntity.getAccountName();
            // Runs of whitespace or "/" in the account name become a single "_"; other characters
            // are kept. "Main  Store" becomes "Main_Store". The millisecond timestamp keeps repeated
            // exports from sharing a name.
            Pattern patternCompile = Pattern.compile("[\\s/]+");
            String strReplaceAll = patternCompile.matcher(accountName).replaceAll("_");
            // The prefix depends on z, so the name tells invoice-only statements from mixed ones.
            String str9 = (z ? "كشف_فواتير_وسندات" : "كشف_فواتير") + "_" + strReplaceAll + "_" + System.currentTimeMillis() + ".pdf";
            File file2 = new File(file, str9);
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                pdfDocument.writeTo(fileOutputStream);
            } catch (Throwable th) {
                // On a write failure the stream is closed with the error attached, and the error
                // is rethrown into the outer catch.
                CloseUtils.closeFinally(fileOutputStream, th);
                throw th;
            }
            CloseUtils.closeFinally(fileOutputStream, null);
            // getUriForFile needs a FileProvider registered under packageName + ".fileprovider"
            // with a path that covers cache/reports; otherwise it throws IllegalArgumentException,
            // which is turned into a failure below.
            result = FileProvider.getUriForFile(StatementShareHelper.getContext(statementShareHelper), StatementShareHelper.getContext(statementShareHelper).getPackageName() + ".fileprovider", file2);
        } catch (Exception e) {
            result = AppUtils.failure(e);
        } finally {
            // Runs after both the success and the failure paths; the file has already been written
            // or abandoned by then.
            pdfDocument.close();
        }
        // Both outcomes are wrapped the same way, so the caller inspects the returned value
        // instead of catching exceptions.
        return ResultBox.wrap(result);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy for the given continuation and runs its body right away with Unit as
        // the resume value.
        return ((AccountStatementPdf2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
