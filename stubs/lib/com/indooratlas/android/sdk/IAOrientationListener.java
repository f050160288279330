// Replacement for the IndoorAtlas SDK (IAOrientationListener), which no registry serves; written for
// this project as part of a plain stand-in for the positioning device.
package com.indooratlas.android.sdk;

public interface IAOrientationListener {
    void onHeadingChanged(long timestamp, double heading);

    void onOrientationChange(long timestamp, double[] quaternion);
}
