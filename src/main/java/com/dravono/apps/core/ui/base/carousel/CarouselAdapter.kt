/*
 * Drives a ViewPager2 from a FragmentFactory, handing page count, stable ids, membership checks
 * and fragment creation to the factory. removeItem drops the page from the factory before
 * notifying, so FragmentStateAdapter's containsItem check no longer finds the removed id and that
 * fragment can be discarded.
 */
package com.dravono.apps.core.ui.base.carousel

import androidx.collection.LongSparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class CarouselAdapter<T : Fragment>(
    private val fragmentFactory: FragmentFactory<T>,
    fragmentManger: FragmentManager,
    lifecycle: Lifecycle
)
    : FragmentStateAdapter(fragmentManger, lifecycle) {

    // Reads the fragments cached by FragmentStateAdapter through its private field.
    @Suppress("UNCHECKED_CAST")
    fun findFragment(position: Int): T? {
        // Gives null when no fragment is cached under the page's id, such as for a page not yet
        // created.
        return CarouselAdapter::class.java.superclass?.getDeclaredField("mFragments")?.run {
            isAccessible = true
            (get(this@CarouselAdapter) as LongSparseArray<T>).get(getItemId(position))
        }
    }

    fun removeItem(index: Int) {
        fragmentFactory.remove(index)
        notifyItemRemoved(index)
    }

    override fun containsItem(itemId: Long): Boolean = fragmentFactory.contains(itemId)

    override fun createFragment(position: Int): T = fragmentFactory.createFragment(position)

    override fun getItemCount(): Int = fragmentFactory.count

    override fun getItemId(position: Int): Long = fragmentFactory.getItemId(position)
}
