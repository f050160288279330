/*
 * Wraps the navigation graph's community-details direction, so the list screen builds its
 * NavDirections from a community id in one place.
 */
package com.dravono.apps.feature.community.list

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import app.bravano.nav.CommunityDirections

@StabilityInferred(parameters = 0)
class CommunityListDirections {

    companion object {

        fun getCommunityDirections(communityId: String): NavDirections {

            return CommunityDirections.communityDetails(communityId)
        }
    }
}
