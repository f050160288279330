/*
 * Provides two routing helpers. findRoomsForNodes builds a small map extent around each node,
 * sends one asynchronous location query for all of them, and gives the listener, for each node,
 * the smallest room whose geometry contains it, or a shared empty placeholder. findNearestEdge
 * keeps up to ten nodes on the position's floor, nearest first by squared distance. It then
 * projects the position onto each of their edges and returns the edge with the shortest distance.
 * roomIndex must be set before findNearestEdge or hasNodes is called; node arrays come from
 * PathFinder.getNodesByDataSet.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;
import com.quadarix.core.models.MPLatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Finds the route edge nearest to a position and the rooms around route nodes.
 */
final class NearestNodeLocator {

    MPFastSphericalUtils sphericalUtils = new MPFastSphericalUtils(0.0);
    GraphList roomIndex;
    PathFinder nodeCache;

    public static void findRoomsForNodes(List<MPNodeData> nodes, OnLocationsReadyListener listener) {

        final List<MPLocation> roomPerNode = new ArrayList<>();
        // One placeholder instance is shared, so the same object appears for every node without a
        // room.
        final MPLocation unknownLocation = new MPLocation.Builder().build();
        ArrayList<MPFilter> filterList = new ArrayList<>();
        for ( MPNodeData node: nodes ) {
            final MPLatLng latLng = node.coordinate.getLatLng();

            new MPQuery.Builder().build();
            // Define an extend around latLng
            double delta = 0.00001d;
            MPMapExtend mapExtend = new MPMapExtend(
                    new MPLatLng(latLng.getLat() - delta, latLng.getLng() - delta),
                    new MPLatLng(latLng.getLat() + delta, latLng.getLng() + delta));
            // One filter is added per node, in node order, so result index ndx below belongs to
            // nodes.get(ndx).
            filterList.add( new MPFilter.Builder().setMapExtend( mapExtend ).setFloorIndex( node.coordinate.getFloorIndex() ).build() );
        }

        // Execute the query - a list of results will be passed to the listener
        QuadaRix.getInstance().getLocationService().queryAsync(filterList, (List<List<MPLocation>> poisPerNode, MIError error) -> {

            // On error no rooms are added, and the listener receives an empty list with the error.
            if ( error == null ) {
                for (int ndx = 0; ndx < poisPerNode.size(); ndx++) {

                    final List<MPLocation> pois = poisPerNode.get(ndx);
                    final MPNodeData node = nodes.get(ndx);
                    ArrayList<MPLocation> rooms = new ArrayList<>();
                    for (MPLocation poi : pois) {

                        // Only interested in potential room candidates
                        boolean insidePolygon = poi.getGeometry().isInside(node.coordinate.getLatLng());

                        if ( poi.getBaseType().equals(MPLocationBaseType.ROOM) && insidePolygon) {
                            rooms.add(poi);
                        }
                    }
                    // Smallest room first
                    if ( rooms.size() > 1 ) {
                        // Ascending by area, so index 0 is the smallest room; for example, rooms
                        // with areas 40 and 12 yield the one with area 12.
                        Collections.sort(rooms, ( first, second ) -> compareByArea( first, second ));
                    }
                    if ( rooms.size() > 0 )
                        roomPerNode.add(rooms.get(0));
                    else {
                        roomPerNode.add(unknownLocation);
                    }
                }
            }
            listener.onLocationsReady( roomPerNode, error );
        });
    }

    private static int compareByArea(final MPLocation m1, final MPLocation m2) {
        return Double.compare(m1.getGeometry().getArea(), m2.getGeometry().getArea());
    }

