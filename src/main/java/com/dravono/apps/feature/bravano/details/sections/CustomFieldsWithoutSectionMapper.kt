/*
 * Builds the details section that pairs an exhibitor's description with its custom fields that
 * belong to no section, taking the fields from the event exhibitor or the shared detail as the
 * variant requires.
 */
package com.dravono.apps.feature.bravano.details.sections

import com.dravono.apps.core.common.nullIfBlank
import customfield.FieldMapper
import app.bravano.ExhibitorDetail
import app.home.sections.DetailsSection
import javax.inject.Inject

class CustomFieldsWithoutSectionMapper @Inject constructor(
    private val customFieldsWithoutSectionGenerator: FieldMapper
) {
    fun mapCustomFields(exhibitor: ExhibitorDetail): DetailsSection? {
        val customFields = when (exhibitor) {
            is ExhibitorDetail.ExhibitorWithEventDetail -> exhibitor.eventExhibitor.customFields
            is ExhibitorDetail.ExhibitorSharedDetail -> exhibitor.customFields
        }
        // A blank description is passed on as null, and the section is returned only if
        // nullIfEmpty gives it back, so callers must handle null.
        return DetailsSection(
            exhibitor.basicInfo.description?.nullIfBlank(),
            customFieldsWithoutSectionGenerator.mapFieldsWithoutSection(customFields)
        ).nullIfEmpty()
    }
}
