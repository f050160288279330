/*
 * Callback contract that reports a change in network connectivity as a connected flag.
 */
package com.dravono.apps.core.ui.utils.legacyUtils

interface ConnectionNetworkCallbackListener {
    fun onNetworkConnectionChanged(isConnected: Boolean)
}