    // Find nearest (off/on-ramp) edges from position.
    public RouteSegment findNearestEdge(@NonNull final MPPoint position, @NonNull final String dataSetKey, @Nullable final List<String> avoidableLocationIds) {

        // Only nodes on this floor are candidates; at most ten of them are kept.
        final int referenceFloor = position.getFloorIndex();
        final int minimumOfNodes = 10;

        // Use only nodes with the same zIndex (floor)
        ArrayList<MPNodeData> nodeList = null;
        // With no graph for the key, nodeList stays null and the method returns null.
        if(this.roomIndex.findGraph(dataSetKey) != null ) {

            nodeList = new ArrayList<>();
            ArrayList<Double> quadDistList = new ArrayList<>();

            final MPLatLng latLng = position.getLatLng();
            final double posLat = latLng.getLat();
            final double posLng = latLng.getLng();

            // The reference latitude is set to the position's latitude before any distance is
            // computed for it.
            this.sphericalUtils.updateReferenceLatitude( posLat );

            //
            // Sort node list with node closest to reference location in first slot
            //
            MPNodeData[] nodes = PathFinder.getNodesByDataSet().get(dataSetKey);
            if ( nodes == null) {
                return null;
            }
            for (MPNodeData n: nodes) {
                if (n == null) {
                    continue;
                }

                MPRouteCoordinate nodeCoordinate = n.coordinate;
                int nodeFloor = nodeCoordinate.getFloorIndex();
                if ( referenceFloor != nodeFloor )
                    continue;

                boolean addNode = false;
                if (quadDistList.size() < minimumOfNodes)
                    addNode = true;

                int insertAtPosition = 0;
                // Squared distances are enough for ordering, so no square root is needed. The loop
                // finds the first slot whose distance is larger, keeping the list sorted in
                // ascending order.
                double sqDist = this.sphericalUtils.sqrDistance(posLat, posLng, nodeCoordinate.latitude, nodeCoordinate.longitude);
                for ( double qD : quadDistList ) {
                    if ( ( sqDist < qD ) || nodeList.isEmpty() ) {
                        addNode = true;
                        break;
                    }
                    insertAtPosition++;
                }

                // Example: with ten nodes kept and the new distance smaller than the third, the
                // node is inserted at index 2 and the eleventh, the farthest, is dropped. A node
                // farther than all ten is not added.
                if (addNode) {
                    quadDistList.add( insertAtPosition, sqDist );
                    nodeList.add( insertAtPosition, n );
                    if (nodeList.size() > 10) {
                        // Remove last element (i.e. the one with the biggest sqd)
                        quadDistList.remove(quadDistList.size() - 1);
                        nodeList.remove(nodeList.size() - 1);
                    }
                }
            }
        }

        if ( nodeList == null ) {
            return null;
        }

        //
        // Return the edge closest to the position.
        //

        RouteSegment closestEdge = null;
        // Starts at Double.MAX_VALUE so the first edge with a finite distance is always taken;
        // with no edges at all, the method returns null.
        double r_dist = Double.MAX_VALUE;

        for ( MPNodeData node : nodeList ) {

            List<RouteSegment> n_edges = node.edgesList;
            for ( RouteSegment e_data : n_edges ) {

                double shortestDistance = 0.0d;

                MPLatLng latLng1 = e_data.getStartNode().coordinate.getLatLng();
                MPLatLng latLng2 = e_data.getEndNode().coordinate.getLatLng();
                final MPLatLng latLng3 = position.getLatLng();

                // An edge whose ends coincide is treated as a point, and the distance to that
                // point is used.
                if ( latLng1.equals(latLng2) ) {
                    shortestDistance = GeoDistances.distance(latLng2, latLng3);
                }
                else {
                    // Project the position onto the edge
                    shortestDistance = Double.MAX_VALUE;
                    // Treats radian lat/lng as plane coordinates; cosTheta is the projection
                    // parameter along the edge, 0 at the start and 1 at the end. Example: start
                    // (0,0), end (0,2), position (1,1) gives dot 2 and lengthSqr 4, so cosTheta is
                    // 0.5, an interior point.
                    final double x = Math.toRadians( latLng3.getLat() );
                    final double y = Math.toRadians( latLng3.getLng() );

                    final double lat1 = Math.toRadians(latLng1.getLat());
                    final double lng1 = Math.toRadians(latLng1.getLng());

                    final double lat2 = Math.toRadians(latLng2.getLat());
                    final double lng2 = Math.toRadians(latLng2.getLng());

                    final double lenA = (lat2 - lat1);
                    final double lenB = (lng2 - lng1);
                    final double lenC = (x - lat1);
                    final double lenD = (y - lng1);

                    double dot = (lenC * lenA + lenD * lenB);
                    double lengthSqr = (lenA * lenA + lenB * lenB);
                    final double cosTheta = (dot / lengthSqr);

                    double distance = 0;
                    // Projections before the start or past the end are clamped to that end node.
                    if ( cosTheta <= 0 ) {
                        distance = GeoDistances.distance(latLng3, latLng1);
                    }
                    else if ( cosTheta >= 1 ) {
                        distance = GeoDistances.distance(latLng3, latLng2);
                    }
                    else {
                        // For an interior projection, both vectors are taken relative to the start
                        // node, the edge vector scaled by cosTheta, and passed to
                        // GeoDistances.distance as lat/lng pairs.
                        MPLatLng pb = new MPLatLng( (latLng3.getLat() - latLng1.getLat()), (latLng3.getLng() - latLng1.getLng()) );
                        MPLatLng bc = new MPLatLng( (latLng2.getLat() - latLng1.getLat()) * cosTheta, (latLng2.getLng() - latLng1.getLng()) * cosTheta);
                        distance = GeoDistances.distance(pb, bc);
                    }

                    shortestDistance = distance;

                }

                // Select the edge with the shortest off-/on-ramp.
                if (r_dist > shortestDistance) {
                    r_dist           = shortestDistance;
                    closestEdge      = e_data;
                }
            }
        }

        return closestEdge;
    }

    public boolean hasNodes(String dataSetKey) {
        // Returns false when no graph exists for the key; otherwise the graph reports whether it
        // has immutable nodes.
        GraphData graphData = roomIndex.findGraph(dataSetKey);

        if (graphData != null )
            return graphData.hasImmutableNodes();
        else return false;
    }

}
