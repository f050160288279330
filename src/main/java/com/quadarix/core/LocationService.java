/*
 * Keeps an in-memory index of the locations delivered by the registered MPLocationSource objects
 * and feeds them to a native MILocationService. That service answers queries with integer internal
 * ids, which are mapped back to MPLocation objects here. Source changes reach an internal
 * MPLocationsObserver and are posted to the location thread. There they update the R-tree spatial
 * index, the id maps and the external-id map, and are then forwarded as MILocation objects to each
 * MILocationsObserver registered on the single MILocationSource adapter. rebuildGroups gives
 * venues, buildings and categories consecutive group indices for the native service, and the
 * combined status of all sources is recomputed whenever any source reports a status change.
 */
package com.quadarix.core;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.github.davidmoten.rtree.geometry.Geometry;
import com.github.davidmoten.rtree.geometry.Rectangle;
import com.quadarix.core.errors.MIError;
import com.quadarix.core.errors.MIErrorEnum;
import com.quadarix.core.errors.QuadaRixException;
import com.quadarix.core.models.MPLatLng;
import com.quadarix.livedata.MPQuadaRixLiveLocationSource;
import com.mapspeople.micommon.MICoordinateBounds;
import com.mapspeople.micommon.MIGroup;
import com.mapspeople.micommon.MILocation;
import com.mapspeople.micommon.MILocationService;
import com.mapspeople.micommon.MILocationSource;
import com.mapspeople.micommon.MILocationSourceStatus;
import com.mapspeople.micommon.MILocationStatus;
import com.mapspeople.micommon.MILocationsObserver;
import com.mapspeople.micommon.MITextProperty;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import com.github.davidmoten.rtree.geometry.Geometries;
import com.github.davidmoten.rtree.RTree;

/**
 * Keeps the locations of all registered location sources indexed, both for the native
 * location service and for spatial lookups.
 */
class LocationService {

    static {
        // Runs once when the class is first initialized, so loading of the native library is
        // requested before any constructor checks whether it is loaded.
        NativeLibraryLoader.loadNativeLibrary();
    }

    /**
     * Set by terminate and never cleared here; rebuildGroups, the query tasks and the internal
     * observer check it to stop or skip work after termination.
     */
    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    /** The API key the indexed locations belong to (lower case). */
    private String apiKey;

    /**
     * Stays null when the native library is not loaded; otherwise it is created in the
     * constructor.
     */
    private MILocationService locationService;
    /**
     * The R-tree is immutable: each add or delete returns a new tree, which is stored back into
     * this field. It holds a point for a plain location and a bounding rectangle for a polygon
     * location.
     */
    private RTree<MPLocation, Geometry> spatialIndex;
    /**
     * Last position put into the spatial index for each location, so that a location whose
     * latitude and longitude are unchanged is not added again.
     */
    private final HashMap<MPLocation, MPLatLng> latLngs;
    /**
     * Maps an external id to the ids of the locations that carry it; indexLocations adds a
     * location id at most once per list, and removeLocations drops a list once it is empty.
     */
    private final HashMap<String,ArrayList<String>> externalIds;

    /**
     * Observers registered through sourceAdapter; each one receives update and delete callbacks
     * with sourceAdapter as the source, and remove-then-add keeps each observer in the list only
     * once.
     */
    private final List<MILocationsObserver> observers = new ArrayList<>();
    /**
     * Created on demand by getLiveSource and terminated and cleared by terminate.
     */
    private MPLocationSource liveSource;
    /**
     * Registered sources in insertion order without duplicates; terminate sets it to null.
     */
    private List<MPLocationSource> sources;
    /**
     * The only MILocationSource given to the native service; it presents every registered source
     * as one source with source id 0.
     */
    private MILocationSource sourceAdapter;

    /**
     * Groups in index order: venues first, then buildings, then categories, following the counter
     * used in rebuildGroups.
     */
    private ArrayList<MIGroup> groups;
    /**
     * Added to every source by setSources; its callbacks move index updates onto the location
     * thread.
     */
    private MPLocationsObserver observer;

    /**
     * Combined status of all sources, computed by refreshStatus and reported through readStatus
     * and the adapter's status().
     */
    private MPLocationSourceStatus status;

    // Locations
    @NonNull
    private final HashMap<String, MPLocation> locationsById;
    /**
     * Maps the integer internal id used by the native service to the location id used as the key
     * of locationsById.
     */
    private final SparseArray<String> idsByIndex;
    /**
     * Reused buffer that getAllLocations refills, so callers share one list whose contents change
     * on the next call.
     */
    @NonNull
    private final List<MPLocation> locationList;

