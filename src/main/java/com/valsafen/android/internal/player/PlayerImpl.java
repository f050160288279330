/*
 * Implements the Player API as a front end to a web-side object called "player" that runs script
 * through the JavaScript executor. Commands become script strings such as "player.pause()".
 * Playback state is cached in Java fields, which are refreshed by event processors on the shared
 * dispatcher or set directly by some setters, so the getters answer without a round trip. The
 * request methods query the script side asynchronously and parse the text that comes back.
 * setSource first passes the source through a stack of source mutators before sending it as JSON.
 * The constructor wires up track lists, ads, ABR, metrics, an optional content protection bridge
 * and an optional ExoPlayer bridge, and destroy tears the bridges down.
 */
package com.valsafen.android.internal.player;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.ValsaFenConfig;
import com.valsafen.android.api.abr.Abr;
import com.valsafen.android.api.ads.Ads;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.DurationChangeEvent;
import com.valsafen.android.api.event.player.EndedEvent;
import com.valsafen.android.api.event.player.ErrorEvent;
import com.valsafen.android.api.event.player.PauseEvent;
import com.valsafen.android.api.event.player.PlayEvent;
import com.valsafen.android.api.event.player.PlayerEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.RateChangeEvent;
import com.valsafen.android.api.event.player.ReadyStateChangeEvent;
import com.valsafen.android.api.event.player.SeekedEvent;
import com.valsafen.android.api.event.player.SeekingEvent;
import com.valsafen.android.api.event.player.SourceChangeEvent;
import com.valsafen.android.api.event.player.VolumeChangeEvent;
import com.valsafen.android.api.hesp.HespApi;
import com.valsafen.android.api.metrics.Metrics;
import com.valsafen.android.api.player.AspectRatio;
import com.valsafen.android.api.player.DoneCallback;
import com.valsafen.android.api.player.Player;
import com.valsafen.android.api.player.PreloadType;
import com.valsafen.android.api.player.ReadyState;
import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.timerange.TimeRanges;
import com.valsafen.android.api.verizonmedia.VerizonMedia;
import com.valsafen.android.api.vr.VR;
import com.valsafen.android.api.yospace.Yospace;
import com.valsafen.android.internal.IntegrationException;
import com.valsafen.android.internal.ads.AdsController;
import com.valsafen.android.internal.cache.NativeSegmentDownloader;
import com.valsafen.android.internal.contentprotection.ContentProtectionBridge;
import com.valsafen.android.internal.contentprotection.integration.ContentProtectionInitProvider;
import com.valsafen.android.internal.event.EventDispatcher;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.EventSource;
import com.valsafen.android.internal.exoplayer.ExoPlayer;
import com.valsafen.android.internal.exoplayer.MemorySegmentStorage;
import com.valsafen.android.internal.exoplayer.texttrack.TextTrackRendererManager;
import com.valsafen.android.internal.exoplayer.view.ExoPlayerBridge;
import com.valsafen.android.internal.integrations.ima.GoogleImaIntegration;
import com.valsafen.android.internal.metrics.MetricsController;
import com.valsafen.android.internal.util.DateUtils;
import com.valsafen.android.internal.util.JavaScriptExecutor;
import com.valsafen.android.internal.util.serialization.JsonHelper;
import com.valsafen.android.internal.util.web.WebInterceptorRegistry;
import com.valsafen.android.internal.verizonmedia.VerizonMediaIntegration;
import com.valsafen.android.internal.view.PlayerViewProvider;
import com.valsafen.android.internal.vr.VrIntegration;
import app.player.abr.AbrImpl;
import callback.CallbackDispatcher;
import player.PlayerGlobal;
import jsonwrap.JsonArrayWrapper;
import jsonwrap.JsonObjectWrapper;
import lifecycle.LifecycleManager;
import mediatrack.AudioTrackList;
import mediatrack.TrackList;
import mediatrack.VideoTrackList;
import texttrack.TextTrackList;
import timerange.TimeRangesFactory;
import yospace.YospaceSession;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Stack;

