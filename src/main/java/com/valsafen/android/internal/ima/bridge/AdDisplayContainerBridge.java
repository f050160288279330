/*
 * Gives a JavaScript page control over the ad display container, with every method marked callable
 * from both the Android WebView and the Crosswalk bridge. Each call is queued onto the main thread
 * and returns to the script at once, so a script cannot tell when the work has run. initialize is
 * the only method that reports back, by running a script once setup has finished.
 */
package com.valsafen.android.internal.ima.bridge;

import android.webkit.JavascriptInterface;

import com.valsafen.android.internal.ads.ima.GoogleImaIntegration;
import com.valsafen.android.internal.util.JavaScriptExecutor;
import com.valsafen.android.internal.util.MainThreadUtil;

public class AdDisplayContainerBridge {
    public static final String IMA_DISPLAY_CONTAINER_BRIDGE = "imaDisplayContainerBridge";
    /**
     * Name of the script object that initialize calls back with notifyInitialized once setup is
     * complete.
     */
    public static final String IMA_AD_DISPLAY_CONTAINER_HANDLER = "imaAndroidAdDisplayContainerHandler";

    private final GoogleImaIntegration imaController;
    private JavaScriptExecutor javaScript;

    public AdDisplayContainerBridge(GoogleImaIntegration imaController, JavaScriptExecutor javaScript) {
        this.imaController = imaController;
        this.javaScript = javaScript;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void hide() {
        // Script calls arrive on a bridge thread rather than the UI thread, so the integration
        // work is queued onto the main thread.
        MainThreadUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                imaController.hide();
            }
        });
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void show() {
        MainThreadUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                imaController.show();
            }
        });
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void destroy() {
        MainThreadUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                imaController.destroyDisplayContainer();
            }
        });
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void initialize() {
        MainThreadUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                imaController.setupDisplayContainer();
                // Runs in the same queued task as the setup, so the script is notified only after
                // setupDisplayContainer has returned.
                javaScript.execute(IMA_AD_DISPLAY_CONTAINER_HANDLER + ".notifyInitialized();");
            }
        });
    }
}
