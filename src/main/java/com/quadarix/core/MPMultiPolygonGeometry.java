/*
 * Holds a GeoJSON-style multipolygon and answers geometric queries on it. The bbox is ordered
 * [minLng, minLat, maxLng, maxLat]. Coordinates nest polygon, then ring, then point as [lng, lat],
 * with ring 0 of each polygon as its outer boundary and later rings as holes. Containment rejects
 * points outside the bbox, then runs an even-odd ray test on each ring, and distance queries take
 * the minimum over edge projections and vertices. Bounds, position, coordinate bounds and area are
 * computed lazily into fields that invalidateCache clears, which both setters call. The
 * sphericalUtils field is shared: getArea re-anchors it to the minimum latitude, and each distance
 * query replaces it with one anchored at the query latitude.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;
import com.quadarix.core.models.MPLatLng;
import com.quadarix.core.models.MPLatLngBounds;
import com.mapspeople.micommon.MICoordinate;
import com.mapspeople.micommon.MICoordinateBounds;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressWarnings ("unused")
public class MPMultiPolygonGeometry extends MPGeometry
{
    // Cached vertex average of the outer rings; null until getPosition computes it.
    private           MPPoint          position;
    // Cached result of getLatLngBounds; null until first requested.
    private           MPLatLngBounds   latLngBounds;
    // Cached result of getCoordinateBounds, derived from mBbox.
    private           MICoordinateBounds coordinateBounds;
    @Nullable
    @SerializedName("bbox")
    protected         double[]         mBbox;
    @NonNull
    @SerializedName("coordinates")
    protected         double[][][][]   mCoordinates;
    // Any negative value means the area has not been computed yet, and getArea never stores a
    // value at or below zero.
    private           float            area;
    // Starts with reference latitude 0; distance queries replace it and getArea re-anchors it.
    private           MPFastSphericalUtils sphericalUtils = new MPFastSphericalUtils(0d);

    public MPMultiPolygonGeometry()
    {
        typeId = 5;
        type = "MultiPolygon";
        // The -1 sentinel makes the first getArea call compute the area.
        area = -1.0f;
    }

    // Even-odd ray cast. For each edge (point i and the previous point j, with j wrapping to the
    // last point when i is 0) that straddles the latitude, it finds the longitude where the edge
    // crosses that latitude and toggles when the point lies west of the crossing. The straddle
    // test guarantees the two latitudes differ, so the division is never by zero. Example: ring
    // [[0,0],[2,0],[2,2],[0,2]] and point lat 1, lng 1. The east edge crosses at lng 2 (toggle)
    // and the west edge at lng 0 (no toggle), so the result is true.
    private static boolean isInsideRing(double lat, double lng, @NonNull double[][] coordinates)
    {
        double[] point;
        double[] prevPoint;
        boolean inside = false;
        for ( int i = 0, j = coordinates.length - 1; i < coordinates.length; j = i++ )
        {
            point = coordinates[i];
            prevPoint = coordinates[j];
            // point[1] = lat, point[0] = lng
            if( ( point[1] > lat ) != ( prevPoint[1] > lat ) &&
                lng < ( prevPoint[0] - point[0] ) * ( lat - point[1] ) / ( prevPoint[1] - point[1] ) + point[0] ) { inside =! inside; }
        }
        return inside;
    }

    @NonNull
    final MICoordinateBounds getCoordinateBounds()
    {
        // Indices 3 and 2 are max latitude and max longitude; indices 1 and 0 are min latitude and
        // min longitude. This needs a bbox to be set.
        if( coordinateBounds == null ){
            coordinateBounds = new MICoordinateBounds( new MICoordinate(mBbox[3], mBbox[2]) , new MICoordinate(mBbox[1], mBbox[0]) );
        }
        return coordinateBounds;
    }

    @Override
    public float getArea()
    {
        if( area < 0f )
        {
            // Anchoring at the bbox minimum latitude keeps the result independent of any earlier
            // distance query that replaced sphericalUtils.
            area = (float) sphericalUtils.updateReferenceLatitude(mBbox[1]).area(mCoordinates);
            if( area <= 0f ) // if computation fails, fall back to a small positive area
            {
                area = 0.001f;
            }
        }
        return area;
    }

    @Nullable
    @SuppressWarnings ("unused")
    public double[] getBBox()
    {
        return mBbox;
    }

    @NonNull
    @SuppressWarnings ("unused")
    public double[][][][] getCoordinates()
    {
        return mCoordinates;
    }

    @Override
    protected Gson getGson()
    {
        // Builds a new Gson on each call, with the Feature serializer below registered for this
        // class.
        return new GsonBuilder().registerTypeAdapter(MPMultiPolygonGeometry.class, new GeoJSONFeatureAdapter()).create();
    }

    @NonNull
    public MPLatLngBounds getLatLngBounds()
    {
        if( latLngBounds == null )
        {
            // These sentinels lie outside any valid lat/lng range; if mCoordinates is empty, they
            // are passed to the builder unchanged.
            double minLat = 1000;
            double minLng = 1000;
            double maxLat = -1000;
            double maxLng = -1000;

            for ( int i = mCoordinates.length; --i >= 0; )
            {
                // Only ring 0 of each polygon is scanned; hole rings are not read.
                for ( double[] coord : mCoordinates[i][0] )
                {
                    final double lng = coord[0];
                    final double lat = coord[1];

                    if( lng < minLng ) { minLng = lng; }
                    if( lng > maxLng ) { maxLng = lng; }
                    if( lat < minLat ) { minLat = lat; }
                    if( lat > maxLat ) { maxLat = lat; }
                }
            }
            final MPLatLngBounds.Builder builder = new MPLatLngBounds.Builder();
            builder.include( new MPLatLng( minLat, minLng ) );
            builder.include( new MPLatLng( maxLat, maxLng ) );
            latLngBounds = builder.build();
        }

        return latLngBounds;
    }

    @Nullable
    public MPPoint getPosition()
    {
        if( position == null )
        {
            // Plain average of outer-ring vertices, not an area centroid, so a ring whose last
            // point repeats its first counts that vertex twice. Example: ring
            // [[0,0],[2,0],[2,2],[0,2]] gives sums of 4 for lat and 4 for lng over 4 points, so
            // the position is (1, 1). With no outer-ring points, numCoords is 0 and both values
            // become NaN.
            double lat = 0, lng = 0;
            int numCoords = 0;
            for ( int i = mCoordinates.length; --i >= 0; )
            {
                numCoords += mCoordinates[i][0].length;
                for ( double[] c : mCoordinates[i][0] )
                {
                    lat += c[1];
                    lng += c[0];
                }
            }
            position = new MPPoint(lat * ( 1D / numCoords ), lng * ( 1D / numCoords ));
        }
        return position;
    }

    @SuppressWarnings ("unused")
    public float getSquaredDistanceToClosestEdge(@NonNull final MPLatLng latlng)
    {
        // Returns -1 when the point lies outside the bbox.
        return computeSquaredDistance(latlng.getLat(), latlng.getLng(), true);
    }

    @Override
    public boolean isInside(@NonNull MPLatLng latlng)
    {
        return containsPoint(latlng.getLat(), latlng.getLng());
    }

    public void setBBox(@NonNull double[] bbox)
    {
        mBbox = bbox;
        // Every cached value derives from the bbox or the coordinates, so each setter clears them
        // all.
        invalidateCache();
    }

    public void setCoordinates(@NonNull double[][][][] coordinates)
    {
        mCoordinates = coordinates;
        invalidateCache();
    }

    @NonNull
    @SuppressWarnings ("unused")
    public List<MPPolygonGeometry> toMPPolygonGeometries()
    {
        // Produces one MPPolygonGeometry per polygon, each built from that polygon's ring arrays.
        List<MPPolygonGeometry> geometries = new ArrayList<>();
        for ( double[][][] coordinate : mCoordinates )
            geometries.add( new MPPolygonGeometry(coordinate) );
        return geometries;
    }

    @Override
    @NonNull
    public String toString()
    {
        if( MPDebugLog.isDeveloperMode() )
        {
            // Prints the area field directly, which is still -1 if getArea has not run.
            return String.format( Locale.ROOT, "BBOX: [%.4f, %.4f, %.4f, %.4f] / a: %.2f", mBbox[0], mBbox[1], mBbox[2], mBbox[3], area );
        }

        return super.toString();
    }

    @SuppressWarnings ("unused")
    public float getSquaredDistanceToClosestEdge(@NonNull final MPPoint point)
    {
        return computeSquaredDistance(point.getLat(), point.getLng(), true);
    }

    public boolean isInside(@NonNull final MPPoint point)
    {
        return containsPoint(point.getLat(), point.getLng());
    }

    // A point exactly on a bbox edge passes the quick check and is decided by the ring tests. The
    // first polygon whose outer ring contains the point, with no hole containing it, returns true.
    private boolean containsPoint(double lat, double lng)
    {
        // first quick check using bbox
        if( lat > mBbox[3] || lat < mBbox[1] || lng > mBbox[2] || lng < mBbox[0] ) { return false; }

        for ( int i = mCoordinates.length; --i >= 0; )
        {
            boolean inside = false;
            final double[][][] ring = mCoordinates[i];
            final int numRings = ring.length;

            // See if the point is inside the outer ring
            inside = isInsideRing(lat, lng, ring[0]);

            // then check to see if it is inside any of the inner rings (marking it as outside if so)
            if( inside && numRings > 1 )
            {
                for ( int j = 1; j < numRings; j++ )
                {
                    // A point inside any hole is outside this polygon; the remaining polygons are
                    // still tested.
                    if( isInsideRing(lat, lng, ring[j]) ) { inside = false; break; }
                }
            }
            if( inside ) { return true; }
        }
        return false;
    }

    float getSquaredDistanceToEdge(@NonNull final MPLatLng latlng)
    {
        return computeSquaredDistance(latlng.getLat(), latlng.getLng(), false);
    }

    // Takes the minimum over all polygons and rings of the distance to each edge's perpendicular
    // foot (when the foot falls within the edge) and to each vertex, using
    // sphericalUtils.sqrDistance. With respectBoundaries set, a point outside the bbox returns -1
    // without any distance work. If there are no coordinates, Double.MAX_VALUE is cast to float
    // and the result is infinity.
    private float computeSquaredDistance(final double lat, final double lng, final boolean respectBoundaries)
    {
        // check if point is within the the bbox
        if( respectBoundaries && ( lat > mBbox[3] || lat < mBbox[1] || lng > mBbox[2] || lng < mBbox[0] ) ) { return -1; }

        double distance;
        boolean hasIntercepted = false;
        double minDistance = Double.MAX_VALUE;

        // Replacing the shared field anchors this query's distances at the query latitude.
        sphericalUtils = new MPFastSphericalUtils(lat);

        for ( int i = mCoordinates.length; --i >= 0; )
        {
            double px, py, qx, qy;
            final double[][][] polyData = mCoordinates[i];

            for ( double[][] ring : polyData )
            {
                int ringSize = ring.length;
                int j = ringSize;
                while (--j >= 0)
                {
                    // Perform projection of the point onto the line formed by point(j-1) and point(j).
                    final double[] point1 = ring[j];
                    // The edge runs from point j to point j-1; for j = 0 it wraps to the last
                    // point, closing the ring.
                    final double[] point2 = ring[j > 0 ? j - 1 : ringSize - 1];

                    px = point1[0];
                    py = point1[1];
                    qx = point2[0];
                    qy = point2[1];

                    double dx = qx - px;
                    double dy = qy - py;
                    // pcu is the projection parameter along the edge: 0 at p and 1 at q. Example:
                    // p = (lng 0, lat 0), q = (lng 2, lat 0) and a query at lng 1, lat 1 give dx
                    // 2, dy 0 and pcu = 2/4 = 0.5, so the foot is at lng 1, lat 0. For a
                    // zero-length edge pcu is 0/0 = NaN; every comparison with NaN is false, so
                    // the else branch runs and the equal-points test uses p.
                    double pcu = ( dx * ( lng - px ) + dy * ( lat - py ) ) / ( dx * dx + dy * dy );

                    // The projection falls outside the segment, so the segment is skipped
                    if( pcu < 0 || pcu > 1 )
                    {
                        distance = -1;
                    }
                    else
                    {
                        // projection
                        if( pcu == 0 || ( px == qx && py == qy ) ) { qy = py; qx = px; }
                        else if( pcu == 1 ) { py = qy; }
                        else { qx = px + pcu * dx; py = py + pcu * dy; }

                        distance = sphericalUtils.sqrDistance( lat, lng, py, qx);
                        // Every result is scaled by 0.25, including the vertex check below, so
                        // the two kinds of distance stay comparable.
                        distance = distance * 0.25;
                    }

                    // Skipped segments carry -1 and never count.
                    if( distance >= 0 && distance < minDistance )
                    {
                        minDistance = distance;
                        hasIntercepted = true;
                    }
                }
            }
        }

        // The vertices are always checked too, since a vertex may be nearer than any edge
        // projection.
        {
            int j;
            // Compare the vertices against the nearest edge projection found so far
            if( ! hasIntercepted ) { minDistance =  Double.MAX_VALUE; }

            for ( int i = mCoordinates.length; --i >= 0; )
            {

                final double[][][] polyData = mCoordinates[i];

                for ( double[][] ring : polyData )
                {
                    // go through all coordinates by walking from the last coordinate down to j=0
                    j = ring.length;
                    while (--j >= 0)
                    {
                        final double[] point1 = ring[j];
                        // Points are stored as [lng, lat], so index 1 is passed as the latitude.
                        distance = sphericalUtils.sqrDistance(lat, lng, point1[1], point1[0]);
                        distance = distance * 0.25;

                        if( distance >= 0 && distance < minDistance )
                        {
                            minDistance = distance;
                        }
                    }
                }
            }
        }

        return (float) minDistance;
    }

    @Override
    void invalidateCache()
    {
        // Area returns to the -1 sentinel so getArea recomputes it; sphericalUtils is not reset
        // because each use re-anchors it.
        super.invalidateCache();
        position = null;
        latLngBounds = null;
        coordinateBounds = null;
        area = -1.0f;
    }

    // Writes a Feature object: type, an optional bbox, a geometry with src.type and the nested
    // coordinate arrays, and an empty properties object.
    private static class GeoJSONFeatureAdapter implements JsonSerializer<MPMultiPolygonGeometry>
    {
        @Override
        public JsonElement serialize(MPMultiPolygonGeometry src, Type typeOfSrc, JsonSerializationContext context)
        {
            JsonObject feature = new JsonObject();
            feature.addProperty( "type", "Feature" );

            // The bbox key is omitted entirely when mBbox is null.
            if( src.mBbox != null )
            {
                JsonArray bbox = new JsonArray( src.mBbox.length );
                for ( double part : src.mBbox ) { bbox.add( part ); }
                feature.add( "bbox", bbox );
            }

            JsonObject geometry = new JsonObject();
            JsonObject properties = new JsonObject();
            geometry.addProperty( "type", src.type );
            JsonArray geoJson_coordinates = new JsonArray();

            // MultiPolygon: {{{{x_1, y_1}, {x_2, y_2}, ..{x_n, y_n}}, ..., {{x~_1, y~_1} {x~_2, y~_2}, ..{x~_n, y~_n}}}, ...}
            for ( double[][][] polys : src.mCoordinates )
            {
                JsonArray rings = new JsonArray();
                for ( double[][] coordinates : polys )
                {
                    JsonArray coords = new JsonArray();
                    for ( double[] coord : coordinates )
                    {
                        JsonArray doubles = new JsonArray();
                        for ( double c : coord ) { doubles.add( c ); }
                        coords.add( doubles );
                    }
                    rings.add( coords );
                }
                geoJson_coordinates.add( rings );
            }
            geometry.add( "coordinates", geoJson_coordinates );

            feature.add( "geometry", geometry );
            feature.add( "properties", properties );
            return feature;
        }
    }
}
