// Replacement for OpenCV's Java API (org.opencv:opencv), whose native core (libopencv_java4, built for
// Android devices) the JVM host can't load: the copy of a Bitmap's pixels into a Mat.
package org.opencv.android;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.opencv.core.Mat;

public final class Utils {
    private Utils() {
    }

    /** Copies the bitmap's pixels into mat (rows x cols of the bitmap's size) as RGBA, 4 bytes a pixel. */
    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        int width = bmp.getWidth(), height = bmp.getHeight();
        if (mat.rows() != height || mat.cols() != width || mat.channels() != 4) {
            throw new IllegalArgumentException("Mat must be " + height + "x" + width + " with 4 channels");
        }
        int[] argb = new int[width * height];
        bmp.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] rgba = new byte[argb.length * 4];
        for (int i = 0; i < argb.length; i++) {
            rgba[4 * i] = (byte) Color.red(argb[i]);
            rgba[4 * i + 1] = (byte) Color.green(argb[i]);
            rgba[4 * i + 2] = (byte) Color.blue(argb[i]);
            rgba[4 * i + 3] = (byte) Color.alpha(argb[i]);
        }
        mat.put(0, 0, rgba);
    }
}
