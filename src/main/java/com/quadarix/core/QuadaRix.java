/*
 * Serves as the static entry point of the SDK and owns one shared instance that holds loaders,
 * listeners, location sources and an integer state running from -1 to 7. load() checks the
 * context, tears down any earlier instance and posts startup to the UI thread. Startup installs
 * the security provider, validates the API key when online, resolves the gateway and loads the
 * solution, which moves the state to 4. Synchronization starts nine loaders against a
 * CountDownLatch, retries failures by error code, then loads locations and display rules and
 * reaches state 7, where ready listeners fire. setState is the single guarded path that notifies
 * state listeners, while destroy() and onApplicationTerminate() stop loaders, cancel network calls
 * and null the instance so the next load starts fresh.
 */
package com.quadarix.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.quadarix.core.errors.MIError;
import com.quadarix.core.errors.MIErrorEnum;
import com.quadarix.core.errors.QuadaRixException;
import com.quadarix.core.models.MPGeoCodeResult;
import com.quadarix.core.models.MPLatLng;
import com.quadarix.core.models.MPMapStyle;
import com.quadarix.livedata.LiveDataManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

/**
 * [QuadaRix SDK entry point] This is the main QuadaRix object.
 */
public final class QuadaRix {

    /**
     * Slot holding the running listener that waits to apply sources until initialization is done.
     */
    static OnStateChangedListener pendingStateListener;

    /**
     * Stored in lower case by initialize() and null until the first initialize; getAPIKey and
     * getApiKeyOrEmpty turn a null key into an empty string, while getApiKeyOrThrow can hand back
     * null outside developer mode.
     */
    private static String apiKey;

    /**
     * Single slot kept apart from readyListeners and assigned only by applyUserRoles; setState
     * calls it once on reaching state 7 and then clears it, so a newer assignment replaces one
     * that has not fired yet.
     */
    private static OnQuadaRixReadyListener quadaRixReadyListener;

    /**
     * Written through setAuthToken, which ignores empty strings, so that method can replace the
     * token with another non-empty one but never clears it.
     */
    @Nullable
    static String authToken;

    /**
     * Message handed to MPDebugLog.Assert by getAPIKey when the stored key is empty.
     */
    static final String API_KEY_NOT_SET_MESSAGE = "QuadaRix" + " Error: QuadaRix API Key hasn't been set!";

    /**
     * setState holds this lock so that reading the previous state and writing the new one happen
     * together; state listeners and ready listeners are called while it is still held.
     */
    private static final Object STATE_LOCK = new Object();

    /**
     * getInstance creates this lazily with double-checked locking, and volatile lets other threads
     * see the finished object; destroy and onApplicationTerminate set it back to null, so the next
     * getInstance call builds a new, unstarted instance.
     */
    @SuppressLint("StaticFieldLeak")
    static volatile QuadaRix instance = null;

    /**
     * Errors collected by the loader callbacks through countDownWithError; synchronizeData
     * replaces the list, retryFailedLoads drains it before reloading, and onDataLoaded keeps
     * retrying while it is not empty.
     */
    static List<MIError> initErrors;
    /**
     * Synchronized list that also serves as the lock in add, remove and notifyReadyListeners, so
     * registration never interleaves with a notification pass or with clearing.
     */
    private static final List<OnQuadaRixReadyListener> readyListeners;

    /**
     * A load() reached while destroy() is still running is parked here and run by that destroy()
     * once teardown has finished.
     */
    private static Runnable pendingLoad;

    /**
     * True only while destroy() runs; load() reads it to decide whether to park itself instead of
     * starting.
     */
    private static boolean destroying;

    static {
        // Runs once when the class is initialized, so the native library is loaded before any
        // static method or instance can run.
        NativeLibraryLoader.loadNativeLibrary();
        initErrors = new ArrayList<>();
        readyListeners = Collections.synchronizedList(new ArrayList<>());
        pendingLoad = null;
        destroying = false;
    }

    // - - MEMBERS - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

    private List<OnSyncDataReadyListener> syncListeners;
    private List<OnPositionUpdateListener> positionListeners;
    private List<LocationSourceListener> locationSourceListeners;
    private List<MPLocationSourceOnStatusChangedListener> sourceStatusListeners;
    /**
     * Registered map controls, or null when there are none; removeMapControl nulls the list when
     * the last control leaves, which lets getFirstControl read index 0 without a size check.
     */
    private List<MapControl> mapControls;
    /**
     * Built anew by loadDisplayRules on each synchronization and nulled on termination or API key
     * change; the public display rule methods return null or false while it is null.
     */
    private DisplayRuleStore displayRuleManager;
    private MPImageProvider imageProvider;
    /**
     * Set by onDataSetLoaded once the data set loader has called back; getDataSet still performs
     * its lookup while this is false and only logs a warning.
     */
    private boolean dataSetLoaded;
    private ConfigurationChangeCallbacks configurationChangeCallbacks;
    private final CompanySizeParser companySizeParser = new CompanySizeParser();
    /**
     * Makes handleDataSetCacheSync start synchronizeData at most once per instance;
     * onContentSynchronized sets it as well, so a cache report after a regular synchronization
     * starts nothing.
     */
    private boolean contentSynced;
    AppContextHelper appContextHelper;
    /**
     * Listeners called by notifyStateChanged on every state change; held as null when empty, and
     * addStateListener creates a new list on demand.
     */
    List<OnStateChangedListener> stateListeners;
    /**
     * Assigned on the IO thread by setupDataSetCache; loadDataSetCache fails its callback with an
     * error while it is still null.
     */
    MPDataSetCache dataSetCache;

    // Sync listener kept while QuadaRix is still initializing; used once the loading state is reached.
    @Nullable
    OnSyncDataReadyListener pendingSyncListener;

    // Notified on the main thread once the loaded data has been processed.
    OnSyncDataReadyListener syncReadyCallback;

    /**
     * Empty query built in initialize; getLocationsOverlapping passes it so that only the filter
     * narrows the results.
     */
    MPQuery defaultQuery;

    /**
     * Created once by registerSources and reused for every later set of sources;
     * onApplicationTerminate drops it.
     */
    @Nullable
    MPLocationsObserver locationsObserver;

    // Callbacks of registerSources calls still waiting for the live source status.
    private final List<OnResultReadyListener> sourcesCallbacks = new ArrayList<>(2);

    /**
     * Weak reference to the application context, set by initialize and handed to every loader, so
     * loaders and the SDK share one reference.
     */
    private WeakReference<Context> contextReference;
    /**
     * Data sets keyed by the lower-cased API key; handleDataSetResult writes entries and
     * getDataSet reads the current key's entry.
     */
    private HashMap<String, MPDataSet> dataSets;
    /**
     * Each loader is created on first use by its load method and keeps its result in memory for
     * getFromMemory; clearAllLoaders resets them and onApplicationTerminate terminates them.
     */
    private CachedDataLoader<MPAppConfig> appConfigLoader;
    private CachedDataLoader<MPSolution> solutionLoader;
    private CachedDataLoader<MPVenueCollection> venueLoader;
    private CachedDataLoader<MPBuildingCollection> buildingLoader;
    private CachedDataLoader<MPCategoryCollection> categoryLoader;
    private CachedDataLoader<MPUserRoleCollection> userRoleLoader;
    private CachedDataLoader<GraphList> graphLoader;
    private CachedDataLoader<DerivedGeometryIndex> locationListLoader;
    private CachedDataLoader<RouteObstacleFinder> routeLoader;
    private CachedDataLoader<MPDataSet> dataSetLoader;
    private MPPositionProvider positionProvider;
    /**
     * Bit flags kept beside the state: 512 is read by isTerminating, 128 follows whether a
     * position provider is set, 1 and 2 are written by onSourcesApplied, and 64 is cleared by
     * continueSynchronizeContent.
     */
    private final BitFlags stateFlags = new BitFlags();
    /**
     * Created eagerly, but onApplicationTerminate nulls it, so several methods recreate the
     * service or skip their work when it is null.
     */
    private LocationService locationService = new LocationService();

    // True while language is changing.
    boolean languageChanging = false;

    // Callback for a synchronization deferred until the language change has finished. Only one is kept.
    OnResultReadyListener deferredSyncCallback;

    /**
     * Kept as fields so that the same listener objects are registered with LanguageManager;
     * onLanguageChanging raises languageChanging and onLanguageSelected reloads data for the new
     * language.
     */
    private final LanguageChangedListener languageChangedListener = this::onLanguageChanging;
    /**
     * Volatile so readers outside STATE_LOCK see the latest value; only setState and
     * onApplicationTerminate write it.
     */
    private volatile int state = 0;
    private final StringPairListener languageSelectedListener = this::onLanguageSelected;
    /**
     * Registered by requestSynchronization while initialization is still running; through
     * onSdkStateChanged it resumes the pending synchronization once state 4 is reached.
     */
    private OnStateChangedListener stateListener = this::onSdkStateChanged;

    /**
     * Private, so instances only come from getInstance.
     */
    private QuadaRix() {
        new ReentrantLock(true);
    }

    /**
     * Returns false after a warning when SdkStateChecks.runIfReady fails; otherwise true only in
     * state 6, which synchronizeData sets at the start of each data load.
     */
    static boolean isSynchronizing() {

        if (!SdkStateChecks.runIfReady(QuadaRix::warnSynchronizingNotInitialized)) return false;

        int state = getInstance().state;

        return state == 6;
    }

    /**
     * Warning helpers passed to SdkStateChecks.runIfReady; each names the public method that was
     * called before the SDK could answer.
     */
    private static void warnCheckOfflineNotInitialized() {
        MPDebugLog.LogW("QuadaRix", "checkOfflineDataAvailability: QuadaRix not initialized");
    }

    /**
     * Runs on the IO thread posted by continueSynchronizeContent; it starts the full data load and
     * then sets contentSynced, so a later cache sync report does not start a second load.
     */
    private void onContentSynchronized() {
        synchronizeData((MPVenue) null);

        // Set the flag
        contentSynced = true;

        MPDebugLog.LogI("QuadaRix", "continueSynchronizeContent() done");
    }

    private static void warnSynchronizeNotInitialized() {
        MPDebugLog.LogW("QuadaRix", "hasSynchronizeContentBeenCalled: QuadaRix not initialized");
    }

    /**
     * Passes the solution's types to the location service and does nothing if the service, the
     * solution or its types are missing; applyPoiTypesLater posts this to the location thread.
     */
    private void applyPoiTypes() {
        if (locationService != null && getLoadedSolution() != null && getLoadedSolution().getTypes() != null) {
            locationService.setPoiTypes(getLoadedSolution().getTypes());
        }
    }

    private static void warnApiKeyValidNotInitialized() {
        MPDebugLog.LogW("QuadaRix", "isAPIKeyValid: QuadaRix not initialized");
    }

    private static void warnInitializedNotInitialized() {
        MPDebugLog.LogW("QuadaRix", "isInitialized: QuadaRix not initialized");
    }

    private static void warnOfflineDownloadNotInitialized() {
        MPDebugLog.LogW("QuadaRix", "isAllowedToDownloadData: QuadaRix not initialized");
    }

    private static void warnOnlineNotInitialized() {
        MPDebugLog.LogW("QuadaRix", "isOnline: QuadaRix not initialized");
    }

    private static void warnReadyNotInitialized() {
        MPDebugLog.LogW("QuadaRix", "isReady: QuadaRix not initialized");
    }

    private static void warnSynchronizingNotInitialized()
    {
        MPDebugLog.LogW("QuadaRix", "isSynchronizingContent: QuadaRix not initialized");
    }

    /**
     * Posted to the main thread by onDataLoaded after it saw a non-null callback; the field is
     * cleared after the call so the listener is notified once.
     */
    private void deliverSyncReady() {
        syncReadyCallback.onSyncReady(null);
        syncReadyCallback = null;
    }

    private static void warnPositionNotInitialized() {
        MPDebugLog.LogW("QuadaRix", "setPositionProvider: QuadaRix not initialized");
    }

    /**
     * Throws only in developer mode when the key is empty; otherwise the stored key is returned as
     * it is, which may be empty or null.
     */
    @NonNull
    private String getApiKeyOrThrow() {
        if (TextUtils.isEmpty(apiKey) && MPDebugLog.isDeveloperMode()) {
            throw new IllegalStateException("iResolveCurrentDataKeyNoLang(): The API Key hasn't been set yet!");
        }
        return apiKey;
    }

    /**
     * Returns true once the rule is handed to the store, and false when the initialization check
     * fails or no display rule store has been built yet.
     */
    public static boolean addDisplayRuleForLocation(@NonNull MPLocation location, @NonNull MPDisplayRule rule) {
        if (SdkStateChecks.checkInitialized() && getInstance().displayRuleManager != null) {
            getInstance().displayRuleManager.putLocationRule(location, rule);
            return true;
        }
        return false;
    }

    /**
     * Removing before adding keeps each listener once and moves a repeated one to the end of the
     * call order; null listeners and calls that fail the initialization check are ignored without
     * notice.
     */
    public static void addLocationSourceOnStatusChangedListener(@Nullable MPLocationSourceOnStatusChangedListener onStatusChangedListener) {
        if (onStatusChangedListener == null) {
            return;
        }
        if (!SdkStateChecks.checkInitialized()) {
            return;
        }
        QuadaRix quadaRix = getInstance();
        if (quadaRix.sourceStatusListeners == null) {
            quadaRix.sourceStatusListeners = new ArrayList<>(2);
        }
        quadaRix.sourceStatusListeners.remove(onStatusChangedListener);
        quadaRix.sourceStatusListeners.add(onStatusChangedListener);
    }

    /**
     * Adds location sources to the SDK data processing. The locations delivered by the location sources are combined.
     * Adding only location sources that are already set has no effect and reports an error to the callback.
     * @param sources the location sources to be added to the data processing
     * @param callback invoked once the sources have been applied
     */
    @AnyThread
    public static void addLocationSources(@NonNull List<MPLocationSource> sources, @Nullable OnResultReadyListener callback) {
        // Before initialization the callback, if any, gets SDK_NOT_INITIALIZED at once on the
        // calling thread, and nothing is applied.
        if (!SdkStateChecks.checkInitialized()) {
            if (callback != null) {
                callback.onResultReady(new MIError(MIErrorEnum.SDK_NOT_INITIALIZED));
            }
            return;
        }

        // Sources = existing + provided
        if (sources.isEmpty()) {
            if (callback != null) {
                callback.onResultReady(new MIError(MIErrorEnum.UNKNOWN_ERROR, "NO SOURCES GIVEN"));
            }
            return;
        }

        // Merging through a HashSet collapses duplicates by equals and hashCode, and the resulting
        // list order is the set's order, not the previous source order.
        List<MPLocationSource> currentSources = getInstance().locationService.getSources();
        Set<MPLocationSource> uniqueSources = new HashSet<>(currentSources);
        uniqueSources.addAll(sources);
        // Example: current [A, B] with given [B] gives the set {A, B} of size 2, equal to the
        // current size, so the callback gets NO SOURCES CHANGED; given [C] instead gives size 3
        // and the sources are applied.
        List<MPLocationSource> newSources = new ArrayList<>(uniqueSources);
        // We didn't actually add anything
        if (newSources.size() == currentSources.size()) {
            if (callback != null) {
                callback.onResultReady(new MIError(MIErrorEnum.UNKNOWN_ERROR, "NO SOURCES CHANGED"));
            }
            return;
        }
        applySources(newSources, callback);
    }

