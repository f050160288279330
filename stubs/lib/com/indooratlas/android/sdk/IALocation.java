// Replacement for the IndoorAtlas SDK (com.indooratlas.android.sdk.IALocation), which no registry
// serves; written for this project as part of a plain stand-in for the positioning device. A fix:
// WGS84 position, accuracy and optional floor level.
package com.indooratlas.android.sdk;

import android.location.Location;

public class IALocation {
    private final Location location;
    private final Integer floorLevel;

    public IALocation(Location location, Integer floorLevel) {
        this.location = location;
        this.floorLevel = floorLevel;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    public float getAccuracy() {
        return location.getAccuracy();
    }

    public boolean hasFloorLevel() {
        return floorLevel != null;
    }

    public int getFloorLevel() {
        return floorLevel != null ? floorLevel : 0;
    }

    public Location toLocation() {
        return new Location(location);
    }
}
