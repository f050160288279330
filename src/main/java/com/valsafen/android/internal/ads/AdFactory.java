/*
 * Turns JSON ad descriptions into Ad objects. A base ad is built from the shared fields and then
 * wrapped by a linear or nonlinear builder chosen by "type". For one integration kind the result
 * is wrapped again with VAST metadata, and an embedded "adBreak" is parsed through AdBreakFactory,
 * which in turn parses its own "ads" through createAds.
 */
package com.valsafen.android.internal.ads;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.UniversalAdId;
import com.valsafen.android.api.event.ads.AdIntegrationKind;
import jsonwrap.JsonArrayWrapper;
import jsonwrap.JsonObjectWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdFactory {

    /**
     * Copies a JSON array into strings element by element, and a null array gives null rather than
     * an empty list, so an absent key stays null on the built ad.
     */
    private static ArrayList<String> parseStringList(JSONArray jsonArray) {
        if (jsonArray != null) {
            ArrayList<String> ret = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++)
                ret.add(jsonArray.optString(i));
            return ret;
        }
        return null;
    }

    /**
     * A null object yields null, and otherwise the result is null whenever "type" is neither
     * "linear" nor "nonlinear", because only those two branches assign ad.
     */
    public static Ad createAd(JSONObject jsonAd) {
        if (jsonAd == null) {
            return null;
        }
        final JsonObjectWrapper json = new JsonObjectWrapper(jsonAd);

        final String type = jsonAd.optString("type");
        if (type == null) {
            return null;
        }

        final AdIntegrationKind integration = AdIntegrationKind.from(json.getString("integration"));
        final JSONObject jsonAdBreak = jsonAd.optJSONObject("adBreak");
        // The base ad carries the fields common to all types, and a missing "id" or "skipOffset"
        // becomes "" or 0 through the opt getters.
        final Ad baseAd = AdBuilder
                .newAdBuilder(integration, type)
                .adBreak(jsonAdBreak != null ? AdBreakFactory.createAdBreak(new JsonObjectWrapper(jsonAdBreak)) : null)
                .companionAds(CompanionAdFactory.createCompanions(new JsonArrayWrapper(json.getJSONArray("companions"))))
                .id(jsonAd.optString("id"))
                .skipOffset(jsonAd.optInt("skipOffset"))
                .build();

        Ad ad = null;

        if ("linear".equals(type)) {
            ad = LinearAdBuilder
                    .newAdBuilder(baseAd)
                    .duration(jsonAd.optInt("duration"))
                    .mediaFiles(MediaFileFactory.createMediaFiles(new JsonArrayWrapper(json.getJSONArray("mediaFiles"))))
                    .build();
        }
        if ("nonlinear".equals(type)) {
            ad = NonLinearAdBuilder
                    .newAdBuilder(baseAd)
                    .clickThrough(jsonAd.optString("clickThrough"))
                    .resourceURI(jsonAd.optString("resourceURI"))
                    .build();
        }

        // The integration kind with ordinal 2 gets the extended ad with VAST metadata.
        if (ad != null && integration.ordinal() == 2) {

            // The ad built above becomes the wrapped ad, so its type decides which extended class
            // GoogleImaAdBuilder returns, while an absent "adSystem" or "creativeId" stays null
            // and an absent "bitrate" becomes 0.
            ad = GoogleImaAdBuilder
                    .newAdBuilder(ad)
                    .setAdSystem(jsonAd.optString("adSystem", null))
                    .setCreativeId(jsonAd.optString("creativeId", null))
                    .setWrapperAdIds(parseStringList(jsonAd.optJSONArray("wrapperAdIds")))
                    .setWrapperAdSystems(parseStringList(jsonAd.optJSONArray("wrapperAdSystems")))
                    .setWrapperCreativeIds(parseStringList(jsonAd.optJSONArray("wrapperCreativeIds")))
                    .setVastMediaBitrate(jsonAd.optInt("bitrate", 0))
                    .setUniversalAdIds(createUniversalAdIds(new JsonArrayWrapper(jsonAd.optJSONArray("universalAdIds"))))
                    .build();
        }

        return ad;
    }

    /**
     * Keeps array order and adds each result as it is, so an entry of unknown type leaves a null
     * element in the list.
     */
    public static List<Ad> createAds(JsonArrayWrapper jsonAds) {
        List<Ad> ads = new ArrayList<>();
        for (int i = 0; i < jsonAds.length(); i++) {
            ads.add(AdFactory.createAd(jsonAds.getJSONObject(i)));
        }
        return ads;
    }

    /**
     * Creates one UniversalAdIdImpl per entry, and a missing "adIdRegistry" or "adIdValue" becomes
     * an empty string.
     */
    public static List<UniversalAdId> createUniversalAdIds(JsonArrayWrapper jsonUniversalAdIds) {
        List<UniversalAdId> universalAdIds = new ArrayList<>();
        for (int i = 0; i < jsonUniversalAdIds.length(); i++) {
            final JSONObject jsonAdId = jsonUniversalAdIds.getJSONObject(i);
            universalAdIds.add(new UniversalAdIdImpl(jsonAdId.optString("adIdRegistry"), jsonAdId.optString("adIdValue")));
        }
        return universalAdIds;
    }
}
