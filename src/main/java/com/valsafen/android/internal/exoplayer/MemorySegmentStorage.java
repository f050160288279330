/*
 * Instances act as per-session stores, while a static map shared by all instances links each
 * segment id to its owning instance and entry. Segments are registered with
 * addOnlineArrayBufferRef and filled by writing to the stream from getOutputStream and closing it.
 * They are then read back through openSegmentStream or served to web requests by webInterceptor.
 * touchSegment marks a segment as used and ages every unused entry in the session, dropping it
 * after 50 touches; a discard removes the map entry only when the calling instance owns it.
 */
package com.valsafen.android.internal.exoplayer;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.internal.util.HttpStatus;
import com.valsafen.android.internal.util.MediaSegment;
import com.valsafen.android.internal.util.web.WebRequestInterceptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*
 * Segment storage that keeps segment data in memory, indexed by segment id across all sessions.
 */
public class MemorySegmentStorage extends SegmentStorage {
    /**
     * Number of touchSegment calls an entry may stay unmarked before it expires.
     */
    private static final int MAXIMAL_APPEND_REQUESTS = 50;
    /**
     * Shared across instances and guarded by locking on the map itself, because the instance lock
     * alone doesn't cover other instances.
     */
    private static final HashMap<String, Pair<MemorySegmentStorage, SegmentEntry>> segmentIdToStorageSessionMap = new HashMap<>();

    @NonNull
    private final List<SegmentEntry> sessionSegments = new ArrayList<>();

    public void addOnlineArrayBufferRef(MediaSegment arrayBufferRef) {
        SegmentEntry segmentEntry = new SegmentEntry(arrayBufferRef);
        synchronized (segmentIdToStorageSessionMap) {
            // Registering an id again replaces the mapping, so ownership moves to the newer
            // instance while the older instance keeps its list entry.
            segmentIdToStorageSessionMap.put(arrayBufferRef.getId(), new Pair<>(this, segmentEntry));
        }
        sessionSegments.add(segmentEntry);

    }

    /**
     * Looks the id up in the shared map, so it can return an entry owned by another instance.
     */
    private SegmentEntry findSegment(MediaSegment arrayBufferRef) {
        String id = arrayBufferRef.getId();
        Pair<MemorySegmentStorage, SegmentEntry> segmentEntryPair;
        synchronized (segmentIdToStorageSessionMap) {
            segmentEntryPair = segmentIdToStorageSessionMap.get(id);
        }
        return segmentEntryPair == null ? null : segmentEntryPair.second;
    }

    static MemorySegmentStorage findStorageSession(MediaSegment arrayBufferRef) {
        String id = arrayBufferRef.getId();
        Pair<MemorySegmentStorage, SegmentEntry> segmentEntryPair;
        synchronized (segmentIdToStorageSessionMap) {
            segmentEntryPair = segmentIdToStorageSessionMap.get(id);
        }
        return segmentEntryPair == null ? null : segmentEntryPair.first;
    }


    @NonNull
    @Override
    protected synchronized InputStream openSegmentStream(@NonNull MediaSegment segment) throws IOException {
        SegmentEntry segmentEntry = findSegment(segment);
        // Fails both for unknown ids and for registered segments whose data has not been written
        // yet.
        if (segmentEntry == null || segmentEntry.data == null) {
            throw new IOException("No data found for given reference: " + segment.getId());
        }
        return new ByteArrayInputStream(segmentEntry.data);
    }

