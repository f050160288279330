// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.livedata;


import android.location.Location;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.quadarix.core.MPPoint;
import com.quadarix.core.MPPositionResultInterface;

/** A Cisco DNA position message: device, tenant, coordinates and floor (it is itself a position). */
public class CiscoDNAEntry implements MPPositionResultInterface {
    @Nullable @SerializedName("deviceId") private String deviceId;
    @Nullable @SerializedName("tenantId") private String tenantId;
    @SerializedName("latitude") private double latitude;
    @SerializedName("longitude") private double longitude;
    @Nullable @SerializedName("floorIndex") private Integer floorIndex;
    @SerializedName("accuracy") private float accuracy;
    @Nullable private transient Float bearing;
    @Nullable private transient Location androidLocation;

    @Nullable public String getDeviceId() { return deviceId; }
    @Nullable public String getTennantId() { return tenantId; }

    @Nullable
    @Override
    public MPPoint getPoint() {
        return floorIndex != null ? new MPPoint(latitude, longitude, floorIndex) : new MPPoint(latitude, longitude);
    }

    @Override public boolean hasFloor() { return floorIndex != null; }
    @Override public int getFloorIndex() { return floorIndex != null ? floorIndex : Integer.MAX_VALUE; }
    @Override public void setFloorIndex(int floorIndex) { this.floorIndex = floorIndex; }
    @Override public boolean hasBearing() { return bearing != null; }
    @Override public float getBearing() { return bearing != null ? bearing : 0f; }
    @Override public void setBearing(float bearing) { this.bearing = bearing; }
    @Override public boolean hasAccuracy() { return accuracy > 0f; }
    @Override public float getAccuracy() { return accuracy; }
    @Nullable @Override public Location getAndroidLocation() { return androidLocation; }
    @Override public void setAndroidLocation(@Nullable Location location) { androidLocation = location; }
}
