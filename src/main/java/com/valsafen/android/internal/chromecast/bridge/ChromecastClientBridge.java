/*
 * Connects a web player's JavaScript to the Cast framework, so the page can read the cast state,
 * start and stop sessions, and get a session object. It registers itself under
 * chromecastClientBridge and sends every change back through calls on
 * chromecastClientUpwardBridge. The cast strategy decides when the Cast listeners are attached:
 * AUTO attaches them in the constructor, while MANUAL attaches them in startSession and detaches
 * them in stopSession. CastStateCallback is the one place that moves the shared state and
 * chromecastSessionBridge fields, and each change is reported to the page with
 * notifySessionStateChange. The player's pause flag makes the page pause again whenever the
 * session ends.
 */
package com.valsafen.android.internal.chromecast.bridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastStatusCodes;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.cast.chromecast.ChromecastConnectionCallback;
import com.valsafen.android.api.cast.chromecast.PlayerCastState;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.internal.cast.chromecast.ChromecastController;
import com.valsafen.android.internal.cast.chromecast.ChromecastSessionController;
import com.valsafen.android.internal.util.JavaScriptExecutor;
import com.valsafen.android.internal.util.MainThreadUtil;
import com.valsafen.android.internal.util.serialization.JsonHelper;

/**
 * Several members are only reached from JavaScript through the registered interface.
 */
@SuppressWarnings({"MismatchedQueryAndUpdateOfCollection", "unused"})
public class ChromecastClientBridge {

    // The name under which this object is exposed to the page's JavaScript.
    private static final String CHROMECAST_CLIENT_BRIDGE = "chromecastClientBridge";
    // The page-side object that receives each notifySession... and notifyOn... call built below.
    private static final String CHROMECAST_CLIENT_UPWARD_BRIDGE = "chromecastClientUpwardBridge";

    @NonNull
    private final CastContext castContext;
    @NonNull
    private final MediaRouter mediaRouter;
    @NonNull
    private final CastStrategy castStrategy;
    @NonNull
    private final CastStateCallback castStateListener;
    @NonNull
    private final SessionManagerCallback sessionManagerListener;
    @NonNull
    private final MediaRouter.Callback mediaRouterCallback;
    @NonNull
    private final SessionManager sessionManager;
    @NonNull
    private final JavaScriptExecutor javaScript;
    @NonNull
    private final ChromecastController chromecast;
    // Non-null only while this bridge treats the cast state as CONNECTED; the page reads it
    // through getCurrentSession.
    @Nullable
    private ChromecastSessionBridge chromecastSessionBridge = null;
    // The last CastState int this bridge acted on; getState maps it for the page, and repeats of
    // the same value are ignored.
    private int state = CastState.NOT_CONNECTED;
    // Guard that makes attaching and detaching idempotent, since both the strategy paths and
    // destroy may call them.
    private boolean listenersAttached = false;
    // Set by onPause and cleared by onResume; when a session ends, a true value makes the page
    // pause the player again.
    private boolean isPlayerPaused = false;

    // Must run on the main thread. Registering the interface comes before the first script, so
    // that script can already call back into this object.
    public ChromecastClientBridge(@NonNull ChromecastController chromecast, @NonNull Context context, @NonNull JavaScriptExecutor javaScript, @NonNull CastStrategy castStrategy) {
        MainThreadUtil.assertMainThread();

        this.chromecast = chromecast;
        this.javaScript = javaScript;
        this.castStrategy = castStrategy;

        castContext = CastContext.getSharedInstance(context);
        mediaRouter = MediaRouter.getInstance(context);
        sessionManager = castContext.getSessionManager();
        castStateListener = new CastStateCallback();
        sessionManagerListener = new SessionManagerCallback();
        mediaRouterCallback = new MediaRouterCallback();

        // MANUAL defers listener registration until the page asks for a session.
        if (castStrategy == CastStrategy.AUTO) {
            attachListeners();
        }

        javaScript.addJavaScriptInterface(this, CHROMECAST_CLIENT_BRIDGE);
        javaScript.execute(CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifySessionStateChange()");

        // Adopts a session that is already connected at construction, rather than waiting for a
        // state change. It follows the same steps as the CONNECTED branch of CastStateCallback.
        if (castContext.getCastState() == CastState.CONNECTED && castStrategy == CastStrategy.AUTO) {
            state = CastState.CONNECTED;
            chromecastSessionBridge = new ChromecastSessionBridge(sessionManager.getCurrentCastSession(), javaScript, castStrategy);
            javaScript.execute(CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifySessionStartSucceeded()");
            javaScript.execute(CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifySessionStateChange()");
        }
    }

    // Registers the cast-state, session and media-route callbacks together, so all three are
    // attached or none are.
    private void attachListeners() {
        if (!listenersAttached) {
            listenersAttached = true;
            MainThreadUtil.assertMainThread();
            castContext.addCastStateListener(castStateListener);
            sessionManager.addSessionManagerListener(sessionManagerListener);
            // The media router callback uses the Cast context's merged selector, which scopes it
            // to the routes the Cast framework uses.
            MediaRouteSelector mediaRouteSelector = castContext.getMergedSelector();
            mediaRouter.addCallback(mediaRouteSelector, mediaRouterCallback);
        }
    }

    private void detachListeners() {
        if (listenersAttached) {
            listenersAttached = false;
            MainThreadUtil.assertMainThread();
            castContext.removeCastStateListener(castStateListener);
            sessionManager.removeSessionManagerListener(sessionManagerListener);
            mediaRouter.removeCallback(mediaRouterCallback);
        }
    }

    // Posted to the main thread because detachListeners asserts it. Only the listeners are
    // removed; the state and the session bridge are left as they are.
    public void destroy() {
        MainThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                detachListeners();
            }
        });
    }

