// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core.models;

import androidx.annotation.NonNull;

/** Camera target, zoom, tilt and bearing. */
public class MPCameraPosition {
    private final MPLatLng target;
    private final float zoom;
    private final float tilt;
    private final float bearing;

    public MPCameraPosition(@NonNull MPLatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @NonNull
    public MPLatLng getTarget() {
        return target;
    }

    public float getZoom() {
        return zoom;
    }

    public float getTilt() {
        return tilt;
    }

    public float getBearing() {
        return bearing;
    }

    @NonNull
    public Builder toBuilder() {
        return new Builder(this);
    }

    public static class Builder {
        private MPLatLng target = new MPLatLng(0.0, 0.0);
        private float zoom;
        private float tilt;
        private float bearing;

        public Builder() {
        }

        public Builder(@NonNull MPCameraPosition position) {
            target = position.target;
            zoom = position.zoom;
            tilt = position.tilt;
            bearing = position.bearing;
        }

        @NonNull
        public Builder setTarget(@NonNull MPLatLng target) {
            this.target = target;
            return this;
        }

        @NonNull
        public Builder setZoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        @NonNull
        public Builder setTilt(float tilt) {
            this.tilt = tilt;
            return this;
        }

        @NonNull
        public Builder setBearing(float bearing) {
            this.bearing = bearing;
            return this;
        }

        @NonNull
        public MPCameraPosition build() {
            return new MPCameraPosition(target, zoom, tilt, bearing);
        }
    }
}
