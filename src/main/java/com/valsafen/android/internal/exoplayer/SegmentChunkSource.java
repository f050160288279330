/*
 * Feeds appended media segments to ExoPlayer's chunk loading, indexing each one by its time range
 * both in an ordered time line and in a map. getNextChunk finds the segment at the next load
 * position. When that segment's initializer differs from the last loaded one it emits an
 * initialization chunk, and otherwise it emits the media chunk. onChunkLoadCompleted records which
 * initializer finished. Segments can be removed by range, cleared, or the last one marked as end
 * of stream; instances come only from SegmentChunkSourceFactory.
 */
package com.valsafen.android.internal.exoplayer;

import android.net.Uri;

import androidx.annotation.NonNull;

import app.media.timeline.TimeRange;
import app.media.timeline.TimeRangeCollection;

import com.valsafen.exoplayer2.Format;
import com.valsafen.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.valsafen.exoplayer2.source.chunk.Chunk;
import com.valsafen.exoplayer2.source.chunk.ChunkExtractorWrapper;
import com.valsafen.exoplayer2.source.chunk.ChunkHolder;
import com.valsafen.exoplayer2.source.chunk.ChunkSource;
import com.valsafen.exoplayer2.source.chunk.ContainerMediaChunk;
import com.valsafen.exoplayer2.source.chunk.InitializationChunk;
import com.valsafen.exoplayer2.source.chunk.MediaChunk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SegmentChunkSource implements ChunkSource {
  /**
   * Tolerance of 100 ms, in microseconds, passed to the time line lookup in getNextChunk.
   */
  private static final int SEGMENT_GAP_START_TOLERANCE_IN_US = 100 * 1000;

  private final SegmentDataSource dataSource;
  private final ChunkExtractorWrapper extractorWrapper;
  private final TimeRangeCollection timeLine = new TimeRangeCollection();
  private final HashMap<TimeRange, MediaChunk2> segments = new HashMap<>();
  private Uri loadedInitializerUri;
  private Uri loadingInitializerUri;
  private SegmentTrackSelection trackSelection;

  ArrayList<TimeRange> getTimeRanges() {
    return timeLine.getTimeRangesList();
  }

  public void append(MediaChunk2 mediaChunk) {
    TimeRange tr = mediaChunk.getTimeRange();
    timeLine.insert(tr);
    // The same TimeRange keys both the time line and the map, so time line lookups find the chunk;
    // a range equal to an existing key replaces its chunk.
    this.segments.put(tr, mediaChunk);
  }

  void setTrackSelection(SegmentTrackSelection trackSelection) {
    this.trackSelection = trackSelection;
  }

  void clear() {
    this.timeLine.clear();
    this.segments.clear();
  }

  void finishLastSegment() {
    TimeRange timeRange = timeLine.getLastTimeRange();
    MediaChunk2 mediaChunk = segments.get(timeRange);
    // The end-of-stream flag is read back in getNextChunk to stop loading after this segment.
    mediaChunk.setEndOfStream();
  }

  private SegmentChunkSource(SegmentDataSource dataSource, ChunkExtractorWrapper extractorWrapper) {
    this.dataSource = dataSource;
    this.extractorWrapper = extractorWrapper;
  }

  public SegmentDataSource getDataSource() {
    return dataSource;
  }

  @Override
  public void getNextChunk(MediaChunk previous, long playbackPositionUs, long loadPositionUs, ChunkHolder out) {
    // Continues from the previous chunk's end, or from the load position on the first request.
    long position = previous == null ? loadPositionUs : previous.endTimeUs;

    TimeRange tr = timeLine.get(position, SEGMENT_GAP_START_TOLERANCE_IN_US);
    MediaChunk2 mediaChunk = segments.get(tr);
    if (mediaChunk == null) {
      if (previous == null) {
        // With nothing to load and no previous chunk, out is left empty.
        return;
      } else {
        // No segment at the load position: end the stream if the previous segment was the last one.
        tr = timeLine.get(previous.startTimeUs);
        // Looks up the previous chunk by its start time, with no tolerance.
        MediaChunk2 previousChunk = segments.get(tr);
        if (previousChunk != null && previousChunk.isEndOfStream()) {
          out.endOfStream = true;
        }
        return;
      }
    }

    // Reports the chosen segment's format to the track selection, so setTrackSelection must have
    // been called first.
    trackSelection.setSelectedFormat(mediaChunk.getFormat());
    // Emits the initializer first, and once onChunkLoadCompleted marks it loaded, the next call
    // for the same position yields the media chunk.
    if (!mediaChunk.getInitializerUri().equals(loadedInitializerUri)) {
      loadingInitializerUri = mediaChunk.getInitializerUri();
      out.chunk = new InitializationChunk(this.dataSource, mediaChunk.getInitializationDataSpec(), mediaChunk.getFormat(), 0, null, this.extractorWrapper);
    } else {
      // The media chunk spans the segment's time range and applies the segment's sample offset.
      out.chunk = new ContainerMediaChunk(this.dataSource, mediaChunk.getDataSpec(), mediaChunk.getFormat(), 0, null,
              mediaChunk.getTimeRange().getStartUsInLong(), mediaChunk.getTimeRange().getEndUsInLong(), -1, 1, mediaChunk.getSampleOffsetUs(), this.extractorWrapper);
    }
  }

  @Override
  public int getPreferredQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue) {
    return 0;
  }

  public Collection<MediaChunk2> getSegments() {
    return segments.values();
  }

  @Override
  public void maybeThrowError() throws IOException {

  }

  @Override
  public void onChunkLoadCompleted(Chunk chunk) {
    Uri activeInitializerRequest = chunk.dataSpec.uri;
    // Only the initializer that getNextChunk requested is marked loaded; completed media chunks
    // leave the state unchanged.
    if (activeInitializerRequest.equals(loadingInitializerUri)) {
      loadedInitializerUri = activeInitializerRequest;
      loadingInitializerUri = null;
    }
  }

  @Override
  public boolean onChunkLoadError(Chunk chunk, boolean cancelable, Exception e) {
    return false;
  }

  public static final class SegmentChunkSourceFactory {
    private final SegmentDataSource.SegmentDataSourceFactory dataSourceFactory;

    public SegmentChunkSourceFactory(SegmentDataSource.SegmentDataSourceFactory dataSourceFactory) {
      this.dataSourceFactory = dataSourceFactory;
    }

    /**
     * Each source gets a fresh fragmented-MP4 extractor, wrapped for the given track type and
     * format, plus a new data source.
     */
    SegmentChunkSource createSource(int primaryTrackType, Format representationFormat) {
      FragmentedMp4Extractor extractor = new FragmentedMp4Extractor();
      ChunkExtractorWrapper extractorWrapper = new ChunkExtractorWrapper(extractor, primaryTrackType, representationFormat);
      SegmentDataSource dataSource = new SegmentDataSource();
      return new SegmentChunkSource(dataSource, extractorWrapper);
    }
  }

  @NonNull
  public List<MediaChunk2> remove(TimeRange roundedRange) {
    // remove from the time line
    TreeMap<Long, TimeRange> removableRange = timeLine.getRemovableRange(roundedRange);
    ArrayList<MediaChunk2> removedChunks = new ArrayList<>();
    // Each key in the removable range is removed from the time line, and the range that comes back
    // is the map key of its chunk.
    for (Map.Entry<Long, TimeRange> entry: removableRange.entrySet()) {
      // remove the actual chunk
      TimeRange removed = timeLine.remove(entry.getKey());
      MediaChunk2 removedMediaChunk = segments.remove(removed);
      removedChunks.add(removedMediaChunk);
    }
    return removedChunks;
  }

  public void unload() {
    // Forgetting the loaded initializer makes the next getNextChunk emit an initialization chunk
    // again.
    loadedInitializerUri = null;
  }
}
