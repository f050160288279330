/*
 * A section of description, tags and custom fields, each of which may be null.
 */
package app.feature.sections

import app.form.field.CustomField
import com.dravono.apps.core.ui.adapter.tags.TextTag

data class InfoItem(
    val description: String?,
    val tags: List<TextTag>?,
    val customFields: List<CustomField>?
) : Section() {

    /**
     * Yields null only when all three are null or empty (a blank description counts as empty),
     * otherwise this same item.
     */
    fun orNullIfEmpty() = if (description.isNullOrBlank() && tags.isNullOrEmpty() && customFields.isNullOrEmpty()) null else this

}
