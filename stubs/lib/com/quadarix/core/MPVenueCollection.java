// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/** The venues of the solution; the first is the default. */
public class MPVenueCollection {
    @NonNull private final List<MPVenue> venues;

    public MPVenueCollection(@NonNull List<MPVenue> venues) {
        this.venues = new ArrayList<>(venues);
    }

    @NonNull
    public List<MPVenue> getVenueList() {
        return venues;
    }

    @Nullable
    public MPVenue getDefaultVenue() {
        return venues.isEmpty() ? null : venues.get(0);
    }

    @Nullable
    public MPVenue getVenueById(@Nullable String id) {
        for (MPVenue v : venues) {
            if (v.getId().equals(id) || (v.getAdministrativeId() != null && v.getAdministrativeId().equals(id))) return v;
        }
        return null;
    }

    /** Takes the venues of another collection: same ids are replaced, new ones added. */
    void merge(@NonNull MPVenueCollection other) {
        for (MPVenue v : other.venues) {
            boolean replaced = false;
            for (int i = 0; i < venues.size(); i++) {
                if (venues.get(i).getId().equals(v.getId())) {
                    venues.set(i, v);
                    replaced = true;
                    break;
                }
            }
            if (!replaced) venues.add(v);
        }
    }
}
