/*
 * Feeds ViewPager2 one new LottiePagerFragment per entry of LottiePageList.pages, and lets callers
 * reach an already created fragment by its position.
 */
package com.dravono.apps.feature.login.welcome

import androidx.collection.LongSparseArray
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class LottiePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount() = LottiePageList.pages.size

    override fun createFragment(position: Int) =
        LottiePagerFragment.newInstance(LottiePageList.pages[position])

    // Reads the adapter's private fragment cache to find the fragment shown at this position.
    fun getFragmentAtPosition(position: Int): LottiePagerFragment? {
        // mFragments is declared on FragmentStateAdapter, the direct superclass, and is keyed by
        // getItemId(position), by default the position itself; a missing entry or another fragment
        // type gives null.
        this::class.java.superclass?.getDeclaredField("mFragments")?.let { mFragments ->
            mFragments.isAccessible = true
            val fragmentsList = mFragments.get(this) as LongSparseArray<*>
            return fragmentsList.get(getItemId(position)) as? LottiePagerFragment
        } ?: return null
    }
}
