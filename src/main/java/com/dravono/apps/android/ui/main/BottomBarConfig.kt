/*
 * Maps bottom bar tabs to navigation IDs and decides which tab a destination belongs to. The two
 * factory presets differ only in their first tab, either the community list screen or a single
 * community screen, under the same menu action and graph. The first tab in the list is the
 * default, and it is the fallback whenever no enclosing graph matches.
 */
package com.dravono.apps.android.ui.main

import androidx.annotation.IdRes
import androidx.navigation.NavDestination
import com.dravono.apps.android.kfg2020.R

class BottomBarConfig private constructor(
        private val tabs: List<BottomBarTab>
) {

    companion object {

        fun createDefault() = BottomBarConfig(listOf(
                BottomBarConfig.communityListTab,
                BottomBarConfig.chatTab,
                BottomBarConfig.notificationsTab,
                BottomBarConfig.settingsTab))

        fun createCommunityConfig() = BottomBarConfig(listOf(
                BottomBarConfig.communityTab,
                BottomBarConfig.chatTab,
                BottomBarConfig.notificationsTab,
                BottomBarConfig.settingsTab))

        private val communityListTab = BottomBarTab(
                R.id.actionHome,
                R.id.communityListFragment,
                R.id.nav_community
        )

        private val communityTab = BottomBarTab(
                R.id.actionHome,
                R.id.communityFragment,
                R.id.nav_community
        )
        private val chatTab = BottomBarTab(
                R.id.actionChat,
                R.id.chatListFragment,
                R.id.nav_chat
        )
        private val notificationsTab = BottomBarTab(
                R.id.actionNotifications,
                R.id.notificationsFragment,
                R.id.nav_notifications
        )
        private val settingsTab = BottomBarTab(
                R.id.actionSettings,
                R.id.meFragment,
                R.id.nav_settings
        )

    }

    private fun findTabByDestinationId(@IdRes destinationId: Int) = tabs.firstOrNull { destinationId == it.topLevelDestinationId }
    private fun findTabByNavigationId(@IdRes navigationId: Int) = tabs.firstOrNull { navigationId == it.navigationId }
    fun findTabByActionId(@IdRes actionId: Int) = tabs.firstOrNull { actionId == it.menuActionId }
    /**
     * first() would throw on an empty list, but the constructor is private and both factories pass
     * four tabs.
     */
    private fun getDefaultTab() = tabs.first()

    val defaultDestinationId get() = getDefaultTab().topLevelDestinationId
    val defaultNavigationId get() = getDefaultTab().navigationId
    val topLevelDestinationIds get() = tabs.map { it.topLevelDestinationId }.toSet()

    fun isTopLevelDestination(destination: NavDestination): Boolean {
        // True only when the ID is some tab's top-level destination and the resolved tab is not
        // the default. With createDefault, if chatListFragment sits in the nav_chat graph it
        // resolves to chatTab and returns true, while communityListFragment resolves to the
        // default tab and returns false.
        return resolveTab(destination) != getDefaultTab() && findTabByDestinationId(destination.id) != null
    }

    fun resolveTab(destination: NavDestination): BottomBarTab {
        // The walk starts at the parent, not at the destination itself, and climbs graph by graph
        // until a graph ID matches a tab's navigationId.
        var nDestination: NavDestination? = destination.parent
        while(nDestination != null) {
            val tab = findTabByNavigationId(nDestination.id)
            if(tab != null) return tab
            nDestination = nDestination.parent
        }
        return getDefaultTab()
    }
}
