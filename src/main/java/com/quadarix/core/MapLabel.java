/*
 * A map label that either carries a ready bitmap with an alignment, or names an icon key with an
 * anchor point and loads its bitmap lazily; hasAlign and hasAnchor show which fields were given.
 */
package com.quadarix.core;

import android.graphics.Bitmap;
import android.graphics.PointF;

import androidx.annotation.WorkerThread;

class MapLabel {
    private String key = "";
    private PointF anchor;
    private Bitmap bitmap;

    private MPAlign align;

    public MapLabel(Bitmap bitmap, MPAlign align) {
        this.bitmap = bitmap;
        this.align = align;
    }

    MPAlign getAlign() {
        return align;
    }

    /**
     * For key-based labels, the first call takes the first element of IconLoader's
     * cached-or-default pair and keeps it for later calls. It is meant to run off the main thread.
     */
    @WorkerThread
    Bitmap getBitmap() {
        if(bitmap != null) {
            return bitmap;
        }

        bitmap = IconLoader.getInstance().getCachedOrDefault(key).first;
        return bitmap;
    }

    PointF getAnchor() {
        return anchor;
    }

    boolean hasAlign() {
        return align != null;
    }

    boolean hasAnchor() {
        return anchor != null;
    }

    void setAnchor(PointF anchor) {
        this.anchor = anchor;
    }

    public MapLabel(String key, PointF anchor) {
        this.key = key;
        this.anchor = anchor;
    }
}
