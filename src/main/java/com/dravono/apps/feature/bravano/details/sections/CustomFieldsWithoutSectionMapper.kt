package com.dravono.apps.feature.bravano.details.sections

import com.dravono.apps.core.common.nullIfBlank
import customfield.CustomFieldsWithoutSectionGenerator
import app.bravano.ExhibitorDetail
import sections.UnsectionedCustomFieldsSection
import javax.inject.Inject

class CustomFieldsWithoutSectionMapper @Inject constructor(
    private val customFieldsWithoutSectionGenerator: CustomFieldsWithoutSectionGenerator
) {
    fun mapCustomFields(exhibitor: ExhibitorDetail): UnsectionedCustomFieldsSection? {
        // Custom fields come from the event exhibitor when event details exist, and otherwise from
        // the shared detail.
        val customFields = when (exhibitor) {
            is ExhibitorDetail.WithEventDetail -> exhibitor.eventExhibitor.customFields
            is ExhibitorDetail.SharedDetail -> exhibitor.customFields
        }
        // A blank description is passed as null so that it counts as absent. takeIfNotEmpty
        // decides whether the section is kept.
        return UnsectionedCustomFieldsSection(
            exhibitor.info.description?.nullIfBlank(),
            customFieldsWithoutSectionGenerator.generate(customFields)
        ).takeIfNotEmpty()
    }
}
