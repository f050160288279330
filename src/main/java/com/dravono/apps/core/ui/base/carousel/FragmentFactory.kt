/*
 * Defines how a CarouselAdapter counts, identifies, creates and removes pages. Implementations are
 * Serializable, and @Keep protects the interface from code shrinking.
 */
package com.dravono.apps.core.ui.base.carousel

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import java.io.Serializable

@Keep
interface FragmentFactory<T : Fragment> : Serializable {
    val count: Int

    fun createFragment(index: Int): T

    fun getItemId(index: Int): Long

    fun contains(itemId: Long): Boolean

    fun remove(index: Int)

    companion object {
        const val NO_ID: Long = -1
    }
}
