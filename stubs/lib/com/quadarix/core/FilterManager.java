// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;
import com.quadarix.core.models.MPCameraEvent;
import com.quadarix.core.models.MPCameraPosition;
import com.quadarix.core.models.MPIMapProvider;
import com.quadarix.core.models.MPIMarker;
import com.quadarix.core.models.MPOnMarkerClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The map-content side of a MapControl: its data state, the location filter and the render passes
 * (MapRenderTask) that hand the view models of the visible locations to the map provider.
 */
final class FilterManager {
    static final int STATE_DATA_SYNC_FAILED = -2;
    static final int STATE_DATA_NOT_SYNCHRONIZED = -1;
    static final int STATE_NOT_INITIALIZED = 0;
    static final int STATE_DATA_SYNCHRONIZING = 1;
    static final int STATE_READY = 2;

    private final DataProvider provider;
    private final ControlView controlView;
    private final ControlCallbacks controlCallbacks;

    private int state = STATE_NOT_INITIALIZED;
    private boolean stopped;
    private boolean filterActive;
    private boolean useCluster = true;
    @Nullable private View mapView;
    @Nullable private OnVenueFoundAtCameraTargetListener venueListener;
    private final ArrayList<MPLocation> locations = new ArrayList<>();
    private final Map<String, MPOnMarkerClickListener> markerClickListeners = new HashMap<>();
    private final OnSyncDataReadyListener stateListener = this::onSyncReady;

    /** Locations drawn by the last render pass. */
    final List<MPLocation> renderedLocations = new ArrayList<>();
    /** Cluster behavior of the current filter. */
    int clusterConfig;
    @Nullable MPClusterIconAdapter clusterIconAdapter;

    FilterManager(@NonNull DataProvider provider, @NonNull ControlView controlView, @NonNull ControlCallbacks controlCallbacks) {
        this.provider = provider;
        this.controlView = controlView;
        this.controlCallbacks = controlCallbacks;
    }

    static String stateToString(int state) {
        switch (state) {
            case STATE_DATA_SYNC_FAILED: return "STATE_DATA_SYNC_FAILED";
            case STATE_DATA_NOT_SYNCHRONIZED: return "STATE_DATA_NOT_SYNCHRONIZED";
            case STATE_NOT_INITIALIZED: return "STATE_NOT_INITIALIZED";
            case STATE_DATA_SYNCHRONIZING: return "STATE_DATA_SYNCHRONIZING";
            case STATE_READY: return "STATE_READY";
            default: return String.valueOf(state);
        }
    }

    int getState() {
        return state;
    }

    void setState(int state) {
        this.state = state;
    }

    OnSyncDataReadyListener getStateListener() {
        return stateListener;
    }

    private void onSyncReady(@Nullable MIError error) {
        if (error != null) {
            state = STATE_DATA_SYNC_FAILED;
        } else {
            state = STATE_READY;
            ThreadManager.postUi(this::reset);
        }
    }

    /** The outcome of the control's data sync: reported to the control's ready listener. */
    void onError(@Nullable MIError error) {
        if (error != null) {
            state = STATE_DATA_SYNC_FAILED;
        }
        controlView.onError(error);
    }

    @Nullable
    private MPIMapProvider getMapProvider() {
        return provider.getCameraTargetState().getCameraHelper().getMapProvider();
    }

    boolean isMapReady() {
        return mapView != null && getMapProvider() != null;
    }

    @Nullable
    View getMapView() {
        return mapView;
    }

    void setMapView(@Nullable View mapView) {
        this.mapView = mapView;
    }

    @Nullable
    MPCameraPosition getCameraPosition() {
        MPIMapProvider mapProvider = getMapProvider();
        return mapProvider != null ? mapProvider.getCameraOperator().getCameraPosition() : null;
    }

    /** Keeps the camera state current; when the camera comes to rest the map is redrawn. */
    void onCameraEvent(MPCameraEvent cameraEvent) {
        if (getMapProvider() == null) {
            return;
        }
        MapCameraState cameraState = provider.getCameraTargetState().getCameraHelper();
        cameraState.refreshCameraPosition();
        cameraState.refreshProjection();
        if (cameraEvent == MPCameraEvent.IDLE) {
            controlCallbacks.getFloorSelectorController().onZoomChanged(cameraState.getZoom());
            updateMarkers();
        }
    }

