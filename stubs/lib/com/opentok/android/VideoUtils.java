// Plain stand-in for com.opentok.android.VideoUtils (see Session.java): the size a subscriber prefers.
package com.opentok.android;

public class VideoUtils {
    public static class Size {
        public final int width, height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
