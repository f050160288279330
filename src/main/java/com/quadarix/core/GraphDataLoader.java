/*
 * Loads graph data through the cached loader, parsing a JSON array of graph entries from either a
 * stream or a string into a GraphList. After loading, buildSegments rewrites each graph's edge
 * data so that every multi-node edge becomes a series of two-node segments. Each segment carries
 * its own copy of the edge's restrictions, with negative values clamped to zero. The reshaped list
 * is then handed to the caller's callback along with any load error.
 */
package com.quadarix.core;

import android.content.Context;
import androidx.annotation.NonNull;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.quadarix.core.errors.MIError;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class GraphDataLoader extends CachedDataLoader<GraphList> {
    /**
     * Per-graph lists of segments, each segment being a [node pair, restrictions] list; the field
     * is reused across loads and cleared at the start of each build.
     */
    private final List<List<List<List<Integer>>>> graphSegments;

    GraphDataLoader(@NonNull WeakReference<Context> solutionWeakReference, String cacheFolder, String cacheKey) {
        super(solutionWeakReference, cacheFolder, cacheKey);
        useSolutionKey = false;
        errorCode = 1023;
        // fileName is derived from folder and key here and again in setCacheKey, so the two stay
        // in step whenever the key changes.
        fileName = UrlBuilder.buildFileName(this.cacheFolder, this.cacheKey);
        graphSegments = new ArrayList<>();
    }

    @Override
    protected void load(@NonNull LoadCallback callback) {
        // The parsed result passes through buildSegments before reaching the caller, so callers
        // only see edge data already split into segments.
        super.loadData(this.fileName, (data, error) -> buildSegments(callback, (GraphList) data, error));
    }

    @Override
    protected GraphList parseStream(@NonNull InputStream is) throws IOException, JsonIOException, JsonSyntaxException {
        Type listType = new GraphArrayType(this).getType();
        GraphData[] graphs = MPJsonParser.parse(is, listType);
        // A null parse result yields a null GraphList rather than an empty one.
        return graphs != null ? new GraphList(graphs) : null;
    }

    @Override
    protected void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        this.fileName = UrlBuilder.buildFileName(cacheFolder, cacheKey);
    }

    /**
     * The callback fires once whether data is null, empty or rebuilt, and the original error is
     * passed through unchanged.
     */
    private void buildSegments(LoadCallback callback, GraphList data, MIError error){
        if(data != null) {
            graphSegments.clear();
            GraphData[] graphs = data.getGraphs();
            if(graphs != null && graphs.length != 0) {
                int[][][] nodesData;
                int[] nodes, restrictionsArray;
                for (GraphData graph : graphs) {
                    List<List<List<Integer>>> segments = new ArrayList<>();
                    nodesData = graph.getEdgeData();
                    for (int[][] data_element : nodesData) {
                        nodes = data_element[0];
                        restrictionsArray = data_element[1];
                        // Consecutive nodes form segments: nodes [4, 7, 9] give [4, 7] and [7, 9];
                        // an edge with fewer than two nodes contributes nothing.
                        for (int i = 0; i < nodes.length - 1; i++) {
                            List<List<Integer>> segmentDataList = new ArrayList<>();
                            Integer[] n = {nodes[i], nodes[i + 1]};
                            List<Integer> nodeList = Arrays.asList(n);
                            segmentDataList.add(nodeList);

                            // Each segment gets its own restrictions list, so a later change to
                            // one segment's restrictions does not affect its siblings.
                            List<Integer> restrictions = new ArrayList<>(restrictionsArray.length);
                            for (int restriction : restrictionsArray) {
                                // Negative restriction values become 0; for example, [-1, 2] is
                                // stored as [0, 2].
                                restriction = restriction < 0 ? 0 : restriction;
                                restrictions.add(restriction);
                            }
                            segmentDataList.add(restrictions);
                            segments.add(segmentDataList);
                        }
                    }
                    graphSegments.add(segments);
                }

                // graphSegments was filled in the same order as graphs, so index i links each
                // segment list back to the graph it came from.
                int i = 0;
                for (List<List<List<Integer>>> graphSegment : graphSegments) {
                    // Converts back to the int[][][] layout used by getEdgeData, with one [nodes,
                    // restrictions] pair per segment.
                    int[][][] segmentDataArray = new int[graphSegment.size()][2][];
                    int k = 0;
                    for (int[][] segment : segmentDataArray) {
                        List<Integer> nodeList = graphSegment.get(k).get(0);
                        List<Integer> restrictions = graphSegment.get(k).get(1);
                        int m = 0;
                        segment[0] = new int[nodeList.size()];
                        for (Integer node : nodeList) {
                            segment[0][m] = node;
                            m++;
                        }
                        m = 0;
                        segment[1] = new int[restrictions.size()];
                        for (Integer restriction : restrictions) {
                            segment[1][m] = restriction;
                            m++;
                        }
                        k++;
                    }
                    graphs[i].setEdgeData(segmentDataArray);
                    i++;
                }
            }
        }
        callback.onResult(data, error);
    }

    @Override
    protected GraphList parseString(@NonNull String responseString) throws IOException, JsonIOException, JsonSyntaxException {
        Type listStingType = new GraphArrayStringType(this).getType();
        GraphData[] graphs = MPJsonParser.parse(responseString, listStingType);
        return graphs != null ? new GraphList(graphs) : null;
    }
}
