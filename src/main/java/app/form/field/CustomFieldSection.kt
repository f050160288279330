package app.form.field

import java.io.Serializable

/**
 * The custom fields of one section, under the section's id and name.
 */
data class CustomFieldSection(
    val title: TextValue,
    val fields: List<CustomField>,
    val isEditable: Boolean = false,
) : Serializable
