// Replacement for ML Kit's BarcodeScanning entry point (see BarcodeScanner): getClient() gives a scanner that
// reads every barcode format ZXing knows from the luminance of a camera frame (InputImage.fromMediaImage) on
// a background thread, as ML Kit does.
package com.google.mlkit.vision.barcode;

import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Decodes a camera frame's grey levels with ZXing on one daemon thread and hands back a task.
 * Unlike ML Kit, which also takes bitmaps and byte buffers, this reads only YUV_420_888 media
 * frames, and any other image gives a failed task.
 */
public class BarcodeScanning {
    private static final Executor DECODER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "barcode-scanning");
        t.setDaemon(true);
        return t;
    });

    public static BarcodeScanner getClient() {
        return new BarcodeScanner() {
            @Override
            public Task<List<Barcode>> process(InputImage image) {
                try {
                    LuminanceSource source = luminance(image);
                    return Tasks.call(DECODER, () -> decode(source));
                } catch (RuntimeException e) {
                    return Tasks.forException(e);
                }
            }

            @Override
            public void close() {
            }
        };
    }

    /** The grey levels (Y plane) of a YUV_420_888 camera frame, read on the caller's thread while the frame is open. */
    static LuminanceSource luminance(InputImage image) {
        if (image.getFormat() != InputImage.IMAGE_FORMAT_YUV_420_888 || image.getMediaImage() == null) {
            throw new IllegalArgumentException("only camera frames (InputImage.fromMediaImage, YUV_420_888) are read");
        }
        Image.Plane y = image.getMediaImage().getPlanes()[0];
        int width = image.getWidth(), height = image.getHeight(), rowStride = y.getRowStride();
        byte[] data = new byte[Math.min(y.getBuffer().remaining(), rowStride * height)];
        y.getBuffer().duplicate().get(data);
        return new PlanarYUVLuminanceSource(data, rowStride, data.length / rowStride, 0, 0, width, data.length / rowStride, false);
    }

    static List<Barcode> decode(LuminanceSource source) {
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE));
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            // Only the first barcode ZXing finds is returned, unlike ML Kit, which returns every
            // barcode in the image.
            return Collections.singletonList(new Barcode(new Found(result)));
        } catch (NotFoundException e) {
            return Collections.emptyList();
        }
    }

    /** A barcode that ZXing read, as ML Kit's Barcode takes it. */
    private static final class Found implements BarcodeSource {
        private final Result result;

        Found(Result result) {
            this.result = result;
        }

        @Override
        public int getFormat() {
            switch (result.getBarcodeFormat()) {
                case QR_CODE: return Barcode.FORMAT_QR_CODE;
                case AZTEC: return Barcode.FORMAT_AZTEC;
                case CODABAR: return Barcode.FORMAT_CODABAR;
                case CODE_39: return Barcode.FORMAT_CODE_39;
                case CODE_93: return Barcode.FORMAT_CODE_93;
                case CODE_128: return Barcode.FORMAT_CODE_128;
                case DATA_MATRIX: return Barcode.FORMAT_DATA_MATRIX;
                case EAN_8: return Barcode.FORMAT_EAN_8;
                case EAN_13: return Barcode.FORMAT_EAN_13;
                case ITF: return Barcode.FORMAT_ITF;
                case PDF_417: return Barcode.FORMAT_PDF417;
                case UPC_A: return Barcode.FORMAT_UPC_A;
                case UPC_E: return Barcode.FORMAT_UPC_E;
                default: return Barcode.FORMAT_UNKNOWN;
            }
        }

        @Override
        public int getValueType() {
            String text = result.getText();
            // The type is told only as URL or plain text, by the prefix, unlike ML Kit, which also
            // reports types such as Wi-Fi, email or phone. getUrl below stays null even for a URL.
            return text.startsWith("http://") || text.startsWith("https://") ? Barcode.TYPE_URL : Barcode.TYPE_TEXT;
        }

        @Override
        public Rect getBoundingBox() {
            Rect box = null;
            for (Point p : getCornerPoints()) {
                if (box == null) box = new Rect(p.x, p.y, p.x, p.y);
                else box.union(p.x, p.y);
            }
            return box;
        }

        @Override
        public Point[] getCornerPoints() {
            List<Point> points = new ArrayList<>();
            for (ResultPoint p : result.getResultPoints()) if (p != null) points.add(new Point((int) p.getX(), (int) p.getY()));
            return points.toArray(new Point[0]);
        }

        @Override public String getDisplayValue() { return result.getText(); }
        @Override public String getRawValue() { return result.getText(); }
        @Override public byte[] getRawBytes() { return result.getRawBytes(); }
        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        @Override public Barcode.UrlBookmark getUrl() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
    }
}
