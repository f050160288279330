/*
 * Plain holder for the fields shared by every ad type, filled once by AdBuilder, whose getters
 * return the stored references and none of whose methods changes them after construction.
 */
package com.valsafen.android.internal.ads;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.ads.CompanionAd;
import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.List;

class AdImpl implements Ad {

    private AdBreak adBreak;
    private List<CompanionAd> companions;
    private final AdIntegrationKind integration;
    private String type;
    private String id;
    private final int skipOffset;

    /**
     * Package-private, so code outside this package goes through AdBuilder, and arguments are
     * stored without checks or copies, so a null ad break or list passes straight through.
     */
    AdImpl(String type,
           List<CompanionAd> companions,
           AdBreak adBreak,
           String id,
           int skipOffset,
           AdIntegrationKind integration) {
        this.type = type;
        this.companions = companions;
        this.adBreak = adBreak;
        this.id = id;
        this.skipOffset = skipOffset;
        this.integration = integration;
    }

    @Override
    public AdBreak getAdBreak() {
        return adBreak;
    }

    @Override
    public List<CompanionAd> getCompanions() {
        return companions;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public AdIntegrationKind getIntegration() {
        return integration;
    }

    @Override
    public int getSkipOffset() {
        return skipOffset;
    }

    @Override
    public String getType() {
        return type;
    }
}