    @Override
    public synchronized void onSegmentDiscarded(MediaSegment arrayBufferRef) {
        String id = arrayBufferRef.getId();
        synchronized (segmentIdToStorageSessionMap) {
            Pair<MemorySegmentStorage, SegmentEntry> segmentEntryPair = segmentIdToStorageSessionMap.get(id);
            // Only the owning instance removes the map entry, so a session discarding an id that
            // another session re-registered leaves that mapping intact.
            if (segmentEntryPair != null && segmentEntryPair.first == this) {
                segmentIdToStorageSessionMap.remove(id);
            }
        }
        Iterator<SegmentEntry> iterator = sessionSegments.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().arrayBufferRef.getId().equals(id)) {
                iterator.remove();
            }
        }
    }

    public void destroy() {
        // Iterates over a copy because onSegmentDiscarded removes entries from sessionSegments.
        for (SegmentEntry segmentEntry: new ArrayList<>(sessionSegments)) {
            onSegmentDiscarded(segmentEntry.arrayBufferRef);
        }
    }

    @Override
    protected synchronized void touchSegment(MediaSegment arrayBufferRef) {
        SegmentEntry segmentEntry = findSegment(arrayBufferRef);
        if (segmentEntry != null) {
            // The entry found may belong to another instance; it is flagged there, while the loop
            // below ages only this instance's list.
            segmentEntry.added = true;
        }
        Iterator<SegmentEntry> iterator = sessionSegments.iterator();
        while (iterator.hasNext()) {
            SegmentEntry entry = iterator.next();
            if (!entry.added) {
                // Each call ages every unmarked entry by one, so a segment that is registered and
                // never touched is dropped on the 50th call; once marked, an entry never ages
                // again.
                entry.expirationCounter--;
                if (entry.expirationCounter == 0) {
                    synchronized (segmentIdToStorageSessionMap) {
                        Pair<MemorySegmentStorage, SegmentEntry> segmentEntryPair = segmentIdToStorageSessionMap.get(entry.arrayBufferRef.getId());
                        if (segmentEntryPair != null && segmentEntryPair.first == this) {
                            segmentIdToStorageSessionMap.remove(entry.arrayBufferRef.getId());
                        }
                    }
                    iterator.remove();
                }
            }
        }
    }

    public static final WebRequestInterceptor webInterceptor = new WebRequestInterceptor() {
        @Nullable
        @Override
        public WebResponse shouldInterceptRequest(WebRequest request) {
            // A URL that carries no segment id is not handled, which is signalled by returning
            // null.
            String arrayBufferId = MediaSegment.extractIdFromUri(request.getUrl());
            if (arrayBufferId==null) {
                return null;
            }

            Pair<MemorySegmentStorage, SegmentEntry> segmentEntryPair;
            synchronized (segmentIdToStorageSessionMap) {
                segmentEntryPair = segmentIdToStorageSessionMap.get(arrayBufferId);
            }
            SegmentEntry segmentEntry = segmentEntryPair == null ? null : segmentEntryPair.second;
            // The full URL must also equal the registered segment's URI, so a differing URL with a
            // known id is not served.
            if (segmentEntry != null && segmentEntry.arrayBufferRef.getUri().equals(request.getUrl())) {
                InputStream stream = null;
                int statusCode;
                String statusMessage;
                byte[] data = segmentEntry.data;
                // A registered segment without written data answers 404 with an empty body instead
                // of passing the request through.
                if (data == null) {
                    statusCode = HttpStatus.NOT_FOUND.value();
                    statusMessage = HttpStatus.NOT_FOUND.getReasonPhrase();
                    stream = new ByteArrayInputStream(new byte[]{ });
                } else {
                    statusCode = HttpStatus.OK.value();
                    statusMessage = HttpStatus.OK.getReasonPhrase();
                    stream = new ByteArrayInputStream(data);
                }
                Map<String, String> headers = new HashMap<>();
                // Both responses are labelled video/mp4, with no encoding and no extra headers.
                return new WebResponse("video/mp4", null, statusCode, statusMessage, headers, stream);
            }
            return null;
        }
    };

    @Override
    public synchronized OutputStream getOutputStream(MediaSegment blobRef) {
        SegmentEntry segmentEntry = findSegment(blobRef);
        if (segmentEntry == null) {
            return null;
        }
        // Bytes reach the entry only when the returned stream is closed.
        return new SegmentOutputStream(segmentEntry);
    }

    @Override
    public int getSegmentLength(MediaSegment blobRef) {
        SegmentEntry segmentEntry = findSegment(blobRef);
        if (segmentEntry == null) {
            return 0;
        }
        return segmentEntry.getByteLength();
    }

    @Override
    public void onSegmentRemovedFromTrack(MediaSegment segment) {
        onSegmentDiscarded(segment);
    }

    private class SegmentOutputStream extends ByteArrayOutputStream {
        private SegmentEntry info;

        private SegmentOutputStream(SegmentEntry info) {
            this.info = info;
        }

        @Override
        public void close() throws IOException {
            super.close(); // no-op
            byte[] data = toByteArray();
            // Closing a stream that received no bytes keeps any earlier data, so an empty write
            // never clears a segment.
            if (data == null || data.length == 0) {
                return;
            }
            info.data = data;
        }
    }

    protected class SegmentEntry {

        @NonNull
        private final MediaSegment arrayBufferRef;
        private byte [] data = null;
        private int expirationCounter;
        /**
         * Set by touchSegment; once true, the entry no longer ages.
         */
        private boolean added;

        private SegmentEntry(@NonNull MediaSegment arrayBufferRef) {
            this.arrayBufferRef = arrayBufferRef;
            this.expirationCounter = MAXIMAL_APPEND_REQUESTS;
            this.added = false;
        }

        public int getByteLength() {
            // Before data is written, the length is the segment file's size, cast to int.
            return data==null ? (int)arrayBufferRef.getFile().length() : data.length;
        }
    }
}