    /**
     * Used to register a listener used for obtain informative callbacks about the SDK initialization.
     * @param listener for notifications about SDK initialization completion.
     */
    public static void addOnQuadaRixReadyListener(@NonNull OnQuadaRixReadyListener listener) {
        // The remove-then-add pair runs under the list lock, so a listener registered twice is
        // kept once and stays until a notification that clears the list.
        synchronized (readyListeners) {
            readyListeners.remove(listener);
            readyListeners.add(listener);
        }
    }

    /**
     * Applies the given user roles.
     * This functionality is not available while we are offline.
     * @param userRoles list of roles to use
     */
    public static void applyUserRoles(List<MPUserRole> userRoles) {
        // isOnline reports true when the SDK is not ready, so this check blocks only an SDK that
        // is ready but has no network.
        if (!isOnline()) {
            MPDebugLog.LogE("QuadaRix", "applyUserRoles is not available offline.");
            return;
        }

        final UserRoleStore userRoleStore = UserRoleStore.getInstance();
        userRoleStore.setRoles(userRoles);

        // Roles are stored before the state checks, so getAppliedUserRoles returns them even when
        // this call throws. Outside state 5 and synchronizing, the SDK must be in state 7 or this
        // throws. If sync was already called, the roles are reapplied through the single
        // quadaRixReadyListener, and a later call replaces an earlier one.
        if (!isSynchronizing() && getInstance().state != 5) {
            if (getInstance().state != 7) {
                throw new QuadaRixException("QuadaRix is not ready yet. Use the onReadyListener on the QuadaRix to see and apply the user roles");
            }
            // State 5 is set without notifying state listeners and marks roles being applied; the
            // background tasks below return the state to 7.
            getInstance().setState(5, null, false);

            // When the live source is not yet AVAILABLE an extra background task refreshes it as
            // well, and either task may move the state back to 7.
            if (getQuadaRixLocationSource() != null && getQuadaRixLocationSource().getStatus() != MPLocationSourceStatus.AVAILABLE) {
                // Wait in the background for locations to become available
                ThreadManager.executeInBackground(() -> updateStateForSource(userRoles));
            }

            // Runs deselectAndUpdateState on a background thread, which deselects on the UI thread
            // and refreshes the live source before deciding whether to return to state 7.
            ThreadManager.executeInBackground(() -> deselectAndUpdateState(userRoles));
        } else if (hasSynchronizeBeenCalled()) {
            // Sync was already called; apply again once QuadaRix is ready.
            quadaRixReadyListener = e -> applyUserRolesOnReady(userRoles, e);
        }
    }

    /**
     * This method will check the local disk storage if we've previously saved all the essential data, needed to run the QuadaRix SDK offline.
     * @return true, if all the essential data is available on disk. Otherwise false.
     */
    public static boolean checkOfflineDataAvailability() {

        // False when not ready. Otherwise true only when all nine loaders exist and each reports
        // local data; a loader not yet created, as before the first synchronization, makes the
        // result false, and the data set loader is not consulted.
        if (!SdkStateChecks.runIfReady(QuadaRix::warnCheckOfflineNotInitialized)) return false;

        QuadaRix inst = getInstance();

        // Check (in order) each collection for a locally known (cached) version of their data sets
        if (inst.solutionLoader != null && inst.solutionLoader.hasLocalData() &&
                inst.appConfigLoader != null && inst.appConfigLoader.hasLocalData() &&
                inst.categoryLoader != null && inst.categoryLoader.hasLocalData() &&
                inst.venueLoader != null && inst.venueLoader.hasLocalData() &&
                inst.buildingLoader != null && inst.buildingLoader.hasLocalData() &&
                inst.userRoleLoader != null && inst.userRoleLoader.hasLocalData() &&
                inst.graphLoader != null && inst.graphLoader.hasLocalData() &&
                inst.routeLoader != null && inst.routeLoader.hasLocalData() &&
                inst.locationListLoader != null && inst.locationListLoader.hasLocalData()) {
            return true;
        }

        return false;
    }

