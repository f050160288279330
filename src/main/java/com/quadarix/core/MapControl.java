/*
 * Connects a map provider and its view to the SDK's managers for filtering, selection, info
 * windows, padding and live data, and passes the host's lifecycle events on to them. Callers go
 * through the static create, which waits until QuadaRix is ready and then builds the control in a
 * task posted to the UI thread. The constructor builds three host objects that route calls to the
 * managers, then builds the managers. Next it registers the control with QuadaRix, applies the
 * config and starts data synchronization in initControl. The managers share mMapState, which holds
 * the building, venue, floor, camera helper and map provider, and mMapPaddingManager, which holds
 * padding and settings. onDestroy releases all of this and unregisters the control, so it can be
 * registered again.
 */
package com.quadarix.core;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.quadarix.core.errors.MIError;
import com.quadarix.core.errors.QuadaRixException;
import com.quadarix.core.models.IInfoWindowAdapter;
import com.quadarix.core.models.MPCameraEvent;
import com.quadarix.core.models.MPCameraEventListener;
import com.quadarix.core.models.MPCameraPosition;
import com.quadarix.core.models.MPIMapProvider;
import com.quadarix.core.models.MPIMarker;
import com.quadarix.core.models.MPMapStyle;
import com.quadarix.core.models.MPOnInfoWindowClickListener;
import com.quadarix.core.models.MPOnMarkerClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A MapControl object allows management of a MapView.
 *
 */
public final class MapControl
{
    /**
     * Runs once, when the class is first initialized, so the native library is loaded before any
     * constructor or static method of MapControl runs.
     */
    static
    {
        NativeLibraryLoader.loadNativeLibrary();
    }

    /**
     * Held weakly so the control does not keep an Activity context alive. getContext returns null
     * before the config context is set, after onDestroy clears it, or once the context has been
     * collected.
     */
    private WeakReference<Context> mContextRef;

    /**
     * Routes marker, map-view and camera calls to the filter manager; FilterManager and the other
     * managers receive it as their view of the map.
     */
    private final MapView mapViewHost;
    /**
     * Routes listener lookups and errors to the listener registry, deferring errors until QuadaRix
     * is ready.
     */
    private final ControlView controlEventHost;
    /**
     * Gives managers the shared map state, padding manager, cached locations and floor selector of
     * this control.
     */
    private final DataProviderImpl providerHost;

    /**
     * This field and the managers below stay null when the constructor returns early. Most public
     * methods dereference them directly, so they expect a fully constructed control; only
     * isDestroyed and validateFilterState test for null.
     */
    private PaddingManager mMapPaddingManager;
    private CameraTargetState mMapState;

    private MapControlListeners mListenerManager;
    private FilterManager mFilterManager;

    /**
     * Singleton captured once at construction; onLowMemory forwards through it.
     */
    private QuadaRix quadaRixRef;

    private PositionController mInfoWindowManager;
    private SelectionManager mSelectionManager;
    /**
     * Created lazily by the first enableLiveData call. Until then it is null, which
     * disableLiveData and onDestroy check for.
     */
    private MapLiveDataManager mLiveDataManager;
    /**
     * Domains currently enabled for live data, with no duplicates (enableLiveData checks
     * contains), so onDestroy can disable each one exactly once.
     */
    private final List<String> mLiveDataDomains = new ArrayList<>();

