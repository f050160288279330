// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;

/** Names of the SDK states (QuadaRix.state, -1 to 7) for logs. */
final class SdkStates {
    private SdkStates() {
    }

    @NonNull
    static String describe(int state) {
        switch (state) {
            case -1: return "FAILED";
            case 0: return "NOT_INITIALIZED";
            case 1: return "INITIALIZING";
            case 2: return "VALIDATING_KEY";
            case 3: return "LOADING";
            case 4: return "WAITING_FOR_NETWORK";
            case 5: return "SYNCHRONIZING";
            case 6: return "SYNCHRONIZED";
            case 7: return "READY";
            default: return "STATE_" + state;
        }
    }
}
