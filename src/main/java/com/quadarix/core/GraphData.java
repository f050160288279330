/*
 * Holds a routing graph read from JSON by Gson: node rows of scaled coordinates, floor and
 * attribute codes; edges as node pairs with attribute codes; per-index access restrictions; node
 * labels; a polygon bounding the usable area; and a range string of immutable nodes. String
 * attributes are stored as integer codes and resolved through nodeMapping or edgeMapping, whose
 * property names give each column and whose value rows give the strings. Column positions are
 * found by indexNodeAttributes or indexEdgeAttributes the first time a getter sees its cached
 * index below zero. Restriction maps and the blocked-node set are likewise built on first use.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

final class GraphData
{
    @SerializedName("graphId")
    private String graphId;

    /**
     * getProperties names the node attribute columns, and getValueRow(column) lists the strings
     * that a node's code in that column points into.
     */
    @SerializedName("nodeMapping")
    private PropertyValues nodeMapping;

    /**
     * Has the same layout, applied to each edge's attribute array edgeData[e][1].
     */
    @SerializedName("edgeMapping")
    private PropertyValues edgeMapping;

    @SerializedName("flagMapping")
    private String[]  flagMapping;

    /** { lat, lng, floorIndex, [attr1, attr2 ... attrN] } */
    @SerializedName("nodeData")
    private int[][]   nodeData;

    /** { { nodeA, nodeB }, { attr1, attr2 ... attrN } } */
    @SerializedName("edgeData")
    private int[][][] edgeData;

    /** list of lat, lng points to define the usability area for the graph. */
    @SerializedName("graphArea")
    private MPPolygonGeometry graphArea;

    /**
     * Labels attached to single node indexes; getNodeLabelMap searches them in order.
     */
    @SerializedName("nodeLabels")
    private IndexedLabels[] nodeLabels;

    /**
     * Like the other indexes this starts at -1, so getEdgeWaitTime triggers indexing until the
     * value has been resolved.
     */
    private int edgeWaitTimeIndex = -1;

    /**
     * Node column indexes (this one, boundaryIndex and barrierIndex) count within the attribute
     * list only, so node rows are read at index + 3 to skip lat, lng and floor.
     */
    private int nodeWaitTimeIndex = -1;

    /**
     * Edge column indexes point straight into edgeData[e][1], with no offset.
     */
    private int distanceIndex = -1;
    private int contextIndex  = -1;

    private int highwayIndex = -1;

    private int boundaryIndex = -1;

    /**
     * Per-node restriction lists; getNodeRestrictions turns them into nodeRestrictionCache, keyed
     * by node index, on its first call.
     */
    @SerializedName("nodeAccess")
    RestrictionEntry[] nodeAccess;

    @SerializedName("edgeAccess")
    RestrictionEntry[] edgeAccess;

    /**
     * Null until first built, and it stays null when there are no entries.
     */
    Map<Integer, List<String>> nodeRestrictionCache;

    Map<Integer, List<String>> edgeRestrictionCache;

    /**
     * Comma-separated node indexes and ranges such as "0-2,4", parsed on demand by isNodeBlocked.
     */
    @SerializedName("immutableNodes")
    private String immutableNodes;

    /**
     * Set of the node indexes listed in immutableNodes; null before parsing and after a rejected
     * string.
     */
    private BitSet blockedNodes;

    /**
     * Set after the first parse attempt, so a rejected string is not parsed again and later calls
     * return false.
     */
    private boolean nodeBlockedParsed;

    /** System barrier index cache */
    private int barrierIndex = -1;

    final String getGraphId()
    {
        return graphId;
    }

    void setEdgeData(@NonNull int[][][] edgeData)
    {
        this.edgeData = edgeData;
    }

    String getEdgeContext(int edgeIndex)
    {
        final PropertyValues  propertyValues = this.edgeMapping;
        if( this.contextIndex < 0 )
        {
            this.indexEdgeAttributes();
        }
        final String[] propertyValueTable    = propertyValues.getValueRow( this.contextIndex );  // find the unique values for the "context" property
        final int[]    attributeValues       = this.edgeData[edgeIndex][1];
        if( this.contextIndex < 0 )
        {
            this.indexEdgeAttributes();
        }

        // The edge's code in the context column points into the value row: with row {"a","b"} and
        // code 1 the result is "b".
        return propertyValueTable[ attributeValues[ this.contextIndex ] ];
    }

    @NonNull
    int[][] getNodeData()
    {
        return nodeData;
    }

    @NonNull int[][][] getEdgeData() {
        return edgeData;
    }

    int getEdgeWaitTime(int edgeIndex)
    {
        int[] attributeValues = this.edgeData[ edgeIndex ][ 1 ];

        if( edgeWaitTimeIndex < 0 )
            indexEdgeAttributes();

        // A mapping without "waittime" leaves the index at -1, which means no wait.
        final int waitTime = edgeWaitTimeIndex < 0 ? 0 : attributeValues[edgeWaitTimeIndex];

        return waitTime;
    }

    int getNodeWaitTime(int nodeIndex)
    {
        int[] attributeValues = this.nodeData[ nodeIndex ];

        if( nodeWaitTimeIndex < 0 )
            indexNodeAttributes();

        final int waitTime = nodeWaitTimeIndex < 0 ? 0 : attributeValues[nodeWaitTimeIndex+3];

        return waitTime;
    }

    @Override
    protected void finalize() throws Throwable {
		super.finalize();
	}

    /**
     * Gets the node barrier at the specified index.
     * @param nodeIndex the index of the NODE.
     * @return Returns the barrier as a string if any barriers are attached
     * to the NODE at the specified index, otherwise an empty string.
     */
    String getNodeBarrier(int nodeIndex)
    {
        final PropertyValues propertyValues      = this.nodeMapping;
        final int            barrierPropertyIndex= this.getBarrierIndex();
        final String[]       barrierValues       = propertyValues.getValueRow(barrierPropertyIndex);  // find the unique values for the "barrier" property
        // An empty value row means no barrier strings are mapped, so "" is returned without
        // reading the node row.
        if(barrierValues.length > 0)
        {
            final int barrierPropertyExternalIndex = this.getBarrierIndex();
            return barrierValues[ this.nodeData[nodeIndex][barrierPropertyExternalIndex + 3] ];  //The +3 shift is for the position and floor index entries.
        }
        else
        {
            return "";
        }
    }

    int getNodeBoundary(int nodeIndex)
    {
        // Returns the raw boundary code; getNodeBoundaryName turns the same code into text.
        return this.nodeData[nodeIndex][getBoundaryIndex() + 3];
    }

    String getNodeBoundaryName(int nodeIndex)
    {
        String[] boundaryValues = this.nodeMapping.getValueRow( this.getBoundaryIndex() );
        if( boundaryValues.length > 0 )
        {
            return boundaryValues[ this.nodeData[ nodeIndex ][ this.getBoundaryIndex() + 3 ] ];
        }
        else
        {
            return "";
        }
    }

    @NonNull
    MPRouteCoordinate getNodeCoordinate(int nodeIndex)
    {
        final int[] nodeData = this.nodeData[nodeIndex];

        // Coordinates are stored as degrees times 10^7, so 557000000 becomes 55.7; the floor index
        // is passed on unchanged.
        return new MPRouteCoordinate(
                                    nodeData[0] * 1.0E-7,          // lat
                                    nodeData[1] * 1.0E-7,          // lng
                                    nodeData[2]);                  // floor index

    }

    @Nullable
    HashMap<String, String> getNodeLabelMap(final int nodeIndex)
    {
        if (nodeLabels == null)
        {
            return null;
        }

        // The first entry with a matching index wins; null is returned when none matches.
        for (final IndexedLabels indexedLabels : nodeLabels)
        {
            if (indexedLabels.index == nodeIndex)
                return indexedLabels.labels;
        }

        return null;
    }

    List<String> getNodeRestrictions(int nodeIndex)
    {
        if( nodeAccess == null )
            return null;

        // The built map is kept in the field so later calls reuse it; a node without an entry
        // yields null.
        if( nodeRestrictionCache == null )
        {
            nodeRestrictionCache = buildRestrictionMap( nodeAccess );
        }

        if( nodeRestrictionCache == null )
        {
            return null;
        }

        final List<String> restrictions = nodeRestrictionCache.get( nodeIndex );
        return restrictions;
    }

    boolean isInsideGraphArea(@NonNull MPPoint point)
    {
        // Returns false when no area is defined or the area has no coordinates.
        return (((graphArea != null) && (graphArea.mCoordinates.length > 0)) ? graphArea.isInside(point) : false);
    }

    float getEdgeDistance(int edgeIndex)
    {
        int[] attributeValues = this.edgeData[ edgeIndex ][ 1 ];

        if( this.distanceIndex < 0 )
            indexEdgeAttributes();

        final int distance = attributeValues[ this.distanceIndex ];

        // Distance is stored in thousandths, so 12500 becomes 12.5f.
        return distance*(float)0.001;
    }

    String getEdgeHighway(int edgeIndex)
    {
        final PropertyValues  propertyValues = this.edgeMapping;
        if( this.highwayIndex < 0 )
        {
            this.indexEdgeAttributes();
        }
        final String[] propertyValueTable    = propertyValues.getValueRow( this.highwayIndex );  // find the unique values for the "highway" property
        final int[]    attributeValues       = this.edgeData[edgeIndex][1];
        if( this.highwayIndex < 0 )
        {
            this.indexEdgeAttributes();
        }

        // Uses the same code-to-string lookup as getEdgeContext, applied to the highway column.
        return propertyValueTable[ attributeValues[ this.highwayIndex ] ];
    }

    int[] getEdgeNodes(int edgeIndex)
    {
        // Returns the pair of node indexes that this edge joins.
        return this.edgeData[ edgeIndex ][ 0 ];
    }

    @Nullable
    Map<Integer, List<String>> buildRestrictionMap( RestrictionEntry[] pairs )
    {
        if( (pairs == null) || (pairs.length < 1 ) )
            return null;

        final Map<Integer, List<String>> restrictionMap = new HashMap<>( pairs.length );
        for( RestrictionEntry entry : pairs )
        {
            // If an index is listed twice, the later entry's list is kept.
            restrictionMap.put( entry.index, entry.restrictions );
        }
        return restrictionMap;
    }

    private void indexEdgeAttributes()
    {
        final String []         propertyNames = this.edgeMapping.getProperties();
        final int               nameCount     = propertyNames.length;

        // If a name appears more than once, the last column wins; names that are not present leave
        // their index at -1.
        for( int i=0; i<nameCount; ++i )
        {
            switch(propertyNames[i])
            {

                case "waittime":
                    this.edgeWaitTimeIndex = i;
                    break;

                case "distance":
                    this.distanceIndex = i;
                    break;

                case "highway":
                    this.highwayIndex = i;
                    break;

                case "context":

                    this.contextIndex = i;
                    break;

                default:
                    break;
            }
        }
    }

    boolean isEdgeAllowed( int edgeIndex, @Nullable List<String> features )
    {
        return isAllowed( edgeAccess, edgeRestrictionCache, edgeIndex, features );
    }

    /**
     * Returns true only when the index has an entry and none of the given features appears in its
     * list. With no access list, or no entry for the index, the result is false. A null features
     * list with an entry gives true.
     */
    private boolean isAllowed( @Nullable RestrictionEntry[] accessList, @Nullable Map<Integer, List<String>> restrictionCache, int index, @Nullable List<String> features )
    {
        if( accessList == null )
            return false;

        if( restrictionCache == null )
            restrictionCache = buildRestrictionMap( accessList );

        if( restrictionCache == null )
            return false;

        final List<String> restrictions = restrictionCache.get( index );
        if( restrictions == null )
            return false;

        if( features != null )
        {
            for (String feature : features)
            {
                if (restrictions.contains(feature))
                {
                    return false;
                }
            }
        }

        return true;
    }

    private int getBoundaryIndex()
    {
        if( this.boundaryIndex < 0)
        {
            this.indexNodeAttributes();
        }
        return this.boundaryIndex;
    }

    /**
     * Gets the index of the system barrier property
     * @return Returns the index of the SystemBarrier property.
     */
    private int getBarrierIndex()
    {
        final int index = this.barrierIndex;
        if(index < 0)
        {
            this.indexNodeAttributes();
        }
        return this.barrierIndex;
    }

    private void indexNodeAttributes()
    {
        final String []nodeAttributeNames = this.nodeMapping.getProperties();
        final int nameCount               = nodeAttributeNames.length;

        for(int i = 0; i < nameCount; ++i)
        {
            // Follows the same rule as indexEdgeAttributes: the last matching column wins, and
            // missing names stay at -1.
            switch(nodeAttributeNames[i])
            {
                case "boundary":

                    this.boundaryIndex = i;
                break;

                case "barrier":
                    this.barrierIndex = i;
                break;

                case "waittime":

                    this.nodeWaitTimeIndex = i;
                break;

                default:
                break;
            }
        }
    }

    /**
     * A node counts as blocked when immutableNodes was parsed and the node's index is not in it.
     * Without immutableNodes, or after a rejected string, the result is false.
     */
    boolean isNodeBlocked( int nodeIndex)
    {
        if(blockedNodes != null)
        {
            return !blockedNodes.get(nodeIndex);
        }
        else if((immutableNodes != null) && !nodeBlockedParsed)
        {
            // For example, "0-2,4" sets bits 0, 1, 2 and 4, so node 3 is blocked and node 4 is
            // not.
            BitSet bs = new BitSet();

            //Format should follow the following scheme "0-2,4,6-8,10"
            //Tokens ending with '-' are rejected.

            int count = 0;
            boolean isValidRangeString = true;
            try
            {
                final StringTokenizer st = new StringTokenizer(immutableNodes, ",");
                while( st.hasMoreTokens() && (count >= 0) )
                {
                    final String token = st.nextToken();
                    // "3-" splits into one part and is caught by the endsWith check. "-3" splits
                    // into two parts whose first does not parse, so it ends in the catch. "1-2-3"
                    // gives three parts and a start of -1.
                    final String[] range = token.split("-");

                    int start;
                    int end;

                    switch (range.length)
                    {
                        case 1:
                            start = Integer.parseInt(range[0]);
                            end = start;
                            break;
                        case 2:
                            start = Integer.parseInt(range[0]);
                            end = Integer.parseInt(range[1]);
                            break;
                        default:
                            start = -1;
                            end = -1;
                            break;
                    }

                    // A descending range such as "5-3", or a negative start, rejects the whole
                    // string.
                    if( (start < 0) || (start > end) || (token.endsWith("-"))) { isValidRangeString = false; break; }

                    ++count;
                    for (int i = start; i<=end; ++i)
                    {
                        bs.set(i);
                    }
                }
            }
            catch (Exception e)
            {
                MPDebugLog.LogE("p0", "Really, REALLY disappointed in your rangeString: " + immutableNodes);
                isValidRangeString = false;
            }

            // Any rejection throws away every range already read and leaves blockedNodes null.
            if((!isValidRangeString  || ((count == 0) && !immutableNodes.isEmpty() ) || ((count > 0) && immutableNodes.isEmpty())))
                blockedNodes = null;
            else
                blockedNodes = bs;

            nodeBlockedParsed = true;
            return (blockedNodes != null) && !blockedNodes.get(nodeIndex);
        }

        return false;
    }

    boolean isNodeAllowed( int nodeIndex, @Nullable List<String> features )
    {
        return isAllowed( this.nodeAccess, this.nodeRestrictionCache, nodeIndex, features );
    }

    boolean hasImmutableNodes()
    {
        return ( immutableNodes != null );
    }

}
