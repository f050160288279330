package app.form.field

sealed class TextCustomField : CustomField() {
    /**
     * Number and single-select fields give an empty string when nothing is set.
     */
    abstract val text: String
}
