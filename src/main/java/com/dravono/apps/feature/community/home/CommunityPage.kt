/*
 * Names the two community screens: the list and the details.
 */
package com.dravono.apps.feature.community.home

enum class CommunityPage{
    CommunityList, CommunityDetails
}
