/*
 * Splits an exhibitor's custom fields into groups via FieldSectionMapper and wraps each group as a
 * CustomFieldsSectionWrapper, in the order buildSections returns them.
 */
package com.dravono.apps.feature.bravano.details.sections

import customfield.FieldSectionMapper
import app.customfields.CustomFieldDomainData
import app.home.sections.CustomFieldsSectionWrapper
import javax.inject.Inject

class ExhibitorCustomFieldsMapper @Inject constructor(
    private val customFieldsSectionGenerator: FieldSectionMapper
) {
    fun mapCustomFields(customFields: List<CustomFieldDomainData>): List<CustomFieldsSectionWrapper> {
        return customFieldsSectionGenerator
            .buildSections(customFields)
            .map(::CustomFieldsSectionWrapper)
    }
}
