/*
 * Draws an accounting voucher as a fixed-layout bitmap, can wrap that bitmap into a single-page
 * PDF, and hands the PDF or a PNG copy to a share intent that targets a WhatsApp package when one
 * is preferred. drawVoucherBitmap reads fallbacks from AccountingStore: company fields left empty,
 * the logo, stamp and signature file paths, and the output resolution. It also works out a
 * credit/debit direction that sets the title, wording and colors. renderBitmapToPdf and
 * shareVoucherImage write into the same shared_vouchers cache folder, and both share methods turn
 * those files into content URIs through the FileProvider authority named after the package plus
 * ".fileprovider". Calls go in this order: drawVoucherBitmap first, then renderBitmapToPdf
 * followed by shareVoucherPdf, or shareVoucherImage on its own.
 */
package app.core;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static members, so it is used without an instance.
 */
public abstract class VoucherExporter {
   /**
    * Uses English symbols so the digits and separators stay ASCII whatever the device locale is,
    * with two fixed decimals and grouping; for example 1234567.891 becomes "1,234,567.89".
    */
   public static final DecimalFormat moneyFormat = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(Locale.ENGLISH));

   /**
    * Sends an existing PDF through ACTION_SEND. It goes straight to the preferred WhatsApp package
    * when there is one, and otherwise through a chooser. All failures are caught and printed, so
    * the caller gets no error back.
    */
   public static void shareVoucherPdf(Context context, File pdfFile, String phoneNumber, String message) {
      try {
         // getUriForFile throws if the file sits outside the paths configured for this authority;
         // the outer catch absorbs that.
         Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", pdfFile);
         // The normalized number is used only to build the "jid" extra below; a blank result
         // leaves that extra out.
         String normalized = WhatsAppShare.INSTANCE.normalizePhone(context, phoneNumber);
         String targetPackage = WhatsAppShare.INSTANCE.getPreferredWhatsAppPackage(context);
         Intent intent = new Intent("android.intent.action.SEND");
         intent.setType("application/pdf");
         intent.putExtra("android.intent.extra.STREAM", uri);
         if (!StringUtils.isNullOrBlank(message)) {
            intent.putExtra("android.intent.extra.TEXT", message);
         }

         // The URI goes into ClipData as well as EXTRA_STREAM so that the grant flags set below
         // also apply to it for the receiving activity.
         intent.setClipData(ClipData.newRawUri("voucher_pdf", uri));
         if (!StringUtils.isNullOrBlank(normalized)) {
            // Builds a WhatsApp chat id from the normalized number so the receiver can open that
            // chat directly.
            intent.putExtra("jid", normalized + "@s.whatsapp.net");
         }

         if (targetPackage != null) {
            // Pinning the package skips the chooser, but startActivity then throws if that package
            // cannot take the intent, which sends control to the fallback.
            intent.setPackage(targetPackage);
         }

         // 3 is FLAG_GRANT_READ_URI_PERMISSION plus FLAG_GRANT_WRITE_URI_PERMISSION.
         intent.addFlags(3);
         // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
         intent.addFlags(268435456);
         if (targetPackage != null) {
            try {
               // Mode 1 is read access, granted to the target package explicitly before launch. An
               // exception here also falls back to the chooser.
               context.grantUriPermission(targetPackage, uri, 1);
               context.startActivity(intent);
            } catch (Exception ex) {
                // Fall back to a generic share chooser when the target app cannot be launched
                Intent chooser = new Intent("android.intent.action.SEND");
                // The fallback intent leaves out both the package and the jid extra, so any app
                // that handles PDF sharing can receive it.
                chooser.setType("application/pdf");
                chooser.putExtra("android.intent.extra.STREAM", uri);
                if (!StringUtils.isNullOrBlank(message)) {
                   chooser.putExtra("android.intent.extra.TEXT", message);
                }

                chooser.setClipData(ClipData.newRawUri("voucher_pdf", uri));
                chooser.addFlags(3);
                chooser.addFlags(268435456);
                Intent chooserIntent = Intent.createChooser(chooser, "مشاركة السند كـ PDF");
                // The chooser itself carries the read grant (1) and the new-task flag, because it
                // is the intent that actually gets started.
                chooserIntent.addFlags(1);
                chooserIntent.addFlags(268435456);
                // Runs with the chooser and the URI before the chooser starts, so that whichever
                // handler is picked can read the file.
                WhatsAppShare.INSTANCE.grantUriToHandlers(context, chooserIntent, uri);
                context.startActivity(chooserIntent);
            }
         } else {
             // With no preferred package, the chooser wraps the original intent, which keeps the
             // jid and text extras.
             Intent chooserIntent = Intent.createChooser(intent, "إرسال السند عبر واتساب");
             chooserIntent.addFlags(1);
             chooserIntent.addFlags(268435456);
             WhatsAppShare.INSTANCE.grantUriToHandlers(context, chooserIntent, uri);
             context.startActivity(chooserIntent);
         }
      } catch (Exception e) {
         // Errors are only printed; nothing is shown to the user and nothing is rethrown.
         e.printStackTrace();
      }

   }

   /**
    * Puts the bitmap on one landscape A4-width page whose height grows to fit the image, then
    * writes it into the cache. The document is closed whether or not the write succeeds, and IO
    * errors reach the caller.
    */
   public static File renderBitmapToPdf(Context context, Bitmap bitmap, String voucherNumberClean) throws IOException {
      PdfDocument document = new PdfDocument();
      // 842 points is the long side of A4, so the page is landscape, with a 16-point margin on
      // each side.
      float a4Width = 842.0F;
      float contentWidth = a4Width - 32.0F;
      // Keeps the bitmap's aspect ratio. A 2400x1440 bitmap gives 1440/2400*810 = 486 points of
      // height, and so a page height of 518 before the minimum is applied.
      float scaledHeight = (float)bitmap.getHeight() / (float)bitmap.getWidth() * contentWidth;
      float pageHeight = scaledHeight + 32.0F;
      int finalPageHeight = (int)pageHeight;
      // The height never drops below 595 points, the short side of A4, so short images still
      // produce a full landscape page.
      if ((float)finalPageHeight < 595.0F) {
         finalPageHeight = 595;
      }
      PdfDocument.PageInfo pageInfo = (new PdfDocument.PageInfo.Builder(842, finalPageHeight, 1)).create();
      PdfDocument.Page page = document.startPage(pageInfo);
      Canvas canvas = page.getCanvas();
      canvas.drawColor(Color.WHITE);
      // Centers the image vertically. In the 2400x1440 case the page becomes 595 tall, so the
      // offset is (595-486)/2 = 54.5.
      float offsetY = ((float)finalPageHeight - scaledHeight) / 2.0F;
      RectF targetRect = new RectF(16.0F, offsetY, 16.0F + contentWidth, offsetY + scaledHeight);
      Rect srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
      // Flags 3 turn on anti-aliasing and bitmap filtering, which smooths the downscale from
      // bitmap pixels to PDF points.
      Paint paint = new Paint(3);
      paint.setDither(true);
      canvas.drawBitmap(bitmap, srcRect, targetRect, paint);
      document.finishPage(page);
      File cacheDir = new File(context.getCacheDir(), "shared_vouchers");
      // The mkdirs result is ignored; if the folder cannot be created, the FileOutputStream below
      // throws an IOException.
      cacheDir.mkdirs();
      Pattern invalidNamePattern = Pattern.compile("[^a-zA-Z0-9_-]");
      Matcher matcher = invalidNamePattern.matcher(voucherNumberClean);
      // Replaces every character outside letters, digits, underscore and hyphen, so "A-12/5"
      // becomes "A_12_5" and cannot escape the cache folder.
      String safeNumber = matcher.replaceAll("_");
      // The name depends only on the voucher number, so exporting the same number again overwrites
      // the earlier PDF.
      File pdfFile = new File(cacheDir, "voucher_" + safeNumber + "_HD.pdf");

      try (FileOutputStream fos = new FileOutputStream(pdfFile)) {
          document.writeTo(fos);
      } finally {
         // Closing is in finally so the native PDF resources are released even if writeTo throws.
         document.close();
      }
      return pdfFile;
   }

   /**
    * Draws the voucher in a 2400x1440 layout space scaled to the chosen resolution. The nullable
    * overrides let the caller force the credit direction (isCreditOverride) and the balance sign
    * (isBalanceNegativeOverride); when they are null, both come from the title and from
    * balanceValue. Several Paint objects are changed and reused in sequence, so every drawText
    * uses whatever size, alignment and weight were set last before it.
    */
   public static Bitmap drawVoucherBitmap(Context context, String companyNameAr, String companyAddressAr, String companyPhonesAr, String companyNameEn, String companyAddressEn, String companyPhonesEn, String voucherTypeTitle, String voucherNumber, String voucherDate, String voucherTime, String accountNumber, String customerName, double amount, String currencyName, String tafqeetArabic, String statementNotes, Bitmap logoBitmapRef, Double balanceValue, Boolean isCreditOverride, Boolean isBalanceNegativeOverride, String customerPhone, String customerAddress) {
      SharedPreferences prefs = AccountingStore.getSettingsPreferences(context);

      // Any value other than STANDARD or ULTRA, including an unknown string, falls through to the
      // 2400-pixel default.
      String qualityRes = prefs.getString("voucher_quality_res", "HIGH");
      if (qualityRes == null) {
         qualityRes = "HIGH";
      }

      int bitmapWidth;
      if ("STANDARD".equals(qualityRes)) {
         bitmapWidth = 1600;
      } else if ("ULTRA".equals(qualityRes)) {
         bitmapWidth = 3200;
      } else {
         bitmapWidth = 2400;
      }

      // The layout is drawn in 2400x1440 units and scaled to the chosen resolution
      float scaleFactor = (float)bitmapWidth / 2400.0F;
      // STANDARD gives a scale of 1600/2400 and a 1600x960 bitmap; ULTRA gives a scale of
      // 3200/2400 and a 3200x1920 bitmap.
      int bitmapHeight = (int)(1440.0F * scaleFactor);
      Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
      // Marks the bitmap as 480 dpi, which is what Android uses when it scales the bitmap for
      // drawing in density-aware views.
      bitmap.setDensity(480);
      Canvas canvas = new Canvas(bitmap);
      // After this scale, every coordinate and text size below is in 2400x1440 layout units,
      // whatever the real pixel size.
      canvas.scale(scaleFactor, scaleFactor);
      // -1 is opaque white.
      canvas.drawColor(-1);

      // Each company field uses the caller's value once trimmed, and the stored company setting
      // only when that value is blank.
      String finalCompanyNameAr = StringUtils.trimmed(companyNameAr).toString();
      if (StringUtils.isNullOrBlank(finalCompanyNameAr)) {
         finalCompanyNameAr = AccountingStore.getCompanyName(context);
      }

      String trimmedCompanyAddressAr = StringUtils.trimmed(companyAddressAr).toString();
      String finalCompanyAddressAr;
      if (StringUtils.isNullOrBlank(trimmedCompanyAddressAr)) {
         finalCompanyAddressAr = AccountingStore.getCompanyAddress(context);
      } else {
         finalCompanyAddressAr = trimmedCompanyAddressAr;
      }

      String finaCheckStartsWithPhoneAr = StringUtils.trimmed(companyPhonesAr).toString();
      if (StringUtils.isNullOrBlank(finaCheckStartsWithPhoneAr)) {
         finaCheckStartsWithPhoneAr = AccountingStore.getCompanyPhone(context);
      }

      String formattedCompanyPhone;
      if (!StringUtils.isNullOrBlank(finaCheckStartsWithPhoneAr)) {
         // A number that does not already start with "+" or with the 967 country code gets a
         // leading "+"; a blank number becomes an empty string and is not drawn.
         if (!StringUtils.startsWith(finaCheckStartsWithPhoneAr, "+", false) && !StringUtils.startsWith(finaCheckStartsWithPhoneAr, "967", false)) {
            formattedCompanyPhone = "+" + finaCheckStartsWithPhoneAr;
         } else {
            formattedCompanyPhone = finaCheckStartsWithPhoneAr;
         }
      } else {
         formattedCompanyPhone = "";
      }

      String finalCompanyNameEn = StringUtils.trimmed(companyNameEn).toString();
      if (StringUtils.isNullOrBlank(finalCompanyNameEn)) {
         finalCompanyNameEn = AccountingStore.getCompanyNameEn(context);
      }

      String finalCompanyAddressEn = StringUtils.trimmed(companyAddressEn).toString();
      if (StringUtils.isNullOrBlank(finalCompanyAddressEn)) {
         finalCompanyAddressEn = AccountingStore.getCompanyAddressEn(context);
      }

      // Without an override, the voucher title decides whether this is a credit entry
      boolean isCredit;
      if (isCreditOverride != null) {
         isCredit = isCreditOverride;
      } else if (StringUtils.containsIgnoreCase(voucherTypeTitle, "دائن", false)
              || StringUtils.containsIgnoreCase(voucherTypeTitle, "قبض", false)
              || StringUtils.containsIgnoreCase(voucherTypeTitle, "توريد", false)
              || StringUtils.containsIgnoreCase(voucherTypeTitle, "له", false)
              || StringUtils.containsIgnoreCase(voucherTypeTitle, "لكم", false)) {
         isCredit = true;
      } else if (!StringUtils.containsIgnoreCase(voucherTypeTitle, "مدين", false)
              && !StringUtils.containsIgnoreCase(voucherTypeTitle, "قيد", false)
              && !StringUtils.containsIgnoreCase(voucherTypeTitle, "صرف", false)
              && !StringUtils.containsIgnoreCase(voucherTypeTitle, "عليه", false)
              && !StringUtils.containsIgnoreCase(voucherTypeTitle, "عليكم", false)) {
         isCredit = false;
      } else {
         isCredit = false;
      }

      // Empty or generic titles are replaced by a credit/debit notice title
      String displayVoucherTypeAr;
      // These are exact matches, so a generic title with extra spaces or other text is displayed
      // unchanged.
      if (StringUtils.isNullOrBlank(voucherTypeTitle)
              || "سند قبض عملاء".equals(voucherTypeTitle)
              || "سند صرف عملاء".equals(voucherTypeTitle)
              || "سند قيد / قبض".equals(voucherTypeTitle)) {
         if (isCredit) {
            displayVoucherTypeAr = "سند إشعار دائن";
         } else {
            displayVoucherTypeAr = "سند إشعار مدين";
         }
      } else {
         displayVoucherTypeAr = voucherTypeTitle;
      }

      String displayDirectionWordAr;
      if (isCredit) {
         displayDirectionWordAr = "لكم";
      } else {
         displayDirectionWordAr = "عليكم";
      }

      String recipientLineAr;
      if (isCredit) {
         recipientLineAr = "نود إشعاركم أننا قيدنا إلى حسابكم لدينا حسب التفاصيل التالية";
      } else {
         recipientLineAr = "نود إشعاركم أننا قيدنا على حسابكم لدينا حسب التفاصيل التالية";
      }

      // accColor2 fills only the fallback logo badge. The amount colors tint the direction row:
      // green for credit, red for debit.
      int accColor2 = isCredit ? Color.parseColor("#800000") : Color.parseColor("#0D47A1");
      int amountColor = isCredit ? Color.parseColor("#2E7D32") : Color.parseColor("#C62828");
      int amountBgColor = isCredit ? Color.parseColor("#E8F5E9") : Color.parseColor("#FFEBEE");

      // Flag 1 is anti-aliasing. Flag 129 used below adds subpixel text positioning for sharper
      // glyphs.
      Paint linePaint = new Paint(1);
      linePaint.setColor(Color.BLACK);
      linePaint.setStyle(Paint.Style.STROKE);
      linePaint.setStrokeWidth(5.0F);
      Paint textPaint = new Paint(129);
      textPaint.setColor(Color.BLACK);
      textPaint.setFakeBoldText(true);
      Paint accentPaintBold = new Paint(129);
      accentPaintBold.setColor(Color.parseColor("#0D47A1"));
      accentPaintBold.setFakeBoldText(true);
      Paint fillPaint = new Paint(1);
      fillPaint.setStyle(Paint.Style.FILL);
      RectF outerBorderRect = new RectF(40.0F, 40.0F, 2400.0F - 40.0F, 1440.0F - 40.0F);
      // This stroke width replaces the 5.0 set above, so the outer border is drawn at 5.5.
      linePaint.setStrokeWidth(5.5F);
      canvas.drawRoundRect(outerBorderRect, 20.0F, 20.0F, linePaint);

      Bitmap logoBitmap = logoBitmapRef;
      Bitmap finalLogoBitmap;
      // A logo passed in by the caller wins over the stored custom logo path. A missing file
      // leaves no logo.
      if (logoBitmap == null) {
         String customLogoPath = AccountingStore.getCustomLogoPath(context);
         if (!StringUtils.isNullOrBlank(customLogoPath) && new File(customLogoPath).exists()) {
            try {
               // decodeFile returns null for a file it cannot decode, which also leads to the text
               // badge below.
               finalLogoBitmap = BitmapFactory.decodeFile(customLogoPath);
            } catch (Exception e) {
               finalLogoBitmap = null;
            }
         } else {
            finalLogoBitmap = null;
         }
      } else {
         finalLogoBitmap = logoBitmap;
      }

      boolean hasDrawnLogo = false;
      if (finalLogoBitmap != null) {
         try {
            float maxLogoW = 460.0F;
            float maxLogoH = 110.0F;
            // Fits the logo inside 460x110 and keeps its ratio. A 1000x500 logo gives min(0.46,
            // 0.22) = 0.22, so 220x110, placed at left (2400-220)/2 = 1090.
            float scale = Math.min(maxLogoW / (float)finalLogoBitmap.getWidth(), maxLogoH / (float)finalLogoBitmap.getHeight());
            int scaledW = (int)((float)finalLogoBitmap.getWidth() * scale);
            // Very thin images could round to zero pixels, which createScaledBitmap does not
            // accept, so each side is at least 1.
            if (scaledW < 1) {
               scaledW = 1;
            }

            int scaledH = (int)((float)finalLogoBitmap.getHeight() * scale);
            if (scaledH < 1) {
               scaledH = 1;
            }

            Bitmap scaledLogo = Bitmap.createScaledBitmap(finalLogoBitmap, scaledW, scaledH, true);
            // Centers the scaled logo vertically in a 110-unit band that starts at y 48, and
            // horizontally on the page.
            float logoTop = (110.0F - (float)scaledH) / 2.0F + 48.0F;
            float logoLeft = (2400.0F - (float)scaledW) / 2.0F;
            canvas.drawBitmap(scaledLogo, logoLeft, logoTop, null);
            hasDrawnLogo = true;
         } catch (Exception e) {
            hasDrawnLogo = false;
         }
      }

      // Without a usable logo, draw the company name in a colored badge instead
      if (!hasDrawnLogo) {
         // The badge sits at the horizontal center, in the same band as the logo, so the title box
         // below lines up either way.
         RectF logoRect = new RectF(960.0F, 55.0F, 1440.0F, 143.0F);
         fillPaint.setColor(accColor2);
         canvas.drawRoundRect(logoRect, 22.0F, 22.0F, fillPaint);
         Paint logoTextPaint = new Paint(129);
         logoTextPaint.setColor(Color.WHITE);
         logoTextPaint.setTextSize(58.0F);
         logoTextPaint.setFakeBoldText(true);
         logoTextPaint.setTextAlign(Paint.Align.CENTER);
         canvas.drawText(finalCompanyNameAr, logoRect.centerX(), logoRect.centerY() + 20.0F, logoTextPaint);
      }
      // Title box centered under the logo; the +17 baseline offset roughly centers 50-unit text
      // vertically.
      RectF titleRect = new RectF(890.0F, 165.0F, 1510.0F, 239.0F);
      linePaint.setStrokeWidth(4.5F);
      canvas.drawRect(titleRect, linePaint);
      textPaint.setTextSize(50.0F);
      textPaint.setTextAlign(Paint.Align.CENTER);
      canvas.drawText(displayVoucherTypeAr, titleRect.centerX(), titleRect.centerY() + 17.0F, textPaint);

      // The Arabic header is right-aligned against x 2330, and the English header below is
      // left-aligned at x 70, with rows at matching heights.
      textPaint.setTextAlign(Paint.Align.RIGHT);
      textPaint.setTextSize(52.0F);
      canvas.drawText(finalCompanyNameAr, 2400.0F - 70.0F, 95.0F, textPaint);
      textPaint.setTextSize(36.0F);
      textPaint.setFakeBoldText(false);
      canvas.drawText(finalCompanyAddressAr, 2400.0F - 70.0F, 142.0F, textPaint);
      if (!StringUtils.isNullOrBlank(formattedCompanyPhone)) {
         canvas.drawText(formattedCompanyPhone, 2400.0F - 70.0F, 186.0F, textPaint);
      }

      textPaint.setTextAlign(Paint.Align.LEFT);
      // Bold is switched back on here because the Arabic address line turned it off on the shared
      // paint.
      textPaint.setFakeBoldText(true);
      textPaint.setTextSize(50.0F);
      canvas.drawText(finalCompanyNameEn, 70.0F, 95.0F, textPaint);
      textPaint.setTextSize(34.0F);
      textPaint.setFakeBoldText(false);
      canvas.drawText(finalCompanyAddressEn, 70.0F, 142.0F, textPaint);

      if (!StringUtils.isNullOrBlank(formattedCompanyPhone)) {
         // The same formatted phone number appears on both the Arabic and the English side.
         canvas.drawText(formattedCompanyPhone, 70.0F, 186.0F, textPaint);
      }

      // The bar between 255 and 370 is split at x 750 and 1650 into number, title and date cells.
      // The x values used for drawing, 405, 1200 and 1995, are the centers of those cells.
      RectF dateTimeVoucherBox = new RectF(60.0F, 255.0F, 2400.0F - 60.0F, 370.0F);
      linePaint.setStrokeWidth(5.0F);
      canvas.drawRect(dateTimeVoucherBox, linePaint);

      canvas.drawLine(1650.0F, 255.0F, 1650.0F, 370.0F, linePaint);
      canvas.drawLine(750.0F, 255.0F, 750.0F, 370.0F, linePaint);

      accentPaintBold.setTextAlign(Paint.Align.CENTER);
      accentPaintBold.setTextSize(52.0F);
      canvas.drawText(voucherDate + " : التاريخ", 1995.0F, 330.5F, accentPaintBold);

      textPaint.setFakeBoldText(true);
      textPaint.setTextAlign(Paint.Align.CENTER);
      textPaint.setTextSize(66.0F);
      canvas.drawText(displayVoucherTypeAr, 1200.0F, 334.5F, textPaint);

      // When the number is blank after processing, "001" is shown instead.
      String cleanedVoucherNo = StringUtils.trimmed(StringUtils.prefixWith("#", voucherNumber)).toString();
      if (StringUtils.isNullOrBlank(cleanedVoucherNo)) {
         cleanedVoucherNo = "001";
      }
      canvas.drawText(cleanedVoucherNo + " : الرقم", 405.0F, 330.5F, accentPaintBold);

      // The processed name is trimmed and drawn after the fixed salutation on the right, with the
      // closing honorific on the left at the same baseline.
      String finalCustName = StringUtils.trimmed(StringUtils.prefixWith("/", StringUtils.prefixWith("الأخ", customerName))).toString();
      textPaint.setTextSize(58.0F);

      int addressX = 2400 - 80;
      int addressY = 435;
      int phoneY = 475;

      textPaint.setTextAlign(Paint.Align.RIGHT);
      canvas.drawText("الأخ / " + finalCustName, (float)addressX, (float)addressY, textPaint);

      textPaint.setTextAlign(Paint.Align.LEFT);
      canvas.drawText("المحترم", 80.0F, (float)addressY, textPaint);

      // Phone, address and account number are added in that order, and each one only if it is not
      // blank. The line is left out entirely when all three are blank.
      ArrayList<String> infoParts = new ArrayList<>();
      if (!StringUtils.isNullOrBlank(customerPhone)) {
         infoParts.add("هاتف: " + customerPhone);
      }
      if (!StringUtils.isNullOrBlank(customerAddress)) {
         infoParts.add("العنوان: " + customerAddress);
      }
      if (!StringUtils.isNullOrBlank(accountNumber)) {
         infoParts.add("رقم الحساب: " + accountNumber);
      }

      if (!infoParts.isEmpty()) {
         Paint contactPaint = new Paint(129);
         contactPaint.setColor(Color.parseColor("#424242"));
         contactPaint.setTextSize(34.0F);
         contactPaint.setTextAlign(Paint.Align.RIGHT);
         contactPaint.setFakeBoldText(false);
         String infoString = ListUtils.joinToString(infoParts, "  |  ", null, null, null, 62);
         canvas.drawText(infoString, (float)addressX, (float)phoneY, contactPaint);
      }

      textPaint.setTextAlign(Paint.Align.CENTER);
      textPaint.setTextSize(56.0F);
      // The notice sentence is centered between the contact line at 475 and the table top at 545.
      canvas.drawText(recipientLineAr, 1200.0F, 505.0F, textPaint);

      // The table runs from 545 to 1155. The y values below split it into rows: amount, direction,
      // statement, amount in words, and balance.
      float topTableY = 545.0F;
      float bottomTableY = 1155.0F;
      RectF tableRect = new RectF(60.0F, topTableY, 2400.0F - 60.0F, bottomTableY);
      linePaint.setStrokeWidth(5.0F);
      canvas.drawRect(tableRect, linePaint);

      // In the first row, x 720 and 1680 give a label cell (center 2010), an amount cell (center
      // 1200) and an amount-label cell (center 390). Only 1680 continues into the lower rows.
      float sub1X = 720.0F;
      float sub2X = 1680.0F;
      float sub1Y = 655.0F;
      float sub2Y = 755.0F;

      canvas.drawLine(60.0F, sub1Y, 2400.0F - 60.0F, sub1Y, linePaint);
      canvas.drawLine(sub2X, topTableY, sub2X, sub1Y, linePaint);
      canvas.drawLine(sub1X, topTableY, sub1X, sub1Y, linePaint);

      String finalCurrencyName2;
      // The currency word is put in front only when the name does not already start with it, so it
      // never appears twice.
      if (StringUtils.startsWith(currencyName, "العملة", false)) {
         finalCurrencyName2 = currencyName;
      } else {
         finalCurrencyName2 = "العملة " + currencyName;
      }

      accentPaintBold.setTextSize(54.0F);
      accentPaintBold.setTextAlign(Paint.Align.CENTER);
      canvas.drawText(finalCurrencyName2, 2010.0F, topTableY + 73.0F, accentPaintBold);

      String currencySymbol;
      // The checks run in order SAR, USD, EUR, YER, and the first match wins. A name containing
      // both SAR and USD gets the SAR symbol, and a name matching none uses the stored currency
      // symbol.
      if (!StringUtils.containsIgnoreCase(currencyName, "سعودي", false) && !StringUtils.containsIgnoreCase(currencyName, "SAR", false)) {
         if (!StringUtils.containsIgnoreCase(currencyName, "دولار", false) && !StringUtils.containsIgnoreCase(currencyName, "USD", false)) {
            if (!StringUtils.containsIgnoreCase(currencyName, "يورو", false) && !StringUtils.containsIgnoreCase(currencyName, "EUR", false)) {
               if (!StringUtils.containsIgnoreCase(currencyName, "يمني", false) && !StringUtils.containsIgnoreCase(currencyName, "YER", false)) {
                  currencySymbol = AccountingStore.getCurrencySymbol(context);
               } else {
                  currencySymbol = "ر.ي";
               }
            } else {
               currencySymbol = "€";
            }
         } else {
            currencySymbol = "$";
         }
      } else {
         currencySymbol = "ر.س";
      }

      String formattedAmount = moneyFormat.format(amount);

      Paint navyAmountPaint = new Paint(129);
      navyAmountPaint.setColor(Color.parseColor("#0A2558"));
      navyAmountPaint.setFakeBoldText(true);
      navyAmountPaint.setTextSize(74.0F);
      navyAmountPaint.setTextAlign(Paint.Align.CENTER);

      // The amount is centered in the middle cell of the first row, on a baseline 79 units below
      // the row top.
      canvas.drawText(formattedAmount + " " + currencySymbol, 1200.0F, 624.0F, navyAmountPaint);

      accentPaintBold.setTextSize(54.0F);
      canvas.drawText("المبلغ", 390.0F, topTableY + 73.0F, accentPaintBold);

      canvas.drawLine(60.0F, sub2Y, 2400.0F - 60.0F, sub2Y, linePaint);
      canvas.drawLine(sub2X, sub1Y, sub2X, sub2Y, linePaint);
      accentPaintBold.setTextSize(54.0F);
      canvas.drawText("نوع العملية", 2010.0F, 723.0F, accentPaintBold);

      fillPaint.setColor(amountBgColor);
      // The tint is inset by 2 units on each side so it does not cover the 5-unit border strokes.
      canvas.drawRect(62.0F, sub1Y + 2.0F, sub2X - 2.0F, sub2Y - 2.0F, fillPaint);

      Paint statusPaint = new Paint(129);
      statusPaint.setColor(amountColor);
      statusPaint.setTextSize(68.0F);
      statusPaint.setFakeBoldText(true);
      statusPaint.setTextAlign(Paint.Align.CENTER);
      // 870 is the center of the tinted area, (62+1678)/2.
      canvas.drawText(displayDirectionWordAr, 870.0F, 728.0F, statusPaint);

      float f5 = 855.0F;
      canvas.drawLine(60.0F, f5, 2400.0F - 60.0F, f5, linePaint);
      canvas.drawLine(sub2X, sub2Y, sub2X, f5, linePaint);

      accentPaintBold.setTextSize(54.0F);
      canvas.drawText("البيان", 2010.0F, sub2Y + 68.0F, accentPaintBold);

      // A blank statement is replaced by a default posting note so the row is never empty.
      String finalStatementNotes = statementNotes;
      if (StringUtils.isNullOrBlank(statementNotes)) {
         finalStatementNotes = "قيد في الحساب";
      }

      float sectionHeightDynamic = 100.0F;
      // 1580 is constant, so the 100 minimum never applies. With the x offset of 80 below, the
      // text spans 80 to 1660, inside the 1680 split.
      int boxWidth = (int)1580.0F;
      if (boxWidth < 100) {
         boxWidth = 100;
      }

      TextPaint customPainter = new TextPaint(129);
      customPainter.setColor(Color.BLACK);
      customPainter.setTextSize(48.0F);
      customPainter.setFakeBoldText(true);

      // Wraps the statement onto several centered lines where needed. The layout width is in
      // layout units because the canvas is already scaled.
      StaticLayout staticLayout = StaticLayout.Builder.obtain(finalStatementNotes, 0, finalStatementNotes.length(), customPainter, boxWidth).setAlignment(Layout.Alignment.ALIGN_CENTER).setLineSpacing(4.0F, 1.0F).setIncludePad(true).build();

      // Center the wrapped text vertically in its row, keeping a small top margin
      float boxHeight = sectionHeightDynamic;
      float textHeight = (float)staticLayout.getHeight();
      float yOffset = (boxHeight - textHeight) / 2.0F;
      // With 100 units of height and a 60-unit layout, the offset is 20. A 130-unit layout gives
      // -15, which is raised to 6, so long text starts near the top and runs past the row's bottom
      // line.
      float finalYOffset = yOffset < 6.0F ? 6.0F : yOffset;

      canvas.save();
      // The translate is undone by restore below, so the drawing calls after it keep page
      // coordinates.
      canvas.translate(60.0F + 10.0F + 10.0F, sub2Y + finalYOffset);
      staticLayout.draw(canvas);
      canvas.restore();

      // The amount-in-words row runs from 855 to 955.
      float section6Y = f5 + sectionHeightDynamic;
      canvas.drawLine(60.0F, section6Y, 2400.0F - 60.0F, section6Y, linePaint);

      // The result is normalized, trimmed, and then followed by a fixed closing phrase; when it is
      // blank, only that phrase is shown.
      String safeTafqeet = StringUtils.trimmed(StringUtils.normalizeSpaces(StringUtils.prefixWith("فقط", tafqeetArabic))).toString();

      String displayString;
      if (!StringUtils.isNullOrBlank(safeTafqeet)) {
         displayString = safeTafqeet + " فقط لا غير";
      } else {
         displayString = "فقط لا غير";
      }

      // Spans x 80 to 2320, nearly the full table width, because this row has no label cell.
      int boxWidth6 = (int)2240.0F;
      if (boxWidth6 < 100) {
         boxWidth6 = 100;
      }

      TextPaint customPainter6 = new TextPaint(129);
      customPainter6.setColor(Color.BLACK);
      customPainter6.setTextSize(50.0F);
      customPainter6.setFakeBoldText(true);

      StaticLayout staticLayout6 = StaticLayout.Builder.obtain(displayString, 0, displayString.length(), customPainter6, boxWidth6).setAlignment(Layout.Alignment.ALIGN_CENTER).setLineSpacing(4.0F, 1.0F).setIncludePad(true).build();

      float boxHeight6 = sectionHeightDynamic;
      float textHeight6 = (float)staticLayout6.getHeight();
      float yOffset6 = (boxHeight6 - textHeight6) / 2.0F;
      float finalYOffset6 = yOffset6 < 6.0F ? 6.0F : yOffset6;

      canvas.save();
      canvas.translate(60.0F + 10.0F + 10.0F, f5 + finalYOffset6);
      staticLayout6.draw(canvas);
      canvas.restore();

      // The balance caption sits in the band between 955 and 1045, drawn 27 units above this line,
      // and the colored balance band fills 1045 to 1153.
      float section7Y = 1045.0F;
      canvas.drawLine(60.0F, section7Y, 2400.0F - 60.0F, section7Y, linePaint);

      accentPaintBold.setTextSize(54.0F);
      canvas.drawText("الرصيد المتبقي للحساب", 1200.0F, section7Y - 27.0F, accentPaintBold);

      double finalBalance;
      // A null balance counts as zero and shows the balanced-account message.
      if (balanceValue != null) {
         finalBalance = balanceValue;
      } else {
         finalBalance = 0.0;
      }

      String formattedBalance = moneyFormat.format(Math.abs(finalBalance));

      boolean actuallyZero;
      // The tolerance hides floating-point noise: 0.0004 is reported as balanced instead of as
      // 0.00 with a side.
      if (Math.abs(finalBalance) < 0.001) {
         actuallyZero = true;
      } else {
         actuallyZero = false;
      }

      // An explicit override wins. Otherwise a negative balance means credit and a positive one
      // means debit; an exact zero keeps the voucher direction but is already handled as zero
      // above.
      boolean actuallyNegative = isCredit;
      if (isBalanceNegativeOverride != null) {
         actuallyNegative = isBalanceNegativeOverride;
      } else {
         if (finalBalance < 0.0) {
            actuallyNegative = true;
         } else if (finalBalance > 0.0) {
            actuallyNegative = false;
         }
      }

      String finalBalanceInfoStr;
      // The amount is printed as an absolute value, and the side is shown by the label: -1250.5
      // gives the credit label with "1,250.50".
      if (actuallyZero) {
         finalBalanceInfoStr = "الحساب متزن وخالص : 0.00 " + currencySymbol;
      } else if (actuallyNegative) {
         finalBalanceInfoStr = "لكم (دائن) : " + formattedBalance + " " + currencySymbol;
      } else {
         finalBalanceInfoStr = "عليكم (مدين) : " + formattedBalance + " " + currencySymbol;
      }

      // Zero and credit balances share the green scheme; only a debit balance is red.
      int balanceColorFinal;
      if (actuallyZero) {
         balanceColorFinal = Color.parseColor("#2E7D32");
      } else if (actuallyNegative) {
         balanceColorFinal = Color.parseColor("#2E7D32");
      } else {
         balanceColorFinal = Color.parseColor("#C62828");
      }

      int balanceBgColorFinal;
      if (actuallyZero) {
         balanceBgColorFinal = Color.parseColor("#E8F5E9");
      } else if (actuallyNegative) {
         balanceBgColorFinal = Color.parseColor("#E8F5E9");
      } else {
         balanceBgColorFinal = Color.parseColor("#FFEBEE");
      }

      fillPaint.setColor(balanceBgColorFinal);
      canvas.drawRect(62.0F, section7Y + 2.0F, 2338.0F, section7Y + 108.0F, fillPaint);

      Paint finalBalancePaint = new Paint(129);
      finalBalancePaint.setColor(balanceColorFinal);
      finalBalancePaint.setTextSize(66.0F);
      finalBalancePaint.setFakeBoldText(true);
      finalBalancePaint.setTextAlign(Paint.Align.CENTER);

      canvas.drawText(finalBalanceInfoStr, 1200.0F, 1122.0F, finalBalancePaint);

      // Signature captions: the accounting side is centered at x 1980, the customer side at x 420,
      // each above a dashed line at y 1320.
      textPaint.setTextSize(44.0F);
      textPaint.setTextAlign(Paint.Align.CENTER);
      float stampCenterX = 1980.0F;
      canvas.drawText("توقيع المحاسب / الإدارة", stampCenterX, 1270.0F, textPaint);

      Paint dottedPaint = new Paint(1);
      dottedPaint.setColor(Color.DKGRAY);
      dottedPaint.setStyle(Paint.Style.STROKE);
      dottedPaint.setStrokeWidth(3.5F);
      // A dash pattern of 10 on and 10 off gives the dotted signature lines.
      dottedPaint.setPathEffect(new DashPathEffect(new float[]{10.0F, 10.0F}, 0.0F));
      float stampLineY = 1155.0F + 165.0F;

      canvas.drawLine(stampCenterX - 220.0F, stampLineY, stampCenterX + 220.0F, stampLineY, dottedPaint);

      // The stamp and signature images are optional. A missing path, a missing file, an
      // undecodable image or any exception leaves that spot empty.
      String stampPath = AccountingStore.getCustomStampPath(context);
      if (!StringUtils.isNullOrBlank(stampPath)) {
         File stampFile = new File(stampPath);
         if (stampFile.exists()) {
            try {
               Bitmap stampBitmapRaw = BitmapFactory.decodeFile(stampPath);
               if (stampBitmapRaw != null) {
                  // The stamp is forced to 150x150, so a non-square image is stretched.
                  int stampSize = (int)150.0F;
                  Bitmap scaledStamp = Bitmap.createScaledBitmap(stampBitmapRaw, stampSize, stampSize, true);
                  canvas.drawBitmap(scaledStamp, 1880.0F, 1225.0F, null);
               }
            } catch (Exception e) {
            }
         }
      }

      String signPath = AccountingStore.getCustomSignaturePath(context);
      if (!StringUtils.isNullOrBlank(signPath)) {
         File signFile = new File(signPath);
         if (signFile.exists()) {
            try {
               Bitmap signBitmapRaw = BitmapFactory.decodeFile(signPath);
               if (signBitmapRaw != null) {
                  int sigWidth = (int)180.0F;
                  int sigHeight = (int)80.0F;
                  Bitmap scaledSign = Bitmap.createScaledBitmap(signBitmapRaw, sigWidth, sigHeight, true);
                  // Drawn after the stamp, so the signature covers the stamp where the two
                  // overlap.
                  canvas.drawBitmap(scaledSign, 1860.0F, 1260.0F, null);
               }
            } catch (Exception e) {
            }
         }
      }

      canvas.drawText("توقيع العميل / المستلم", 420.0F, 1270.0F, textPaint);
      canvas.drawLine(200.0F, 1320.0F, 640.0F, 1320.0F, dottedPaint);

      // The footer shows when the image was rendered, not the voucher's own date and time.
      String timestamp2 = (new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US)).format(new Date());
      Paint footerGreyPaint = new Paint(1);
      footerGreyPaint.setColor(Color.parseColor("#424242"));
      footerGreyPaint.setTextSize(34.0F);
      footerGreyPaint.setFakeBoldText(false);
      footerGreyPaint.setTextAlign(Paint.Align.LEFT);
      canvas.drawText(timestamp2, 60.0F, 1440.0F - 60.0F, footerGreyPaint);
      footerGreyPaint.setTextAlign(Paint.Align.RIGHT);
      canvas.drawText("page 1", 2400.0F - 60.0F, 1440.0F - 60.0F, footerGreyPaint);
      return bitmap;
   }

   /**
    * Saves the bitmap as a PNG in the shared cache folder and shares it the same way as the PDF.
    * Unlike shareVoucherPdf, a failing launch to the preferred package has no chooser fallback,
    * and the error is only printed.
    */
   public static void shareVoucherImage(Context context, Bitmap bitmap, String phoneNumber, String message) {
      try {
         File cacheDir = new File(context.getCacheDir(), "shared_vouchers");
         if (!cacheDir.exists()) {
            cacheDir.mkdirs();
         }

         // The millisecond timestamp gives every export its own file, so earlier images stay in
         // the cache folder.
         File imageFile = new File(cacheDir, "voucher_" + System.currentTimeMillis() + ".png");
         try (FileOutputStream stream = new FileOutputStream(imageFile)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
         }
         Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", imageFile);
         String normalized = WhatsAppShare.INSTANCE.normalizePhone(context, phoneNumber);
         String targetPackage = WhatsAppShare.INSTANCE.getPreferredWhatsAppPackage(context);
         Intent intent = new Intent("android.intent.action.SEND");
         intent.setType("image/png");
         intent.putExtra("android.intent.extra.STREAM", uri);
         if (!StringUtils.isNullOrBlank(message)) {
            intent.putExtra("android.intent.extra.TEXT", message);
         }

         intent.setClipData(ClipData.newRawUri("voucher_image", uri));
         if (!StringUtils.isNullOrBlank(normalized)) {
            intent.putExtra("jid", normalized + "@s.whatsapp.net");
         }

         if (targetPackage != null) {
            intent.setPackage(targetPackage);
         }

         intent.addFlags(3);
         intent.addFlags(268435456);
         if (targetPackage != null) {

            // A failed explicit grant is ignored, and the launch still goes ahead, relying on the
            // grant flags and ClipData.
            try {
               context.grantUriPermission(targetPackage, uri, 1);
            } catch (Exception e) {
            }

            // If the pinned package cannot be started, the exception goes to the outer catch and
            // nothing is shared.
            context.startActivity(intent);
         } else {
             // Without a preferred package, a chooser wraps the intent, which keeps the jid and
             // text extras.
             Intent chooserIntent = Intent.createChooser(intent, "إرسال السند عبر واتساب");
             chooserIntent.addFlags(1);
             chooserIntent.addFlags(268435456);
             WhatsAppShare.INSTANCE.grantUriToHandlers(context, chooserIntent, uri);
             context.startActivity(chooserIntent);
         }
      } catch (Exception e) {
         // File, URI and launch failures all end here and are only printed.
         e.printStackTrace();
      }

   }
}
