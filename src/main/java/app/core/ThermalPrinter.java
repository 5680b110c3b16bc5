package app.core;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The 58 mm Bluetooth thermal printer shared by invoices, reports and stock alerts: draws a
 * receipt 384 dots wide, turns a bitmap into ESC/POS raster bytes, and picks the paired printer.
 */
public final class ThermalPrinter {

    /** Serial Port Profile: the RFCOMM service thermal printers offer. */
    public static final UUID SERVICE_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /** Printable width of a 58 mm head in dots (48 bytes a raster line). */
    public static final int PAPER_WIDTH = 384;

    public static final int REQUEST_BLUETOOTH = 4101;

    private static final DecimalFormat amountFormat = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(Locale.ENGLISH));

    private ThermalPrinter() {
    }

    /**
     * Draws the receipt: number, date and title centred, one row a line (name on the right,
     * quantity and amount on the left), then the totals. Lines are (name, quantity, amount);
     * the totals block is left out when all five figures are zero, as the reports pass them.
     */
    public static Bitmap renderReceipt(Context context, String number, String date, String title, List lines,
            double subtotal, double discount, double netTotal, double paid, double remaining) {
        boolean hasTotals = subtotal != 0.0 || discount != 0.0 || netTotal != 0.0 || paid != 0.0 || remaining != 0.0;
        int rowHeight = 34;
        int height = 170 + (lines.size() + 1) * rowHeight + (hasTotals ? 5 * rowHeight + 20 : 0) + 60;
        Bitmap bitmap = Bitmap.createBitmap(PAPER_WIDTH, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        float center = PAPER_WIDTH / 2.0f;
        float right = PAPER_WIDTH - 10.0f;
        float left = 10.0f;

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
        paint.setTextSize(26.0f);
        canvas.drawText(title == null ? "" : title, center, 40.0f, paint);
        paint.setFakeBoldText(false);
        paint.setTextSize(22.0f);
        canvas.drawText("رقم: " + number, center, 80.0f, paint);
        canvas.drawText(date, center, 112.0f, paint);
        canvas.drawLine(left, 135.0f, right, 135.0f, paint);

        float y = 165.0f;
        paint.setFakeBoldText(true);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText("الصنف", right, y, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("الكمية    المبلغ", left, y, paint);
        paint.setFakeBoldText(false);
        for (Object element : lines) {
            Triple line = (Triple) element;
            y += rowHeight;
            String name = String.valueOf(line.getFirst());
            // Long names are cut so they do not run into the figures on the left.
            if (name.length() > 18) {
                name = name.substring(0, 18);
            }
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(name, right, y, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(line.getSecond() + "    " + amountFormat.format(((Number) line.getThird()).doubleValue()), left, y, paint);
        }
        y += 20.0f;
        canvas.drawLine(left, y, right, y, paint);

        if (hasTotals) {
            String[] labels = {"الإجمالي", "الخصم", "الصافي", "المدفوع", "المتبقي"};
            double[] values = {subtotal, discount, netTotal, paid, remaining};
            for (int i = 0; i < labels.length; i++) {
                y += rowHeight;
                paint.setFakeBoldText(i == 2);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(labels[i], right, y, paint);
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(amountFormat.format(values[i]), left, y, paint);
            }
            paint.setFakeBoldText(false);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("شكراً لتعاملكم معنا", center, height - 25.0f, paint);
        return bitmap;
    }

    /**
     * ESC/POS "GS v 0" raster image: 1D 76 30 00, width in bytes and height in dots (low byte
     * first), then one bit a dot, most significant bit leftmost, set for a dark dot.
     */
    public static byte[] buildPrintData(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int bytesPerRow = (width + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream(8 + bytesPerRow * height);
        out.write(0x1D);
        out.write(0x76);
        out.write(0x30);
        out.write(0x00);
        out.write(bytesPerRow & 0xFF);
        out.write((bytesPerRow >> 8) & 0xFF);
        out.write(height & 0xFF);
        out.write((height >> 8) & 0xFF);
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int b = 0; b < bytesPerRow; b++) {
                int value = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = b * 8 + bit;
                    if (x < width && isDark(row[x])) {
                        value |= 0x80 >> bit;
                    }
                }
                out.write(value);
            }
        }
        return out.toByteArray();
    }

    private static boolean isDark(int pixel) {
        if (Color.alpha(pixel) < 128) {
            return false;
        }
        int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
        return luminance < 128;
    }

    /**
     * Finds the printer among the paired devices and hands it to onDevice: the only one directly,
     * or the one chosen from a list. Asks for the Bluetooth permission first where needed.
     */
    public static void print(Activity activity, Function1<? super BluetoothDevice, Unit> onDevice) {
        if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN}, REQUEST_BLUETOOTH);
            return;
        }
        BluetoothManager manager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        if (adapter == null) {
            Toast.makeText(activity, "هذا الجهاز لا يدعم البلوتوث", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!adapter.isEnabled()) {
            Toast.makeText(activity, "يرجى تشغيل البلوتوث أولاً", Toast.LENGTH_SHORT).show();
            return;
        }
        final List<BluetoothDevice> devices = new ArrayList<>(adapter.getBondedDevices());
        if (devices.isEmpty()) {
            Toast.makeText(activity, "لا توجد طابعة مقترنة، قم بإقران الطابعة من إعدادات البلوتوث", Toast.LENGTH_LONG).show();
            return;
        }
        if (devices.size() == 1) {
            onDevice.invoke(devices.get(0));
            return;
        }
        String[] names = new String[devices.size()];
        for (int i = 0; i < names.length; i++) {
            String name = devices.get(i).getName();
            names[i] = name != null ? name : devices.get(i).getAddress();
        }
        new AlertDialog.Builder(activity)
                .setTitle("اختر الطابعة")
                .setItems(names, (dialog, which) -> onDevice.invoke(devices.get(which)))
                .setNegativeButton("إلغاء", null)
                .show();
    }
}
