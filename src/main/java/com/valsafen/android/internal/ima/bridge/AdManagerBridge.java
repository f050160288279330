/*
 * Connects the ad manager to JavaScript in both directions. The script calls the annotated methods
 * to control playback, and most of them queue their work onto the main thread. The integration
 * pushes ad events and errors into onAdEvent and onAdErrorEvent, which turn them into script calls
 * on the event handler object. Between LOADED and STARTED, the bridge keeps the loaded ad and a
 * pending flag. If playback ends without a STARTED event, onEnded uses that state to send the
 * completion events itself. Of the player callbacks, only onEnded does anything.
 */
package com.valsafen.android.internal.ima.bridge;

import android.webkit.JavascriptInterface;

import admodel.AdErrorJsonModel;
import admodel.AdJsonModel;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.valsafen.android.internal.ads.ima.GoogleImaIntegration;
import com.valsafen.android.internal.util.JavaScriptExecutor;
import com.valsafen.android.internal.util.MainThreadUtil;
import com.valsafen.android.internal.util.serialization.JsonHelper;

public class AdManagerBridge implements VideoAdPlayer.VideoAdPlayerCallback {

    /**
     * Script object that receives every onAdEvent and onAdErrorEvent call.
     */
    public static final String IMA_EVENT_HANDLER_BRIDGE = "imaAndroidEventHandler";
    public static final String IMA_AD_MANAGER_BRIDGE = "imaAdManagerBridge";

    private final GoogleImaIntegration imaController;
    private JavaScriptExecutor javaScript;

    /**
     * Written on the main thread and read on the script's thread. -1 means no value has been
     * fetched since the last start.
     */
    private double currentRemainingTime = -1;
    /**
     * Set on LOADED and cleared after COMPLETED, or by start when no load is pending. Every event
     * sent to the script serializes this field, not the ad passed with the event.
     */
    private Ad currentAd = null;
    /**
     * True from LOADED until STARTED, COMPLETED or an error. It decides whether onEnded makes up
     * completion events and whether start keeps currentAd.
     */
    private boolean noStartedEventAfterLoad;

