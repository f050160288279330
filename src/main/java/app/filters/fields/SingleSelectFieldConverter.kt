/*
 * Builds a single-select field that lists the options as id/text pairs and records which one is
 * selected by its position. Returns null when there are no options.
 */
package app.filters.fields

import app.customfields.SingleSelectCustomFieldDomainData
import app.form.field.SingleSelectCustomField
import app.form.field.TextValue
import javax.inject.Inject

class SingleSelectFieldConverter @Inject constructor() {
    fun toSingleSelectField(field: SingleSelectCustomFieldDomainData): SingleSelectCustomField? {
        val options = field.options.map { option ->
            TextValue(
                id = option.value,
                text = option.text
            )
        }
        if (options.isEmpty()) return null
        val selectedId = field.selectedOption?.value
        // The selected option's value is matched against the option ids. For example, with option
        // values a, b, c and b selected, selectedIndex is 1. If nothing is selected or the value
        // is not among the options, indexOfFirst gives -1. If ids repeat, the first match wins.
        val selectedIndex = options.indexOfFirst { option ->
            option.id == selectedId
        }

        return SingleSelectCustomField(
            id = field.baseDefinition.id,
            title = field.baseDefinition.name,
            isEditable = field.baseDefinition.isEditable,
            values = options,
            selectedIndex = selectedIndex
        )
    }
}
