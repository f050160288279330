// Replacement for com.mapspeople.micommon (the native search and routing core of the indoor-map SDK),
// which no registry serves; written for this project as a plain stand-in with only the members its
// code calls.
// There is no native search engine here: groups and sources are kept, and a search finds nothing.
package com.mapspeople.micommon;

import java.util.ArrayList;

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

    public ArrayList<Integer> getLocations(MIQuery query, MIFilter filter) {
        return new ArrayList<>();
    }
}
