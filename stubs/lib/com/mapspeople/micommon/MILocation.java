// Replacement for com.mapspeople.micommon (the native search and routing core of the indoor-map SDK),
// which no registry serves; written for this project as a plain stand-in with only the members its
// code calls.
// The searchable form of a location: its internal id and what queries and filters look at.
package com.mapspeople.micommon;

import java.util.ArrayList;
import java.util.List;

public class MILocation {
    public final int internalId;
    public final int sourceId;
    public final List<String> texts;
    public final String type;
    public final List<String> categories;
    public final int floorIndex;
    public final double lat;
    public final double lng;
    public final String building;
    public final String venue;

    public MILocation() {
        this(0, 0, new ArrayList<>(), null, new ArrayList<>(), 0, 0.0, 0.0, null, null);
    }

    public MILocation(int internalId, int sourceId, List<String> texts, String type, List<String> categories,
                      int floorIndex, double lat, double lng, String building, String venue) {
        this.internalId = internalId;
        this.sourceId = sourceId;
        this.texts = texts;
        this.type = type;
        this.categories = categories;
        this.floorIndex = floorIndex;
        this.lat = lat;
        this.lng = lng;
        this.building = building;
        this.venue = venue;
    }
}