    /**
     * Order matters here: map state and padding manager are built before the other managers, whose
     * callbacks read them through providerHost. The control registers with QuadaRix before
     * applyConfig and initControl run.
     */
    private MapControl(@NonNull MPIMapConfig config, OnMapControlReadyListener fullyInitializedListener) {

        /**
         * Callbacks for the view that provides information for this control
         */
        providerHost = new DataProviderImpl();

        /**
         * Callbacks for the view that observes this control
         */
        controlEventHost = new ControlView() {

            // Reports the error that was held back to the registry once readiness is signalled;
            // the readiness error itself is not forwarded here.
            private void onQuadaRixReady(MIError quadaRixReadyError, MIError readyError)
            {
                getListenerRegistry().onMapControlError(quadaRixReadyError);
            }

            @Override
            public OnLocationSelectedListener getLocationSelectedListener() {
                return getListenerRegistry().getLocationSelectedListener();
            }

            @Override
            public void createListeners() {
                getListenerRegistry().createListeners();
            }

            @Override
            public OnFloorSelectedListener getFloorSelectedListener() {
                return getListenerRegistry().getFloorSelectedListener();
            }

            @Override
            public void onError( MIError error ) {

                /**
                 * If QuadaRix is not ready yet, the error is reported once it is
                 */

                if ( QuadaRix.isReady() )
                {
                    // QuadaRix is ready, so the listener registry gets the error at once.
                    getListenerRegistry().onMapControlError( error );
                }
                else
                {
                    // Holds the error until QuadaRix reports ready, then forwards it through
                    // onQuadaRixReady.
                    QuadaRix.addOnQuadaRixReadyListener((@Nullable MIError quadaRixErr) -> {
                        onQuadaRixReady(error, quadaRixErr);
                    });
                }
            }

            @Override
            public void addCameraEventListener(MPCameraEventListener listener) {
                // Adds straight to the registry's list with no duplicate check, unlike the public
                // addOnCameraEventListener.
                getListenerRegistry().getCameraEventListenerList().add(listener);
            }

            @Override
            public void setWillUpdateListener(OnWillUpdateLocationsOnMap willUpdateLocationsOnMapListener) {
                getListenerRegistry().setWillUpdateListener( willUpdateLocationsOnMapListener );
            }
        };


        /**
         * Callbacks for the internal QuadaRix SDK operations that
         * are used by the listener registry and the FilterManager and must be
         * accessible through this MapControl
         */
        ControlCallbacks controlCallbacks = new ControlCallbacks() {

            // Every selection call forwards to mSelectionManager. That field is assigned after
            // this object is created, so these callbacks work only once construction has passed
            // the SelectionManager step.
            @Override
            public void selectLocationById( String id, @NonNull MPSelectionBehavior selectionBehavior )
            {
                mSelectionManager.selectLocationById( id, selectionBehavior );
            }

            @Override
            public void selectLocation(@Nullable MPLocation location, @NonNull MPSelectionBehavior selectionBehavior)
            {
                mSelectionManager.selectLocation(location, selectionBehavior);
            }

            @Override
            public void deselect() {
                mSelectionManager.deselect();
            }

            @Override
            public boolean onLocationSelected(@Nullable MPLocation location) {
                // With no listener set the selection is accepted (true); otherwise the listener's
                // return value decides, so a listener returning false vetoes it.
                OnLocationSelectedListener listener = getListenerRegistry().getLocationSelectedListener();
                return listener == null || listener.onLocationSelected(location);
            }

            @Override
            public boolean isSelectable( MPLocation location )
            {
                return mSelectionManager.isSelectable( location );
            }

            // Not annotated with Override. Like the method below, it forwards the selection
            // manager's object unchanged.
            public OnVenueFoundAtCameraTargetListener getVenueFoundListener() {
                return mSelectionManager.getVenueFoundListener();
            }

            public FloorSelectorController getFloorSelectorController() {
                return mSelectionManager.getFloorSelectorController();
            }
        };


        /**
         * Callbacks for the MapView that provides markers
         */
        mapViewHost = new MapView() {
            // Becoming active clears the markers and rebuilds them from the current data; the info
            // window is refreshed whether the view became active or inactive.
            @Override
            public void onActiveChanged(boolean active) {

                /**
                 * When becoming active, rebuild the markers from the data set
                 */
                if (active) {
                    getFilterManager().resetMarkers();
                    getFilterManager().updateMarkers();
                }

                /** Refresh the InfoWindow */
                getInfoWindowManager().refresh();
            }


            @Override
            public void clearMarkers() {
                getFilterManager().resetMarkers();
            }

            @Override
            public void updateMap(boolean reset) {
                // With reset true, the existing markers are cleared first so the update rebuilds
                // them all; with false, updateMarkers works on the markers already present.
                if (reset) {
                    getFilterManager().resetMarkers();
                }
                getFilterManager().updateMarkers();
            }

            @Override
            public boolean isMapReady() {
                return getFilterManager().isMapReady();
            }

            @Override
            public View getMapView() {
                return getFilterManager().getMapView();
            }

            @Override
            public MPCameraPosition getCameraPosition() {
                return getFilterManager().getCameraPosition();
            }

            @Override
            public void onCameraEvent(MPCameraEvent cameraEvent) {
                getFilterManager().onCameraEvent(cameraEvent);
            }

            @Override
            public List<MPLocation> getLocations() {
                return getFilterManager().getLocations();
            }

            @Override
            public ArrayList<MPLocation> getLocationList() {
                // Returns the same filter manager list as getLocations, typed here as ArrayList.
                return getFilterManager().getLocations();
            }

            @Override
            public MPOnMarkerClickListener getMarkerClickListener(String typeKey) {
                // Looks up the marker click listener registered for the given type key in the
                // filter manager's collection.
                return getFilterManager().getMarkerClickListeners().get(typeKey);
            }

            @Override
            public boolean isFilterActive() {
                return getFilterManager().isFilterActive();
            }

            @Override
            public void onError(MIError error) {
                getFilterManager().onError( error );
            }

            @Override
            public @MainThread void setVenueListener(OnVenueFoundAtCameraTargetListener onVenueFoundAtCameraTargetListener) {
                getFilterManager().setVenueListener( onVenueFoundAtCameraTargetListener );
            }
        };

        // An empty reference rather than null, so getContext can be called safely even when
        // construction stops at one of the early returns below.
        mContextRef = new WeakReference<>(null);

        // When the SDK is not ready, the listener gets a null control and error 10, and construction
        // stops with every manager left null.
        if( !SdkStateChecks.isReady() )
        {
            fullyInitializedListener.onMapControlReady( null, new MIError( 10 ,"QuadaRix has failed initialization due to network issues") );
            return;
        }
        else if ( !SdkStateChecks.requireInitialized( MPDebugLog.sGeneralTag + "MapControl ERROR: Must be called AFTER calling QuadaRix.initialize()" ) ) {
            // When requireInitialized fails, construction also stops with the managers left null,
            // but unlike the branch above the ready listener is never called.
            return;
        }

        long startTime = System.currentTimeMillis();

        // The context comes from the config and is kept only weakly.
        setContextReference( new WeakReference<Context>( config.getContext() ) );

        mMapState = new CameraTargetState( this );

        mMapPaddingManager = new PaddingManager( this );

        // The registry gets its own weak reference, read back through getContext from the
        // reference just set.
        mListenerManager = new MapControlListeners( providerHost, mapViewHost, controlCallbacks, new WeakReference<>(getContext()) );

        // SelectionManager and FilterManager share the same three hosts, so each reaches the
        // other's data through them rather than directly.
        mSelectionManager = new SelectionManager( providerHost, mapViewHost, controlEventHost );

        mFilterManager = new FilterManager( providerHost, controlEventHost, controlCallbacks );

        mInfoWindowManager = new PositionController(providerHost, config);

        // The ready listener is stored in the registry; initControl reads it back through
        // getCameraEventListeners to report errors.
        mListenerManager.setMapControlReadyListener(fullyInitializedListener);
        quadaRixRef = QuadaRix.getInstance();
        // A false return means QuadaRix already holds this instance. Because create runs the
        // constructor inside a posted UI task, the exception is raised in that task and never
        // reaches the caller of create.
        if ( !quadaRixRef.addMapControl( this ) )
        {
            throw new QuadaRixException( "ERROR: This MapControl instance has already been registered" );
        }

        // The config is applied before initControl, so the map provider, floor selector and
        // adapters are wired up before synchronization starts.
        applyConfig( config );

        initControl();

    }

