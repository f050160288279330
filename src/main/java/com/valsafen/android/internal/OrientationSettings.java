/*
 * Stores the flag that ties orientation to full screen for one view, and on each change notifies
 * that view's OrientationHandler and the process-wide full-screen context.
 */
package com.valsafen.android.internal;

import com.valsafen.android.api.ValsaFenSettings;
import com.valsafen.android.internal.fullscreen.FullScreenSharedContext;
import com.valsafen.android.internal.orientation.OrientationHandler;

public class OrientationSettings implements ValsaFenSettings {

    boolean fullScreenOrientationCoupled;
    private int id;
    private final OrientationHandler orientationHandler;

    public OrientationSettings(int id, OrientationHandler orientationHandler) {
        this.id = id;
        this.orientationHandler = orientationHandler;
    }

    @Override
    public boolean isFullScreenOrientationCoupled() {
        return fullScreenOrientationCoupled;
    }

    @Override
    public void setFullScreenOrientationCoupled(boolean fullScreenOrientationCoupled) {
        this.fullScreenOrientationCoupled = fullScreenOrientationCoupled;
        // On enable, the handler is told before the shared context; on disable, the order is
        // reversed. Only the decoupling call passes this view's id to the shared context.
        if (fullScreenOrientationCoupled) {
            orientationHandler.onEnableFullScreenCoupling();
            FullScreenSharedContext.fullScreenSharedContext().onCoupleOrientation();
        } else {
            FullScreenSharedContext.fullScreenSharedContext().onDecoupleOrientation(id);
            orientationHandler.onDisableFullScreenCoupling();
        }
    }
}
