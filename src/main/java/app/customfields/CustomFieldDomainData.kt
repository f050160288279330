/*
 * Sealed root of the converted field types, each carrying its shared base definition.
 */
package app.customfields

sealed class CustomFieldDomainData {
    abstract val baseDefinition: FieldDefinitionData
}
