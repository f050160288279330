// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core.models;

import androidx.annotation.NonNull;

import com.quadarix.core.MPLocation;

import java.util.ArrayList;
import java.util.List;

/** The locations found at a point, by kind. */
public class MPGeoCodeResult {
    private final List<MPLocation> areas = new ArrayList<>();
    private final List<MPLocation> rooms = new ArrayList<>();
    private final List<MPLocation> floors = new ArrayList<>();
    private final List<MPLocation> buildings = new ArrayList<>();
    private final List<MPLocation> venues = new ArrayList<>();

    @NonNull public List<MPLocation> getAreas() { return areas; }
    @NonNull public List<MPLocation> getRooms() { return rooms; }
    @NonNull public List<MPLocation> getFloors() { return floors; }
    @NonNull public List<MPLocation> getBuildings() { return buildings; }
    @NonNull public List<MPLocation> getVenues() { return venues; }
}