    // Categories, buildings and venues
    @NonNull
    private SparseArray<String> lookupIds;
    /**
     * searchIds uses the same indices as lookupIds but holds only venue and building ids; category
     * keys appear only in lookupIds.
     */
    @NonNull
    private SparseArray<String> searchIds;
    // POI type names, in the order they were set.
    private final SparseArray<String> poiTypeNames = new SparseArray<>();

    /**
     * Creates empty stores. The native service, sourceAdapter and the internal observer are
     * created only when the native library is loaded, so the methods that call into the native
     * service need that to have happened.
     */
    LocationService() {
        locationService = null;
        spatialIndex = RTree.create();
        sources = new ArrayList<>();
        lookupIds = new SparseArray<>();
        searchIds = new SparseArray<>();

        sourceAdapter = null;
        observer = null;

        locationsById = new HashMap<>();
        idsByIndex = new SparseArray<>();
        locationList = new ArrayList<>();
        latLngs = new HashMap<>();
        externalIds = new HashMap<>();
        if ( NativeLibraryLoader.isLibraryLoaded("micommon") ) {
            locationService = MILocationService.create();
            createSource();
            createObserver();
        }
    }

    /**
     * Stores each name under its list position, which indexOfPoiType returns. Example: types named
     * cafe and shop are stored as 0 to cafe and 1 to shop.
     */
    final void setPoiTypes(List<MPPOIType> poiTypes) {
        poiTypeNames.clear();
        for (int i = 0; i < poiTypes.size(); i++) {
            poiTypeNames.put(i, poiTypes.get(i).getName());
        }
    }

    @NonNull
    final void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * Read-only view of the live list, so sources changed later by setSources show through it.
     */
    final List<MPLocationSource> getSources() {
        return Collections.unmodifiableList(sources);
    }

    final boolean hasSources() {
        return !sources.isEmpty();
    }

    /**
     * Synchronized so that two callers cannot interleave clear and addAll on the shared buffer.
     * The list is rebuilt from every source on each call, and a location present in two sources
     * appears twice.
     */
    @NonNull
    final synchronized List<MPLocation> getAllLocations() {
        locationList.clear();
        for(MPLocationSource source : sources) {
            locationList.addAll(source.getLocations());
        }

        return locationList;
    }

    /**
     * Sets the cancelled flag first so queued tasks and observer callbacks stop, then terminates
     * each source. The live source is terminated and cleared inside the loop once an
     * MPQuadaRixLocationSource is met, otherwise after the loop.
     */
    final void terminate() {
        cancelled.set(true);
        if ( sources != null ) {
            for ( MPLocationSource source : sources) {
                source.terminate();
                if ( source instanceof MPQuadaRixLocationSource && liveSource != null) {
                    liveSource.terminate();
                    liveSource = null;
                }
            }
            sources.clear();
            sources = null;
        }
        if(liveSource != null){
            liveSource.terminate();
            liveSource = null;
        }
    }

    /**
     * Lower-cases the argument with Locale.ROOT and compares it exactly, so a stored name matches
     * only if it is stored in lower case. Example: "Cafe" becomes "cafe" and returns 0 when index
     * 0 holds "cafe". Returns the first match, or -1 for null or no match.
     */
    final int indexOfPoiType(@Nullable final String poi){
        if(poi == null){
            return -1;
        }
        final String name = poi.toLowerCase(Locale.ROOT);
        for ( int ii = 0; ii < poiTypeNames.size();  ++ii)
            if ( poiTypeNames.get(ii) != null && poiTypeNames.get(ii).equals(name))
                return ii;
        return -1;
    }

    /**
     * Calls reset on each location of each registered source and leaves the indexes in this class
     * untouched.
     */
    final void resetLocations(@Nullable String webLanguage) {
        // get locations from all sources.
        for(MPLocationSource source : sources){
            List<MPLocation> sourceLocations = source.getLocations();
            for(int i = 0; i < sourceLocations.size(); i++){
                sourceLocations.get(i).reset();
            }
        }
    }

    /**
     * Always returns the same instance until terminate clears it.
     */
    @NonNull
    final MPLocationSource getLiveSource() {
        if(liveSource==null){
            // Created on first use. It holds only a weak reference to the QuadaRix instance.
            liveSource = new MPQuadaRixLiveLocationSource(new WeakReference<>(QuadaRix.getAppContext()));
        }

        return liveSource;
    }

    /**
     * Only locations already indexed by indexLocations are in locationsById; a null or empty id
     * returns null without a lookup.
     */
    @Nullable
    final MPLocation getLocation(@Nullable String locationId) {
        if ( TextUtils.isEmpty(locationId) )
            return null;
        else
            return locationsById.get(locationId);
    }

