/*
 * Node of a routing graph: an id, a route coordinate with floor index, lists of neighbour node
 * ids, edge ids, route segments and restrictions, plus wait time, properties and flags. The
 * no-argument constructor starts all four lists empty with no coordinate. The MINode constructor
 * copies position, altitude, id and the optimization flag, and leaves the lists null. getNode
 * converts the coordinate back into an MINode once and then reuses it, and equality uses nodeId
 * alone.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapspeople.micommon.MICoordinate;
import com.mapspeople.micommon.MINode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MPNodeData
{
    public int nodeId;
    public boolean allowPathOptimization; // Allow path optimization from this node by bypassing the node
    @Nullable
    public List<Integer> toNodesIds;
    @Nullable
    public List<Integer> viaEdgesIds;
    // Travelling to the toNodes uses the viaEdges.
    @Nullable
    public List<RouteSegment> edgesList;
    @Nullable
    public List<String> restrictions;
    @Nullable
    public MPRouteCoordinate coordinate;
    public  int              waitTime;
    HashMap<String, String>  properties;
    int                      flags;
    /**
     * Keys 0 to 3 map to the same values as directions, except that keys 1 and 2 swap 4 and 8.
     */
    static  final           HashMap<Integer, Integer> reverseDirections = new HashMap<>();
    private MINode           coreNode; // Low level representation of this node
    static final HashMap<Integer, Integer> directions = new HashMap<>();

    static
    {   // Reverse directions
        reverseDirections.put( 0, 2 );
        reverseDirections.put( 1, 8 );
        reverseDirections.put( 2, 4 );
        reverseDirections.put( 3, 16 );

        // Not reversed
        directions.put( 0, 2 );
        directions.put( 1, 4 );
        directions.put( 2, 8 );
        directions.put( 3, 16 );
    }

    public MPNodeData( )
    {
        toNodesIds = new ArrayList<>();
        viaEdgesIds = new ArrayList<>();
        edgesList = new ArrayList<>();
        restrictions = new ArrayList<>();
    }

    public MPNodeData( @NonNull MINode node )
    {
        coordinate = new MPRouteCoordinate();
        coordinate.setLng( node.getPosition().getLng() );
        coordinate.setLat(node.getPosition().getLat() );
        // The floor index comes from the node's altitude.
        coordinate.setFloorIndex( node.getAltitude() );
        nodeId                  = node.getNodeId();
        allowPathOptimization   = node.getAllowPathOptimization();
    }

    MINode getNode()
    {
        // Returns null while no coordinate is set; once built, the node is reused even if
        // coordinate or nodeId change later.
        if( coreNode == null && coordinate != null )
        {
            coreNode = new MINode( new MICoordinate( coordinate.getLat(), coordinate.getLng() ), coordinate.getFloorIndex(), nodeId, allowPathOptimization );
        }

        return coreNode;
    }

    boolean hasFlags()
    {
        return flags != 0;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Nodes with the same nodeId are equal whatever their coordinate or lists hold, so hash
        // collections keep one entry per id.
        if (obj instanceof MPNodeData)
            return ( nodeId == (( MPNodeData ) obj).nodeId );
        return false;
    }

    @Override
    public int hashCode()
    {
        return nodeId;
    }
}
