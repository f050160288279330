/*
 * Supplies a carousel with ExhibitorFragments built from an ordered, parcelable list of
 * ExhibitorSimpleInfo entries. Item ids are 64-bit hashes of the exhibitor id strings, which
 * contains and getItemId both use. ofIds builds entries that carry only ids and a shared carousel
 * context.
 */
package com.dravono.apps.feature.bravano

import android.os.Parcelable
import androidx.annotation.Keep
import com.dravono.apps.core.common.hashCode64
import com.dravono.apps.core.ui.base.carousel.FragmentFactory
import com.dravono.apps.feature.bravano.details.ExhibitorCarouselContext
import com.dravono.apps.feature.bravano.details.ExhibitorFragment
import com.dravono.apps.feature.bravano.details.ExhibitorSimpleInfo
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ExhibitorFragmentFactory internal constructor(
    private val bravano: List<ExhibitorSimpleInfo>,
    val startIndex: Int = 0
) : FragmentFactory<ExhibitorFragment>, Parcelable {

    companion object {
        @JvmStatic
        fun ofIds(
            // specifies the exhibitor context that all bravano descend from
            exhibitorCarouselContext: ExhibitorCarouselContext,
            // collection of ids of bravano that should be included in the factory
            exhibitorIds: List<String>,
            // defines which index of bravano collection should be used as a start point for the carousel
            startPosition: Int
        ): ExhibitorFragmentFactory {
            val bravano = exhibitorIds.map {
                // info is null, so fragments built from these entries receive a null name and
                // info.
                ExhibitorSimpleInfo(
                    id = it,
                    info = null,
                    carouselContext = exhibitorCarouselContext
                )
            }
            return ExhibitorFragmentFactoryCreator.create(bravano, startPosition)
        }
    }

    override fun contains(itemId: Long): Boolean {
        // Matches on hashes, so two distinct ids that hash to the same value would both match.
        return bravano.any { itemId == it.id.hashCode64() }
    }

    override fun getItemId(index: Int): Long {
        return when (index) {
            in 0..(bravano.size - 1) -> bravano[index].id.hashCode64()
            else -> -1
        }
    }

    override fun remove(index: Int) {
        TODO("Operation not supported!")
    }

    override val count: Int
        get() = bravano.size

    override fun createFragment(index: Int): ExhibitorFragment {
        // No bounds check here, unlike getItemId; an invalid index throws.
        val exhibitor = bravano[index]
        return ExhibitorFragment.newInstance(
            exhibitorId = exhibitor.id,
            name = exhibitor.info?.name,
            info = exhibitor.info,
            additionalInitParams = ExhibitorAdditionalInitParams(
                index == startIndex,
                exhibitor.shouldAutoBookmark,
                exhibitor.redirectionSource
            ),
            exhibitorCarouselContext = exhibitor.carouselContext
        )
    }
}
