// Replacement for OpenCV's Java API (org.opencv:opencv), whose native core (libopencv_java4, built for
// Android devices) the JVM host can't load: the Mat type constants that the app's code names.
package org.opencv.core;

public final class CvType {
    /** 8-bit unsigned, 4 channels (OpenCV's value: depth CV_8U 0, (channels - 1) << 3). */
    public static final int CV_8UC4 = 24;

    private CvType() {
    }

    /** The number of channels of a Mat type. */
    public static int channels(int type) {
        return (type >> 3) + 1;
    }
}
