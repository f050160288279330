package app.customfields

/**
 * hint is set at construction and left out of equals; copy() recomputes it.
 */
data class FieldDefinitionData(
    val id: String,
    val name: String,
    val placeholder: String?,
    val section: Section?,
    val isEditable: Boolean
) {

  // Falls back to the name when there is no placeholder
  val hint: String = placeholder ?: name

  data class Section(val description: String?, val id: String, val name: String)
}