    /**
     * Tear down the QuadaRix SDK.
     */
    public static void destroy() {

        // destroying stays true through the teardown, so a load() reached re-entrantly while it
        // runs is parked in pendingLoad instead of starting halfway through teardown.
        destroying = true;
        // Only call the terminate method if there has previously been an init
        if( instance != null && hasStarted()) {
            instance.onApplicationTerminate();
        } else if( instance != null ) {
            // Without a started SDK only the first map control is destroyed before the instance
            // reference is dropped.
            MapControl control = getInstance().getFirstControl();
            if( control != null ) {
                control.onDestroy();
            }

            instance = null;
        }
        destroying = false;
        // The parked load is taken and its slot cleared before it runs, so a load that parks
        // itself again during the run is kept for the next destroy and not run twice.
        Runnable runnable = pendingLoad;
        pendingLoad = null;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Temporarily disables the event logging functionality.
     * @param disable whether or not it should be disabled.
     */
    public static void disableEventLogging(boolean disable) {
        // A new LoggingConfig replaces the current one, so a config set earlier by
        // onAppConfigLoaded is replaced by this object's values, not merged with them.
        LoggingConfig loggingConfig = new LoggingConfig();
        loggingConfig.setEventLoggingEnabled(!disable);

        LogManager.getInstance().setConfig(loggingConfig);
    }

    @Nullable
    static Context getAppContext() {
        // Null when the initialization check fails or once the weakly held context has been
        // collected.
        if (!SdkStateChecks.checkInitialized()) {
            return null;
        }

        WeakReference<Context> contextWeakReference = getInstance().contextReference;
        return contextWeakReference != null ? contextWeakReference.get() : null;
    }

    private void onUserRolesReloaded(CountDownLatch countDownLatch, MIError error) {
        countDownWithError(countDownLatch, error, initErrors);
    }

    /**
     *  Obtain the QuadaRix API key, that was provided during initialization.
     */
    @NonNull
    public static String getAPIKey() {
        // The emptiness check goes to MPDebugLog.Assert, and the return value is never null: a
        // null or empty key comes back as an empty string.
        String apiKey = QuadaRix.apiKey;
        MPDebugLog.Assert(!TextUtils.isEmpty(apiKey), QuadaRix.API_KEY_NOT_SET_MESSAGE);
        return apiKey == null || TextUtils.isEmpty(apiKey) ? "" : apiKey;
    }

    @Nullable
    public static MPAppConfig getAppConfig() {
        // Returns only data already in memory, and null when the initialization check fails, while
        // terminating, or before loadAppConfig has created the loader.
        if (!SdkStateChecks.checkInitialized()) {
            return null;
        }

        QuadaRix inst = getInstance();
        if (inst.isTerminating() || inst.appConfigLoader == null) {
            return null;
        }

        return inst.appConfigLoader.getFromMemory();
    }

    /**
     * Returns the applied user roles.
     * @return applied user roles.
     */
    @Nullable
    public static List<MPUserRole> getAppliedUserRoles() {
        // Reads the roles kept by applyUserRoles, which stores them before its state checks, so
        // roles show here even when that call threw.
        final UserRoleStore userRoleStore = UserRoleStore.getInstance();
        return userRoleStore.getRoles();
    }

    /**
     * Get auth token, if one has been set.
     */
    @Nullable
    public static String getAuthToken() {
        return authToken;
    }

    /**
     * Resolves the gateway for the given key; on success the listener receives details built from
     * the resolved gateway, and on any error it receives null.
     */
    public static void getAuthenticationDetails(String apiKey, OnAuthDetailsReadyListener listener) {
        NetworkClient.resolveGateway(apiKey, error -> deliverAuthDetails(listener, error));
    }

    /**
     * Returns the currently available languages that has been loaded from the services.
     * @return List of available languages for the current solution, when its configuration has been loaded.
     */
    @Nullable
    public static List<String> getAvailableLanguages() {
        return LanguageManager.getInstance().getAvailableLanguages();
    }

    /**
     * Gets a collection of buildings within the cached content.
     * @return extracted list of buildings.
     */
    @Nullable
    public static MPBuildingCollection getBuildings() {
        if (!SdkStateChecks.checkInitialized()) return null;
        return getInstance().getBuildingCollection();
    }

    /**
     * Gets a collection of categories within the cached content.
     * @return extracted list of categories.
     */
    @Nullable
    public static MPCategoryCollection getCategories() {
        if (!SdkStateChecks.checkInitialized()) {
            return null;
        }

        QuadaRix inst = getInstance();
        if (inst.isTerminating() || inst.categoryLoader == null) {
            return null;
        }

        return inst.categoryLoader.getFromMemory();
    }

    /**
     * Obtain a previously loaded DataSet for the current API Key. Calling this method may result in a null return value if the DataSet has not yet been loaded.
     * @return a DataSet for the current API Key, or null if not available yet
     */
    @Nullable
    public static MPDataSet getDataSet() {
        if (!SdkStateChecks.checkInitialized()) {
            return null;
        }

        QuadaRix inst = getInstance();
        MPDataSet result = null;
        if (!inst.isTerminating()) {
            if (!inst.dataSetLoaded) {
                MPDebugLog.LogW("QuadaRix", "DataSet is not ready yet");
            }

            // getApiKeyOrThrow can throw in developer mode when no key is set; otherwise the
            // lookup runs even before the data set has loaded and may return null.
            String dataKey = inst.getApiKeyOrThrow();

            result = inst.dataSets.get(dataKey);
        }

        return result;
    }

    /**
     * Obtain the default display rule if available.
     * @return the default display rule
     */
    @Nullable
    public static MPDisplayRule getDefaultDisplayRule() {
        return (SdkStateChecks.checkInitialized() && getInstance().displayRuleManager != null)
                ? getInstance().displayRuleManager.getDefaultRule() : null;
    }

    /**
     * Obtain the default language.
     * @return ISO 639-1 language code. Example: "en", "da", et.c.
     */
    @Nullable
    public static String getDefaultLanguage() {
        return LanguageManager.getInstance().getDefaultLanguage();
    }

    /**
     * Obtain the corresponding display rule given a location.
     * @param location the location to fetch the display rule for.
     * @return the display rule fetched for the given location.
     */
    @Nullable
    public static MPDisplayRule getDisplayRule(@NonNull MPLocation location) {
        // A location flagged to use its type's rule is resolved through the display rule id lookup
        // with its type; otherwise the per-location rule from the store is used. Both paths give
        // null before the store exists.
        if (SdkStateChecks.checkInitialized()) {
            if (location.useTypeDisplayRule && location.getType() != null) {
                return getDisplayRule(location.getType());
            }
            if (getInstance().displayRuleManager != null) {
                return getInstance().displayRuleManager.getLocationRule(location);
            }
        }
        return null;
    }

    @NonNull
    public static MPImageProviderInterface getImageProvider() {
        // When the initialization check fails a no-op provider is returned, so callers never get
        // null; it is a new object on each call and is not stored.
        if (!SdkStateChecks.checkInitialized()) {
            return new MPImageProviderInterface() {
                @Override
                public void clearCache() {
                }

                @Override
                public void loadImageAsync(@NonNull String url, @NonNull OnSingleImageLoadedListener listener) {
                }

                @Override
                public void loadImagesAsync(@NonNull List<String> urls, @NonNull OnMultipleImagesLoadedListener listener) {
                }

                @Override
                public void terminate() {
                }
            };
        }
        // Created here only if no provider exists yet; initialize also creates a new provider each
        // time it runs.
        if (getInstance().imageProvider == null) getInstance().imageProvider = new MPImageProvider();
        return getInstance().imageProvider;
    }

    @NonNull
    public static String getLanguage() {
        return LanguageManager.getInstance().getLanguage2();
    }

    /**
     * Returns the corresponding location for the given QuadaRix id.
     * @param locationId QuadaRix id
     * @return the corresponding location for the given QuadaRix id
     */
    @Nullable
    public static MPLocation getLocationById(@Nullable String locationId) {
        // Null for a null or empty id or when the initialization check fails; a missing location
        // service throws in developer mode and yields null otherwise.
        if (!SdkStateChecks.checkInitialized()) return null;
        if (TextUtils.isEmpty(locationId)) {
            return null;
        }
        LocationService service = getInstance().locationService;
        if (service != null) {
            return service.getLocation(locationId);
        }
        if (MPDebugLog.isDeveloperMode()) {
            throw new QuadaRixException(MPDebugLog.sGeneralTag + "QuadaRix.getLocationById() - [internal] locationService is null");
        }
        return null;
    }

    /**
     * Retrieve a List of all locations.
     * @return a List of locations.
     */
    @NonNull
    public static List<MPLocation> getLocations() {
        // Returns a new empty list when the initialization check fails, so callers can iterate
        // without a null check.
        if (!SdkStateChecks.checkInitialized()) {
            return new ArrayList<>(1);
        }
        QuadaRix inst = getInstance();
        List<MPLocation> locations;
        // Read under the instance lock, the same lock the observer in registerSources takes, and
        // wrapped read-only; a missing service or list gives an empty list.
        synchronized (inst) {
            locations = (inst.locationService != null) ? inst.locationService.getAllLocations() : null;
        }
        return Collections.unmodifiableList(locations != null ? locations : new ArrayList<>(1));
    }

    /**
     * Retrieve a List of query filtered locations. The List of filtered locations are delivered in the callback provided.
     * @param applyFilterOn (optional)
     * @param searchFilter  (optional)
     * @param callback      (optional)
     */
    @AnyThread
    public static void getLocationsAsync(@Nullable MPQuery applyFilterOn, @Nullable MPFilter searchFilter, @Nullable OnLocationsReadyListener callback) {
        // Fails silently when the initialization check fails: the callback is never called in that
        // case.
        if (!SdkStateChecks.checkInitialized()) return;

        QuadaRix inst = QuadaRix.getInstance();
        // Recreates the location service if termination dropped it, so the query below always has
        // a service to run on.
        if (inst.locationService == null) {
            inst.locationService = new LocationService();
        }

        // log the event
        AnalyticsEventBuilder event = AnalyticsEventBuilder.create(LogDomain.SEARCH, Event.SEARCH_PERFORMED);
        // With both arguments, the logged parameters join the filter's and the query's a() strings
        // with a comma when both are non-empty; an empty filter string falls back to the query
        // alone.
        if (searchFilter != null && applyFilterOn != null) {
            StringBuilder genericFilter = new StringBuilder();

            String query = applyFilterOn.a();
            String filter = searchFilter.a();

            if (filter.length() != 0 && query.length() != 0) {
                genericFilter.append(filter).append(",").append(query);
            } else if (filter.length() != 0) {
                genericFilter.append(filter);
            } else {
                genericFilter.append(applyFilterOn);
            }

            event.put("parameters_used", genericFilter.toString());
        } else if (applyFilterOn != null) {
            event.put("parameters_used", applyFilterOn.a());
        } else if (searchFilter != null) {
            event.put("parameters_used", searchFilter.a());
        }
        // The search event is logged even without a callback, in which case no query runs at all.
        LogManager.getInstance().addEntry(event);

        if (callback != null) {
            inst.locationService.queryWithListener(applyFilterOn, searchFilter, callback);
        }
    }

    /**
     * Returns the corresponding locations for the given external ids.
     * @param externalIds External ids
     * @return the corresponding locations for the given external ids
     */
    @NonNull
    public static List<MPLocation> getLocationsByExternalIds(@NonNull List<String> externalIds) {
        if (!SdkStateChecks.checkInitialized()) return new ArrayList<>();

        LocationService service = getInstance().locationService;
        if (service != null) {
            return service.getLocationsByExternalId(externalIds);
        }
        if (MPDebugLog.isDeveloperMode()) {
            throw new QuadaRixException(MPDebugLog.sGeneralTag + "QuadaRix.getLocationsByIds() - [internal] locationService is null");
        }
        return new ArrayList<>();
    }

    /**
     * Obtain the main display rule if available.
     * @return the main display rule
     */
    @Nullable
    public static MPDisplayRule getMainDisplayRule() {
        return (SdkStateChecks.checkInitialized() && getInstance().displayRuleManager != null) ? getInstance().displayRuleManager.getMainRule() : null;
    }

    /**
     * Get the map styles of the default venue.
     * @return map styles
     */
    @NonNull
    public static List<MPMapStyle> getMapStyles() {
        // Non-empty only in state 7 and only when a venue collection with a default venue exists;
        // every other case returns a new empty list.
        if (isReady()) {
            MPVenueCollection venues = getVenues();
            if (venues != null && venues.getDefaultVenue() != null) {
                return venues.getDefaultVenue().getMapStyles();
            }
        }

        return new ArrayList<>(1);
    }

    /**
     * Returns the QuadaRix live location source.
     * @return the QuadaRix live location source
     */
    @Nullable
    public static MPLocationSource getQuadaRixLocationSource() {
        // Null when the initialization check fails; in developer mode a call in state 0 throws,
        // while outside developer mode the live source is read from the service.
        if (!SdkStateChecks.checkInitialized()) return null;

        QuadaRix inst = getInstance();

        // ASSERT that we're not being called BEFORE having initialized the SDK
        if (MPDebugLog.isDeveloperMode() && inst.state == 0) {
            throw new QuadaRixException(MPDebugLog.sGeneralTag + "QuadaRix.getQuadaRixLocationSource(): Must be called AFTER calling QuadaRix.initialize()");
        }

        if (inst.locationService == null) {
            inst.locationService = QuadaRix.getInstance().locationService;
        }

        return inst.locationService.getLiveSource();
    }

    /**
     * Get the current network options.
     * @return the current network options
     */
    @Nullable
    public static MPNetworkOptions getNetworkOptions() {
        return NetworkClient.getOptions();
    }

    /**
     * Obtain the position provider for the QuadaRix SDK.
     * @return the position provider
     */
    @Nullable
    public static MPPositionProvider getPositionProvider() {
        if (!SdkStateChecks.checkInitialized()) {
            return null;
        }

        return getInstance().positionProvider;
    }

    /**
     * Obtain the {@link MPSolution}, containing various information about the solution.
     * @return the solution
     */
    @Nullable
    public static MPSolution getSolution() {
        if (!SdkStateChecks.checkInitialized()) {
            return null;
        }

        return getInstance().getLoadedSolution();
    }

    /**
     * Obtain the {@link MPSolutionInfo} of the loaded solution.
     * @return the solution info
     * @deprecated use {@code QuadaRix.getSolution()} instead
     */
    @Deprecated(since = "4.1.0")
    @Nullable
    public static MPSolutionInfo getSolutionInfo() {
        // Returns the info of the loaded solution, or null when the check fails or no solution is
        // in memory.
        if (!SdkStateChecks.checkInitialized()) {
            return null;
        }

        MPSolution solution = getInstance().getLoadedSolution();
        return solution != null ? solution.getInfo() : null;
    }

    /**
     * Gets a list of roles, which this api key is currently authorized to apply.
     * @return the authorized user roles.
     */
    @Nullable
    public static MPUserRoleCollection getUserRoles() {
        // Unlike the other getters, this throws instead of returning null when the initialization
        // check fails; during termination or before the loader exists it returns null.
        if (!SdkStateChecks.checkInitialized()) {
            throw new QuadaRixException("QuadaRix not initialized");
        }

        QuadaRix inst = getInstance();
        if (inst.isTerminating() || inst.userRoleLoader == null) {
            return null;
        }

        return inst.userRoleLoader.getFromMemory();
    }

    /**
     * Gets a collection of venues within the cached content.
     * @return extracted list of venues.
     */
    @Nullable
    public static MPVenueCollection getVenues() {
        if (!SdkStateChecks.checkInitialized()) {
            return null;
        }

        return getInstance().getVenueCollection();
    }

    /**
     * Whether the API Key has been validated.
     * @return the stored validity of the current API key, true if none is stored
     */
    public static boolean isAPIKeyValid() {
        // Reads a per-key flag named APIKeyValidity_ plus the API key from the settings
        // preferences; a key with no stored flag, or a missing context, counts as valid, while a
        // failed readiness check returns false.
        if (!SdkStateChecks.runIfReady(QuadaRix::warnApiKeyValidNotInitialized)) return false;

        Context context = currentContext();
        if (context != null) {
            String apiKey = QuadaRix.getApiKeyOrEmpty();
            SharedPreferences sharedPrefs = context.getSharedPreferences("com.quadarix.core.SettingsSharedPreferences", Context.MODE_PRIVATE);
            return sharedPrefs.getBoolean("APIKeyValidity_" + apiKey, true);
        }

        return true;
    }

    /**
     * Whether load has started the SDK (state above 0). Read from the state itself: the checks in
     * SdkStateChecks ask this method.
     */
    public static boolean isInitialized() {
        // Logs a warning on every false result, so polling this before load() logs each time.
        if (instance != null && instance.state > 0) return true;
        warnInitializedNotInitialized();
        return false;
    }

    /**
     * Check whether or not the SDK is set to offline mode.
     * @return true if offline, false if online
     */
    public static boolean isOfflineMode() {
        // Reports offline when the SDK is not ready, otherwise the inverse of the online switch
        // that setOfflineMode writes.
        if (!SdkStateChecks.runIfReady(QuadaRix::warnOfflineDownloadNotInitialized)) return true;
        return !ConnectivityChecker.isOnlineModeEnabled();
    }

    /**
     * True only in state 7, which finishSynchronization and the user role tasks set; false with a
     * warning when not ready.
     */
    public static boolean isReady() {
        if (!SdkStateChecks.runIfReady(QuadaRix::warnReadyNotInitialized)) return false;

        int state = getInstance().state;
        return state == 7;
    }

    /**
     * True for states 5, 6 and 7, the states reached only after synchronization was requested;
     * false for -1 to 4 and when not ready.
     */
    static boolean hasSynchronizeBeenCalled() {
        if (!SdkStateChecks.runIfReady(QuadaRix::warnSynchronizeNotInitialized)) return false;

        int state = getInstance().state;

        return state != -1 && state != 0 && state != 1 && state != 2 && state != 3 && state != 4;
    }

    /**
     * Double-checked locking on the class, with the volatile field making the inner check see a
     * published instance; it never returns null, but after termination it builds a new, unstarted
     * instance.
     */
    @NonNull
    static QuadaRix getInstance() {
        if (instance == null) {
            synchronized (QuadaRix.class) {
                if (instance == null) {
                    instance = new QuadaRix();
                }
            }
        }
        return instance;
    }

    /**
     * Static accessor the observer in registerSources uses to read an instance's location source
     * listeners; the caller holds the instance lock while iterating.
     */
    static List getLocationSourceListeners(QuadaRix instance) {
        return instance.locationSourceListeners;
    }

    @NonNull
    static String getApiKeyOrEmpty() {
        // getInstance() is called so an instance exists; the key itself is static and is read
        // directly.
        getInstance();
        String apiKey = QuadaRix.apiKey;
        return apiKey == null ? "" : apiKey;
    }

    static List getSourceStatusListeners(QuadaRix instance) {
        return instance.sourceStatusListeners;
    }

    /**
     * Initialize the QuadaRix SDK.
     * @param context  an application context
     * @param apiKey   a valid API Key with access to the QuadaRix solution
     * @param listener for obtaining a callback when the QuadaRix SDK is ready.
     */
    public static void load(@NonNull Context context, @NonNull String apiKey, @Nullable OnQuadaRixReadyListener listener) {
        // Only an Application passes this check; an Activity or other context throws before
        // anything is torn down.
        if (!(context instanceof Application)) {
            throw new QuadaRixException("Provided context was not an application context!");
        }
        // Ensure that QuadaRix is terminated before trying to initialize it again!
        destroy();

        // destroying is still true here only when this load was reached from inside a running
        // destroy(); it is then parked and replayed by that destroy().
        if (destroying) {
            pendingLoad = () -> loadDeferred(context, apiKey, listener);
            return;
        }

        // Registered before initialization is posted, so the listener cannot miss the first ready
        // notification.
        if (listener != null) {
            addOnQuadaRixReadyListener(listener);
        }

        ThreadManager.getInstance();
        // Posting to the UI thread makes load() return before the security provider, key
        // validation or any network work begins.
        ThreadManager.postUi(() ->
                startInitialization(context, apiKey, listener)
        );
    }

    @Nullable
    static Context currentContext() {
        // Unlike getAppContext, no initialization check is made, so this works during
        // initialization and teardown; it returns null once the context is collected.
        WeakReference<Context> contextWeakReference = getInstance().contextReference;
        if (contextWeakReference != null) {
            return contextWeakReference.get();
        }
        return null;
    }

    /**
     * Latch callbacks for the first batch in loadAllData; each records any error in initErrors and
     * counts down the shared latch of nine.
     */
    private void onUserRolesLoaded(CountDownLatch userRolesLatch, MIError error) {
        countDownWithError(userRolesLatch, error, initErrors);
    }

    private void onGraphsLoaded(CountDownLatch graphsLatch, MIError error) {
        countDownWithError(graphsLatch, error, initErrors);
    }

    private void onRouteLayersLoaded(CountDownLatch routeLayersLatch, MIError error) {
        countDownWithError(routeLayersLatch, error, initErrors);
    }

    /**
     * Counts down for the data set cache wait, which ends when loadDataSetIfCached stops seeing
     * the cache syncing.
     */
    private void onDataSetCacheLoaded(CountDownLatch dataSetCacheLatch, MIError error) {
        countDownWithError(dataSetCacheLatch, error, initErrors);
    }

    /**
     * Removes by location id and returns true whenever the store exists, even if no rule was ever
     * set for that location.
     */
    public static boolean removeDisplayRuleForLocation(@NonNull MPLocation location) {
        if (SdkStateChecks.checkInitialized() && getInstance().displayRuleManager != null) {
            getInstance().displayRuleManager.removeLocationRule(location.getLocationId());
            return true;
        }
        return false;
    }

    /**
     * Needs no initialization and reads the instance field directly, so removing a listener never
     * creates a new instance.
     */
    public static void removeLocationSourceOnStatusChangedListener(@Nullable MPLocationSourceOnStatusChangedListener onStatusChangedListener) {
        if (onStatusChangedListener == null) {
            return;
        }
        QuadaRix inst = instance;
        if (inst != null && inst.sourceStatusListeners != null)
        {
            inst.sourceStatusListeners.remove(onStatusChangedListener);
        }
    }

    @AnyThread
    public static void removeLocationSources(@NonNull List<MPLocationSource> sources, @Nullable OnResultReadyListener callback) {
        if (!SdkStateChecks.checkInitialized()) {
            if (callback != null) {
                callback.onResultReady(new MIError(MIErrorEnum.SDK_NOT_INITIALIZED));
            }
            return;
        }

        // Sources = existing - provided
        if (sources.isEmpty()) {
            if (callback != null) {
                callback.onResultReady(new MIError(MIErrorEnum.UNKNOWN_ERROR, "NO SOURCES GIVEN"));
            }
            return;
        }
        List<MPLocationSource> currentSources = getInstance().locationService.getSources();
        List<MPLocationSource> newSources = new ArrayList<>(currentSources);
        // Copies the current list and removes every element equal to any given one, keeping the
        // original order; example: [A, B, C] minus [B, D] gives [A, C], sizes 3 and 2 differ, so
        // the new list is applied.
        newSources.removeAll(sources);
        // We didn't actually remove anything
        if (newSources.size() == currentSources.size()) {
            if (callback != null) {
                callback.onResultReady(new MIError(MIErrorEnum.UNKNOWN_ERROR, "NO SOURCES CHANGED"));
            }
            return;
        }
        applySources(newSources, callback);
    }

    public static void removeOnQuadaRixReadyListener(@NonNull OnQuadaRixReadyListener listener) {
        synchronized (readyListeners) {
            readyListeners.remove(listener);
        }
    }

    /**
     * Reverse geocode the given point against the loaded locations.
     * @param latLng   position to use when performing reverse geocode.
     * @param callback receives the result
     */
    public static void reverseGeoCode(@NonNull MPPoint latLng, OnGeoCodeResultReadyListener callback) {
        // The geocode runs on the location thread, and the callback is invoked on that thread too,
        // not on the main thread.
        ThreadManager.postLocation(() -> resolveGeoCode(latLng, callback));
    }

    /**
     * Set the auth token to be used on API requests. Empty tokens are ignored.
     */
    public static void setAuthToken(@NonNull String authToken) {
        if (!authToken.isEmpty()) {
            QuadaRix.authToken = authToken;
        }
    }

    public static boolean setLanguage(@NonNull String language) {
        // checkArgument returns false for a null or empty language, so the language manager is
        // never asked to set one; otherwise its own result is returned.
        if (!SdkStateChecks.checkArgument(!TextUtils.isEmpty(language), "Given value cannot be null or an empty string")) return false;
        return LanguageManager.getInstance().setLanguage(language);
    }

    /**
     * Set location sources. Use this method to set all the required location sources.
     * @param source The location sources to set
     * @param onLocationsReadyListener Callback that is invoked when the location sources have been applied.
     */
    @AnyThread
    public static void setLocationSources(@NonNull List<MPLocationSource> source, @Nullable OnResultReadyListener onLocationsReadyListener) {
        // Replaces all sources at once; unlike add and remove there is no empty or unchanged
        // check, so any list, even an empty one, goes to applySources.
        if (!SdkStateChecks.checkInitialized()) {
            if (onLocationsReadyListener != null) {
                onLocationsReadyListener.onResultReady(new MIError(MIErrorEnum.SDK_NOT_INITIALIZED));
            }
            return;
        }
        applySources(source, onLocationsReadyListener);
    }

    /**
     * Sets network options.
     * @param options the new options to use.
     */
    public static void setNetworkOptions(@NonNull MPNetworkOptions options) {
        NetworkClient.setOptions(options);
    }

    /**
     * Set the QuadaRix SDK to download data or not.
     * @param isOffline Change the offline mode. true means offline, and false means online.
     */
    public static void setOfflineMode(boolean isOffline) {
        if (!SdkStateChecks.checkInitialized()) {
            return;
        }

        ConnectivityChecker.setOnlineModeEnabled(!isOffline);
    }

    /**
     * Set the {@link MPPositionProvider} of the QuadaRix SDK.
     * @param positionProvider the position provider
     */
    public static void setPositionProvider(@Nullable MPPositionProvider positionProvider) {
        // Listeners are only moved onto the new provider; with null, updatePositionListeners
        // returns at once and flag 128 is cleared.
        if (!SdkStateChecks.runIfReady(QuadaRix::warnPositionNotInitialized)) return;
        QuadaRix inst = getInstance();
        inst.positionProvider = positionProvider;
        if (positionProvider != null) {
            inst.updatePositionListeners(true);
            inst.stateFlags.setFlags(128);
        } else {
            inst.updatePositionListeners(false);
            inst.stateFlags.clearFlags(128);
        }
    }

    @AnyThread
    public static boolean synchronizeContent(@Nullable OnSyncDataReadyListener listener) {
        // Returns false when the initialization check fails; otherwise requestSynchronization
        // decides, and it may report an error to the listener while returning false.
        if (!SdkStateChecks.checkInitialized()) {
            return false;
        }
        MPDebugLog.LogI("QuadaRix", "synchronizeContent()");
        return getInstance().requestSynchronization(false, listener);
    }

    static boolean hasInitFailed() {
        return getInstance().state == -1;
    }

    /**
     * destroy() uses this to choose between the full onApplicationTerminate teardown and the short
     * path.
     */
    static boolean hasStarted() {
        return getInstance().state > 0;
    }

    /**
     * Runs the teardown in a fixed order: state 0, listeners cleared, terminating flag set,
     * loaders stopped, position provider cleared, map controls destroyed, network calls cancelled,
     * then image provider, language manager, callbacks and the instance dropped before the threads
     * shut down.
     */
    private void onApplicationTerminate() {

        MPDebugLog.LogI("QuadaRix", "EXTERNAL EVENT - iOnApplicationTerminate - ( BEGIN )");

        // Written directly instead of through setState, so no state listener or ready listener
        // hears of the teardown.
        state = 0;

        clearListeners();

        // Set under the instance lock that isTerminating also takes, so the getters see the flag
        // before the loaders below are stopped.
        synchronized (this) {
            // Turn ON the terminating state flag
            stateFlags.setFlags(512);
        }

        // Stop the internal loaders
        {
            // Only the route loader and the location service are nulled after terminating; the
            // other terminated loaders stay in their fields.
            if (solutionLoader != null)
            {
                solutionLoader.terminate();
            }

            if (appConfigLoader != null)
            {
                appConfigLoader.terminate();
            }

            if (venueLoader != null)
            {
                venueLoader.terminate();
            }

            if (buildingLoader != null)
            {
                buildingLoader.terminate();
            }

            if (categoryLoader != null)
            {
                categoryLoader.terminate();
            }

            if (graphLoader != null)
            {
                graphLoader.terminate();
            }


            if (routeLoader != null) {
                routeLoader.terminate();
                routeLoader = null;
            }

            if (locationService != null) {

                locationService.terminate();
                locationService = null;
            }
        }

        setPositionProvider(null);

        if (mapControls != null) {
            for (int i = 0, length = mapControls.size(); i < length; i++) {
                MapControl mapControl = mapControls.get(i);
                if (mapControl != null && !mapControl.isDestroyed()) {
                    mapControl.onDestroy();
                }
            }
        }

        // Close the network clients, waiting until it is done
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // Cancelling calls and evicting pooled connections runs on the IO thread while this thread
        // blocks on the latch, so teardown continues only after closeNetworkClients has finished.
        ThreadManager.postIo(() -> {
            closeNetworkClients(countDownLatch);
        });

        try {
            // Blocks the calling thread until the IO task counts down; an interrupt only prints
            // the stack trace and teardown carries on.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Shutdown simple image provider
        if (imageProvider != null) {
            imageProvider.terminate();
        }

        if (isInitialized()) {
            clearCachedData(true);
        }

        locationsObserver = null;

        LanguageManager languageManager = LanguageManager.getInstance();
        languageManager.reset();

        if (contextReference.get() != null) {
            contextReference.get().unregisterComponentCallbacks(configurationChangeCallbacks);
        }

        MapControl control = getInstance().getFirstControl();
        if (control != null) {
            ThreadManager.postUi(() -> control.onDestroy());
        }

        displayRuleManager = null;
        // Dropping the static reference makes the next getInstance build a new object; this
        // object's fields are not reused.
        instance = null;

        IconLoader.clearAll();
        FileStore.clearAllFiles();

        MPDebugLog.LogI("QuadaRix", "EXTERNAL EVENT - iOnApplicationTerminate - ( END )");

        ThreadManager.getInstance().shutdown();
    }

    @NonNull
    static String resolveCurrentDataKey() {
        // Builds the key as API key, underscore and language, preferring a queued language that
        // has not been applied yet; example: key "abc", current "en" and queued "da" give
        // "abc_da".
        String language = LanguageManager.getInstance().getLanguage2();

        // If there has been a language change that hasn't been applied yet, resolve using that
        if (LanguageManager.getInstance().getQueuedLanguage() != null)
        {
            language = LanguageManager.getInstance().getQueuedLanguage();
        }
        // A missing key or language throws only in developer mode, with a message naming which
        // parts are missing; otherwise the key is built from whatever is set.
        if (MPDebugLog.isDeveloperMode()) {
            boolean emptyApiKey = TextUtils.isEmpty(getAPIKey());
            boolean emptyLanguage = TextUtils.isEmpty(language);
            if (emptyApiKey && emptyLanguage)
            {
                throw new IllegalStateException("iResolveCurrentDataKey(): API Key and language haven't been set yet!");
            } else if (emptyApiKey)
            {
                throw new IllegalStateException(MPDebugLog.sGeneralTag + "iResolveCurrentDataKey(): The API Key hasn't been set yet!");
            } else if (emptyLanguage)
            {
                throw new IllegalStateException(MPDebugLog.sGeneralTag + "iResolveCurrentDataKey(): The language hasn't been set yet!");
            }
        }

        return getAPIKey() + "_" + language;
    }

    static boolean isOnline() {
        // Reports online when the SDK is not ready, so callers such as applyUserRoles are not
        // blocked by this check then.
        if (!SdkStateChecks.runIfReady(QuadaRix::warnOnlineNotInitialized)) return true;
        return ConnectivityChecker.isNetworkAvailable(null);
    }

    /**
     * True only in state 3, which requestSynchronization sets when it is called while
     * initialization is still in states 2 or 3.
     */
    static boolean isAwaitingSync() {
        if (!SdkStateChecks.checkInitialized()) {
            return false;
        }

        int state = getInstance().state;
        return state == 3;
    }

    /**
     * Synchronized on the instance, matching the lock under which onApplicationTerminate sets flag
     * 512.
     */
    synchronized boolean isTerminating() {
        return this.stateFlags.hasFlag(512);
    }

    @NonNull
    LocationService getLocationService() {
        return locationService;
    }

    ConfigurationChangeCallbacks getConfigurationChangeCallbacks() {
        return configurationChangeCallbacks;
    }

    /** Render passes are skipped while the SDK tears down. */
    boolean isRenderingPaused() {
        return isTerminating();
    }

    @NonNull
    CompanySizeParser getCompanySizeParser() {
        return companySizeParser;
    }

    int getState() {
        return state;
    }

    /**
     * Null while terminating or before loadSolution has created the loader; otherwise whatever the
     * loader holds in memory.
     */
    @Nullable
    MPSolution getLoadedSolution() {
        if (!isTerminating() && solutionLoader != null) {
            return solutionLoader.getFromMemory();
        }
        return null;
    }

    /**
     * Same rule as getLoadedSolution, but every null result also logs which of the two conditions
     * caused it.
     */
    @Nullable
    MPVenueCollection getVenueCollection() {
        if (!isTerminating() && venueLoader != null) {
            return venueLoader.getFromMemory();
        }
        MPDebugLog.LogE("QuadaRix",
                new StringBuilder("Trying to get VenueCollection when: isTerminating(): ").append(isTerminating())
                        .append(" and mVenueLoader null: ").append(venueLoader == null).toString());
        return null;
    }

    void applyPoiTypesLater() {
        ThreadManager.postLocation(() -> applyPoiTypes());
    }

    /**
     * Marks a language change in progress; requestSynchronization defers while this is true, and
     * onLanguageSelected clears it.
     */
    private void onLanguageChanging(String newLanguage, String oldLanguage) {
        languageChanging = true;
    }

    /**
     * On a real switch from a known old language the location service is cleared, every loader
     * switches language, the live source refreshes, all loaders reset, and a deferred
     * synchronization resumes; with a null old language none of this runs.
     */
    private void onLanguageSelected(String newLanguage, String oldLanguage) {

        // Only a change from a known, different language is logged as an analytics event; a
        // repeated selection of the same language is not.
        if (oldLanguage != null && !oldLanguage.equals(newLanguage)) {
            AnalyticsEventBuilder event = AnalyticsEventBuilder.create(LogDomain.CONFIGURATION, Event.LANGUAGE_CHANGED).put("language", newLanguage);
            LogManager.getInstance().addEntry(event);
        }

        if (mapControls != null) {
            for (int i = mapControls.size() - 1; i >= 0; i--) {
                if (mapControls.get(i) != null) {
                    MPDebugLog.LogI("MapControl", "onQuadaRixLanguageChanged() - " + oldLanguage + " -> " + newLanguage);
                }
            }
        }

        if (oldLanguage != null) {
            // Clean up the location service
            if (locationService != null) {
                locationService.clearAll();
            }

            if (solutionLoader != null)
                solutionLoader.updateLanguage(getLanguage());

            if (appConfigLoader != null)
                appConfigLoader.updateLanguage(getLanguage());

            if (venueLoader != null)
                venueLoader.updateLanguage(getLanguage());

            if (buildingLoader != null)
                buildingLoader.updateLanguage(getLanguage());

            if (categoryLoader != null)
                categoryLoader.updateLanguage(getLanguage());

            if (graphLoader != null)
                graphLoader.updateLanguage(getLanguage());

            if (routeLoader != null)
                routeLoader.updateLanguage(getLanguage());

            if (userRoleLoader != null)
                userRoleLoader.updateLanguage(getLanguage());

            if (locationService != null) {
                MPLocationSource quadaRixLocationSource = locationService.getLiveSource();
                if (quadaRixLocationSource instanceof MPQuadaRixLocationSource) {
                    ((MPQuadaRixLocationSource) quadaRixLocationSource).refresh();
                }
            }

            clearAllLoaders();

            // Cleared before the deferred callback runs, so the resumed requestSynchronization
            // does not defer itself again.
            languageChanging = false;

            // Continue a synchronization that was deferred during the language change
            OnResultReadyListener deferred = deferredSyncCallback;
            // The slot is not cleared here; onDeferredSync clears it after its request has been
            // made.
            if (deferred != null) {
                deferred.onResultReady(null);
            }
        }
    }

    private static void deselectAndUpdateState(List userRoles) {
        // The deselection is posted to the UI thread, while the live source refresh below runs on
        // this background thread.
        MapControl control = getInstance().getFirstControl();
        if (control != null) {
            ThreadManager.postUi(() -> control.deSelectLocation());
        }
        MPLocationSource source = getInstance().locationService.getLiveSource();
        // When the live source is an MPQuadaRixLocationSource whose refresh() returns true, the
        // state stays at 5. For any other source, or when refresh() returns false, the state
        // returns to 7 at once.
        if (source instanceof MPQuadaRixLocationSource ? !((MPQuadaRixLocationSource) source).refresh() : true) {
            getInstance().setState(7, null, false);
        }
    }

    /**
     * Latch callbacks for retryFailedLoads; they record any new error in the drained initErrors
     * list, so onDataLoaded can see whether the retry failed again.
     */
    private void onLocationListReloaded(CountDownLatch countDownLatch, MIError error) {
        countDownWithError(countDownLatch, error, initErrors);
    }

    private void onRouteLayersReloaded(CountDownLatch countDownLatch, MIError error) {
        countDownWithError(countDownLatch, error, initErrors);
    }

    /**
     * The latch is counted down before the log config is applied, so the waiting thread may
     * continue before the new config is set; only a successful load with a config in memory
     * changes it.
     */
    private void onAppConfigLoaded(CountDownLatch configLatch, MIError error) {
        countDownWithError(configLatch, error, initErrors);
        if (error == null) {
            MPAppConfig appConfig = appConfigLoader.getFromMemory();
            if (appConfig != null) {
                LoggingConfig logConfig = appConfig.getLogConfig();
                LogManager.getInstance().setConfig(logConfig);
            }
        }
    }

    /**
     * The add and remove methods shown never leave mapControls empty, so index 0 exists whenever
     * the list is non-null.
     */
    @Nullable
    MapControl getFirstControl() {
        if (mapControls != null) {
            return mapControls.get(0);
        }
        return null;
    }

    /**
     * Creates the loader on first use with the current key and language; only the error is
     * forwarded, since the data stays in the loader's memory for getFromMemory.
     */
    void loadBuildings(@NonNull OnResultReadyListener listener) {
        if (buildingLoader == null) {
            buildingLoader = new BuildingCollectionTask(contextReference, getAPIKey(), getLanguage());
        }
        buildingLoader.load((data, error) -> {
            forwardBuildings(listener, data, error);
        });
    }

    void loadUserRoles(@NonNull OnResultReadyListener callback) {
        if (userRoleLoader == null) {
            userRoleLoader = new UserRolesLoader(contextReference, getAPIKey(), getLanguage());
        }
        userRoleLoader.load((data, error) -> {
            forwardUserRoles(callback, data, error);
        });
    }

    void loadVenues(@NonNull OnResultReadyListener listener) {
        if (venueLoader == null) {
            venueLoader = new VenueCollectionLoader(contextReference, getAPIKey(), getLanguage());
        }
        venueLoader.load((data, error) -> {
            forwardVenues(listener, data, error);
        });
    }

    @Nullable
    GraphList getGraphs() {
        if (!isTerminating() && graphLoader != null) {
            return graphLoader.getFromMemory();
        }
        return null;
    }

    /**
     * Synchronized on the instance like the read in getLocations, so it does not interleave with
     * the source observer.
     */
    @Nullable
    synchronized List<MPLocation> getAllLocationsOrNull() {
        return (locationService != null) ? locationService.getAllLocations() : null;
    }

    /**
     * Reacts only to state 4 and resumes synchronization with the listener that
     * requestSynchronization saved in pendingSyncListener.
     */
    private void onSdkStateChanged(int state, int previousState) {
        if (state == 4) {
            continueSynchronizeContent(state, this.pendingSyncListener);
        }
    }

    /**
     * Passes null where the other loaders pass the language, and the callback may be null because
     * loadAllData does not count this load on its latch.
     */
    void loadDataSet(@Nullable OnResultReadyListener callback) {
        if (dataSetLoader == null) {
            dataSetLoader = new DataSetLoader(contextReference, getAPIKey(), null);
        }
        dataSetLoader.load((data, error) -> {
            handleDataSetResult(callback, data, error);
        });
    }

    private void onVenuesLoaded(CountDownLatch venuesLatch, MIError error) {
        countDownWithError(venuesLatch, error, initErrors);
    }

    private void onCategoriesLoaded(CountDownLatch categoriesLatch, MIError error) {
        countDownWithError(categoriesLatch, error, initErrors);
    }

    void loadCategories(@NonNull OnResultReadyListener listener) {
        if (categoryLoader == null) {
            categoryLoader = new CategoryLoader(contextReference, getAPIKey(), getLanguage());
        }
        categoryLoader.load((data, error) -> {
            forwardCategories(listener, data, error);
        });
    }

    /**
     * Replays a parked load by calling load() again, which repeats the context check and the
     * destroy() step.
     */
    private static void loadDeferred(Context context, String apiKey, OnQuadaRixReadyListener listener) {
        load(context, apiKey, listener);
    }

    private void onGraphsReloaded(CountDownLatch countDownLatch, MIError error) {
        countDownWithError(countDownLatch, error, initErrors);
    }

    private void onVenuesReloaded(CountDownLatch countDownLatch, MIError error) {
        countDownWithError(countDownLatch, error, initErrors);
    }

    private void onLocationListLoaded(CountDownLatch locationListLatch, MIError error) {
        countDownWithError(locationListLatch, error, initErrors);
    }

    void loadLocationList(@NonNull OnResultReadyListener listener) {
        if (locationListLoader == null) {
            locationListLoader = new LocationListLoader(contextReference, getAPIKey());
        }
        locationListLoader.load((data, error) -> {
            forwardDerivedGeometry(listener, data, error);
        });
    }

    /**
     * Returns without calling the callback when there is no context or the SDK is terminating.
     * Without sources, registerSources is run with a null list and answers through the live source
     * status; with sources, the location thread waits for them.
     */
    void loadLocations(@NonNull OnResultReadyListener callback) {
        if (currentContext() == null) {
            return;
        }

        if (isTerminating()) {
            return;
        }

        // Ensure that we got the real instance of the locationService
        if (locationService == null) {
            locationService = QuadaRix.getInstance().locationService;
        }

        LocationService service = locationService;
        if (service != null) {
            if (!service.hasSources()) {
                // Notify ASAP if sources aren't available.
                registerSources(null, error -> postDeliverResult(callback, error));
            } else {
                ThreadManager.postLocation(() -> waitForLocationSource(callback));
            }
        } else {
            // No service at all: the callback receives error 1040 on the main thread.
            ThreadManager.postMain(() -> reportLocationsUnavailable(callback));
        }
    }

    /**
     * A valid key continues initialize with notification on success; an invalid key notifies the
     * ready listeners with the error but leaves them registered.
     */
    private static void onApiKeyValidated(Context context, String apiKey, MIError error) {
        if (error == null) {
            getInstance().initialize(context, apiKey, true);
        } else {
            notifyReadyListeners(error, false);
            MPDebugLog.LogE("QuadaRix", "Invalid QuadaRix API key");
        }
    }

    private static void postDeliverResult(OnResultReadyListener listener, MIError error) {
        ThreadManager.postMain(() ->
            deliverResult(listener, error)
        );
    }

    /**
     * Drops the result when the SDK has started terminating, so the callback is never called in
     * that case; otherwise it is delivered on the main thread.
     */
    private void onLocationSourceWaited(OnResultReadyListener callback, MIError error) {
        if (isTerminating()) {
            return;
        }
        ThreadManager.postMain(() -> deliverLocationsResult(callback, error));
    }

    /**
     * Obtain the corresponding display rule given the provided display rule id.
     * @param displayRuleId unique id of the display rule
     * @return The corresponding display rule given the provided display rule id.
     */
    @Nullable
    public static MPDisplayRule getDisplayRule(@NonNull String displayRuleId) {
        return (SdkStateChecks.checkInitialized() && getInstance().displayRuleManager != null)
                ? getInstance().displayRuleManager.findRule(displayRuleId) : null;
    }

    void loadAppConfig(@NonNull OnResultReadyListener listener) {
        if (appConfigLoader == null) {
            appConfigLoader = new AppConfigLoader(contextReference, getAPIKey(), getLanguage());
        }
        appConfigLoader.load((data, error) -> {
            forwardAppConfig(listener, data, error);
        });
    }

    void loadRouteLayers(@NonNull OnResultReadyListener callback) {
        if (routeLoader == null) {
            routeLoader = new RouteLayerLoader(contextReference, getAPIKey(), getLanguage());
        }
        routeLoader.load((data, error) -> {
            handleRouteLayerResult(callback, data, error);
        });
    }

    @Nullable
    MPBuildingCollection getBuildingCollection() {
        if (!isTerminating() && buildingLoader != null) {
            return buildingLoader.getFromMemory();
        }
        return null;
    }

    @Nullable
    DerivedGeometryIndex getLocationList() {
        if (!isTerminating() && locationListLoader != null) {
            return locationListLoader.getFromMemory();
        }
        return null;
    }

    private static void reportLocationsUnavailable(OnResultReadyListener callback) {
        callback.onResultReady(new MIError(1040));
    }

    /**
     * Polls on the IO thread: loadDataSetIfCached re-enters this method while the cache reports
     * syncing, reposting each time until it stops. A null cache, because setupDataSetCache has not
     * run or found no context, fails at once.
     */
    void loadDataSetCache(@NonNull OnResultReadyListener callback) {
        MPDataSetCache cache = this.dataSetCache;
        if (cache != null) {
            ThreadManager.postIo(() -> loadDataSetIfCached(callback));
        } else {
            callback.onResultReady(new MIError(MIErrorEnum.UNKNOWN_ERROR, "Current dataset cache was unexpected null!"));
        }
    }

    /**
     * Called with the locations result from onDataLoaded; the gathered errors are copied and the
     * location error added, then synchronization finishes either after the rules load or at once
     * with error 1035 when no solution is loaded.
     */
    private void loadDisplayRules(List<MIError> errors, MIError error) {
        ArrayList<MIError> allErrors = new ArrayList<>(errors);
        if (error != null) {
            allErrors.add(error);
        }
        // A new store replaces the old one on every synchronization, so each synchronization
        // starts from a freshly built store.
        displayRuleManager = new DisplayRuleStore();
        MPSolution solution = getSolution();
        if (solution != null) {
            displayRuleManager.loadRules(solution.getConfig().getDisplayRulesConfig(), e -> onDisplayRulesLoaded(allErrors, e));
        } else {
            allErrors.add(new MIError(1035));
            finishSynchronization(allErrors);
        }
    }

    /**
     * Obtain the Default Display Rule, for a given solution display rule type.
     * @param displayRule the solution display rule type
     * @return The display rule assigned to the given solution display rule type, if any.
     */
    @Nullable
    public static MPDisplayRule getDisplayRule(@NonNull MPSolutionDisplayRule displayRule) {
        return (SdkStateChecks.checkInitialized() && getInstance().displayRuleManager != null)
                ? getInstance().displayRuleManager.getSolutionRule(displayRule) : null;
    }

    private void onGraphsLoadedForSync(CountDownLatch countDownLatch, MIError error) {
        countDownWithError(countDownLatch, error, initErrors);
    }

    /**
     * Each call returns a new weak reference to the store current at that moment; after a later
     * synchronization it still refers to the replaced store.
     */
    @NonNull
    WeakReference<DisplayRuleStore> getDisplayRuleManagerReference() {
        return new WeakReference<>(displayRuleManager);
    }

    /**
     * A repairable security provider failure is ignored and missing Play Services only logs, so
     * initialization goes on either way. Offline the key is not validated and initialize runs at
     * once; online it runs from the validator's callback.
     */
    private static void checkSecurityProviderAndInit(@NonNull Context context, @NonNull String apiKey) throws QuadaRixException {
        // Update the play services security provider
        try {
            ProviderInstaller.installIfNeeded(context);
        } catch (GooglePlayServicesRepairableException e) {

        } catch (GooglePlayServicesNotAvailableException e) {
            Log.e("SecurityException", "Google Play Services not available.");
        }

        if (!ConnectivityChecker.isNetworkAvailable(null)) {
            // Offline: initialize without validating the key
            getInstance().initialize(context, apiKey, true);
        } else {
            // get apikey validation status and complete initialization from there
            MPApiKeyValidator.checkAPIKeyValidity(apiKey, error -> onApiKeyValidated(context, apiKey, error));
        }
    }

    private static void deliverLocationsResult(OnResultReadyListener listener, MIError error) {
        listener.onResultReady(error);
    }

    void loadGraphs(@NonNull OnResultReadyListener callback) {
        if (graphLoader == null) {
            graphLoader = new GraphDataLoader(contextReference, getAPIKey(), getLanguage());
        }
        graphLoader.load((data, error) -> {
            handleGraphResult(callback, data, error);
        });
    }

    /**
     * Sets the flag regardless of the error it receives; this load is not part of the latch count
     * in loadAllData.
     */
    private void onDataSetLoaded(MIError error) {
        dataSetLoaded = true;
    }

    private void onCategoriesReloaded(CountDownLatch countDownLatch, MIError error) {
        countDownWithError(countDownLatch, error, initErrors);
    }

    private static void deliverResult(OnResultReadyListener listener, MIError mpError) {
        listener.onResultReady(mpError);
    }

    /**
     * Listeners run under the list lock, so registration from another thread waits for the pass;
     * with clear true all listeners are removed after this one notification.
     */
    private static void notifyReadyListeners(MIError error, boolean clear) {
        synchronized (readyListeners) {
            for (int i = 0; i < readyListeners.size(); i++) {
                OnQuadaRixReadyListener listener = readyListeners.get(i);
                if (listener != null) {
                    listener.onQuadaRixReady(error);
                }
            }
            if (clear) {
                readyListeners.clear();
            }
        }
    }

    /**
     * Runs on the location thread; the wait result travels through onLocationSourceWaited to the
     * main thread.
     */
    private void waitForLocationSource(@NonNull OnResultReadyListener callback) {
        locationService.waitForSource(true, error -> onLocationSourceWaited(callback, error));
    }

    /**
     * Adds the rule loading error, if any, to the same list and finishes; finishSynchronization
     * wraps a non-empty list into one error with code 1000.
     */
    private void onDisplayRulesLoaded(List<MIError> errors, MIError error) {
        if (error != null) {
            errors.add(error);
        }
        finishSynchronization(errors);
    }

    /**
     * Clears every state listener, including the stateListener that requestSynchronization
     * registers while initializing.
     */
    synchronized void clearStateListeners() {
        stateListeners = null;
        stateListener = null;
    }

    /**
     * Called once by setState on reaching state 7; it reapplies the saved roles, so applyUserRoles
     * runs its online and state checks again.
     */
    private static void applyUserRolesOnReady(List<MPUserRole> userRoles, MIError error) {
        applyUserRoles(userRoles);
    }

    /**
     * Without force it refuses with a warning and assert while initializing (states 1 to 3) or
     * synchronizing (5 and 6). Otherwise it clears the image cache, resets loaders and errors, and
     * moves to state 4 with notification, which can itself start synchronization.
     */
    static void clearCachedData(boolean force) {
        QuadaRix inst = getInstance();
        if (!force) {
            int state = inst.state;
            String message;
            if (state != 1 && state != 2 && state != 3) {
                if (state != 5 && state != 6) {
                    message = null;
                } else {
                    message = "clearCachedData: QuadaRix is still synchronizing";
                }
            } else {
                message = "clearCachedData: QuadaRix's is still initializing";
            }
            if (message != null) {
                MPDebugLog.LogW("QuadaRix", message);
                MPDebugLog.Assert(false, "" + message);
                return;
            }
        }
        getImageProvider().clearCache();
        inst.clearAllLoaders();
        initErrors.clear();
        inst.setState(4, null, true);
    }

    /**
     * Keeps waiting while initializing (states 1 to 3) and unregisters itself on any other state.
     * If that state is below 4, the sources are not applied and the callback is not called.
     */
    private static void onPendingStateChanged(boolean callbackOnUiThread, List<MPLocationSource> sources, OnResultReadyListener callback, int state, int previousState) {
        if (state >= 1 && state <= 3) {
            return;
        }
        // Removal happens under the instance lock that addStateListener uses; notifyStateChanged
        // iterates a copy, so removing during a notification is allowed.
        QuadaRix inst = getInstance();
        OnStateChangedListener listener = pendingStateListener;
        synchronized (inst) {
            if (inst.stateListeners != null) {
                inst.stateListeners.remove(listener);
                if (inst.stateListeners.isEmpty()) {
                    inst.stateListeners = null;
                }
            }
        }
        pendingStateListener = null;
        // Example: a change from 3 to 4 or to 7 applies the sources; a change from 2 to -1 or 0
        // unregisters the listener and the callback is never called.
        if (state >= 4) {
            getInstance().applySourcesAndNotify(callbackOnUiThread, sources, callback);
        }
    }

    /**
     * Collects candidates from a zero-size extent at the point, keeps those whose geometry
     * contains the point, and sorts them by base type into the result; the callback runs on the
     * calling thread.
     */
    private static void resolveGeoCode(@NonNull MPPoint point, OnGeoCodeResultReadyListener callback) {
        MPMapExtend mapExtend = new MPMapExtend(point.getLatLng(), point.getLatLng());
        // Integer.MAX_VALUE is passed as the floor index, the same value the point uses below to
        // match any floor.
        List<MPLocation> locations = getInstance().getLocationsOverlapping(mapExtend, Integer.MAX_VALUE);
        MPGeoCodeResult result = new MPGeoCodeResult();
        for (MPLocation location : locations) {
            if (location.getGeometry() != null && location.getGeometry().isInside(point.getLatLng())) {
                switch (location.getBaseType()) {
                    case AREA:
                        // Example: a point with floor index 2 keeps an area on floor 2 and drops
                        // one on floor 1, while a point with floor index Integer.MAX_VALUE keeps
                        // both; buildings and venues ignore floors.
                        if (point.getFloorIndex() == Integer.MAX_VALUE || point.getFloorIndex() == location.getFloorIndex()) {
                            result.getAreas().add(location);
                        }
                        break;
                    case ROOM:
                        if (point.getFloorIndex() == Integer.MAX_VALUE || point.getFloorIndex() == location.getFloorIndex()) {
                            result.getRooms().add(location);
                        }
                        break;
                    case FLOOR:
                        if (point.getFloorIndex() == Integer.MAX_VALUE || point.getFloorIndex() == location.getFloorIndex()) {
                            result.getFloors().add(location);
                        }
                        break;
                    case BUILDING:
                        result.getBuildings().add(location);
                        break;
                    case VENUE:
                        result.getVenues().add(location);
                        break;
                    default:
                        break;
                }
            }
        }
        callback.onGeoCodeResultReady(result);
    }

    /**
     * The listener is not passed on, because load() has already registered it with the ready
     * listeners.
     */
    private static void startInitialization(@NonNull Context context, @NonNull String apiKey, @Nullable OnQuadaRixReadyListener listener)
    {
        checkSecurityProviderAndInit(context, apiKey);
    }

    /**
     * Same refresh check as deselectAndUpdateState but without the deselection; for one
     * applyUserRoles call both may run and set state 7.
     */
    private static void updateStateForSource(List userRoles) {
        MPLocationSource source = getInstance().locationService.getLiveSource();
        if (source instanceof MPQuadaRixLocationSource ? !((MPQuadaRixLocationSource) source).refresh() : true) {
            getInstance().setState(7, null, false);
        }
    }

    /**
     * Captures on the calling thread whether it is the main thread, so the callback returns to the
     * UI thread in that case. In states -1 to 3 the work waits behind a state listener; from state
     * 4 on it runs at once.
     */
    static void applySources(@NonNull List<MPLocationSource> sources, @Nullable OnResultReadyListener callback) {
        boolean callbackOnUiThread = ThreadManager.isMainThread();
        int state = getInstance().state;
        if (state == -1 || state == 0 || state == 1 || state == 2 || state == 3) {
            // Apply the sources once QuadaRix has finished initializing
            OnStateChangedListener[] pending = new OnStateChangedListener[1];
            // The one-element array lets the lambda refer to itself, so it can be placed in
            // pendingStateListener and later removed.
            pending[0] = (newState, previousState) -> {
                pendingStateListener = pending[0];
                onPendingStateChanged(callbackOnUiThread, sources, callback, newState, previousState);
            };
            // Each queued listener puts itself into the pendingStateListener slot before running,
            // so it unregisters itself and not a later one.
            getInstance().addStateListener(pending[0]);
        } else {
            getInstance().applySourcesAndNotify(callbackOnUiThread, sources, callback);
        }
    }

    /**
     * The solution loads whether the gateway resolved or not; the gateway error is carried along
     * and reported to the ready listeners after the solution has loaded.
     */
    private void onGatewayResolved(boolean notifyOnSuccess, MIError gatewayError) {
        loadSolution(error -> onSolutionLoaded(notifyOnSuccess, gatewayError, error));
    }

    void removeMapControl(@NonNull MapControl control) {
        if (mapControls == null) {
            return;
        }
        // The list is nulled when empty, so getFirstControl never indexes an empty list.
        mapControls.remove(control);
        if (mapControls.isEmpty()) {
            mapControls = null;
        }
    }

    void removeLocationSourceListener(@NonNull LocationSourceListener listener) {
        if (locationSourceListeners == null) {
            return;
        }
        locationSourceListeners.remove(listener);
        if (locationSourceListeners.isEmpty()) {
            locationSourceListeners = null;
        }
    }

    /**
     * Moves to state 1, stores the context and compares the lower-cased new key with the previous
     * one, then resets per-instance structures, sets up the data set cache on the IO thread, and
     * resolves the gateway (skipped offline), which leads to loading the solution.
     */
    void initialize(@NonNull Context context, @NonNull String newApiKey, boolean notifyOnSuccess) {
        setState(1, null, true);
        contextReference = new WeakReference<>(context);
        FileStore.initPaths(context);
        // Keys are compared and stored in lower case, so "ABC" and "abc" count as the same key and
        // take the same-key branch.
        String lowerCaseKey = newApiKey.toLowerCase(Locale.ROOT);
        String previousKey = apiKey;
        // A null previous key, on first initialization, goes to the new-key branch; an empty
        // previous key takes the same-key branch, where the inner check then does nothing.
        if (previousKey != null && (TextUtils.isEmpty(previousKey) || lowerCaseKey.equalsIgnoreCase(previousKey))) {
            if (!TextUtils.isEmpty(previousKey)) {
                LogManager logManager = LogManager.getInstance();
                if (!logManager.hasCurrentPackage()) {
                    logManager.init(getAppContext());
                    logManager.addEntry(AnalyticsEventBuilder.create(LogDomain.APP_LIFE_TIME, Event.QUADARIX_INSTANTIATED));
                }
            }
        } else {
            if (lowerCaseKey != null) {
                LocationService service = locationService;
                if (service != null) {
                    service.setApiKey(lowerCaseKey);
                }
            }
            apiKey = lowerCaseKey;
            LogManager logManager = LogManager.getInstance();
            if (logManager.hasCurrentPackage()) {
                logManager.finishCurrentPackage();
            }
            logManager.init(getAppContext());
            logManager.addEntry(AnalyticsEventBuilder.create(LogDomain.APP_LIFE_TIME, Event.QUADARIX_INSTANTIATED));
            if (mapControls != null) {
                for (MapControl control : mapControls) {
                    if (control != null) {
                        MPDebugLog.LogI("MapControl", "onQuadaRixAPIKeyChanged() - " + previousKey + " -> " + lowerCaseKey);
                    }
                }
            }
            if (previousKey != null) {
                // The API key changed: drop the old data and restart with the new key
                LocationService service = locationService;
                if (service != null) {
                    service.clearAll();
                }
                displayRuleManager = null;
                clearAllLoaders();
                clearCachedData(true);
                if (getInstance().contextReference != null && getInstance().contextReference.get() != null) {
                    Context appContext = getInstance().contextReference.get();
                    // onApplicationTerminate nulls the static instance, so the restarted
                    // initialization runs on a new object while this call continues below on the
                    // old one.
                    onApplicationTerminate();
                    checkSecurityProviderAndInit(appContext, lowerCaseKey);
                }
            }
        }
        // A single entry is expected, because data sets are stored only under the current API key.
        dataSets = new HashMap<>(1);
        defaultQuery = new MPQuery.Builder().build();
        new MPFilter.Builder().setMapExtend(new MPMapExtend(new MPLatLng(0.0, 0.0), new MPLatLng(0.0, 0.0)))
                .setFloorIndex(0).build();
        clearListeners();
        imageProvider = new MPImageProvider();
        // The key is passed as given, not lower-cased, as the data set id.
        ThreadManager.postIo(() -> setupDataSetCache(newApiKey, context));
        appContextHelper = new AppContextHelper(context);
        configurationChangeCallbacks = new ConfigurationChangeCallbacks();
        contextReference.get().registerComponentCallbacks(configurationChangeCallbacks);
        // notifyOnSuccess travels through onGatewayResolved and onSolutionLoaded to
        // onInitialSetupDone, which moves to state 4 when it is true and to 0 when it is false.
        OnResultReadyListener listener = error -> onGatewayResolved(notifyOnSuccess, error);
        // State 2 is set before the gateway call, so a requestSynchronization during resolution
        // takes the still-initializing path.
        setState(2, null, true);
        if (!ConnectivityChecker.isNetworkAvailable(null)) {
            MPDebugLog.LogI("QuadaRix", "Device is offline - skipping gateway resolving");
            // Offline the listener runs synchronously with no error, so the solution load starts
            // before initialize returns.
            listener.onResultReady(null);
        } else {
            NetworkClient.resolveGateway(getAPIKey(), listener);
        }
        LiveDataManager.initialize(context, newApiKey);
    }

    /**
     * Clears the sync, location source and position listener lists; state, ready and source status
     * listeners are left in place.
     */
    private void clearListeners() {
        if (syncListeners != null) {
            syncListeners.clear();
            syncListeners = null;
        }
        if (locationSourceListeners != null) {
            locationSourceListeners.clear();
            locationSourceListeners = null;
        }
        if (positionListeners != null) {
            positionListeners.clear();
            positionListeners = null;
        }
    }

    /**
     * Copies and clears under the instance lock, then calls outside it, so each listener is
     * notified once and can register again for the next synchronization without holding the lock.
     */
    private void notifySyncListeners(MIError error) {
        List<OnSyncDataReadyListener> listeners;
        synchronized (this) {
            if (syncListeners == null) {
                return;
            }
            listeners = new ArrayList<>(syncListeners);
            syncListeners.clear();
        }
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            OnSyncDataReadyListener listener = listeners.get(i);
            if (listener != null) {
                listener.onSyncReady(error);
            }
        }
    }

    /**
     * Sets state 6 without notifying, starts a new error list, then reloads the solution;
     * loadAllData runs in the solution callback with a null venue.
     */
    @WorkerThread
    void synchronizeData(@Nullable MPVenue venue) {
        if (isTerminating()) {
            return;
        }
        setState(6, null, false);
        initErrors = new ArrayList<>(2);
        loadSolution(error -> loadAllData((MPVenue) null, error));
    }

    private void onBuildingsReloaded(CountDownLatch countDownLatch, MIError error) {
        countDownWithError(countDownLatch, error, initErrors);
    }

    /**
     * Recurses through loadDataSetCache, reposting to the IO thread on each round until the cache
     * stops syncing.
     */
    private void loadDataSetIfCached(OnResultReadyListener callback) {
        // Wait again while the data set cache is still syncing
        if (dataSetCache.isSyncing()) {
            loadDataSetCache(callback);
        } else {
            callback.onResultReady(null);
        }
    }

    /**
     * Removes each listener before optionally re-adding it, so repeated calls never register a
     * listener twice on the provider.
     */
    private void updatePositionListeners(boolean add) {
        if (positionProvider != null) {
            if (positionListeners != null) {
                for (OnPositionUpdateListener listener : positionListeners) {
                    positionProvider.removeOnPositionUpdateListener(listener);
                    if (add) {
                        positionProvider.addOnPositionUpdateListener(listener);
                    }
                }
            }
        }
    }

    void removePositionListener(@NonNull OnPositionUpdateListener listener) {
        if (positionListeners == null) {
            return;
        }
        positionListeners.remove(listener);
        if (positionListeners.isEmpty()) {
            positionListeners = null;
        }
        MPPositionProvider provider = this.positionProvider;
        if (provider != null) {
            provider.removeOnPositionUpdateListener(listener);
        }
    }

    /**
     * Iterates over a copy so listeners may remove themselves during the pass, as
     * onPendingStateChanged does; it runs inside setState's lock.
     */
    private void notifyStateChanged(int state, int previousState) {
        if (stateListeners != null) {
            ArrayList<OnStateChangedListener> listeners = new ArrayList<>(stateListeners);
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                OnStateChangedListener listener = listeners.get(i);
                if (listener != null) {
                    listener.onStateChanged(state, previousState);
                }
            }
        }
        if (mapControls != null) {
            for (MapControl control : mapControls) {
                if (control != null) {
                    MPDebugLog.LogI("MapControl",
                            new StringBuilder("onQuadaRixStateChanged() - ").append(SdkStates.describe(previousState)).append(" -> ").append(SdkStates.describe(state))
                                    .toString());
                }
            }
        }
    }

