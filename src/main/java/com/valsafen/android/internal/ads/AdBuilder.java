/*
 * Collects the fields common to every ad and builds an AdImpl from them, falling back to an empty
 * id, an empty companion list, skip offset 0 and a null ad break for anything left unset, before
 * the linear, nonlinear and extended builders wrap that base ad.
 */
package com.valsafen.android.internal.ads;

import androidx.annotation.NonNull;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.ads.CompanionAd;
import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.ArrayList;
import java.util.List;

public class AdBuilder {

    private AdBreak adBreak;
    private String id = "";
    private List<CompanionAd> companionAds;
    private int skipOffset;
    private AdIntegrationKind integration;
    private String type;

    /**
     * Integration and type are fixed here, and no setter changes them later.
     */
    private AdBuilder(AdIntegrationKind integration, String type) {
        companionAds = new ArrayList<>();
        skipOffset = 0;
        this.integration = integration;
        this.type = type;
    }

    public static AdBuilder newAdBuilder(AdIntegrationKind integration, String type) {
        return new AdBuilder(integration, type);
    }

    public AdBuilder adBreak(AdBreak adBreak) {
        this.adBreak = adBreak;
        return this;
    }

    /**
     * Each call creates a new AdImpl, but all of them share the same companion list object.
     */
    public Ad build() {
        return new AdImpl(type, companionAds, adBreak, id, skipOffset, integration);
    }

    public AdBuilder companionAds(@NonNull List<CompanionAd> companionAds) {
        this.companionAds = companionAds;
        return this;
    }

    public AdBuilder id(@NonNull String id) {
        this.id = id;
        return this;
    }

    public AdBuilder skipOffset(int skipOffset) {
        this.skipOffset = skipOffset;
        return this;
    }
}