    /**
     * Assigns consecutive indices: venues first, then buildings, then categories, writing each
     * into venue.state, building.groupIndex or poiType.groupIndex and into lookupIds. Example: 2
     * venues, 3 buildings and 4 categories give venues 0-1, buildings 2-4 and categories 5-8, and
     * searchIds gets 5 entries. If cancelled at any checkpoint it returns before setGroups,
     * leaving the maps partly filled.
     */
    final void rebuildGroups(@NonNull final List<MPVenue> venues,
                             @NonNull final List<MPBuilding> buildings,
                             @NonNull final List<MPCategory> poiTypes) {
        // Must run on the location thread or the render thread, as this check enforces.
        SdkStateChecks.checkLocationOrRenderThread();
        if ( cancelled.get() )
            return;
        final int numVenues = venues.size();
        final int numBuildings = buildings.size();
        final int numCategories = poiTypes.size();
        // These totals only size the new collections.
        final int totalLookups = numVenues + numCategories + numBuildings;
        final int totalSearches = numVenues + numBuildings;
        if ( lookupIds == null ){
            lookupIds = new SparseArray<>(totalLookups);
            searchIds = new SparseArray<>(totalSearches);
        } else {
            lookupIds.clear();
            searchIds.clear();
        }
        if ( groups == null )
            groups = new ArrayList<>(totalLookups);
        else
            groups.clear();
        int count = 0;
        final String quadaRixVersionHash = MPSDKVersion.getSDKVersion();
        final String lang = LanguageManager.getInstance().getLanguage2();
        // A null language ends the rebuild with an exception, because the name text property of
        // each group is keyed by it.
        if ( lang == null )
            throw new QuadaRixException("Current language is null, when it shouldn't be! Please report this issue to MapsPeople");

        // Venues
        String venueName;
        ArrayList<String> aliases;
        ArrayList<MITextProperty> textProperties;
        EnumSet<MILocationStatus> status;
        MIGroup group;
        for ( final MPVenue venue : venues ) {
            venueName = venue.getAdministrativeId();
            if (venueName == null)
                throw new QuadaRixException("Venue name is null, when it shouldn't be! Please report this issue to MapsPeople");
            lookupIds.put(count, venueName);
            searchIds.put(count, venueName);
            venue.state = count++;

            final String [] jaliases = venue.getVenueInfo().getAliases();
            if ( jaliases != null ) {
                final int jnum = jaliases.length;
                aliases = new ArrayList<>(jnum);
                // Walks the aliases from last to first, so the list ends up reversed: {a, b, c}
                // gives [c, b, a]. A single null alias aborts the whole rebuild.
                for (int jj = jnum; --jj >= 0; ) {
                    if (jaliases[jj] == null)
                        throw new QuadaRixException("Venue alias is null, when it shouldn't be! Please report this issue to MapsPeople");
                    else
                        aliases.add(jaliases[jj]);
                }
            } else
                aliases = new ArrayList<>(0);

            // The only text property is the name, set to the administrative id in the current
            // language.
            textProperties = new ArrayList<>(1);
            textProperties.add( new MITextProperty(lang,"name",venueName));
            status = EnumSet.of(MILocationStatus.ACTIVE);

            // The group index equals the counter used for lookupIds, so native group indices and
            // the id maps agree.
            group = new MIGroup(venue.state, aliases, textProperties, status);
            groups.add(group);
        }

        // Cancellation is checked only between the venue, building and category phases, not inside
        // a loop.
        if ( cancelled.get() )
            return;

        // Building
        for ( final MPBuilding building: buildings ) {
            final String [] jaliases = building.getAliases();
            if ( jaliases != null ) {
                final int jnum = jaliases.length;
                aliases = new ArrayList<>(jnum);
                for (int jj = jnum; --jj >= 0; ) {
                    if (jaliases[jj] == null)
                        throw new QuadaRixException("Building alias is null, when it shouldn't be! Please report this issue to MapsPeople");
                    else
                        aliases.add(jaliases[jj]);
                }
            } else
                aliases = new ArrayList<>(0);

            String buildingAdminId = building.getAdministrativeId();
            if (buildingAdminId == null)
                throw new QuadaRixException("Building admin id is null, when it shouldn't be! Please report this issue to MapsPeople");
            // Buildings are put into both maps, the same as venues.
            lookupIds.put(count, buildingAdminId);
            searchIds.put(count, buildingAdminId);

            building.groupIndex = count++;
            textProperties = new ArrayList<>();
            textProperties.add(new MITextProperty(lang,"name", buildingAdminId));
            status = EnumSet.of(MILocationStatus.ACTIVE);

            group = new MIGroup(building.groupIndex, aliases, textProperties, status);
            groups.add(group);
        }

        if ( cancelled.get() )
            return;

        // Categories
        for (int ii =0; ii<numCategories; ++ii) {
            final MPCategory poiType = poiTypes.get(ii);
            final String key = poiType.getKey();
            final String categoryValue = poiType.getValue();
            if (categoryValue == null)
                throw new QuadaRixException("Category value is null, when it shouldn't be! Please report this issue to MapsPeople");
            // Categories go into lookupIds only, under their key, and get no aliases; only the
            // value is required to be non-null.
            lookupIds.put(count,key);

            poiType.groupIndex = count++;
            textProperties = new ArrayList<>();
            textProperties.add(new MITextProperty(lang,"name", categoryValue));
            status = EnumSet.of(MILocationStatus.ACTIVE);

            group = new MIGroup(poiType.groupIndex, new ArrayList<>(0), textProperties, status);
            groups.add(group);
        }

        if ( cancelled.get() )
            return;

        // Reached only when no cancellation was seen, so the native service receives a complete
        // group list.
        locationService.setGroups(this.groups);
    }