    /**
     * Logs and skips when termination has removed the location service, since the rebuild runs
     * later on the location thread.
     */
    private void rebuildLocationGroups(List<MPVenue> venues, List<MPBuilding> buildings, List<MPCategory> categories) {
        if (locationService == null) {
            Log.w("MAPS:", "locationService is null");
            return;
        }
        locationService.rebuildGroups(venues, buildings, categories);
    }

    private static void invokeListener(OnResultReadyListener listener, MIError error) {
        listener.onResultReady(error);
    }

    /**
     * Bit 1 marks a QuadaRix live source and bit 2 any other source. Both are cleared first, so
     * the flags describe only the latest set. Example: [live, custom] gives 1 | 2 = 3. A failed
     * apply leaves the flags unchanged.
     */
    private void onSourcesApplied(List<MPLocationSource> sources, MIError error) {
        if (error == null) {
            stateFlags.clearFlags(3);
            if (sources != null) {
                for (MPLocationSource source : sources) {
                    if (source instanceof MPQuadaRixLocationSource) {
                        stateFlags.setFlags(1);
                        continue;
                    }
                    stateFlags.setFlags(2);
                }
            } else {
                stateFlags.setFlags(1);
            }
        }
    }

    /**
     * The two-argument form always notifies the state listeners.
     */
    private void setState(int state, @Nullable MIError error) {
        setState(state, error, true);
    }