/**
 * Also acts as the event source key for its dispatcher: every listener and processor is registered
 * with this instance, so events are routed per player.
 */
public class PlayerImpl implements Player, EventSource<PlayerEvent> {

    /**
     * Returned by getJsRef; the script strings below name "player" literally instead of using this
     * constant.
     */
    protected static final String JS_OBJECT_NAME = "player";
    private static final String TAG = "ValsaFen";

    /**
     * Cached copies of the script-side player state. All but autoplay, preload and source are
     * written by the event processors or initial queries below, and each getter returns one of
     * these without calling into script.
     */
    private boolean autoplay = false;
    private double duration = 0;
    private SourceDescription source = null;
    private double volume = 1;
    private boolean ended = false;
    private boolean paused = true;
    private boolean muted = false;
    private PreloadType preload = PreloadType.AUTO;
    private ReadyState readyState = ReadyState.HAVE_NOTHING;
    private boolean seeking = false;
    /**
     * Stays 0 until the first RATECHANGE event arrives, because setPlaybackRate does not write it.
     */
    private double playbackRate = 0;
    /**
     * Holds the text of the most recent ERROR event; a source change does not clear it.
     */
    private String error;

    @NonNull protected final JavaScriptExecutor javaScript;
    
    @NonNull private final EventDispatcher playerEventDispatcher;
    @NonNull private final ValsaFenConfig playerConfig;
    /**
     * Source mutators may rewrite a SourceDescription before it reaches the script side; setSource
     * walks them as a stack, last added first.
     */
    @NonNull private final List<SourceMutator> sourceMutators;
    @NonNull private final TrackList<VideoQuality> videoTracks;
    @NonNull private final TrackList<AudioQuality> audioTracks;
    @NonNull private final TextTrackList textTracks;
    @NonNull private final AdsController ads;
    @NonNull private final AbrImpl abr;
    @NonNull private final MetricsController metricsController;
    
    /**
     * The bridges below may be null: creation failures are swallowed, and vr, yospace,
     * verizonMedia and googleImaIntegration are set to null in the constructor.
     */
    @Nullable private final ContentProtectionBridge contentProtectionIntegrationBridge;
    @Nullable private final VrIntegration vr;
    @Nullable private final YospaceSession yospace;
    @Nullable private final VerizonMediaIntegration verizonMedia;
    @Nullable private final GoogleImaIntegration googleImaIntegration;
    @Nullable private final ExoPlayerBridge exoPlayerBridge;
    @NonNull private final LifecycleManager lifecycleManager;

    /**
     * Construction order matters: javaScript and playerConfig must be assigned before
     * createExoPlayerBridge reads them, and sourceMutators must exist before
     * createMetricsController adds to it.
     */
    public PlayerImpl(@NonNull final PlayerViewProvider viewProvider,
                      @NonNull final JavaScriptExecutor javaScript,
                      @NonNull final EventDispatcher playerEventDispatcher,
                      @NonNull final ValsaFenConfig playerConfig,
                      WebInterceptorRegistry webInterceptorRegistry,
                      LifecycleManager lifecycleManager) {

        this.javaScript = javaScript;
        this.playerEventDispatcher = playerEventDispatcher;
        this.playerConfig = playerConfig;
        
        // Created ahead of the metrics controller, which registers itself here; reversing these
        // lines would add to a null list.
        sourceMutators = new ArrayList<>();
        videoTracks = new VideoTrackList(playerEventDispatcher);
        audioTracks = new AudioTrackList(playerEventDispatcher);
        textTracks = new TextTrackList(playerEventDispatcher, javaScript);
        ads = new AdsController(javaScript, playerEventDispatcher);
        abr = new AbrImpl(javaScript);
        metricsController = createMetricsController();
        
        contentProtectionIntegrationBridge = createContentProtectionBridge(viewProvider);
        vr = null;
        yospace = null;
        verizonMedia = null;
        googleImaIntegration = null;
        exoPlayerBridge = createExoPlayerBridge(viewProvider, webInterceptorRegistry);
        this.lifecycleManager = lifecycleManager;

        // Processors go on the dispatcher before the initial state queries, so events that arrive
        // afterwards already update the cached fields.
        registerEventProcessors();
        loadInitialState();
    }

