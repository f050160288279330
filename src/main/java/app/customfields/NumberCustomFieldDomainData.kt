/*
 * Carries a field definition paired with a nullable integer number value.
 */
package app.customfields

data class NumberCustomFieldDomainData(
    override val baseDefinition: FieldDefinitionData,
    val number: Int?
) : CustomFieldDomainData()
