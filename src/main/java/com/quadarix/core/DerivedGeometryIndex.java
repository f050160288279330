package com.quadarix.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Provides more convenient index/lookup of {@link MPDerivedGeometry}
 */
final class DerivedGeometryIndex {
    private final HashMap<String, List<MPDerivedGeometry>> geometriesByKey;

    /**
     * Groups geometries by key, keeping input order within each key. A null key forms its own
     * group.
     */
    DerivedGeometryIndex(List<MPDerivedGeometry> geometries) {
        geometriesByKey = new HashMap<>();
        for (MPDerivedGeometry geometry : geometries) {
            List<MPDerivedGeometry> geometriesForKey = geometriesByKey.get(geometry.key);
            if (geometriesForKey != null) {
                geometriesForKey.add(geometry);
                geometriesByKey.put(geometry.key, geometriesForKey);
            } else {
                // The singleton list is copied into an ArrayList because later geometries with
                // this key are added to it.
                geometriesByKey.put(geometry.key, new ArrayList<>(Collections.singletonList(geometry)));
            }
        }
    }

    /**
     * Get all geometries for given key.
     *
     * @param key the key of the geometries to look up
     * @return All geometries for given key
     */
    @NonNull
    List<MPDerivedGeometry> getGeometries(String key) {
        // Returns a fresh copy, so callers may change it. An unknown key gives an empty list.
        List<MPDerivedGeometry> derivedGeometries = new ArrayList<>();
        if (geometriesByKey.containsKey(key)) {
            derivedGeometries.addAll(geometriesByKey.get(key));
        }
        return derivedGeometries;
    }
}
