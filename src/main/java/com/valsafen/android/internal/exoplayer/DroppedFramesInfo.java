/*
 * Immutable holder for a count of dropped video frames.
 */
package com.valsafen.android.internal.exoplayer;

public class DroppedFramesInfo {
    public final int droppedVideoFrames;

    public DroppedFramesInfo(int droppedVideoFrames) {
        this.droppedVideoFrames = droppedVideoFrames;
    }
}