    /**
     * The local reference is dropped at once; the instance stays reachable through its
     * registration with QuadaRix.
     */
    private static  void createControl( MPIMapConfig config, OnMapControlReadyListener fullyInitializedListener )
    {
        MapControl mapControl = new MapControl( config, fullyInitializedListener );
    }

    /**
     * Allocates a MapControl object and associates it with the supplied {@link MPIMapConfig} object,
     * which provides information which the MapControl object uses to manage interaction with the MapView
     * @param config MapControl configuration object
     * @param fullyInitializedListener Notified when the MapControl is ready
     */
    public static void create(@NonNull MPIMapConfig config, @NonNull OnMapControlReadyListener fullyInitializedListener) {
        // When QuadaRix is ready, construction is posted to the UI thread. Otherwise it waits
        // for readiness, and if that reports an error, no control is created and the listener is
        // never called.
        if( QuadaRix.isReady() )
        {
            // Posted even when create is already on the UI thread, so construction is always
            // asynchronous and create returns before the control exists.
            ThreadManager.postUi( () -> createControl( config, fullyInitializedListener ) );
        }
        else
        {
            QuadaRix.addOnQuadaRixReadyListener( (MIError error) -> {
                // The readiness result is passed along, and construction is posted to the UI
                // thread as well.
                createAfterQuadaRixReady( config, fullyInitializedListener, error ); });
        }
    }

    @UiThread
    private void initControl() {

        // When runIfReady returns false, the ready listener gets error 20. It is then cleared so
        // it cannot be notified a second time.
        if( !SdkStateChecks.runIfReady( () -> checkInitialized() ) )
        {
            if (mListenerManager.getCameraEventListeners() != null) {
                mListenerManager.getCameraEventListeners().onMapControlReady(this, new MIError(20, "MapControl.init() was called before calling QuadaRix.initialize() or after QuadaRix.onApplicationTerminate() was called"));
                mListenerManager.setMapControlReadyListener((OnMapControlReadyListener) null);
            }
            return;
        }

        // The thread check only runs after the readiness check has passed.
        SdkStateChecks.checkMainThread();

        int state = mFilterManager.getState();
        // Initialization is accepted only from not-initialized, data-not-synchronized or
        // sync-failed. Any other state, such as synchronizing, means init already ran, so it logs,
        // reports error 20 and returns. The state name is logged only in developer mode.
        if( state != FilterManager.STATE_NOT_INITIALIZED && state != FilterManager.STATE_DATA_NOT_SYNCHRONIZED && state != FilterManager.STATE_DATA_SYNC_FAILED )
        {
            MPDebugLog.LogE("MapControl", LogMessageBuilder.of( " MapControl.init() was called while in an invalid state: " ).append( MPDebugLog.isDeveloperMode() ? FilterManager.stateToString( state ) : "" ).toString() );
            if( mListenerManager.getCameraEventListeners() != null )
            {
                mListenerManager.getCameraEventListeners().onMapControlReady( this, new MIError( 20 ,"MapControl.init() was called while in an invalid state") );
                mListenerManager.setMapControlReadyListener( (OnMapControlReadyListener) null );
            }
            return;
        }

        // The filter manager follows every sync from now on; onDestroy removes this listener.
        QuadaRix.getInstance().addSyncListener(mFilterManager.getStateListener());

        boolean syncError           = QuadaRix.hasInitFailed();
        boolean syncInProgress      = QuadaRix.isAwaitingSync() || QuadaRix.isSynchronizing();

        // No new sync is requested when initialization failed or a sync is already pending.
        if ( syncError || syncInProgress )
        {
            if ( syncInProgress )
            {
                // During an ongoing sync, the ready listener is attached to that sync instead of
                // starting a new one.
                mFilterManager.setState( FilterManager.STATE_DATA_SYNCHRONIZING );
                QuadaRix.getInstance().addSyncListener( mListenerManager.getSyncDataReadyListener() );
            }
            mFilterManager.onError( null );
        }
        else
        {
            // A suspended sync, a lost context or an already active map state aborts with error
            // 20, which controlEventHost defers until QuadaRix is ready.
            if( QuadaRix.getInstance().isTerminating() || getContext() == null || mMapState.isActive() )
            {
                controlEventHost.onError( new MIError( 20 ) );
            } else {
                // The state is set to synchronizing before the request, so a second initControl
                // call fails the state check above and reports error 20 instead of starting
                // another sync.
                mFilterManager.setState( FilterManager.STATE_DATA_SYNCHRONIZING );
                QuadaRix.getInstance().requestSynchronization( true, mListenerManager.getSyncDataReadyListener() );
            }
        }
    }

