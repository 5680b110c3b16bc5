/*
 * Builds a base64 payload of five tag-length-value fields, and renders any string as a square
 * black-and-white QR bitmap. Each field is written in tag order 1 to 5 into one byte stream before
 * encoding. The QR rendering is independent and returns null on any failure.
 */
package app.core;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public abstract class QrCodeUtils {
    /**
     * Only sellerName is checked up front; a null in any other argument fails at getBytes in
     * writeField with a NullPointerException.
     */
    public static String buildBase64Payload(String sellerName, String vatNumber, String invoiceTimestamp, String vatValue, String totalAmount) {
        Intrinsics.checkNotNullParameter(sellerName, "sellerName");
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        writeField(outputStream, 1, sellerName);
        writeField(outputStream, 2, vatNumber);
        writeField(outputStream, 3, invoiceTimestamp);
        writeField(outputStream, 4, vatValue);
        writeField(outputStream, 5, totalAmount);
        // Flag 2 is Base64.NO_WRAP, so the string has no line breaks.
        String encodeToString = Base64.encodeToString(outputStream.toByteArray(), 2);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
        return encodeToString;
    }

    // Writes one tag-length-value field.
    public static void writeField(ByteArrayOutputStream out, int tag, String value) {
        try {
            // Length is written as one byte, so each value is expected to fit in 255 UTF-8 bytes;
            // non-ASCII letters such as Arabic take two bytes each.
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            out.write(tag);
            out.write(bytes.length);
            out.write(bytes);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static Bitmap generateQrBitmap(int size, String content) {
        try {
            // UTF-8 keeps non-ASCII content intact, level M is medium error correction, and a
            // margin of 1 keeps the quiet zone to one module.
            Pair[] hints = new Pair[3];
            hints[0] = new Pair(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints[1] = new Pair(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
            hints[2] = new Pair(EncodeHintType.MARGIN, 1);
            HashMap h = new HashMap<>(MapsKt.mapCapacity(3));
            MapsKt.putAll(h, hints);
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, h);

            // The bitmap takes its size from the matrix rather than from size, because the writer
            // returns a larger matrix when size is too small for the code.
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            // RGB_565 has no alpha and uses two bytes per pixel, which is enough for pure black
            // and white.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");

            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
