// Replacement for OpenCV's Java API (org.opencv:opencv), whose native core (libopencv_java4, built for
// Android devices) the JVM host can't load: a Mat of 8-bit pixels held in Java. nativeObj is a handle
// under which code that is handed the address (new Mat(addr)), as native code would be, finds the
// same pixels.
package org.opencv.core;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Mat {
    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, WeakReference<Pixels>> BY_ADDRESS = new ConcurrentHashMap<>();

    public final long nativeObj;
    private final Pixels pixels;

    /** A rows x cols Mat of the given type (CvType), all zero. */
    public Mat(int rows, int cols, int type) {
        pixels = new Pixels(rows, cols, type, new byte[rows * cols * CvType.channels(type)]);
        nativeObj = NEXT.getAndIncrement();
        BY_ADDRESS.put(nativeObj, new WeakReference<>(pixels));
    }

    /** The Mat at an address that another Mat handed out; it shares that Mat's pixels. */
    public Mat(long addr) {
        WeakReference<Pixels> ref = BY_ADDRESS.get(addr);
        Pixels found = ref == null ? null : ref.get();
        if (found == null) throw new IllegalArgumentException("no Mat at " + addr);
        pixels = found;
        nativeObj = addr;
    }

    public int rows() {
        return pixels.rows;
    }

    public int cols() {
        return pixels.cols;
    }

    public int type() {
        return pixels.type;
    }

    public int channels() {
        return CvType.channels(pixels.type);
    }

    /** Copies pixels from (row, col) on, row by row, into data; returns the number of bytes copied. */
    public int get(int row, int col, byte[] data) {
        int start = (row * pixels.cols + col) * channels();
        int count = Math.min(data.length, pixels.data.length - start);
        System.arraycopy(pixels.data, start, data, 0, count);
        return count;
    }

    /** Copies data into the pixels from (row, col) on, row by row; returns the number of bytes copied. */
    public int put(int row, int col, byte[] data) {
        int start = (row * pixels.cols + col) * channels();
        int count = Math.min(data.length, pixels.data.length - start);
        System.arraycopy(data, 0, pixels.data, start, count);
        return count;
    }

    private static final class Pixels {
        final int rows, cols, type;
        final byte[] data;

        Pixels(int rows, int cols, int type, byte[] data) {
            this.rows = rows;
            this.cols = cols;
            this.type = type;
            this.data = data;
        }
    }
}
