/*
 * Builds one player view: a black container holding a web view that loads the player origin URI,
 * with JavaScript bridges, interceptors and an event dispatcher wired to it. Unless it is a sub
 * view, it also creates the full-screen manager, orientation coupling, player, optional
 * picture-in-picture manager and lifecycle manager, and registers the holder in the shared
 * context. Teardown starts only when JavaScript fires DESTROY: performDestroy unregisters the
 * holder, destroys the player, posts the view cleanup to the main thread and drops the wrapper.
 * Listener and lifecycle methods then log and return, while the unguarded getters throw.
 */
package com.valsafen.android.internal;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.cast.framework.OptionsProvider;
import com.valsafen.android.api.ValsaFenConfig;
import com.valsafen.android.api.ValsaFenDestroyedException;
import com.valsafen.android.api.ValsaFenSettings;
import com.valsafen.android.api.cache.Cache;
import com.valsafen.android.api.cast.Cast;
import com.valsafen.android.api.event.player.DestroyEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.message.MessageListener;
import com.valsafen.android.api.pip.PiPManager;
import com.valsafen.android.api.player.Player;
import com.valsafen.android.internal.cast.CastController;
import com.valsafen.android.internal.coupling.OrientationCoupler;
import com.valsafen.android.internal.event.EventDispatcher;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.fullscreen.FullScreenManagerImpl;
import com.valsafen.android.internal.fullscreen.FullScreenOrientationSetup;
import com.valsafen.android.internal.fullscreen.FullScreenSharedContext;
import jsonwrap.JsonObjectWrapper;
import com.valsafen.android.internal.lifecycle.LifecycleManager;
import com.valsafen.android.internal.message.JavaScriptMessageBus;
import com.valsafen.android.internal.pip.PiPController;
import com.valsafen.android.internal.player.PlayerImpl;
import teldalia.PlayerIdRefs;
import com.valsafen.android.internal.util.ConfigResolver;
import com.valsafen.android.internal.util.JavaScriptExecutor;
import com.valsafen.android.internal.util.MainThreadUtil;
import com.valsafen.android.internal.util.OnlineCacheCleaner;
import com.valsafen.android.internal.util.web.OriginUtils;
import com.valsafen.android.internal.util.web.ResourceInterceptor;
import com.valsafen.android.internal.util.web.ScriptInterceptor;
import com.valsafen.android.internal.util.web.UrlInterceptor;
import com.valsafen.android.internal.util.web.WebInterceptorRegistry;
import com.valsafen.android.internal.webview.PlayerViewProvider;
import com.valsafen.android.internal.webview.WebViewFactory;
import com.valsafen.android.internal.webview.WebViewOptions;

/**
 * Owns all per-player state through StateWrapper. Once performDestroy drops the wrapper,
 * getStateWrapper throws ValsaFenDestroyedException.
 */
public class ValsaFenViewInternal implements ValsaFenViewInterface {
    public static final String THEOPLAYERWEBVIEW_TAG = "VALSAFEN_WEB_VIEW";
    /**
     * Set to true only in performDestroy. The guarded public methods check this flag instead of
     * catching the exception from getStateWrapper.
     */
    private boolean isDestroyed;
    /**
     * Package-visible so that WebViewCleanupTask can empty it after destroy.
     */
    @Nullable final FrameLayout frameLayout;
    @Nullable private final ValsaFenViewHolder valsaFenViewHolder;

    /**
     * Stays null for sub views and when no holder is given, so getSettings can return null.
     */
    private ValsaFenSettings settings;
    private StateWrapper stateWrapper = new StateWrapper();
    private LifecycleManager lifecycleManager;


