/*
 * Holds a description and custom fields without a section as one Section card.
 */
package app.home.sections

import app.form.field.CustomField

data class DetailsSection(
    val description: String?,
    val customFieldsWithoutSection: List<CustomField>,
) : Section() {
    /**
     * Yields null only when the description is null or blank and the field list is empty; a blank
     * description with one field keeps the card.
     */
    fun nullIfEmpty(): DetailsSection? {
        return if (description.isNullOrBlank() && customFieldsWithoutSection.isEmpty())
            null
        else
            this
    }
}
