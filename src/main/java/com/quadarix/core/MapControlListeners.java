/*
 * Holds the listeners that callers register for map events and the internal handlers that the map
 * provider calls, and routes each event onward. bindMapProvider builds the internal handlers,
 * installs them on the provider and subscribes to position updates; release detaches them again.
 * Map and marker clicks end in a location selection through ControlCallbacks, which can veto it.
 * Camera events go to the MapView and then to every registered camera listener, floor selections
 * update the venue watcher, the floor update listeners and the map, and position results are
 * stored on the DataProvider's camera target state.
 */
package com.quadarix.core;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.quadarix.core.errors.MIError;
import com.quadarix.core.models.IOnMapClickListener;
import com.quadarix.core.models.MPCameraEvent;
import com.quadarix.core.models.MPCameraEventListener;
import com.quadarix.core.models.MPIMapProvider;
import com.quadarix.core.models.MPIMarker;
import com.quadarix.core.models.MPLatLng;
import com.quadarix.core.models.MPOnGroundoverlayClickListener;
import com.quadarix.core.models.MPOnInfoWindowClickListener;
import com.quadarix.core.models.MPOnMarkerClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Manages all listeners related to MapControl and forwards events via the control's API.
 */
final class MapControlListeners
{
    /**
     * Receives deselect and select calls and decides, through onLocationSelected, whether a
     * selection goes ahead.
     */
    private final ControlCallbacks selectionController;
    private OnBuildingFoundAtCameraTargetListener buildingFoundListener;
    private OnLocationClusterClickListener clusterClickListener;
    /**
     * Forwards synchronization errors to the MapView's onError.
     */
    private final OnSyncDataReadyListener syncDataReadyListener;
    private MPOnMapClickListener mapClickListener;
    private MPOnMarkerClickListener markerClickListener;
    @Nullable
    private MapView uiDelegate;
    private MPOnInfoWindowClickListener externalInfoWindowClickListener;
    @Nullable
    private DataProvider mapControlHolder;
    private IOnMapClickListener internalMapClickListener;
    private MPOnMarkerClickListener internalMarkerClickListener;
    private MPOnGroundoverlayClickListener groundoverlayClickListener;
    private MPOnInfoWindowClickListener providerInfoWindowClickListener;
    private MPOnInfoWindowClickListener infoWindowCloseListener;
    private MPCameraEventListener cameraEventListener;
    /**
     * Each entry gets every camera event after the MapView has been told; exposed through
     * getCameraEventListenerList.
     */
    private final List<MPCameraEventListener> cameraEventListeners;
    private OnMapControlReadyListener mapControlReadyListener;
    private OnVenueFoundAtCameraTargetListener venueFoundListener;
    private MPOnInfoWindowClickListener infoWindowClickListener;
    /**
     * Starts as notifyFloorChanged, so floor selections update the map unless a caller or release
     * replaces it.
     */
    private OnFloorSelectedListener floorSelectedListener;
    private OnLocationSelectedListener locationSelectedListener;
    private List<OnFloorUpdateListener> floorUpdateListeners;
    private OnWillUpdateLocationsOnMap willUpdateListener;

    /**
     * MapControlListeners constructor.
     *
     * @param mapControl       Holder for the MapControl
     * @param selectionHandler Callback for handling a {@link MPLocation} selection.
     */
    public MapControlListeners(@NonNull DataProvider mapControl
            , @NonNull MapView uiDelegate
            , @NonNull ControlCallbacks selectionHandler, @NonNull WeakReference<Context> weakContextRef)
    {
        syncDataReadyListener = this::reportError;
        floorSelectedListener = this::notifyFloorChanged;
        // Only position updates do anything: each result is stored on the camera target state,
        // while start and failure events are ignored.
        positionUpdateListener = new OnPositionUpdateListener()
        {
            @Override
            public void onPositioningStarted(@NonNull MPPositionProvider positionProvider)
            {

            }

            @Override
            public void onPositionUpdate(@NonNull MPPositionResultInterface positionResult)
            {
                mapControlHolder.getCameraTargetState().setPosition(positionResult);
            }

            @Override
            public void onPositionFailed(@NonNull MPPositionProvider positionProvider)
            {

            }
        };
        // Provider floor selections arrive here, are reduced to the floor index and passed on to
        // floorSelectedListener.
        floorChangeCallback = this::onFloorSelected;
        selectionController = selectionHandler;
        this.uiDelegate = uiDelegate;
        this.mapControlHolder = mapControl;
        this.cameraEventListeners = new ArrayList<>();
        this.floorUpdateListeners = new ArrayList<>();
    }

