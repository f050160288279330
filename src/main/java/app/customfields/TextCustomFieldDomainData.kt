/*
 * Carries a field definition with non-null text and a nullable character limit.
 */
package app.customfields

data class TextCustomFieldDomainData(
    override val baseDefinition: FieldDefinitionData,
    val text: String,
    val maxCharacters: Int?
) : CustomFieldDomainData()
