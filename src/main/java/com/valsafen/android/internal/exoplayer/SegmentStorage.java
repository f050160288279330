/*
 * Defines what a segment store offers: opening data for reading, giving an output stream for
 * writing and reporting length. It also defines how a store reacts when segments are touched,
 * discarded or removed from a track.
 */
package com.valsafen.android.internal.exoplayer;

import androidx.annotation.NonNull;

import com.valsafen.android.internal.cache.SegmentCache;
import com.valsafen.android.internal.util.MediaSegment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class SegmentStorage {

    private static final String TAG = "OnlineSegmentStorage";

    /**
     * Prefers the in-memory session that currently maps the segment id and falls back to the
     * shared cache storage if none does.
     */
    public static synchronized SegmentStorage getSegmentStorage(MediaSegment arrayBufferRef) {
        SegmentStorage segmentStorage = MemorySegmentStorage.findStorageSession(arrayBufferRef);
        if (segmentStorage == null) {
            segmentStorage =  SegmentCache.getCachedSegmentStorage();
        }
        return segmentStorage;
    }

    @NonNull
    protected abstract InputStream openSegmentStream(@NonNull MediaSegment arrayBufferRef) throws IOException;

    public abstract void onSegmentDiscarded(MediaSegment arrayBufferRef);

    protected abstract void touchSegment(MediaSegment arrayBufferRef);

    public abstract OutputStream getOutputStream(MediaSegment arrayBufferRef) throws IOException;

    public abstract int getSegmentLength(MediaSegment arrayBufferRef);

    public abstract void onSegmentRemovedFromTrack(MediaSegment segment);
}