    /**
     * Throws only in developer mode, after logging; otherwise it does nothing.
     */
    private static void checkInitialized()
    {
        if( MPDebugLog.isDeveloperMode() )
        {
            String errorMessage = "MapControl.init() was called before calling QuadaRix.initialize() or after QuadaRix.onApplicationTerminate() was called";
            MPDebugLog.LogE( "MapControl", errorMessage );
            throw new QuadaRixException( MPDebugLog.sGeneralTag + "MapControl ERROR: Must be called AFTER calling QuadaRix.initialize()" );
        }
    }

    /**
     * The contains check makes registration idempotent: adding the same listener twice leaves a
     * single entry, which one removeOnCameraEventListener call then removes.
     */
    public void addOnCameraEventListener(@NonNull MPCameraEventListener listener) {
        List<MPCameraEventListener> quadaRixCameraListeners = mListenerManager.getCameraEventListenerList();
        if (!quadaRixCameraListeners.contains(listener))
        {
            quadaRixCameraListeners.add(listener);
        }
    }

    public void addOnFloorUpdateListener( OnFloorUpdateListener listener )
    {
        getListenerRegistry().addFloorUpdateListener( listener );
    }

    /**
     * Clears the current filter.
     */
    @UiThread
    public void clearFilter() {
        getFilterManager().clearFilter();
    }

    @UiThread
    public void deSelectLocation() {
        getSelectionManager().deselect();
    }

    /**
     * Does nothing before live data was ever enabled. The domain is dropped from the tracked list
     * so onDestroy does not disable it again.
     */
    public void disableLiveData( String domain ) {
        if( mLiveDataManager != null )
        {
            mLiveDataManager.disable( domain );
            mLiveDataDomains.remove( domain );
        }
    }

    public void enableLiveData( String domain ) {
        // Enables the domain with no update listener.
        enableLiveData( domain, null );
    }

    @Nullable
    public MPBuilding getCurrentBuilding() {
        return mMapState.getBuilding();
    }

    /**
     * Reads the building and selected floor index from the floor selector controller, not from
     * mMapState. The result is null when there is no building or when the building has no floor at
     * that index; for example, index 3 on a building without floor 3 gives null.
     */
    @Nullable
    public MPFloor getCurrentBuildingFloor() {
        MPFloor result = null;
        MPBuilding building;
        FloorSelectorController controller = mSelectionManager.getFloorSelectorController();

        if ((building = controller.building) != null)
        {
            if( building.hasFloorIndex( controller.selectedFloorIndex )) {
                result = building.getFloorByIndex( controller.selectedFloorIndex );
            }
        }
        return result;
    }

    public int getCurrentFloorIndex()
    {
        // The floor index kept in the map state, which goTo compares against to decide whether to
        // switch floors.
        return mMapState.getFloor();
    }

    /**
     * Get the current QuadaRix zoom level
     *
     * @return Get the current QuadaRix zoom level
     */
    public double getCurrentQuadaRixZoom()
    {
        return mMapState.getCameraHelper().getZoom();
    }

    @Nullable
    public MPVenue getCurrentVenue()
    {
        return mMapState.getVenue();
    }

    @Nullable
    public MPFloorSelectorInterface getFloorSelector()
    {
        return mSelectionManager.getFloorSelectorController().getFloorSelector();
    }

    @Nullable
    public MPLocation getLocation(MPIMarker marker)
    {
        return getFilterManager().getLocation( marker );
    }

    /**
     * Get current QuadaRix style
     *
     * @return Current QuadaRix style
     */
    @AnyThread
    @Nullable
    public MPMapStyle getMapStyle()
    {
        // Null until initMapProvider has stored a FloorSelector as the venue watcher.
        MPMapStyle result = null;
        FloorSelector floorSelector = mMapState.getVenueWatcher();
        if( floorSelector != null ) { result = floorSelector.getStyle(); }
        return result;
    }

    /**
     * Get the padding for the MapView
     * @return The padding for the MapView
     */
    public int getMapViewPaddingBottom() {
        // This getter and the three below read the MapPadding last stored by setMapPadding in the
        // padding manager.
        return mMapPaddingManager.getPadding().getBottom();
    }

    /**
     * Get the padding for the MapView
     * @return The padding for the MapView
     */
    public int getMapViewPaddingEnd() {
        return mMapPaddingManager.getPadding().getEnd();
    }

    /**
     * Get the padding for the MapView
     * @return The padding for the MapView
     */
    public int getMapViewPaddingStart() {
        return mMapPaddingManager.getPadding().getStart();
    }

    /**
     * Get the padding for the MapView
     * @return The padding for the MapView
     */
    public int getMapViewPaddingTop() {
        return mMapPaddingManager.getPadding().getTop();
    }

