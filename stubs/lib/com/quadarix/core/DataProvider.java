// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

/** What MapControl lends its managers: the control itself, its camera-target state and its settings. */
abstract class DataProvider {
    final MapControl mapControl;

    DataProvider(MapControl mapControl) {
        this.mapControl = mapControl;
    }

    abstract CameraTargetState getCameraTargetState();

    abstract PaddingManager getSettings();
}