    /**
     * Builds the native playback path and exposes pieces of it to script under fixed interface
     * names: a segment downloader, two callback dispatchers and the bridge itself. Any Throwable,
     * including a NoClassDefFoundError when the needed libraries are absent, is logged at debug
     * level and turned into a null result, so the player still constructs without this bridge.
     */
    private ExoPlayerBridge createExoPlayerBridge(@NonNull final PlayerViewProvider viewProvider, WebInterceptorRegistry webInterceptorRegistry) {
        try {
            Context context = viewProvider.getAsView().getContext();

            NativeSegmentDownloader nativeSegmentDownloader = new NativeSegmentDownloader(getJavaScript(), context);
            getJavaScript().addJavaScriptInterface(nativeSegmentDownloader, "valsafenNativeSegmentDownloader");
            // Registers the in-memory segment storage's interceptor so web requests can be
            // answered from it.
            webInterceptorRegistry.register(MemorySegmentStorage.webInterceptor);

            @NonNull CallbackDispatcher exoCallbackDispatcher = new CallbackDispatcher(getJavaScript(), "valsafenExoCallbackHandler");
            @NonNull CallbackDispatcher exoListenerDispatcher = new CallbackDispatcher(getJavaScript(), "valsafenExoListener");

            ExoPlayer exoplayer = ExoPlayer.Builder.newExoPlayer(viewProvider.getAsView().getContext())
                    .setMultiSession(playerConfig.isMultiSession())
                    .setExoJSCallbackHandler(exoCallbackDispatcher)
                    .setExoJSListenerHandler(exoListenerDispatcher)
                    .build();
            // Starts the native player at full volume, matching the default of the volume field.
            exoplayer.setVolume(1);
            final TextTrackRendererManager textTrackRendererManager =
                    new TextTrackRendererManager(this, (ViewGroup) viewProvider.getAsView().getParent());

            ContentProtectionInitProvider contentProtectionInitProvider = PlayerGlobal.getSharedInstance(viewProvider.getAsView().getContext()).getContentProtectionIntegrationInitProvider();

            final ExoPlayerBridge exoPlayerBridge =
                    new ExoPlayerBridge((ViewGroup) viewProvider.getAsView().getParent(), exoplayer, textTrackRendererManager, viewProvider, playerConfig.isChromeless(), contentProtectionInitProvider);
            
            // Only after this call can script reach the bridge as "valsafenExoPlayerBridge".
            getJavaScript().addJavaScriptInterface(exoPlayerBridge, "valsafenExoPlayerBridge");
            
            return exoPlayerBridge;

        } catch (NoClassDefFoundError e) {

            Log.d(TAG, "Unable to play DRM offline drm content because correct libraries not included.");

        } catch (Throwable t) {

            Log.d(TAG, "Unable to play DRM offline drm content. Unknown device error.");

        }

        return null;
    }

    /**
     * Returns null when the shared integration provider throws IntegrationException; destroy
     * checks for null before using the bridge.
     */
    private ContentProtectionBridge createContentProtectionBridge(PlayerViewProvider viewProvider) {
        try {
            ContentProtectionInitProvider contentProtectionInitProvider = PlayerGlobal.getSharedInstance(viewProvider.getAsView().getContext()).getContentProtectionIntegrationInitProvider();
            return new ContentProtectionBridge(javaScript, contentProtectionInitProvider);
        } catch (IntegrationException e) {
            return null;
        }
    }

