/*
 * Feeds the dialog's ViewPager2 one BadgeItemFragment per badge.
 */
package com.dravono.apps.feature.community.badge

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class BadgePagerAdapter(
    fragment: Fragment,
    private val badges: List<BadgeViewData>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // Positions range over 0 until badges.size, so indexing stays in bounds.
        val currentBadge = badges[position]
        return BadgeItemFragment.newInstance(currentBadge.url, currentBadge.code)
    }

    override fun getItemCount(): Int {
        return badges.size
    }
}
