/*
 * Finds a format's index in a TrackGroup, lists every index of a group, and picks the first n_2 in
 * a list whose getTrackType() matches.
 */
package app.media.timeline;

import com.valsafen.android.internal.exoplayer.n_2;
import com.valsafen.exoplayer2.Format;
import com.valsafen.exoplayer2.source.TrackGroup;

import java.util.List;

public class TrackGroupUtil {

	public static int findFormatIndexOf(TrackGroup trackGroup, Format format) {
		for (int i = 0; i < trackGroup.length; i++) {
			if (format.equals(trackGroup.getFormat(i))) {
				return i;
			}
		}

		// Throws Error, not Exception, so catch (Exception) blocks do not intercept a missing
		// format.
		throw new Error("TrackWrapper: unsupported format");
	}

	public static n_2 findTrackWrapperWith(List<n_2> trackList, int trackType) {
		return findTrackWrapperWith(trackList, trackType, true);
	}

	public static int[] groupToTracksArray(TrackGroup trackGroup) {
		int[] tracks = new int[trackGroup.length];
		for (int i = 0; i < trackGroup.length; i++) {
			// Identity mapping: a group of length 3 yields {0, 1, 2}.
			tracks[i] = i;
		}
		return tracks;
	}

	public static n_2 findTrackWrapperWith(
		List<n_2> trackList,
		int trackType,
		boolean shouldThrow
	) {
		for (n_2 trackWrapper : trackList) {
			if (trackWrapper.getTrackType() == trackType) {
				return trackWrapper;
			}
		}

		// With shouldThrow false, a missing type returns null, and the caller must handle it.
		if (shouldThrow) {
			throw new Error("TrackWrappers: unsupported trackGroup");
		}

		return null;
	}
}