    /**
     * Searches lookupIds from the highest position down with a case-insensitive compare, so it
     * returns the last match, which may also be a building id or category key because all three
     * share the map. Since keys run from 0 to n-1, the position equals the group index. Returns -1
     * for null or no match.
     */
    final int indexOfVenue(@Nullable final  String venueId) {
        if ( venueId == null )
            return -1;
        else {
            final String id = venueId.toLowerCase(Locale.ROOT);
            for ( int ii=lookupIds.size(); --ii>=0; )
                if ( lookupIds.valueAt(ii) != null && lookupIds.valueAt(ii).equalsIgnoreCase(id))
                    return ii;
            return -1;
        }
    }

    /**
     * Replaces the source list with srcs in order and without duplicates, or with the live source
     * alone when srcs is null or empty. Each kept source gets obs and the internal observer by
     * remove-then-add, so neither is registered twice. The adapter is then registered, and
     * waitForSource(false, …) calls the listener at once because the list is never empty at that
     * point.
     */
    @WorkerThread
    final void setSources(@Nullable List<MPLocationSource> srcs,
                          @NonNull MPLocationsObserver obs,
                          @NonNull OnResultReadyListener listener) {
        // Both obs and the internal observer are detached from the old sources before they are dropped.
        if ( !sources.isEmpty() ) {
            for ( MPLocationSource s : sources ) {
                s.removeLocationsObserver(obs);
                s.removeLocationsObserver(this.observer);
            }
            sources.clear();
        }
        if (srcs != null && srcs.size() > 0) {
            for ( MPLocationSource src : srcs )
                if ( !sources.contains(src) )
                    sources.add(src);
        } else {
            // Remove-then-add leaves exactly one copy of the live source, at the end of the list.
            MPLocationSource liveSource = getLiveSource();
            sources.remove(liveSource);
            sources.add(liveSource);
        }
        for ( MPLocationSource src : sources ) {
            src.removeLocationsObserver(obs);
            src.addLocationsObserver(obs);
            src.removeLocationsObserver(this.observer);
            src.addLocationsObserver(this.observer);
        }
        // The native service only ever sees the one adapter, never the individual sources.
        locationService.registerLocationSources(new ArrayList<>(Collections.singletonList(sourceAdapter)));
        waitForSource(false, listener);
    }

    /**
     * Example: with failOnSourceFailed true and the QuadaRix source INITIALISING, a status
     * listener is installed; it fires on AVAILABLE with null or on UNAVAILABLE with an error, then
     * removes itself. With the source AVAILABLE, the source's notifyResultReady handles the
     * listener instead.
     */
    final void waitForSource(boolean failOnSourceFailed, @NonNull OnResultReadyListener listener) {
        if (!sources.isEmpty() ) {
            MPQuadaRixLocationSource s = null;
            // If several QuadaRix sources are present, the last one in the list is the one
            // used.
            for ( MPLocationSource source : sources) {
                if ( source instanceof MPQuadaRixLocationSource) {
                    s = (MPQuadaRixLocationSource) source;
                }
            }
            // With failOnSourceFailed false, the listener is called here at once, whatever the
            // status of a QuadaRix source. An empty source list never calls it.
            if ( failOnSourceFailed && s!=null) {
                boolean ready = false;
                switch (s.getStatus()) {
                    case AVAILABLE:
                        s.notifyResultReady(listener);
                        ready = true;
                        break;
                    case UNAVAILABLE:
                        // Reports the error and still waits for a later status change
                        listener.onResultReady(new MIError(MIErrorEnum.DATALOADER_LOCATIONS_NETWORK_ERROR));
                    default:
                        break;
                }
                // Installed for UNAVAILABLE too, so the listener can be called a second time if
                // the source later becomes AVAILABLE.
                if ( !ready ) {
                    MPQuadaRixLocationSource finalS = s;
                    s.setInternalOnStatusChangeListener((status1, count) -> {
                        if(status1 == MPLocationSourceStatus.AVAILABLE) {
                            listener.onResultReady(null);
                            finalS.setInternalOnStatusChangeListener(null);
                        }else if(status1 == MPLocationSourceStatus.UNAVAILABLE){
                            listener.onResultReady(new MIError(MIErrorEnum.DATALOADER_LOCATIONS_NETWORK_ERROR));
                            finalS.setInternalOnStatusChangeListener(null);
                        }
                    });
                }
            }

            // Calls the listener when there is no QuadaRix source or failures are not being waited
            // for.
            if ( s==null || !failOnSourceFailed ) {
                listener.onResultReady(null);
            }
        }
    }

