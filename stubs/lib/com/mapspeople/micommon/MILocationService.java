// Replacement for com.mapspeople.micommon (the native search and routing core of the indoor-map SDK),
// which no registry serves; written for this project as a plain stand-in with only the members its
// code calls.
// There is no native engine here: a search walks the registered sources' locations and keeps those
// that pass the filter and contain the query text, up to the filter's take.
package com.mapspeople.micommon;

import java.util.ArrayList;
import java.util.Locale;

public class MILocationService {
    private ArrayList<MIGroup> groups = new ArrayList<>();
    private final ArrayList<MILocationSource> sources = new ArrayList<>();

    private MILocationService() {
    }

    public static MILocationService create() {
        return new MILocationService();
    }

    public void setGroups(ArrayList<MIGroup> groups) {
        this.groups = groups;
    }

    public void registerLocationSources(ArrayList<MILocationSource> locationSources) {
        sources.addAll(locationSources);
    }

    /** Internal ids of the matching locations, in source order. */
    public ArrayList<Integer> getLocations(MIQuery query, MIFilter filter) {
        ArrayList<Integer> result = new ArrayList<>();
        String text = query != null && query.text != null ? query.text.trim().toLowerCase(Locale.ROOT) : "";
        int take = filter != null ? filter.take : 0;
        for (MILocationSource source : sources) {
            ArrayList<MILocation> locations = source.getLocations();
            if (locations == null) continue;
            for (MILocation location : locations) {
                if (filter != null && !filter.matches(location)) continue;
                if (!text.isEmpty() && !containsText(location, text)) continue;
                result.add(location.internalId);
                if (take > 0 && result.size() >= take) return result;
            }
        }
        return result;
    }

    private static boolean containsText(MILocation location, String text) {
        if (location.texts == null) return false;
        for (String t : location.texts) {
            if (t != null && t.toLowerCase(Locale.ROOT).contains(text)) return true;
        }
        return false;
    }
}
