/*
 * Draws a bilingual sales invoice onto a bitmap, then turns that bitmap into a PNG or a one-page
 * PDF and hands it to WhatsApp or a system chooser. renderInvoiceFromItems converts item records
 * into InvoiceLine rows and delegates to renderInvoiceBitmap. renderInvoiceBitmap measures the
 * product-name rows first, sizes the canvas from those heights, and then paints the header, table,
 * totals, balance box, signatures and footer from top to bottom by moving a running y position
 * down the page. Blank store fields, a missing logo, the stamp, the signature and the footer text
 * are read from AccountingStore settings. The returned bitmap feeds shareInvoiceImage and
 * createInvoicePdf, and the PDF file from createInvoicePdf feeds shareInvoicePdf; every written
 * file goes into the cache subfolder shared_docs and is served through the app's FileProvider.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Has only static members, so it is used without instances. The shared moneyFormat is a single
 * DecimalFormat, and DecimalFormat is not thread-safe, so calls that format money should run on
 * one thread at a time.
 */
public final class InvoiceRenderer {

    /**
     * English symbols keep Latin digits, ',' grouping and '.' decimals whatever the device locale.
     * Example: 1234.5 formats as 1,234.50.
     */
    public static final DecimalFormat moneyFormat = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(Locale.ENGLISH));

    /**
     * Returns a new ARGB_8888 bitmap that the caller owns. Most string arguments are drawn as they
     * are, and blank store fields are replaced from AccountingStore. items must not be null, and
     * no productName may be null, because the list is iterated directly and each name's length is
     * read for layout.
     */
    public static Bitmap renderInvoiceBitmap(Context context, String storeNameAr, String storeAddressAr, String storePhoneAr, String storeNameEn, String storeAddressEn, String storePhoneEn, String invoiceNumber, String customerName, String invoiceDateFormatted, String invoiceTypeTitle, List<InvoiceLine> items, double subtotal, double discount, double totalInput, String currencySymbol, String tafqeetArabic, double balance, String balanceNotice, String systemFooterNote, String creationTimestamp, android.graphics.Bitmap logoBitmapOverride, String logoPathOverride, String customerPhone, String customerAddress, String customerTaxNumber) {
        // This is the discount, floored at zero. Any positive value selects the two-row summary
        // box with discount and net total, and it adds 130 to the canvas height.
        double actualSubtotalLocal = CommonUtils.maxDouble(discount, 0.0);
        double calculatedItemsSum = 0.0;
        // The sum of line totals is used as the invoice total only when no explicit positive
        // totalInput is given.
        for (InvoiceLine ln : items) { calculatedItemsSum += ln.total; }
        
        // Total priority is a positive totalInput, then a positive sum of lines, then subtotal
        // plus discount when there is a discount, and otherwise subtotal as passed. Example:
        // totalInput 0, lines summing 100 and discount 10 give 100; with no lines, subtotal 90 and
        // discount 10 also give 100.
        double finalTotalCalculated = subtotal;
        if (totalInput > 0) { finalTotalCalculated = totalInput; }
        else if (calculatedItemsSum > 0) { finalTotalCalculated = calculatedItemsSum; }
        else if (actualSubtotalLocal > 0) { finalTotalCalculated = subtotal + actualSubtotalLocal; }
        
        // Net after discount, never below zero; with no discount it is simply subtotal. Example:
        // total 100 with discount 10 gives 90, and discount 120 on total 100 gives 0.
        double actualNetLocal = actualSubtotalLocal > 0 ? CommonUtils.maxDouble(finalTotalCalculated - actualSubtotalLocal, 0.0) : subtotal;
        
        // A bitmap passed in beats any file path. When it is null, the override path is tried
        // first and then the store's saved logo path.
        android.graphics.Bitmap customLogoBitmap = logoBitmapOverride;

        if (customLogoBitmap == null) {
            String lPath = (logoPathOverride != null && !StringUtils.isBlank(logoPathOverride)) ? logoPathOverride : AccountingStore.getCustomLogoPath(context);
            if (!StringUtils.isBlank(lPath)) {
                File cFile = new File(lPath);
                if (cFile.exists()) {
                    // decodeFile can return null for an unreadable file. The logo then stays null
                    // and the red name badge is drawn instead of an image.
                    try { customLogoBitmap = BitmapFactory.decodeFile(lPath); } catch(Exception ignored) {}
                }
            }
        }
        
        SharedPreferences prefs = AccountingStore.getSettingsPreferences(context);
        
        // Output width depends on the chosen quality (1200/2400/3200px)
        String qRes = prefs.getString("invoice_quality_res", "HIGH");
        // Any quality value other than STANDARD or ULTRA, including the default HIGH, gives a
        // 2400-pixel-wide output.
        int targetWidthBase;
        if ("STANDARD".equals(qRes)) {
            targetWidthBase = 1200; 
        } else if ("ULTRA".equals(qRes)) {
            targetWidthBase = 3200; 
        } else {
            targetWidthBase = 2400; 
        }

        // Wrap width for product names. The name cell runs from 1335 to 2215 and text starts at
        // 1355, so 860 units are available and 840 leaves a 20-unit gap on the right.
        int contentWidth = (int) 840f;
        if (contentWidth < 100) contentWidth = 100;
        
        // Measure text heights for dynamic row spaces
        android.text.TextPaint textPaintMeasure = new android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG | android.graphics.Paint.SUBPIXEL_TEXT_FLAG);
        // This measuring paint must match rowTextPaint used for drawing (size 46, fake bold, same
        // flags and the same wrap width). If they differ, the measured row heights and the drawn
        // text heights no longer agree and names spill out of their cells.
        textPaintMeasure.setColor(Color.parseColor("#111111"));
        textPaintMeasure.setTextSize(46f);
        textPaintMeasure.setFakeBoldText(true);

        // One height per item, in item order. The drawing loop reads them back by index.
        List<Float> rowHeightsLocal = new ArrayList<>(CollectionHelper.sizeOrDefault(items));
        for (InvoiceLine ln : items) {
            String pName = ln.productName;
            android.text.StaticLayout sl = android.text.StaticLayout.Builder.obtain(pName, 0, pName.length(), textPaintMeasure, contentWidth)
                    .setAlignment(android.text.Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(6f, 1.0f)
                    .setIncludePad(true)
                    .build();
            // Row height is the wrapped text height plus 45 of padding, with a floor of 110.
            // Example: a layout 130 tall gives 175, and one 50 tall is raised to 110.
            float calcH = sl.getHeight() + 45f;
            if (calcH < 110f) calcH = 110f;
            rowHeightsLocal.add(calcH);
        }

        // 105 is the height of the placeholder row drawn when the item list is empty, and the two
        // values must stay equal.
        float rowsHeightMeasured = 105f;
        if (!rowHeightsLocal.isEmpty()) {
            rowsHeightMeasured = 0f;
            for (Float rowH : rowHeightsLocal) { rowsHeightMeasured += rowH; }
        }

        float baseCanvasWidth = 2300f;
        // All drawing uses a base coordinate space 2300 wide. The height is 1950 plus the sum of
        // the measured rows, plus 130 when the discount box is drawn. Any change to the fixed block
        // heights below has to be matched here, because the frame and footer are placed from this
        // height, not from the content.
        float baseCanvasHeight = 1950f + rowsHeightMeasured + ((actualSubtotalLocal > 0) ? 130f : 0f);

        // Example: HIGH gives 2400 / 2300 ≈ 1.0435. A base height of 2280 (three 110 rows, no
        // discount) becomes a bitmap 2379 pixels tall.
        float multiplier = (float) targetWidthBase / baseCanvasWidth;
        int finalWidth = targetWidthBase;
        int finalHeight = (int) (baseCanvasHeight * multiplier);

        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(finalWidth, finalHeight, android.graphics.Bitmap.Config.ARGB_8888);
        // This only tags density metadata; the pixel size stays finalWidth by finalHeight.
        bitmap.setDensity(480);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        // From here on every coordinate is in the 2300-wide base space and is multiplied into
        // device pixels.
        canvas.scale(multiplier, multiplier);
        
        // The canvas is filled white first so the PNG has no transparent background.
        canvas.drawColor(Color.WHITE);

        // This blue stroke is shared by the outer frame, the title box, the table grid and the
        // signature lines.
        android.graphics.Paint borderPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(Color.parseColor("#1565C0"));
        borderPaint.setStyle(android.graphics.Paint.Style.STROKE);
        borderPaint.setStrokeWidth(5.5f);

        // One mutable text paint is reused throughout. Each block sets size, alignment and bold
        // state before it draws, so a block that skips a setter inherits whatever the previous
        // block left.
        android.graphics.Paint textPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG | android.graphics.Paint.SUBPIXEL_TEXT_FLAG);
        textPaint.setColor(Color.parseColor("#111111"));
        textPaint.setFakeBoldText(true);

        android.graphics.Paint textBluePaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG | android.graphics.Paint.SUBPIXEL_TEXT_FLAG);
        textBluePaint.setColor(Color.parseColor("#1565C0"));
        textBluePaint.setFakeBoldText(true);

        android.graphics.Paint textRedPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG | android.graphics.Paint.SUBPIXEL_TEXT_FLAG);
        textRedPaint.setColor(Color.parseColor("#C62828"));
        textRedPaint.setFakeBoldText(true);

        android.graphics.Paint pRef = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        pRef.setStyle(android.graphics.Paint.Style.FILL);

        // --- Compute store/branch text values ---
        String sNameAr = StringUtils.trim(storeNameAr).toString();
        // Each blank store field falls back to the matching company profile value from
        // AccountingStore.
        if (StringUtils.isBlank(sNameAr)) {
            sNameAr = AccountingStore.getCompanyName(context);
        }
        String sAddrAr = StringUtils.trim(storeAddressAr).toString();
        if (StringUtils.isBlank(sAddrAr)) {
            sAddrAr = AccountingStore.getCompanyAddress(context);
        }
        String sPhoneAr = StringUtils.trim(storePhoneAr).toString();
        if (StringUtils.isBlank(sPhoneAr)) {
            sPhoneAr = AccountingStore.getCompanyPhone(context);
        }

        String sNameEn = StringUtils.trim(storeNameEn).toString();
        if (StringUtils.isBlank(sNameEn)) {
            sNameEn = AccountingStore.getCompanyNameEn(context);
        }
        String sAddrEn = StringUtils.trim(storeAddressEn).toString();
        if (StringUtils.isBlank(sAddrEn)) {
            sAddrEn = AccountingStore.getCompanyAddressEn(context);
        }
        // The English phone is copied before the Arabic phone gets its '+' prefix below. A
        // fallback English phone is therefore shown without that prefix.
        String sPhoneEn = storePhoneEn;
        if (StringUtils.isBlank(sPhoneEn)) {
            sPhoneEn = sPhoneAr;
        } else {
            sPhoneEn = StringUtils.trim(sPhoneEn).toString();
        }

        // --- Draw frames ---
        float lMargin = 50f;
        float rMargin = 2250f;
        float tMargin = 50f;
        // The bottom edge comes from the computed canvas height, not from where the content ends.
        // Content taller than the reserved block heights would cross this frame.
        float bMargin = baseCanvasHeight - 50f;
        canvas.drawRect(lMargin, tMargin, rMargin, bMargin, borderPaint);

        // --- Top header (Arabic on the right, English on the left) ---
        // Arabic section (Right side)
        textPaint.setTextSize(54f);
        textPaint.setTextAlign(android.graphics.Paint.Align.RIGHT);
        // The Arabic header is right-aligned at 2215, 35 inside the right frame at 2250; the
        // English block mirrors it, left-aligned at 85.
        canvas.drawText(sNameAr, 2215f, 120f, textPaint);
        
        textPaint.setTextSize(36f);
        textPaint.setFakeBoldText(false);
        canvas.drawText(sAddrAr, 2215f, 175f, textPaint);
        
        // Prefix '+' unless the phone already starts with '+' or '967'
        if (!StringUtils.isBlank(sPhoneAr)) {
            if (!StringUtils.startsWith(sPhoneAr, "+", false) && !StringUtils.startsWith(sPhoneAr, "967", false)) {
                sPhoneAr = "+" + sPhoneAr;
            }
            canvas.drawText(sPhoneAr, 2215f, 225f, textPaint);
        }

        // English section (Left side)
        textPaint.setFakeBoldText(true);
        textPaint.setTextSize(50f);
        textPaint.setTextAlign(android.graphics.Paint.Align.LEFT);
        canvas.drawText(sNameEn, 85f, 120f, textPaint);
        
        textPaint.setTextSize(34f);
        textPaint.setFakeBoldText(false);
        canvas.drawText(sAddrEn, 85f, 175f, textPaint);
        
        canvas.drawText(sPhoneEn, 85f, 225f, textPaint);

        // --- Custom Center Logo ---
        if (customLogoBitmap != null) {
            try {
                float maxLogoW = 460f;
                float maxLogoH = 160f;
                // The logo is fitted inside 460 by 160 with its aspect ratio kept. Example: a 920
                // by 160 logo scales by 0.5 to 460 by 80, is placed at left (2300 - 460) / 2 = 920
                // and at top 75 + (160 - 80) / 2 = 115.
                float logoScale = Math.min(maxLogoW / customLogoBitmap.getWidth(), maxLogoH / customLogoBitmap.getHeight());
                int targetLogoW = (int) (customLogoBitmap.getWidth() * logoScale);
                // Very thin logos could round down to zero, which createScaledBitmap rejects, so
                // each side is held at 1 or more.
                if (targetLogoW < 1) targetLogoW = 1;
                int targetLogoH = (int) (customLogoBitmap.getHeight() * logoScale);
                if (targetLogoH < 1) targetLogoH = 1;
                android.graphics.Bitmap scaledLogo = android.graphics.Bitmap.createScaledBitmap(customLogoBitmap, targetLogoW, targetLogoH, true);
                float logoL = (baseCanvasWidth - targetLogoW) / 2f;
                float logoT = 75f + (maxLogoH - targetLogoH) / 2f;
                canvas.drawBitmap(scaledLogo, logoL, logoT, null);
            } catch (Exception e) {
                // Backup to text style
                pRef.setColor(Color.parseColor("#8A0808"));
                // Draws the same name badge as the no-logo branch below; the two copies have to
                // change together.
                float logoL = 900f;
                float logoT = 85f;
                float logoR = 1400f;
                float logoB = 220f;
                canvas.drawRoundRect(new android.graphics.RectF(logoL, logoT, logoR, logoB), 30f, 30f, pRef);
                android.graphics.Paint logoTextPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG | android.graphics.Paint.SUBPIXEL_TEXT_FLAG);
                logoTextPaint.setColor(Color.WHITE);
                logoTextPaint.setTextSize(56f);
                logoTextPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
                logoTextPaint.setFakeBoldText(true);
                // The name is centred at x 1150 with its baseline 85 below the badge top, inside a
                // badge that spans 85 to 220.
                canvas.drawText(sNameAr, logoL + (logoR - logoL) / 2f, logoT + 85f, logoTextPaint);
            }
        } else {
            pRef.setColor(Color.parseColor("#8A0808"));
            float logoL = 900f;
            float logoT = 85f;
            float logoR = 1400f;
            float logoB = 220f;
            canvas.drawRoundRect(new android.graphics.RectF(logoL, logoT, logoR, logoB), 30f, 30f, pRef);
            android.graphics.Paint logoTextPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG | android.graphics.Paint.SUBPIXEL_TEXT_FLAG);
            logoTextPaint.setColor(Color.WHITE);
            logoTextPaint.setTextSize(56f);
            logoTextPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
            logoTextPaint.setFakeBoldText(true);
            canvas.drawText(sNameAr, logoL + (logoR - logoL) / 2f, logoT + 85f, logoTextPaint);
        }

        // --- Invoice type title box ---
        float invBoxL = 670f;
        float invBoxT = 260f;
        float invBoxR = 1630f;
        float invBoxB = 370f;
        // The title box spans y 260 to 370 with its centre at x 1150, where the title baseline
        // sits at 330.
        canvas.drawRect(new android.graphics.RectF(invBoxL, invBoxT, invBoxR, invBoxB), borderPaint);
        
        textPaint.setTextSize(62f);
        textPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        canvas.drawText(invoiceTypeTitle, invBoxL + (invBoxR - invBoxL) / 2f, 330f, textPaint);

        // --- Footer Description text ---
        String footerTxt = StringUtils.isBlank(systemFooterNote) ? AccountingStore.getInvoiceFooter(context) : StringUtils.trim(systemFooterNote).toString();
        if (!StringUtils.isBlank(footerTxt)) {
            textPaint.setTextSize(34f);
            textPaint.setFakeBoldText(false);
            canvas.drawText(footerTxt, invBoxL + (invBoxR - invBoxL) / 2f, 415f, textPaint);
        }

        // --- Customer & records block ---
        textPaint.setFakeBoldText(true);
        textPaint.setTextSize(52f);
        // The date and customer lines are right-aligned at the header's x. The invoice number and
        // the courtesy word are drawn later on the left, on the same baselines 480 and 550.
        textPaint.setTextAlign(android.graphics.Paint.Align.RIGHT);
        // Date alignment (Right aligned)
        canvas.drawText("التاريخ:  " + invoiceDateFormatted, 2215f, 480f, textPaint);
        // Name alignment (Right aligned)
        canvas.drawText("الأخ /  " + customerName, 2215f, 550f, textPaint);
        
        // Customer extra details (phone / address / taxNumber)
        List<String> infoItems = new ArrayList<>();
        // Only non-blank customer fields are collected, so the extra line may hold zero to three
        // parts.
        if (!StringUtils.isBlank(customerPhone)) infoItems.add("هاتف: " + customerPhone);
        if (!StringUtils.isBlank(customerAddress)) infoItems.add("العنوان: " + customerAddress);
        if (!StringUtils.isBlank(customerTaxNumber)) infoItems.add("ضريبي: " + customerTaxNumber);
        
        // When the extra info line is present at 610, the statement line moves down from 630 to
        // 675 so the two do not collide.
        if (!infoItems.isEmpty()) {
            android.graphics.Paint extraInfoP = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG | android.graphics.Paint.SUBPIXEL_TEXT_FLAG);
            extraInfoP.setColor(Color.parseColor("#333333"));
            extraInfoP.setTextSize(36f);
            extraInfoP.setTextAlign(android.graphics.Paint.Align.RIGHT);
            extraInfoP.setFakeBoldText(false);
            // The parts are joined with a spaced bar separator and drawn as a single drawText
            // line, which does not wrap.
            String joinStr = ListUtils.joinToString(infoItems, "  |  ", null, null, null, 62);
            canvas.drawText(joinStr, 2215f, 610f, extraInfoP);
            canvas.drawText("البيان /  مبيعات", 2215f, 675f, textPaint);
        } else {
            canvas.drawText("البيان /  مبيعات", 2215f, 630f, textPaint);
        }

        // Invoice number alignment (Left aligned)
        textPaint.setTextSize(66f);
        textPaint.setTextAlign(android.graphics.Paint.Align.LEFT);
        canvas.drawText("رقم " + invoiceNumber, 85f, 480f, textPaint);
        textPaint.setTextSize(54f);
        canvas.drawText("المحترم", 85f, 550f, textPaint);

        // --- Table Headers ---
        float th = 110f;
        float st = 720f;
        float hb = st + th;
        
        canvas.drawRect(85f, st, 2215f, hb, borderPaint);
        float c7L = 1335f;
        float c6L = 1065f;
        float c5L = 795f;
        float c4L = 375f;
        
        canvas.drawLine(c7L, st, c7L, hb, borderPaint);
        canvas.drawLine(c6L, st, c6L, hb, borderPaint);
        canvas.drawLine(c5L, st, c5L, hb, borderPaint);
        canvas.drawLine(c4L, st, c4L, hb, borderPaint);

        textPaint.setTextSize(54f);
        textPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
        // Headers are centred on the column midpoints; for example, the name header sits at (1335
        // + 2215) / 2 = 1775.
        canvas.drawText("البيان", (c7L + 2215f) / 2f, st + 72f, textPaint);
        canvas.drawText("الوحدة", (c6L + c7L) / 2f, st + 72f, textPaint);
        canvas.drawText("الكمية", (c5L + c6L) / 2f, st + 72f, textPaint);
        canvas.drawText("السعر", (c4L + c5L) / 2f, st + 72f, textPaint);
        canvas.drawText("الإجمالي", (85f + c4L) / 2f, st + 72f, textPaint);

        // table rows elements
        float currentY = hb;
        double totalItemQty = 0.0;
        
        // An empty list draws a single 105-tall placeholder row with no column lines, which
        // matches the 105 reserved when the canvas was sized.
        if (items.isEmpty()) {
            float rH = 105f;
            canvas.drawRect(85f, currentY, 2215f, currentY + rH, borderPaint);
            textPaint.setTextSize(44f);
            textPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
            canvas.drawText("مبيعات نقدية متنوعة", 1150f, currentY + 68f, textPaint);
            currentY += rH;
        } else {
            // Main row text paint (Dark bold)
            android.text.TextPaint rowTextPaint = new android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG | android.graphics.Paint.SUBPIXEL_TEXT_FLAG);
            // These settings must mirror textPaintMeasure, because the row heights used here came
            // from that paint.
            rowTextPaint.setColor(Color.parseColor("#111111"));
            rowTextPaint.setTextSize(46f);
            rowTextPaint.setFakeBoldText(true);

            int idx = 0;
            for (InvoiceLine ln : items) {
                float rH = 110f;
                // The index guard matters only if the two lists differ in length; normally every
                // item has its measured height.
                if (idx < rowHeightsLocal.size()) {
                    rH = rowHeightsLocal.get(idx);
                }

                canvas.drawRect(85f, currentY, 2215f, currentY + rH, borderPaint);
                
                // Draw vertical separators
                canvas.drawLine(c7L, currentY, c7L, currentY + rH, borderPaint);
                canvas.drawLine(c6L, currentY, c6L, currentY + rH, borderPaint);
                canvas.drawLine(c5L, currentY, c5L, currentY + rH, borderPaint);
                canvas.drawLine(c4L, currentY, c4L, currentY + rH, borderPaint);

                // Draw multi-line StaticLayout inside the item name cell
                String pName = ln.productName;
                // The layout is rebuilt for drawing because the measured layouts were not kept.
                // The same text, paint settings and width give the same height as before.
                android.text.StaticLayout sl = android.text.StaticLayout.Builder.obtain(pName, 0, pName.length(), rowTextPaint, contentWidth)
                        .setAlignment(android.text.Layout.Alignment.ALIGN_NORMAL)
                        .setLineSpacing(6f, 1.0f)
                        .setIncludePad(true)
                        .build();
                
                float textHeightVal = sl.getHeight();
                // Centres the wrapped text vertically in the row, but never closer than 16 to the
                // row top. Example: rH 175 with text 130 tall gives an offset of 22.5.
                float yOffsetAligned = (rH - textHeightVal) / 2f;
                if (yOffsetAligned < 16f) yOffsetAligned = 16f;

                canvas.save();
                // StaticLayout draws at the canvas origin, so the canvas is moved into the name
                // cell, 20 in from its edge at 1335. The restore afterwards keeps later drawing
                // from being shifted.
                canvas.translate(1335f + 20f, currentY + yOffsetAligned);
                sl.draw(canvas);
                canvas.restore();

                // This is the shared baseline for the single-line cells: the row middle plus 18,
                // which drops the baseline so the glyphs sit around the middle.
                float cy = currentY + rH / 2f + 18f;

                // Unit draw (Center aligned in Unit cell)
                textPaint.setTextSize(48f);
                textPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
                String unitText = ln.unit;
                if (StringUtils.isBlank(unitText)) {
                    // A blank unit prints the default unit word, the same default that
                    // renderInvoiceFromItems applies.
                    unitText = "حبة";
                }
                canvas.drawText(unitText, (c6L + c7L) / 2f, cy, textPaint);

                // Quantity draw (Center aligned in Quantity cell, Red color)
                textRedPaint.setTextSize(50f);
                textRedPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
                // Up to two decimals as the cart shows them, so 2.5 prints as 2.5 and 3 as 3.
                canvas.drawText(Formats.quantityFormat.format(ln.quantity), (c5L + c6L) / 2f, cy, textRedPaint);
                // The raw quantities are summed here for the summary box; formatting is applied
                // only when drawing.
                totalItemQty += ln.quantity;

                // Price draw (Center aligned in Price cell)
                textPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
                textPaint.setTextSize(50f);
                canvas.drawText(moneyFormat.format(ln.unitPrice), (c4L + c5L) / 2f, cy, textPaint);

                // Total draw (Center aligned in Total cell, Bold Blue)
                textBluePaint.setTextSize(52f);
                textBluePaint.setTextAlign(android.graphics.Paint.Align.CENTER);
                canvas.drawText(moneyFormat.format(ln.total), (85f + c4L) / 2f, cy, textBluePaint);

                currentY += rH;
                idx++;
            }
        }

        // sH1 is the height of the single-row summary box. lX and fS are the table's left and
        // right edges, and midStart at 1150 splits the summary into two halves.
        float sH1 = 115f;
        float lX = 85f;
        float fS = 2215f;
        
        // --- Summary Boxes ---
        float midStart = 1150f;
        
        // Discount layout is a 220-tall box made of two 110 rows. The top row shows total quantity
        // and invoice total; the bottom row shows the discount and net total on tinted cells.
        // Afterwards the running y advances by 260.
        if (actualSubtotalLocal > 0) {
            float totalSumH = 220f;
            float rowSplitY = currentY + 110f;
            canvas.drawRect(lX, currentY, fS, currentY + totalSumH, borderPaint);
            canvas.drawLine(lX, rowSplitY, fS, rowSplitY, borderPaint); // Horizontal middle split
            canvas.drawLine(midStart, currentY, midStart, currentY + totalSumH, borderPaint); // Vertical central split

            // Tinted backgrounds of the discount and net total cells
            android.graphics.Paint discountBgPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            discountBgPaint.setColor(Color.parseColor("#FFF8E1"));
            discountBgPaint.setStyle(android.graphics.Paint.Style.FILL);
            // The fills are inset 3 from the stroked lines so the tint does not paint over the
            // grid.
            canvas.drawRect(1153f, currentY + 113f, 2212f, currentY + totalSumH - 3f, discountBgPaint);
            android.graphics.Paint netBgPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            netBgPaint.setColor(Color.parseColor("#E8F5E9"));
            netBgPaint.setStyle(android.graphics.Paint.Style.FILL);
            canvas.drawRect(88f, currentY + 113f, 1147f, currentY + totalSumH - 3f, netBgPaint);
            
            // Quantity & invoice total row
            textPaint.setTextSize(48f);
            textPaint.setTextAlign(android.graphics.Paint.Align.RIGHT);
            canvas.drawText("الكمية الإجمالية: ", 2185f, currentY + 70f, textPaint);
            textRedPaint.setTextAlign(android.graphics.Paint.Align.RIGHT);
            textRedPaint.setTextSize(52f);
            // The quantity shown is at least 1, so an empty list and quantities summing to 0.5
            // both print 1.
            double calcTotalItemQty = CommonUtils.maxDouble(totalItemQty, 1.0);
            canvas.drawText(Formats.quantityFormat.format(calcTotalItemQty), 1835f, currentY + 70f, textRedPaint);
            
            textPaint.setTextAlign(android.graphics.Paint.Align.RIGHT);
            canvas.drawText("إجمالي الفاتورة: ", midStart - 30f, currentY + 70f, textPaint);
            textBluePaint.setTextAlign(android.graphics.Paint.Align.LEFT);
            textBluePaint.setTextSize(54f);
            // This layout shows finalTotalCalculated, while the plain layout below shows subtotal
            // as passed.
            canvas.drawText(moneyFormat.format(finalTotalCalculated) + " " + currencySymbol, lX + 30f, currentY + 70f, textBluePaint);

            // Discount & net total row
            textRedPaint.setTextSize(50f);
            textRedPaint.setTextAlign(android.graphics.Paint.Align.RIGHT);
            canvas.drawText("الخصم الممنوح: ", 2185f, currentY + 180f, textRedPaint);
            textRedPaint.setTextAlign(android.graphics.Paint.Align.RIGHT);
            textRedPaint.setTextSize(54f);
            // The discount is printed with a leading minus sign next to the currency symbol.
            canvas.drawText("- " + moneyFormat.format(actualSubtotalLocal) + " " + currencySymbol, 1835f, currentY + 180f, textRedPaint);
            
            // Net total paint (dark green, bold)
            android.graphics.Paint textGoldPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG | android.graphics.Paint.SUBPIXEL_TEXT_FLAG);
            textGoldPaint.setColor(Color.parseColor("#1B5E20"));
            textGoldPaint.setFakeBoldText(true);
            textGoldPaint.setTextSize(52f);
            textGoldPaint.setTextAlign(android.graphics.Paint.Align.RIGHT);
            canvas.drawText("صافي الفاتورة: ", midStart - 30f, currentY + 180f, textGoldPaint);
            textGoldPaint.setTextAlign(android.graphics.Paint.Align.LEFT);
            textGoldPaint.setTextSize(58f);
            // The net total in dark green is actualNetLocal, which is the total minus the discount
            // and floored at zero.
            canvas.drawText(moneyFormat.format(actualNetLocal) + " " + currencySymbol, lX + 30f, currentY + 180f, textGoldPaint);
            
            // Box height plus spacing before the amount in words
            currentY += 260f;
        } else {
            // Quantity & total row
            canvas.drawRect(lX, currentY, fS, currentY + sH1, borderPaint);
            canvas.drawLine(midStart, currentY, midStart, currentY + sH1, borderPaint); // Vertical central split
            
            textPaint.setTextSize(50f);
            textPaint.setTextAlign(android.graphics.Paint.Align.RIGHT);
            canvas.drawText("الكمية: ", 2190f, currentY + 75f, textPaint);
            textRedPaint.setTextAlign(android.graphics.Paint.Align.RIGHT);
            textRedPaint.setTextSize(54f);
            canvas.drawText(Formats.quantityFormat.format(CommonUtils.maxDouble(totalItemQty, 1.0)), 2040f, currentY + 75f, textRedPaint);
            
            textPaint.setTextAlign(android.graphics.Paint.Align.RIGHT);
            canvas.drawText("الإجمالي: ", midStart - 30f, currentY + 75f, textPaint);
            textBluePaint.setTextAlign(android.graphics.Paint.Align.LEFT);
            textBluePaint.setTextSize(58f);
            // Prints subtotal directly, not the computed total, so totalInput and the sum of line
            // totals do not affect this box.
            canvas.drawText(moneyFormat.format(subtotal) + " " + currencySymbol, lX + 30f, currentY + 75f, textBluePaint);
            
            // Box height plus spacing before the amount in words
            currentY += 155f;
        }

        // --- Tafqeet (amount in words) ---
        textPaint.setTextSize(50f);
        textPaint.setTextAlign(android.graphics.Paint.Align.RIGHT);
        canvas.drawText("المبلغ كتابة:  ", 2215f, currentY + 44f, textPaint);
        textRedPaint.setTextAlign(android.graphics.Paint.Align.RIGHT);
        textRedPaint.setTextSize(50f);
        // The label is right-aligned at the table edge. The amount in words is right-aligned at
        // 1935, so it runs leftwards from just beside the label without wrapping.
        canvas.drawText(tafqeetArabic, 1935f, currentY + 44f, textRedPaint);
        // Moves 95 down past the words line to the top of the balance box.
        currentY += 95f;

        // --- Account Balance Notice box (Outlined Red) ---
        float balBoxH = 140f;
        // The 140-tall balance box spans the full table width. It holds the label on the right,
        // the amount centred at 1200 and the notice on the left, all on one baseline 85 below its
        // top.
        android.graphics.RectF balanceRect = new android.graphics.RectF(lX, currentY, fS, currentY + balBoxH);
        
        android.graphics.Paint balanceRectP = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        balanceRectP.setColor(Color.parseColor("#B71C1C"));
        balanceRectP.setStyle(android.graphics.Paint.Style.STROKE);
        balanceRectP.setStrokeWidth(4.5f);
        canvas.drawRect(balanceRect, balanceRectP);
        
        textRedPaint.setTextSize(52f);
        textRedPaint.setTextAlign(android.graphics.Paint.Align.RIGHT);
        canvas.drawText("الرصيد المتبقي للحساب:", 2180f, currentY + 85f, textRedPaint);
        
        textRedPaint.setTextSize(62f);
        textRedPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
        canvas.drawText(moneyFormat.format(balance) + " " + currencySymbol, 1200f, currentY + 85f, textRedPaint);
        
        textRedPaint.setTextSize(50f);
        textRedPaint.setTextAlign(android.graphics.Paint.Align.LEFT);
        canvas.drawText(balanceNotice, lX + 35f, currentY + 85f, textRedPaint);
        
        // currentY now sits 50 below the box and becomes the baseline for both signature labels.
        currentY += balBoxH + 50f; // Offset down below the rectangle

        // --- Digital Signatures / Stamp Configuration ---
        float sigY = currentY;
        float sigBoldSize = 44f;
        textPaint.setTextSize(sigBoldSize);
        
        // Accountant text
        textPaint.setTextAlign(android.graphics.Paint.Align.RIGHT);
        canvas.drawText("توقيع المحاسب / الإدارة", 2120f, sigY, textPaint);
        // Both signature lines sit 55 below the label baselines: this one spans 1750 to 2215 and
        // the recipient's spans 85 to 550.
        canvas.drawLine(1750f, currentY + 55f, 2215f, currentY + 55f, borderPaint); // signature dash line right
        
        // Draw custom seal/stamp graphics file if valid
        float stampX = 1880f;
        float sigXAlign = stampX - 20f;
        String customStampPath = AccountingStore.getCustomStampPath(context);
        if (!StringUtils.isBlank(customStampPath)) {
            File stampFile = new File(customStampPath);
            if (stampFile.exists()) {
                try {
                    android.graphics.Bitmap stampBmp = BitmapFactory.decodeFile(customStampPath);
                    if (stampBmp != null) {
                        float stampSz = 140f;
                        // The stamp is scaled to a fixed square whatever its source shape, so a
                        // non-square stamp is stretched.
                        android.graphics.Bitmap scaledStamp = android.graphics.Bitmap.createScaledBitmap(stampBmp, (int) stampSz, (int) stampSz, true);
                        canvas.drawBitmap(scaledStamp, stampX, currentY - 40f, null);
                    }
                } catch (Exception ignore) {}
            }
        }

        // Draw custom signature image file if valid
        String customSigPath = AccountingStore.getCustomSignaturePath(context);
        if (!StringUtils.isBlank(customSigPath)) {
            File sigFileLocal = new File(customSigPath);
            if (sigFileLocal.exists()) {
                try {
                    android.graphics.Bitmap sigBmpMatch = BitmapFactory.decodeFile(customSigPath);
                    if (sigBmpMatch != null) {
                        float sigW = 170f;
                        float sigH = 75f;
                        // The signature is likewise forced to exactly 170 by 75 without keeping
                        // its aspect ratio.
                        android.graphics.Bitmap scaledSig = android.graphics.Bitmap.createScaledBitmap(sigBmpMatch, (int) sigW, (int) sigH, true);
                        canvas.drawBitmap(scaledSig, sigXAlign, currentY - 5f, null);
                    }
                } catch (Exception ignore) {}
            }
        }
        
        // Recipient text
        textPaint.setTextAlign(android.graphics.Paint.Align.LEFT);
        // The recipient label is left-aligned at 180, on the same baseline as the accountant
        // label.
        canvas.drawText("توقيع العميل / المستلم", 180f, sigY, textPaint);
        canvas.drawLine(85f, currentY + 55f, 550f, currentY + 55f, borderPaint); // signature dash line left

        // --- Footer credits/page counter ---
        textPaint.setTextSize(34f);
        textPaint.setFakeBoldText(false);
        textPaint.setTextAlign(android.graphics.Paint.Align.LEFT);
        // The footer baseline sits 15 above the bottom frame line at height - 50. It follows the
        // canvas height, not currentY.
        float footerY = baseCanvasHeight - 65f;
        canvas.drawText("page 1", 95f, footerY, textPaint);
        
        // The stored footer is always read again here and centred at 1150, whatever
        // systemFooterNote held.
        String pageFoot = AccountingStore.getInvoiceFooter(context);
        if (!StringUtils.isBlank(pageFoot)) {
            textPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
            textPaint.setTextSize(30f);
            canvas.drawText(pageFoot, 1150f, footerY, textPaint);
        }

        textPaint.setTextAlign(android.graphics.Paint.Align.RIGHT);
        textPaint.setTextSize(34f);
        String dateStr = creationTimestamp;
        // A blank timestamp, or one that begins with the fixed prefix checked here, is replaced by
        // the current time in yyyy-MM-dd HH:mm:ss with English digits.
        if (StringUtils.isBlank(creationTimestamp) || StringUtils.startsWith(creationTimestamp, "2026-09-02", false)) {
            dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        }
        canvas.drawText(dateStr, 2205f, footerY, textPaint);
        
        return bitmap;
    }

    /**
     * Writes the bitmap as a PNG and starts a send intent for it. If a WhatsApp package is found,
     * the intent goes straight to that app with an optional chat target; otherwise a chooser is
     * shown. Any failure leads to one plain-chooser retry and then a toast; nothing is thrown to
     * the caller.
     */
    public static void shareInvoiceImage(Context context, android.graphics.Bitmap bitmap, String phoneNumber, String captionText) {
        try {
            // getUriForFile succeeds only if this cache subfolder is covered by the FileProvider's
            // paths. mkdirs does nothing when the folder already exists.
            File sharedDir = new File(context.getCacheDir(), "shared_docs");
            sharedDir.mkdirs();
            // The millisecond timestamp gives each share its own file, so a file another app is
            // still reading is not overwritten. Files are not deleted here.
            File imgFile = new File(sharedDir, "doc_" + System.currentTimeMillis() + ".png");
            
            try (FileOutputStream fos = new FileOutputStream(imgFile)) {
                // أقصى جودة = 100، مع حفظ نقاء الصورة وتفاصيلها
                bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fos);
            }
            
            // The authority is the package name plus .fileprovider and has to match the provider
            // declared for the app.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", imgFile);
            // A blank normalized phone means no chat target is added below.
            String targetPhone = WhatsAppShare.INSTANCE.normalizePhone(context, phoneNumber);
            String waPackage = WhatsAppShare.INSTANCE.getPreferredWhatsAppPackage(context);
            
            android.content.Intent shareIntent = new android.content.Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/png");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

            // Optional caption text
            if (!StringUtils.isBlank(captionText)) {
                shareIntent.putExtra(Intent.EXTRA_TEXT, captionText);
            }
            
            // ClipData carries the URI so that the grant flags set below apply to it when the
            // intent is delivered.
            shareIntent.setClipData(android.content.ClipData.newRawUri("invoice_image", uri));
            
            if (!StringUtils.isBlank(targetPhone)) {
                // Adds a jid extra made from the normalized number and the fixed suffix, for the
                // receiving app to open that chat.
                shareIntent.putExtra("jid", targetPhone + "@s.whatsapp.net");
            }
            
            if (waPackage != null) {
                // Pinning the package sends the intent directly to that app without a chooser.
                shareIntent.setPackage(waPackage);
            }
            
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // NEW_TASK is needed because context may not be an Activity.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            
            if (waPackage != null) {
                try {
                    // Also grants read access to the pinned package explicitly; a failure here is
                    // ignored because the intent flags carry the read grant as well.
                    context.grantUriPermission(waPackage, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (Exception ignore) {}
                context.startActivity(shareIntent);
            } else {
                // When no WhatsApp package is found, a chooser is built and grantUriToHandlers is
                // given the chooser and the URI before it starts.
                android.content.Intent chooser = android.content.Intent.createChooser(shareIntent, "إرسال الفاتورة عبر واتساب");
                chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                WhatsAppShare.INSTANCE.grantUriToHandlers(context, chooser, uri);
                context.startActivity(chooser);
            }
        } catch (Exception e) {
            // Any failure above, such as the file write, the URI lookup or a missing activity,
            // leads to one retry. It writes the fixed name doc_latest.png, replacing the previous
            // one, and opens a plain chooser with no package and no jid.
            try {
                File sharedDir = new File(context.getCacheDir(), "shared_docs");
                sharedDir.mkdirs();
                File imgFile = new File(sharedDir, "doc_latest.png");
                try (FileOutputStream fos = new FileOutputStream(imgFile)) {
                    bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fos);
                }
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", imgFile);
                android.content.Intent simpleIntent = new android.content.Intent(Intent.ACTION_SEND);
                simpleIntent.setType("image/png");
                simpleIntent.putExtra(Intent.EXTRA_STREAM, uri);
                if (!StringUtils.isBlank(captionText)) {
                    simpleIntent.putExtra(Intent.EXTRA_TEXT, captionText);
                }
                simpleIntent.setClipData(android.content.ClipData.newRawUri("invoice_image", uri));
                simpleIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                simpleIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                android.content.Intent chooser = android.content.Intent.createChooser(simpleIntent, "مشاركة صورة الفاتورة فائقة الدقة");
                chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                WhatsAppShare.INSTANCE.grantUriToHandlers(context, chooser, uri);
                context.startActivity(chooser);
            } catch (Exception finalErr) {
                // If the retry also fails, the exception message is shown in a short toast.
                Toast.makeText(context, "خطأ أثناء مشاركة الفاتورة: " + finalErr.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Draws the bitmap onto a single PDF page and writes it to the cache folder, returning the
     * file. IO errors from writing are thrown to the caller, and the document is always closed.
     */
    public static File createInvoicePdf(AccountStatementActivity context, android.graphics.Bitmap bitmap, String safeCustomerName) throws java.io.IOException {
        android.graphics.pdf.PdfDocument document = new android.graphics.pdf.PdfDocument();
        
        // A4-based page whose height grows to fit the bitmap's aspect ratio
        boolean isBmpLandscape = bitmap.getWidth() >= bitmap.getHeight();
        int pageWidth = isBmpLandscape ? 842 : 595; // Standard A4 metrics
        int pageMargin = 16;
        // Example: a 2400 by 2379 bitmap is landscape, so scaledW is 842 - 32 = 810, scaledH ≈
        // 802.9, and pageHeight is (int) 834.9 = 834, which is above the 595 minimum.
        int scaledW = pageWidth - 2 * pageMargin;
        float bmpRatio = (float) bitmap.getHeight() / bitmap.getWidth();
        float scaledH = scaledW * bmpRatio;
        int pageHeight = (int) (scaledH + 2 * pageMargin);
        
        // Keep at least the A4 height for the chosen orientation
        if (isBmpLandscape) {
            // A portrait example, 2400 by 3000, gives scaledH 703.75 and page height 735, which
            // this raises to 842.
            if (pageHeight < 595) pageHeight = 595;
        } else {
            if (pageHeight < 842) pageHeight = 842;
        }
        
        android.graphics.pdf.PdfDocument.PageInfo pageInfo = new android.graphics.pdf.PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
        android.graphics.pdf.PdfDocument.Page page = document.startPage(pageInfo);
        
        android.graphics.Canvas pdfCanvas = page.getCanvas();
        pdfCanvas.drawColor(Color.WHITE);
        
        // Centres the image vertically. In the portrait example, (842 - 703.75) / 2 ≈ 69.1; when
        // the page height was not raised, the gap is about the 16 margin.
        float finalY = (pageHeight - scaledH) / 2f; // Center vertically
        android.graphics.RectF destRect = new android.graphics.RectF(pageMargin, finalY, scaledW + pageMargin, scaledH + finalY);
        android.graphics.Rect srcRect = new android.graphics.Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        
        // Bitmap filtering and dither smooth the downscale from thousands of pixels to a few
        // hundred points.
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG | android.graphics.Paint.FILTER_BITMAP_FLAG);
        paint.setDither(true);
        
        pdfCanvas.drawBitmap(bitmap, srcRect, destRect, paint);
        
        document.finishPage(page);
        
        File sharedDir = new File(context.getCacheDir(), "shared_docs");
        sharedDir.mkdirs();
        // Every character that is not an ASCII letter, digit, underscore or hyphen becomes an
        // underscore. Example: "Ali Co." becomes "Ali_Co_", and an Arabic name becomes all
        // underscores.
        String safeName = Pattern.compile("[^a-zA-Z0-9_-]").matcher(safeCustomerName).replaceAll("_");
        // The same safe name always maps to the same file, so a later PDF for that customer
        // replaces the earlier one.
        File pdfFile = new File(sharedDir, "invoice_" + safeName + "_HD.pdf");
        
        // The document is closed in finally even when writing fails, which releases its page
        // resources.
        try (FileOutputStream fos = new FileOutputStream(pdfFile)) {
            document.writeTo(fos);
        } finally {
            document.close();
        }
        
        return pdfFile;
    }

    /**
     * Shares an existing PDF file the same way shareInvoiceImage shares an image: straight to
     * WhatsApp when a package is found, otherwise through a chooser, with one plain-chooser retry
     * and then a toast on failure.
     */
    public static void shareInvoicePdf(AccountStatementActivity context, File pdfFile, String phoneNumber, String summaryText) {
        try {
            // The FileProvider authority must match the one used when sharing images and the
            // provider declared for the app.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", pdfFile);
            
            String targetPhone = WhatsAppShare.INSTANCE.normalizePhone(context, phoneNumber);
            String waPackage = WhatsAppShare.INSTANCE.getPreferredWhatsAppPackage(context);
            
            android.content.Intent shareIntent = new android.content.Intent(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

            if (!StringUtils.isBlank(summaryText)) {
                shareIntent.putExtra(Intent.EXTRA_TEXT, summaryText);
            }
            
            shareIntent.setClipData(android.content.ClipData.newRawUri("invoice_pdf", uri));
            
            // The chat target extra is added only when the normalized phone is not blank.
            if (!StringUtils.isBlank(targetPhone)) {
                shareIntent.putExtra("jid", targetPhone + "@s.whatsapp.net");
            }
            
            if (waPackage != null) {
                shareIntent.setPackage(waPackage);
            }
            
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            
            if (waPackage != null) {
                try {
                    // Explicit grant to the pinned package; a failure is ignored because the
                    // intent flags also carry the read grant.
                    context.grantUriPermission(waPackage, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (Exception ignore) {}
                context.startActivity(shareIntent);
            } else {
                android.content.Intent chooser = android.content.Intent.createChooser(shareIntent, "إرسال الفاتورة عبر واتساب");
                chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                WhatsAppShare.INSTANCE.grantUriToHandlers(context, chooser, uri);
                context.startActivity(chooser);
            }
        } catch (Exception e) {
            // The stack trace is printed before the retry, unlike the image path, which retries
            // silently.
            e.printStackTrace();
            try {
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", pdfFile);
                android.content.Intent simpleIntent = new android.content.Intent(Intent.ACTION_SEND);
                simpleIntent.setType("application/pdf");
                simpleIntent.putExtra(Intent.EXTRA_STREAM, uri);
                // The retry adds summaryText without the blank check used above.
                simpleIntent.putExtra(Intent.EXTRA_TEXT, summaryText);
                simpleIntent.setClipData(android.content.ClipData.newRawUri("invoice_pdf", uri));
                simpleIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                simpleIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                android.content.Intent chooser = android.content.Intent.createChooser(simpleIntent, "مشاركة الفاتورة كمستند PDF فائق الدقة");
                chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                WhatsAppShare.INSTANCE.grantUriToHandlers(context, chooser, uri);
                context.startActivity(chooser);
            } catch (Exception pdfFallbackErr) {
                // If the retry also fails, the exception message is shown in a short toast.
                Toast.makeText(context, "خطأ أثناء مشاركة الفاتورة PDF: " + pdfFallbackErr.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Converts item records into InvoiceLine rows and renders them with renderInvoiceBitmap. The
     * result is the same kind of bitmap the caller owns, and items must not be null.
     */
    public static android.graphics.Bitmap renderInvoiceFromItems(AccountStatementActivity context, String storeNameAr, String storeAddressAr, String storePhoneAr, String storeNameEn, String storeAddressEn, String invoiceNumber, String customerName, String invoiceDateFormatted, String invoiceTypeTitle, List<InvoiceItemWithProduct> items, double subtotal, double discount, double totalInput, double paidAmount, String currencySymbol, String tafqeetArabic, double balance, String balanceNotice, String systemFooterNote, String creationTimestamp) {
        List<InvoiceLine> lines = new ArrayList<>(CollectionHelper.sizeOrDefault(items));
        for (InvoiceItemWithProduct iwp : items) {
            String pName = iwp.productName;
            String unit = iwp.unit;
            if (StringUtils.isBlank(unit)) {
                unit = "حبة";
            }
            // The InvoiceLine arguments are in order: quantity, unit price, line total, name,
            // unit. A blank unit has already been replaced by the default unit word.
            lines.add(new InvoiceLine(iwp.quantity, iwp.unitPrice, iwp.totalPrice, pName, unit));
        }
        // Passes an empty English phone so the Arabic phone is reused, null logo overrides so the
        // store logo path is read, and empty customer fields so the extra info line is skipped and
        // the statement line stays at 630.
        return renderInvoiceBitmap(context, storeNameAr, storeAddressAr, storePhoneAr, storeNameEn, storeAddressEn, "", invoiceNumber, customerName, invoiceDateFormatted, invoiceTypeTitle, lines, subtotal, discount, totalInput, currencySymbol, tafqeetArabic, balance, balanceNotice, systemFooterNote, creationTimestamp, null, null, "", "", "");
    }
}
