/*
 * Renders an account's entries into a multi-page A4 PDF with Android's PdfDocument, writes it to a
 * reports folder in the app cache, and yields a FileProvider content URI for sharing. The work
 * runs as a Kotlin coroutine body. invoke builds a fresh copy through create and calls
 * invokeSuspend, which does all of the drawing in one pass with no suspension point. invokeSuspend
 * draws a company header (a logo, or the drawNameBadge fallback), the account details, and a table
 * whose header comes from drawTableHeader and repeats on each new page. It then draws the totals,
 * a balance badge, a note and a signature block. Exceptions thrown while drawing or writing become
 * a failure outcome, and the PdfDocument is closed on both paths.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;

import androidx.core.content.FileProvider;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds the account statement PDF in the cache folder and returns a shareable content URI for it.
 */
public final class AccountStatementPdf extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Optional company name override. It is trimmed and used only when the result is non-blank.
     */
    public final String headerName;
    /**
     * Supplies the Context for every settings, cache-dir and FileProvider lookup through
     * StatementShareHelper.getContext.
     */
    public final StatementShareHelper helper;
    public final AccountEntity account;
    /**
     * Entries to print, each cast to StatementRow in the loop. The list size is also printed as
     * the movement count.
     */
    public final List rows;

    /**
     * Captures the inputs. The arity 2 passed to super matches the two-argument invoke (scope,
     * continuation).
     */
    public AccountStatementPdf(String headerName, StatementShareHelper helper, AccountEntity account, List rows, Continuation completion) {
        super(2, completion);
        this.headerName = headerName;
        this.helper = helper;
        this.account = account;
        this.rows = rows;
    }

    /** Draws the company name in a framed badge, used when no logo can be shown. */
    public static final void drawNameBadge(Canvas canvas, float top, String str) {
        // Centres a 120-wide box on the 595-wide page: (595 - 120) / 2 = 237.5, so the box spans
        // 237.5 to 357.5 and is 34 tall from top.
        float f3 = (595 - 120.0f) / 2.0f;
        float f4 = f3 + 120.0f;
        float f5 = top + 34.0f;
        RectF rectF = new RectF(f3, top, f4, f5);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. The stroked outline is drawn first, then a filled
        // rectangle inset by 1.2 on each side fills the inside up to just within that outline.
        Paint paint = new Paint(1);
        paint.setColor(Color.parseColor("#D50000"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.5f);
        canvas.drawRoundRect(rectF, 7.0f, 7.0f, paint);
        Paint paint2 = new Paint(1);
        paint2.setColor(-16777216);
        paint2.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(new RectF(f3 + 1.2f, top + 1.2f, f4 - 1.2f, f5 - 1.2f), 6.0f, 6.0f, paint2);
        Paint paint3 = new Paint(1);
        paint3.setColor(-1);
        paint3.setTextSize(13.5f);
        paint3.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        paint3.setTextAlign(Paint.Align.CENTER);
        // 297.5 is the page centre and matches the box centre. With CENTER alignment the name is
        // centred horizontally, and the baseline at top + 22.5 sits it in the lower part of the
        // 34-tall box.
        canvas.drawText(str, 297.5f, top + 22.5f, paint3);
    }

    /**
     * Fills a 22-tall bar from the frame's left edge 28 to its right edge 567 at y f, and writes
     * five column headings on one baseline 15 below f. The row text positions in invokeSuspend
     * (492, 382, 227, 142, 62) sit 10 to 20 left of these headings, so moving a column means
     * changing both places.
     */
    public static final void drawTableHeader(Paint fill, Paint text, Canvas canvas, float f) {
        canvas.drawRect(28.0f, f, 567.0f, f + 22, fill);
        float baseline = f + 15;
        canvas.drawText("التاريخ", 502.0f, baseline, text);
        canvas.drawText("رقم السند / النوع", 397.0f, baseline, text);
        canvas.drawText("البيان والشرح", 247.0f, baseline, text);
        canvas.drawText("مدين (+)", 157.0f, baseline, text);
        canvas.drawText("دائن (-)", 77.0f, baseline, text);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AccountStatementPdf(headerName, helper, account, rows, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List rows = this.rows;
        AccountEntity account = this.account;
        // Rethrows if the coroutine was resumed with a failure. Otherwise the result value is not
        // used.
        ResultKt.throwOnFailure(result);
        // Created outside the try so that the finally block can close it even when drawing or
        // writing fails.
        PdfDocument pdfDocument = new PdfDocument();
        Object outcome;
        try {
            // The paints serve these roles: paint is the title style reused for the net line,
            // paint2 the signature text, paint3 the totals band fill, paint4 and paint5 the table
            // header bar and its text, paint6 regular row text, paint7 and paint8 the debit and
            // credit amounts, paint9 the thin row outline and paint10 the stripe fill.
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
            paint4.setColor(Color.parseColor("#2962FF"));
            paint4.setStyle(Paint.Style.FILL);
            Paint paint5 = new Paint();
            paint5.setColor(-1);
            paint5.setTextSize(10.0f);
            paint5.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            paint5.setAntiAlias(true);
            Paint paint6 = new Paint();
            paint6.setColor(Color.parseColor("#212121"));
            paint6.setTextSize(9.5f);
            paint6.setAntiAlias(true);
            Paint paint7 = new Paint();
            paint7.setColor(Color.parseColor("#2E7D32"));
            paint7.setTextSize(9.5f);
            paint7.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            paint7.setAntiAlias(true);
            Paint paint8 = new Paint();
            paint8.setColor(Color.parseColor("#C62828"));
            paint8.setTextSize(9.5f);
            paint8.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            paint8.setAntiAlias(true);
            Paint paint9 = new Paint();
            paint9.setColor(Color.parseColor("#CFD8DC"));
            paint9.setStyle(Paint.Style.STROKE);
            paint9.setStrokeWidth(0.8f);
            Paint paint10 = new Paint();
            paint10.setColor(Color.parseColor("#F8F9FA"));
            paint10.setStyle(Paint.Style.FILL);
            // A fixed Locale.US pattern keeps row dates independent of the device locale.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
            // 595 x 842 points is an A4 page. The third builder argument is the page number, which
            // is incremented for each extra page.
            PdfDocument.Page startPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(595, 842, 1).create());
            Canvas canvas = startPage.getCanvas();
            Paint paint11 = new Paint(1);
            paint11.setColor(-16777216);
            paint11.setStyle(Paint.Style.STROKE);
            paint11.setStrokeWidth(1.2f);
            // Outer frame with a 28-point margin. The same rectangle is redrawn on every
            // continuation page, and the row and footer limits are measured against its bottom at
            // 814.
            canvas.drawRect(28.0f, 28.0f, 567.0f, 814.0f, paint11);
            String str = this.headerName;
            StatementShareHelper statementShareHelper = this.helper;
            // A non-blank header name overrides the stored company name
            String companyName = null;
            if (str != null) {
                // For example, "  Acme  " becomes "Acme", while "   " trims to blank and falls
                // back to the stored name.
                companyName = StringUtils.trim(str).toString();
                if (StringUtils.isBlank(companyName)) {
                    companyName = null;
                }
            }
            if (companyName == null) {
                companyName = AccountingStore.getCompanyName(StatementShareHelper.getContext(statementShareHelper));
            }
            String companyNameEn = AccountingStore.getCompanyNameEn(StatementShareHelper.getContext(statementShareHelper));
            String companyAddress = AccountingStore.getCompanyAddress(StatementShareHelper.getContext(statementShareHelper));
            String customLogoPath = AccountingStore.getCustomLogoPath(StatementShareHelper.getContext(statementShareHelper));
            Bitmap bitmap = null;
            // The logo is decoded only when a non-blank path names an existing file. decodeFile
            // returns null for data it cannot decode, and a null bitmap also leads to the name
            // badge below.
            if (!StringUtils.isBlank(customLogoPath) && new File(customLogoPath).exists()) {
                try {
                    bitmap = BitmapFactory.decodeFile(customLogoPath);
                } catch (Exception ignored) {
                }
            }
            Paint paint12 = new Paint(1);
            paint12.setColor(-16777216);
            paint12.setTextSize(13.5f);
            paint12.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            paint12.setTextAlign(Paint.Align.LEFT);
            // The English company name is always printed at the top left, whatever happens with
            // the logo.
            canvas.drawText(companyNameEn, 42.0f, 64.0f, paint12);
            if (bitmap != null) {
                try {
                    // Scale factor that fits the logo inside a 120 x 44 box while keeping its
                    // aspect ratio: a 600 x 200 image gives min(0.2, 0.22) = 0.2, so 120 x 40.
                    float min = Math.min(120.0f / bitmap.getWidth(), 44.0f / bitmap.getHeight());
                    // Each side is kept at least 1 because createScaledBitmap rejects zero sizes,
                    // which a very thin image could otherwise truncate to.
                    int scaledWidth = CollectionUtils.coerceAtLeast((int) (bitmap.getWidth() * min), 1);
                    int scaledHeight = CollectionUtils.coerceAtLeast((int) (bitmap.getHeight() * min), 1);
                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
                    // Centres the scaled image in the 44-tall band that starts at 38. For 120 x 40
                    // the image lands at x = 237.5, y = 40.
                    canvas.drawBitmap(createScaledBitmap, (595 - scaledWidth) / 2.0f, (44.0f - scaledHeight) / 2.0f + 38.0f, (Paint) null);
                } catch (Exception ignored) {
                    // Any failure while scaling or drawing falls back to the text badge at the
                    // same place.
                    drawNameBadge(canvas, 42.0f, companyName);
                }
            } else {
                drawNameBadge(canvas, 42.0f, companyName);
            }
            Paint paint13 = new Paint(1);
            paint13.setColor(-16777216);
            paint13.setTextSize(15.0f);
            paint13.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            paint13.setTextAlign(Paint.Align.RIGHT);
            String companyPhone = AccountingStore.getCompanyPhone(StatementShareHelper.getContext(statementShareHelper));
            // Company phone: blank gives an empty string, values starting with "+" or "967" are
            // kept, and anything else gets a leading "+", so "5551234" becomes "+5551234".
            String str5 = StringUtils.isBlank(companyPhone) ? "" : (StringUtils.startsWith(companyPhone, "+") || StringUtils.startsWith(companyPhone, "967")) ? companyPhone : "+".concat(companyPhone);
            // The company name is printed right-aligned at x 553, 14 inside the frame's right
            // edge, in addition to any badge.
            canvas.drawText(companyName, 553.0f, 52.0f, paint13);
            Paint paint14 = new Paint(1);
            paint14.setColor(Color.parseColor("#37474F"));
            paint14.setTextSize(8.5f);
            paint14.setTypeface(Typeface.DEFAULT);
            paint14.setTextAlign(Paint.Align.RIGHT);
            // " | phone" is appended only when a phone exists. With no phone, the address is shown
            // alone.
            canvas.drawText(StringUtils.isBlank(str5) ? companyAddress : companyAddress + " | " + str5, 553.0f, 70.0f, paint14);
            Paint paint15 = new Paint();
            paint15.setColor(-16777216);
            paint15.setStrokeWidth(1.2f);
            canvas.drawLine(28.0f, 90.0f, 567.0f, 90.0f, paint15);
            // Title box 145 wide, centred on the page: (595 - 145) / 2 = 225, so it spans 225 to
            // 370, and 102 to 128 vertically.
            float f = (595 - 145.0f) / 2.0f;
            RectF rectF = new RectF(f, 102.0f, f + 145, 128.0f);
            Paint paint16 = new Paint(1);
            paint16.setColor(-16777216);
            paint16.setStyle(Paint.Style.STROKE);
            paint16.setStrokeWidth(1.2f);
            canvas.drawRect(rectF, paint16);
            Paint paint17 = new Paint(1);
            paint17.setColor(-16777216);
            paint17.setTextSize(14.0f);
            paint17.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            paint17.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("كشف حساب", 297.5f, 120.0f, paint17);
            // The printed date is the current time, with English day and month names because of
            // Locale.US, not the date of any entry.
            String format = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US).format(new Date());
            Paint paint18 = new Paint(1);
            paint18.setColor(-16777216);
            paint18.setTextSize(10.5f);
            paint18.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            paint18.setTextAlign(Paint.Align.LEFT);
            canvas.drawText("التاريخ : " + format, 42.0f, 146.0f, paint18);
            // Both lookups use the account's currency id, so the header, net line and amount words
            // all name the account's own currency.
            String currencyName = AccountingStore.getCurrencyName(StatementShareHelper.getContext(statementShareHelper), account.getCurrencyId());
            String currencySymbolFor = AccountingStore.getCurrencySymbolFor(StatementShareHelper.getContext(statementShareHelper), account.getCurrencyId());
            Paint paint19 = new Paint(1);
            paint19.setColor(Color.parseColor("#1565C0"));
            paint19.setTextSize(10.0f);
            paint19.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            paint19.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText("العملة: " + currencyName + " (" + currencySymbolFor + ")", 553.0f, 146.0f, paint19);
            canvas.drawText("الأخ / السيد : " + account.getAccountName(), 42.0f, 164.0f, paint18);
            String accountPhone = StringUtils.trim(account.getPhone()).toString();
            // Account phone: blank shows a dash, values starting with "+" or "0" are kept, and
            // others get "+" prepended. The kept prefixes differ from the company phone rule.
            canvas.drawText("رقم الهاتف : " + (StringUtils.isBlank(accountPhone) ? "—" : (StringUtils.startsWith(accountPhone, "+") || StringUtils.startsWith(accountPhone, "0")) ? accountPhone : "+".concat(accountPhone)), 42.0f, 182.0f, paint18);
            Paint paint20 = new Paint(1);
            paint20.setColor(Color.parseColor("#D50000"));
            paint20.setTextSize(12.0f);
            paint20.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            paint20.setTextAlign(Paint.Align.RIGHT);
            // The count is the full row list size, not the number of rows on the first page.
            canvas.drawText("عدد الحركات: " + rows.size(), 553.0f, 182.0f, paint20);
            // The header bar spans 196 to 218, so the first row starts at 218.
            drawTableHeader(paint4, paint5, canvas, 196.0f);
            Canvas canvas2 = canvas;
            // f2 is the top of the next row. pageNumber, the row index i, the debit total d and
            // the credit total d2 all carry across pages.
            float f2 = 218.0f;
            int pageNumber = 1;
            int i = 0;
            double d = 0.0d;
            double d2 = 0.0d;
            for (Object obj2 : rows) {
                int i2 = i + 1;
                if (i >= 0) {
                    StatementRow statementRow = (StatementRow) obj2;
                    // A new page starts before any row whose top is past 742. With 20-point rows
                    // the first page holds 27 rows (tops 218 to 738) and each later page holds 35
                    // (tops 62 to 742), keeping every row inside the 814 frame.
                    if (f2 > 742.0f) {
                        pdfDocument.finishPage(startPage);
                        pageNumber++;
                        startPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(595, 842, pageNumber).create());
                        canvas2 = startPage.getCanvas();
                        canvas2.drawRect(28.0f, 28.0f, 567.0f, 814.0f, paint11);
                        // Continuation pages repeat the table header at 40, which leaves 62 for
                        // the first row.
                        drawTableHeader(paint4, paint5, canvas2, 40.0f);
                        f2 = 62.0f;
                    }
                    // The stripe uses the global index, so the alternation continues across page
                    // breaks. The outline is drawn after the fill so it stays visible.
                    if (i % 2 == 0) {
                        canvas2.drawRect(28.0f, f2, 567.0f, f2 + 20, paint10);
                    }
                    canvas2.drawRect(28.0f, f2, 567.0f, f2 + 20, paint9);
                    // Text baselines sit 14 below the row top inside the 20-tall row.
                    canvas2.drawText(simpleDateFormat.format(new Date(statementRow.getEntryDate())), 492.0f, f2 + 14, paint6);
                    String documentNumber = StringUtils.trim(statementRow.getDocumentNumber()).toString();
                    String reference;
                    // Numbers are shown directly unless they are longer than 12 characters,
                    // contain _inv or _vch, or start with one of the listed prefixes.
                    if (documentNumber.length() <= 12 && !StringUtils.contains(documentNumber, "_inv") && !StringUtils.contains(documentNumber, "_vch") && !StringUtils.startsWith(documentNumber, "mtri", true) && !StringUtils.startsWith(documentNumber, "mrt", true) && !StringUtils.startsWith(documentNumber, "ms", true)) {
                        // A blank number uses the entry id, for example "#42". "#77" stays as it
                        // is, and "1234" becomes "#1234".
                        if (StringUtils.isBlank(documentNumber)) {
                            reference = "#" + statementRow.getEntryId();
                        } else if (StringUtils.startsWith(documentNumber, "#")) {
                            reference = documentNumber;
                        } else {
                            reference = "#" + documentNumber;
                        }
                    } else {
                        // Long or generated document numbers: use the number mentioned in the description instead
                        Pattern pattern = Pattern.compile("(?:رقم\\s*#?|#)\\s*(\\d+)");
                        String description = statementRow.getLineDescription();
                        if (description == null) {
                            description = "";
                        }
                        Matcher matcher = pattern.matcher(description);
                        // find(0) resets and searches from the start, so the first number in the
                        // description wins. "... رقم #45 ..." gives "#45". A null description
                        // becomes "", which never matches, so the entry id is used.
                        if (matcher.find(0)) {
                            reference = "#" + matcher.group(1);
                        } else {
                            reference = "#" + statementRow.getEntryId();
                        }
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(statementRow.getEntryType());
                    sb.append(' ');
                    sb.append(reference);
                    // Entry type and reference share one cell, for example "<type> #45".
                    canvas2.drawText(sb.toString(), 382.0f, f2 + 14, paint6);
                    String lineDescription = statementRow.getLineDescription();
                    if (lineDescription == null) {
                        lineDescription = "—";
                    }
                    // Descriptions over 25 characters are cut to 22 plus "...", so the cell stays
                    // at 25 characters. A null description shows a dash.
                    if (lineDescription.length() > 25) {
                        lineDescription = lineDescription.substring(0, 22) + "...";
                    }
                    canvas2.drawText(lineDescription, 227.0f, f2 + 14, paint6);
                    // The foreign amount replaces a column value only when both it and that side's
                    // amount are positive. Debit 500 with foreign 20 shows 20; debit 0 with
                    // foreign 20 shows 0.00; foreign 0 shows the plain debit. The credit column
                    // below follows the same rule.
                    double foreignAmount = (statementRow.getForeignAmount() <= 0.0d || statementRow.getDebit() <= 0.0d) ? statementRow.getDebit() : statementRow.getForeignAmount();
                    double foreignAmount2 = (statementRow.getForeignAmount() <= 0.0d || statementRow.getCredit() <= 0.0d) ? statementRow.getCredit() : statementRow.getForeignAmount();
                    // "%,.2f" with Locale.US gives grouping commas and two decimals, so 1234.5
                    // becomes 1,234.50.
                    String format2 = String.format(Locale.US, "%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(foreignAmount)}, 1));
                    canvas2.drawText(format2, 142.0f, f2 + 14, paint7);
                    String format3 = String.format(Locale.US, "%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(foreignAmount2)}, 1));
                    canvas2.drawText(format3, 62.0f, f2 + 14, paint8);
                    // The totals add the values actually printed, so they match the column sums,
                    // including any foreign-amount substitution.
                    d += foreignAmount;
                    d2 += foreignAmount2;
                    i = i2;
                    f2 += 20;
                } else {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
            }
            // The footer below reaches 136 under the last row, so it moves to a new framed page
            // when it would pass the 814 frame bottom.
            if (f2 + 136.0f > 814.0f) {
                pdfDocument.finishPage(startPage);
                pageNumber++;
                startPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(595, 842, pageNumber).create());
                canvas2 = startPage.getCanvas();
                canvas2.drawRect(28.0f, 28.0f, 567.0f, 814.0f, paint11);
                f2 = 40.0f;
            }
            // The totals band starts 12 below the last row and is 36 tall. The debit total is
            // right-aligned at 553, the credit total at 372 and the net line left-aligned at 40,
            // all on baseline f3 + 22.
            float f3 = f2 + 12;
            canvas2.drawRect(28.0f, f3, 567.0f, f3 + 36, paint3);
            canvas2.drawRect(28.0f, f3, 567.0f, f3 + 36, paint9);
            // Copies of the amount paints keep their colours but switch to right alignment and
            // size 10, so the row paints are left unchanged.
            Paint paint21 = new Paint(paint7);
            paint21.setTextSize(10.0f);
            paint21.setTextAlign(Paint.Align.RIGHT);
            Paint paint22 = new Paint(paint8);
            paint22.setTextSize(10.0f);
            paint22.setTextAlign(Paint.Align.RIGHT);
            String format4 = String.format(Locale.US, "%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            canvas2.drawText("إجمالي المدين (عليه): " + format4, 553.0f, f3 + 22, paint21);
            String format5 = String.format(Locale.US, "%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(d2)}, 1));
            canvas2.drawText("إجمالي الدائن (له): " + format5, 372.0f, f3 + 22, paint22);
            // The net balance is the debit total minus the credit total: 1,500.00 - 400.00 =
            // 1,100.00 takes the first branch. The amount is printed as an absolute value, and the
            // label carries the direction.
            double d3 = d - d2;
            String format6 = String.format(Locale.US, "%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(Math.abs(d3))}, 1));
            String netText;
            if (d3 > 0.0d) {
                netText = new StringBuilder("الصافي: ").append(format6).append(' ').append(currencySymbolFor).append(" (عليكم)").toString();
            } else if (d3 < 0.0d) {
                netText = new StringBuilder("الصافي: ").append(format6).append(' ').append(currencySymbolFor).append(" (لكم)").toString();
            } else {
                // Only an exact 0.0 difference reaches this branch.
                netText = "الصافي: 0.00 " + currencySymbolFor + " (خالص)";
            }
            Paint paint23 = new Paint(paint);
            paint23.setTextSize(10.5f);
            // The net line takes the first colour only for a positive balance. Zero and negative
            // balances share the second colour.
            paint23.setColor(d3 > 0.0d ? Color.parseColor("#C62828") : Color.parseColor("#0D47A1"));
            paint23.setTextAlign(Paint.Align.LEFT);
            canvas2.drawText(netText, 40.0f, f3 + 22, paint23);
            // The words use the absolute net value and the currency name. They appear only in the
            // two non-zero badge texts.
            String arabicCurrencyWords = MiscUtils.toArabicCurrencyWords(Math.abs(d3), currencyName);
            // The Triple holds the badge text, its fill colour, and the colour used for both the
            // outline and the text, chosen by the sign of the net balance.
            Triple statusBadge = d3 > 0.0d ? new Triple("الرصيد المستحق بذمتكم (عليكم): " + arabicCurrencyWords, Integer.valueOf(Color.parseColor("#FFEBEE")), Integer.valueOf(Color.parseColor("#C62828"))) : d3 < 0.0d ? new Triple("الرصيد الدائن لصالحكم (لكم): " + arabicCurrencyWords, Integer.valueOf(Color.parseColor("#E3F2FD")), Integer.valueOf(Color.parseColor("#0D47A1"))) : new Triple("الحساب متطابق وخالص بالكامل (الرصيد صفر)", Integer.valueOf(Color.parseColor("#E8F5E9")), Integer.valueOf(Color.parseColor("#2E7D32")));
            String str6 = (String) statusBadge.getFirst();
            int intValue = ((Number) statusBadge.getSecond()).intValue();
            int intValue2 = ((Number) statusBadge.getThird()).intValue();
            // The badge is 28 tall and starts 44 below the totals band top, which is 8 below the
            // band's bottom.
            float f4 = f3 + 44.0f;
            Paint paint24 = new Paint();
            paint24.setColor(intValue);
            paint24.setStyle(Paint.Style.FILL);
            Paint paint25 = new Paint();
            paint25.setColor(intValue2);
            paint25.setStyle(Paint.Style.STROKE);
            paint25.setStrokeWidth(1.0f);
            canvas2.drawRoundRect(28.0f, f4, 567.0f, f4 + 28, 6.0f, 6.0f, paint24);
            canvas2.drawRoundRect(28.0f, f4, 567.0f, f4 + 28, 6.0f, 6.0f, paint25);
            Paint paint26 = new Paint();
            paint26.setColor(intValue2);
            // Texts longer than 85 characters drop to size 8.5, since the text is drawn as a
            // single line.
            paint26.setTextSize(str6.length() > 85 ? 8.5f : 9.5f);
            paint26.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            paint26.setTextAlign(Paint.Align.RIGHT);
            paint26.setAntiAlias(true);
            canvas2.drawText(str6, 553.0f, f4 + 18, paint26);
            // The note box starts 10 below the badge bottom (f4 + 28) and is 24 tall.
            float f5 = f4 + 38;
            Context context = StatementShareHelper.getContext(statementShareHelper);
            SharedPreferences preferences = AccountingStore.getSettingsPreferences(context);
            String str7 = "تنبيه هام: يُعتبر كشف الحساب هذا صحيحاً ونهائياً ومصادقاً عليه ما لم يردنا أي اعتراض كتابي خلال عشرة (10) أيام من تاريخ استلامه.";
            // Reads the stored note under note_bottom_statement. A missing key yields the built-in
            // text, and a stored blank string is also replaced by it below.
            String string = preferences.getString("note_bottom_statement", "تنبيه هام: يُعتبر كشف الحساب هذا صحيحاً ونهائياً ومصادقاً عليه ما لم يردنا أي اعتراض كتابي خلال عشرة (10) أيام من تاريخ استلامه.");
            if (string != null) {
                str7 = string;
            }
            String noteText = StringUtils.isBlank(str7) ? "تنبيه هام: يُعتبر كشف الحساب هذا صحيحاً ونهائياً ومصادقاً عليه ما لم يردنا أي اعتراض كتابي خلال عشرة (10) أيام من تاريخ استلامه." : str7;
            Paint paint27 = new Paint();
            paint27.setColor(Color.parseColor("#FFF8E1"));
            paint27.setStyle(Paint.Style.FILL);
            Paint paint28 = new Paint();
            paint28.setColor(Color.parseColor("#FFE082"));
            paint28.setStyle(Paint.Style.STROKE);
            paint28.setStrokeWidth(0.8f);
            canvas2.drawRoundRect(28.0f, f5, 567.0f, f5 + 24, 4.0f, 4.0f, paint27);
            canvas2.drawRoundRect(28.0f, f5, 567.0f, f5 + 24, 4.0f, 4.0f, paint28);
            Paint paint29 = new Paint();
            paint29.setColor(Color.parseColor("#E65100"));
            paint29.setTextSize(9.5f);
            paint29.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            paint29.setAntiAlias(true);
            paint29.setTextAlign(Paint.Align.RIGHT);
            canvas2.drawText(noteText, 555.0f, f5 + 16, paint29);
            // The signature and stamp labels share this baseline. The stamp and signature images
            // are placed relative to it, so they sit over the dotted lines.
            float f6 = f5 + 42.0f;
            canvas2.drawText("توقيع المحاسب / الإدارة: ..............................", 337.0f, f6, paint2);
            canvas2.drawText("الختم الرسمي: ..............................", 48.0f, f6, paint2);
            String customStampPath = AccountingStore.getCustomStampPath(StatementShareHelper.getContext(statementShareHelper));
            if (!StringUtils.isBlank(customStampPath) && new File(customStampPath).exists()) {
                try {
                    Bitmap decodeFile = BitmapFactory.decodeFile(customStampPath);
                    if (decodeFile != null) {
                        // The stamp is forced to 48 x 48 whatever its aspect ratio, with its top
                        // 35 above the baseline at x 108. If the stamp fails to load or scale, it
                        // is simply left out.
                        int i3 = (int) 48.0f;
                        Bitmap createScaledBitmap2 = Bitmap.createScaledBitmap(decodeFile, i3, i3, true);
                        canvas2.drawBitmap(createScaledBitmap2, 108.0f, f6 - 35.0f, (Paint) null);
                    }
                } catch (Exception ignored) {
                }
            }
            String customSignaturePath = AccountingStore.getCustomSignaturePath(StatementShareHelper.getContext(statementShareHelper));
            if (!StringUtils.isBlank(customSignaturePath) && new File(customSignaturePath).exists()) {
                try {
                    Bitmap decodeFile2 = BitmapFactory.decodeFile(customSignaturePath);
                    if (decodeFile2 != null) {
                        // The signature is stretched to 60 x 28 and placed 20 above the baseline
                        // at x 397. If it fails to load, only the dotted line remains.
                        Bitmap createScaledBitmap3 = Bitmap.createScaledBitmap(decodeFile2, (int) 60.0f, (int) 28.0f, true);
                        canvas2.drawBitmap(createScaledBitmap3, 397.0f, f6 - 20.0f, (Paint) null);
                    }
                } catch (Exception ignored) {
                }
            }
            // The last page must be finished before writeTo, because PdfDocument refuses to write
            // while a page is still open.
            pdfDocument.finishPage(startPage);
            File reportsDir = new File(StatementShareHelper.getContext(statementShareHelper).getCacheDir(), "reports");
            // The mkdirs result is ignored. If the folder is missing, opening the output stream
            // fails and that error becomes the failure outcome.
            reportsDir.mkdirs();
            String accountName = account.getAccountName();
            Pattern whitespace = Pattern.compile("\\s+");
            // Whitespace runs become single underscores and slashes become underscores, so the
            // name adds no path segments: "Main  Store/2" becomes "Main_Store_2".
            String safeName = whitespace.matcher(accountName).replaceAll("_").replace('/', '_');
            // The millisecond timestamp keeps repeated exports for the same account from
            // overwriting each other.
            File file = new File(reportsDir, "كشف_حساب_" + safeName + '_' + System.currentTimeMillis() + ".pdf");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // On a write error the stream is closed with the error attached, and the error is
            // rethrown. On success it is closed with no cause.
            try {
                pdfDocument.writeTo(fileOutputStream);
            } catch (Throwable th) {
                CloseUtils.closeFinally(fileOutputStream, th);
                throw th;
            }
            CloseUtils.closeFinally(fileOutputStream, null);
            // The authority is the package name plus ".fileprovider". It must match a FileProvider
            // declared for the app whose paths cover cache/reports, or getUriForFile throws.
            outcome = FileProvider.getUriForFile(StatementShareHelper.getContext(statementShareHelper), StatementShareHelper.getContext(statementShareHelper).getPackageName() + ".fileprovider", file);
        } catch (Exception e) {
            // Any Exception from drawing, file IO or URI creation becomes a Result failure value
            // instead of propagating, and the caller receives it in place of a URI.
            outcome = ResultKt.createFailure(e);
        } finally {
            // Releases the document on both the success and the failure path, after the file has
            // been written on success.
            pdfDocument.close();
        }
        return ResultBox.wrap(outcome);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the scope and continuation, builds a fresh instance through create, and runs the
        // body at once with Unit as the resume value.
        return ((AccountStatementPdf) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