    /**
     * Each processor keeps one group of cached fields in step with the script-side player. For
     * example, a PLAY event sets paused to false and ended to false, and a later ENDED event sets
     * ended to true while paused stays false.
     */
    private void registerEventProcessors() {

        // Reset the track mirroring and playback state whenever the source of the player changes.
        playerEventDispatcher.addEventProcessor(this, PlayerEventTypes.SOURCECHANGE, new EventProcessor<SourceChangeEvent>() {
            @Override
            public void handle(SourceChangeEvent event, JsonObjectWrapper json) {
                // Track mirroring maps belong to the previous source, so they are cleared before
                // new tracks are reported.
                resetTrackMirroring(PlayerImpl.this);
                paused = true;
                ended = false;
            }
        });

        playerEventDispatcher.addEventProcessor(this, PlayerEventTypes.DURATIONCHANGE, new EventProcessor<DurationChangeEvent>() {
            @Override
            public void handle(DurationChangeEvent event, JsonObjectWrapper json) {
                duration = event.getDuration();
            }
        });

        playerEventDispatcher.addEventProcessor(this, PlayerEventTypes.VOLUMECHANGE, new EventProcessor<VolumeChangeEvent>() {
            @Override
            public void handle(VolumeChangeEvent event, JsonObjectWrapper json) {
                volume = event.getVolume();
                // Muted is not part of VolumeChangeEvent, so it is read from the raw event JSON
                // under the key "muted".
                muted = json.getBoolean("muted");
            }
        });

        playerEventDispatcher.addEventProcessor(this, PlayerEventTypes.ENDED, new EventProcessor<EndedEvent>() {
            @Override
            public void handle(EndedEvent event, JsonObjectWrapper json) {
                ended = true;
            }
        });

        playerEventDispatcher.addEventProcessor(this, PlayerEventTypes.PAUSE, new EventProcessor<PauseEvent>() {
            @Override
            public void handle(PauseEvent event, JsonObjectWrapper json) {
                paused = true;
            }
        });

        playerEventDispatcher.addEventProcessor(this, PlayerEventTypes.PLAY, new EventProcessor<PlayEvent>() {
            @Override
            public void handle(PlayEvent event, JsonObjectWrapper json) {
                // Starting playback leaves the ended state, so a replay after the end reports
                // ended as false.
                ended = false;
                paused = false;
            }
        });

        playerEventDispatcher.addEventProcessor(this, PlayerEventTypes.READYSTATECHANGE, new EventProcessor<ReadyStateChangeEvent>() {
            @Override
            public void handle(ReadyStateChangeEvent event, JsonObjectWrapper json) {
                readyState = event.getReadyState();
            }
        });

        playerEventDispatcher.addEventProcessor(this, PlayerEventTypes.SEEKING, new EventProcessor<SeekingEvent>() {
            @Override
            public void handle(SeekingEvent event, JsonObjectWrapper json) {
                // Seeking away from the end also leaves the ended state; seeking stays true until
                // the matching SEEKED event.
                ended = false;
                seeking = true;
            }
        });

        playerEventDispatcher.addEventProcessor(this, PlayerEventTypes.SEEKED, new EventProcessor<SeekedEvent>() {
            @Override
            public void handle(SeekedEvent event, JsonObjectWrapper json) {
                seeking = false;
            }
        });

        playerEventDispatcher.addEventProcessor(this, PlayerEventTypes.RATECHANGE, new EventProcessor<RateChangeEvent>() {
            @Override
            public void handle(RateChangeEvent event, JsonObjectWrapper json) {
                PlayerImpl.this.playbackRate = event.getPlaybackRate();
            }
        });

        playerEventDispatcher.addEventProcessor(this, PlayerEventTypes.ERROR, new EventProcessor<ErrorEvent>() {
            @Override
            public void handle(ErrorEvent event, JsonObjectWrapper json) {
                PlayerImpl.this.error = event.getError();
            }
        });
    }

    /**
     * The metrics controller is both returned and added as a source mutator, so every setSource
     * call passes the source through it.
     */
    private MetricsController createMetricsController() {
        MetricsController metricsController = new MetricsController(this);
        sourceMutators.add(metricsController);
        return metricsController;
    }