    /**
     * Asks the native service for matching internal ids, maps each through idsByIndex to a
     * location id and then to the stored MPLocation, keeping the native order. An id with no
     * mapping is skipped; a mapped id missing from locationsById is logged and skipped.
     */
    @WorkerThread
    @NonNull
    final List<MPLocation> queryLocations(@NonNull MPQuery query, @NonNull MPFilter filter) {
        SdkStateChecks.checkLocationOrRenderThread();
        // Local references to the two stores used in the lookup loop.
        final HashMap<String, MPLocation> lc = locationsById;
        final SparseArray<String> iidc = idsByIndex;
        final ArrayList<Integer> internalIds = locationService.getLocations(query.miQuery, filter.miFilter);
        final ArrayList<MPLocation> l = new ArrayList<>(internalIds.size());
        for (final Integer id : internalIds) {
            final String iid = iidc.get(id);
            if (iid != null) {
                final MPLocation loc = lc.get(iid);
                if (loc != null)
                    l.add(loc);
                else
                    MPDebugLog.LogE("d2","SHOULDN'T REFER TO LOCATION ID " + iid + " THAT ARE NOT IN STORE");
            }
        }

        return l;
    }

    /**
     * For each external id, appends the locations stored under it in list order; unknown ids add
     * nothing, and results for several ids are joined, so one location can appear more than once.
     */
    @NonNull
    final List<MPLocation> getLocationsByExternalId(@NonNull final List<String> esternalIds) {
        ArrayList<MPLocation> r = new ArrayList<>();
        for(String extId :esternalIds){
            if(externalIds.containsKey(extId)){
                List<String> internalIds = externalIds.get(extId);
                if(internalIds != null){
                    for(String id : internalIds){
                        r.add(getLocation(id));
                    }
                }
            }
        }

        return r;
    }

    /**
     * Runs one query per filter on the location thread, with an empty default query, so results
     * holds one list per filter in the same order. If cancelled during the loop the listener is
     * never called. The callback goes through postUi when the caller was on the main thread,
     * otherwise through postMain.
     */
    @AnyThread
    final void queryAsync(@NonNull List<MPFilter> filters,
                          @Nullable final LocationsReadyListener listener) {
        final boolean mainThread = ThreadManager.isMainThread();
        ThreadManager.postLocation( () -> {
            if ( listener != null ) {
                final List<List<MPLocation>> results = new ArrayList<>();
                final MPQuery query = new MPQuery.Builder().build();
                for ( final MPFilter filter : filters ) {
                    if ( cancelled.get() )
                        return;
                    results.add(queryLocations(query,filter));
                }
                if ( mainThread )
                    ThreadManager.postUi(() -> listener.onLocationsReady(results, null));
                else
                    ThreadManager.postMain(() -> listener.onLocationsReady(results, null));
            }
        });
    }

    @AnyThread
    final void queryWithListener(@Nullable MPQuery query,
                                 @Nullable MPFilter filter,
                                 @Nullable final OnLocationsReadyListener listener) {
        final boolean mainThread = ThreadManager.isMainThread();
        // Null query or filter is replaced by a default object; final copies are made because the
        // lambda needs effectively final variables.
        if ( query == null ) query = new MPQuery();
        if ( filter == null ) filter = new MPFilter();
        final MPQuery finalQuery = query;
        final MPFilter finalFilter = filter;
        ThreadManager.postLocation(() -> {
            if ( listener != null ) {
                final List<MPLocation> results = queryLocations(finalQuery,finalFilter);
                // Checked after the query, so a cancel during the query suppresses the callback.
                if ( cancelled.get() )
                    return;
                if ( mainThread )
                    ThreadManager.postUi(() -> listener.onLocationsReady(results, null));
                else
                    ThreadManager.postMain(() -> listener.onLocationsReady(results, null));
            }
        });
    }

