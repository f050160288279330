/*
 * Creates one SessionDetailsFragment per program and maps page positions to 64-bit ids hashed from
 * program ids. It is Serializable so it can travel inside the carousel fragment's arguments.
 */
package com.dravono.apps.feature.sessions.details

import androidx.annotation.Keep
import com.dravono.apps.core.common.hashCode64
import com.dravono.apps.core.ui.base.carousel.FragmentFactory
import java.io.Serializable

@Keep
class ProgramFragmentFactory(
    private val programs: List<SimpleProgramInfo>,
    private val startIndex: Int,
) : FragmentFactory<SessionDetailsFragment>, Serializable {

    override val count: Int get() = programs.size

    /**
     * Only the page at startIndex gets displayHint set to true.
     */
    override fun createFragment(index: Int): SessionDetailsFragment = SessionDetailsFragment.newInstance(
        program = programs[index],
        displayHint = startIndex == index,
    )

    /**
     * Out-of-range indices, including every index of an empty list, return -1.
     */
    override fun getItemId(index: Int): Long =
        if (index >= 0 && index <= programs.size - 1) programs[index].id.hashCode64() else -1

    override fun remove(index: Int) {
        TODO("not implemented")
    }

    /**
     * Uses the same hash as getItemId, so any id that getItemId returned for a valid index is
     * found here.
     */
    override fun contains(itemId: Long): Boolean = programs.any { it.id.hashCode64() == itemId }

}
