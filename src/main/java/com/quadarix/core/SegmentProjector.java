package com.quadarix.core;

import androidx.annotation.NonNull;

import com.quadarix.core.models.MPLatLng;

class SegmentProjector {

    /**
     * Returns the point on segment A-B closest to P, measured in Mercator space. Example: A=(0,0),
     * B=(10,0), P=(5,3) gives u=50/100=0.5, so the result is (5,0).
     */
    @NonNull
    static MPLatLng projectOntoSegment(@NonNull MPLatLng P, @NonNull MPLatLng A, @NonNull MPLatLng B){
        // Projects P onto the segment A-B in projected map space and converts the result back.

        MercatorProjection projection = new MercatorProjection(1.0);

        ProjectedPoint p = projection.project(P);
        ProjectedPoint a = projection.project(A);
        ProjectedPoint b = projection.project(B);

        //  A------- P ----u---- B

        double abx = (b.lat - a.lat);
        double aby = (b.lng - a.lng);

        // A zero-length segment would divide by zero below, so A is the answer.
        if(abx == 0 && aby == 0)
            return A;

        double apx = (p.lat - a.lat);
        double apy = (p.lng - a.lng);

        double u = ((abx * apx) + (aby * apy))/((abx * abx) +(aby * aby));

        // clamp u
        u = u < 0 ? 0 : u;
        // Clamping keeps the result on the segment. A P beyond B snaps to B, and one before A
        // snaps to A.
        u = u > 1 ? 1 : u;


        apx = (abx * u) + a.lat;
        apy = (aby * u) + a.lng;

        // The first projected coordinate maps back to longitude, the second to latitude.
        double lat = 0.5 - projection.inverseScale * apy;
        double lng = projection.inverseScale * apx - 0.5;

        // Scales to degrees. For example, 0.25 becomes 90.
        double lng2 = lng * 360;
        // Inverse Mercator. A value of 0 gives 90 - 2*45 = 0 degrees latitude.
        double lat2 = 90 - Math.toDegrees(Math.atan(Math.exp(-lat * 2 * Math.PI)) * 2);

        MPLatLng result = new MPLatLng(lat2, lng2);

        return result;
    }
}