    public ValsaFenViewInternal(@Nullable ValsaFenViewHolder valsaFenViewHolder,
                                  @Nullable FrameLayout frameLayout,
                                  @NonNull final Context context,
                                  @Nullable AttributeSet attributeSet,
                                  @Nullable ValsaFenConfig receivedConfig,
                                  boolean subView) {
        this.frameLayout = frameLayout;
        this.valsaFenViewHolder = valsaFenViewHolder;
        // From here on, every step uses this resolved config, never receivedConfig directly.
        final ValsaFenConfig config = ConfigResolver.getConfig(context, receivedConfig, attributeSet);

        WebInterceptorRegistry interceptorRegistry = new WebInterceptorRegistry();
        ResourceInterceptor resourceInterceptor = new ResourceInterceptor();
        ScriptInterceptor scriptInterceptor = new ScriptInterceptor();
        final Uri valsaFenUri = OriginUtils.toOriginUrl(null);
        final UrlInterceptor urlInterceptor = new UrlInterceptor(context,
                new WebViewOptions(config, null, subView),
                valsaFenUri);

        // The container carries the id theo_player_container, which ValsaFenViewSharedContext
        // looks up with findViewById.
        stateWrapper.playerContainer = createPlayerContainer(context);
        // With a null frameLayout the container is still created and filled, but it is not
        // attached to any parent here.
        if (frameLayout != null) {
            frameLayout.addView(stateWrapper.playerContainer);
        }

        stateWrapper.webView = WebViewFactory.createView(context, interceptorRegistry,true, subView);
        // Index -1 appends the web view's view after any existing children of the container.
        stateWrapper.playerContainer.addView(getPlayerView(),-1);

        stateWrapper.javaScript = new JavaScriptExecutor(stateWrapper.webView);
        stateWrapper.javaScriptMessageBus = new JavaScriptMessageBus();
        // These two objects are exposed to page JavaScript under these names. The message bus is
        // the object that add and removeJavaScriptMessageListener register listeners on.
        stateWrapper.javaScript.addJavaScriptInterface(stateWrapper.webView.getWebViewHelper(), "valsafenWebViewHelper");
        stateWrapper.javaScript.addJavaScriptInterface(stateWrapper.javaScriptMessageBus, "valsafenAndroid");
        stateWrapper.playerEventDispatcher = new EventDispatcher(stateWrapper.javaScript);

        // All three interceptors are registered before loadUrl, so they are in place when the
        // first load starts.
        interceptorRegistry.register(urlInterceptor);
        interceptorRegistry.register(resourceInterceptor);
        interceptorRegistry.register(scriptInterceptor);

        stateWrapper.webView.loadUrl(valsaFenUri.toString());

        // A sub view stops here. It has a web view and bridges, but no full-screen manager,
        // settings, player, PiP manager or lifecycle manager, no shared-context registration and
        // no destroy handler.
        if (subView) {
            return;
        }

        stateWrapper.fullScreenManager = new FullScreenManagerImpl(valsaFenViewHolder, stateWrapper.javaScript);

        // One coupler serves both as the holder's orientation handler and as the handler inside
        // OrientationSettings, so both paths act on the same object.
        OrientationCoupler orientationCoupler = new OrientationCoupler(stateWrapper.fullScreenManager);
        if (valsaFenViewHolder != null) {
            valsaFenViewHolder.setOrientationHandler(orientationCoupler);
            settings = new OrientationSettings(valsaFenViewHolder.getTHEOid(), orientationCoupler);
        }
        MainThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                setupCastOptions(ValsaFenViewInternal.this, context.getApplicationContext(), null, config);
            }
        });
        lifecycleManager = new LifecycleManager();
        // The lifecycle manager must exist before this point because the player receives it.
        stateWrapper.player = new PlayerImpl(stateWrapper.webView, stateWrapper.javaScript, stateWrapper.playerEventDispatcher, config, interceptorRegistry, lifecycleManager);
        // Must follow player creation, since the PiP controller is built from
        // getStateWrapper().player.
        setupPipManager(config);

        OnlineCacheCleaner.maybeCleanupOnlineDir(context);
        FullScreenOrientationSetup.createSharedOrientationListener(context.getApplicationContext());
        // Registers the holder under its id; performDestroy removes that entry again.
        ValsaFenViewSharedContext.valsafenViewSharedContext().onConstructNewTPV(valsaFenViewHolder);
        // Registered last, after the player exists. The DESTROY event is the only path in this
        // class that calls performDestroy.
        registerDestroyHandler();
    }

    @NonNull
    private FrameLayout createPlayerContainer(Context context) {
        FrameLayout playerContainer = new FrameLayout(context);
        playerContainer.setBackgroundColor(Color.BLACK);
        playerContainer.setId(PlayerIdRefs.theo_player_container);
        return playerContainer;
    }

    private void registerDestroyHandler() {
        // The processor is attached to this view's player, so a DESTROY event from that player
        // tears down this instance.
        getStateWrapper().playerEventDispatcher.addEventProcessor(getStateWrapper().player, PlayerEventTypes.DESTROY, new EventProcessor<DestroyEvent>() {
            @Override
            public void handle(DestroyEvent evt, JsonObjectWrapper extraDataObject) {
                performDestroy(ValsaFenViewInternal.this);
            }
        });
    }

    /**
     * Without a PiP configuration no manager is created, and getPiPManager returns null.
     */
    private void setupPipManager(@NonNull ValsaFenConfig config) {
        if (config.getPipConfiguration() == null) {
            return;
        }
        getStateWrapper().pipManager = new PiPController(getStateWrapper().player, valsaFenViewHolder, getStateWrapper().javaScript);
    }



    /**
     * Setting the flag first makes the guarded methods stop before anything is released. The
     * shared contexts are notified while the holder still holds its view, and only then does
     * holder.onDestroy clear it.
     */
    static void performDestroy(ValsaFenViewInternal arg) {
        arg.isDestroyed = true;
        CastController cast = arg.getStateWrapper().cast;
        if (arg.valsaFenViewHolder != null) {
            FullScreenSharedContext.fullScreenSharedContext().onDestroy(arg.valsaFenViewHolder);
            ValsaFenViewSharedContext.valsafenViewSharedContext().onDestroyValsaFenView(arg.valsaFenViewHolder);
            arg.valsaFenViewHolder.onDestroy();
        }
        arg.getStateWrapper().player.destroy();

        final ViewGroup playerContainer = arg.getStateWrapper().playerContainer;
        // Container and web view are captured into locals because the posted task may run after
        // the wrapper has been set to null below.
        final PlayerViewProvider toBeDestroyedWebview = arg.getStateWrapper().webView;

        MainThreadUtil.postToMainThread(new WebViewCleanupTask(arg, playerContainer, toBeDestroyedWebview));

        // Dropped after the player is destroyed. The dispatcher's listener removal also discards
        // the destroy processor registered in registerDestroyHandler.
        arg.lifecycleManager.removeAllListeners();

        arg.getStateWrapper().playerEventDispatcher.removeAllEventListeners();
        //Destroy the references to the instance variables
        arg.stateWrapper = null;
    }

    static void setupCastOptions(ValsaFenViewInternal viewInternal, Context context, OptionsProvider castOptionsProvider, ValsaFenConfig config) {
        // cast is not set up
    }

    /**
     * Returns null when the web view cannot provide its view and throws IntegrationException.
     */
    @Nullable
    private View getPlayerView() {
        try {
            return getStateWrapper().webView.getAsView();
        } catch (IntegrationException e) {
            return null;
        }
    }

    private void logDestroyedAccess() {
        Log.e(THEOPLAYERWEBVIEW_TAG, "Trying to use a destroyed ValsaFenViewInternal");
    }

    @Override
    public void addJavaScriptMessageListener(@NonNull String messageType, @NonNull MessageListener messageListener) {
        if (isDestroyed()) {
            logDestroyedAccess();
            return;
        }
        getStateWrapper().javaScriptMessageBus.addMessageListener(messageType, messageListener);
    }

    @Override
    public void evaluateJavaScript(@NonNull String js, @Nullable ValueCallback<String> resultCallback) {
        if (isDestroyed()) {
            logDestroyedAccess();
            return;
        }
        getStateWrapper().javaScript.executeUserScript(js, resultCallback);
    }

    @Override
    public Cast getCast() {
        return null;
    }

    /**
     * Not guarded: after destroy this throws ValsaFenDestroyedException, and for sub views it
     * returns null.
     */
    @Override
    public FullScreenManagerImpl getFullscreenManager() {
        return getStateWrapper().fullScreenManager;
    }

    @Override
    public PiPManager getPiPManager() {
        // Returns null for sub views and when no PiP configuration was given; throws
        // ValsaFenDestroyedException after destroy.
        return getStateWrapper().pipManager;
    }


    @Override
    public Player getPlayer() {
        // Returns null for a sub view; throws ValsaFenDestroyedException after destroy.
        return getStateWrapper().player;
    }

    @Override
    public ValsaFenSettings getSettings() {
        // Reads the field directly, so unlike the wrapper-based getters it keeps returning the
        // same settings after destroy.
        return settings;
    }

    @Override
    public boolean isDestroyed() {
        return isDestroyed;
    }

    /**
     * Only asks the JavaScript player to destroy itself. Real teardown waits for the DESTROY
     * event, so each call made before that event sends another destroy. A sub view has no player,
     * so this does nothing for it.
     */
    @Override
    public void onDestroy() {
        if (isDestroyed() || getStateWrapper().player == null) {
            return;
        }
        getStateWrapper().javaScript.execute(getStateWrapper().player.getJsRef() + ".destroy()");
    }

    @Override
    public void onPause() {
        if (isDestroyed()) {
            logDestroyedAccess();
            return;
        }
        CastController cast = getStateWrapper().cast;
        // Playback is not paused while a full-screen toggle is in progress, nor for a sub view,
        // which has neither manager nor player. The lifecycle listeners are still notified when a
        // lifecycle manager exists.
        if (getStateWrapper().fullScreenManager != null && getStateWrapper().player != null
                && !getStateWrapper().fullScreenManager.isFullScreenToggleInProgress()) {
            getStateWrapper().player.pause();
        }
        if (lifecycleManager != null) {
            lifecycleManager.onPause();
        }
    }

    @Override
    public void onResume() {
        if (isDestroyed()) {
            logDestroyedAccess();
            return;
        }
        CastController cast = getStateWrapper().cast;
        // The web view resumes before lifecycle listeners run. A sub view has no lifecycle
        // manager, so for it only the web view resumes.
        if (getStateWrapper().webView != null) {
            getStateWrapper().webView.onResume();
        }
        if (lifecycleManager != null) {
            lifecycleManager.onResume();
        }
    }

    @Override
    public void removeJavaScriptMessageListener(@NonNull String messageType, @NonNull MessageListener messageListener) {
        if (isDestroyed()) {
            logDestroyedAccess();
            return;
        }
        getStateWrapper().javaScriptMessageBus.removeMessageListener(messageType, messageListener);
    }



    public StateWrapper getStateWrapper() throws ValsaFenDestroyedException {
        // Every wrapper access goes through this check, which is why getters reached after destroy
        // throw instead of returning stale objects.
        if (stateWrapper == null) {
            throw new ValsaFenDestroyedException();
        }
        return stateWrapper;
    }

    /**
     * Plain mutable holder filled step by step by the constructor. For sub views,
     * fullScreenManager, player and pipManager stay null.
     */
    public static class StateWrapper{
        public ViewGroup playerContainer;
        public PlayerViewProvider webView;
        public JavaScriptExecutor javaScript;
        public JavaScriptMessageBus javaScriptMessageBus;
        public EventDispatcher playerEventDispatcher;

        public Cache cache;
        public FullScreenManagerImpl fullScreenManager;
        public PlayerImpl player;
        public PiPManager pipManager;
        public CastController cast;

        public StateWrapper () {
        }
    }
}
