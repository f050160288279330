/*
 * Maps each exhibitor list item to its UI form through the injected mapper, then wraps the results
 * in one titled section. The section's count is taken from the mapped list.
 */
package com.dravono.apps.feature.people.person.generators

import android.content.res.Resources
import app.bravano.ExhibitorListItem
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.feature.people.PeopleStringRes
import com.dravono.apps.feature.people.person.BravanoSection
import exhibitor2.ExhibitorSummaryMapper
import sections.ExhibitorSection
import javax.inject.Inject

class BravanoCardGenerator @Inject constructor(
    private val exhibitorSummaryDomainToUiConverter: ExhibitorSummaryMapper,
    private val resources: Resources
) {

    /**
     * Returns null for an empty list, so no section is built. The count matches the mapped list,
     * e.g. 3 bravano give 3.
     */
    fun createBravanoCard(bravano: List<ExhibitorListItem>): BravanoSection? {
        // Mapping runs before the emptiness check, so the mapper is called once per item and never
        // for an empty input.
        val result = bravano
            .map {
                return@map exhibitorSummaryDomainToUiConverter.toExhibitor(it)
            }
            .nullIfEmptyCollection()
            ?.let {
                // The title is read from a string resource, so it follows the current resource
                // configuration.
                BravanoSection(
                    ExhibitorSection(resources.getString(PeopleStringRes.bravanoTitle), it, it.size)
                )
            }
        return result
    }
}
