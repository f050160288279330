/*
 * Carries a field definition paired with a URL string that may be null.
 */
package app.customfields

data class UrlCustomFieldDomainData(
    override val baseDefinition: FieldDefinitionData,
    val url: String?
) : CustomFieldDomainData()