    // Drops this player's view of the session without ending the Cast session itself, then tells
    // the page the state changed.
    public void exit() {
        state = CastState.NOT_CONNECTED;
        chromecastSessionBridge = null;

        javaScript.execute(CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifySessionStateChange()");

        if (isPlayerPaused) {
            javaScript.execute("player.pause()");
        }
    }

    // Returns null whenever state is not CONNECTED.
    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    @Nullable
    public ChromecastSessionBridge getCurrentSession() {
        return chromecastSessionBridge;
    }

    // Translates the stored Cast framework int into the player's enum name. For example,
    // NOT_CONNECTED becomes AVAILABLE, because devices exist but no session does.
    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    @NonNull
    public String getState() {
        switch (state) {
            case CastState.NO_DEVICES_AVAILABLE:
                return PlayerCastState.UNAVAILABLE.toString();
            case CastState.NOT_CONNECTED:
                return PlayerCastState.AVAILABLE.toString();
            case CastState.CONNECTING:
                return PlayerCastState.CONNECTING.toString();
            case CastState.CONNECTED:
                return PlayerCastState.CONNECTED.toString();
        }

        // Any value not listed above, including new framework constants, is reported as
        // UNAVAILABLE.
        return PlayerCastState.UNAVAILABLE.toString();
    }

    // The onJoin, onLeave, onStart and onStop methods share one pattern. The page's JSON source is
    // parsed unless it is the literal string "undefined", and the registered callback may replace
    // it. The result is sent back to the page, and with no callback, null is sent.
    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void onJoin(String sourceDescription) {
        ChromecastConnectionCallback callback = chromecast.getChromecastConnectionCallback();
        SourceDescription description = null;

        if (callback != null) {
            // The page passes "undefined" when it has no source, so parsing is skipped and the
            // callback receives null.
            if (!"undefined".equals(sourceDescription)) {
                description = JsonHelper.fromJson(sourceDescription, SourceDescription.class);
            }
            description = chromecast.getChromecastConnectionCallback().onJoin(description);
        }

        // The callback's return value, possibly null, is what the page receives.
        javaScript.execute(CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifyOnJoined(" + JsonHelper.toJson(description) + ")");
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void onLeave(String sourceDescription) {
        ChromecastConnectionCallback callback = chromecast.getChromecastConnectionCallback();
        SourceDescription description = null;

        if (callback != null) {
            if (!"undefined".equals(sourceDescription)) {
                description = JsonHelper.fromJson(sourceDescription, SourceDescription.class);
            }

            description = chromecast.getChromecastConnectionCallback().onLeave(description);
        }

        javaScript.execute(CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifyOnLeft(" + JsonHelper.toJson(description) + ")");
    }

    // Records the pause and forwards it, so the session bridge can stop its own work while the
    // player is paused.
    public void onPause() {
        isPlayerPaused = true;

        if (chromecastSessionBridge != null) {
            chromecastSessionBridge.onPause();
        }
    }

    // Clears the pause flag and forwards the resume to the session bridge, if one exists.
    public void onResume() {
        isPlayerPaused = false;

        if (chromecastSessionBridge != null) {
            chromecastSessionBridge.onResume();
        }
    }

    // Same flow as onJoin, but for the onStart callback and notifyOnStarted.
    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void onStart(String sourceDescription) {
        ChromecastConnectionCallback callback = chromecast.getChromecastConnectionCallback();
        SourceDescription description = null;

        if (callback != null) {
            if (!"undefined".equals(sourceDescription)) {
                description = JsonHelper.fromJson(sourceDescription, SourceDescription.class);
            }

            description = chromecast.getChromecastConnectionCallback().onStart(description);
        }

        javaScript.execute(CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifyOnStarted(" + JsonHelper.toJson(description) + ")");
    }

    // Same flow as onJoin, but for the onStop callback and notifyOnStopped.
    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void onStop(String sourceDescription) {
        ChromecastConnectionCallback callback = chromecast.getChromecastConnectionCallback();
        SourceDescription description = null;

        if (callback != null) {
            if (!"undefined".equals(sourceDescription)) {
                description = JsonHelper.fromJson(sourceDescription, SourceDescription.class);
            }

            description = chromecast.getChromecastConnectionCallback().onStop(description);
        }

        javaScript.execute(CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifyOnStopped(" + JsonHelper.toJson(description) + ")");
    }

    // Called from the JavaScript thread, so all work is posted to the main thread that the Cast
    // framework and attachListeners need.
    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void startSession() {
        MainThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                if (castStrategy == CastStrategy.MANUAL) {
                    attachListeners();
                }

                // With a session already connected, this replays CONNECTED to the listener so this
                // player adopts the existing session. No new session is started.
                if (castContext.getCastState() == CastState.CONNECTED) {

                    // When this player's controller reports CONNECTING, the shared session
                    // controller is first asked to exit its connected manual players.
                    if (chromecast.getState() == PlayerCastState.CONNECTING) {
                        ChromecastSessionController.getInstance().exitConnectedManualPlayers();
                    }
                    castStateListener.onCastStateChanged(CastState.CONNECTED);
                } else {
                    // The shared controller starts the session. The runnable it receives reports
                    // an 'abort' failure to the page.
                    ChromecastSessionController.getInstance().startSession(new Runnable() {
                        @Override
                        public void run() {
                            javaScript.execute(CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifySessionStartFailed('abort')");
                        }
                    });
                }
            }
        });
    }

    // In MANUAL mode, listeners are removed before the session ends, so this bridge does not react
    // to the resulting state change.
    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void stopSession(final boolean killSession) {
        MainThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                if (castStrategy == CastStrategy.MANUAL) {
                    detachListeners();
                }

                // When killSession is true, the Cast SDK also stops casting on the receiver; when
                // false, only this sender's session ends.
                sessionManager.endCurrentSession(killSession);
            }
        });
    }

    // The single handler for cast state changes. It is called by the framework and also directly
    // by startSession.
    private class CastStateCallback implements CastStateListener {

        @Override
        public void onCastStateChanged(int castState) {

            // In AUTO mode, a newly connected cast with an idle player starts the player's
            // Chromecast controller instead of updating state here. Once the controller reports
            // CONNECTING or CONNECTED, the else branch takes over.
            if (castState == CastState.CONNECTED && castStrategy == CastStrategy.AUTO
                    && chromecast.getState() != PlayerCastState.CONNECTING && chromecast.getState() != PlayerCastState.CONNECTED) {
                chromecast.start();
            } else {
                // Duplicate notifications are ignored, so the page does not get repeated session
                // events.
                if (state == castState) {
                    return;
                }

                state = castState;

                if (state == CastState.CONNECTED) {
                    // The session bridge is built on the main thread, because it reads the current
                    // Cast session.
                    MainThreadUtil.runOrPostToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            chromecastSessionBridge = new ChromecastSessionBridge(sessionManager.getCurrentCastSession(), javaScript, castStrategy);
                            javaScript.execute(CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifySessionStartSucceeded()");
                            javaScript.execute(CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifySessionStateChange()");
                        }
                    });
                } else {
                    // Any non-connected state (no devices, not connected or connecting) drops the
                    // session object before the page is told.
                    chromecastSessionBridge = null;

                    javaScript.execute(CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifySessionStateChange()");

                    // After leaving a session, a player the app had paused is paused again in the
                    // page.
                    if (isPlayerPaused) {
                        javaScript.execute("player.pause()");
                    }
                }
            }
        }
    }

    private class SessionManagerCallback implements SessionManagerListener {

        @Override
        public void onSessionEnded(Session session, int i) {

        }

        @Override
        public void onSessionEnding(Session session) {

        }

        @Override
        public void onSessionResumeFailed(Session session, int i) {

        }

        @Override
        public void onSessionResumed(Session session, boolean b) {

        }

        @Override
        public void onSessionResuming(Session session, String s) {

        }

        /**
         * The only session event handled: the numeric failure code is turned into the framework's
         * status string and passed to the page.
         */
        @Override
        public void onSessionStartFailed(Session session, int i) {
            String statusCode = CastStatusCodes.getStatusCodeString(i);
            javaScript.execute(CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifySessionStartFailed('" + statusCode + "')");
        }

        @Override
        public void onSessionStarted(Session session, String s) {

        }

        @Override
        public void onSessionStarting(Session session) {

        }

        @Override
        public void onSessionSuspended(Session session, int i) {

        }
    }

    // Adds no overrides, so its handlers keep MediaRouter.Callback's default empty bodies.
    private class MediaRouterCallback extends MediaRouter.Callback {

    }
}
