/*
 * Field holding several free text entries as given, bounded by character and choice limits.
 */
package app.form.field

data class MultipleTextCustomField(
    override val id: String,
    override val title: String,
    override val isEditable: Boolean,
    override val values: List<String>,
    val maxCharacters: Int,
    val maxChoices: Int
) : ListCustomField() {

    /**
     * An empty list means unfilled.
     */
    override val hasValue = values.isNotEmpty()
}
