/*
 * Builds an IndoorAtlas location manager on the application context, passes the config's key and
 * secret as extras, and turns off indoor locking on each new manager.
 */
package com.dravono.apps.maps.positioning

import android.content.Context
import android.os.Bundle
import com.indooratlas.android.sdk.IALocationManager
import javax.inject.Inject

/**
 * Creates IndoorAtlas location managers from an [IndoorAtlasConfig].
 */
class LocationManagerFactory @Inject constructor(private val context: Context) {

    private fun buildExtras(config: IndoorAtlasConfig): Bundle {
        val bundle = Bundle()
        bundle.putString(IALocationManager.EXTRA_API_KEY, config.apiKey)
        bundle.putString(IALocationManager.EXTRA_API_SECRET, config.apiSecret)
        return bundle
    }

    /**
     * Each call returns a new manager, which IndoorAtlasPositionProvider destroys when updates
     * stop.
     */
    fun create(config: IndoorAtlasConfig) = IALocationManager.create(context.applicationContext, buildExtras(config)).apply {
        lockIndoors(false)
    }
}
