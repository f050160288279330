/*
 * Holds one video format description whose fields Gson fills from JSON in JsMediaSourceBridge, and
 * turns it into a player Format.
 */
package com.valsafen.android.internal.exoplayer;

import android.util.Base64;

import com.valsafen.exoplayer2.C;
import com.valsafen.exoplayer2.Format;
import com.valsafen.exoplayer2.drm.DrmInitData;

public class VideoFormatSpec {

    private String sampleMimeType;
    private String containerMimeType;
    private String codecs;
    private int bitrate;
    private int width;
    private int height;
    private float frameRate;
    /**
     * Base64 text; null means the resulting format carries no DRM init data.
     */
    private String pssh;

    public int getBitrate() {
        return bitrate;
    }

    public String getCodecs() {
        return codecs;
    }

    public String getContainerMimeType() {
        return containerMimeType;
    }

    public float getFrameRate() {
        return frameRate;
    }

    public int getHeight() {
        return height;
    }

    public String getPssh() {
        return pssh;
    }

    public String getSampleMimeType() {
        return sampleMimeType;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Creates a video container format from the stored fields, with no initialization data and
     * zero selection flags, and uses id as the format id. When pssh is set, it is Base64-decoded
     * and attached as a single Widevine scheme entry whose mime type is the container mime type.
     */
    public Format toExoFormat(String id) {
        final Format format = Format.createVideoContainerFormat(id, containerMimeType, sampleMimeType, codecs,
                bitrate,
                width, height, frameRate, null, 0);
        if (pssh != null) {
            return format.copyWithDrmInitData(new DrmInitData(new DrmInitData.SchemeData(C.WIDEVINE_UUID,
                    containerMimeType, Base64.decode(pssh, Base64.DEFAULT), true)));
        } else {
            return format;
        }
    }
}