    /**
     * Point entities move the camera to their position. It passes 20 when the current zoom is
     * below 20 and 0 otherwise; for example, zoom 17 gives 20 and zoom 21 gives 0. Other entities
     * fit the camera to their bounds. Afterwards the floor is switched if the entity's floor
     * differs from the current one.
     */
    @UiThread
    public void goTo( @Nullable MPEntity entity ) {
        // A null entity is ignored, with no camera move and no floor change.
        if(entity == null) { return; }
        if( entity.isPoint() ) {
            CameraHelper.moveCamera2(mMapState.getCameraHelper().getMapProvider(), getFilterManager().getCameraPosition(), entity.getPosition(), true, mMapState.getCameraHelper().getZoom() < 20 ? 20 : 0, 0, null);
        } else {
            CameraHelper.fitBounds(mMapState.getCameraHelper().getMapProvider(), entity.getBounds(), true, 0);
        }
        // The floor comes from the entity's position for both points and bounds entities.
        int floorIndex = entity.getPosition().getFloorIndex();
        // A floor change updates three places: the map state, the selection manager and, when one
        // is attached, the visible floor selector.
        if (floorIndex != getCurrentFloorIndex()) {
            mMapState.setFloor(floorIndex);
            selectFloor(floorIndex);
            if (getFloorSelector() != null) {
                getFloorSelector().setSelectedFloorByZIndex(floorIndex);
            }
        }
    }

    /**
     * Change whether the visual floor selector is hidden or not
     *
     * If true, the floor selector of the map is hidden, otherwise, it is
     * shown.
     */
    public void hideFloorSelector( boolean hide ) {
        mSelectionManager.getFloorSelectorController().setHidden( hide );
    }

    boolean isStateActive() {
        // True for any filter manager state value above zero.
        return mFilterManager.getState() > 0;
    }

    public boolean isFloorSelectorHidden()
    {
        return mSelectionManager.getFloorSelectorController().isHidden();
    }

    public boolean isUserPositionShown() {
        // Reads the camera lock flag that showUserPosition sets.
        return mMapState.isCameraLocked();
    }




    /**
     * Null-safe because it can run on a control whose constructor stopped early. It resets the
     * filter manager only once its state is past the four pre-sync states; it is called from
     * onSdkReady.
     */
    void validateFilterState()
    {
        int state;
        if (mFilterManager == null) return;
        if ((state = mFilterManager.getState()) != FilterManager.STATE_NOT_INITIALIZED && state != FilterManager.STATE_DATA_NOT_SYNCHRONIZED && state != FilterManager.STATE_DATA_SYNCHRONIZING && state != FilterManager.STATE_DATA_SYNC_FAILED )
        {
            mFilterManager.reset();
        }
    }

    /**
     * Called when control is destroyed by android os
     */
    public void onDestroy()
    {
        LogManager.getInstance().finishCurrentPackage();
        QuadaRix.getInstance().removeSyncListener( mFilterManager.getStateListener() );
        // Marking the map state active is what isDestroyed reads, and it also makes initControl
        // refuse to request a sync.
        mMapState.setActive(true);

        if( mLiveDataManager != null )
        {
            // Each tracked domain is disabled, and the list is cleared so none is disabled twice.
            for( String domain : mLiveDataDomains ) { mLiveDataManager.disable( domain ); }
            mLiveDataDomains.clear();
        }

        // Listeners, filter data and info window resources are released before the floor selector
        // and the map provider are detached below.
        mListenerManager.release();
        mFilterManager.dispose();
        mFilterManager.clearCache();
        mInfoWindowManager.release();

        FloorSelector floorSelector = mMapState.getVenueWatcher();
        if ( floorSelector != null ) { floorSelector.release(); }

        // Detaching the floor selector also clears the building from the map state.
        if( mSelectionManager.getFloorSelectorController() != null )
        {
            mSelectionManager.getFloorSelectorController().detachFloorSelector();
            mMapState.setBuilding( null );
        }
        // The provider is present only if applyMapProvider ran. It loses the info window adapter
        // and its map content, and is then detached, so getMapProvider returns null afterwards.
        if ( mMapState.getCameraHelper().getMapProvider() != null ) {
            mMapState.getCameraHelper().getMapProvider().setInfoWindowAdapter((IInfoWindowAdapter) null);
            mMapState.getCameraHelper().getMapProvider().clear();
            mMapState.getCameraHelper().attachProvider( (MPIMapProvider) null);
        }
        // Putting the filter state back to not-initialized matches one of the states initControl
        // accepts.
        mFilterManager.setState( FilterManager.STATE_NOT_INITIALIZED );
        // Unregistering from QuadaRix lets this instance be registered again.
        QuadaRix.getInstance().removeMapControl( this );
        // From here on getContext returns null.
        mContextRef.clear();
    }

    public void onLowMemory() {
        MPDebugLog.LogW( "MapControl", "EXTERNAL EVENT - onLowMemory" );
        // Forwarded to the configuration-change callbacks of the QuadaRix instance captured at
        // construction.
        quadaRixRef.getConfigurationChangeCallbacks().onLowMemory();
    }

    public void onPause()
    {
        MPDebugLog.LogI("MapControl", "EXTERNAL EVENT - onPause" );
        // Records a background analytics event in addition to the log line.
        LogManager.getInstance().addEntry( AnalyticsEventBuilder.of( LogDomain.APP_LIFE_TIME, Event.ENTERED_BACKGROUND ) );
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        MPDebugLog.LogI("MapControl", "EXTERNAL EVENT - onRestoreInstanceState" );
    }

    public void onResume() {
        MPDebugLog.LogI("MapControl", "EXTERNAL EVENT - onResume" );
    }

    public void onSaveInstanceState(Bundle outState) {
        MPDebugLog.LogI("MapControl", "EXTERNAL EVENT - onSaveInstanceState" );
    }