    /**
     * Static helper used by the SOURCECHANGE processor; clears the mirroring maps of the text,
     * audio and video track lists.
     */
    static void resetTrackMirroring(final PlayerImpl player) {
        player.textTracks.resetMirroringMap();
        player.audioTracks.resetMirroringMap();
        player.videoTracks.resetMirroringMap();
    }

    /**
     * Seeds muted and volume from the script side, because no change event fires for their
     * starting values. Boolean.parseBoolean yields false for any text other than "true" (ignoring
     * case). A volume that fails to parse leaves the default of 1.
     */
    private void loadInitialState() {
        javaScript.execute("player.muted", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                muted = Boolean.parseBoolean(value);
            }
        });
        javaScript.execute("player.volume", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                try {
                    volume = Double.parseDouble(value);
                } catch (NumberFormatException e) {
                    // do nothing
                }
            }
        });
    }

    @Override
    public <T extends PlayerEvent> void addEventListener(@NonNull EventType<T> eventType, @NonNull EventListener<? super T> listener) {
        playerEventDispatcher.addEventListener(this, eventType, listener);
    }

    /**
     * Only this no-argument form resets the metrics timer; destroy(DoneCallback) tears down the
     * bridges alone.
     */
    public void destroy() {
        metricsController.resetMetricsTimer();
        destroy(null);
    }

    @Override
    @NonNull
    public Abr getAbr() {
        return abr;
    }

    @Override
    @NonNull
    public Ads getAds() {
        return ads;
    }

    public @NonNull ValsaFenConfig getConfig() {
        return playerConfig;
    }

    @Override
    public double getDuration() {
        return duration;
    }

    @Override
    public String getError(){ return error; }

    /**
     * Always logs an error and returns null, so callers must handle a null HESP API.
     */
    @Override
    public HespApi getHespApi() {
        Log.e(TAG, "trying to do getHespApi(), but HESP feature is not enabled in this build. Returning null.");
        return null;
    }

    public JavaScriptExecutor getJavaScript() {
        return javaScript;
    }

    @Override
    @NonNull public String getJsRef() {
        return JS_OBJECT_NAME;
    }

    public @NonNull LifecycleManager getLifeCycleManager() {
        return lifecycleManager;
    }

    @Nullable
    @Override
    public Metrics getMetrics() {
        return metricsController.getMetrics();
    }

    @Override
    public double getPlaybackRate() {
        return playbackRate;
    }

    public EventDispatcher getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }

    @NonNull
    @Override
    public PreloadType getPreload() {
        return preload;
    }

    @NonNull
    @Override
    public ReadyState getReadyState() {
        return readyState;
    }

    @Override
    public SourceDescription getSource() {
        return source;
    }

    /**
     * Reports the first entry of the source list. With no source set, the NullPointerException is
     * caught and "" is returned; for a player built by setSrc("x") the result is "x".
     */
    @Override
    public String getSrc() {
        try {
            return source.getSources().get(0).getSrc();
        } catch (NullPointerException e) {
            return "";
        }
    }

    /**
     * Always logs and returns null; the same applies to getVerizonMedia and getYospace below.
     */
    @Nullable
    @Override
    public VR getVR() {
        Log.e(TAG, "trying to do getVR(), but vr feature is not enabled in this build. Returning null.");
        return null;
    }

    @Nullable
    @Override
    public VerizonMedia getVerizonMedia() {
        Log.e(TAG, "trying to do getVerizonMedia(), but VerizonMedia feature is not enabled in this build. Returning null.");
        return null;
    }

    @Override
    public double getVolume() {
        return volume;
    }

    @Nullable
    @Override
    public Yospace getYospace() {
        Log.e(TAG, "trying to do getYospace(), but Yospace feature is not enabled in this build. Returning null.");
        return null;
    }
    
    @Override 
    public boolean isAutoplay() {
        return autoplay;
    }

    @Override
    public boolean isEnded() {
        return ended;
    }

    @Override
    public boolean isMuted() {
        return muted;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public boolean isSeeking() {
        return seeking;
    }

    @Override
    public void pause() {
        pause((DoneCallback)null);
    }

    @Override
    public void play() {
        play((DoneCallback)null);
    }

    @Override
    public <T extends PlayerEvent> void removeEventListener(@NonNull EventType<T> eventType, @NonNull EventListener<? super T> listener) {
        playerEventDispatcher.removeEventListener(this, eventType, listener);
    }

    /**
     * The script side serializes player.buffered into a JSON array. That array is wrapped and
     * converted into TimeRanges, then handed to the callback. A null callback means the result is
     * dropped.
     */
    @Override
    public void requestBuffered(@NonNull final RequestCallback<TimeRanges> result) {
        javaScript.execute("AndroidSdkSerializer.timeRangesToArray(player.buffered)", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String json) {
                if (result != null) {
                    final JsonArrayWrapper outValue = new JsonArrayWrapper(json);
                    result.handleResult(TimeRangesFactory.createTimeRanges(outValue.getInternalJsonArray()));
                }
            }
        });
    }

    /**
     * The script side returns epoch milliseconds from getTime(), and DateUtils.parseDate converts
     * that text into the Date given to the callback.
     */
    @Override
    public void requestCurrentProgramDateTime(@NonNull final RequestCallback<Date> result) {
        javaScript.execute("player.currentProgramDateTime.getTime()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String json) {
                if (result != null) {
                    result.handleResult(DateUtils.parseDate(json));
                }
            }
        });
    }

    /**
     * Falls back to 0 when the result is null or not a number. For example "12.5" gives 12.5,
     * while "null" fails to parse and gives 0.
     */
    @Override
    public void requestCurrentTime(@NonNull final RequestCallback<Double> result) {
        javaScript.execute("player.currentTime", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String text) {
                if (result != null) {
                    double currentTime = 0;
                    if (text != null) {
                        try {
                            currentTime = Double.parseDouble(text);
                        } catch (NumberFormatException e) {
                            // do nothing
                        }
                    }
                    result.handleResult(currentTime);
                }
            }
        });
    }

    /**
     * Unlike the other request methods, a null callback is rejected with IllegalArgumentException
     * instead of being ignored; the metrics controller gathers the values and calls back.
     */
    @Override
    public void requestMetrics(@NonNull RequestCallback<Metrics> result) {
        if (result == null) {
            throw new IllegalArgumentException("The given callback cannot be null.");
        }
        metricsController.updateMetrics(result);
    }

    @Override
    public void requestPlayed(@NonNull final RequestCallback<TimeRanges> result) {
        javaScript.execute("AndroidSdkSerializer.timeRangesToArray(player.played)", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String json) {
                if (result != null) {
                    final JsonArrayWrapper outValue = new JsonArrayWrapper(json);
                    result.handleResult(TimeRangesFactory.createTimeRanges(outValue.getInternalJsonArray()));
                }
            }
        });
    }

    @Override
    public void requestSeekable(@NonNull final RequestCallback<TimeRanges> result) {
        javaScript.execute("AndroidSdkSerializer.timeRangesToArray(player.seekable)", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String json) {
                if (result != null) {
                    final JsonArrayWrapper outValue = new JsonArrayWrapper(json);
                    result.handleResult(TimeRangesFactory.createTimeRanges(outValue.getInternalJsonArray()));
                }
            }
        });
    }

    /**
     * Integer.parseInt throws NumberFormatException for null or non-integer text, and that case
     * reports 0. For example "720" gives 720 and "null" gives 0. requestVideoWidth below follows
     * the same rule.
     */
    @Override
    public void requestVideoHeight(@NonNull final RequestCallback<Integer> result) {
        javaScript.execute("player.videoHeight", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String json) {
                if (result != null) {
                    int videoHeight = 0;
                    try {
                        videoHeight = Integer.parseInt(json);
                    } catch (NumberFormatException e) {
                        // do nothing
                    }
                    result.handleResult(videoHeight);
                }
            }
        });
    }

    @Override
    public void requestVideoWidth(@NonNull final RequestCallback<Integer> result) {
        javaScript.execute("player.videoWidth", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String json) {
                if (result != null) {
                    int videoWidth = 0;
                    try {
                        videoWidth = Integer.parseInt(json);
                    } catch (NumberFormatException e) {
                        // do nothing
                    }
                    result.handleResult(videoWidth);
                }
            }
        });
    }

    /**
     * Maps the enum ordinal to a CSS object-fit value: ordinal 1 gives "fill", 2 gives "cover",
     * and every other ordinal gives "contain".
     */
    @Override
    public void setAspectRatio(@NonNull final AspectRatio aspect) {
        String objectFit;

        switch (aspect.ordinal()) {
            case 1:
                objectFit = "fill";
                break;
            case 2:
                objectFit = "cover";
                break;
            default:
                objectFit = "contain";
                break;
        }

        // Applies the style to every video element under the skin container at the time of the
        // call; video elements added later are not restyled here.
        javaScript.execute("for(let video of document.querySelectorAll('.valsafen-skin video')) {\n\n   video.style.objectFit = \"" + objectFit + "\";\n}");
    }

    @Override
    public void setAutoplay(boolean autoplay) {
        setAutoplay(autoplay, (DoneCallback)null);
    }

    @Override
    public void setCurrentProgramDateTime(final Date currentProgramDateTime) {
        setCurrentProgramDateTime(currentProgramDateTime, (DoneCallback)null);
    }

    @Override
    public void setCurrentTime(double currentTime) {
        setCurrentTime(currentTime, (DoneCallback)null);
    }

    @Override
    public void setMuted(boolean muted) {
        setMuted(muted, (DoneCallback)null);
    }

    @Override
    public void setPlaybackRate(double playbackRate) {
        setPlaybackRate(playbackRate, (DoneCallback)null);
    }

    @Override
    public void setPreload(@NonNull PreloadType preload) {
        setPreload(preload, (DoneCallback)null);
    }

    @Override
    public void setSource(@NonNull SourceDescription source) {
        setSource(source, (DoneCallback)null);
    }

    @Override
    public void setSrc(String url) {
        setSrc(url, (DoneCallback)null);
    }

    @Override
    public void setVolume(double volume) {
        setVolume(volume, (DoneCallback)null);
    }

    /**
     * True only while the IMA integration reports an ad on screen; without that integration the
     * answer is false.
     */
    public boolean shouldContinuePlayback() {
        if (googleImaIntegration != null) {
            return googleImaIntegration.isAdDisplayed();
        }
        return false;
    }

    @Override
    public void stop() {
        stop((DoneCallback)null);
    }

    @NonNull
    @Override
    public TrackList<AudioQuality> getAudioTracks() {
        return audioTracks;
    }

    @NonNull
    @Override
    public TextTrackList getTextTracks() {
        return textTracks;
    }

    @NonNull
    @Override
    public TrackList<VideoQuality> getVideoTracks() {
        return videoTracks;
    }

    @Override
    public void pause(@Nullable DoneCallback result) {
        // The DoneCallback goes straight to the executor; play, setAutoplay, setMuted,
        // setPlaybackRate, setPreload, setVolume and stop hand it over the same way.
        javaScript.execute("player.pause()", result);
    }

    @Override
    public void play(@Nullable DoneCallback result) {
        javaScript.execute("player.play()", result);
    }

    @Override
    public void setAutoplay(boolean autoplay, @Nullable DoneCallback result) {
        // The field is set before the script call because setSource and setSrc read it to decide
        // whether to call play.
        this.autoplay = autoplay;
        javaScript.execute("player.autoplay = " + String.valueOf(autoplay), result);
    }

    @Override
    public void setCurrentProgramDateTime(final Date currentProgramDateTime, @Nullable DoneCallback result) {
        javaScript.execute("player.currentProgramDateTime = " + DateUtils.stringifyDate(currentProgramDateTime), result);
    }

    /**
     * The double is concatenated into the script, so 12.5 gives "player.currentTime = 12.5". The
     * executor's text result is discarded and the optional DoneCallback is called with no value.
     */
    @Override
    public void setCurrentTime(double currentTime,  @Nullable final DoneCallback result) {
        javaScript.execute("player.currentTime = " + currentTime, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String text) {
                if (result != null) {
                    result.handleResult();
                }
            }
        });
    }

    @Override
    public void setMuted(boolean muted, @Nullable DoneCallback result) {
        // Set directly, ahead of any VOLUMECHANGE event, so isMuted reflects the request at once;
        // the event processor later overwrites it with the reported value.
        this.muted = muted;
        javaScript.execute("player.muted = " + String.valueOf(muted), result);
    }

    @Override
    public void setPlaybackRate(double playbackRate, @Nullable DoneCallback result) {
        // The cached rate is left unchanged here and only follows RATECHANGE events.
        javaScript.execute("player.playbackRate = " + playbackRate, result);
    }

    @Override
    public void setPreload(@NonNull PreloadType preload, @Nullable DoneCallback result) {
        // The type string is wrapped in single quotes as a script string literal, so a type t
        // gives "player.preload = 't'".
        javaScript.execute("player.preload = '" + preload.getType() + '\'', result);
        this.preload = preload;
    }

    /**
     * Copies the mutators onto a stack and pops the most recently added one first. That mutator
     * gets the source plus a SourceMutatorCallback holding the rest of the stack and
     * resultCallback. When no mutators are registered, resultCallback runs at once with the
     * unchanged source.
     */
    @Override
    public void setSource(@NonNull final SourceDescription source, @Nullable final DoneCallback doneCallback) {
        Stack<SourceMutator> stack = new Stack<>();
        stack.addAll(sourceMutators);

        RequestCallback<SourceDescription> resultCallback = new RequestCallback<SourceDescription>() {
            @Override
            public void handleResult(SourceDescription result) {
                // The final, possibly rewritten, description is serialized to JSON and passed as
                // an object literal to valsafenSdkUtils.setSource.
                String json = JsonHelper.toJson(result);
                PlayerImpl.this.javaScript.execute("valsafenSdkUtils.setSource(" + json + ")", doneCallback);
                
                // Autoplay is applied on the Java side by calling play after the source call, and
                // the cached source records the mutated description, not the original argument.
                if (PlayerImpl.this.autoplay) {
                    PlayerImpl.this.play();
                }

                PlayerImpl.this.source = result;
            }
        };
        
        if (stack.empty()) {
            resultCallback.handleResult(source);
        }
        else {
            SourceMutator sourceMutator = stack.pop();
            sourceMutator.handleNewSource(source, new SourceMutatorCallback(this, stack, resultCallback));
        }
    }

    @Override
    public void setSrc(final String url, @Nullable final DoneCallback doneCallback) {
        // Quote the url as a JavaScript string literal so it cannot break out of the assignment.
        javaScript.execute("player.src = " + JSONObject.quote(url), doneCallback);
        // The cached source becomes a single-entry description, which is what getSrc reads back.
        source = new SourceDescription(url);

        if (autoplay) {
            play();
        }
    }

    @Override
    public void setVolume(double volume, @Nullable DoneCallback result) {
        // The volume field is not written here; it changes only when the VOLUMECHANGE event
        // reports the new value.
        javaScript.execute("player.volume = " + volume, result);
    }

    @Override
    public void stop(@Nullable DoneCallback result) {
        javaScript.execute("player.stop()", result);

        // Any Yospace session is destroyed after the stop command is issued.
        if (yospace != null) {
            yospace.destroySession();
        }
    }

    /**
     * Each bridge is torn down only if it was created. The callback runs synchronously once both
     * are done, and is skipped when null.
     */
    public void destroy(@Nullable DoneCallback doneCallback) {
        if (contentProtectionIntegrationBridge != null) {
            contentProtectionIntegrationBridge.onDestroy();
        }
        if (exoPlayerBridge != null) {
            exoPlayerBridge.destroy();
        }
        if (doneCallback != null) {
            doneCallback.handleResult();
        }
    }
}
