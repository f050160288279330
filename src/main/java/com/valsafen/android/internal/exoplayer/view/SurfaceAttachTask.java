package com.valsafen.android.internal.exoplayer.view;

/*
 * Adds the surface view to the player container and hands it to the player.
 */
class SurfaceAttachTask implements Runnable {
    final ExoPlayerBridge bridge;
    SurfaceAttachTask(ExoPlayerBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        // The text track renderer is enabled only when chromeless and nativeUiRendering are both
        // set.
        if (bridge.chromeless) {
            if (bridge.nativeUiRendering) {
                bridge.textTrackRenderer.enable();
            }
        }
        // Index 0 places the surface beneath the container's other children.
        bridge.playerContainer.addView(bridge.surfaceView, 0);
        bridge.player.setVideoSurfaceView(bridge.surfaceView);
    }
}
