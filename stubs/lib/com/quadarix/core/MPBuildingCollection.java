// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/** The buildings of the solution. */
public class MPBuildingCollection {
    @NonNull final List<MPBuilding> buildings;
    @NonNull final List<MPBuilding> buildingList;

    public MPBuildingCollection(@NonNull List<MPBuilding> buildings) {
        this.buildings = new ArrayList<>(buildings);
        this.buildingList = this.buildings;
    }

    @NonNull
    public List<MPBuilding> getBuildings() {
        return buildings;
    }

    @Nullable
    public MPBuilding getBuilding(@Nullable String id) {
        for (MPBuilding b : buildings) {
            if (b.getId().equals(id) || (b.getAdministrativeId() != null && b.getAdministrativeId().equals(id))) return b;
        }
        return null;
    }

    /** Takes the buildings of another collection: same ids are replaced, new ones added. */
    void merge(@NonNull MPBuildingCollection other) {
        for (MPBuilding b : other.buildings) {
            boolean replaced = false;
            for (int i = 0; i < buildings.size(); i++) {
                if (buildings.get(i).getId().equals(b.getId())) {
                    buildings.set(i, b);
                    replaced = true;
                    break;
                }
            }
            if (!replaced) buildings.add(b);
        }
    }
}
