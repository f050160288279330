/*
 * Holds long text, empty rather than null when unset, and an optional character limit.
 */
package app.customfields

data class LongTextCustomFieldDomainData(
    override val baseDefinition: FieldDefinitionData,
    val text: String,
    val maxCharacters: Int?
) : CustomFieldDomainData()
