/*
 * Holds chosen options with ids, all offered options without ids, and an optional cap on choices.
 */
package app.customfields

data class MultiSelectCustomFieldDomainData(
    override val baseDefinition: FieldDefinitionData,
    val selectedOptions: List<SelectedOption>,
    val options: List<Option>,
    val maxChoices: Int?
) : CustomFieldDomainData()
