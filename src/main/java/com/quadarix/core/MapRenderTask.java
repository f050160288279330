/*
 * Builds the view models for the current viewport and floor, hands them to the map provider, then
 * signals the ready listener. run takes the projection from the renderer config and asks the
 * location service for locations on the current floor inside the visible bounds. When the map
 * control holds cached locations, it keeps only those also in that cache. Unless render-all
 * debugging is on, masked and clustered locations are dropped and cluster view models are added.
 * Each remaining location becomes a view model if its display rule is visible at the zoom, and
 * filterManager.renderedLocations is refilled along the way.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

import com.quadarix.core.models.MPIMapProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

final class MapRenderTask implements Runnable {
    private final MPMapRendererConfig rendererConfig;
    @NonNull
    private final MPReadyListener readyListener;
    private final FilterManager filterManager;
    private final DataProvider mapControl;
    /**
     * Display rules are read through a weak reference; if the store has been collected, locations
     * are skipped and not added to renderedLocations.
     */
    private WeakReference<DisplayRuleStore> ruleSetRef;
    /**
     * Outline rule taken once at construction; it stays null if the rule store was already gone,
     * and then no outline is drawn.
     */
    MPDisplayRule buildingOutlineRule;

    MapRenderTask(@NonNull MPMapRendererConfig rendererConfig, FilterManager filterManager, @NonNull MPReadyListener readyListener, DataProvider mapControl, @NonNull WeakReference<DisplayRuleStore> ruleSetRef) {
        this.rendererConfig = rendererConfig;
        this.filterManager = filterManager;
        this.readyListener = readyListener;
        this.mapControl = mapControl;
        this.ruleSetRef = ruleSetRef;
        final DisplayRuleStore ruleStore = ruleSetRef.get();
        if (ruleStore != null) {
            buildingOutlineRule = ruleStore.getSolutionRule(MPSolutionDisplayRule.BUILDING_OUTLINE);
        }
    }

    @Override
    public void run() {

        // These early returns, like the later ones for a missing service or parser, end the run
        // without calling readyListener.
        if (QuadaRix.getInstance().isRenderingPaused()) {
            return;
        }

        if (!QuadaRix.isInitialized()) {
            return;
        }

        MPIProjection projection = rendererConfig.getProjection();
        final float zoom = projection.getZoom();
        final float maxZoom = projection.getMaxZoom();
        // Whole zoom levels above native zoom, truncated toward zero: zoom 18.7 over native 17
        // gives 1, 16.5 gives 0 and 15.2 gives -1.
        int zoomOffset = (int) (projection.getZoom() - projection.getNativeZoom());

        MPMapExtend extend = new MPMapExtend(projection.getVisibleRegion().latLngBounds);

        List<MPViewModel> viewModels = new ArrayList<MPViewModel>();
        List<MPLocation> viewportLocations;
        ContactsViewModel clusterVM;

        //filter viewportLocations on selected floor
        int floorIndex = ((MapControl.MapControlContext) mapControl).getController().getCurrentFloorIndex();

        CompanySizeParser sizeParser = QuadaRix.getInstance().getCompanySizeParser();
        LocationService ls = QuadaRix.getInstance().getLocationService();

        if (ls == null || sizeParser == null) {
            return;
        }

        if (((MapControl.MapControlContext) mapControl).getCachedLocations().isEmpty()) {
            viewportLocations = ls.getLocationsOnFloor(extend, floorIndex);
        }
        else {

            List<MPLocation> cachedViewportLocations = ((MapControl.MapControlContext) mapControl).getCachedLocations();

            // Keep only the returned viewportLocations that are also in the cached list.
            List<MPLocation> freshViewportLocations = ls.getLocationsOnFloor(extend, floorIndex);

            // Example: fresh [A, B, C] against cached [B, C, D] collects A, leaving [B, C]; D,
            // which is only in the cache, is not added.
            ArrayList<MPLocation> difference = new ArrayList<MPLocation>(freshViewportLocations.size());
            for (MPLocation location : freshViewportLocations) {
                if (!cachedViewportLocations.contains(location)) {
                    difference.add(location);
                }
            }
            freshViewportLocations.removeAll(difference);

            viewportLocations = freshViewportLocations;
        }

        if (!viewportLocations.isEmpty()) {
            LocationRenderRegistry.getInstance().register(viewportLocations);
        }

        filterManager.renderedLocations.clear();
        // Same list object as viewportLocations, so the removals below change both, after
        // registration has already seen the full list.
        List<MPLocation> visibleContactLocations = viewportLocations;

        if (!MPDebugLog.isRenderAll()) {
            // we don't want to show locations that are masked
            List<MPLocation> maskedVenueLocations = new ArrayList<>();
            for (MPLocation ppp : visibleContactLocations) {
                // Flags from an earlier run are cleared before clustering, so only this run's
                // clustering marks locations.
                ppp.clustered = false;  // reset the clustering state
                if (!ppp.shouldRender()) {
                    maskedVenueLocations.add(ppp);
                }
            }
            visibleContactLocations.removeAll(maskedVenueLocations);

            if (rendererConfig.isClusteringEnabled() && zoom < maxZoom) {
                clusterVM = new ContactsViewModel(((MapControl.MapControlContext) mapControl).getController(), filterManager.clusterConfig, rendererConfig.getProjection());
                viewModels.addAll(clusterVM.cluster(visibleContactLocations));
            }

            List<MPLocation> clusteredVenueLocations = new ArrayList<>();
            // Locations with the clustered flag set at this point are covered by a cluster model
            // and are removed from individual drawing.
            for (MPLocation clp : visibleContactLocations) {
                if (clp.clustered) {
                    clusteredVenueLocations.add(clp);
                }
            }
            visibleContactLocations.removeAll(clusteredVenueLocations);
        }

        for (MPLocation loc : visibleContactLocations) {
            final DisplayRuleStore ruleStore = ruleSetRef.get();
            if (ruleStore == null) {
                continue;
            }
            filterManager.renderedLocations.add(loc);

            final MPDisplayRule rule = ruleStore.getLocationRule(loc);

            if (MPDebugLog.isRenderAll()) {
                // Render-all mode draws every location with its rule, which may be null, and the
                // extra true flag, skipping the visibility checks.
                viewModels.add(new MPLocationViewModel(loc, rule, "MIGeojson", projection.getZoom(), zoomOffset, true, sizeParser.parse(loc.getLocationId()), true));
            }
            else if (rule != null && (loc == ((MapControl.MapControlContext) mapControl).getController().getSelectedLocation())) {
                // The selected location, matched by reference, is drawn whenever it has a rule,
                // regardless of zoom.
                viewModels.add(new MPLocationViewModel(loc, rule, "MIGeojson", projection.getZoom(), zoomOffset, true, sizeParser.parse(loc.getLocationId())));
            }
            else if (rule != null) {
                final float zoomLevel = projection.getZoom();
                // Negative offsets are clamped to 0 for the visibility checks, while view models
                // still get the raw zoomOffset.
                final int offset = Math.max(0, zoomOffset);

                // A location is shown if its rule is visible and any of its marker, polygon,
                // extrusion, 2D model or wall layers is visible at this zoom.
                final boolean isVisibleAtZoom = rule.isVisible() &&
                        (rule.isVisibleAtZoom(zoomLevel, offset) || rule.isPolygonVisibleAtZoom(zoomLevel, offset)
                                || rule.isExtrusionVisibleAtZoom(zoomLevel, offset) || rule.isModel2DVisibleAtZoom(zoomLevel, offset)
                                || rule.isWallVisibleAtZoom(zoomLevel, offset));
                if (isVisibleAtZoom) {
                    viewModels.add(new MPLocationViewModel(loc, rule, "MIGeojson", projection.getZoom(), zoomOffset, false, sizeParser.parse(loc.getLocationId())));
                }
            }
        }

        // Building Outline rendering
        if (((MapControl.MapControlContext) mapControl).getController().getCurrentBuilding() != null && ((MapControl.MapControlContext) mapControl).getController().getCurrentBuilding().buildingLocation != null && buildingOutlineRule != null){
            // Drawn only when the current building, its location and the outline rule all exist
            // and the current floor index maps to a floor.
            MPFloor floor = ((MapControl.MapControlContext) mapControl).getController().getCurrentBuilding().getFloorByIndex(((MapControl.MapControlContext) mapControl).getController().getCurrentFloorIndex());
            if (floor != null){
                viewModels.add(new FloorOutlineViewModel(((MapControl.MapControlContext) mapControl).getController().getCurrentBuilding().buildingLocation, buildingOutlineRule, "MIGeojson", zoom, zoomOffset, "area", floor));
            }
        }

        final MPIMapProvider provider = ((MapControl.MapControlContext) mapControl).owner.getMapProvider();
        if (provider != null) {
            // Without a map provider the built models are discarded, yet readyListener is still
            // called.
            provider.setViewModels(viewModels, rendererConfig);
        }

        readyListener.onResult();
    }
}