    private OnPositionUpdateListener positionUpdateListener;

    OnBuildingFoundAtCameraTargetListener getBuildingFoundListener()
    {
        return buildingFoundListener;
    }

    /**
     * Returns the list itself, so callers add or remove camera listeners by changing it directly.
     */
    @NonNull
    List<MPCameraEventListener> getCameraEventListenerList()
    {
        return cameraEventListeners;
    }

    OnFloorSelectedListener getFloorSelectedListener()
    {
        return floorSelectedListener;
    }

    OnLocationSelectedListener getLocationSelectedListener()
    {
        return locationSelectedListener;
    }

    void setLocationSelectedListener(OnLocationSelectedListener locationSelectedListener)
    {
        this.locationSelectedListener = locationSelectedListener;
    }

    OnVenueFoundAtCameraTargetListener getVenueFoundListener()
    {
        return venueFoundListener;
    }

    void setVenueFoundListener(OnVenueFoundAtCameraTargetListener venueFoundListener)
    {
        this.venueFoundListener = venueFoundListener;
    }

    void setBuildingFoundListener(OnBuildingFoundAtCameraTargetListener buildingFoundListener)
    {
        this.buildingFoundListener = buildingFoundListener;
    }

    private void reportError(MIError error)
    {
        uiDelegate.onError(error);
    }

    private final FloorSelectedListener floorChangeCallback;

    /**
     * Does nothing after release, because release clears floorSelectedListener.
     */
    private void onFloorSelected(MPFloor selectedFloor)
    {
        if (floorSelectedListener != null)
        {
            floorSelectedListener.onFloorSelected(selectedFloor.getFloorIndex());

        }
    }

    void removeFloorUpdateListener(OnFloorUpdateListener listener)
    {
        floorUpdateListeners.remove(listener);
    }

    /**
     * A listener already in the list, by equals, is not added again.
     */
    void addFloorUpdateListener(OnFloorUpdateListener listener)
    {
        if (!floorUpdateListeners.contains(listener))
        {
            floorUpdateListeners.add(listener);
        }
    }

    OnMapControlReadyListener getCameraEventListeners()
    {
        return mapControlReadyListener;
    }

    void setLocationClusterClickListener(OnLocationClusterClickListener clusterClickListener)
    {
        this.clusterClickListener = clusterClickListener;
    }

    void setMapClickListener(MPOnMapClickListener mapClickListener)
    {
        this.mapClickListener = mapClickListener;
    }

    void setMarkerClickListener(MPOnMarkerClickListener markerClickListener)
    {
        this.markerClickListener = markerClickListener;
    }

    void setInfoWindowClickListener(MPOnInfoWindowClickListener infoWindowClickListener)
    {
        this.infoWindowClickListener = infoWindowClickListener;
    }

    void setExternalInfoWindowClickListener(MPOnInfoWindowClickListener infoWindowClickListener)
    {
        this.externalInfoWindowClickListener = infoWindowClickListener;
    }

    FloorSelectedListener getFloorChangeCallback()
    {
        return floorChangeCallback;
    }

    OnWillUpdateLocationsOnMap getWillUpdateListener()
    {
        return willUpdateListener;
    }

    void setWillUpdateListener(OnWillUpdateLocationsOnMap willUpdateListener)
    {
        this.willUpdateListener = willUpdateListener;
    }

    void setMapControlReadyListener(OnMapControlReadyListener eventListener)
    {
        mapControlReadyListener = eventListener;
    }

    /**
     * Order matters: the venue watcher takes the new floor first, then floor update listeners get
     * the current building with the floor, and finally the map is redrawn.
     */
    private void notifyFloorChanged(int floorSelected)
    {
        final FloorSelector watcher = this.mapControlHolder.getCameraTargetState().getVenueWatcher();
        if (watcher != null)
        {
            watcher.setSelectedFloor(floorSelected);
        }

        final CameraTargetState tracker = mapControlHolder.getCameraTargetState();

        for (OnFloorUpdateListener floorListener : floorUpdateListeners)
        {
            floorListener.onFloorUpdate(tracker.getBuilding(), floorSelected);
        }


        if (tracker == null)
        {
            return;
        }
        // updateMap is told whether the floor differs from the tracker's previous floor: previous
        // 1 and selected 2 give true, selecting 1 again gives false.
        final int previousFloor = tracker.getPreviousFloor();
        final boolean floorChanged = previousFloor != floorSelected;
        uiDelegate.updateMap(floorChanged);
    }