    public void onStart()
    {
        // The filter manager resumes before the foreground analytics event is logged.
        mFilterManager.resume();
        MPDebugLog.LogI("MapControl", "EXTERNAL EVENT - onStart" );
        LogManager.getInstance().addEntry( AnalyticsEventBuilder.of( LogDomain.APP_LIFE_TIME, Event.ENTERED_FOREGROUND ) );
    }

    public void onStop()
    {
        // Marks the filter manager stopped; onStart resumes it.
        mFilterManager.setStopped( true );
        MPDebugLog.LogI("MapControl", "EXTERNAL EVENT - onStop" );
    }

    public void removeOnCameraEventListener(@NonNull MPCameraEventListener listener) {
        // List.remove takes out the first matching entry only.
        mListenerManager.getCameraEventListenerList().remove(listener);
    }

    public void removeOnFloorUpdateListener( OnFloorUpdateListener listener )
    {
        getListenerRegistry().removeFloorUpdateListener( listener );
    }

    /**
     * The building in the map state is always replaced; the camera moves only when resetCamera is
     * true, and goTo may also switch to the building's floor.
     */
    public void selectBuilding(@NonNull MPBuilding building, boolean resetCamera )
    {
        mMapState.setBuilding( building );
        if( resetCamera )
        {
            goTo( building );
        }
    }

    @UiThread
    public void selectFloor(int zIdx) {
        getSelectionManager().selectFloor(zIdx);
    }

    @UiThread
    public void selectLocation(@Nullable MPLocation location, MPSelectionBehavior selectionBehavior) {
        getSelectionManager().selectLocation(location, selectionBehavior);
    }

    @UiThread
    public void selectLocation(String id, MPSelectionBehavior selectionBehavior) {
        // Selects by identifier through the selection manager rather than by object.
        getSelectionManager().selectLocationById( id, selectionBehavior );
    }

    /**
     * Same pattern as selectBuilding, for the venue.
     */
    public void selectVenue( @NonNull MPVenue venue, boolean resetCamera ) {
        mMapState.setVenue( venue );
        if( resetCamera )
        {
            goTo( venue );
        }
    }

    public void setClusterIconAdapter(MPClusterIconAdapter clusterIconAdapter) {
        // Assigned straight into the filter manager's field, which it reads when building cluster
        // icons.
        getFilterManager().clusterIconAdapter = clusterIconAdapter;
    }

    /**
     * Unpacks the behavior into applyFilter's arguments, including filter options and the success
     * listener. The List overload near the end of the class instead returns applyFilter's boolean
     * result.
     */
    @AnyThread
    public void setFilter(@NonNull MPFilter locations, @NonNull MPFilterBehavior filterBehavior, @Nullable MPSuccessListener successListener )
    {
        getFilterManager().applyFilter(
                locations,
                filterBehavior.getGeomIsRequired(),
                filterBehavior.getUseCluster(),
                filterBehavior.getMarkerBehavior(),
                filterBehavior.getFilterOptions(),
                successListener,
                filterBehavior.getClusterBehavior()
        );
    }

    public void setFloorSelector(MPFloorSelectorInterface floorSelector) {
        // The floor selector is attached first, then its floor changes are routed to the
        // registry's floor callback, and finally the filter manager is told the selector changed.
        mSelectionManager
            .getFloorSelectorController()
            .attachFloorSelector(floorSelector, null);

        mSelectionManager
            .getFloorSelectorController()
            .setFloorListener(
                getListenerRegistry()
                    .getFloorChangeCallback()
            );

        getFilterManager().notifyFloorSelectorChanged();
    }

    @UiThread
    public void setInfoWindowAdapter(IInfoWindowAdapter adapter) {
        // Must be called on the main thread. If no map provider is attached yet, the adapter is
        // silently dropped; applyConfig posts this call after initMapProvider has posted
        // applyMapProvider.
        SdkStateChecks.checkMainThread();
        if( mMapState.getCameraHelper().getMapProvider() != null ) {
            mMapState.getCameraHelper().getMapProvider().setInfoWindowAdapter( adapter );
        }
    }

    /**
     * Sets the padding on the map. This method does not check for valid screen coordinates.
     * @param left Left padding
     * @param top Top padding
     * @param right Right padding
     * @param bottom Bottom padding
     */
    public void setMapPadding( int left, int top, int right, int bottom )
    {
        // Calls the provider without a null check, so a map provider must already be attached. The
        // padding is then stored and the filter manager reapplies it.
        mMapState.getCameraHelper().getMapProvider().setPadding(left, top, right, bottom);
        mMapPaddingManager.setPadding( new MapPadding( left, top, right, bottom ) );
        getFilterManager().updatePadding();
    }

    public void setMapStyle(MPMapStyle style) {
        // The style is applied only when the initialized check passes and a venue watcher exists;
        // otherwise the call has no effect.
        if( SdkStateChecks.checkInitialized() )
        {
            FloorSelector floorSelector = mMapState.getVenueWatcher();
            if (floorSelector != null) {
                floorSelector.setMapStyle(style);
            }
        }
    }

    public void setOnCurrentBuildingChangedListener( OnBuildingFoundAtCameraTargetListener listener )
    {
        mListenerManager.setBuildingFoundListener( listener );
    }

    /**
     * Sets the OnCurrentVenueChangedListener that will notify you when the center of the map has entered or exited a venue.
     * @param listener
     */
    public void setOnCurrentVenueChangedListener(@Nullable OnVenueFoundAtCameraTargetListener listener) {
        mListenerManager.setVenueFoundListener( listener );
    }

