/*
 * Builds the profile's about-me section from a biography and the custom fields that have no
 * section, or returns null when there is neither.
 */
package com.dravono.apps.feature.people.person.generators

import app.form.field.CustomField
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.feature.people.person.AboutMeSection
import javax.inject.Inject

class AboutMeSectionGenerator @Inject constructor() {

    fun createAboutMeSection(
        fieldsWithoutSection: List<CustomField>,
        biography: String?,
        isEditable: Boolean
    ): AboutMeSection? {
        // A blank biography counts as missing, so "  " with no fields gives null, while "  " with
        // one field gives a section whose biography is null.
        return if (biography.nullIfBlank() == null && fieldsWithoutSection.isEmpty()) {
            null
        } else {
            AboutMeSection(
                biography = biography.nullIfBlank(),
                fieldsWithoutSection.nullIfEmptyCollection(),
                isEditMode = isEditable
            )
        }
    }


}
