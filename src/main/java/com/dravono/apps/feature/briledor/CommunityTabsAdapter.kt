/*
 * Supplies ViewPager2 pages for a community's tabs. Each position is looked up in the tabs list,
 * and the page is given a ContentContext.Community built from communityId. The page count equals
 * the list size, so the list order is the page order.
 */
package com.dravono.apps.feature.briledor

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.briledor.exhibitor.BrileDorBravanoFragment
import app.community.converters.CommunityTab

internal class CommunityTabsAdapter(
    fragmentManager: FragmentManager,
    viewLifecycle: Lifecycle,
    private val communityId: String,
    private val tabs: List<CommunityTab>
) : FragmentStateAdapter(fragmentManager, viewLifecycle) {

    override fun createFragment(position: Int): Fragment {
        // Rebuilt on each call; FragmentStateAdapter calls createFragment only when a page has no
        // saved fragment.
        val contentContext = ContentContext.Community(communityId = communityId)
        // An index outside tabs throws; ViewPager2 asks only for positions below getItemCount.
        return when (tabs[position]) {
            CommunityTab.BOOKMARKED_BRAVANO ->
                BrileDorBravanoFragment.newInstance(contentContext)
        }
    }

    override fun getItemCount(): Int = tabs.size
}
