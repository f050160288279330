// Replacement for the IndoorAtlas SDK (IALocationListener), which no registry serves; written for
// this project as part of a plain stand-in for the positioning device.
package com.indooratlas.android.sdk;

import android.os.Bundle;

public interface IALocationListener {
    void onLocationChanged(IALocation location);

    void onStatusChanged(String provider, int status, Bundle extras);
}
