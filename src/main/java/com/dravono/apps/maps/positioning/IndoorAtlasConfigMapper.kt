package com.dravono.apps.maps.positioning

import com.quadarix.core.MPIndoorAtlasConfig
import javax.inject.Inject

/**
 * Maps the QuadaRix IndoorAtlas configuration to an [IndoorAtlasConfig], or null when the key or secret is missing.
 */
class IndoorAtlasConfigMapper @Inject constructor() {

    fun toIndoorAtlasConfig(config: MPIndoorAtlasConfig): IndoorAtlasConfig? {
        val key = config.key
        val secret = config.secret
        // Blank values count as missing, so a whitespace-only key or secret also gives null.
        return if (!key.isNullOrBlank() && !secret.isNullOrBlank()) {
            // The floor mapping captures config and queries it again on every conversion.
            IndoorAtlasConfig(
                key,
                secret,
            ) { config.getMappedFloorIndex(it) }
        } else {
            null
        }
    }
}
