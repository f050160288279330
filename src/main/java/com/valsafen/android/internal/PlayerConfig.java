/*
 * Gathers player options into final fields, built either directly or through fromValsaFenConfig
 * from a ValsaFenConfig plus a separately supplied cast app id. The cast inputs are the only
 * values that get transformed: they are wrapped into nested CastConfig and CastAppId objects, or
 * replaced by null. Every other argument is stored exactly as passed, nulls included.
 */
package com.valsafen.android.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.ValsaFenConfig;
import com.valsafen.android.api.ads.AdsConfiguration;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.source.analytics.AnalyticsDescription;
import com.valsafen.android.api.ui.UIConfiguration;
import com.valsafen.android.api.verizonmedia.VerizonMediaConfiguration;

import java.util.List;

public class PlayerConfig {
    private final String libraryLocation;

    @NonNull
    private final List<AnalyticsDescription> analytics;

    @Nullable
    private final CastConfig cast;

    @Nullable
    private final AdsConfiguration ads;

    @Nullable
    private final UIConfiguration ui;

    @Nullable
    private final Double liveOffset;

    @Nullable
    private final Boolean hlsDateRange;

    @Nullable
    private final VerizonMediaConfiguration verizonMedia;

    @Nullable
    private final String license;

    @Nullable
    private final String licenseUrl;

    public PlayerConfig(@NonNull List<AnalyticsDescription> analytics,
                        @Nullable String castAppId,
                        @Nullable AdsConfiguration ads, @Nullable UIConfiguration ui,
                        @NonNull CastStrategy castStrategy, @Nullable Double liveOffset,
                        @Nullable Boolean hlsDateRange, @Nullable VerizonMediaConfiguration verizonMedia,
                        @Nullable String license, @Nullable String licenseUrl) {
        // Always the fixed relative path "valsafen/"; no parameter sets it.
        libraryLocation = "valsafen/";
        this.analytics=analytics;
        this.cast = createCastConfig(castAppId, castStrategy);
        this.ads = ads;
        this.ui = ui;
        this.liveOffset = liveOffset;
        this.hlsDateRange = hlsDateRange;
        this.verizonMedia = verizonMedia;
        this.license = license;
        this.licenseUrl = licenseUrl;
    }

    private CastConfig createCastConfig(String castAppId, CastStrategy castStrategy) {
        // A cast config is built when the app id is non-empty or a strategy is present. For
        // example, an id of "" with a null strategy yields null, while a null id with a non-null
        // strategy still yields a config whose CastAppId holds null. When callers respect the
        // @NonNull on castStrategy, this branch is always taken.
        if ((castAppId != null && !castAppId.equals("")) || castStrategy != null) {
            return new CastConfig(new CastAppId(castAppId), castStrategy);
        }
        return null;
    }

    /**
     * Copies every value from the given config unchanged; only the cast app id comes from the
     * caller instead of the config.
     */
    public static PlayerConfig fromValsaFenConfig(ValsaFenConfig playerConfig, String castAppId) {
        return new PlayerConfig(
                playerConfig.getAnalytics(),
                castAppId,
                playerConfig.getAds(),
                playerConfig.getUi(),
                playerConfig.getCastStrategy(),
                playerConfig.getLiveOffset(),
                playerConfig.isHlsDateRange(),
                playerConfig.getVerizonMediaConfiguration(),
                playerConfig.getLicense(),
                playerConfig.getLicenseUrl()
        );
    }

    /**
     * The nesting gives the cast data the shape chromecast.appID next to strategy, rather than one
     * flat id field.
     */
    private static class CastConfig {
        private final CastAppId chromecast;
        private final CastStrategy strategy;

        private CastConfig(CastAppId castAppId, CastStrategy castStrategy) {
            this.chromecast = castAppId;
            this.strategy = castStrategy;
        }

        private static class CastAppId {
            private final String appID;

            private CastAppId(String castAppId) {
                this.appID = castAppId;
            }
        }
    }
}
