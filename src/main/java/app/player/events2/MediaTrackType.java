/*
 * Track kinds named by DRM error events; Gson writes the constants as "audio" and "video".
 */
package app.player.events2;

import com.google.gson.annotations.SerializedName;

public enum MediaTrackType {
    @SerializedName("audio")
    AUDIO,
    @SerializedName("video")
    VIDEO,
}