    ArrayList<MPLocation> getLocations() {
        return locations;
    }

    Map<String, MPOnMarkerClickListener> getMarkerClickListeners() {
        return markerClickListeners;
    }

    boolean isFilterActive() {
        return filterActive;
    }

    void setVenueListener(@Nullable OnVenueFoundAtCameraTargetListener venueListener) {
        this.venueListener = venueListener;
    }

    @Nullable
    MPLocation getLocation(@Nullable MPIMarker marker) {
        return marker != null ? QuadaRix.getLocationById(marker.getId()) : null;
    }

    /** Filters by query; the search runs on the location thread, the result is applied on the UI thread. */
    void applyFilter(@NonNull MPFilter filter, boolean geomIsRequired, boolean useCluster, int markerBehavior,
                     @Nullable MPFilter filterOptions, @Nullable MPSuccessListener successListener, int clusterBehavior) {
        ThreadManager.postLocation(() -> {
            LocationService service = QuadaRix.getInstance().getLocationService();
            List<MPLocation> result = service != null
                    ? service.queryLocations(new MPQuery.Builder().build(), filter) : new ArrayList<>();
            ThreadManager.postUi(() -> applyFilter(result, geomIsRequired, useCluster, markerBehavior, successListener, clusterBehavior));
        });
    }

    boolean applyFilter(@NonNull List<MPLocation> filtered, boolean geomIsRequired, boolean useCluster, int markerBehavior,
                        @Nullable MPSuccessListener successListener, int clusterBehavior) {
        locations.clear();
        locations.addAll(filtered);
        OnWillUpdateLocationsOnMap willUpdate = provider.mapControl.getListenerRegistry().getWillUpdateListener();
        if (willUpdate != null) {
            willUpdate.willUpdateLocationsOnMap(locations);
        }
        provider.getCameraTargetState().setLocations(locations);
        filterActive = true;
        this.useCluster = useCluster;
        clusterConfig = clusterBehavior;
        updateMarkers();
        if (successListener != null) {
            successListener.onSuccess();
        }
        return true;
    }

    void clearFilter() {
        locations.clear();
        provider.getCameraTargetState().setLocations(locations);
        filterActive = false;
        useCluster = true;
        updateMarkers();
    }

    /** Keeps a drawn cluster so a click on its marker finds it (MapControlListeners.onMarkerClick). */
    void addClusterTarget(@NonNull LocationCluster cluster) {
        provider.getCameraTargetState().addTarget(cluster);
    }

    void resetMarkers() {
        renderedLocations.clear();
        provider.getCameraTargetState().clearTargets();
    }

    /** Starts a render pass over the visible region, unless stopped or the map is not ready. */
    void updateMarkers() {
        MPIMapProvider mapProvider = getMapProvider();
        if (stopped || mapView == null || mapProvider == null) {
            return;
        }
        MPSolution solution = QuadaRix.getSolution();
        MPSolutionConfig config = solution != null ? solution.getConfig() : null;
        boolean clustering = useCluster && config != null && config.getEnableClustering();
        WeakReference<DisplayRuleStore> rules = QuadaRix.getInstance().getDisplayRuleManagerReference();
        DisplayRuleStore store = rules != null ? rules.get() : null;
        MPMapRendererConfig rendererConfig = new MPMapRendererConfig(
                mapProvider.getCameraOperator().getProjection(),
                config != null ? config.getCollisionHandling() : MPCollisionHandling.ALLOW_OVERLAP,
                clustering,
                store != null ? store.getSolutionRule(MPSolutionDisplayRule.SELECTION_HIGHLIGHT) : null);
        ThreadManager.postRender(new MapRenderTask(rendererConfig, this, () -> { }, provider, new WeakReference<>(store)));
    }

    void reset() {
        resetMarkers();
        updateMarkers();
    }

    void notifyFloorSelectorChanged() {
        updateMarkers();
    }

    void updatePadding() {
        updateMarkers();
    }

    void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    void resume() {
        stopped = false;
        updateMarkers();
    }

    void dispose() {
        stopped = true;
        mapView = null;
        venueListener = null;
    }

    void clearCache() {
        locations.clear();
        renderedLocations.clear();
        markerClickListeners.clear();
    }
}