    /**
     * Clears the id stores and the lookup maps but leaves spatialIndex, latLngs and groups as they
     * are, then asks each source to clear its cache.
     */
    final void clearAll() {
        locationsById.clear();
        idsByIndex.clear();
        externalIds.clear();
        lookupIds.clear();
        searchIds.clear();
        locationList.clear();
        for (MPLocationSource source : sources )
            source.clearCache();
    }

    /**
     * Records each location in locationsById, idsByIndex and externalIds; the source id is set
     * only on locations not seen before.
     */
    private void indexLocations(@NonNull List<MPLocation> locations, @NonNull MPLocationSource source) {
        int sourceId = source.getSourceId();
        int size = locations.size();
        for(int i = 0; i < size; i++){
            MPLocation location = locations.get(i);
            MPLocation old = locationsById.put(location.getLocationId(),location);
            // Only a location id not seen before gets a new internal id and source id. A repeated
            // id replaces the stored object, and the passed location takes over the stored
            // internal id.
            if ( old == null ) {
                int newSequence;
                // Locations seen for the first time get a new internal id
                synchronized (IdGenerator.class) {
                    if (IdGenerator.debugSequence == Integer.MAX_VALUE)
                        IdGenerator.debugSequence = 0;
                    newSequence = ++IdGenerator.debugSequence;
                }
                location.setInternalId(newSequence);
                location.setSourceId(sourceId);
            } else {
                location.setInternalId(old.getInternalId());
            }
            // Written for new and repeated ids alike, so the internal id maps to the current
            // location id.
            idsByIndex.put(location.getInternalId(), location.getLocationId());

            // The contains check keeps each location id once per external id list.
            String extId = location.getExternalId();
            if(extId != null){
                if(externalIds.containsKey(extId)){
                    if(!externalIds.get(extId).contains(location.getLocationId()))
                        externalIds.get(extId).add(location.getLocationId());
                }else{
                    ArrayList<String> newListOfLocations = new ArrayList<>();
                    newListOfLocations.add(location.getLocationId());
                    externalIds.put(extId,newListOfLocations);
                }
            }
        }
    }

