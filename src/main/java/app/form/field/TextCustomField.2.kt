package app.form.field

public data class TextCustomField(
    override val id: String,
    override val title: String,
    override val isEditable: Boolean,
    override val text: String,
    val hint: String,
    val maxLength: Int
) : TextualCustomField() {

    /**
     * Text made only of whitespace counts as no value, same as empty text.
     */
    override val hasValue: Boolean
        get() = text.isNotBlank()
}
