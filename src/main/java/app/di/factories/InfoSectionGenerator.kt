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

        // Only fields without a section count here. The check uses isNullOrBlank, matching the
        // nullIfBlank applied to the text passed on, so a whitespace-only description builds no
        // section.
        return if (htmlDescription.isNullOrBlank() && customFields.isEmpty()) {
            null
        } else {
            InfoSection(
                htmlDescription = htmlDescription.nullIfBlank(),
                customFieldsWithoutSection = customFields
            )
        }
    }
}
