package com.dravono.apps.feature.bravano.details.sections

import com.dravono.apps.android.coreapi.fragment.SocialNetwork
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkEnum
import socialmedia.SocialMedia
import socialmedia.SocialNetworkType
import javax.inject.Inject

class SocialNetworkConverter @Inject constructor() {

    private fun resolveSocialIcon(network: Core_SocialNetworkEnum): SocialNetworkType? =
        SocialNetworkType.fromCoreNetwork(network, isCompany = true)

    /**
     * Returns null when the type or the profile link is missing, or when the type does not resolve
     * to a SocialNetworkType.
     */
    fun convertSocialNetwork(socialNetwork: SocialNetwork): SocialMedia? {
        val network = socialNetwork.type ?: return null
        val link = socialNetwork.profile ?: return null

        return SocialMedia(
            profileId = link,
            type = resolveSocialIcon(network) ?: return null
        )
    }
}
