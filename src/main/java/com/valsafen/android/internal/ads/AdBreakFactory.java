/*
 * Builds an AdBreakImpl from a JSON ad-break object and parses its nested "ads" array through
 * AdFactory, so parsing of ads and ad breaks can recurse into each other.
 */
package com.valsafen.android.internal.ads;

import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.event.ads.AdIntegrationKind;
import jsonwrap.JsonArrayWrapper;
import jsonwrap.JsonObjectWrapper;

import java.util.ArrayList;

import org.json.JSONArray;

public class AdBreakFactory {

    public static AdBreak createAdBreak(JsonObjectWrapper jsonAdBreak) {
        final JSONArray jsonAds = jsonAdBreak.getInternalJSONObject().optJSONArray("ads");
        // A missing "ads" array yields an empty list, and a missing "maxRemainingDuration" becomes
        // -1, which is passed on as the double -1.0.
        final AdBreakImpl adBreak = new AdBreakImpl(
                jsonAds != null
                        ? AdFactory.createAds(new JsonArrayWrapper(jsonAds))
                        : new ArrayList<>(),
                jsonAdBreak.getInt("maxDuration"),
                jsonAdBreak.getInternalJSONObject().optInt("maxRemainingDuration", -1),
                jsonAdBreak.getInt("timeOffset"),
                AdIntegrationKind.from(jsonAdBreak.getString("integration"))
        );
        return adBreak;
    }
}
