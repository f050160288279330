/*
 * Groups several map locations into one cluster. It keeps the member list, their average position,
 * an id built from their sorted numeric ids, and a lazily created MPLocation that stands for the
 * cluster on the map. replaceLocations recomputes the center and id and marks members as
 * clustered; mergeCluster brings another cluster's members in through it. createViewModel turns
 * the cluster into an MPClusterViewModel when the rule is visible at the current zoom.
 */
package com.quadarix.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.models.MPLatLng;
import com.quadarix.core.models.MPLatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

final class LocationCluster
{
    /**
     * Because this is true, the constructor's size and null check never runs.
     */
    private static final boolean assertionsDisabled = true;

    private final List<MPLocation> locations;

    private final MPClusterIconAdapter iconAdapter;

    private MPLatLng center;

    private String clusterId;

    private MPLocation clusterLocation;

    LocationCluster(@NonNull List<MPLocation> theLocations, @Nullable MPClusterIconAdapter iconAdapter)
    {
        if (!assertionsDisabled && (theLocations.size() <= 1 || theLocations.contains(null)))
            throw new AssertionError();

        locations = new ArrayList<>();
        this.iconAdapter = iconAdapter;
        replaceLocations(theLocations);
    }

    void replaceLocations(List<MPLocation> theLocations)
    {
        // Removing before adding keeps an already present location from appearing twice.
        locations.removeAll(theLocations);
        locations.addAll(theLocations);

        // center is the average position of all locations in the cluster
        if (locations.size() == 0)
        {
            center = null;
        }
        else
        {
            // The center is a plain average, so (10, 20) and (12, 24) give (11, 22).
            final double count = locations.size();
            double latSum = 0.0;
            double lngSum = 0.0;
            for (MPLocation location : locations)
            {
                latSum += location.getPosition().getLat();
                lngSum += location.getPosition().getLng();
            }
            center = new MPLatLng(latSum / count, lngSum / count);
        }

        // buildClusterId also sorts the list by numeric id, so members are reordered here.
        // clusterLocation is cleared so that getClusterLocation rebuilds it with the new center
        // and id.
        clusterId = buildClusterId();
        clusterLocation = null;
        MPLocation ml;
        // The partOfCluster flag is set in the loop's update step, after each call to next.
        for (Iterator iterator = locations.iterator(); iterator.hasNext(); ml.partOfCluster = true)
            ml = (MPLocation)iterator.next();
    }

    @NonNull
    String getClusterId()
    {
        return clusterId;
    }

    MPLatLng getCenter()
    {
        return center;
    }

    List<MPLocation> getLocations()
    {
        return locations;
    }

    MPLocation getClusterLocation()
    {
        if (clusterLocation == null)
        {
            // The point takes the first member's floor index and needs a non-null center, so the
            // list must not be empty.
            clusterLocation = new MPLocation.Builder(clusterId).setFloorIndex(10).setPosition(new MPPoint(center.getLat(), center.getLng(), locations.get(0) != null ? locations.get(0).getFloorIndex() : 0.0)).build();
            // The numeric id comes from a random UUID, so it changes each time the cluster
            // location is rebuilt.
            clusterLocation.setNumericId(UUID.randomUUID().hashCode());
            clusterLocation.representsCluster = true;
            clusterLocation.getLocationProperties().kind = "cluster";
            clusterLocation.getLocationProperties().type = locations.get(0) != null ? locations.get(0).getType() : "clusterWithNoType";
        }
        return clusterLocation;
    }

    MPLatLngBounds getBounds()
    {
        MPLatLngBounds.Builder boundsBuilder = new com.quadarix.core.models.MPLatLngBounds.Builder();
        for (Iterator iterator = locations.iterator(); iterator.hasNext(); boundsBuilder.include(((MPLocation)iterator.next()).getPoint().getLatLng()));
        return boundsBuilder.build();
    }

    void mergeCluster(@Nullable LocationCluster cluster)
    {
        if (cluster != null)
            replaceLocations(cluster.locations);
    }

    @Nullable
    MPViewModel createViewModel(@NonNull MPIProjection projection, @NonNull MPDisplayRule rule)
    {
        if (locations.size() > 0)
        {
            float zoom = projection.getZoom();
            // The difference is truncated toward zero, so zoom 18.7 with native zoom 17.0 gives 1.
            int zoomAdjust = (int)(projection.getZoom() - projection.getNativeZoom());
            if (!rule.isVisibleAtZoom(zoom, zoomAdjust))
                return null;

            clusterLocation = getClusterLocation();
            MPClusterViewModel vm;
            // With an icon adapter, the adapter supplies the cluster image; without one, the view
            // model gets the member count instead.
            if (iconAdapter != null)
            {
                Bitmap image = iconAdapter.getImage(locations);
                vm = new MPClusterViewModel(clusterLocation, rule, "MIGeoJson", zoom, zoomAdjust, "cluster", image);
            }
            else
                vm = new MPClusterViewModel(clusterLocation, rule, "MIGeoJson", zoom, zoomAdjust, "cluster", locations.size());
            return vm;
        }
        return null;
    }

    @NonNull
    private String buildClusterId()
    {
        Collections.sort(locations, (l1, l2) -> compareById(l1, l2));
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append(LocationCluster.class.getSimpleName());
        strBuilder.append("-");
        for (MPLocation l : locations)
        {
            // Ids are appended with no separator: ids 7 and 3 sort to 3, 7 and give
            // "LocationCluster-37".
            strBuilder.append(l.getNumericId());
        }

        return strBuilder.toString();
    }

    private static int compareById(MPLocation l1, MPLocation l2)
    {
        return Integer.compare(l1.getNumericId(), l2.getNumericId());
    }

}