    /**
     * A solution error returns the SDK to state 0 and notifies and clears the ready listeners. On
     * success the language manager receives the solution and this instance's listeners before the
     * setup callback runs.
     */
    private void onSolutionLoaded(boolean notifyOnSuccess, MIError gatewayError, MIError error) {
        if (error != null) {
            setState(0, error, true);
            notifyReadyListeners(error, true);
        } else {
            if (getSolution() != null) {
                LanguageManager.getInstance().setSolution(getSolution());
            }
            OnResultReadyListener listener = e -> onInitialSetupDone(notifyOnSuccess, e);
            if (!LanguageManager.isInitialized()) {
                LanguageManager.initialize();
            }
            LanguageManager.getInstance().addLanguageSelectedListener(languageSelectedListener);
            LanguageManager.getInstance().addLanguageChangedListener(languageChangedListener);
            // Called synchronously, so the state reaches 4 (or 0) before the queued language is
            // applied, and setState at 4 may already start synchronization here.
            listener.onResultReady(null);
            LanguageManager.getInstance().applyQueuedLanguage();
            applyPoiTypesLater();
            // A gateway failure is reported to the ready listeners only after the solution has
            // loaded and the state has moved on.
            if (gatewayError != null) {
                notifyReadyListeners(gatewayError, true);
            }
        }
    }

