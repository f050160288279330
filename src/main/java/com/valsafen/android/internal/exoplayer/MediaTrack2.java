/*
 * Wraps one track group and feeds media segments into the chunk source of its sample stream. The
 * sample stream must be set before append, appendInitializer, endOfStream or remove, because each
 * of them first checks it with expression. Each appended segment becomes a MediaChunk2 that
 * carries the active format, the initializer segment stored under that format's index, and the
 * current sample offset. Segments are touched in SegmentStorage when they arrive and reported as
 * removed when they leave through remove, resetData or unload. The constructor registers the track
 * with the TrackSelector, and unload deregisters it.
 */
package com.valsafen.android.internal.exoplayer;

import static app.media.timeline.Assertions.expression;

import app.media.timeline.TimeRange;
import app.media.timeline.TrackGroupUtil;
import com.valsafen.android.internal.util.MediaSegment;
import com.valsafen.exoplayer2.Format;
import com.valsafen.exoplayer2.source.TrackGroup;
import com.valsafen.exoplayer2.source.chunk.ChunkSampleStream;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class MediaTrack2 {
    final private TrackGroup trackGroup;
    final private String trackId;
    final private int trackType;
    private long sampleOffsetUs = 0;
    final private TrackSelector trackSelector;
    private ChunkSampleStream<SegmentChunkSource> sampleStream;
    private SegmentTrackSelection trackSelection;
    /**
     * Stays -1 until switchQuality first sets it; getActiveFormatIndex rejects -1 through
     * expression.
     */
    private int activeFormatIndex;
    /**
     * Initializer segments keyed by the format index that was active when each was appended, so
     * switching back to a format reuses its earlier initializer.
     */
    private HashMap<Integer, MediaSegment> initializerSegments;
    /**
     * Set by resetData and consumed by the next switchQuality, which then requests a hard quality
     * switch.
     */
    private boolean streamResetRequired;

    public MediaTrack2(final String trackId, final int trackType, TrackGroup trackGroup, TrackSelector trackSelector) {
        this.trackId = trackId;
        this.trackType = trackType;
        this.trackGroup = trackGroup;
        this.trackSelector = trackSelector;
        this.activeFormatIndex = -1;
        this.initializerSegments = new HashMap<>();
        this.streamResetRequired = false;

        // add this object to the set of tracks that needs to be activated before playback
        trackSelector.addTrack(this);
    }

    /**
     * Tells the storage of each chunk's segment that this track no longer holds it, balancing the
     * touchSegment calls in append and appendInitializer.
     */
    private void releaseSegments(Collection<MediaChunk2> c) {
        for (MediaChunk2 mc : c) {
            MediaSegment ms = mc.getSegment();
            SegmentStorage ss = SegmentStorage.getSegmentStorage(ms);
            ss.onSegmentRemovedFromTrack(ms);
        }
    }

    private boolean hasSampleStream() {
        return this.sampleStream != null;
    }

    int getActiveFormatIndex() {
        expression(this.activeFormatIndex != -1);
        return activeFormatIndex;
    }

    /**
     * Builds a chunk from the segment, the current format, that format's initializer (null if none
     * was stored for the index) and sampleOffsetUs, then queues it in the chunk source.
     * switchQuality must already have run, or getActiveFormatIndex fails.
     */
    public void append(MediaSegment segment, TimeRange timeline, boolean lastOfSequence) {
        expression(this.hasSampleStream());

        final int formatIndex = this.getActiveFormatIndex();
        final Format format = this.trackGroup.getFormat(formatIndex);
        final int initializerTag = this.getActiveFormatIndex();
        final MediaSegment initializerSegment = initializerSegments.get(initializerTag);

        MediaChunk2 mc = new MediaChunk2(segment, timeline, format, initializerSegment, sampleOffsetUs, lastOfSequence);
        this.sampleStream.getChunkSource().append(mc);

        // this segment is now part of current selected tracks, so touch it
        SegmentStorage ss = SegmentStorage.getSegmentStorage(segment);
        ss.touchSegment(segment);
    }

    /**
     * Replaces any earlier initializer stored for the current format index; later appends for that
     * index pick up this one.
     */
    public void appendInitializer(MediaSegment segment) {
        expression(this.hasSampleStream());
        final int initializerTag = this.getActiveFormatIndex();
        this.initializerSegments.put(initializerTag, segment);

        // this segment is now part of current selected tracks, so touch it
        SegmentStorage ss = SegmentStorage.getSegmentStorage(segment);
        ss.touchSegment(segment);
    }

    void setTrackSelection(SegmentTrackSelection trackSelection) {
        this.trackSelection = trackSelection;
    }

    void setSampleStream(ChunkSampleStream<SegmentChunkSource> sampleStream) {
        this.sampleStream = sampleStream;
    }

    boolean matchesTrackGroup(TrackGroup trackGroup) {
        return this.trackGroup.equals(trackGroup);
    }

    public void endOfStream() {
        expression(this.hasSampleStream());
        sampleStream.getChunkSource().finishLastSegment();
    }

    TrackGroup getTrackGroup() {
        return trackGroup;
    }

    /**
     * Requires the sample stream to be set, since it reads the ranges straight from the chunk
     * source.
     */
    public List<TimeRange> getBuffered() {
        return this.sampleStream.getChunkSource().getTimeRanges();
    }

    public long getSampleOffsetUs() {
        return sampleOffsetUs;
    }

    public String getTrackId() {
        return trackId;
    }

    public SegmentTrackSelection getTrackSelection() {
        return trackSelection;
    }

    public int getTrackType() {
        return trackType;
    }

    /**
     * Releases the segments of whatever chunks the chunk source drops for this range.
     */
    public void remove(TimeRange timeline) {
        expression(this.hasSampleStream());
        releaseSegments(this.sampleStream.getChunkSource().remove(timeline));
    }

    /**
     * Keeps the initializers and the stream itself. Before any sample stream exists, only the flag
     * is set.
     */
    public void resetData() {
        this.streamResetRequired = true;

        if (this.sampleStream != null) {
            // release all segments held by the chunk source
            releaseSegments(this.sampleStream.getChunkSource().getSegments());
        }

        if (this.sampleStream != null) {
            // reset/clear chunk source
            this.sampleStream.getChunkSource().clear();
        }
    }

    public void setSampleOffsetUs(long sampleOffsetUs) {
        this.sampleOffsetUs = sampleOffsetUs;
    }

    /**
     * Makes the matching format in the group the one used by later appends. Example: after
     * resetData, the first call sets the index, clears the flag and triggers doHardQualitySwitch,
     * while later calls only update the index.
     */
    public void switchQuality(Format bandwidth) {
        activeFormatIndex = TrackGroupUtil.findFormatIndexOf(trackGroup, bandwidth);
        if (streamResetRequired) {
            streamResetRequired = false;
            this.trackSelector.doHardQualitySwitch();
        }
    }

    /**
     * resetData has to run while the chunk source still exists. After the stream is unloaded,
     * released and set to null, hasSampleStream is false, so append-style calls fail their checks.
     */
    public void unload() {

        resetData();

        // Always discard all the initializer segments
        this.initializerSegments.clear();

        // remove this object from the set of tracks that needs to be activated before playback
        this.trackSelector.removeTrack(this);

        if (this.sampleStream != null) {
            this.sampleStream.getChunkSource().unload();
            this.sampleStream.release();
            this.sampleStream = null;
        }
    }

}