    public void setOnLocationClusterClickListener( OnLocationClusterClickListener onLocationClusterClickListener )
    {
        mListenerManager.setLocationClusterClickListener( onLocationClusterClickListener );
    }

    public void setOnLocationSelectedListener(OnLocationSelectedListener listener) {
        mListenerManager.setLocationSelectedListener(listener);
    }

    public void setOnMapClickListener(MPOnMapClickListener listener) {
        mListenerManager.setMapClickListener(listener);
    }

    public void setOnMarkerClickListener(MPOnMarkerClickListener listener) {
        mListenerManager.setMarkerClickListener(listener);
    }

    public void setOnMarkerInfoWindowClickListener( MPOnInfoWindowClickListener listener )
    {
        getListenerRegistry().setExternalInfoWindowClickListener( listener );
    }

    public void setOnMarkerInfoWindowCloseListener(MPOnInfoWindowClickListener listener) {
        mListenerManager.setInfoWindowClickListener( listener );
    }

    public void setOnWillUpdateLocationsOnMap( OnWillUpdateLocationsOnMap onWillUpdateLocationsOnMap )
    {
        getListenerRegistry().setWillUpdateListener(onWillUpdateLocationsOnMap);
    }


    /**
     * Sets whether the QuadaRix SDK shows an InfoWindow when a location is clicked
     *
     * @param showInfoWindow Flag to show InfoWindow when a location is clicked
     */
    @AnyThread
    public void showInfoWindowOnClickedLocation( boolean showInfoWindow )
    {
        // Stored in the padding manager, which also serves managers as their settings object.
        mMapPaddingManager.setInfoWindowOnClick( showInfoWindow );
    }

    public void showUserPosition(boolean show) {
        // The same flag that isUserPositionShown reads back.
        mMapState.setCameraLocked(show);
    }

    /** True once onDestroy has run (it marks the map state), or when construction stopped early. */
    boolean isDestroyed() {
        return mMapState == null || mMapState.isActive();
    }

    /** QuadaRix reached its ready state: the filter manager redraws when it is past the sync states. */
    void onSdkReady() {
        validateFilterState();
    }

    @Nullable
    MPLocation getSelectedLocation() {
        return mMapState.getLocation();
    }

    MapControlListeners getListenerRegistry() {
        return mListenerManager;
    }

    @Nullable
    Context getContext() {
        // Null before the config context is set, after onDestroy, or once the weak reference has
        // been cleared.
        return mContextRef.get();
    }

    @Nullable
    MPIMapProvider getMapProvider() {
        // Null until applyMapProvider attaches the provider, and again after onDestroy.
        return mMapState.getCameraHelper().getMapProvider();
    }

    FilterManager getFilterManager() {
        return mFilterManager;
    }

    PositionController getInfoWindowManager() {
        return mInfoWindowManager;
    }

    @NonNull
    PaddingManager getPaddingManager() {
        return mMapPaddingManager;
    }

    SelectionManager getSelectionManager() {
        return mSelectionManager;
    }

    void setContextReference(WeakReference<Context> weakContext) {
        mContextRef = weakContext;
    }

    private static void createIfNoError( MIError error, MPIMapConfig config, OnMapControlReadyListener fullyInitializedListener )
    {
        // A readiness error leaves the call with no effect: no control is built and the listener
        // is not called.
        if( error == null ) {
            MapControl mapControl = new MapControl( config, fullyInitializedListener );
        }
    }

    private static void createAfterQuadaRixReady( MPIMapConfig config, OnMapControlReadyListener fullyInitializedListener, MIError error )
    {
        // Construction runs in a posted UI task here too, matching the ready path of create.
        ThreadManager.postUi( () -> { createIfNoError( error, config, fullyInitializedListener ); } );
    }

    private void applyMapProvider( @NonNull MPIMapProvider mapProvider, @NonNull View mapView )
    {
        // The registry binds its listeners to the provider before the camera helper attaches it;
        // the view then goes to the filter manager, which reapplies the padding.
        mListenerManager.bindMapProvider( mapProvider );
        mMapState.getCameraHelper().attachProvider( mapProvider );
        getFilterManager().setMapView( mapView );
        getFilterManager().updatePadding();
    }

    private void initMapProvider( @NonNull MPIMapProvider mapProvider, @NonNull View mapView )
    {
        // The FloorSelector is stored right away, so later applyConfig steps (tile fade-in, style)
        // find a venue watcher even before the provider is applied.
        FloorSelector floorSelector = new FloorSelector( QuadaRix.getAPIKey(), mapProvider);
        mMapState.setVenueWatcher( floorSelector );
        // The provider and view are applied only if neither is set yet, and that step is posted to
        // the UI thread rather than run inline.
        if( mMapState.getCameraHelper().getMapProvider() == null && getFilterManager().getMapView() == null )
        {
            ThreadManager.postUi( () -> applyMapProvider( mapProvider, mapView ) );
        }
    }

