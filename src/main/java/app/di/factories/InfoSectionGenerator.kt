package app.di.factories

import app.customfields.CustomFieldDomainData
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.feature.sessions.details.InfoSection
import customfield.FieldMapper
import javax.inject.Inject

class InfoSectionGenerator @Inject constructor(
    private val customFieldsWithoutSectionGenerator: FieldMapper
) {
    fun buildInfoSection(
        htmlDescription: String?,
        fields: List<CustomFieldDomainData>,
    ): InfoSection? {
        // No section is shown without an overview and custom fields

        val customFields = customFieldsWithoutSectionGenerator.mapFieldsWithoutSection(fields)

        // Only fields without a section count here. The check uses isNullOrEmpty but the text
        // passed on goes through nullIfBlank, so a whitespace-only description still builds a
        // section.
        return if (htmlDescription.isNullOrEmpty() && customFields.isEmpty()) {
            null
        } else {
            InfoSection(
                htmlDescription = htmlDescription.nullIfBlank(),
                customFieldsWithoutSection = customFields
            )
        }
    }
}
