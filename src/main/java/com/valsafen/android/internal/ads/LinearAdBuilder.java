/*
 * Wraps a base ad to build a LinearAdImpl with a duration and media files, defaulting to duration
 * 0 and an empty media list.
 */
package com.valsafen.android.internal.ads;

import androidx.annotation.NonNull;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.LinearAd;
import com.valsafen.android.api.ads.MediaFile;

import java.util.ArrayList;
import java.util.List;

public class LinearAdBuilder {

    private Ad wrappedAd;
    private int duration = 0;
    /**
     * Package-private rather than private, so other classes in this package can read or replace it
     * directly.
     */
    List<MediaFile> mediaFiles;

    private LinearAdBuilder(@NonNull Ad wrappedAd) {
        this.wrappedAd = wrappedAd;
        this.mediaFiles = new ArrayList<MediaFile>();
    }

    public static LinearAdBuilder newAdBuilder(@NonNull Ad wrappedAd) {
        return new LinearAdBuilder(wrappedAd);
    }

    public LinearAd build() {
        return new LinearAdImpl(wrappedAd, duration, mediaFiles);
    }

    public LinearAdBuilder duration(int duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Replaces the default list rather than appending to it.
     */
    public LinearAdBuilder mediaFiles(@NonNull List<MediaFile> mediaFiles) {
        this.mediaFiles = mediaFiles;
        return this;
    }
}
