// Replacement for the IndoorAtlas SDK (IALocationRequest), which no registry serves; written for this
// project as part of a plain stand-in for the positioning device.
package com.indooratlas.android.sdk;

public class IALocationRequest {
    public static IALocationRequest create() {
        return new IALocationRequest();
    }
}
