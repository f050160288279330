/*
 * Resolves an exhibitor banner's embedded video union into an EmbeddedVideoType, or null.
 */
package com.dravono.apps.feature.bravano.details.sections

import app.embed.EmbeddedVideoType
import app.embed.EmbeddedVideoTypeMapper
import com.dravono.apps.android.coreapi.fragment.ExhibitorData
import javax.inject.Inject

class BannerVideoMapper @Inject constructor(
    private val videoTypeResolver: EmbeddedVideoTypeMapper
) {

    /**
     * The result is null when the banner, its video or its union is null, or when the resolver
     * returns something other than an EmbeddedVideoType.
     */
    fun resolveBannerVideo(banner: ExhibitorData.Banner?): EmbeddedVideoType? {
        return banner?.embeddedVideo?.embeddedVideoUnion
            ?.let { videoTypeResolver.toVideoType(it) }
            ?.let { it as? EmbeddedVideoType }
    }
}
