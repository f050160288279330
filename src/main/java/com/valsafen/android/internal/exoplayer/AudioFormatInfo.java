/*
 * Holds the properties of one audio format and turns them into an ExoPlayer Format through
 * toExoFormat. When a pssh string is present, it is Base64-decoded into Widevine DRM scheme data
 * that is attached to the format; the other fields pass straight through.
 */
package com.valsafen.android.internal.exoplayer;

import android.util.Base64;

import com.valsafen.exoplayer2.C;
import com.valsafen.exoplayer2.Format;
import com.valsafen.exoplayer2.drm.DrmInitData;

public class AudioFormatInfo {
    private int bitrate;
    private int channelCount;
    private String language;
    private String containerMimeType;
    private String sampleMimeType;
    private String codecs;
    private String pssh;
    private int sampleRate;

    public int getBitrate() {
        return bitrate;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public String getCodecs() {
        return codecs;
    }

    public String getContainerMimeType() {
        return containerMimeType;
    }

    public String getLanguage() {
        return language;
    }

    public String getPssh() {
        return pssh;
    }

    public String getSampleMimeType() {
        return sampleMimeType;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public Format toExoFormat(String id) {
        DrmInitData drmInitData = null;
        // Without pssh the format carries no DRM init data; with it, the decoded bytes form a
        // single Widevine scheme entry tagged with the container MIME type.
        if(pssh != null) {
            DrmInitData.SchemeData schemeData = new DrmInitData.SchemeData(
                C.WIDEVINE_UUID, containerMimeType, Base64.decode(pssh, 0), true);
            drmInitData = new DrmInitData(schemeData);
        }
        // Max input size is left unset through Format.NO_VALUE and the track is flagged as the
        // default selection; the caller supplies the id.
        return Format.createAudioSampleFormat(id, sampleMimeType, codecs, bitrate, Format.NO_VALUE, channelCount,
            sampleRate, null, drmInitData, C.SELECTION_FLAG_DEFAULT, language);
    }
}
