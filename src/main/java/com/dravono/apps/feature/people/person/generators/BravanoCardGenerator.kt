package com.dravono.apps.feature.people.person.generators

import android.content.res.Resources
import app.bravano.ExhibitorListItem
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.feature.people.PeopleStringRes
import com.dravono.apps.feature.people.person.BravanoSectionWrapper
import exhibitor2.ExhibitorSummaryMapper
import exhibitorcard.BravanoCard
import javax.inject.Inject

class BravanoCardGenerator @Inject constructor(
    private val exhibitorSummaryDomainToUiConverter: ExhibitorSummaryMapper,
    private val resources: Resources
) {

    /**
     * Returns null for an empty list, so no section is built. The count matches the mapped list,
     * e.g. 3 bravano give 3.
     */
    fun createBravanoCard(bravano: List<ExhibitorListItem>): BravanoSectionWrapper? {
        val result = bravano
            .map {
                return@map exhibitorSummaryDomainToUiConverter.toExhibitor(it)
            }
            .nullIfEmptyCollection()
            ?.let {
                BravanoSectionWrapper(
                    BravanoCard(resources.getString(PeopleStringRes.bravanoTitle), it, it.size)
                )
            }
        return result
    }
}
