/*
 * Carries the CommunityPage that the navigation bar should switch to.
 */
package com.dravono.apps.feature.community.home

data class NavigationBarModeChange(
    val newValue: CommunityPage
)