    /**
     * Any single loader error notifies and clears the ready listeners at once, even while other
     * loaders of the same batch are still running. The state is kept, so onDataLoaded can retry
     * the failed loaders. The latch is counted down on success and on failure, so the waiting
     * thread is always released.
     */
    private void countDownWithError(@NonNull CountDownLatch latch, @Nullable MIError error, @NonNull List<MIError> errors) {
        if (error != null) {
            notifyReadyListeners(error, true);
            errors.add(error);
        }
        latch.countDown();
    }

    /**
     * Does nothing when the state is unchanged, so listeners and ready callbacks fire only on real
     * transitions; example: two calls with 7 notify the ready listeners once.
     */
    private void setState(int newState, @Nullable MIError error, boolean notify) {
        synchronized (STATE_LOCK) {
            int previousState = this.state;
            if (previousState != newState) {
                this.state = newState;
                if (notify) {
                    notifyStateChanged(newState, previousState);
                }
                // Reaching 7, the state isReady() reports as ready, logs the load event and calls
                // the single quadaRixReadyListener once before clearing it. It then notifies
                // and clears every registered ready listener, so ready listeners are one-shot for
                // each time this state is reached.
                if (newState == 7) {
                    LogManager.getInstance().addEntry(AnalyticsEventBuilder.create(LogDomain.APP_LIFE_TIME, Event.SDK_LOADED));
                    OnQuadaRixReadyListener listener = quadaRixReadyListener;
                    if (listener != null) {
                        listener.onQuadaRixReady(error);
                        quadaRixReadyListener = null;
                    }
                    notifyReadyListeners(error, true);
                } else if (newState == 4 && !ConnectivityChecker.isNetworkAvailable(null)
                        || newState == 4 && (getFirstControl() == null || getFirstControl().isDestroyed())) {
                    // Reached at state 4 when the device is offline or the first map control is
                    // missing or destroyed; synchronization then continues at once without a
                    // listener.
                    continueSynchronizeContent(newState, (OnSyncDataReadyListener) null);
                }
            }
        }
    }

