/*
 * Builds a multi-select form field, marking each option selected when its value appears among the
 * field's selectedOptions. Returns null when the field has no options.
 */
package app.filters.fields

import app.customfields.MultiSelectCustomFieldDomainData
import app.form.field.MultiSelectCustomField
import com.dravono.apps.core.ui.base.recycler.select.SelectableValue
import javax.inject.Inject

class MultiSelectFieldConverter @Inject constructor() {
    fun toMultiSelectField(field: MultiSelectCustomFieldDomainData): MultiSelectCustomField? {
        // Selection is matched by option value, not by display text. A selected value with no
        // matching option is simply ignored.
        val checkedValues = field.selectedOptions.map { it.value }
        val options = field.options.map { option ->
            SelectableValue(
                id = option.value,
                value = option.text,
                isSelected = option.value in checkedValues
            )
        }
        // This check uses the mapped options, not the selection, so a field with selections but no
        // options still returns null.
        return if (options.isEmpty()) {
            null
        } else {
            MultiSelectCustomField(
                id = field.baseDefinition.id,
                title = field.baseDefinition.name,
                isEditable = field.baseDefinition.isEditable,
                selectOptions = options,
                maxOptions = field.maxChoices ?: -1,
                hint = field.baseDefinition.hint
            )
        }
    }
}