    public AdManagerBridge(GoogleImaIntegration imaController, JavaScriptExecutor javaScript) {
        this.imaController = imaController;
        this.javaScript = javaScript;
    }


    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void destroy() {
        MainThreadUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                imaController.destroyAdManager();
            }
        });
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getCuePoints() {
        // Runs right away on the calling thread and returns the cue points as a JSON string.
        return JsonHelper.toJson(imaController.getCuePoints());
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getCurrentAd() {
        // Reads the field once, so the null check and the serialization use the same ad even if
        // another thread clears the field in between.
        Ad currentAd = this.currentAd;
        return currentAd != null ? JsonHelper.toJson(new AdJsonModel(currentAd)) : null;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public double getRemainingTime() {
        // The fresh value is fetched later on the main thread, so this call returns what an
        // earlier call fetched. The first call after start returns -1, and the second returns the
        // value the first one queued.
        MainThreadUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                currentRemainingTime = imaController.getRemainingTime();
            }
        });
        return currentRemainingTime;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public double getVolume() {
        // Not queued: the volume is read and set on the script's thread.
        return imaController.getVolume();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void pause() {
        MainThreadUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                imaController.pauseAdManager();
            }
        });
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void resume() {
        MainThreadUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                imaController.resumeAdManager();
            }
        });
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void setVolume(double v) {
        // The script's double is narrowed to float for the integration.
        imaController.setVolume((float) v);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void skip() {
        MainThreadUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                imaController.skip();
            }
        });
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void start() {
        // Drops the previous ad's state before the manager starts, but keeps an ad that has loaded
        // and not yet started. Until new events arrive, getRemainingTime returns -1.
        currentRemainingTime = -1;
        if (!noStartedEventAfterLoad) {
            currentAd = null;
        }

        MainThreadUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                imaController.startAdManager();
            }
        });
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void stop() {
        MainThreadUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                imaController.stopAdManager();
            }
        });
    }

    public void onAdErrorEvent(AdError error) {
        // An error ends the pending load, so a later onEnded will not make up completion events.
        // currentAd is left as it is.
        noStartedEventAfterLoad = false;

        String result = JsonHelper.toJson(new AdErrorJsonModel(error));
        javaScript.execute(IMA_EVENT_HANDLER_BRIDGE + ".onAdErrorEvent(" + result + ");");
    }

    @Override
    public void onEnded(AdMediaInfo adMediaInfo) {
        // A loaded ad ended without a STARTED event: emit the completion events ourselves
        if (noStartedEventAfterLoad) {
            // The made-up sequence, including its sleeps, runs on the main thread.
            MainThreadUtil.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    sendCompletionEvents();
                }
            });
        }
    }

    private void sendCompletionEvents() {
        // onAdEvent with COMPLETED clears currentAd once it has sent the event, so the two events
        // after it are sent with a "null" payload.
        noStartedEventAfterLoad = false;
        onAdEvent(AdEvent.AdEventType.COMPLETED.name(), currentAd);
        try {
            // A 50 ms pause comes between each of the three events, keeping them in the order
            // complete, contentResumeRequested, allAdsCompleted.
            Thread.sleep(50);
        } catch (Exception ignored) {}
        onAdEvent(AdEvent.AdEventType.CONTENT_RESUME_REQUESTED.name(), currentAd);
        try {
            Thread.sleep(50);
        } catch (Exception ignored) {}
        onAdEvent(AdEvent.AdEventType.ALL_ADS_COMPLETED.name(), currentAd);
    }

    public void onAdEvent(String eventName, Ad ad) {
        // eventName must not be null. Names the mapper does not know give null here, and then only
        // the state updates below take effect.
        String jsEventName = AdEventNameMapper.toJsEventName(eventName);

        // The state changes before dispatch, so the loaded event already carries the new ad.
        if (eventName.equalsIgnoreCase(AdEvent.AdEventType.LOADED.name())) {
            noStartedEventAfterLoad = true;
            currentAd = ad;
        }

        if (eventName.equalsIgnoreCase(AdEvent.AdEventType.STARTED.name())) {
            noStartedEventAfterLoad = false;
            // The custom AD_CAN_PLAY event is dispatched directly before the STARTED message
            String modifiedEventName = AdEventNameMapper.toJsEventName("AD_CAN_PLAY");
            // With no current ad, the string "null" is serialized in place of an ad model.
            String result = JsonHelper.toJson(currentAd != null ? new AdJsonModel(currentAd) : "null");
            // A STARTED event leads to two script calls: first onAdEvent('adCanPlay', ad, null),
            // then onAdEvent('start', ad, null).
            javaScript.execute(IMA_EVENT_HANDLER_BRIDGE + ".onAdEvent('" + modifiedEventName + "'," + result + ", null);");
        }

        if (jsEventName != null) {
            String result = JsonHelper.toJson(currentAd != null ? new AdJsonModel(currentAd) : "null");
            javaScript.execute(IMA_EVENT_HANDLER_BRIDGE + ".onAdEvent('" + jsEventName + "'," + result + ", null);");
        }

        // Cleared only after dispatch, so the complete event still carries its ad.
        if (eventName.equalsIgnoreCase(AdEvent.AdEventType.COMPLETED.name())) {
            noStartedEventAfterLoad = false;
            currentAd = null;
        }
    }

    /**
     * The remaining player callbacks are no-ops.
     */
    @Override
    public void onAdProgress(AdMediaInfo adMediaInfo, VideoProgressUpdate videoProgressUpdate) {}

    @Override
    public void onBuffering(AdMediaInfo adMediaInfo) {}

    @Override
    public void onError(AdMediaInfo adMediaInfo) {}

    @Override
    public void onLoaded(AdMediaInfo adMediaInfo) {}

    @Override
    public void onPause(AdMediaInfo adMediaInfo) {}

    @Override
    public void onPlay(AdMediaInfo adMediaInfo) {}

    @Override
    public void onResume(AdMediaInfo adMediaInfo) {}

    @Override
    public void onVolumeChanged(AdMediaInfo adMediaInfo, int i) {}
}
