/*
 * Turns an exhibitor's social network entries into a social media section, using
 * SocialNetworkConverter and dropping entries it cannot convert.
 */
package com.dravono.apps.feature.bravano.details.sections

import com.dravono.apps.android.coreapi.fragment.SocialNetwork
import com.dravono.apps.core.common.nullIfEmptyCollection
import app.home.sections.SocialMediaSection
import javax.inject.Inject

class ExhibitorSocialMediaMapper @Inject constructor(
    private val socialMediaConverter: SocialNetworkConverter
) {
    fun mapSocialMedia(socialNetworks: List<SocialNetwork>): SocialMediaSection? {
        // The section is built only when nullIfEmptyCollection hands back the converted list.
        return socialNetworks.mapNotNull { network ->
            socialMediaConverter.convertSocialNetwork(network)
        }
            .nullIfEmptyCollection()
            ?.let { SocialMediaSection(it) }
    }
}
