// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;

/** What selecting a location does: move the camera (zoom to fit, animation), show its info window, change floor. */
public class MPSelectionBehavior {
    /** Move the camera to the location, show the info window, allow a floor change, animate 500 ms. */
    @NonNull public static final MPSelectionBehavior DEFAULT = new Builder().build();

    private final boolean moveCamera;
    private final boolean showInfoWindow;
    private final boolean zoomToFit;
    private final boolean allowFloorChange;
    private final int animationDuration;

    private MPSelectionBehavior(Builder b) {
        moveCamera = b.moveCamera;
        showInfoWindow = b.showInfoWindow;
        zoomToFit = b.zoomToFit;
        allowFloorChange = b.allowFloorChange;
        animationDuration = b.animationDuration;
    }

    public boolean isMoveCamera() { return moveCamera; }
    public boolean isShowInfoWindow() { return showInfoWindow; }
    public boolean isZoomToFit() { return zoomToFit; }
    public boolean isAllowFloorChange() { return allowFloorChange; }
    /** Milliseconds; 0 moves the camera at once. */
    public int getAnimationDuration() { return animationDuration; }

    public static class Builder {
        private boolean moveCamera = true;
        private boolean showInfoWindow = true;
        private boolean zoomToFit = true;
        private boolean allowFloorChange = true;
        private int animationDuration = 500;

        @NonNull public Builder setMoveCamera(boolean moveCamera) { this.moveCamera = moveCamera; return this; }
        @NonNull public Builder setShowInfoWindow(boolean showInfoWindow) { this.showInfoWindow = showInfoWindow; return this; }
        @NonNull public Builder setZoomToFit(boolean zoomToFit) { this.zoomToFit = zoomToFit; return this; }
        @NonNull public Builder setAllowFloorChange(boolean allowFloorChange) { this.allowFloorChange = allowFloorChange; return this; }
        @NonNull public Builder setAnimationDuration(int animationDuration) { this.animationDuration = animationDuration; return this; }

        @NonNull
        public MPSelectionBehavior build() {
            return new MPSelectionBehavior(this);
        }
    }
}
