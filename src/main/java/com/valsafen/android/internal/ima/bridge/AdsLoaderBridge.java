/*
 * Connects the ads loader to JavaScript. The script calls the annotated methods to request ads,
 * signal content completion or destroy the loader, and each call is queued onto the main thread.
 * The integration reports load results through onAdsLoaderLoaded and onAdsLoaderError, which run
 * scripts on the loader event handler object.
 */
package com.valsafen.android.internal.ima.bridge;

import android.webkit.JavascriptInterface;

import admodel.AdErrorJsonModel;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.valsafen.android.internal.ads.ima.GoogleImaIntegration;
import com.valsafen.android.internal.util.JavaScriptExecutor;
import com.valsafen.android.internal.util.MainThreadUtil;
import com.valsafen.android.internal.util.serialization.JsonHelper;

public class AdsLoaderBridge {
    public static final String IMA_ADS_LOADER_BRIDGE = "imaAdsLoaderBridge";
    /**
     * Script object that receives onAdsLoaderLoaded and onAdsLoaderError.
     */
    public static final String IMA_ADSLOADER_EVENT_HANDLER_BRIDGE = "imaAndroidAdsLoaderEventHandler";

    private final GoogleImaIntegration imaController;
    private JavaScriptExecutor javaScript;

    public AdsLoaderBridge(GoogleImaIntegration imaController, JavaScriptExecutor javaScript) {
        this.imaController = imaController;
        this.javaScript = javaScript;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void contentComplete() {
        MainThreadUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                imaController.contentComplete();
            }
        });
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void destroy() {
        MainThreadUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                imaController.destroyAdsLoader();
            }
        });
    }

    /**
     * Not queued: the script runs from whichever thread reports the error, with the error
     * serialized as JSON in the call.
     */
    public void onAdsLoaderError(AdError error) {
        String result = JsonHelper.toJson(new AdErrorJsonModel(error));
        javaScript.execute(IMA_ADSLOADER_EVENT_HANDLER_BRIDGE + ".onAdsLoaderError(" + result + ");");
    }

    /**
     * Like onAdsLoaderError, this runs on the caller's thread and sends no payload.
     */
    public void onAdsLoaderLoaded() {
        javaScript.execute(IMA_ADSLOADER_EVENT_HANDLER_BRIDGE + ".onAdsLoaderLoaded();");
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void requestAds(final String requestJson, final String renderSettingsJson) {
        // Both JSON strings are passed to the integration exactly as the script sent them, once
        // the main thread runs the task.
        MainThreadUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                imaController.requestAds(requestJson, renderSettingsJson);
            }
        });
    }
}
