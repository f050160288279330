// Replacement for the IndoorAtlas SDK (IAOrientationRequest), which no registry serves; written for
// this project as part of a plain stand-in for the positioning device.
package com.indooratlas.android.sdk;

public class IAOrientationRequest {
    private final double headingSensitivity;
    private final double orientationSensitivity;

    public IAOrientationRequest(double headingSensitivity, double orientationSensitivity) {
        this.headingSensitivity = headingSensitivity;
        this.orientationSensitivity = orientationSensitivity;
    }

    public double getHeadingSensitivity() {
        return headingSensitivity;
    }

    public double getOrientationSensitivity() {
        return orientationSensitivity;
    }
}