    private void selectLocationOnMap(@NonNull MPLocation location)
    {
        selectLocationInternal(location);
    }

    /**
     * Builds the handlers that setMapProviderListeners installs; it must run first, or the
     * provider receives null handlers.
     */
    void createListeners()
    {
        internalMapClickListener = this::onMapClicked;
        groundoverlayClickListener = this::selectLocationById;
        internalMarkerClickListener = this::onMarkerClick;
        providerInfoWindowClickListener = this::notifyInfoWindowClick;
        infoWindowCloseListener = this::notifyExternalInfoWindowClick;
        cameraEventListener = this::dispatchCameraEvent;
    }

    /**
     * Camera callback for cluster animations; only FINISHED redraws the map, other events are
     * ignored.
     */
    private void onCameraMoveFinished(final MPCameraEvent cameraEvent)
    {
        if (cameraEvent == MPCameraEvent.FINISHED)
        {
            uiDelegate.updateMap(true);
        }
    }

    /**
     * Does nothing unless a ready listener is waiting and the map control has a context; the
     * listener is then called on the UI thread.
     */
    void onMapControlError(@Nullable MIError error)
    {
        if (mapControlReadyListener != null && mapControlHolder.mapControl.getContext() != null)
        {
            ThreadManager.postUi(()->
            {
                completeMapControlInit(error);
            });
        }
    }
    /**
     * Detaches every internal handler from the provider so it no longer calls into this object,
     * clears the single listeners and stops following the position; bindMapProvider must run again
     * to reattach.
     */
    void release()
    {
        final CameraTargetState tracker = mapControlHolder.getCameraTargetState();
        if (tracker.getCameraHelper().getMapProvider() != null)
        {
            MPIMapProvider mapProvider = tracker.getCameraHelper().getMapProvider();
            mapProvider.setOnMapClickListener(null);
            mapProvider.setOnMarkerClickListener(null);
            mapProvider.setOnGroundoverlayClickListener(null);
            mapProvider.setOnInfoWindowClickListener(null);
            mapProvider.setOnInfoWindowCloseListener(null);
            mapProvider.setOnCameraEventListener(null);
        }
        mapControlReadyListener = null;
        floorSelectedListener = null;
        mapClickListener = null;
        markerClickListener = null;
        externalInfoWindowClickListener = null;
        infoWindowClickListener = null;
        buildingFoundListener = null;
        internalMapClickListener = null;
        internalMarkerClickListener = null;
        groundoverlayClickListener = null;
        providerInfoWindowClickListener = null;
        infoWindowCloseListener = null;
        cameraEventListener = null;
        clusterClickListener = null;
        locationSelectedListener = null;
        QuadaRix.getInstance().removePositionListener(positionUpdateListener);
        positionUpdateListener = null;
    }

    /**
     * The listener is nulled after its call, so ready is reported at most once; the null check
     * also covers release clearing it before the posted task runs.
     */
    private void completeMapControlInit(MIError error)
    {
        if (mapControlReadyListener != null)
        {
            mapControlReadyListener.onMapControlReady(mapControlHolder.mapControl, error);
            mapControlReadyListener = null;
        }
    }

    /**
     * Builds the internal handlers, installs them on the provider and starts following the user
     * position (release() stops it).
     */
    void bindMapProvider(MPIMapProvider mapProvider)
    {
        createListeners();
        setMapProviderListeners(mapProvider);
        QuadaRix.getInstance().addPositionListener(positionUpdateListener);
    }

    /**
     * Installs whatever the handler fields hold at the time of the call, so createListeners must
     * have filled them.
     */
    void setMapProviderListeners(MPIMapProvider mapProvider)
    {
        mapProvider.setOnMapClickListener(internalMapClickListener);
        mapProvider.setOnMarkerClickListener(internalMarkerClickListener);
        mapProvider.setOnGroundoverlayClickListener(groundoverlayClickListener);
        mapProvider.setOnInfoWindowClickListener(providerInfoWindowClickListener);
        mapProvider.setOnInfoWindowCloseListener(infoWindowCloseListener);
        mapProvider.setOnCameraEventListener(cameraEventListener);
    }

