/*
 * Multi-select field whose list values are taken from the options marked as selected.
 */
package app.form.field

import com.dravono.apps.core.ui.base.recycler.select.SelectableValue

data class MultiSelectCustomField(
    override val id: String,
    override val title: String,
    override val isEditable: Boolean,
    val selectOptions: List<SelectableValue<String>>,
    val maxOptions: Int,
    val hint: String
) : ListCustomField() {

    /**
     * Stored once at construction: with options A selected, B not, and C selected, this holds A
     * and C, and values holds their strings.
     */
    val selectedValues = selectOptions.filter(SelectableValue<String>::isSelected)

    override val values = selectedValues.map(SelectableValue<String>::value)

    override val hasValue = values.isNotEmpty()
}
