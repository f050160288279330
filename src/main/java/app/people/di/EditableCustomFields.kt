/*
 * Pairs an event context with custom fields grouped under possibly null section keys, and
 * getFieldKeys drops the null key.
 */
package app.people.di

import app.form.field.TextValue
import app.form.field.CustomField
import java.io.Serializable

data class EditableCustomFields(
    val eventContext: EventContext,
    val customFields: Map<TextValue?, List<CustomField>>
) : Serializable {

    fun getFieldKeys() = customFields.keys.filterNotNull()
}
