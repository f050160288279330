package com.dravono.apps.maps

/**
 * This class represents the full information about an exhibitor
 */
data class ExhibitorDetails (
    val baseInfo: ExhibitorBaseInfo,
    val bannerImageUrl: String?,
    val booth: String?,
    val levelText: String,
    val name: String,
    val type: String?,
    val imageUrl: String?,
)
