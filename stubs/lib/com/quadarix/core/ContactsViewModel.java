// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import android.graphics.Point;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The cluster engine of a render pass: locations whose screen points fall in the same grid cell
 * (CELL_PX square) form a LocationCluster; its members are marked clustered and the cluster's view
 * model (the first member's display rule) is returned in their place and kept as a click target.
 */
final class ContactsViewModel {
    private static final int CELL_PX = 100;

    private final MapControl controller;
    private final int clusterBehavior;
    private final MPIProjection projection;

    ContactsViewModel(@NonNull MapControl controller, int clusterBehavior, @NonNull MPIProjection projection) {
        this.controller = controller;
        this.clusterBehavior = clusterBehavior;
        this.projection = projection;
    }

    @NonNull
    List<MPLocationViewModel> cluster(@NonNull List<MPLocation> locations) {
        Map<Long, List<MPLocation>> cells = new LinkedHashMap<>();
        for (MPLocation location : locations) {
            if (location.getPosition() == null) {
                continue;
            }
            Point p = projection.toScreenLocation(location.getLatLng());
            long key = ((long) Math.floorDiv(p.x, CELL_PX) << 32) ^ (Math.floorDiv(p.y, CELL_PX) & 0xffffffffL);
            List<MPLocation> cell = cells.get(key);
            if (cell == null) {
                cell = new ArrayList<>();
                cells.put(key, cell);
            }
            cell.add(location);
        }

        DisplayRuleStore rules = QuadaRix.getInstance().getDisplayRuleManagerReference().get();
        List<MPLocationViewModel> viewModels = new ArrayList<>();
        for (List<MPLocation> members : cells.values()) {
            if (members.size() < 2 || rules == null) {
                continue;
            }
            MPDisplayRule rule = rules.getLocationRule(members.get(0));
            if (rule == null) {
                continue;
            }
            LocationCluster cluster = new LocationCluster(members, controller.getFilterManager().clusterIconAdapter);
            MPViewModel viewModel = cluster.createViewModel(projection, rule);
            if (viewModel != null) {
                for (MPLocation member : members) {
                    member.clustered = true;
                }
                controller.getFilterManager().addClusterTarget(cluster);
                viewModels.add((MPClusterViewModel) viewModel);
            }
        }
        return viewModels;
    }
}
