/*
 * Carries a field definition with several text values and nullable limits on characters and
 * choices.
 */
package app.customfields

data class MultipleTextCustomFieldDomainData(
    override val baseDefinition: FieldDefinitionData,
    val values: List<String>,
    val maxCharacters: Int?,
    val maxChoices: Int?
) : CustomFieldDomainData()
