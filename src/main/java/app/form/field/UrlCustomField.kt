/*
 * Custom field holding an optional URL and a hint string.
 */
package app.form.field

public data class UrlCustomField(
    override val id: String,
    override val title: String,
    override val isEditable: Boolean,
    val url: String?,
    val hint: String
) : CustomField() {
    /**
     * Null, empty or whitespace-only URLs count as no value.
     */
    override val hasValue: Boolean
        get() = !url.isNullOrBlank()
}
