/*
 * Converts a social network entry into a social media link, or returns null when its type is
 * missing or can't be mapped, or its profile is missing.
 */
package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.android.coreapi.fragment.SocialNetwork
import socialmedia.SocialMedia
import socialmedia.SocialNetworkType
import javax.inject.Inject

class SocialNetworkItemGenerator @Inject constructor() {

    fun createSocialLink(socialNetwork: SocialNetwork): SocialMedia? {
        val (type, profile) = socialNetwork.type to socialNetwork.profile
        val coreEnumType = type?.let {
            SocialNetworkType.fromCoreNetwork(type, false)
        }
        // Both parts are required, so a mappable type with a null profile gives null.
        return if (coreEnumType != null && profile != null) {
            SocialMedia(profile, coreEnumType)
        } else {
            null
        }
    }

}