    /**
     * Every map click clears the current selection first, even one with no position.
     */
    private void onMapClicked(@Nullable final MPLatLng position)
    {
        //Log the event
        LogManager.getInstance().addEntry(
                AnalyticsEventBuilder.create(LogDomain.MAP, Event.MAP_CLICKED));
            selectionController.deselect();

        if (position == null)
        {
            return;
        }

        // The click position becomes the camera helper's target, which the task below reads back.
        mapControlHolder.getCameraTargetState().getCameraHelper().setTarget(position);
        final CameraTargetState tracker = mapControlHolder.getCameraTargetState();
        if (tracker.getCameraHelper().getMapProvider() == null)
        {
            return;
        }

        // The lookup runs as a task on ThreadManager's location queue with the projection, floor
        // and location list; postLocationSelection is its callback and moves any selection onto
        // the UI thread.
        ThreadManager.postLocation(new MapClickLocationTask(tracker.getCameraHelper().getTarget(),
                tracker.getCameraHelper().getMapProvider().getCameraOperator().getProjection(),
                this::postLocationSelection,
                mapControlHolder.mapControl.getContext(),
                tracker.getFloor(),
                uiDelegate.getLocationList(),
                mapClickListener));

    }

    /**
     * Ground overlay clicks select by ID with the default selection behavior.
     */
    private void selectLocationById(@NonNull String locationId)
    {
        final MPSelectionBehavior selectionBehavior = MPSelectionBehavior.DEFAULT;


        selectionController.selectLocationById(locationId, selectionBehavior);
    }

    /**
     * Returns false only when the selection callback vetoes; a null location passes the callback
     * and returns true without selecting anything.
     */
    @UiThread
    boolean selectLocationInternal(@Nullable MPLocation location)
    {
        //The selection callback decides whether the selection goes ahead
        boolean callbackResult = selectionController.onLocationSelected(location);

        if (!callbackResult)
        {
            return false;
        }
        if (location != null)
        {
            AnalyticsEventBuilder logEvent = AnalyticsEventBuilder.create(LogDomain.MAP, Event.MAP_CLICKED)
                    .addParameter("location_type", location.getType());
            LogManager.getInstance().addEntry(logEvent);
            // The info window opens only if the location does not hide it and the settings ask for
            // info windows on click.
            final boolean showInfoWindow = !location.hideInfoWindow && mapControlHolder.getSettings().isInfoWindowOnClick();

            // The camera moves without animation and without zooming to fit, and may switch
            // floors.
            final MPSelectionBehavior selectionBehavior = new MPSelectionBehavior.Builder()
                   .setMoveCamera(true)
                   .setShowInfoWindow(showInfoWindow)
                   .setAnimationDuration(0)
                   .setZoomToFit(false)
                   .setAllowFloorChange(true)
                   .build();
            selectionController.selectLocation(location, selectionBehavior);
        }
        return true;
    }

    /**
     * Decides what a marker click does and returns true when the click is consumed.
     */
    private boolean onMarkerClick(@NonNull final MPIMarker marker)
    {

        final String markerId = marker.getId();
        if (markerId != null)
        {
            //The start and end markers have their own click listener
            switch (markerId)
            {
                // Start and end markers go to the MapView's listener for that ID when it has one;
                // otherwise they fall through to the location and cluster handling below.
                case "START_MARKER":
                case "END_MARKER":
                    MPOnMarkerClickListener onMarkerClickListener = uiDelegate.getMarkerClickListener(markerId);
                    if (onMarkerClickListener != null)
                    {
                        onMarkerClickListener.onMarkerClick(marker);
                        return true;
                    }
                    break;
                // This marker ID is consumed with no further action.
                case "-<MIBD>-":
                    return true;
                default:
                    break;
            }
        }

        // Looked up before the branches, since both the marker-listener path and the final
        // selection use it.
        final MPLocation location = QuadaRix.getLocationById(markerId);

        // Cluster markers are recognized by the class's simple name inside their ID.
        if (markerId != null && markerId.contains(LocationCluster.class.getSimpleName()))
        {
            LocationCluster locationCluster = mapControlHolder.getCameraTargetState().getTarget(markerId);
            if (locationCluster != null)
            {
                // The cluster listener gets the cluster's center and locations; when there is none
                // or it returns false, the camera moves to the cluster instead.
                if (clusterClickListener == null || !clusterClickListener.onLocationClusterClick(locationCluster.getCenter(), locationCluster.getLocations()))
                {
                    Context context = mapControlHolder.mapControl.getContext();
                    new DisplayHelper(context);
                    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    Point size;
                    // Window size comes from the current window metrics on Android 12 and above,
                    // and from the default display on older versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    {//Android 12 or above
                        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
                        size = new Point(bounds.width(), bounds.height());
                    }
                    else
                    {
                        Display display = windowManager.getDefaultDisplay();
                        size = new Point();
                        display.getSize(size);
                    }
                    // Padding is 10 percent of the smaller window side, for example a 1080 by 2340
                    // window gives min(108, 234) = 108.
                    final int padding = (int) Math.min((double) size.x * 0.10d, (double) size.y * 0.10d);

                    MPIMapProvider mapProvider = mapControlHolder.mapControl.getMapProvider();
                    if (mapProvider != null)
                    {
                        ThreadManager.postUi(()->{
                            MapControlListeners.this.animateToCluster(locationCluster, padding);
                        });
                    }
                }
                // A found cluster always consumes the click, whether or not the camera moved.
                return true;
            }
        }
        else if (markerClickListener != null)
        {
            // A marker listener returning true consumes the click and logs it, with the location
            // type when a location exists.
            if (markerClickListener.onMarkerClick(marker))
            {
                AnalyticsEventBuilder logEvent = AnalyticsEventBuilder.create(LogDomain.MAP, Event.MAP_CLICKED);
                if (location != null)
                {
                    logEvent = logEvent.addParameter("location_type", location.getType());
                }
                LogManager.getInstance().addEntry(logEvent);
                return true;
            }
        }

