/*
 * Decorates an already built linear or nonlinear ad with VAST metadata such as ad system, creative
 * id, wrapper chains, bitrate and universal ad ids, where the setters only record values and build
 * picks the result class from the wrapped ad's type and hands it all of them.
 */
package com.valsafen.android.internal.ads;

import androidx.annotation.NonNull;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.GoogleImaAd;
import com.valsafen.android.api.ads.LinearAd;
import com.valsafen.android.api.ads.NonLinearAd;
import com.valsafen.android.api.ads.UniversalAdId;

import java.util.List;

public class GoogleImaAdBuilder {

    private Ad wrappedAd;
    private String adSystem, creativeId;
    private List<String> wrapperAdIds, wrapperAdSystems, wrapperCreativeIds;
    private List<UniversalAdId> universalAdIds;
    /**
     * Stays 0 unless set, just as the list and string fields stay null unless set.
     */
    private int vastMediaBitrate;

    private GoogleImaAdBuilder(@NonNull Ad wrappedAd) {
        this.wrappedAd = wrappedAd;
    }

    public static GoogleImaAdBuilder newAdBuilder(@NonNull Ad wrappedAd) {
        return new GoogleImaAdBuilder(wrappedAd);
    }

    /**
     * The type string decides the cast, so a wrapped ad reporting "linear" must implement LinearAd
     * and one reporting "nonlinear" must implement NonLinearAd, or the cast throws
     * ClassCastException, and any other type returns null.
     */
    public GoogleImaAd build() {
        if ("linear".equals(wrappedAd.getType())) {
            return new GoogleImaLinearAd((LinearAd) wrappedAd, adSystem, creativeId, wrapperAdIds, wrapperAdSystems, wrapperCreativeIds, vastMediaBitrate, universalAdIds);
        }
        if ("nonlinear".equals(wrappedAd.getType())) {
            return new GoogleImaNonLinearAd((NonLinearAd) wrappedAd, adSystem, creativeId, wrapperAdIds, wrapperAdSystems, wrapperCreativeIds, vastMediaBitrate, universalAdIds);
        }
        return null;
    }

    public GoogleImaAdBuilder setAdSystem(String adSystem) {
        this.adSystem = adSystem;
        return this;
    }

    public GoogleImaAdBuilder setCreativeId(String creativeId) {
        this.creativeId = creativeId;
        return this;
    }

    public GoogleImaAdBuilder setUniversalAdIds(List<UniversalAdId> universalAdIds) {
        this.universalAdIds = universalAdIds;
        return this;
    }

    /**
     * The parameter name differs from the field, but the value is stored unchanged.
     */
    public GoogleImaAdBuilder setVastMediaBitrate(int bestVastMediaBitrate) {
        this.vastMediaBitrate = bestVastMediaBitrate;
        return this;
    }

    public GoogleImaAdBuilder setWrapperAdIds(List<String> wrapperAdIds) {
        this.wrapperAdIds = wrapperAdIds;
        return this;
    }

    public GoogleImaAdBuilder setWrapperAdSystems(List<String> wrapperAdSystems) {
        this.wrapperAdSystems = wrapperAdSystems;
        return this;
    }

    public GoogleImaAdBuilder setWrapperCreativeIds(List<String> wrapperCreativeIds) {
        this.wrapperCreativeIds = wrapperCreativeIds;
        return this;
    }
}
