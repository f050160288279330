/*
 * Translates the API's community tab values into the app's CommunityTab values, dropping any tab
 * the app has no value for.
 */
package app.community.converters

import com.dravono.apps.android.coreapi.type.Core_MyCommunityTab
import javax.inject.Inject

public class CommunityTabMapper @Inject constructor() {

    /**
     * The when has no else branch, so a new API tab value stops compilation until it is mapped
     * here or sent to null.
     */
    private fun mapTab(tab: Core_MyCommunityTab): CommunityTab? = when (tab) {
        Core_MyCommunityTab.BOOKMARKED_BRAVANO -> CommunityTab.BOOKMARKED_BRAVANO
        Core_MyCommunityTab.BOOKMARKED_PRODUCTS,
        Core_MyCommunityTab.MY_NETWORK,
        Core_MyCommunityTab.SCHEDULE,
        Core_MyCommunityTab.MY_VIDEOS,
        Core_MyCommunityTab.UNKNOWN__ -> null
    }

    public fun mapTabs(tabs: List<Core_MyCommunityTab>): List<CommunityTab> = tabs.mapNotNull { tab ->
        mapTab(tab = tab)
    }

}
