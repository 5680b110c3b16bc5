/*
 * Draws an order receipt onto a bitmap and turns bitmaps into files for sharing. drawOrderReceipt
 * paints an image 1600 pixels wide whose height grows with the number of item rows. saveOrderImage
 * writes a JPEG under the cache folder orders, and saveReceiptAsPdf wraps a bitmap in a one-page
 * PDF under cache/orders_pdf. Both share methods save a new JPEG, expose it through the app's
 * FileProvider authority and send an ACTION_SEND intent. The WhatsApp method turns the phone
 * number into a chat id and, when a step throws, falls back first to the business app and then to
 * a generic chooser.
 */
package app.core;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class ReceiptShareUtils {

    /**
     * English symbols keep digits and grouping in ASCII whatever the device locale; it shows at
     * most two decimals and drops trailing zeros, so 1234.5 prints as 1,234.5 and 3.0 prints as 3.
     */
    public static final DecimalFormat amountFormat =
            new DecimalFormat("#,##0.##", new DecimalFormatSymbols(Locale.ENGLISH));

    // =========================================================================
    // 📲 مشاركة مباشرة عبر واتساب مع مطابقة رقم الهاتف
    // =========================================================================

    public static void shareReceiptToWhatsApp(
            AppCompatActivity activity,
            Bitmap bitmap,
            String phoneNumber,
            String captionText
    ) {
        // Any exception in this block, whether from saving the file, building the URI or a missing
        // WhatsApp app at startActivity, sends control to the catch, which rebuilds everything
        // from scratch.
        try {
            File imageFile    = saveOrderImage(activity, bitmap, "share");
            // getUriForFile throws IllegalArgumentException when the file is not under a path
            // configured for this authority; that also leads to the fallback.
            Uri  contentUri   = FileProvider.getUriForFile(
                    activity,
                    activity.getPackageName() + ".fileprovider",
                    imageFile
            );

            // Keeps only the digits, so "+1 (555) 010" becomes "1555010".
            String cleaned = Pattern.compile("[^0-9]").matcher(phoneNumber).replaceAll("");

            // The "00" test must come before the "0" test, or an international prefix would be
            // read as a local number. For example, "00441234" becomes "441234", "0771234567"
            // becomes "967771234567", and a nine-digit "771234567" also becomes "967771234567".
            // Any other digit string is kept as it is.
            if (StringUtils.startsWith(cleaned, "00", false)) {
                cleaned = cleaned.substring(2);
            } else if (StringUtils.startsWith(cleaned, "0", false)) {
                cleaned = "967" + cleaned.substring(1);
            } else if (cleaned.length() == 9 && (StringUtils.startsWith(cleaned, "7", false) || StringUtils.startsWith(cleaned, "1", false))) {
                cleaned = "967" + cleaned;
            }

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);

            // The caption is attached only when it has visible text, so a blank caption sends the
            // image alone.
            if (!StringUtils.isBlank(captionText)) {
                shareIntent.putExtra(Intent.EXTRA_TEXT, captionText);
            }

            // Without this flag the receiving app could not open the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            if (!StringUtils.isBlank(cleaned)) {
                shareIntent.setPackage("com.whatsapp");
                shareIntent.putExtra("jid", cleaned + "@s.whatsapp.net");
            }

            // startActivity throws ActivityNotFoundException when the targeted package is not
            // installed, which leads to the business-app retry.
            activity.startActivity(shareIntent);

        } catch (Exception e) {
            // This retry writes a second JPEG and targets com.whatsapp.w4b with no jid, so the
            // phone number is not passed on this path.
            try {
                File imageFile  = saveOrderImage(activity, bitmap, "share");
                Uri  contentUri = FileProvider.getUriForFile(
                        activity,
                        activity.getPackageName() + ".fileprovider",
                        imageFile
                );

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpeg");
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);

                if (!StringUtils.isBlank(captionText)) {
                    shareIntent.putExtra(Intent.EXTRA_TEXT, captionText);
                }
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setPackage("com.whatsapp.w4b");
                activity.startActivity(shareIntent);

            } catch (Exception ex2) {
                // As the last step it opens a general chooser; shareOrderImage catches its own
                // failures and shows a toast, so this method does not throw.
                shareOrderImage(activity, bitmap, captionText);
            }
        }
    }

    // =========================================================================
    // 📄 حفظ فاتورة الطلبية كملف PDF رقمي — في كاش التطبيق مباشرة
    // =========================================================================

    public static File saveReceiptAsPdf(
            AppCompatActivity activity,
            Bitmap bitmap,
            String orderNumber
    ) {
        // All receipt PDFs are kept in one folder inside the app cache.
        File pdfDir = new File(activity.getCacheDir(), "orders_pdf");
        if (!pdfDir.exists()) pdfDir.mkdirs();

        // The file name depends only on orderNumber, so saving the same order again overwrites the
        // earlier PDF.
        File pdfFile = new File(pdfDir, "Order_" + orderNumber + ".pdf");

        PdfDocument document = new PdfDocument();
        // The page size equals the bitmap's pixel size and the page is number 1, so drawing the
        // bitmap at the origin fills the page exactly.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(
                bitmap.getWidth(), bitmap.getHeight(), 1
        ).create();

        PdfDocument.Page page = document.startPage(pageInfo);
        page.getCanvas().drawBitmap(bitmap, 0f, 0f, null);
        // The page must be finished before writeTo, because the document writes only finished
        // pages.
        document.finishPage(page);

        // The document is closed on both paths: before rethrowing in the catch, and after the
        // block when the write succeeds.
        try (OutputStream fos = new FileOutputStream(pdfFile)) {
            document.writeTo(fos);
            fos.flush();
        } catch (IOException e) {
            // I/O failures reach the caller unchanged, without a throws clause
            document.close();
            throw sneakyThrow(e);
        }
        document.close();

        return pdfFile;
    }

    // =========================================================================
    // 🎨 رسم الفاتورة
    // =========================================================================

    public static Bitmap drawOrderReceipt(
            Context context,
            String orderNumber,
            String orderDate,
            String companyName,
            String statusText,
            String customerAddress,
            String recipientName,
            String recipientPhone,
            List<OrderItemDrawModel> items
    ) {
        // The company name comes from the first non-blank of three sources: the trimmed argument,
        // then the stored company name, then a fixed placeholder. toString is needed because trim
        // returns a CharSequence.
        String finalCompany = StringUtils.trim(companyName).toString();
        if (StringUtils.isBlank(finalCompany)) {
            finalCompany = StringUtils.trim(AccountingStore.getCompanyName(context)).toString();
            if (StringUtils.isBlank(finalCompany)) finalCompany = "متجر المثال";
        }

        // A blank date is replaced by today's date as yyyy-MM-dd with English digits.
        String finalDate = StringUtils.trim(orderDate).toString();
        if (StringUtils.isBlank(finalDate)) {
            finalDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        }

        int    width    = 1600;
        int    margin   = 60;
        int    itemRowH = 78;
        // An empty list still gets room for one row, so the layout keeps its header and footer
        // spacing.
        int    safeCnt  = items.size() < 1 ? 1 : items.size();

        float  tableH   = safeCnt * itemRowH;
        // The height is the rows plus 75 for the table header plus 615 for the fixed top and
        // footer. For example, 3 items give 234 + 690 = 924 px, and an empty list gives 78 + 690 =
        // 768 px.
        float  totalH   = tableH + 75f + 615f;
        int    height   = (int) totalH;

        Bitmap bitmap   = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // This sets only the density metadata to 320 dpi; the pixel size stays as created.
        bitmap.setDensity(320);
        Canvas canvas   = new Canvas(bitmap);

        // A new ARGB_8888 bitmap is transparent, and transparent pixels would turn dark once
        // compressed to JPEG.
        canvas.drawColor(Color.WHITE);

        int colorPrimary     = Color.parseColor("#0D47A1");
        int colorSecondary   = Color.parseColor("#1565C0");
        int colorValue       = Color.parseColor("#1A202C");
        int colorGrey        = Color.parseColor("#607D8B");
        int colorFrameBorder = Color.parseColor("#DDE2E5");

        // إطار الفاتورة الخارجي
        Paint frameStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        frameStroke.setColor(colorFrameBorder);
        frameStroke.setStyle(Paint.Style.STROKE);
        frameStroke.setStrokeWidth(3f);
        // The outer frame is inset 20 px from every edge, with a corner radius of 28.
        canvas.drawRoundRect(new RectF(20, 20, width - 20, height - 20), 28, 28, frameStroke);

        // ── 1. ترويسة الطلبية ──────────────────────────────────────
        Paint pOrderNo = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        pOrderNo.setColor(colorPrimary);
        pOrderNo.setTextSize(36f);
        pOrderNo.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        pOrderNo.setTextAlign(Paint.Align.LEFT);
        // The layout is mirrored: the order number and date sit on the left, and the company name
        // and status are right-aligned at x = 1540.
        canvas.drawText("رقم الطلبية: " + orderNumber, margin, 100f, pOrderNo);

        Paint pDate = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        pDate.setColor(colorGrey);
        pDate.setTextSize(27f);
        pDate.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        pDate.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("التاريخ: " + finalDate, margin, 144f, pDate);

        Paint pCompanyName = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        pCompanyName.setColor(colorPrimary);
        pCompanyName.setTextSize(48f);
        pCompanyName.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        pCompanyName.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(finalCompany, width - margin, 104f, pCompanyName);

        Paint pStatus = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        pStatus.setColor(Color.parseColor("#37474F"));
        pStatus.setTextSize(26f);
        pStatus.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        pStatus.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(statusText, width - margin, 146f, pStatus);

        Paint pSeparator = new Paint(Paint.ANTI_ALIAS_FLAG);
        pSeparator.setColor(colorPrimary);
        pSeparator.setStrokeWidth(3.5f);
        canvas.drawLine(margin, 175f, width - margin, 175f, pSeparator);

        // ── 2. بيانات الزبون ───────────────────────────────────────
        float boxTop = 200f, boxBot = 360f;
        // The customer box spans x from 940 to 1540 and y from 200 to 360, on the right half of
        // the page.
        RectF customerBoxRect = new RectF(940f, boxTop, width - margin, boxBot);

        Paint pBoxBack = new Paint(Paint.ANTI_ALIAS_FLAG);
        pBoxBack.setColor(Color.parseColor("#F8F9FA"));
        pBoxBack.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(customerBoxRect, 18, 18, pBoxBack);

        Paint pBoxSide = new Paint(Paint.ANTI_ALIAS_FLAG);
        pBoxSide.setColor(colorPrimary);
        pBoxSide.setStyle(Paint.Style.FILL);
        // A 10 px accent bar sits against the box's right edge, 12 px shorter at the top and at
        // the bottom.
        canvas.drawRoundRect(new RectF(width - margin - 10f, boxTop + 12f, width - margin, boxBot - 12f), 5, 5, pBoxSide);

        Paint pCustAddr = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        pCustAddr.setColor(colorGrey);
        pCustAddr.setTextSize(25f);
        pCustAddr.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        pCustAddr.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(customerAddress, width - margin - 32f, boxTop + 42f, pCustAddr);

        Paint pCustName = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        pCustName.setColor(colorPrimary);
        pCustName.setTextSize(42f);
        pCustName.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        pCustName.setTextAlign(Paint.Align.RIGHT);
        String cleanCustName = StringUtils.trim(recipientName).toString();
        // A blank recipient name is replaced by a placeholder name.
        canvas.drawText(StringUtils.isBlank(cleanCustName) ? "فلان الفلاني" : cleanCustName, width - margin - 32f, boxTop + 95f, pCustName);

        // The phone line at y = 340 is drawn only when a phone number is given; otherwise that
        // space stays empty.
        if (!StringUtils.isBlank(recipientPhone)) {
            Paint pPhone = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
            pPhone.setColor(Color.parseColor("#1565C0"));
            pPhone.setTextSize(28f);
            pPhone.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            pPhone.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText("📞 " + recipientPhone, width - margin - 32f, boxTop + 140f, pPhone);
        }

        // ── 3. جدول الأصناف ────────────────────────────────────────
        float tH   = 75f;
        // The table header starts 35 px below the customer box, so hTop = 395 and hBot = 470; the
        // height formula relies on these fixed offsets.
        float hTop = boxBot + 35f;
        float hBot = hTop + tH;

        RectF tableHeaderRect = new RectF(margin, hTop, width - margin, hBot);
        Paint pTHBack = new Paint(Paint.ANTI_ALIAS_FLAG);
        pTHBack.setColor(colorSecondary);
        pTHBack.setStyle(Paint.Style.FILL);
        Path pathTH = new Path();
        // The first four radii round the top-left and top-right corners, and the bottom corners
        // stay square so the first row meets the header flush.
        pathTH.addRoundRect(tableHeaderRect, new float[]{16f, 16f, 16f, 16f, 0f, 0f, 0f, 0f}, Path.Direction.CW);
        canvas.drawPath(pathTH, pTHBack);

        // The columns are worked out from the content width: contentW = 1480 and colGap = 148, so
        // the unit column is centred at x = 208, the quantity column at 1540 − 888 − 148 = 504,
        // and product names are right-aligned at 1500.
        float contentW = width - 2 * margin;
        float colGap   = contentW * 0.10f;
        float colUnitX = margin + colGap;
        float colQtyX  = width - margin - 0.60f * contentW - colGap;
        float colProdX = width - margin - 40f;

        Paint pTHName = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        pTHName.setColor(Color.WHITE);
        pTHName.setTextSize(29f);
        pTHName.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        pTHName.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText("الصنف", colProdX, hBot - 27f, pTHName);

        // The same header paint is reused with centre alignment for the quantity and unit titles.
        pTHName.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("الكمية", colQtyX, hBot - 27f, pTHName);
        canvas.drawText("الوحدة", colUnitX, hBot - 27f, pTHName);

        Paint pStripBase = new Paint(Paint.ANTI_ALIAS_FLAG);
        pStripBase.setColor(Color.parseColor("#E0E0E0"));
        pStripBase.setStrokeWidth(1.5f);

        Paint pRowNames = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        pRowNames.setColor(colorValue);
        pRowNames.setTextSize(28f);
        pRowNames.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        pRowNames.setTextAlign(Paint.Align.RIGHT);

        Paint pRowQty   = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        pRowQty.setColor(Color.BLACK);
        pRowQty.setTextSize(29f);
        pRowQty.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        pRowQty.setTextAlign(Paint.Align.CENTER);

        Paint pRowUnit  = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        pRowUnit.setColor(Color.parseColor("#455A64"));
        pRowUnit.setTextSize(27f);
        pRowUnit.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        pRowUnit.setTextAlign(Paint.Align.CENTER);

        Paint pEnhancedRowBack = new Paint(Paint.ANTI_ALIAS_FLAG);
        pEnhancedRowBack.setColor(Color.parseColor("#FAFAFA"));
        pEnhancedRowBack.setStyle(Paint.Style.FILL);

        int rI = 0;
        for (OrderItemDrawModel item : items) {
            // Row i runs from 470 + 78·i to 78 px below that, with its text baseline 50 px below
            // the row top; for example, row 2 spans 626 to 704.
            float rowTop = hBot + (rI * itemRowH);
            float rowBot = rowTop + itemRowH;
            float baseTextY = rowTop + 50f;

            // Odd-numbered rows get a light fill, so the stripes start at the second row.
            if (rI % 2 == 1) {
                canvas.drawRect(margin, rowTop, width - margin, rowBot, pEnhancedRowBack);
            }

            canvas.drawText(item.productName, colProdX, baseTextY, pRowNames);
            // Quantities use the shared format, so 2.50 prints as 2.5 and 1,000 keeps its grouping
            // comma.
            canvas.drawText(amountFormat.format(item.quantity), colQtyX, baseTextY, pRowQty);

            String unitDisplayText = item.unitName;
            // A blank unit name is shown as a default unit label.
            if (StringUtils.isBlank(unitDisplayText)) {
                unitDisplayText = "حبه";
            }
            canvas.drawText(unitDisplayText, colUnitX, baseTextY, pRowUnit);

            canvas.drawLine(margin, rowBot, width - margin, rowBot, pStripBase);
            rI++;
        }

        // ── 4. الفاصلة السفلية والتوقيع ─────────────────────────────
        float footerTop = hBot + tableH + 45f;

        Paint pGuideLines = new Paint(Paint.ANTI_ALIAS_FLAG);
        pGuideLines.setColor(Color.parseColor("#CFD8DC"));
        pGuideLines.setStrokeWidth(2.5f);
        pGuideLines.setPathEffect(new DashPathEffect(new float[]{12, 10}, 0));
        canvas.drawLine(margin, footerTop, width - margin, footerTop, pGuideLines);

        Paint pSignature = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        pSignature.setColor(Color.parseColor("#37474F"));
        pSignature.setTextSize(26f);
        pSignature.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        pSignature.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("توقيع مقدم الطلب", margin + 20f, footerTop + 65f, pSignature);

        Paint pDashBelowSig = new Paint(Paint.ANTI_ALIAS_FLAG);
        pDashBelowSig.setColor(Color.parseColor("#90A4AE"));
        pDashBelowSig.setStrokeWidth(3f);
        // The signature line is 260 px long and sits 40 px below the signature label.
        canvas.drawLine(margin + 20f, footerTop + 105f, margin + 280f, footerTop + 105f, pDashBelowSig);

        Paint pTimeGenerated = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        pTimeGenerated.setColor(Color.parseColor("#90A4AE"));
        pTimeGenerated.setTextSize(23f);
        pTimeGenerated.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        pTimeGenerated.setTextAlign(Paint.Align.RIGHT);
        // The generated-on stamp repeats finalDate, which is the order date unless that date was
        // blank.
        canvas.drawText("تم التوليد آلياً - " + finalDate, width - margin, footerTop + 103f, pTimeGenerated);

        return bitmap;
    }

    // =========================================================================
    // 📤 مشاركة صورة سند عامة
    // =========================================================================

    public static void shareOrderImage(
            Context context,
            Bitmap bitmap,
            String captionText
    ) {
        // Any failure here, including having no app that can receive the image, ends as a short
        // toast with the exception message instead of being thrown.
        try {
            File   imageFile    = saveOrderImage(context, bitmap, "order");
            Uri    contentUri   = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileprovider",
                    imageFile
            );

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);

            if (!StringUtils.isBlank(captionText)) {
                shareIntent.putExtra(Intent.EXTRA_TEXT, captionText);
            }

            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The URI is also set as ClipData so that the read grant carries over to the app the
            // user picks in the chooser.
            shareIntent.setClipData(ClipData.newRawUri("سند طلبية", contentUri));
            context.startActivity(Intent.createChooser(shareIntent, "مشاركة سند الطلبية 📦"));

        } catch (Exception e) {
            Toast.makeText(context, "تعذر مشاركة السند: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    // =========================================================================
    // 💾 حفظ الـ JPEG — في كاش التطبيق
    // =========================================================================

    public static File saveOrderImage(
            Context context,
            Bitmap  bitmap,
            String  prefix
    ) throws IOException {
        // The JPEGs go in the cache folder orders, which is created on first use.
        File cacheDir  = new File(context.getCacheDir(), "orders");
        if (!cacheDir.exists()) cacheDir.mkdirs();

        // The millisecond timestamp keeps files from repeated shares apart; prefix marks which
        // path wrote the file.
        File imageFile = new File(cacheDir, "order_" + prefix + "_" + System.currentTimeMillis() + ".jpg");

        try (OutputStream out = new FileOutputStream(imageFile)) {
            // The JPEG is written at quality 96 of 100. try-with-resources closes the stream even
            // when compression throws, and an IOException reaches the caller.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 96, out);
            out.flush();
        }

        return imageFile;
    }

    /**
     * T is inferred as RuntimeException where this is called, so the compiler asks for no
     * handling, and the erased cast rethrows the original checked exception. The return type lets
     * callers write throw sneakyThrow(e), so the compiler's flow analysis sees the branch end
     * there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