        // Otherwise a marker with a known location selects it, and a cluster ID whose cluster was
        // not found is handed to the marker listener.
        if (location != null)
        {
            return selectLocationInternal(location);
        }
        else if ( markerClickListener != null && markerId != null && markerId.contains(LocationCluster.class.getSimpleName()) )
        {
            return markerClickListener.onMarkerClick(marker);
        }
        return false;
    }

    private void animateToCluster(@NonNull LocationCluster locationCluster, int padding)
    {
        // Fits the cluster's bounds with the given padding and a duration argument of 1000;
        // onCameraMoveFinished redraws the map when the move finishes.
        mapControlHolder.mapControl.getMapProvider().getCameraOperator().animateCamera(locationCluster.getBounds(), 1000, padding, this::onCameraMoveFinished);
    }

    /**
     * Provider info window clicks go to the listener set by setInfoWindowClickListener.
     */
    private void notifyInfoWindowClick(final MPIMarker marker)
    {
        if (infoWindowClickListener != null)
        {
            infoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    /**
     * Provider info window close events go to the listener set by
     * setExternalInfoWindowClickListener.
     */
    private void notifyExternalInfoWindowClick(final MPIMarker marker)
    {
        if (externalInfoWindowClickListener != null)
        {
            externalInfoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    /**
     * IDLE, the move-started kinds, ON_MOVE and MOVE_CANCELLED go to the MapView; any other event,
     * such as FINISHED, skips it. Every event then reaches the registered listeners, skipping null
     * entries.
     */
    private void dispatchCameraEvent(@NonNull final MPCameraEvent cameraEvent)
    {
        switch (cameraEvent)
        {
            case IDLE:
                uiDelegate.onCameraEvent(cameraEvent);
                break;
            case MOVE_STARTED_API_ANIMATION:
            case MOVE_STARTED_DEVELOPER_ANIMATION:
            case MOVE_STARTED_GESTURE:
                uiDelegate.onCameraEvent(cameraEvent);
                break;
            case ON_MOVE:
            uiDelegate.onCameraEvent(cameraEvent);
                break;
            case MOVE_CANCELLED:
                uiDelegate.onCameraEvent(cameraEvent);
                break;
            default:
                break;
        }

        final Iterator<MPCameraEventListener> cameraEventListenerIterator = cameraEventListeners.iterator();
        while(cameraEventListenerIterator.hasNext())
        {
            MPCameraEventListener next = cameraEventListenerIterator.next();
            if ( next != null )
            {
                next.onCameraEvent(cameraEvent);
            }
        }

    }

    OnSyncDataReadyListener getSyncDataReadyListener()
    {
        return syncDataReadyListener;
    }

    /**
     * Returns false at once, before the selection has run; the selection is posted to the UI
     * thread because selectLocationInternal is marked for it.
     */
    private boolean postLocationSelection(@NonNull final MPLocation location)
    {
        ThreadManager.postUi(()->{
            selectLocationOnMap(location);
        });
        return false;
    }

}