    /**
     * Each optional setting is applied only when the config supplies it (non-null, or a positive
     * text size); anything missing keeps its current value.
     */
    private void applyConfig(MPIMapConfig config )
    {
        initMapProvider( config.getMapProvider(), config.getMapView() );

        if( config.getShowFloorSelector() != null )
        {
            hideFloorSelector( !config.getShowFloorSelector().booleanValue() );
        }

        if( config.getTileFadeInEnabled() != null )
        {
            boolean shouldTileFadeIn = config.getTileFadeInEnabled();
            FloorSelector floorSelector = mMapState.getVenueWatcher();
            if (floorSelector != null) {
                floorSelector.setTileFadeInEnabled(shouldTileFadeIn);
            }
        }

        if( config.getShowInfoWindowOnClickedLocation() != null )
        {
            showInfoWindowOnClickedLocation( config.getShowInfoWindowOnClickedLocation().booleanValue() );
        }

        if( config.getShowUserPosition() != null )
        {
            showUserPosition( config.getShowUserPosition() );
        }

        // Typeface, color and halo are written together, only when both a typeface and a halo flag
        // are given; the color may still be null. These are static fields, so they apply to every
        // control.
        if( config.getFontTypeface() != null && config.getShowFontHalo() != null )
        {
            Typeface typeface = config.getFontTypeface();
            String color = config.getFontColor();
            boolean fontHalo = config.getShowFontHalo();
            MPViewModel.sTypeface = typeface;
            MPViewModel.sLabelColor = color;
            MPViewModel.sShowHalo = fontHalo;
        }

        if( config.getFontTextSize() > 0 )
        {
            MPViewModel.sLabelTextSize = config.getFontTextSize();
        }

        if( config.getFloorSelector() != null )
        {
            setFloorSelector( config.getFloorSelector() );
        }

        if( config.getClusterIconAdapter() != null )
        {
            setClusterIconAdapter( config.getClusterIconAdapter() );
        }

        if( config.getInfoWindowAdapter() != null )
        {
            ThreadManager.postUi( () -> { applyInfoWindowConfig( config ); } );
        }
        else
        {
            // The default info window needs the config's map view cast to ViewGroup, so a view of
            // another kind fails here with ClassCastException.
            IInfoWindowAdapter adapter = new MPDefaultInfoWindow(config.getContext(), (ViewGroup) config.getMapView() );
            ThreadManager.postUi( () -> { applyInfoWindowAdapter( adapter ); }  );
        }
    }

    private void applyInfoWindowAdapter( IInfoWindowAdapter adapter )
    {
        setInfoWindowAdapter( adapter );
    }

    private void applyInfoWindowConfig( MPIMapConfig config )
    {
        setInfoWindowAdapter( config.getInfoWindowAdapter() );
    }

    /**
     * Allows you to designate specific MPLocations to be used for QuadaRix location filtering
     * @param locations The MPLocations to show.
     * @param behavior Optional MPFilterBehaviors
     * @return true if the filter was delivered successfully, otherwise false
     */
    @AnyThread
    public boolean setFilter(@NonNull List<MPLocation> locations, @NonNull MPFilterBehavior behavior)
    {
        // Returns applyFilter's result directly; no success listener is involved here.
        return getFilterManager().applyFilter( locations, behavior.getGeomIsRequired(), behavior.getUseCluster(), behavior.getMarkerBehavior(), null, behavior.getClusterBehavior() );
    }

    /**
     * Enable live data for this MapControl
     * @param domain The domain data to enable live data for
     */
    public void enableLiveData( String domain, OnLiveLocationUpdateListener onLiveLocationUpdateListener )
    {
        // The manager is built on the first call even when domain is null, and the floor update
        // listener is added only then, so it is registered once.
        if( mLiveDataManager == null )
        {
            mLiveDataManager = new MapLiveDataManager( providerHost, mapViewHost, controlEventHost, new WeakReference<>( getContext() ) );
            getListenerRegistry().addFloorUpdateListener( this::onBuildingFloorUpdate );
        }

        if( domain != null )
        {
            LogManager.getInstance().addEntry(AnalyticsEventBuilder.of(LogDomain.LIVE_DATA, Event.LIVEDATEA_ENABLED_FOR_MAP).put("domain_type", domain));
            mLiveDataManager.enable(domain, onLiveLocationUpdateListener);
            // The contains check keeps each domain in the list only once, however many times it is
            // enabled.
            if( !mLiveDataDomains.contains( domain ) ) { mLiveDataDomains.add( domain ); }
        }
    }

    private void onBuildingFloorUpdate( MPBuilding building, int floorIndex )
    {
        // Building and floor are ignored; any floor change just refreshes the live data.
        mLiveDataManager.refresh();
    }

    /**
     * What the managers reach of this control: the control itself (owner/getController), its
     * camera-target state, its settings and the filtered locations.
     */
    class MapControlContext extends DataProvider {
        final MapControl owner = MapControl.this;

        MapControlContext() {
            super(MapControl.this);
        }

        MapControl getController() {
            return owner;
        }

        List<MPLocation> getCachedLocations() {
            // The map state's location list, the same one DataProviderImpl.getLocations returns.
            return mMapState.getLocations();
        }

        @Override
        CameraTargetState getCameraTargetState() {
            return mMapState;
        }

        @Override
        PaddingManager getSettings() {
            return mMapPaddingManager;
        }
    }

    /**
     * Callbacks for the view that provides information for this control
     */
    final class DataProviderImpl extends MapControlContext implements MapViewProvider {

        @Override
        public List<MPLocation> getLocations() {
            return mMapState.getLocations();
        }

        @Override
        public MPFloorSelectorInterface getFloorSelector() {
            return mSelectionManager.getFloorSelectorController().getFloorSelector();
        }

        @Override
        public PaddingManager getPaddingManager() {
            return mMapPaddingManager;
        }

        @Override
        public CameraTargetState getMapState() {
            return mMapState;
        }
    }
}
