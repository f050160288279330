package com.quadarix.core;

import androidx.annotation.NonNull;

/**
 *  SyncStateNames contains the convertor from ints to the string representation states of sync.
 * @exclude
 */
class SyncStateNames {

    //region Package Public
    // Get a string representation of a sync state. Only available in developer mode.
    @NonNull
    static String stateName(int state) {
        // Outside developer mode every state maps to "". Unknown states map to "" as well, so an
        // empty result does not tell the two cases apart.
        if (!MPDebugLog.isDeveloperMode()) {
            return "";
        }
        switch (state) {
        case -1:
            return "STATE_DATA_SYNCHRONIZATION_ERROR";
        case 0:
            return "STATE_NOT_INITIALIZED";
        case 1:
            return "STATE_INITIALIZING";
        case 2:
            return "STATE_INITIALIZING_RESOLVING_GATEWAY";
        case 3:
            return "STATE_INITIALIZING_RESOLVING_GATEWAY_SYNCC";
        case 4:
            return "STATE_NO_DATA_SYNCHRONIZED";
        case 5:
            return "STATE_APPUSERROLES_SYNCHRONIZING";
        case 6:
            return "STATE_DATA_SYNCHRONIZING";
        case 7:
            return "STATE_READY";
        default:
            return "";
        }
    }
    //endregion

}