    /**
     * Answers states -1, 0 and 6 with an error and false. Otherwise it defers during a language
     * change, waits behind a state listener while initializing in states 2 or 3, or reloads the
     * solution (unless skipped) and continues.
     */
    boolean requestSynchronization(boolean skipSolutionReload, @Nullable OnSyncDataReadyListener listener) {
        int currentState = this.state;
        String message;
        MIError error;
        if (currentState == -1) {
            message = "synchronizeContent: QuadaRix has failed initialization with the current API key (state = STATE_DATA_SYNCHRONIZATION_ERROR)";
            error = new MIError(100, "QuadaRix" + ".synchronizedContent() called with invalid API key");
        } else if (currentState == 0) {
            message = "synchronizeContent: QuadaRix hasn't been initialized yet (state = STATE_NOT_INITIALIZED)";
            error = new MIError(20, "QuadaRix"
                    + ".synchronizeContent() was called before calling QuadaRix.initialize() or after QuadaRix.onApplicationTerminate() was called");
        } else if (currentState == 1 || currentState == 2 || currentState == 3) {
            // State 1 gets a message but no error, so it passes the error check, is neither 2 nor
            // 3, and goes on to reload the solution.
            message = "synchronizeContent: QuadaRix is still initializing, setting up a listener for when it's done...";
            error = null;
        } else if (currentState == 6) {
            message = "synchronizeContent: QuadaRix is still synchronizing (state = STATE_DATA_SYNCHRONIZING)";
            error = new MIError(20, "QuadaRix"
                    + ".synchronizeContent() called while the previous call to synchronizeContent() didn't finish");
        } else {
            message = null;
            error = null;
        }
        if (message != null && error != null) {
            MPDebugLog.LogW("QuadaRix", message);
            if (listener != null) {
                listener.onSyncReady(error);
            }
            return false;
        }
        if (!skipSolutionReload && languageChanging) {
            // Continue once the language change has finished
            deferredSyncCallback = e -> onDeferredSync(listener, e);
            // Returns true although nothing has run yet; only one deferred request is kept, so a
            // second one during the same change replaces the first.
            return true;
        }
        if (currentState != 2 && currentState != 3) {
            if (!skipSolutionReload) {
                loadSolution(e -> onSolutionReloadedForSync(currentState, listener, e));
            } else {
                continueSynchronizeContent(currentState, listener);
            }
        } else {
            // Still initializing: continue when the state changes
            setState(3, null, false);
            // State 3 was set silently above; the listener saved here is the one
            // continueSynchronizeContent receives at state 4, and a later call in the same window
            // replaces it.
            this.pendingSyncListener = listener;
            // Removing and re-adding the same listener object keeps exactly one registration
            // however many times this path runs.
            OnStateChangedListener listenerToReplace = stateListener;
            synchronized (this) {
                if (stateListeners != null) {
                    stateListeners.remove(listenerToReplace);
                    if (stateListeners.isEmpty()) {
                        stateListeners = null;
                    }
                }
            }
            addStateListener(stateListener);
        }
        return true;
    }

    /**
     * Runs on the IO thread from initialize. It reuses the cache for the id or adds one with basic
     * scope, deletes stored files after an SDK upgrade, stores the current version and listens for
     * cache syncs.
     */
    private void setupDataSetCache(String dataSetId, Context context) {
        if (!isInitialized()) {
            return;
        }
        QuadaRix inst = getInstance();
        Context appContext = getAppContext();
        if (appContext != null) {
            MPDataSetCacheManager.initialize(appContext);
            MPDataSetCacheManager cacheManager = MPDataSetCacheManager.getInstance();
            MPDataSetCache existingCache = cacheManager.getDataSetByID(dataSetId);
            if (existingCache != null) {
                inst.dataSetCache = existingCache;
            } else {
                inst.dataSetCache = cacheManager.addDataSetWithCachingScope(dataSetId, MPDataSetCacheScope.BASIC);
            }
        }
        String sdkVersion = MPSDKVersion.getSDKVersion();
        int sdkVersionCode = MPSDKVersion.getSDKVersionCode();
        boolean isNewerVersion = false;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.quadarix.core.SettingsSharedPreferences", 0);
        String storedVersion = sharedPreferences.getString("MISDKVersion", null);
        int storedVersionCode = sharedPreferences.getInt("MISDKVersionCode", 0);
        // Example: a stored code of 40 with a different version name and a current code of 41
        // counts as an upgrade; a first run with nothing stored (code 0) or a lower current code
        // does not.
        if (storedVersion != null && storedVersionCode != 0 && !storedVersion.contentEquals(sdkVersion) && sdkVersionCode > storedVersionCode) {
            isNewerVersion = true;
        }
        // Clear stored data after an SDK upgrade
        if (isNewerVersion) {
            FileStore.deleteDirectory("");
        }
        SdkVersionStore.saveSdkVersion(context, MPSDKVersion.getSDKVersion(), MPSDKVersion.getSDKVersionCode());
        // Each call adds another sync listener to the cache manager, so every initialize registers
        // one more.
        MPDataSetCacheManager.getInstance().addMPDataSetCacheSyncListener((cache, syncState) -> onDataSetCacheSynced(cache, syncState));
    }

    private void onDataSetCacheSynced(MPDataSetCache cache, int syncState) {
        ThreadManager.postIo(() -> handleDataSetCacheSync(syncState, cache));
    }

    private void handleDataSetCacheSync(int syncState, MPDataSetCache cache) {
        // Synchronize once when the current data set's cache reports sync state 2
        if (syncState == 2 && dataSetCache != null && cache.getDataSetId().equals(dataSetCache.getDataSetId()) && !contentSynced) {
            contentSynced = true;
            synchronizeData((MPVenue) null);
        }
    }

    /**
     * Both initialize calls shown pass true; with false the state would move to 0 even on success.
     */
    private void onInitialSetupDone(boolean notifyOnSuccess, MIError error) {
        setState(notifyOnSuccess ? 4 : 0, error);
    }

    /**
     * The list does not check for duplicates, so the same control can be added twice.
     */
    boolean addMapControl(@NonNull MapControl control) {
        if (mapControls == null) {
            mapControls = new ArrayList<>();
        }
        if (!mapControls.add(control)) {
            return false;
        }
        return true;
    }

    /**
     * Repeats the original request now that languageChanging is false, then clears the deferral
     * slot.
     */
    private void onDeferredSync(OnSyncDataReadyListener listener, MIError error) {
        requestSynchronization(false, listener);
        deferredSyncCallback = null;
    }

    private void onSolutionReloadedForSync(int state, OnSyncDataReadyListener listener, MIError error) {
        continueSynchronizeContent(state, listener);
    }

    /**
     * Adds the listener for the end of synchronization, clears flag 64, deselects and resets the
     * first map control, then starts the data load on the IO thread.
     */
    @AnyThread
    private void continueSynchronizeContent(int state, @Nullable OnSyncDataReadyListener listener) {
        MPDebugLog.LogI("QuadaRix", "continueSynchronizeContent() state:" + state);
        if (listener != null) {
            addSyncListener(listener);
        }
        stateFlags.clearFlags(64);
        MapControl control = getInstance().getFirstControl();
        if (control != null) {
            ThreadManager.postUi(() -> control.deSelectLocation());
            // The filter reset runs on the calling thread, while the deselection above is posted
            // to the UI thread.
            control.getFilterManager().reset();
        }
        ThreadManager.postIo(() -> onContentSynchronized());
    }

    /**
     * Remove-then-add keeps each listener once and moves a repeated one to the end of the call
     * order.
     */
    void addLocationSourceListener(@NonNull LocationSourceListener listener) {
        if (locationSourceListeners == null) {
            locationSourceListeners = new ArrayList<>(2);
        }
        locationSourceListeners.remove(listener);
        locationSourceListeners.add(listener);
    }

    /**
     * Synchronized with notifySyncListeners, so a listener added during a notification pass waits
     * for the next synchronization.
     */
    synchronized void addSyncListener(@NonNull OnSyncDataReadyListener listener) {
        if (syncListeners == null) {
            syncListeners = new ArrayList<>(2);
        }
        syncListeners.remove(listener);
        syncListeners.add(listener);
    }

    synchronized void removeSyncListener(@NonNull OnSyncDataReadyListener listener) {
        if (syncListeners != null) {
            syncListeners.remove(listener);
        }
    }

    /**
     * Posts only if listeners exist at this moment; notifySyncListeners checks again on the main
     * thread.
     */
    synchronized void notifySyncListenersAsync(@Nullable MIError error) {
        if (syncListeners != null) {
            ThreadManager.postMain(() -> notifySyncListeners(error));
        }
    }

    /**
     * On a solution error the ready listeners are notified and cleared; status 408 moves to state
     * 4, and any other status moves to -1 with an error of code 10 that carries the status.
     */
    private void loadAllData(MPVenue venue, MIError error) {
        if (error != null) {
            notifyReadyListeners(error, true);
            int status = error.status;
            if (status != 408) {
                setState(-1, new MIError(10, status), true);
            } else {
                setState(4, null, true);
            }
            return;
        }
        LanguageManager.getInstance().applyQueuedLanguage();
        // Nine loaders count down the latch; loadDataSet is not counted, so the wait never depends
        // on it.
        CountDownLatch latch = new CountDownLatch(9);
        loadAppConfig(e -> onAppConfigLoaded(latch, e));
        loadVenues(e -> onVenuesLoaded(latch, e));
        loadBuildings(e -> onBuildingsLoaded(latch, e));
        loadCategories(e -> onCategoriesLoaded(latch, e));
        loadLocationList(e -> onLocationListLoaded(latch, e));
        loadUserRoles(e -> onUserRolesLoaded(latch, e));
        loadGraphs(e -> onGraphsLoadedForSync(latch, e));
        loadRouteLayers(e -> onRouteLayersLoaded(latch, e));
        loadDataSetCache(e -> onDataSetCacheLoaded(latch, e));
        loadDataSet(e -> onDataSetLoaded(e));
        try {
            // Blocks this worker thread until all nine loaders have reported; an interrupt ends
            // the wait early and processing continues.
            latch.await();
        } catch (InterruptedException e) {
        }
        // initErrors is the list synchronizeData created, filled by the callbacks above; a
        // non-empty list sends onDataLoaded into retryFailedLoads.
        onDataLoaded(initErrors, venue);
    }

    /**
     * Gives the latch one slot per recorded error, raises timeouts, and reruns the loader matching
     * each error code; onDataLoaded then retries again while errors remain.
     */
    @SuppressLint("SwitchIntDef")
    void retryFailedLoads(MPVenue venue) {
        CountDownLatch latch = new CountDownLatch(initErrors.size());
        ArrayList<MIError> errors = new ArrayList<>(initErrors);
        initErrors.clear();
        // Replaces the network options with long connection and read timeouts; they stay in effect
        // after the retry.
        setNetworkOptions(new MPNetworkOptions.Builder().setConnectionTimeout(100000).setReadTimeout(100000).build());
        for (MIError error : errors) {
            switch (error.code) {
                case 1003:
                    loadAppConfig(e -> onAppConfigReloaded(latch, e));
                    break;
                case 1007:
                    loadVenues(e -> onVenuesReloaded(latch, e));
                    break;
                case 1009:
                    loadBuildings(e -> onBuildingsReloaded(latch, e));
                    break;
                case 1011:
                    loadCategories(e -> onCategoriesReloaded(latch, e));
                    break;
                case 1022:
                    loadGraphs(e -> onGraphsReloaded(latch, e));
                    break;
                case 1038:
                    loadUserRoles(e -> onUserRolesReloaded(latch, e));
                    break;
                case 1043:
                    loadLocationList(e -> onLocationListReloaded(latch, e));
                    // falls through: route layers are reloaded as well
                case 1041:
                    loadRouteLayers(e -> onRouteLayersReloaded(latch, e));
                    break;
                // A code with no loader to retry is counted down at once, so the wait below ends.
                default:
                    latch.countDown();
                    break;
            }
        }
        try {
            latch.await();
        } catch (InterruptedException e) {
        }
        onDataLoaded(initErrors, venue);
    }

    private void onAppConfigReloaded(CountDownLatch countDownLatch, MIError error) {
        countDownWithError(countDownLatch, error, initErrors);
    }

    /**
     * Created with the key only; the solution loader gets a language later through updateLanguage.
     */
    void loadSolution(@NonNull OnResultReadyListener listener) {
        if (solutionLoader == null) {
            solutionLoader = new SolutionLoader(contextReference, getAPIKey());
        }
        solutionLoader.load((data, error) -> {
            forwardSolution(listener, data, error);
        });
    }

    /**
     * Each forwarder passes on only the error; the data stays in its loader and is read back
     * through getFromMemory.
     */
    private static void forwardSolution(OnResultReadyListener listener, MPSolution solution, MIError mpError) {
        listener.onResultReady(mpError);
    }

    private static void forwardAppConfig(OnResultReadyListener listener, MPAppConfig appConfig, MIError mpError) {
        listener.onResultReady(mpError);
    }

    private static void forwardCategories(OnResultReadyListener listener, MPCategoryCollection categories, MIError mpError) {
        listener.onResultReady(mpError);
    }

