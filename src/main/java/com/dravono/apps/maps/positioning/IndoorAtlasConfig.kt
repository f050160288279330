package com.dravono.apps.maps.positioning

/**
 * Data class that holds IA config values.
 */
data class IndoorAtlasConfig(val apiKey: String, val apiSecret: String, val floorMapping: (Int) -> Int?) {

    override fun toString(): String {
        return "IndoorAtlasInitialConfig(apiKey=$apiKey, apiSecret=$apiSecret, floorMapping=$floorMapping)"
    }
}
