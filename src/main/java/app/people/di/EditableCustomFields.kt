package app.people.di

import app.form.field.CustomField
import app.form.field.CustomFieldKey
import java.io.Serializable

data class EditableCustomFields(
    val eventContext: EventContext,
    val customFields: Map<CustomFieldKey, List<CustomField>>
) : Serializable {

    /**
     * Builds a new list on each call, in the map's key order.
     */
    fun getFieldKeys() = customFields.keys.toList()
}
