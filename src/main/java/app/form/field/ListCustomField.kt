/*
 * Common base for fields whose content is a list of strings.
 */
package app.form.field

sealed class ListCustomField : CustomField() {
    abstract val values: List<String>
}