    /**
     * Returns if an observer already exists, so only one internal observer is made. Its update and
     * delete callbacks copy the list and post the work to the location thread, where the stores
     * are changed.
     */
    private void createObserver() {
        if (observer != null) return;
        observer = new MPLocationsObserver() {
            @Override
            public void onLocationsUpdated(@Nullable List<MPLocation> locations, @NonNull MPLocationSource source) {
                if (locations != null && !cancelled.get()) {
                    // Copy taken before posting, so later changes to the caller's list do not
                    // alter the queued work.
                    final List<MPLocation> ll = new ArrayList<>(locations);
                    ThreadManager.postLocation(() -> updateLocations(ll, ll, source));
                }
            }

            @Override
            public void onLocationsDeleted(@Nullable List<MPLocation> locations, @NonNull MPLocationSource source) {
                if (locations != null && !cancelled.get()) {
                    final List<MPLocation> ll = new ArrayList<>(locations);
                    ThreadManager.postLocation(() -> removeLocations(ll, source));
                }
            }

            @Override
            public void onStatusChanged(@NonNull MPLocationSourceStatus mpLocationSourceStatus, @NonNull MPLocationSource mpLocationSource) {
                // The arguments are not read; refreshStatus recomputes the status from all
                // sources.
                ThreadManager.postLocation(this::refreshStatus);
            }

            // First updates the spatial index for locations with a new or changed position, then
            // indexes every location, converts each to MILocation and notifies every observer.
            private void updateLocations(final List<MPLocation> locations, final List<MPLocation> ll, MPLocationSource source) {
                for (final MPLocation loc : locations) {
                    RTree<MPLocation, Geometry> spindex = spatialIndex;

                    /* Don't add the location, if it hasn't changed position */
                    if (!latLngs.containsKey(loc) || (latLngs.get(loc).getLat() != loc.getPosition().getLat() || latLngs.get(loc).getLng() != loc.getPosition().getLng())) {
                        if(loc.getGeometry() instanceof MPPolygonGeometry){
                            MICoordinateBounds bounds = ((MPPolygonGeometry)loc.getGeometry()).getBounds();

                            // Polygons are indexed by their bounding box, with longitude as x and
                            // latitude as y, from southwest to northeast.
                            Rectangle geometry = Geometries.rectangle(bounds.getSouthwest().getLng(),bounds.getSouthwest().getLat(),bounds.getNortheast().getLng(),bounds.getNortheast().getLat());

                            latLngs.put(loc, new MPLatLng(loc.getPosition().getLatLng()));
                            spindex = spindex.add(loc, geometry);
                        }else {
                            latLngs.put(loc, new MPLatLng(loc.getPosition().getLatLng()));
                            // Points use the same x = longitude, y = latitude order as rectangles,
                            // so searchRectangle compares like with like.
                            spindex = spindex.add(loc, Geometries.point(loc.getPosition().getLng(), loc.getPosition().getLat()));
                        }
                    }

                    spatialIndex = spindex;
                }
                indexLocations(ll, source);
                final ArrayList<MILocation> filtered = new ArrayList<>(ll.size());
                for (final MPLocation loc : ll) {
                    final MILocation location = loc.toMILocation(LocationService.this);
                    // Remove-then-add keeps one entry for each set of equal MILocations, at the
                    // position of the last one.
                    filtered.remove(location);
                    filtered.add(location);
                }
                for (final MILocationsObserver contributor : observers)
                    contributor.onLocationsUpdated(filtered, sourceAdapter);
            }

            // Deletes each location from the spatial index, the id stores and the external id
            // lists, then sends the internal ids to the observers. A polygon location whose
            // position is null stays in the spatial index and in latLngs.
            private void removeLocations(final List<MPLocation> locations, MPLocationSource source) {

                for (final MPLocation loc : locations) {
                    RTree<MPLocation, Geometry> spindex = spatialIndex;
                    if(loc.getGeometry() instanceof  MPPolygonGeometry){
                        if (((MPPolygonGeometry) loc.getGeometry()).getPosition() != null) {
                            MICoordinateBounds bounds = ((MPPolygonGeometry) loc.getGeometry()).getBounds();
                            Rectangle geometry = Geometries.rectangle(bounds.getSouthwest().getLng(), bounds.getSouthwest().getLat(), bounds.getNortheast().getLng(), bounds.getNortheast().getLat());
                            latLngs.remove(loc);
                            // RTree delete matches on the stored geometry, so the rectangle is
                            // rebuilt from the current bounds the same way it was added.
                            spindex = spindex.delete(loc, geometry);
                        }
                    }else{
                        latLngs.remove(loc);
                        spindex = spindex.delete(loc, Geometries.point(loc.getPosition().getLng(), loc.getPosition().getLat()));
                    }
                    spatialIndex = spindex;
                }

                /* Remove locations from store */
                final int sz = locations.size();
                for (int ii = 0; ii < sz; ++ii) {
                    final MPLocation loc = locations.get(ii);
                    locationsById.remove(loc.getLocationId());
                    idsByIndex.remove(loc.getInternalId());
                    if(loc.getExternalId() != null){
                        ArrayList<String> ids = externalIds.get(loc.getExternalId());
                        if(ids != null){
                            ids.remove(loc.getLocationId());
                            if(ids.isEmpty())
                                externalIds.remove(loc.getExternalId());
                        }
                    }
                }

                // Observers get internal ids, the same ids the native service works with.
                final ArrayList<Integer> rem = new ArrayList<>(locations.size());
                for (final MPLocation loc : locations)
                    rem.add(loc.getInternalId());
                for (final MILocationsObserver contributor : observers)
                    contributor.onLocationsDeleted(rem, sourceAdapter);
            }

            // Example: sources AVAILABLE, INITIALISING, UNAVAILABLE give INITIALISING; AVAILABLE
            // and UNAVAILABLE give AVAILABLE; two NOT_INITIALIZED and one UNAVAILABLE give
            // UNAVAILABLE, since none is available. An empty list gives UNAVAILABLE, because 0
            // equals the size in the first test. Any status other than the three named counts as
            // available.
            private void refreshStatus() {
                MPLocationSourceStatus previous = MPLocationSourceStatus.NOT_INITIALIZED;
                int available = 0, not_initialized = 0, unavailable = 0, initialising = 0;
                if ( sources == null )
                    previous = MPLocationSourceStatus.NOT_INITIALIZED;
                else {
                    int sz = sources.size();
                    for ( MPLocationSource s :  sources) {
                        switch (s.getStatus()) {
                            case UNAVAILABLE: unavailable++; break;
                            case INITIALISING: initialising++; break;
                            case NOT_INITIALIZED: not_initialized++; break;
                            default: available++; break;
                        }
                    }
                    if ( unavailable==sz )
                        previous = MPLocationSourceStatus.UNAVAILABLE;
                    else if ( initialising==sz )
                        previous = MPLocationSourceStatus.INITIALISING;
                    else if ( not_initialized==sz )
                        previous = MPLocationSourceStatus.NOT_INITIALIZED;
                    else if ( initialising>0 )
                        previous = MPLocationSourceStatus.INITIALISING;
                    else if ( available==0 )
                        previous = MPLocationSourceStatus.UNAVAILABLE;
                    else
                        previous = MPLocationSourceStatus.AVAILABLE;
                }

                // The field is written only when the new value differs from the current one.
                if ( previous != readStatus()) {
                    LocationService.this.status = previous;
                }
            }
        };
    }

