/*
 * Holds a field definition, its available options, and a nullable selected option.
 */
package app.customfields

data class SingleSelectCustomFieldDomainData(
    override val baseDefinition: FieldDefinitionData,
    val selectedOption: SelectedOption?,
    val options: List<Option>
) : CustomFieldDomainData()
