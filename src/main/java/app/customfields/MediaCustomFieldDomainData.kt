/*
 * Holds a media field's URL, which is null when the source field carries no value.
 */
package app.customfields

data class MediaCustomFieldDomainData(
    override val baseDefinition: FieldDefinitionData,
    val imageUrl: String?
) : CustomFieldDomainData()
