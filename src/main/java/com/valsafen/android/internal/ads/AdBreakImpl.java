/*
 * Immutable holder for one ad break's values, where each getter returns exactly what the
 * constructor received and the ads list is kept by reference, so later changes to that list show
 * through getAds().
 */
package com.valsafen.android.internal.ads;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.List;

class AdBreakImpl implements AdBreak {

    private final List<Ad> ads;
    private final AdIntegrationKind integration;
    private final int maxDuration;
    /**
     * Held as a double even though AdBreakFactory supplies an int, with -1 standing for an absent
     * value.
     */
    private final double maxRemainingDuration;
    private final int timeOffset;

    /**
     * Parameter order differs from field order, since integration comes last.
     */
    public AdBreakImpl(List<Ad> ads, int maxDuration, double maxRemainingDuration,
                       int timeOffset, AdIntegrationKind integration) {
        this.ads = ads;
        this.maxDuration = maxDuration;
        this.maxRemainingDuration = maxRemainingDuration;
        this.timeOffset = timeOffset;
        this.integration = integration;
    }

    @Override
    public List<Ad> getAds() {
        return ads;
    }

    @Override
    public AdIntegrationKind getIntegration() {
        return integration;
    }

    @Override
    public int getMaxDuration() {
        return maxDuration;
    }

    @Override
    public double getMaxRemainingDuration() {
        return maxRemainingDuration;
    }

    @Override
    public int getTimeOffset() {
        return timeOffset;
    }
}
