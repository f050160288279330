package com.quadarix.core;

import androidx.annotation.NonNull;

class LatLng2 {
    final double lat;
    final double lng;

    LatLng2(final double lat, final double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * Returns Object's default form, not the coordinates.
     */
    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }
}