    /**
     * Starts the status at NOT_INITIALIZED and builds the adapter the native service reads
     * locations and status from.
     */
    private void createSource() {
        status = MPLocationSourceStatus.NOT_INITIALIZED;
        sourceAdapter = new MILocationSource() {

            @Override
            public void addLocationsObserver(@Nullable MILocationsObserver contributor) {
                if (contributor != null) {
                    observers.remove(contributor);
                    observers.add(contributor);
                }
            }

            @Override
            public int sourceId() {
                // Fixed id 0 for the merged source; each location still carries the source id set
                // in indexLocations.
                return 0;
            }

            @Override
            @NonNull
            public MILocationSourceStatus status() {
                // Any status other than the three named maps to UNAVAILABLE.
                switch (readStatus()) {
                    case AVAILABLE: return MILocationSourceStatus.AVAILABLE;
                    case INITIALISING: return MILocationSourceStatus.INITIALISING;
                    case NOT_INITIALIZED: return MILocationSourceStatus.NOT_INITIALIZED;
                    default: return MILocationSourceStatus.UNAVAILABLE;
                }
            }

            @NonNull
            @Override
            public ArrayList<MILocation> getLocations() {
                // Before QuadaRix reports ready, an empty list is returned and nothing is indexed.
                if ( !QuadaRix.isReady() ) {
                    return new ArrayList<>(512);
                } else {
                    int size = 0;
                    for (MPLocationSource source : sources)
                        size += source.getLocations().size();
                    // Falls back to a capacity of 512 when the total is zero.
                    ArrayList<MILocation> res = new ArrayList<>(size > 0 ? size : 512);
                    for (MPLocationSource source : sources) {
                        List<MPLocation> locations = source.getLocations();
                        // Indexing here gives each location an internal id before toMILocation is
                        // called for it.
                        indexLocations(locations, source);
                        for (MPLocation l : locations)
                            res.add(l.toMILocation(LocationService.this));
                    }
                    return res;
                }
            }

            @Override
            public void removeLocationsObserver(@Nullable MILocationsObserver observer) {
                if (observer != null) observers.remove(observer);
            }

        };
    }

    /**
     * Read by the adapter and by refreshStatus; only createSource and refreshStatus write the
     * field.
     */
    MPLocationSourceStatus readStatus() {
        return status;
    }

    /**
     * Uses RTree.search with a maximum distance of 0.1 and a distance function that returns 0 for
     * an intersecting geometry and Double.MAX_VALUE otherwise, so only intersecting entries fall
     * within the limit. Returns a new list each call.
     */
    @NonNull
    List<MPLocation> searchRectangle(@NonNull Rectangle rectangle) {
        final List<MPLocation> pragmaticList = new ArrayList<>(100);
        spatialIndex.search(rectangle, 0.1, (geometry, rectangle1) -> {
            if ( geometry.intersects(rectangle1) )
                return 0.0;
            else
                return Double.MAX_VALUE;
        } ).forEach(mpLocationGeometryEntry -> pragmaticList.add(mpLocationGeometryEntry.value()));

        return pragmaticList;
    }

    @NonNull
    List<MPLocation> getLocationsOnFloor(@NonNull MPMapExtend extend, int floorIndex) {
        // The map extent is turned into a rectangle with longitude as x and latitude as y,
        // matching how locations were indexed.
        List<MPLocation> locations = searchRectangle(Geometries.rectangle(extend.toLatLngBounds().getSouthWest().getLng(), extend.toLatLngBounds().getSouthWest().getLat(), extend.toLatLngBounds().getNorthEast().getLng(), extend.toLatLngBounds().getNorthEast().getLat()));
        // Removes entries on other floors in place, stepping i back after each removal so the
        // element that moved into the gap is checked. Example: floors [1, 2, 1] with floorIndex 1
        // give [1, 1].
        for (int i = 0; i< locations.size(); i++){
            if(locations.get(i).getFloorIndex() != floorIndex){
                locations.remove(i);
                i--;
            }
        }
        return locations;
    }
}