    private static void forwardUserRoles(OnResultReadyListener listener, MPUserRoleCollection userRoles, MIError mpError) {
        listener.onResultReady(mpError);
    }

    private static void forwardVenues(OnResultReadyListener listener, MPVenueCollection venues, MIError mpError) {
        listener.onResultReady(mpError);
    }

    private static void forwardBuildings(OnResultReadyListener listener, MPBuildingCollection buildings, MIError mpError) {
        listener.onResultReady(mpError);
    }

    private static void forwardDerivedGeometry(OnResultReadyListener listener, DerivedGeometryIndex geometryIndex, MIError mpError) {
        listener.onResultReady(mpError);
    }

    /**
     * On success, fresh data is always pushed to the directions service, while data read from
     * memory (data null) is pushed only if the service has no graph yet; a graph missing in both
     * places asserts. The listener is called in every case.
     */
    private void handleGraphResult(OnResultReadyListener listener, GraphList data, MIError error) {
        if (error == null) {
            boolean useFromMemory = data == null;
            if (data == null) {
                data = graphLoader.getFromMemory();
            }
            // Example: data null and a graph already set give useFromMemory true and hasGraphData
            // true, so nothing is set; fresh data gives useFromMemory false and is always set.
            boolean shouldSetGraphData = !useFromMemory || !MPDirectionsService.hasGraphData();
            if (shouldSetGraphData) {
                if (data != null) {
                    MPDirectionsService.setGraphData(data);
                } else {
                    MPDebugLog.Assert(false, "loadGraphData() --> No graph to be set");
                }
            }
        }
        listener.onResultReady(error);
    }

    /**
     * Same rule as handleGraphResult for route layers, except that missing data is skipped
     * silently.
     */
    private void handleRouteLayerResult(OnResultReadyListener listener, RouteObstacleFinder data, MIError error) {
        if (error == null) {
            boolean useFromMemory = data == null;
            if (data == null) {
                data = routeLoader.getFromMemory();
            }
            boolean shouldSetLayerData = !useFromMemory || !MPDirectionsService.hasRouteLayerData();
            if (shouldSetLayerData && data != null) {
                MPDirectionsService.setRouteLayerData(data);
            }
        }
        listener.onResultReady(error);
    }

    /**
     * Fresh data always replaces the current key's entry; without fresh data the loader's
     * in-memory copy is used only when the key has no entry yet. The listener is called even on
     * error.
     */
    private void handleDataSetResult(OnResultReadyListener listener, MPDataSet data, MIError error) {
        if (error == null) {
            String apiKey = getApiKeyOrThrow();
            if (data != null) {
                this.dataSets.put(apiKey, data);
            } else if (this.dataSets.get(apiKey) == null) {
                // Fall back to the data loaded from disk
                MPDataSet dataSet = dataSetLoader.getFromMemory();
                if (dataSet != null) {
                    this.dataSets.put(apiKey, dataSet);
                }
            }
        }
        if (listener != null) {
            listener.onResultReady(error);
        }
    }

    /**
     * Ignored while terminating or not initialized. Errors send the flow to retryFailedLoads,
     * which calls back here; with none, locations and then display rules load, and groups rebuild
     * when venues, buildings and categories are all in memory.
     */
    void onDataLoaded(@NonNull List<MIError> errors, @Nullable MPVenue venue) {
        if (!isTerminating() && isInitialized()) {
            if (!errors.isEmpty()) {
                retryFailedLoads(venue);
                return;
            }
            if (syncReadyCallback != null) {
                ThreadManager.postMain(() -> deliverSyncReady());
            }
            // The display rule load waits for the locations result, and finishSynchronization runs
            // from there.
            loadLocations(e -> loadDisplayRules(errors, e));
            MPVenueCollection venues = getVenueCollection();
            MPBuildingCollection buildings = getBuildingCollection();
            MPCategoryCollection categories;
            if (!isTerminating() && categoryLoader != null) {
                categories = categoryLoader.getFromMemory();
            } else {
                categories = null;
            }
            if (venues != null && buildings != null && categories != null && locationService != null) {
                rebuildGroupsAsync(venues.getVenueList(), buildings.buildingList, categories.getCategoryList());
            }
        }
    }

    /**
     * Non-empty errors are wrapped into one error with code 1000 and passed to state 7, so ready
     * listeners see it; map controls and live data are told the SDK is ready, and sync listeners
     * hear on the main thread.
     */
    private void finishSynchronization(List<MIError> errors) {
        MIError error;
        if (!errors.isEmpty()) {
            error = new MIError(1000, errors);
        } else {
            error = null;
        }
        setState(7, error);
        if (mapControls != null) {
            for (MapControl control : mapControls) {
                if (control != null) {
                    control.onSdkReady();
                }
            }
        }
        if (LiveDataManager.isInitialized()) {
            LiveDataManager.getInstance().onApplicationStateChanged(true);
        }
        notifySyncListenersAsync(error);
    }

    /**
     * Non-searchable locations are included; in developer mode a missing service throws, otherwise
     * an empty list is returned.
     */
    @NonNull
    @WorkerThread
    List<MPLocation> getLocationsOverlapping(@NonNull MPMapExtend mapExtend, int floorIndex) {
        if (locationService == null) {
            if (MPDebugLog.isDeveloperMode()) {
                throw new QuadaRixException(MPDebugLog.sGeneralTag + "QuadaRix.getLocationsOverlappingRect() - locationService hasn't been setup yet");
            }
            return new ArrayList<>(0);
        }

        MPFilter filter = new MPFilter.Builder().setMapExtend(mapExtend).setFloorIndex(floorIndex).setIgnoreLocationSearchableStatus(true).build();
        return locationService.queryLocations(defaultQuery, filter);
    }

    /**
     * Re-registers every listener on the current provider each time; updatePositionListeners
     * removes before adding, so none is added twice.
     */
    void addPositionListener(@NonNull OnPositionUpdateListener listener) {
        if (positionListeners == null) {
            positionListeners = new ArrayList<>();
        }
        positionListeners.remove(listener);
        positionListeners.add(listener);
        updatePositionListeners(true);
    }

    /**
     * Cancels all dispatched calls and evicts pooled connections, then releases the latch that
     * onApplicationTerminate waits on.
     */
    private static void closeNetworkClients(CountDownLatch cdl) {
        NetworkClient.getClient().dispatcher().cancelAll();
        NetworkClient.getClient().connectionPool().evictAll();
        cdl.countDown();
    }

    /**
     * Loaders are reset, not terminated, so they can load again on the next synchronization.
     */
    void clearAllLoaders() {
        if (locationService != null) {
            locationService.clearAll();
        }

        if (solutionLoader != null) {
            solutionLoader.reset();
        }

        if (appConfigLoader != null) {
            appConfigLoader.reset();
        }

        if (venueLoader != null) {
            venueLoader.reset();
        }

        if (buildingLoader != null) {
            buildingLoader.reset();
        }

        if (categoryLoader != null) {
            categoryLoader.reset();
        }

        if (graphLoader != null) {
            graphLoader.reset();
        }

        if (routeLoader != null) {
            routeLoader.reset();
        }

        if (userRoleLoader != null) {
            userRoleLoader.reset();
        }
    }

    /**
     * Synchronized on the instance, the same lock onPendingStateChanged and requestSynchronization
     * use when removing listeners.
     */
    synchronized void addStateListener(@NonNull OnStateChangedListener listener) {
        if (stateListeners == null) {
            stateListeners = new ArrayList<>(2);
        }
        stateListeners.remove(listener);
        stateListeners.add(listener);
    }

    /**
     * The rebuild is posted to the location thread, and rebuildLocationGroups skips it if the
     * service is gone by then.
     */
    void rebuildGroupsAsync(@NonNull List<MPVenue> venues, @NonNull List<MPBuilding> buildings, @NonNull List<MPCategory> categories) {
        ThreadManager.postLocation(() -> rebuildLocationGroups(venues, buildings, categories));
    }

    /**
     * Whether the callback returns to the UI thread was captured earlier by applySources on the
     * original calling thread.
     */
    void applySourcesAndNotify(boolean callbackOnUiThread, @NonNull List<MPLocationSource> newSource, @Nullable OnResultReadyListener callback) {
        registerSources(newSource, error -> notifyListenerOn(callback, callbackOnUiThread, error));
    }

    private static void notifyListener(OnResultReadyListener listener, MIError error) {
        listener.onResultReady(error);
    }

    /**
     * A caller on the main thread gets the result through postUi, other callers through postMain;
     * a null listener is skipped.
     */
    private static void notifyListenerOn(OnResultReadyListener listener, boolean callbackOnUiThread, MIError error) {
        if (listener != null) {
            if (callbackOnUiThread) {
                ThreadManager.postUi(() ->
                        notifyListener(listener, error)
                );
            } else {
                ThreadManager.postMain(() ->
                    invokeListener(listener, error)
                );
            }
        }
    }

    /**
     * Sets the location sources on the location service and forwards their status changes.
     * @param source LocationSources to set
     * @param callback notified when the QuadaRix live source becomes available or unavailable
     */
    void registerSources(@Nullable List<MPLocationSource> source, @Nullable OnResultReadyListener callback) {
        // Recreates the service if termination dropped it, so the sources always have a service to
        // go to.
        if (locationService == null) {
            locationService = new LocationService();
        }

        // Queued under the instance lock; takeSourcesCallbacks drains the queue on the next
        // AVAILABLE or UNAVAILABLE status of a live source, so every waiting callback gets that
        // one result.
        if (callback != null) {
            synchronized (this) {
                sourcesCallbacks.add(callback);
            }
        }

        // Built once and reused across calls, so it keeps pointing at this instance even after
        // later source changes.
        if (locationsObserver == null) {
            locationsObserver = new MPLocationsObserver() {
                @Override
                public void onLocationsUpdated(@Nullable List<MPLocation> locations, @NonNull MPLocationSource locationSource) {
                    if (locations != null) {
                        QuadaRix instance = QuadaRix.this;
                        int sourceId = locationSource.getSourceId();
                        // Location source listeners are iterated under the instance lock, the same
                        // lock getLocations and getAllLocationsOrNull hold.
                        synchronized (instance) {
                            List<LocationSourceListener> listeners = QuadaRix.getLocationSourceListeners(instance);
                            if (listeners != null) {
                                for (LocationSourceListener listener : listeners) {
                                    if (listener != null) {
                                        listener.onLocationsUpdated(locations, sourceId);
                                    }
                                }
                            }
                        }

                    }
                }

                @Override
                public void onLocationsDeleted(@Nullable List<MPLocation> locations, @NonNull MPLocationSource locationSource) {
                    if (locations != null) {
                        QuadaRix instance = QuadaRix.this;
                        int sourceId = locationSource.getSourceId();
                        synchronized (instance) {
                            List<LocationSourceListener> locationSourceListeners = QuadaRix.getLocationSourceListeners(instance);
                            if (locationSourceListeners != null) {
                                for (LocationSourceListener listener : locationSourceListeners) {
                                    if (listener != null) {
                                        listener.onLocationsRemoved(locations, sourceId);
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onStatusChanged(@NonNull MPLocationSourceStatus status, @NonNull MPLocationSource locationSource) {
                    // Callbacks are taken on the reporting thread before posting, so a
                    // registerSources call made after this status is not swept into this batch.
                    OnResultReadyListener pending = locationSource instanceof MPQuadaRixLocationSource
                            ? takeSourcesCallbacks(status) : null;
                    ThreadManager.postMain(() ->
                        notifyStatusChanged(status, locationSource, pending)
                    );
                }

                private void notifyStatusChanged(MPLocationSourceStatus status, MPLocationSource locationSource, OnResultReadyListener callback) {
                    QuadaRix instance = QuadaRix.this;
                    int sourceId = locationSource.getSourceId();
                    synchronized (instance) {
                        List<LocationSourceListener> locationSourceListeners = QuadaRix.getLocationSourceListeners(instance);
                        if (locationSourceListeners != null) {
                            for (LocationSourceListener listener : locationSourceListeners) {
                                if (listener != null) {
                                    listener.onStatusChanged(status, sourceId);
                                }
                            }
                        }
                        List<MPLocationSourceOnStatusChangedListener> onStatusChangedListeners = QuadaRix.getSourceStatusListeners(instance);
                        if (onStatusChangedListeners != null) {
                            for (MPLocationSourceOnStatusChangedListener listener : onStatusChangedListeners) {
                                // Unlike the loop above there is no null check here;
                                // addLocationSourceOnStatusChangedListener returns early on null
                                // and never stores one.
                                listener.onStatusChanged(status, sourceId);
                            }
                        }
                    }
                    // Only the QuadaRix live source drives the callback. AVAILABLE reports
                    // success and UNAVAILABLE a network error, and each waiting callback is called
                    // once.
                    if (locationSource instanceof MPQuadaRixLocationSource) {
                        if (status == MPLocationSourceStatus.AVAILABLE && callback != null) {
                            callback.onResultReady(null);
                        } else if (status == MPLocationSourceStatus.UNAVAILABLE && callback != null) {
                            callback.onResultReady(new MIError(MIErrorEnum.DATALOADER_LOCATIONS_NETWORK_ERROR));
                        }
                    }
                }
            };
        }

        LocationService service = locationService;
        if (service == null) {
            return;
        }

        // onSourcesApplied updates flags 1 and 2 from the list passed in, a null list included,
        // and only when no error comes back.
        service.setSources(source, locationsObserver, error -> onSourcesApplied(source, error));
    }

    /**
     * Only AVAILABLE or UNAVAILABLE with callbacks waiting yields a combined listener; other
     * statuses leave the callbacks queued for a later status.
     */
    @Nullable
    private synchronized OnResultReadyListener takeSourcesCallbacks(@NonNull MPLocationSourceStatus status) {
        if ((status != MPLocationSourceStatus.AVAILABLE && status != MPLocationSourceStatus.UNAVAILABLE) || sourcesCallbacks.isEmpty()) {
            return null;
        }
        List<OnResultReadyListener> pending = new ArrayList<>(sourcesCallbacks);
        sourcesCallbacks.clear();
        return error -> {
            for (OnResultReadyListener listener : pending) {
                listener.onResultReady(error);
            }
        };
    }

    /**
     * On success the details come from the gateway NetworkClient holds after resolution; any error
     * gives the listener null.
     */
    private static void deliverAuthDetails(OnAuthDetailsReadyListener listener, MIError error) {
        if (error == null) {
            listener.onAuthDetailsReady(NetworkClient.getGateway().toAuthDetails());
        } else {
            listener.onAuthDetailsReady(null);
        }
    }

    private void onBuildingsLoaded(CountDownLatch buildingsLatch, MIError error) {
        countDownWithError(buildingsLatch, error, initErrors);
    }

    public interface OnAPIKeyErrorListener {
        void onAPIKeyError();
    }
}
