package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for ML Kit's BarcodeScanning (tests only): ML Kit's detector runs in Play services and can't run on
 * the JVM, so this client decodes the frame's luminance (Y) plane with ZXing and reports what it read as a Barcode.
 */
public class BarcodeScanning {
    public static BarcodeScanner getClient() {
        return new ZxingScanner();
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new ZxingScanner();
    }

    static final class ZxingScanner implements BarcodeScanner {
        @Override
        public Task<List<Barcode>> process(InputImage image) {
            Image.Plane luma = image.getMediaImage().getPlanes()[0];
            ByteBuffer buffer = luma.getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(bytes, luma.getRowStride(), image.getHeight(),
                    0, 0, image.getWidth(), image.getHeight(), false);
            try {
                Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
                return Tasks.forResult(Collections.singletonList(new Barcode(new Decoded(result))));
            } catch (NotFoundException e) {
                return Tasks.forResult(Collections.emptyList());
            }
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotationDegrees) {
            return process(InputImage.fromMediaImage(image, rotationDegrees));
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotationDegrees, Matrix matrix) {
            return process(InputImage.fromMediaImage(image, rotationDegrees, matrix));
        }

        @Override
        public Task<List<Barcode>> process(MlImage image) {
            throw new UnsupportedOperationException("MlImage frames");
        }

        @Override
        public Task<List<Barcode>> process(Bitmap bitmap, int rotationDegrees) {
            throw new UnsupportedOperationException("bitmap frames");
        }

        @Override
        public Task<List<Barcode>> process(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
            throw new UnsupportedOperationException("byte buffer frames");
        }

        @Override
        public int getDetectorType() {
            return TYPE_BARCODE_SCANNING;
        }

        @Override
        public Feature[] getOptionalFeatures() {
            return new Feature[0];
        }

        @Override
        public void close() {
        }
    }

    /** What ZXing read, as the source of a Barcode: its text and bytes; the structured values stay absent. */
    static final class Decoded implements BarcodeSource {
        private final Result result;

        Decoded(Result result) {
            this.result = result;
        }

        @Override public int getFormat() { return Barcode.FORMAT_UNKNOWN; }
        @Override public int getValueType() { return Barcode.TYPE_UNKNOWN; }
        @Override public Rect getBoundingBox() { return null; }
        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        @Override public Barcode.UrlBookmark getUrl() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
        @Override public String getDisplayValue() { return result.getText(); }
        @Override public String getRawValue() { return result.getText(); }
        @Override public byte[] getRawBytes() { return result.getRawBytes(); }
        @Override public Point[] getCornerPoints() { return null; }
    }
}
