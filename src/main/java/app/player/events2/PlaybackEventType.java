/*
 * Kinds of player events sent to callbacks. Each SerializedName gives the lowercase text Gson
 * writes and reads for a constant, so renaming a constant keeps the JSON form, while editing an
 * annotation changes it.
 */
package app.player.events2;

import com.google.gson.annotations.SerializedName;

public enum PlaybackEventType {
    @SerializedName("error")
    ERROR,
    @SerializedName("ended")
    ENDED,
    @SerializedName("play")
    PLAY,
    @SerializedName("pause")
    PAUSE,
    @SerializedName("seeking")
    SEEKING,
    @SerializedName("seeked")
    SEEKED,
    /**
     * Carries one argument, the running dropped-frame total, which is serialized as a JSON string
     * of its own.
     */
    @SerializedName("metricschange")
    METRICS_CHANGE,
    @SerializedName("durationchange")
    DURATION_CHANGE,
    @SerializedName("waiting")
    WAITING,
    @SerializedName("playing")
    PLAYING,
    @SerializedName("volumechange")
    VOLUME_CHANGE,
    @SerializedName("ratechange")
    RATECHANGE,
    @SerializedName("readystatechange")
    READYSTATE_CHANGE,
    /**
     * This constant and the ones after it are DRM errors, each chosen in PlayerStateListener from
     * one MediaCodec.CryptoException error code.
     */
    @SerializedName("nokey")
    NO_KEY,
    @SerializedName("keyexpired")
    KEY_EXPIRED,
    @SerializedName("sessionnotopened")
    SESSION_NOT_OPENED,
    @SerializedName("insufficientoutputprotection")
    INSUFFICIENT_OUTPUT_PROTECTION,
    @SerializedName("insufficientsecurity")
    INSUFFICIENT_SECURITY,
    @SerializedName("frametoolarge")
    FRAME_TOO_LARGE,
    @SerializedName("loststate")
    LOST_STATE,
    @SerializedName("resourcebusy")
    RESOURCE_BUSY,
    @SerializedName("unsupportedoperation")
    UNSUPPORTED_OPERATION,
}
