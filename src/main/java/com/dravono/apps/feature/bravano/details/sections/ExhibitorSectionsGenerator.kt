/*
 * Chooses the section generator by exhibitor kind. Event exhibitors go to the event generator
 * together with the timezone, and shared exhibitors go to the basic generator, which takes no
 * timezone.
 */
package com.dravono.apps.feature.bravano.details.sections

import app.bravano.ExhibitorDetail
import app.home.sections.Section
import com.dravono.apps.core.data.model.timezone.Timezone
import javax.inject.Inject

class ExhibitorSectionsGenerator @Inject constructor(
    private val withEventSectionGenerator: WithEventSectionsGenerator,
    private val sharedDetailSectionGenerator: BasicExhibitorSectionsGenerator,
) {

    /**
     * Only the event path calls a suspending generator; the shared path runs without suspending.
     */
    suspend fun generate(exhibitor: ExhibitorDetail, timezoneSetting: Timezone): List<Section> {
        val sections = when (exhibitor) {
            is ExhibitorDetail.ExhibitorWithEventDetail -> withEventSectionGenerator.generate(exhibitor, timezoneSetting)
            is ExhibitorDetail.ExhibitorSharedDetail -> sharedDetailSectionGenerator.generate(exhibitor)
        }
        return sections
    }
}
