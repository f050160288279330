/*
 * Turns a product's exhibitor items into an optional preview section. mapPreview converts at most
 * the first four items through ExhibitorSummaryMapper.toExhibitor and wraps them in a
 * LinkedBravanoSection inside a BravanoSection.
 */
package com.dravono.apps.feature.items.details

import app.bravano.ExhibitorListItem
import app.feature.sections.BravanoSection
import com.dravono.apps.feature.bravano.linked.LinkedBravanoSection
import exhibitor2.ExhibitorSummaryMapper
import javax.inject.Inject

class ProductExhibitorSectionGenerator @Inject constructor(
    private val exhibitorSummaryDomainToUiConverter: ExhibitorSummaryMapper
) {
    fun mapPreview(bravanoData: List<ExhibitorListItem>): BravanoSection? {
        // An empty list yields null, so no section is shown at all.
        return if (bravanoData.isEmpty()) {
            null
        } else {
            // take(4) keeps the whole list when it is shorter. With 3 items all are shown and
            // shouldDisplaySeeMore is 3 > 3, false. With 6 items it is 6 > 4, true.
            val previewBravano = bravanoData.take(4)
                .map { exhibitorSummaryDomainToUiConverter.toExhibitor(it) }

            BravanoSection(
                LinkedBravanoSection(
                    bravano = previewBravano,
                    shouldDisplaySeeMore = bravanoData.size > previewBravano.size
                )
            )
        }
    }
}
