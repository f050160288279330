package app.form.field

/**
 * A media field: the image's URL, a local URI while the picked image is not uploaded yet, or null.
 */
data class ImageCustomField(
    override val id: String,
    override val title: String,
    override val isEditable: Boolean,
    val url: String?,
) : CustomField() {
    override val hasValue: Boolean
        get() = url != null
}
