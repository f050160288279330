/*
 * Immutable latitude and longitude pair: both fields are final and set once by the constructor,
 * with no range checks.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

class ProjectedPoint {
    final double lat;
    final double lng;

    ProjectedPoint(final double lat, final double lng) {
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
